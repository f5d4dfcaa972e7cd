/*
 * Only stores what the builder sets; the ads here never read a slot, whereas the real SDK builds
 * its ad request from these settings.
 */
package com.bytedance.msdk.api.v2.slot;

/**
  * Stand-in for the ad mediation SDK (an ad service): the settings of an ad request, kept as the
  * builder sets them.
 */
public class GMAdSlotBase {
    public GMAdOptionUtil.Option gdtOption;
    public GMAdOptionUtil.Option baiduOption;
    public String userID;
    public String rewardName;
    public int rewardAmount;
    public int orientation;
    public boolean bidNotify;
    public boolean muted;
    public float volume;
    public int width;
    public int height;

    public static class Builder<S extends GMAdSlotBase> {
        private final S slot;

        protected Builder(S slot) {
            this.slot = slot;
        }

        public Builder<S> setGMAdSlotGDTOption(GMAdOptionUtil.Option option) {
            slot.gdtOption = option;
            return this;
        }

        public Builder<S> setGMAdSlotBaiduOption(GMAdOptionUtil.Option option) {
            slot.baiduOption = option;
            return this;
        }

        public Builder<S> setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder<S> setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder<S> setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder<S> setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder<S> setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public Builder<S> setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder<S> setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder<S> setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public S build() {
            return slot;
        }
    }
}

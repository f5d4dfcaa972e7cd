package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for the ad mediation SDK (an ad service): the request for a full-screen video.
 */
public class GMAdSlotFullVideo extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotFullVideo> {
        public Builder() {
            super(new GMAdSlotFullVideo());
        }
    }
}

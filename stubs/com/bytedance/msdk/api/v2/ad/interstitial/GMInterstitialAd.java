/*
 * Unlike the real SDK, loading and showing finish within the call; the activity and slot are
 * ignored.
 */
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

/**
  * Stand-in for the ad mediation SDK (an ad service): an interstitial ad; a show plays it through
  * at once.
 */
public class GMInterstitialAd extends GMBaseAd {
    private GMInterstitialAdListener listener;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMAdSlotInterstitial adSlot, GMInterstitialAdLoadCallback callback) {
        AdError adError = load();
        if (adError != null) {
            callback.onInterstitialLoadFail(adError);
            return;
        }
        callback.onInterstitialLoad();
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        shown();
        listener.onInterstitialShow();
        listener.onInterstitialClosed();
    }
}

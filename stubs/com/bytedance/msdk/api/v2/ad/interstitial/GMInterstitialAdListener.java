package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in for the ad mediation SDK (an ad service): hears an interstitial ad being shown.
 */
public interface GMInterstitialAdListener {
    void onInterstitialShow();
    void onInterstitialAdClick();
    void onInterstitialClosed();
    void onInterstitialShowFail(AdError adError);
    void onAdLeftApplication();
    void onAdOpened();
}

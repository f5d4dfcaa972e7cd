package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

/**
  * Stand-in for the ad mediation SDK (an ad service): hears how the load of an interstitial ad
  * ends.
 */
public interface GMInterstitialAdLoadCallback {
    void onInterstitialLoad();
    void onInterstitialLoadFail(AdError adError);
}

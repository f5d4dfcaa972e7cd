package com.bytedance.msdk.api.v2.ad;

import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;

/**
  * Stand-in for the ad mediation SDK (an ad service): an ad unit loads at once, unless its id is
  * empty, and stays ready until it is shown.
 */
public class GMBaseAd {
    private final String adUnitId;
    private boolean ready;

    protected GMBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Returns the error that fails the load, or null once the ad is ready.
     */
    protected AdError load() {
        if (TextUtils.isEmpty(adUnitId)) {
            return new AdError(40001, "ad unit id is empty");
        }
        ready = true;
        return null;
    }

    protected void shown() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }
}

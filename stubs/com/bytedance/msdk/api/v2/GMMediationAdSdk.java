package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
  * Stand-in for the ad mediation SDK (an ad service): initialize loads the config at once (there is
  * no config server here) and then tells the
 * callbacks registered while it was missing.
 */
public class GMMediationAdSdk {
    private static boolean configLoaded;
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();

    public static void initialize(Context context, GMAdConfig config) {
        Log.d("GMMediationAdSdk", "initialize appId=" + config.appId + ",appName=" + config.appName);
        configLoaded = true;
        for (GMSettingConfigCallback callback : callbacks) {
            callback.configLoad();
        }
        callbacks.clear();
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        callbacks.add(callback);
    }
}

package com.bytedance.msdk.api.v2;

/**
 * Stand-in for the ad mediation SDK (an ad service): told once the SDK's config is loaded.
 */
public interface GMSettingConfigCallback {
    void configLoad();
}

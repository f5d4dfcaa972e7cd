package com.bytedance.msdk.api.v2;

/**
  * Stand-in for the ad mediation SDK (an ad service): the app's id and name that the SDK is
  * initialized with.
 */
public class GMAdConfig {
    public String appId;
    public String appName;

    public static class Builder {
        private final GMAdConfig config = new GMAdConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public GMAdConfig build() {
            return config;
        }
    }
}

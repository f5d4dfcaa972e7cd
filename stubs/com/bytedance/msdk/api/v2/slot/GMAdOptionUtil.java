package com.bytedance.msdk.api.v2.slot;

/**
  * Stand-in for the ad mediation SDK (an ad service): the options for the mediated networks, which
  * carry nothing here.
 */
public class GMAdOptionUtil {
    public static class Option {
    }

    public static class OptionBuilder {
        public Option build() {
            return new Option();
        }
    }

    public static OptionBuilder getGMAdSlotGDTOption() {
        return new OptionBuilder();
    }

    public static OptionBuilder getGMAdSlotBaiduOption() {
        return new OptionBuilder();
    }
}

package com.bytedance.msdk.api;

/**
 * Stand-in for the ad mediation SDK (an ad service): why a load or a show failed.
 */
public class AdError {
    public int code;
    public String message;
    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

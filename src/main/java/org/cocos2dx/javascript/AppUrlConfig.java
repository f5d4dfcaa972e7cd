/*
 * Holds mutable static settings shared across the app: ad slot ids, the app name and id, an SDK
 * init flag, and VERTICAL, which the ad classes read to pick video orientation.
 */
package org.cocos2dx.javascript;

public class AppUrlConfig
{
    public static final String TAG = "AD_TAG";


    public static String HykbGameId="YOUR_HYKB_GAME_ID";


    //初始化接口
    public static boolean isInitSdk=false;

    //#插屏全屏广告
    public static String AFullVideoID="YOUR_FULL_VIDEO_AD_ID";

    //#激励广告
    public static String ARewardedVideoID="YOUR_REWARDED_VIDEO_AD_ID";

    //#插屏广告
    public static String AInterstitialID="";

    public static String AppName="文字对战";
    public static String AppId="YOUR_APP_ID";


    public static boolean VERTICAL=true;

}

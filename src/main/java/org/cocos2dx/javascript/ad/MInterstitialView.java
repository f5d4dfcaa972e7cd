/*
 * Loads and shows an interstitial ad through the mediation SDK, logging through FMLog rather than
 * reporting status to the game; a load failure shows a toast. loadView(b_auto) records whether to
 * display as soon as the ad loads, then loads now or after the SDK config arrives. showView()
 * displays only when the load callback has set isLoadSuccess and the ad reports ready; otherwise
 * it just logs.
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppUrlConfig;
import org.cocos2dx.javascript.util.FMLog;

public class MInterstitialView {


    private GMInterstitialAd mInterstitialAd;

    private boolean isLoadSuccess=false;

    /**
     * Public and overwritten by every loadView() call, but read only when a load completes, so the
     * value at that moment decides whether showView() runs.
     */
    public boolean autoShow=true;
    /**
     * b_auto is a boxed Boolean, so passing null throws NullPointerException when it is unboxed
     * into autoShow.
     */
    public void loadView(Boolean b_auto) {

        autoShow=b_auto;
        //判断SDK配置是否加载完成，没有的话设置监听，在config加载完成的时候动态请求广告
        if (GMMediationAdSdk.configLoadSuccess()) {
            FMLog.error("load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            FMLog.error("load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    public void showView(){


        if (mInterstitialAd != null) {
            FMLog.error("isLoadSuccess=" + isLoadSuccess+",mInterstitialAd.isload="+mInterstitialAd.isReady());
        }
        // All three checks are needed: mInterstitialAd is null before the first load, and the flag
        // alone does not prove the current instance is ready.
        if (isLoadSuccess&&
                mInterstitialAd!= null && mInterstitialAd.isReady()) {
            mInterstitialAd.setAdInterstitialListener(interstitialListener);


            mInterstitialAd.showAd(AppActivity.activity);
        }
        else{
            FMLog.log("显示插屏失败" );
        }
    }

    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            FMLog.error("load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };

    private GMInterstitialAdListener interstitialListener = new GMInterstitialAdListener() {
        @Override
        public void onInterstitialShow() {
            FMLog.log("插屏广告show onInterstitialShow" );


        }

        @Override
        public void onInterstitialAdClick() {

        }

        @Override
        public void onInterstitialClosed() {
            FMLog.log("插屏广告close onInterstitialClosed");

        }

        @Override
        public void onInterstitialShowFail(AdError adError) {
            FMLog.log("插屏广告展示失败");
        }

        @Override
        public void onAdLeftApplication() {

        }

        @Override
        public void onAdOpened() {

        }
    };


    private void loadInteractionAd() {
        // A fresh ad object is created for each load, using AppUrlConfig.AInterstitialID as read
        // at that moment.
        mInterstitialAd = new GMInterstitialAd(AppActivity.activity, AppUrlConfig.AInterstitialID);
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())//百度
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())//优量汇
                .setImageAdSize(600, 600) //期望个性化模板广告view的size,单位dp
                //音量大小，0~1之间
                .setVolume(0.5f)
                //bid接入配置参数，是否为bidding方式
                .setBidNotify(true)
                .build();

        mInterstitialAd.loadAd(adSlot, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                FMLog.error("调用插屏广告异步请求接口 成功 load interaction ad success ! ");
                FMLog.error("缓存结果：" + (mInterstitialAd.isReady() ? "有" : "没有"));

                //模版插屏广告
                 if (isLoadSuccess  && mInterstitialAd != null && mInterstitialAd.isReady()) {

                     // With autoShow false, the loaded ad waits for an explicit showView() call.
                     if(autoShow){

                        //直接展示广告
                         showView();
                     }

                }
                 else
                     {
                        FMLog.error("插屏加载不成功");
                    }
            }

            @Override
            public void onInterstitialLoadFail(AdError adError) {
                // Load failure only shows a toast; isLoadSuccess is left as it was.
                AppActivity.showToast("插屏:["+adError.code+":"+adError.message+"]");
            }
        });
    }

}

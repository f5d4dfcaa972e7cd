/*
 * Loads and plays a rewarded video through the mediation SDK and reports stages such as
 * loadSuccess, show, reward, finish and close to AppActivity.listenerMSDK_Video. init() resets
 * auto-play and fixes orientation from AppUrlConfig.VERTICAL. showView() then sets isAutoPlayer
 * and starts a load, either now or after the SDK config arrives. When the video is cached and
 * isAutoPlayer is set, showAd(true) plays it, and only logs if the ad is not ready. Closing clears
 * both loadSuccess and isAutoPlayer, so the next playback needs another showView().
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppUrlConfig;
import org.cocos2dx.javascript.util.FMLog;

public class MRewardVideo {

    /**
     * 激励广告
     */
    private GMRewardAd mGMRewardAd;

    /**
     * 激励视频横竖屏（1竖屏，2横屏）
     */
    private int orientation = 1;
    /**
     * 检测是否加载到广告
     */
    private boolean loadSuccess = false;
    /**
     * 是否手动触发广告播放
     */

    private boolean isAutoPlayer=false;

    public void init(){
        // Cancels a pending auto-play request, so a cache that completes after init() is not
        // played.
        isAutoPlayer=false;

        if(AppUrlConfig.VERTICAL){
            orientation = 1;
        }else{
            orientation = 2;
        }

    }
    /**
     * Always starts a new load rather than checking for an ad already cached; playback follows
     * from the cache callback.
     */
    public void showView(){
        isAutoPlayer=true;
        //直接加载广告
        loadAdWithCallback();
    }
    /**
     * b_reload true means the call came from the cache callback, where a not-ready ad is only
     * logged; with false, a not-ready ad triggers loadAdWithCallback().
     */
    private void showAd(boolean b_reload) {

        if (loadSuccess
                && mGMRewardAd != null && mGMRewardAd.isReady()) {
            //在获取到广告后展示

            //调用广告设置监听
            mGMRewardAd.setRewardAdListener(mGMRewardedAdListener);
            mGMRewardAd.showRewardAd(AppActivity.activity);
        }
        else
        {
            FMLog.log("RewardVideo 请先加载广告 loadSuccess="+loadSuccess
                    +",mttRewardAd="+mGMRewardAd+", mttRewardAd.isReady():"+
                    ( mGMRewardAd != null && mGMRewardAd.isReady())
            );

            if(!b_reload)
            loadAdWithCallback();

        }
    }

    /**
     * load ad and have ad callback
     */
    private void loadAdWithCallback() {
        //判断SDK配置是否加载完成，没有的话设置监听，在config加载完成的时候动态请求广告
        if (GMMediationAdSdk.configLoadSuccess()) {
            FMLog.log("配置信息22222222222222222");
            loadAd();
        } else {
            FMLog.log("加载配置信息");
            //监听SDK的配置拉取回调，在回调中加载广告
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    //配置加载完毕可以在config回调方法中请求广告
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            FMLog.log("配置信息  加载完成111");
            loadAd();
        }
    };

    /**
     * 加载激励视频广告
     */
    private void loadAd() {
        //创建广告请求参数AdSlot

        mGMRewardAd = new GMRewardAd(AppActivity.activity, AppUrlConfig.ARewardedVideoID);
        FMLog.log("加载广告 =====");
        // Playback is muted at volume 0; orientation is whatever init() last set, 1 for portrait
        // or 2 for landscape.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                //激励视频广告播放时设置静音播放模式
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())//优量汇,激励视频配置
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())//百度
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                //用户id
                .setUserID("user123")
                //视频播放方向
                .setOrientation(orientation)
                .build();
        //请求广告，自动播放时在 onRewardVideoCached() 回调后展示广告
        mGMRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                FMLog.error("RewardVideo 加载成功 load RewardVideo ad success !"+mGMRewardAd.isReady());
                // Readiness is checked right after the flag is set. A load whose ad is not ready
                // is reported as loadFail with a toast, though loadSuccess stays true.
                if (loadSuccess  && mGMRewardAd != null && mGMRewardAd.isReady()){
                    AppActivity.listenerMSDK_Video("loadSuccess");
                }
                else {
                    FMLog.error("视频加载不成功");
                    AppActivity.listenerMSDK_Video("loadFail");
                    AppActivity.showToast("视频:加载失败");
                }
            }

            @Override
            public void onRewardVideoCached() {
                //广告缓存到本地后回调
                FMLog.log("激励视频素材缓存成功！ onRewardVideoCached....缓存成功"+mGMRewardAd.isReady());
                // Marks the ad usable, then plays it at once only if showView() asked for it.
                loadSuccess = true;

                //缓存后直接展示广告
                if(isAutoPlayer)
                showAd(true);

            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                loadSuccess = false;
                //加载视频失败
                FMLog.error("RewardVideo 加载失败 load RewardVideo ad error : " +adError.code + ", " +adError.message);
                // The failure is also sent as a single-quoted JSON-like string, e.g. code 7 and
                // message "x" give {'code':'7','message':'x'}.
                String ret= "{'code':'"+adError.code+"','message':'"+adError.message+"'}";
                AppActivity.showToast("视频:["+adError.code+":"+adError.message+"]");
                AppActivity.listenerMSDK_Video("loadFail",ret);

            }
        });
    }


    /**
     * 激励视频广告监听
     */
    private GMRewardedAdListener mGMRewardedAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            FMLog.log("激励视频广告展示onRewardedAdShow");
            AppActivity.listenerMSDK_Video("show","");

        }

        @Override
        public void onRewardedAdShowFail(AdError adError) {
            // Uses the third-party error fields, falling back to 0 and an empty message when
            // adError is null.
            int errCode = 0;
            String errMsg = "";
            if (adError != null) {
                errCode = adError.thirdSdkErrorCode;
                errMsg = adError.thirdSdkErrorMessage;
            }
            FMLog.log("激励视频onRewardedAdShowFail 重新加载, errCode: " + errCode + ", errMsg: " + errMsg);
            // The reload calls loadAd() directly, skipping the config check. isAutoPlayer is still
            // set, so the reloaded ad plays as soon as it is cached.
            loadSuccess = false;
            //展示失败，重新加载广告
            loadAd();
        }

        @Override
        public void onRewardClick() {
            FMLog.log("激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        @Override
        public void onRewardedAdClosed() {
            FMLog.log("激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            // Clearing both flags means a later cache will not auto-play until showView() is
            // called again.
            loadSuccess = false;
            isAutoPlayer=false;

        }

        /**
         视频播放完成回调
         */
        @Override
        public void onVideoComplete() {
            FMLog.log("激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");

        }

        @Override
        public void onSkippedVideo() {
        }

        /**
         * 视频发生错误回调
         */
        @Override
        public void onVideoError() {
            FMLog.log("激励视频播放失败onVideoError");
            // Play errors reach the game and the user only during a playback that showView()
            // requested.
            if(isAutoPlayer) {
                AppActivity.listenerMSDK_Video("error");
                AppActivity.showToast("视频:播放失败");
            }
        }

        /**
         * 奖励校验回调
         *
         * @param rewardItem 奖励对象
         */
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            FMLog.log("激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            // "reward" comes from the SDK's verify callback, separate from "finish", which is sent
            // when playback completes.
            AppActivity.listenerMSDK_Video("reward");
        }
    };
}

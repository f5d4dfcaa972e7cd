/*
 * Loads and shows a full-screen video ad through the mediation SDK and reports each stage to
 * AppActivity.listenerMSDK_fullAd as a short status string. Callers run init() to fix orientation
 * from AppUrlConfig.VERTICAL, then loadAdWithCallback(). That call loads at once if the SDK config
 * is ready, or defers the load to the config callback. Once the ad is cached it is shown without a
 * further call. showAd() can also be called directly and reports "loading" if nothing is ready.
 * loadSuccess is set by the load callbacks and cleared on show failure or close.
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppUrlConfig;
import org.cocos2dx.javascript.util.FMLog;

public class MFullVideoAd
{

    /**
     * Replaced by each loadAd(); showAd() acts on the latest instance.
     */
    private  GMFullVideoAd mFullVideoAd;
    /**
     * 是否加载到广告
     */
    private  boolean loadSuccess;
    /**
     * 全屏视频广告竖屏或横屏（1竖屏，2横屏）
     */
    private int orientation = 1;

    /**
     * Call before loading. VERTICAL is read only here, so a later change to it takes effect once
     * init() runs again, and only for later loads.
     */
    public void init(){
        if(AppUrlConfig.VERTICAL){
            orientation = 1;
        }else{
            orientation = 2;
        }
    }
    public void loadAdWithCallback() {
        //判断SDK配置是否加载完成，没有的话设置监听，在config加载完成的时候动态请求广告
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            // Nothing loads yet; mSettingConfigCallback calls loadAd() when the config arrives.
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);

        }
    }
    //config加载完成后在回调中加载广告
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            FMLog.error("FullVideo load ad 在config 回调中加载广告");
            loadAd();
        }
    };


    public void loadAd() {
        //加载全屏视频广告
        mFullVideoAd = new GMFullVideoAd(AppActivity.activity, AppUrlConfig.AFullVideoID);

        // orientation is the value init() last set, 1 (portrait) by default.
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                //用户id
                .setUserID("user123")
                //全屏视频的方向
                .setOrientation(orientation)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                //bid接入设置此参数
                .setBidNotify(true)
                .build();

        mFullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                loadSuccess = false;
                //加载全屏视频失败
                AppActivity.listenerMSDK_fullAd("loadFail");
                FMLog.error("FullVideo 请求广告loadFail :code "+adError.code+",message"+adError.message);

                // The failure reaches the game as "loadFail" and the user as a toast with code and
                // message.
                AppActivity.showToast("全屏:["+adError.code+":"+adError.message+"]");
            }

            @Override
            public void onFullVideoAdLoad() {
                loadSuccess = true;
                AppActivity.listenerMSDK_fullAd("loadSuccess");
            }

            @Override
            public void onFullVideoCached() {
                loadSuccess = true;
                // Caching leads straight into showAd(), so a completed load is enough to display
                // the ad once isReady() agrees.
                AppActivity.listenerMSDK_fullAd("Cached");

                //缓存成功直接展示
                showAd();


            }
        });
    }


    public void showAd(){
        if(loadSuccess&&mFullVideoAd!=null&&mFullVideoAd.isReady())
        {
            // The listener is attached just before showing, so show, close and video events reach
            // the game.
            mFullVideoAd.setFullVideoAdListener(mTTFullVideoAdListener);
            mFullVideoAd.showFullAd(AppActivity.activity);
        }
        else
        {
            AppActivity.listenerMSDK_fullAd("loading");
        }
    }


    private GMFullVideoAdListener mTTFullVideoAdListener = new GMFullVideoAdListener() {
        @Override
        public void onFullVideoAdShow() {
            AppActivity.listenerMSDK_fullAd("show");
        }

        @Override
        public void onFullVideoAdShowFail(AdError adError) {
            // A show failure only clears the flag; no status is sent to the game.
            loadSuccess = false;
        }

        @Override
        public void onFullVideoAdClick() {
        }

        @Override
        public void onFullVideoAdClosed() {
            // After a close, showAd() reports "loading" until another load succeeds.
            loadSuccess = false;
            AppActivity.listenerMSDK_fullAd("close");
        }

        /**
         * 视频播放完成回调
         */
        @Override
        public void onVideoComplete() {
            AppActivity.listenerMSDK_fullAd("Complete");
        }

        /**
         * 视频发生错误回调
         */
        @Override
        public void onVideoError() {
            AppActivity.showToast("全屏:播放失败");
            AppActivity.listenerMSDK_fullAd("error");
        }

        @Override
        public void onSkippedVideo() {
        }

        /**
         * 奖励校验回调
         *
         * @param rewardItem 奖励对象
         */
        @Override
        public void onRewardVerify(RewardItem rewardItem) {

        }
    };
}

/*
 * Hosts the game and takes the game scripts' calls. Each static method posts to the UI thread and
 * then forwards to one of three ad wrappers, or starts sign-in. Ad events return to the game
 * through listenerMSDK_fullAd and listenerMSDK_Video, as script calls run on the GL thread.
 * onCreate must run first, because every static method uses the static activity and the wrapper
 * fields it sets.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.cocos2dx.javascript.ad.MFullVideoAd;
import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import do2.if2.if2.int2.f;
import do2.if2.if2.int2.j;
import do2.if2.if2.new2.new2.AuthorizeFragment;

/**
 * 游戏主界面。脚本通过 jsb.reflection.callStaticMethod 调用下面的静态方法，广告事件经 JS 桥回到脚本。
 */
public class AppActivity extends Cocos2dxActivity
{
    /**
     * Replaced by each onCreate, so later calls go to the newest activity, even though the
     * wrappers were built under the first one.
     */
    public static AppActivity activity;

    /**
     * Set only in the one-time block of onCreate; they stay null until then and are shared by
     * every later activity.
     */
    private static MFullVideoAd fullVideoAd;
    private static MInterstitialView interstitialView;
    private static MRewardVideo rewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        //初始化SDK，只做一次
        if (!AppUrlConfig.isInitSdk) {
            // Set before the work is done, so any later create skips the whole block.
            AppUrlConfig.isInitSdk = true;
            GMMediationAdSdk.initialize(this, new GMAdConfig.Builder()
                    .setAppId(AppUrlConfig.AppId)
                    .setAppName(AppUrlConfig.AppName)
                    .build());
            // init is called on the full-screen and reward wrappers; the interstitial wrapper is
            // only constructed.
            fullVideoAd = new MFullVideoAd();
            fullVideoAd.init();
            interstitialView = new MInterstitialView();
            rewardVideo = new MRewardVideo();
            rewardVideo.init();
            //登录SDK的初始化配置（图标地址由登录服务器下发，这里没有）
            f infoBean = new f();
            // Only the name is filled in; the icon field stays unset, so the sign-in request
            // carries no app_icon extra.
            infoBean.a = AppUrlConfig.AppName;
            // Sign-in reads this data back; without it, login only logs an error and starts no
            // request.
            j.a_2.a.b_3 = infoBean;
            do2.if2.if2.for2.c.b = AppUrlConfig.HykbGameId;
        }
    }

    public static void showToast(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //把事件交给游戏脚本中的同名函数
    private static void evalToGame(final String script) {
        // Runs on the GL thread, where Cocos2d-x runs scripts; the caller returns before the
        // script runs.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

    public static void listenerMSDK_fullAd(String type) {
        // type is put between double quotes without escaping, so it must hold no quote or
        // backslash; "show" gives listenerMSDK_fullAd("show").
        evalToGame("listenerMSDK_fullAd(\"" + type + "\")");
    }

    public static void listenerMSDK_Video(String type) {
        listenerMSDK_Video(type, "");
    }

    public static void listenerMSDK_Video(String type, String data) {
        // data is quoted the same way, so load errors are sent as single-quoted text such as
        // {'code':'40001','message':'ad unit id is empty'}.
        evalToGame("listenerMSDK_Video(\"" + type + "\",\"" + data + "\")");
    }

    //以下由游戏脚本调用
    public static void loadFullVideoAd() {
        // Posted to the UI thread, so the script's call returns at once and the results come back
        // later through listenerMSDK_fullAd.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullVideoAd.loadAdWithCallback();
            }
        });
    }

    public static void showFullVideoAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullVideoAd.showAd();
            }
        });
    }

    public static void loadInterstitial(final boolean autoShow) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With autoShow true the ad is shown as soon as it loads; with false it waits for
                // showInterstitial.
                interstitialView.loadView(autoShow);
            }
        });
    }

    public static void showInterstitial() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialView.showView();
            }
        });
    }

    public static void showRewardVideo() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // There is no separate load call: one call gives loadSuccess, show, finish, reward
                // and close.
                rewardVideo.showView();
            }
        });
    }

    public static void login() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fragment carries out sign-in by starting the authorization app for a result;
                // the reply is handled there, not in this class.
                activity.getFragmentManager().beginTransaction()
                        .add(new AuthorizeFragment(), "authorize").commit();
            }
        });
    }
}

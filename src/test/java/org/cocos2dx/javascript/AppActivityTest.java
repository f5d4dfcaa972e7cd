/*
 * Drives AppActivity through its static entry points and checks what reaches the game, the toasts,
 * the logs and the sign-in request. Each test launches a fresh activity with isInitSdk cleared, so
 * the one-time setup in onCreate runs again, and any ad id a test changes is put back afterwards.
 * Calls made from the test run on the main thread, so the UI-thread and GL-thread work has already
 * run and been logged by the time each call returns.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts AppActivity as the launcher would and makes the game scripts' calls into it. What reaches
 * the game is read from the bridge stand-in's log, the sign-in result from the SDK stand-ins' log.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Captured before any test changes them; the ids are static, so without restoreIds a change
     * would carry into later tests.
     */
    private final String[] ids = {AppUrlConfig.AFullVideoID, AppUrlConfig.AInterstitialID,
            AppUrlConfig.ARewardedVideoID};
    private AppActivity activity;

    @Before
    public void start() {
        // Cleared so that the new activity runs the one-time setup again; the static flag would
        // otherwise carry over from the previous test.
        AppUrlConfig.isInitSdk = false;
        // setup() takes the activity through create, start and resume, as a launch would.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void restoreIds() {
        AppUrlConfig.AFullVideoID = ids[0];
        AppUrlConfig.AInterstitialID = ids[1];
        AppUrlConfig.ARewardedVideoID = ids[2];
    }

    /**
     * Messages under tag, oldest first; they build up within a test, which is why later checks
     * index into them, e.g. get(6).
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> game() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    @Test
    public void startInitializesTheSdksOnce() {
        // The second launch replaces the static activity, but with isInitSdk now true it must not
        // initialize the ad SDK again, so only one initialize entry is logged.
        AppActivity second = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(second, AppActivity.activity);
        assertEquals(Arrays.asList("initialize appId=YOUR_APP_ID,appName=文字对战"), logs("GMMediationAdSdk"));
        assertEquals(AppUrlConfig.AppName, do2.if2.if2.int2.j.a_2.a.b_3.a);
        assertEquals(AppUrlConfig.HykbGameId, do2.if2.if2.for2.c.b);
    }

    @Test
    public void fullVideoShowsItselfOnceCached() {
        AppActivity.loadFullVideoAd();
        AppActivity.showFullVideoAd();
        // The load gives loadSuccess and Cached, then the show gives show, Complete and close, and
        // a final loading follows close.
        assertEquals(Arrays.asList("listenerMSDK_fullAd(\"loadSuccess\")", "listenerMSDK_fullAd(\"Cached\")",
                "listenerMSDK_fullAd(\"show\")", "listenerMSDK_fullAd(\"Complete\")",
                "listenerMSDK_fullAd(\"close\")", "listenerMSDK_fullAd(\"loading\")"), game());

        // An empty id fails the load with 40001, so the seventh event (index 6) is loadFail and
        // the toast reads 全屏:[code:message].
        AppUrlConfig.AFullVideoID = "";
        AppActivity.loadFullVideoAd();
        assertEquals("listenerMSDK_fullAd(\"loadFail\")", game().get(6));
        assertEquals("全屏:[40001:ad unit id is empty]", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialShowsAtOnceOnlyWhenAutoShow() {
        // The configured interstitial id is empty, so this load fails and its error is toasted.
        AppActivity.loadInterstitial(true);
        assertEquals("插屏:[40001:ad unit id is empty]", ShadowToast.getTextOfLatestToast());

        AppUrlConfig.AInterstitialID = "interstitial";
        // Load only, then show twice: the first show uses the loaded ad and the second finds none
        // ready; the final load with autoShow shows at once.
        AppActivity.loadInterstitial(false);
        AppActivity.showInterstitial();
        AppActivity.showInterstitial();
        AppActivity.loadInterstitial(true);
        List<String> log = logs(AppUrlConfig.TAG);
        // Keeps only the two messages of interest, in order, dropping the wrapper's other entries.
        log.retainAll(Arrays.asList("插屏广告show onInterstitialShow", "显示插屏失败"));
        assertEquals(Arrays.asList("插屏广告show onInterstitialShow", "显示插屏失败",
                "插屏广告show onInterstitialShow"), log);
    }

    @Test
    public void rewardVideoLoadsPlaysAndRewards() {
        // One call both loads and shows; each event carries empty data, because the one-argument
        // overload passes "".
        AppActivity.showRewardVideo();
        assertEquals(Arrays.asList("listenerMSDK_Video(\"loadSuccess\",\"\")", "listenerMSDK_Video(\"show\",\"\")",
                "listenerMSDK_Video(\"finish\",\"\")", "listenerMSDK_Video(\"reward\",\"\")",
                "listenerMSDK_Video(\"close\",\"\")"), game());

        AppUrlConfig.ARewardedVideoID = "";
        // A failed load sends its error as the data argument, here at index 5, and the toast
        // prefix is 视频.
        AppActivity.showRewardVideo();
        assertEquals("listenerMSDK_Video(\"loadFail\",\"{'code':'40001','message':'ad unit id is empty'}\")",
                game().get(5));
        assertEquals("视频:[40001:ad unit id is empty]", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sets the app's signing certificate, asks for login, and idles the main looper so the
     * fragment commits and sends its request; returns that request, or null if none was started.
     */
    private ShadowActivity.IntentForResult login(byte[] certificate) {
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .signatures = new Signature[]{new Signature(certificate)};
        AppActivity.login();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * extras are name/value pairs, so an odd count throws at extras[i + 1]; the log is cleared
     * first, so only this reply's entries are returned.
     */
    private List<String> reply(int code, String... extras) {
        Intent data = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            data.putExtra(extras[i], extras[i + 1]);
        }
        ShadowLog.clear();
        shadowOf(activity).receiveResult(login(new byte[]{1}).intent, code, data);
        return logs("login");
    }

    @Test
    public void loginAsksTheAuthorizationApp() {
        // sign_info is derived from the certificate: 32 lowercase hex digits, and changing one
        // byte (3 to 4) changes it.
        ShadowActivity.IntentForResult sent = login(new byte[]{1, 2, 3});
        // The request goes to the authorization app by explicit component, with request code 1001.
        assertEquals(1001, sent.requestCode);
        assertEquals(new ComponentName("com.xmcy.hykb", "com.xmcy.hykb.app.ui.mine.AuthorizeUserActivity"),
                sent.intent.getComponent());
        assertEquals(AppUrlConfig.HykbGameId, sent.intent.getStringExtra("app_id"));
        assertEquals(AppUrlConfig.AppName, sent.intent.getStringExtra("app_name"));
        // No icon address was set in onCreate, so the extra is absent.
        assertNull(sent.intent.getStringExtra("app_icon"));
        assertEquals("login_from_purchasesdk", sent.intent.getStringExtra("user_info_sdk_quest"));
        String signInfo = sent.intent.getStringExtra("sign_info");
        assertTrue(signInfo.matches("[0-9a-f]{32}"));
        assertNotEquals(signInfo, login(new byte[]{1, 2, 4}).intent.getStringExtra("sign_info"));
    }

    @Test
    public void loginHandsOnEachReply() {
        // Code 100 with all four fields set gives success, with each field passed on.
        assertEquals(Arrays.asList("success uid=7,nick=n,type=t,token=k"), reply(100, "user_info_sdk_id", "7",
                "user_info_sdk_nick", "n", "user_info_sdk_type", "t", "user_info_sdk_token", "k"));
        // The same code with an empty nick counts as bad user data: failure 2004, plus a report
        // that carries code 100 and lists the fields.
        assertEquals(Arrays.asList("success=false,code=2004"), reply(100, "user_info_sdk_id", "7",
                "user_info_sdk_nick", "", "user_info_sdk_type", "t", "user_info_sdk_token", "k"));
        assertEquals(Arrays.asList("0,,100,用户数据异常:uid=7,type=t,token=k,nick=,快爆app授权失败,login"), logs("report"));
        // Code 2002 becomes the failure code, and the failmsg text goes into the report.
        assertEquals(Arrays.asList("success=false,code=2002"), reply(2002, "user_info_sdk_failmsg", "refused"));
        assertEquals(Arrays.asList("0,,2002,refused,快爆app授权失败,login"), logs("report"));
        // Any other code, here 1, gives failure 2003.
        assertEquals(Arrays.asList("success=false,code=2003"), reply(1));
    }

    @Test
    public void loginWithoutInitDataOnlyLogs() {
        // Without init data, login starts no request and writes only this log entry.
        do2.if2.if2.int2.j.a_2.a.b_3 = null;
        assertNull(login(new byte[]{1}));
        assertEquals(Arrays.asList("SDK未进行初始化或者SDK初始化配置信息获取失败！"), logs("login"));
    }
}

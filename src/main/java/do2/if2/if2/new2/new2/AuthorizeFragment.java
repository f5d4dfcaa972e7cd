/*
 * Asks another installed app to authorize the user and turns its answer into a callback. onCreate
 * runs authorize(), which checks that the init data in j.a_2.a.b_3 and the app id are present. It
 * then builds an explicit Intent with the app id, name, icon and a value derived from the SHA-1 of
 * this app's first signing certificate, and starts it with request code 1001. onActivityResult
 * maps the returned code to a call on new2.f.a_2.a: user fields on success, or false with an error
 * code otherwise.
 */
package do2.if2.if2.new2.new2;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import do2.if2.if2.int2.f;
import do2.if2.if2.int2.j;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AuthorizeFragment extends Fragment {
    public void authorize() {
        //判断APP是否初始化与SDK配置
        f infoBean = j.a_2.a.b_3;
        String appId = do2.if2.if2.for2.c.b;
        // Both must be set before the fragment is added; otherwise the problem goes to d.a under
        // the "login" tag and no Intent is sent.
        if (infoBean == null || TextUtils.isEmpty(appId)) {
            do2.if2.if2.if2.for2.d.a("login", "SDK未进行初始化或者SDK初始化配置信息获取失败！");
            return;
        }

        Intent intent = new Intent();
        // This is an explicit component, so the other app must be installed with this activity
        // exported, or startActivityForResult throws ActivityNotFoundException.
        intent.setComponent(new ComponentName("com.xmcy.hykb",
                "com.xmcy.hykb.app.ui.mine.AuthorizeUserActivity"));
        intent.putExtra("app_id", appId); //applicationId
        intent.putExtra("app_name", infoBean.a); //app的名字
        intent.putExtra("app_icon", infoBean.b); //app的图标
        //签名信息
        Context context = getActivity();
        String packageName = context.getApplicationContext().getPackageName();
        Signature[] sig = null;
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            sig = packageInfo.signatures;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        byte[] signature = sig[0].toByteArray();
        // Stays "error!" if SHA1 is unavailable, and that text is then what goes into sign_info.
        String strSign = "error!";
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            if (sha1 != null) {
                byte[] digest = sha1.digest(signature);
                StringBuilder buffer = new StringBuilder();
                for (byte b : digest) {
                    // Each byte becomes two lowercase hex digits: OR-ing with 0x100 forces three
                    // digits and substring(1, 3) drops the leading 1, e.g. 0x0A gives "10a" then
                    // "0a", so the 20-byte digest yields 40 characters.
                    buffer.append(Integer.toHexString((b & 0xff) | 0x100).substring(1, 3));
                }
                strSign = buffer.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        do2.if2.if2.if2.for2.d.b("m3839", strSign);
        //拼接签名信息
        String decoded = new String(do2.if2.if2.if2.for2.a_2.a(
                "U0ZsTFFpdE1UMGRKVGcK".getBytes(), 2));

        // The decoded prefix is joined in front of the hex signature, and the whole string passes
        // through b.c before it is sent.
        intent.putExtra("sign_info", do2.if2.do2.do2.do2.if2.b.c(decoded + strSign));
        //标记用户信息接口请求的来源
        intent.putExtra("user_info_sdk_quest", "login_from_purchasesdk");
        // onActivityResult acts only on this same code, so the two values must change together.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // Success needs code 100 and all four user fields non-empty; if any is empty the
            // result is reported as failure 2004, with the raw values in the message.
            if (resultCode == 100 && data != null) {//授权成功，返回用户信息
                String uid = data.getStringExtra("user_info_sdk_id");
                String token = data.getStringExtra("user_info_sdk_token");
                String type = data.getStringExtra("user_info_sdk_type");
                String nick = data.getStringExtra("user_info_sdk_nick");
                if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(type) || TextUtils.isEmpty(token)
                        || TextUtils.isEmpty(nick)) {
                    do2.if2.if2.new2.f.a_2.a.a(false, 2004);

                    do2.if2.if2.for2.b.a("0",
                            "", resultCode,
                            "用户数据异常:" + "uid=" + uid + ",type=" + type + ",token=" + token + ",nick=" + nick,
                            "快爆app授权失败", "login");
                    return;
                }
                do2.if2.if2.new2.f.a_2.a.a(uid, nick, type, token);
            } else if (resultCode == 2002 && data != null) {
                String msg = data.getStringExtra("user_info_sdk_failmsg");
                do2.if2.if2.new2.f.a_2.a.a(false, resultCode);
                do2.if2.if2.for2.b.a("0",
                        "", resultCode,
                        msg,
                        "快爆app授权失败", "login");
            } else {
                do2.if2.if2.new2.f.a_2.a.a(false, 2003);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //执行授权
        authorize();
    }
}

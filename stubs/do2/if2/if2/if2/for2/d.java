package do2.if2.if2.if2.for2;

import android.util.Log;

/**
  * Stand-in for the sign-in SDK (a sign-in service, not rebuilt here): the SDK's log, a for errors
  * and b for debug entries.
 */
public class d {
    public static void a(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }
}

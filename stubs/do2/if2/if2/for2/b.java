package do2.if2.if2.for2;

import do2.if2.if2.if2.for2.d;

/**
  * Stand-in for the sign-in SDK (a sign-in service, not rebuilt here): the error report that would
  * go to the sign-in server is written to the log instead.
 */
public class b {
    public static void a(String a, String b, int code, String msg, String title, String from) {
        d.a("report", a + "," + b + "," + code + "," + msg + "," + title + "," + from);
    }
}

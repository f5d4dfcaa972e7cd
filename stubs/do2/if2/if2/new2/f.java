package do2.if2.if2.new2;

import do2.if2.if2.if2.for2.d;

/**
  * Stand-in for the sign-in SDK (a sign-in service, not rebuilt here): the login result, which the
  * SDK would hand to the game, is written to the log under
 * "login".
 */
public class f {
    public static class a_2 {
        public static final f a = new f();
    }

    public void a(String uid, String nick, String type, String token) {
        d.b("login", "success uid=" + uid + ",nick=" + nick + ",type=" + type + ",token=" + token);
    }

    public void a(boolean success, int code) {
        d.a("login", "success=" + success + ",code=" + code);
    }
}

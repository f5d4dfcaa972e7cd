package do2.if2.if2.for2;

/**
 * Stand-in for the sign-in SDK (a sign-in service, not rebuilt here): b is the app id.
 */
public class c {
    public static String b;
}

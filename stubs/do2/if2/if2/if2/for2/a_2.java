package do2.if2.if2.if2.for2;

/**
  * Stand-in for the sign-in SDK (a sign-in service, not rebuilt here). The code hides a string from
  * the reader with a: no working decoder is written, so a hands
 * its input back unchanged.
 */
public class a_2 {
    public static byte[] a(byte[] input, int flags) {
        return input;
    }
}

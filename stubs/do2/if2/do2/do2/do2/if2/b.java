package do2.if2.do2.do2.do2.if2;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
  * Stand-in for the sign-in SDK (a sign-in service, not rebuilt here): c is the MD5 of the text's
  * UTF-8 bytes as 32 lowercase hex digits.
 */
public class b {
    public static String c(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

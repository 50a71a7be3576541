/*
 * Computes the MD5 of a string's bytes and returns it as 32 uppercase hex chars.
 */
package app.util.hash;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class  Md5Util{

    public static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    public static String md5(String string) {
        byte[] hash = null;
        // getBytes uses the platform default charset. An empty string skips hashing, and the
        // method then returns null.
        byte[] bytes = string.getBytes();
        if(bytes != null && bytes.length > 0){
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(bytes);
                hash = digest.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        if(hash != null && hash.length > 0){
            char str[] = new char[hash.length << 1];
            int k = 0;
            for (int i=0; i<hash.length; i++) {
                byte byte0 = hash[i];
                // byte0 is sign-extended to an int, but >>> 4 followed by & 0xf still yields its
                // high nibble. For example, byte 0xA3 gives A and then 3.
                str[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
                str[k++] = HEX_DIGITS[byte0 & 0xf];
            }
            return new String(str);
        }
        return null;
    }
}

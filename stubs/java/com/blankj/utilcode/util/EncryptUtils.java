/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): digests. */
package com.blankj.utilcode.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncryptUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private EncryptUtils() {
    }

    /** Upper-case hex MD5 of the string's bytes; "" for null or "". */
    public static String encryptMD5ToString(String data) {
        if (data == null || data.isEmpty()) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            char[] hex = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                hex[2 * i] = HEX_DIGITS[(digest[i] >> 4) & 0x0f];
                hex[2 * i + 1] = HEX_DIGITS[digest[i] & 0x0f];
            }
            return new String(hex);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

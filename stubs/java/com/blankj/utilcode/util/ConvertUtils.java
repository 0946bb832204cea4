/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): byte conversions. */
package com.blankj.utilcode.util;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    /** Each byte as an unsigned char 0..255; null for a null or empty array. */
    public static char[] bytes2Chars(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        char[] chars = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            chars[i] = (char) (bytes[i] & 0xff);
        }
        return chars;
    }
}

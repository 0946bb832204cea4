/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): input format checks. */
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class RegexUtils {

    private static final Pattern EMAIL = Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");

    private RegexUtils() {
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && input.length() > 0 && EMAIL.matcher(input).matches();
    }
}

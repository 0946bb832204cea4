/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): string resources. */
package com.blankj.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static String getString(int id) {
        return Utils.getApp().getResources().getString(id);
    }
}

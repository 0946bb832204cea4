/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): colour resources. */
package com.blankj.utilcode.util;

import android.support.v4.content.ContextCompat;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(Utils.getApp(), id);
    }
}

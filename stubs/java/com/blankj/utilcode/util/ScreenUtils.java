/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): screen and app window size in pixels. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    private static Point size(boolean real) {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        if (real) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point;
    }

    public static int getScreenWidth() {
        return size(true).x;
    }

    public static int getScreenHeight() {
        return size(true).y;
    }

    public static int getAppScreenWidth() {
        return size(false).x;
    }
}

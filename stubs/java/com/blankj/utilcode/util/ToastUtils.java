/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): short toasts on the main thread, each replacing the last. */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtils() {
    }

    private static void show(CharSequence text) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void showShort(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text);
        } else {
            showShortSafe(text);
        }
    }

    public static void showShort(int resId) {
        showShort(Utils.getApp().getResources().getText(resId));
    }

    /** Shows from any thread (posted to the main thread). */
    public static void showShortSafe(final CharSequence text) {
        HANDLER.post(() -> show(text));
    }

    public static void showShortSafe(int resId) {
        showShortSafe(Utils.getApp().getResources().getText(resId));
    }
}

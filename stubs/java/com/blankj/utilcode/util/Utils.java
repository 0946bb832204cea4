/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): hands the utilities the application context. */
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    private static Application sApplication;

    private Utils() {
    }

    /** The running application, taken from the ActivityThread at first use. */
    public static Application getApp() {
        if (sApplication == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
                sApplication = (Application) activityThread.getMethod("getApplication").invoke(thread);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application yet", e);
            }
            if (sApplication == null) {
                throw new IllegalStateException("no application yet");
            }
        }
        return sApplication;
    }
}

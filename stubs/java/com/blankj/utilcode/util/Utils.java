/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): hands the utilities the application context. */
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    private Utils() {
    }

    /** The running application, asked of the ActivityThread each time (a host may start a new one). */
    public static Application getApp() {
        Application application;
        try {
            application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application yet", e);
        }
        if (application == null) {
            throw new IllegalStateException("no application yet");
        }
        return application;
    }
}

/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): the app's own package info and foreground state. */
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public final class AppUtils {

    private AppUtils() {
    }

    private static PackageInfo packageInfo() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** -1 when the package is unknown. */
    public static int getAppVersionCode() {
        PackageInfo pi = packageInfo();
        return pi == null ? -1 : pi.versionCode;
    }

    public static String getAppVersionName() {
        PackageInfo pi = packageInfo();
        return pi == null ? null : pi.versionName;
    }

    public static boolean isAppForeground() {
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = am == null ? null : am.getRunningAppProcesses();
        if (infos == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return info.processName.equals(Utils.getApp().getPackageName());
            }
        }
        return false;
    }
}

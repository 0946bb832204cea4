/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): facts about the device. */
package com.blankj.utilcode.util;

import android.os.Build;

import java.io.File;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        String model = Build.MODEL;
        return model == null ? "" : model.trim().replaceAll("\\s*", "");
    }

    /** True when an su binary is found in one of the usual places. */
    public static boolean isDeviceRooted() {
        String[] locations = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
                "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/"};
        for (String location : locations) {
            if (new File(location + "su").exists()) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Tells whether the device API level is strictly above a given level, so an equal level returns
 * false.
 */
package com.galnovik.fivesmart.utils;

import android.os.Build;

public class HWAndroidSDKUtil {

    public static boolean isMinSDKVersionOverSpecificVersion(int specificVersion) {
        return android.os.Build.VERSION.SDK_INT > specificVersion;
    }

}

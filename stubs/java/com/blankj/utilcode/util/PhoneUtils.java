/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): phone identity. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class PhoneUtils {

    private PhoneUtils() {
    }

    /** The device id, or "" where the system refuses it (no permission, or Android 10 and later). */
    @SuppressWarnings("deprecation")
    public static String getIMEI() {
        TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return tm == null ? "" : tm.getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
    }
}

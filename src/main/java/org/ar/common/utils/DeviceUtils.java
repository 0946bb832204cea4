/*
 * Returns the device's manufacturer, model and Android release string straight from the
 * android.os.Build constants, with no caching or formatting.
 */
package org.ar.common.utils;

import android.os.Build;

/**
 * The device facts the call engine reports.
 */
public class DeviceUtils {

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }
}

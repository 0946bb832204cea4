/*
 * Reports the network operator's name and sorts the active connection into Wi-Fi, 4G, 3G, 2G,
 * unknown or none. Both methods are static and keep no state, reading system services through
 * ContextUtils' application context on each call. Before that context exists, the name is an empty
 * string and the type is NETWORK_UNKNOWN, not NETWORK_NO.
 */
package org.ar.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.webrtc.ContextUtils;

/**
 * The network facts the call engine reports, read through the context the engine handed to
 * ContextUtils; without one they are unknown.
 */
public class NetworkUtils {

    /**
     * NETWORK_UNKNOWN means the state could not be read or the kind of link is not classified;
     * NETWORK_NO means there is no connected active network.
     */
    public enum NetworkType {
        NETWORK_WIFI,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    public static String getNetworkOperatorName() {
        Context context = ContextUtils.getApplicationContext();
        if (context == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing TelephonyManager also yields an empty name, so callers never get null from
        // here through this branch.
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    public static NetworkType getNetworkType() {
        Context context = ContextUtils.getApplicationContext();
        if (context == null) {
            return NetworkType.NETWORK_UNKNOWN;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // This check comes before the type checks, so a known but disconnected Wi-Fi or mobile
        // network still counts as NETWORK_NO.
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI;
        }
        // Connected links that are neither Wi-Fi nor mobile, such as ethernet or Bluetooth, are
        // reported as unknown rather than guessed.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.NETWORK_UNKNOWN;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkType.NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return NetworkType.NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return NetworkType.NETWORK_2G;
            // Any subtype not listed above, such as NETWORK_TYPE_EVDO_B, NETWORK_TYPE_EHRPD or
            // NETWORK_TYPE_NR, falls here and is reported as unknown.
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }
}

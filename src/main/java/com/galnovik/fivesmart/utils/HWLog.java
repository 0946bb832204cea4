package com.galnovik.fivesmart.utils;

import android.util.Log;

public class HWLog {
	public static final int LEVEL_NONE = 0;
	public static final int LEVEL_VERBOSE = 1;
	public static final int LEVEL_DEBUG = 2;
	public static final int LEVEL_INFO = 3;
	public static final int LEVEL_WARN = 4;
	public static final int LEVEL_ERROR = 5;

	private static String mTag = "5-SMART";
	private static int mDebuggable;

    public static void v(String msg) {
    	// verbose messages are not logged
    }

    public static void d(String msg) {
    	// debug messages are not logged
    }

    public static void i(String msg) {
    	// info messages are not logged
    }

    public static void w(String msg) {
    	// warnings are not logged
    }

    /**
     * Only error messages can reach Logcat, and only when mDebuggable is at least LEVEL_ERROR. The
     * other levels do nothing.
     */
    public static void e(String msg) {
    	if (mDebuggable >= LEVEL_ERROR) {
    		Log.e(mTag, msg);
    	}
    }
}

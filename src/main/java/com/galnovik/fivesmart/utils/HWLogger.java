package com.galnovik.fivesmart.utils;

import android.util.Log;

public class HWLogger {
	public static final int LEVEL_NONE = 0;
	public static final int LEVEL_VERBOSE = 1;
	public static final int LEVEL_DEBUG = 2;
	public static final int LEVEL_INFO = 3;
	public static final int LEVEL_WARN = 4;
	public static final int LEVEL_ERROR = 5;
    public static final String DEFAULT_TAG = "HWDevPlayView";

	private static String mTag = DEFAULT_TAG;
	private static int mLevel;

    public void v(String msg) {
    	// verbose messages are not logged
    }

    public void d(String msg) {
    	// debug messages are not logged
    }

    public void i(String msg) {
    	// info messages are not logged
    }

    public void w(String msg) {
    	// warnings are not logged
    }

    /**
     * These are instance methods, but mTag and mLevel are static and shared by every instance.
     * Errors print only when mLevel is at least LEVEL_ERROR.
     */
    public void e(String msg) {
    	if (mLevel >= LEVEL_ERROR) {
    		Log.e(mTag, msg);
    	}
    }
}

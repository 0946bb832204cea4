package com.zenvatra.carmerasdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values the SDK adapter keeps between starts, in the app's shared preferences.
 */
public class HWCacheUtil {
	private static final String NAME = "hw_cache";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static long getLong(Context context, String key, long defValue) {
		return prefs(context).getLong(key, defValue);
	}

	public static void putLong(Context context, String key, long value) {
		prefs(context).edit().putLong(key, value).apply();
	}
}

/*
 * Single access point for the app's key-value settings, kept in one private SharedPreferences file
 * named app_preferences. getInstance rebuilds the wrapper whenever AppStateManager's Application
 * changes. Each getter returns the given default for a missing key, and each putter writes one
 * key.
 */
package com.zenvatra.balancingcar.balancingcar.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的设置, 存在 SharedPreferences 里, 重启后仍在
 */
public class PreferenceStore {

    private static final String NAME = "app_preferences";
    private static PreferenceStore instance;

    private final Context context;
    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        this.context = context;
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 绑定在当前的 Application 上; Application 换了 (例如重新启动) 就重新打开
     */
    public static synchronized PreferenceStore getInstance() {
        Context context = AppStateManager.getSharedInstance().getApplication();
        // Compared by identity: a different Application object causes the file to be reopened
        // through the new context.
        if (instance == null || instance.context != context) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply writes in the background, so reads in this process see the new value at once, but
        // it may not be on disk yet.
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}

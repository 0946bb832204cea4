// Stands in for Umeng push's PushAgent: a plain one that receives no pushes but keeps its
// switches in the app's preferences.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

public class PushAgent {
    private static final String KEY_FOREGROUND = "notification_on_foreground";

    private final SharedPreferences prefs;

    private PushAgent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    /** Whether notifications show while the app is in the foreground (true by default). */
    public void setNotificaitonOnForeground(boolean show) {
        prefs.edit().putBoolean(KEY_FOREGROUND, show).apply();
    }

    public boolean getNotificationOnForeground() {
        return prefs.getBoolean(KEY_FOREGROUND, true);
    }
}

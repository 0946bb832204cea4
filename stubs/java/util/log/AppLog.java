// Stands in for the logging helper util.log.AppLog that the app's files import (no published library
// holds it): writes each message to android.util.Log under the tag "AppLog".
package util.log;

import android.util.Log;

public class AppLog {
    public static void d(String msg) {
        Log.d("AppLog", msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String msg) {
        Log.d("AppLog", msg);
    }

    public static void info(String msg) {
        Log.i("AppLog", msg);
    }

    public static void e(String msg) {
        Log.e("AppLog", msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(Throwable t) {
        Log.e("AppLog", String.valueOf(t), t);
    }
}

// Stands in for the logging helper log.util.Logger that the app's files import (no published library
// holds it): writes each message to android.util.Log under the tag "Logger".
package log.util;

import android.util.Log;

public class Logger {
    /** The message is a format string when args are given. */
    public static void e(String msg, Object... args) {
        Log.e("Logger", args.length == 0 ? msg : String.format(msg, args));
    }

    public static void log(String msg) {
        Log.d("Logger", msg);
    }
}

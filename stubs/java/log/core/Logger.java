// Stands in for the logging helper log.core.Logger that the app's files import (no published library
// holds it): writes each message to android.util.Log under the tag "Logger".
package log.core;

import android.util.Log;

public class Logger {
    public static void e(String msg) {
        Log.e("Logger", msg);
    }

    public static void i(String msg) {
        Log.i("Logger", msg);
    }
}

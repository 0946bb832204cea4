// Stands in for the logging helper logging.core.Logger that the app's files import (no published library
// holds it): writes each message to android.util.Log under the tag "Logger".
package logging.core;

import android.util.Log;

public class Logger {
    public static void d(String msg) {
        Log.d("Logger", msg);
    }

    public static void e(String msg) {
        Log.e("Logger", msg);
    }

    public static void i(String msg) {
        Log.i("Logger", msg);
    }
}

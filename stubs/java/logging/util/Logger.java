// Stands in for the logging helper logging.util.Logger that the app's files import (no published library
// holds it): writes each message to android.util.Log under the tag "Logger".
package logging.util;

import android.util.Log;

public class Logger {
    public static void e(String msg) {
        Log.e("Logger", msg);
    }
}

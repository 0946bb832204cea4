// Stands in for the logging helper util.log.Logger that the app's files import (no published library
// holds it): writes each message to android.util.Log under the tag "Logger".
package util.log;

import android.util.Log;

public class Logger {
    public static void e(String msg) {
        Log.e("Logger", msg);
    }
}

// Stands in for the logging helper app.logging.AppLog that the app's files import (no published library
// holds it): writes each message to android.util.Log under the tag "AppLog".
package app.logging;

import android.util.Log;

public class AppLog {
    public static void e(String msg) {
        Log.e("AppLog", msg);
    }
}

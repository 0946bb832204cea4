// Stands in for the logging helper logging.util.AppLog that the app's files import (no published library
// holds it): writes each message to android.util.Log under the tag "AppLog".
package logging.util;

import android.util.Log;

public class AppLog {
    public static void e(String msg) {
        Log.e("AppLog", msg);
    }
}

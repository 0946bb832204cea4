// Stands in for the logging helper logging.core.DebugLog that the app's files import (no published library
// holds it): writes each message to android.util.Log under the tag "DebugLog".
package logging.core;

import android.util.Log;

public class DebugLog {
    public static void e(String msg) {
        Log.e("DebugLog", msg);
    }
}

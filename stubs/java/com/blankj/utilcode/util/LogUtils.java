/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): logging tagged with the caller's class. */
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void e(Object... contents) {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String className = caller.getClassName();
        String tag = className.substring(className.lastIndexOf('.') + 1);
        StringBuilder message = new StringBuilder();
        // Arguments are joined with spaces here, but the library prints them as args[i] = value
        // lines in a bordered block.
        for (Object content : contents) {
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(content instanceof Throwable ? Log.getStackTraceString((Throwable) content) : String.valueOf(content));
        }
        Log.e(tag, message.toString());
    }
}

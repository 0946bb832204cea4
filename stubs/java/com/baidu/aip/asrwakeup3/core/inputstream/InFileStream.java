// Stand-in for Baidu ASR core's InFileStream (com.baidu.aip.asrwakeup3.core, vendor module, not served): plain.
package com.baidu.aip.asrwakeup3.core.inputstream;

import android.content.Context;

public class InFileStream {

    public static void setContext(Context context) {
    }
}

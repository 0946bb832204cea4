// Stand-in for Baidu ASR core's MyRecognizer (com.baidu.aip.asrwakeup3.core, vendor module with
// native code and the microphone, not served): a plain stand-in that hears nothing.
package com.baidu.aip.asrwakeup3.core.recog;

import android.content.Context;

import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;

import java.util.Map;

public class MyRecognizer {

    public MyRecognizer(Context context, IRecogListener listener) {
    }

    public void start(Map<String, Object> params) {
    }

    public void stop() {
    }

    public void release() {
    }
}

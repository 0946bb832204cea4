// Stand-in for Baidu ASR core's MyWakeup (com.baidu.aip.asrwakeup3.core, vendor module with native
// code and the microphone, not served): a plain stand-in that hears nothing.
package com.baidu.aip.asrwakeup3.core.wakeup;

import android.content.Context;

import com.baidu.aip.asrwakeup3.core.wakeup.listener.IWakeupListener;

import java.util.Map;

public class MyWakeup {

    public MyWakeup(Context context, IWakeupListener listener) {
    }

    public void start(Map<String, Object> params) {
    }

    public void stop() {
    }

    public void release() {
    }
}

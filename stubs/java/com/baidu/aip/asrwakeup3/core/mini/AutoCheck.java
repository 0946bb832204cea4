// Stand-in for Baidu ASR core's AutoCheck (com.baidu.aip.asrwakeup3.core, vendor module, not
// served): there is no SDK setup to check, so a check reports (message 100) that it found nothing.
package com.baidu.aip.asrwakeup3.core.mini;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

public class AutoCheck {

    private final Handler handler;

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.handler = handler;
    }

    public void checkAsr(Map<String, Object> params) {
        handler.sendMessage(handler.obtainMessage(100, this));
    }

    public String obtainErrorMessage() {
        return "";
    }
}

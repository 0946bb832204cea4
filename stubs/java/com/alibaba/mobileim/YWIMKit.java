// Stands in for Alibaba OpenIM's YWIMKit: a plain one; with no IM SDK behind it there is no tray
// notification to name or switch on.
package com.alibaba.mobileim;

public class YWIMKit {

    public void setAppName(String appName) {
    }

    public void setEnableNotification(boolean enable) {
    }
}

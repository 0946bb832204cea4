package com.galnovik.fivesmart.hwsdk;

/**
 * Returned by HwsdkMngGetDevList: the devices of the cloud account.
 */
public class HWDevList {
    public HWDevInfo[] mHWDevInfoList;
}

package com.galnovik.fivesmart.hwsdk;

/**
 * Returned by HwsdkMngLogin on success; null means the login failed.
 */
public class HWLoginRes {
    public String nickname;
}

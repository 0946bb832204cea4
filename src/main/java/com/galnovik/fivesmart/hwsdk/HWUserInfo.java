package com.galnovik.fivesmart.hwsdk;

/**
 * The cloud user information HwsdkMngGetClientInfo returns. The app reads none of its fields.
 */
public class HWUserInfo {
}

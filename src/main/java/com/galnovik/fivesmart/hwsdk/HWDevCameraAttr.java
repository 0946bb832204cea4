package com.galnovik.fivesmart.hwsdk;

/**
 * The attributes of one camera lens of a device (HWDevInfo.mCameraList). The app reads none of its fields.
 */
public class HWDevCameraAttr {
}

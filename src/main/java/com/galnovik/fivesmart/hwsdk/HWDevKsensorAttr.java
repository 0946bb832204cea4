package com.galnovik.fivesmart.hwsdk;

/**
 * The attributes of one water sensor of a device (HWDevInfo.mKsensorList). The app reads none of its fields.
 */
public class HWDevKsensorAttr {
}

package com.galnovik.fivesmart.hwsdk;

/**
 * The attributes of one switch output of a device (HWDevInfo.mKoutAttrList). The app reads none of its fields.
 */
public class HWDevKoutAttr {
}

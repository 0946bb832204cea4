package com.galnovik.fivesmart.hwsdk;

/**
 * The motion detection settings HwsdkDevGetMdConf returns. The app reads none of its fields.
 */
public class HWDevMdConf {
}

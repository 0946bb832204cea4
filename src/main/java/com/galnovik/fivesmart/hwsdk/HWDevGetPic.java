package com.galnovik.fivesmart.hwsdk;

/**
 * One picture request of HwsdkDevGetBulkPic. The app reads none of its fields.
 */
public class HWDevGetPic {
}

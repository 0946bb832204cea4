package com.galnovik.fivesmart.hwsdk;

/**
 * One alarm message of HwsdkMngGetHistoryAlarmMsg(Ex). The app reads none of its fields.
 */
public class HWAlarmInfo {
}

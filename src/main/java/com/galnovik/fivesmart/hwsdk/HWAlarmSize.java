package com.galnovik.fivesmart.hwsdk;

/**
 * One unread-alarm summary of HwsdkMngGetHistoryAlarmSize(Ex). The app reads none of its fields.
 */
public class HWAlarmSize {
}

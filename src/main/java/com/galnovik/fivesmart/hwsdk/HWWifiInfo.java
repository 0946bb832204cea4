package com.galnovik.fivesmart.hwsdk;

/**
 * One Wi-Fi network a device found, handed to HwsdkGetWifiListCB. The app reads none of its fields.
 */
public class HWWifiInfo {
}

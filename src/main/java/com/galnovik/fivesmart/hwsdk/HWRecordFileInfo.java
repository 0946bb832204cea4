package com.galnovik.fivesmart.hwsdk;

/**
 * One file of a device's recording list, handed to HwsdkGetRecordFileListCB. The app reads none of its fields.
 */
public class HWRecordFileInfo {
}

/*
 * Pairs a platform Bluetooth device with an optional string tag; the one-argument constructor
 * leaves the tag null.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

import android.bluetooth.BluetoothDevice;

public class BluetoothDeviceInfo {

    BluetoothDevice device;
    String tag;

    public BluetoothDeviceInfo(BluetoothDevice btDev) {
        this.device = btDev;
    }

    public BluetoothDeviceInfo(BluetoothDevice btDev, String tag) {
        this.device = btDev;
        this.tag = tag;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getTag() {
        return tag;
    }
}

/*
 * Pairs a platform Bluetooth device with an integer state that callers can update later through
 * the setters.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

import android.bluetooth.BluetoothDevice;

public class BluetoothDeviceState {

    BluetoothDevice device;
    int state;

    /**
     * The state stays 0 until setState is called.
     */
    public BluetoothDeviceState(BluetoothDevice btDev) {
        this.device = btDev;
    }

    public BluetoothDeviceState(BluetoothDevice btDev, int state) {
        this.device = btDev;
        this.state = state;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getState() {
        return state;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setState(int state) {
        this.state = state;
    }
}

/*
 * Mutable holder that pairs a FastBle device with its Android GATT handle and an integer status;
 * it is filled either by the three-argument constructor or field by field through the setters.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;

public class BleConnectInfo {

    private BleDevice device;
    private BluetoothGatt gatt;
    /**
     * Raw int with no range check; the no-argument constructor leaves it at 0.
     */
    private int status;

    public BleConnectInfo() {
    }

    public BleDevice getDevice() {
        return device;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public int getStatus() {
        return status;
    }

    public void setDevice(BleDevice device) {
        this.device = device;
    }

    public void setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BleConnectInfo(BleDevice device, BluetoothGatt gatt, int status) {
        this.device = device;
        this.gatt = gatt;
        this.status = status;
    }
}

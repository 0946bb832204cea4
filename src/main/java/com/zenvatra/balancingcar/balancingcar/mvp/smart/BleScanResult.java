/*
 * Mutable record of one Bluetooth scan hit: the platform device, its MAC string, signal strength,
 * pairing and BLE flags, and two UI-state flags for a connection in progress and the last-used
 * device. The three constructors differ in which fields they fill, and any field a constructor
 * skips keeps its Java default, so deviceType is 0 unless it is set later.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

import android.bluetooth.BluetoothDevice;

public class BleScanResult {

    boolean pair;
    int rssi;
    boolean ble4;
    int deviceType;
    BluetoothDevice bleDevice;
    String bleMac;
    boolean connecting;//当前的扫描结果是否正在连接
    boolean lastBle;//最后一次的蓝牙连接

    /**
     * Takes the MAC as a separate argument, so bleDevice may be null here; getName then yields an
     * empty string.
     */
    public BleScanResult(boolean pair, boolean ble4, int rssi, BluetoothDevice bleDevice,
                         String bleMac, boolean lastBle) {
        this.pair = pair;
        this.rssi = rssi;
        this.ble4 = ble4;
        this.bleMac = bleMac;
        this.bleDevice = bleDevice;
        this.lastBle = lastBle;
        this.connecting = false;
    }

    public BluetoothDevice getBleDevice() {
        return bleDevice;
    }

    public String getBleMac() {
        return bleMac;
    }

    /**
     * Guards only against a missing device; the platform getName can itself return null when the
     * name is unknown.
     */
    public String getName() {
        return bleDevice == null ? "" : bleDevice.getName();
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getRssi() {
        return rssi;
    }

    public boolean isBle4() {
        return ble4;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public boolean isLastBle() {
        return lastBle;
    }

    public boolean isPair() {
        return pair;
    }

    public void setBle4(boolean ble4) {
        this.ble4 = ble4;
    }

    public void setBleDevice(BluetoothDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setLastBle(boolean lastBle) {
        this.lastBle = lastBle;
    }

    public void setPair(boolean pair) {
        this.pair = pair;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    /**
     * Full constructor that also takes deviceType and an initial connecting state.
     */
    public BleScanResult(boolean pair, boolean ble4, int rssi, int deviceType,
                         boolean connecting, BluetoothDevice bleDevice,
                         String bleMac, boolean lastBle) {
        this.pair = pair;
        this.rssi = rssi;
        this.ble4 = ble4;
        this.deviceType = deviceType;
        this.bleMac = bleMac;
        this.bleDevice = bleDevice;
        this.lastBle = lastBle;
        this.connecting = connecting;
    }

    /**
     * Derives bleMac from bleDevice, so a null device throws NullPointerException; lastBle stays
     * false and deviceType stays 0.
     */
    public BleScanResult(boolean pair, boolean ble4, int rssi, BluetoothDevice bleDevice) {
        this.pair = pair;
        this.rssi = rssi;
        this.ble4 = ble4;
        this.bleDevice = bleDevice;
        this.bleMac = bleDevice.getAddress();
        this.connecting = false;
    }
}

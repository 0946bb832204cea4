/*
 * Holds one outgoing Bluetooth write: device address, function code, payload bytes, whether a
 * safety code should be generated, and an optional write callback. Each constructor stores the
 * array reference as given, so changing that array afterwards changes what is later read through
 * getData.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

import java.io.Serializable;

/**
 * 蓝牙发生的请求数据
 */
public class SendDataComm implements Serializable {

    byte addrCode;//设备地址
    byte function;//功能码
    byte[] data;//数据包--->要发送的数据
    boolean autoSafeCode;//是否要自动产生安全码
    /**
     * Write callback; it stays null after the no-arg constructor and after the constructor that
     * takes an explicit address, unless setCallback is called.
     */
    com.clj.fastble.callback.BleWriteCallback callback;

    public SendDataComm() {
    }

    public byte getAddrCode() {
        return addrCode;
    }

    public com.clj.fastble.callback.BleWriteCallback getCallback() {
        return callback;
    }

    public byte[] getData() {
        return data;
    }

    public byte getFunction() {
        return function;
    }

    public boolean isAutoSafeCode() {
        return autoSafeCode;
    }

    public void setAddrCode(byte addrCode) {
        this.addrCode = addrCode;
    }

    public void setAutoSafeCode(boolean autoSafeCode) {
        this.autoSafeCode = autoSafeCode;
    }

    public void setCallback(com.clj.fastble.callback.BleWriteCallback callback) {
        this.callback = callback;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setFunction(byte function) {
        this.function = function;
    }

    /**
     * Covers the common case: the address is fixed at 0x01 and no callback is set.
     */
    public SendDataComm(byte function, byte[] data, boolean autoSafeCode) {
        this.function = function;
        this.data = data;
        this.autoSafeCode = autoSafeCode;
        addrCode=0x01;
    }
    public SendDataComm(byte function, byte[] data, boolean autoSafeCode,com.clj.fastble.callback.BleWriteCallback callback) {
        this.function = function;
        this.data = data;
        this.callback = callback;
        this.autoSafeCode = autoSafeCode;
        addrCode=0x01;
    }

    /**
     * The only constructor that takes a caller-chosen address; the callback stays null here.
     */
    public SendDataComm(byte addrCode, byte function, byte[] data, boolean autoSafeCode) {
        this.addrCode = addrCode;
        this.function = function;
        this.data = data;
        this.autoSafeCode = autoSafeCode;
    }
}

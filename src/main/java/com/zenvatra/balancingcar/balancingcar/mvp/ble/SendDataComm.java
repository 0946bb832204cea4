/*
 * Holds one outgoing device command: the target group address, the function (cmd) byte, the
 * payload, whether a check code should be added when sending, and an optional BLE write callback.
 * It is a plain holder with getters and setters, and the constructors differ only in which of
 * these fields they fill.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ble;

import com.clj.fastble.callback.BleWriteCallback;

import java.io.Serializable;

public class SendDataComm implements Serializable {
    byte function;
    /**
     * 组地址
     */
    byte addrCode;
    byte[] data;
    BleWriteCallback callback;
    boolean isAutoSafeCode;

    public byte getFunction() {
        return function;
    }

    public void setFunction(byte function) {
        this.function = function;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public boolean isAutoSafeCode() {
        return isAutoSafeCode;
    }

    public void setAutoSafeCode(boolean autoSafeCode) {
        isAutoSafeCode = autoSafeCode;
    }

    public byte getAddrCode() {
        return addrCode;
    }

    public void setAddrCode(byte addrCode) {
        this.addrCode = addrCode;
    }

    public BleWriteCallback getCallback() {
        return callback;
    }

    public void setCallback(BleWriteCallback callback) {
        this.callback = callback;
    }

    /**
     * Leaves every field at its Java default, which means address 0, function 0, a null payload
     * and no check code.
     */
    public SendDataComm() {
    }

    /**
     * @param function      方式
     * @param data          数据
     * @param isAutoSafeCode 是否添加校验码
     */
    public SendDataComm(byte function, byte[] data, boolean isAutoSafeCode) {
        // Without an address argument the group address defaults to 0x01, and in this constructor
        // the callback stays null.
        this.function = function;
        this.data = data;
        this.isAutoSafeCode = isAutoSafeCode;
        this.addrCode = 0x01;
    }


    /**
     * @param function      方式 或者称为cmd
     * @param data          数据
     * @param isAutoSafeCode   是否添加校验码
     */
    public SendDataComm(byte function, byte[] data, boolean isAutoSafeCode, BleWriteCallback callback) {
        this.function = function;
        this.data = data;
        this.callback = callback;
        this.isAutoSafeCode = isAutoSafeCode;
        this.addrCode = 0x01;
    }
/**
     *
     *
     * @param addrCode      组地址，发送给谁
     * @param function      方式 或者称为cmd
     * @param data          数据
     * @param isAutoSafeCode   是否添加校验码
     */
    public SendDataComm(byte addrCode,byte function, byte[] data, boolean isAutoSafeCode) {
        // The only constructor that takes the group address; the callback stays null unless
        // setCallback is called.
        this.addrCode = addrCode;
        this.function = function;
        this.data = data;
        this.isAutoSafeCode = isAutoSafeCode;
    }
}

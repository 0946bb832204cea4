/*
 * Carries a function code, payload bytes and a write callback for one outgoing write, without the
 * address byte or safety-code flag that SendDataComm has.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

import java.io.Serializable;

public class SendK5OldDataComm implements Serializable {
    byte function;//功能码
    byte[] data;//数据包--->要发送的数据
    com.clj.fastble.callback.BleWriteCallback callback;
    public SendK5OldDataComm() { }

    public com.clj.fastble.callback.BleWriteCallback getCallback() {
        return callback;
    }

    public byte[] getData() {
        return data;
    }

    public byte getFunction() {
        return function;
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
     * Stores all three values as given, including the array reference and a possibly null
     * callback.
     */
    public SendK5OldDataComm(byte function, byte[] data, com.clj.fastble.callback.BleWriteCallback callback) {
        this.function = function;
        this.data = data;
        this.callback = callback;
    }
}

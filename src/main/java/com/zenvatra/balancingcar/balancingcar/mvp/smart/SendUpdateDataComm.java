/*
 * Pairs a function code and a byte payload with an integer position, all stored unchanged; unlike
 * the other send carriers it has no callback or address.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

import java.io.Serializable;

public class SendUpdateDataComm implements Serializable {
    byte function;//功能码
    byte[] data;//数据
    int position;
    public SendUpdateDataComm() {}

    public byte[] getData() {
        return data;
    }

    public byte getFunction() {
        return function;
    }

    public int getPosition() {
        return position;
    }
    public void setData(byte[] data) {
        this.data = data;
    }

    public void setFunction(byte function) {
        this.function = function;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Position comes before data in the argument list, and no range check is made on it.
     */
    public SendUpdateDataComm(byte function,int position, byte[] data) {
        this.function = function;
        this.data = data;
        this.position=position;
    }
}

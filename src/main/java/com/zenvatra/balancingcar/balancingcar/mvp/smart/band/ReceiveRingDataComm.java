/*
 * Serializable holder for one received ring message: a command byte, a code byte, a key byte and a
 * payload array, set through the four-argument constructor or the setters.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart.band;

import java.io.Serializable;

public class ReceiveRingDataComm implements Serializable  {

    byte command;
    byte code;
    byte key;
    byte[] data;
    public ReceiveRingDataComm(){

    }
    public byte getCode() {
        return code;
    }

    public byte getCommand() {
        return command;
    }

    public byte[] getData() {
        return data;
    }

    public byte getKey() {
        return key;
    }

    public void setCode(byte code) {
        this.code = code;
    }

    public void setCommand(byte command) {
        this.command = command;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setKey(byte key) {
        this.key = key;
    }

    /**
     * The parameter order is code, command, key, data, which is not the field order. Swapping the
     * first two arguments mislabels the bytes without any error. The array is stored as passed.
     */
    public ReceiveRingDataComm(byte code, byte command, byte key, byte[] data){
        this.command=command;
        this.key=key;
        this.code=code;
        this.data=data;
   }

}

/*
 * Holds one command sent to the ring device: a command byte, a key byte, an optional data payload
 * and a code byte, and it is Serializable so Java serialization can write it whole.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ble.band;

import java.io.Serializable;

public class SendRingDataComm implements Serializable {
    byte command;
    byte key;
    byte[] data;
    byte code;

    public SendRingDataComm() {
    }

    public SendRingDataComm(byte command, byte key, byte[] data) {
        this.command = command;
        this.key = key;
        this.data = data;
    }

    /**
     * For commands with no payload, data stays null; code, as in every constructor, stays 0 until
     * setCode.
     */
    public SendRingDataComm(byte command, byte key) {
        this.command = command;
        this.key = key;
    }

    public byte getCommand() {
        return command;
    }

    public void setCommand(byte command) {
        this.command = command;
    }

    public byte getKey() {
        return key;
    }

    public void setKey(byte key) {
        this.key = key;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * The array is stored by reference, so later changes by the caller show through.
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    public byte getCode() {
        return code;
    }

    public void setCode(byte code) {
        this.code = code;
    }
}

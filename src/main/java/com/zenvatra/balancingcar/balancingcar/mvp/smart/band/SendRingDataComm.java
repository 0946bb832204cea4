/*
 * Serializable holder for one outgoing ring message: command, code and key bytes plus an optional
 * payload, set through the constructors or the setters.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart.band;

import java.io.Serializable;

public class SendRingDataComm implements Serializable  {

    byte command;
    byte code;
    byte key;
    byte[] data;
    public SendRingDataComm(){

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
    * code is not set by this constructor and stays 0 unless setCode is called. The array is stored
    * as passed.
    */
   public SendRingDataComm(byte command, byte key, byte[] data){
        this.command =command;
        this.key=key;
        this.data=data;
   }

    /**
     * With this constructor data stays null and code stays 0, so the message has no payload.
     */
    public SendRingDataComm(byte command, byte key){
        this.command =command;
        this.key=key;

    }
}

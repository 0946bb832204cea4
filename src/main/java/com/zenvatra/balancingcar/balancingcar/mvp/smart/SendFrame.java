/*
 * Record of one frame on the link that keeps both the complete bytes in allBuffer and the frame's
 * parts: the address code, function, check byte and payload in buffer. The send flag marks the
 * direction. Nothing ties allBuffer to the parts, so callers who use the setters must keep them
 * consistent.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

public class SendFrame {

    boolean send;//发送还是接收？
    byte[] allBuffer;
    byte addrCode;//地址码
    byte[] buffer;//负载
    byte function;
    byte safeCode;//校验码

    public SendFrame(boolean send, byte addrCode, byte[] allBuffer, byte[] buffer, byte function, byte safeCode) {
        this.send = send;
        this.buffer = buffer;
        this.allBuffer = allBuffer;
        this.function = function;
        this.safeCode = safeCode;
        this.addrCode = addrCode;
    }

    public byte getAddrCode() {
        return addrCode;
    }

    public byte[] getAllBuffer() {
        return allBuffer;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public byte getFunction() {
        return function;
    }

    public byte getSafeCode() {
        return safeCode;
    }

    public boolean isSend() {
        return send;
    }

    public void setAddrCode(byte addrCode) {
        this.addrCode = addrCode;
    }

    public void setAllBuffer(byte[] allBuffer) {
        this.allBuffer = allBuffer;
    }

    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    public void setFunction(byte function) {
        this.function = function;
    }

    public void setSafeCode(byte safeCode) {
        this.safeCode = safeCode;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    /**
     * Leaves both arrays null and send false.
     */
    public SendFrame() {
    }
}

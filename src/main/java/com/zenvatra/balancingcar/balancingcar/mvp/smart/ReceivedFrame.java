/*
 * Decoded frame as ProtocolParser emits it: the address code, the function byte, the check byte
 * and the body without header or tail. For old K5 frames the address code is HEAD_1 and the check
 * byte is 0.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

public class ReceivedFrame {

    byte addrCode;//地址码
    byte[] buffer;//负载
    byte function;
    byte safeCode;//校验码

    public ReceivedFrame(byte addrCode, byte[] buffer, byte function, byte safeCode) {
        this.buffer = buffer;
        this.function = function;
        this.safeCode = safeCode;
        this.addrCode = addrCode;
    }

    public byte getAddrCode() {
        return addrCode;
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

    public void setAddrCode(byte addrCode) {
        this.addrCode = addrCode;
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

    /**
     * Leaves buffer null and the byte fields at 0; the four-argument CommandFrame constructor
     * relies on this.
     */
    public ReceivedFrame() {
    }
}

/*
 * Mutable box for a MAC string, which stays null when built with the no-argument constructor.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

public class MacAddressHolder {

    String mac;

    public MacAddressHolder(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public MacAddressHolder() {
    }
}

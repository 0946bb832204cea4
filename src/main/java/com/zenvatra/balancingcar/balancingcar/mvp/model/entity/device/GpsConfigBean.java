/*
 * Mutable holder for a GPS module's settings: every field has a getter and a setter, so it can be
 * edited in place before use.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

/**
 * 绑定的GPS模块：SIM卡号和它上报的服务器地址
 */
public class GpsConfigBean {
    private String iccidCode;
    private String ipAddr;
    /**
     * The port is kept as text, so callers parse it before any numeric use.
     */
    private String portNum;
    /**
     * Stays false when the key is absent from the JSON.
     */
    private boolean openGps;

    public String getIccidCode() {
        return iccidCode;
    }

    public void setIccidCode(String iccidCode) {
        this.iccidCode = iccidCode;
    }

    /**
     * 车上的GPS模块是否开着（车报告的）
     */
    public boolean isOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public String getPortNum() {
        return portNum;
    }

    public void setPortNum(String portNum) {
        this.portNum = portNum;
    }
}

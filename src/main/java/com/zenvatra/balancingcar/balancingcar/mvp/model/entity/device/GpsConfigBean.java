package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

/**
 * 绑定的GPS模块：SIM卡号和它上报的服务器地址
 */
public class GpsConfigBean {
    private String iccidCode;
    private String ipAddr;
    private String portNum;

    public String getIccidCode() {
        return iccidCode;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public String getPortNum() {
        return portNum;
    }
}

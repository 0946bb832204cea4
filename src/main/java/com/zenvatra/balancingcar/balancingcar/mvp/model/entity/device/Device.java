/*
 * Pairs a device category name with its list of models; both come only from deserialization, as
 * there are no setters.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import java.util.List;

/**
 * 一类设备和它的所有型号
 */
public class Device {
    private String deviceName;
    private List<DeviceModel> deviceModelList;

    public String getDeviceName() {
        return deviceName;
    }

    public List<DeviceModel> getDeviceModelList() {
        return deviceModelList;
    }
}

/*
 * Read-only model of one device variant, filled by deserialization since it has no setters;
 * callers read its name, image, description, shop link, distance and counts.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

/**
 * 设备型号：名称、图片、介绍、商城商品和拥有它的用户数
 */
public class DeviceModel {
    private int modelId;
    private String name;
    private String image;
    private String attribute;
    /**
     * Shop item id, kept as a long unlike the int modelId.
     */
    private long shopid;
    private double totalDistance;
    private int modelHasUserCount;
    private int userHasCount;

    public int getModelId() {
        return modelId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getAttribute() {
        return attribute;
    }

    public long getShopid() {
        return shopid;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public int getModelHasUserCount() {
        return modelHasUserCount;
    }

    public int getUserHasCount() {
        return userHasCount;
    }
}

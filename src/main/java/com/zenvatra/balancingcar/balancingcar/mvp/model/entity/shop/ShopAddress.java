/*
 * Serializable delivery address, so it can be passed between screens and carried inside
 * ShopBigOrder; only the default flag can be changed after creation.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import java.io.Serializable;

/**
 * 收货地址
 */
public class ShopAddress implements Serializable {
    /**
     * Boxed Long, so a missing id stays null rather than 0.
     */
    private Long addressId;
    private String consignee;
    private String phone;
    private String province;
    private String city;
    private String detailedAddress;
    private boolean isDefult;
    /**
     * Read-only edit flag, set only by deserialization.
     */
    private boolean isEdit;

    public Long getAddressId() {
        return addressId;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public boolean isDefult() {
        return isDefult;
    }

    public void setDefult(boolean defult) {
        isDefult = defult;
    }

    public boolean isEdit() {
        return isEdit;
    }
}

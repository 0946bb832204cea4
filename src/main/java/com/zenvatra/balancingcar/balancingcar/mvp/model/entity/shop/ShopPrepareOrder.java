/*
 * Plain Serializable holder, not a Realm object, that groups a price string, a hint string, a
 * ShopAddress and a list of ShopCoupon; it has no parsing or logic of its own.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import java.io.Serializable;
import java.util.List;

public class ShopPrepareOrder implements Serializable {

    String priceStr;
    String hintInformation;
    /**
     * Java serialization of this object also needs the ShopAddress and the coupon list's elements
     * to be serializable; otherwise writing it throws NotSerializableException.
     */
    ShopAddress shopAddress;
    List<ShopCoupon> mallCoupons;

    public String getHintInformation() {
        return hintInformation;
    }

    public List<ShopCoupon> getMallCoupons() {
        return mallCoupons;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public ShopAddress getShopAddress() {
        return shopAddress;
    }

    public void setHintInformation(String hintInformation) {
        this.hintInformation = hintInformation;
    }

    public void setMallCoupons(List<ShopCoupon> mallCoupons) {
        this.mallCoupons = mallCoupons;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public void setShopAddress(ShopAddress shopAddress) {
        this.shopAddress = shopAddress;
    }
}

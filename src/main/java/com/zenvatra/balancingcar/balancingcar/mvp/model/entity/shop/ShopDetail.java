/*
 * Groups a shop, one coupon, a list of ShopEv entries and a message into one bean with plain
 * accessors and no logic. Unlike the other shop entities it is not Serializable, and its
 * package-private fields can be read without the getters.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import java.util.List;

public class ShopDetail {

    String msg;
    Shop shop;
    ShopCoupon shopCoupon;
    List<ShopEv> shopEvList;

    public String getMsg() {
        return msg;
    }

    public Shop getShop() {
        return shop;
    }

    public ShopCoupon getShopCoupon() {
        return shopCoupon;
    }

    public List<ShopEv> getShopEvList() {
        return shopEvList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public void setShopCoupon(ShopCoupon shopCoupon) {
        this.shopCoupon = shopCoupon;
    }

    public void setShopEvList(List<ShopEv> shopEvList) {
        this.shopEvList = shopEvList;
    }


}

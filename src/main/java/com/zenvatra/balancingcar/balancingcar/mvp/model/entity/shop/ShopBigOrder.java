/*
 * Serializable order record filled by deserialization and read through getters; three helpers turn
 * the numeric status, payment type and end time into display text. The delivery address and cart
 * items travel with the order, so one object carries the whole order.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 订单：状态 1待付款 2待发货 4待收货 5待评价 6交易完成 7、9交易关闭；endTime是当前状态的截止时间
 */
public class ShopBigOrder implements Serializable {
    private String orderId;
    private long shopId;
    private String shopName;
    /**
     * Amounts are kept as strings, so no rounding happens here.
     */
    private String payment;
    private String postFee;
    private String couponInfo;
    private int status;
    private int paymentType;
    private String tradeNo;
    private long createTime;
    private long paymentTime;
    private long consignTime;
    /**
     * 0 means the current status has no deadline.
     */
    private long endTime;
    private long closeTime;
    private String shippingName;
    private String shippingCode;
    /**
     * Shipping steps and cart items come as lists that stay null when absent from the JSON.
     */
    private List<ShippingDetail> shippingDetails;
    private String buyerMessage;
    private ShopAddress shopAddress;
    private List<ShopCartItem> shopCartItemList;

    public String getOrderId() {
        return orderId;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getPayment() {
        return payment;
    }

    public String getPostFee() {
        return postFee;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Codes 7 and 9 share one label.
     */
    public String getStatusStr() {
        switch (status) {
            case 1:
                return "待付款";
            case 2:
                return "待发货";
            case 4:
                return "待收货";
            case 5:
                return "待评价";
            case 6:
                return "交易完成";
            case 7:
            case 9:
                return "交易关闭";
        }
        // Any code outside the listed cases, such as 0 or 3, gives an empty label.
        return "";
    }

    /**
     * 当前状态剩余的时间，没有截止时间时为空
     */
    public String getStatusRestTimeStr() {
        // Computed against the current clock on each call, so the text changes each time it is
        // read; endTime 0 gives "" without calling DateTimeUtils.
        return endTime == 0 ? "" : DateTimeUtils.formatCountdown(endTime, System.currentTimeMillis());
    }

    public String getPaymentTypeStr() {
        // 1 gives online payment, 2 cash on delivery, and any other value an empty string.
        return paymentType == 1 ? "在线支付" : paymentType == 2 ? "货到付款" : "";
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getPaymentTime() {
        return paymentTime;
    }

    public long getConsignTime() {
        return consignTime;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public String getShippingName() {
        return shippingName;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public List<ShippingDetail> getShippingDetails() {
        return shippingDetails;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public ShopAddress getShopAddress() {
        return shopAddress;
    }

    public List<ShopCartItem> getShopCartItemList() {
        return shopCartItemList;
    }
}

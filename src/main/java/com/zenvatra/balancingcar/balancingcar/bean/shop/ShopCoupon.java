/*
 * Serializable coupon record whose integer codes are turned into booleans and display labels. The
 * status code feeds three readers: getStatusBoo, getStatusStrSelf for the holder's own view, and
 * getStatusStr for a claim-button label. For status 0, the claim label depends on isScore and
 * useScore. isRule and isScore are both ints, but they are tested differently: any nonzero isRule
 * counts as true, while isScore counts only when it is exactly 1.
 */
package com.zenvatra.balancingcar.balancingcar.bean.shop;

import java.io.Serializable;

public class ShopCoupon implements Serializable {
    private int getType;
    private int status;
    private int minPrice;
    private int count;
    private int useScore;
    private int couponType;
    private int maxFetch;
    private int faceValue;
    private int isRule;
    private int isScore;
    private long itemId;
    private long userId;
    private int useOrderId;
    private long fetchTime;
    private long useTime;
    private long startTime;
    private long endTime;
    private long couponId;
    private String couponName;
    /**
     * A separate String with no link to the int status; nothing here derives one from the other.
     */
    private String statu;

    public String getStatu() {
        return statu;
    }

    public void setStatu(String statu) {
        this.statu = statu;
    }

    /**
     * Any nonzero value counts, so 2 gives true. setTrueRule only ever writes 1 or 0.
     */
    public boolean isRule() {
        return isRule!=0;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getUseScore() {
        return useScore;
    }

    public void setUseScore(int useScore) {
        this.useScore = useScore;
    }

    /**
     * The boolean setter for isRule, stored as 1 or 0.
     */
    public void setTrueRule(boolean isRule) {
        this.isRule = isRule?1:0;
    }

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMaxFetch() {
        return maxFetch;
    }

    public void setMaxFetch(int maxFetch) {
        this.maxFetch = maxFetch;
    }

    public int getGetType() {
        return getType;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public int getUseOrderId() {
        return useOrderId;
    }

    public void setUseOrderId(int useOrderId) {
        this.useOrderId = useOrderId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * True only for status 0. Statuses 1, 2 and 3, and any other value, give false.
     */
    public boolean getStatusBoo() {
        switch (status){
            case 0:
                return true;
        }
        return false;
    }

    /**
     * Statuses outside 0..3 keep the default label "可用", which is the same label as status 1. For
     * example, status 5 gives "可用".
     */
    public String getStatusStrSelf() {
        String state = "可用";
        switch (status){
            case 0:
                state = "未领用";
                break;
            case 1:
                state = "可用";
                break;
            case 2:
                state = "已使用";
                break;
            case 3:
                state = "已过期";
                break;
        }
        return state;
    }

    /**
     * Status 0 with isScore 1 and useScore 200 gives "200积分兑换". Status 0 with isScore 0 gives
     * "领取". Unknown statuses keep the default "领取", which matches status 0 without score.
     */
    public String getStatusStr() {
        String state = "领取";
        switch (status){
            case 0:
                state = getIsScore()?getUseScore()+"积分兑换":"领取";
                break;
            case 1:
                state = "已领";
                break;
            case 2:
                state = "已使用";
                break;
            case 3:
                state = "已过期";
                break;
        }
        return state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getFetchTime() {
        return fetchTime;
    }

    public void setFetchTime(long fetchTime) {
        this.fetchTime = fetchTime;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Only exactly 1 counts, so isScore 2 gives false, unlike isRule.
     */
    public boolean getIsScore() {
        return isScore==1;
    }

    public void setIsScore(int isScore) {
        this.isScore = isScore;
    }

}

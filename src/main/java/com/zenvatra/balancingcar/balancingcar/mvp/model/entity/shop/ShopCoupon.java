/*
 * Holds one coupon's data and turns its integer status and flags into display values. Status 0 to
 * 3 maps to fixed Chinese labels in two wordings, and the isScore and isRule ints are read as
 * booleans. getStatusStr reads the score flag and score through the class's own getters, so the
 * labels and booleans all come from the same stored ints. No method checks ranges; status values
 * outside 0 to 3 fall back to a default label.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import java.io.Serializable;

public class ShopCoupon implements Serializable{
    private long couponId;
    private String couponName;
    private int couponType;
    private long endTime;
    private int faceValue;
    private long fetchTime;
    private int getType;
    private long itemId;
    private int maxFetch;
    private int minPrice;
    private long startTime;
    private int status;
    private int count;
    /**
     * Any non-zero value makes isRule() true; setTrueRule is the only writer and stores just 1 or
     * 0.
     */
    private int isRule;
    /**
     * A text field separate from the int status; no method here links the two.
     */
    private String statu;
    /**
     * Kept as an int; getIsScore treats only 1 as true, so 2 reads as false.
     */
    private int isScore;
    private long userId;
    private long useTime;
    private int useOrderId;
    private int useScore;

    public int getCount() {
        return count;
    }

    public long getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public long getFetchTime() {
        return fetchTime;
    }

    public int getGetType() {
        return getType;
    }

    public boolean getIsScore() {
        return isScore == 1;
    }

    public long getItemId() {
        return itemId;
    }

    public int getMaxFetch() {
        return maxFetch;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStatu() {
        return statu;
    }

    public int getStatus() {
        return status;
    }

    /**
     * True only for status 0, the same case that both label methods show as not yet claimed.
     */
    public boolean getStatusBoo(){
        if(status == 0){
            return true;
        }
        return false;
    }
    /**
     * Status 0 gives the claim label or, when isScore is 1, the score followed by the
     * points-redeem text (useScore 200 gives "200积分兑换"). Status 1 gives claimed, 2 used and 3
     * expired, and any other value falls back to the claim label.
     */
    public String getStatusStr(){
        switch (status){
            case 0:
                if(getIsScore()){
                    return getUseScore()+"积分兑换";
                }
                return "领取";
            case 1:
                return "已领";
            case 2:
                return "已使用";
            case 3:
                return "已过期";
        }
        return "领取";
    }



    /**
     * Labels from the holder's view: 0 not claimed, 1 usable, 2 used, 3 expired. Other values
     * default to usable, whereas getStatusStr defaults to the claim label.
     */
    public String getStatusStrSelf(){
        switch (status){
            case 0:
                return "未领用";
            case 1:
                return "可用";
            case 2:
                return "已使用";
            case 3:
                return "已过期";
        }
        return "可用";
    }

    public int getUseOrderId() {
        return useOrderId;
    }

    public int getUseScore() {
        return useScore;
    }

    public long getUseTime() {
        return useTime;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isRule() {
        return isRule!=0;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    public void setFetchTime(long fetchTime) {
        this.fetchTime = fetchTime;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public void setIsScore(int isScore) {
        this.isScore = isScore;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setMaxFetch(int maxFetch) {
        this.maxFetch = maxFetch;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatu(String statu) {
        this.statu = statu;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrueRule(boolean trueRule) {
        isRule = trueRule?1:0;
    }

    public void setUseOrderId(int useOrderId) {
        this.useOrderId = useOrderId;
    }

    public void setUseScore(int useScore) {
        this.useScore = useScore;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

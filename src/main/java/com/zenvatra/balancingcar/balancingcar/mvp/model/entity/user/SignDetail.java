/*
 * Read-only holder for check-in data: total and usable points, points for the day, streak length,
 * recent days and redeemable coupons. It has no setters, so its values are filled in from outside
 * the class.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCoupon;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 签到详情：积分、连续签到天数、最近几天的签到和可兑换的优惠券
 */
public class SignDetail {
    private int sign_integral_count;
    private int sign_integral_canuse_count;
    private int sign_day_integral;
    private int sign_day_continuity;
    private List<OneDaySign> oneDaySignList;
    private List<ShopCoupon> shopCouponList;

    public int getSign_integral_count() {
        return sign_integral_count;
    }

    public int getSign_integral_canuse_count() {
        return sign_integral_canuse_count;
    }

    public int getSign_day_integral() {
        return sign_day_integral;
    }

    public int getSign_day_continuity() {
        return sign_day_continuity;
    }

    public List<OneDaySign> getOneDaySignList() {
        return oneDaySignList;
    }

    public List<ShopCoupon> getShopCouponList() {
        return shopCouponList;
    }

    /**
     * 一天的签到：日期、是否已签和当天得到的积分
     */
    public static class OneDaySign {
        /**
         * Milliseconds, since the value goes straight into Date.
         */
        private long signTime;
        private boolean sign;
        private int signIntegral;

        public boolean isSign() {
            return sign;
        }

        /**
         * The caller's format sets the pattern and time zone. SimpleDateFormat is not thread-safe,
         * so a shared instance should be used from one thread only.
         */
        public String getSignTimeStr(SimpleDateFormat format) {
            return format.format(new Date(signTime));
        }

        public int getSignIntegral() {
            return signIntegral;
        }
    }
}

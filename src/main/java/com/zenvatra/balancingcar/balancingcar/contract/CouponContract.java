/*
 * Declares the MVP contract for coupons. The View takes raw ResponseResult replies and error text
 * and exposes its Activity or Fragment. The Model lists a user's coupons and claims one by user id
 * and coupon id.
 */
package com.zenvatra.balancingcar.balancingcar.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCoupon;

import io.reactivex.Observable;

import java.util.List;

public interface CouponContract {
    interface View extends com.jess.arms.mvp.IView {
        void handleResult(ResponseResult result);

        void showError(String errorMsg);


        /**
         * 获取Activity
         */
        Activity getHostActivity();

        /**
         * 获取Fragment
         */
        Fragment getHostFragment();
    }

    interface Model extends com.jess.arms.mvp.IModel {


        // 获取优惠券列表
        Observable<ResponseResult<List<ShopCoupon>>> getCouponList(long userId);

        // 领取优惠券
        Observable<ResponseResult<Object>> receiveCoupon(long userId, long couponId);
    }
}

/*
 * Declares a coupon screen whose Model fetches a user's coupon list and claims a coupon. Its View
 * receives the raw ResponseResult or a failure message.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.contract;

import android.app.Activity;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCoupon;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CouponContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadSucc(ResponseResult responseResult);

        void loadFail(String msg);

        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Both arguments are long, so swapping userId and couponId still compiles.
         */
        Observable<ResponseResult<Object>> receiveCoupon(long userId, long couponId);

        Observable<ResponseResult<List<ShopCoupon>>> getCouponList(long userId);
    }
}

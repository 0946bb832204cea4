/*
 * Declares the MVP contract for handling an existing shop order: fetching it, cancelling it,
 * confirming receipt and deleting it. The View pairs each kind of reply with its own raw result
 * handler and its own tip method, for order, pay, confirm and delete.
 */
package com.zenvatra.balancingcar.balancingcar.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;

import io.reactivex.Observable;

public interface ShopOrderContract {
    interface View extends com.jess.arms.mvp.IView {
        /**
         * With four handler and tip pairs, the presenter can send each call's outcome to its own
         * place in the UI without the View inspecting the payload.
         */
        void handleOrderResult(ResponseResult result);
        void handlePayResult(ResponseResult result);
        void handleConfirmResult(ResponseResult result);
        void handleDeleteResult(ResponseResult result);
        void showOrderTip(String errorMsg);
        void showPayTip(String errorMsg);
        void showConfirmTip(String errorMsg);
        void showDeleteTip(String errorMsg);
        /**
         * 获取Activity
         */
        Activity getHostActivity();

        /**
         * 获取Fragment
         */
        Fragment getHostFragment();
    }

    /**
     * Order ids are Strings here.
     */
    interface Model extends com.jess.arms.mvp.IModel {

        // 取消订单
        Observable<ResponseResult<Object>> cancelShopOrder(long userId, String orderId);

        // 确认收货
        Observable<ResponseResult<Object>> confirmReceiveShopOrder(long userId, String orderId);

        // 获取订单
        Observable<ResponseResult<ShopBigOrder>> getOrderItem(String orderId);

        // 删除订单List
        Observable<ResponseResult<Object>> deleteShopOrder(long userId, String orderId);
    }
}

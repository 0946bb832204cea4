/*
 * Declares an order screen with one success/failure callback pair per Model call: confirm receipt,
 * fetch one order, cancel, and delete. Because each pair is separate, a result can go to the pair
 * that matches the call that produced it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.contract;

import android.app.Activity;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface OrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void confirmReceiveShopOrderSucc(ResponseResult responseResult);

        void confirmReceiveShopOrderFail(String msg);

        void getOrderItemSucc(ResponseResult responseResult);

        void getOrderItemFail(String msg);

        void cancelShopOrderSucc(ResponseResult responseResult);

        void cancelShopOrderFail(String msg);

        void deleteShopOrderSucc(ResponseResult responseResult);

        void deleteShopOrderFail(String msg);

        Activity getActivity();


    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {


        /**
         * Orders are keyed by a String orderId. The three calls that change an order also take the
         * long userId, while getOrderItem takes the orderId alone.
         */
        Observable<ResponseResult<Object>> confirmReceiveShopOrder(long userId, String orderId);

        Observable<ResponseResult<Object>> deleteShopOrder(long userId, String orderId);

        Observable<ResponseResult<Object>> cancelShopOrder(long userId, String orderId);

        Observable<ResponseResult<ShopBigOrder>> getOrderItem(String orderId);
    }
}

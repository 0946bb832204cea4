/*
 * Declares order checkout and evaluation. The Model prepares and creates orders from cart IDs,
 * requests and checks payment, evaluates orders, uploads comment images, and lists evaluations and
 * orders. The View exposes two generic success/failure pairs plus RxPermissions for runtime
 * permission requests.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.contract;

import android.app.Activity;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopEv;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopPrepareOrder;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface OrderEvaluateContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onSucc1(ResponseResult responseResult);

        void onFail1(String msg);

        void onSucc2(ResponseResult responseResult);

        void onFail2(String msg);

        Activity getActivity();

        RxPermissions getRxPermissions();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<ResponseResult<Object>> additionalOrder(String orderId, String additional, long userId);

        Observable<ResponseResult<String>> questPayData(String orderId, long payType);

        /**
         * Here totalAmount is an int, while payShopOrder takes its amount as a long. orderType,
         * orderId, outTradeNo and from are all Strings, so their order must match the declaration.
         */
        Observable<ResponseResult<Object>> checkPay(long status, String orderType, String orderId, int totalAmount, String outTradeNo, String from);

        Observable<ResponseResult<Object>> uploadOrderCommImage(List<String> pathList, long commId);

        /**
         * Yields a Long payload.
         */
        Observable<ResponseResult<Long>> evaluateOrder(long userId, float shopMark, float customerMark, float logisticsMark, String content, String orderId, long itemId);

        Observable<ResponseResult<List<ShopEv>>> queryEvaluateOrderList(long shopId);

        Observable<ResponseResult<Object>> payShopOrder(long amount, String orderNo, String orderType);

        Observable<ResponseResult<ShopPrepareOrder>> prepareOrder(long userId, List<String> cartId);

        /**
         * Takes cart IDs as a list of Strings, like prepareOrder. userId, addressId and couponId
         * are all long, so swapping any two still compiles.
         */
        Observable<ResponseResult<ShopBigOrder>> creatOrder(long userId, int payType, long addressId, String message, long couponId, List<String> cartId);

        Observable<ResponseResult<List<ShopBigOrder>>> getShopOrderList(long userId, int orderState);
    }
}

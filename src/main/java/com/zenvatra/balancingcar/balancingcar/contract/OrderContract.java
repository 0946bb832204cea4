/*
 * Declares the MVP contract for placing, paying for and reviewing shop orders. The View gets
 * order-creation and check results as raw ResponseResult, shows payment and review tips, and
 * exposes RxPermissions and its host. The Model covers pre-creating and creating an order from
 * cart ids, fetching pay data, checking and paying, and listing orders by state. It also covers
 * posting, querying and adding to reviews, including uploading review images.
 */
package com.zenvatra.balancingcar.balancingcar.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopEv;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopPrepareOrder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface OrderContract {
    interface View extends com.jess.arms.mvp.IView {
        /**
         * Raw ResponseResult, so the payload type, such as the ShopBigOrder that creatOrder
         * declares, is not checked by the compiler on this path.
         */
        void handleOrderCreated(ResponseResult result);
        void showPaymentTip(String errorMsg);
        void showEvaluateTip(String errorMsg);
        /**
         * A second raw handler next to handleOrderCreated. The contract does not fix which Model
         * reply reaches which one.
         */
        void handleCheckResult(ResponseResult result);

        /**
         * 获取Activity
         */
        Activity getHostActivity();

        /**
         * 获取Fragment
         */
        Fragment getHostFragment();

        RxPermissions getRxPermissions();
    }

    /**
     * Id and type forms differ between calls. questPayData takes payType as a long, while
     * checkPay and payShopOrder take a String.
     */
    interface Model extends com.jess.arms.mvp.IModel {

        // 创建订单
        Observable<ResponseResult<ShopBigOrder>> creatOrder(long userId, int payType, long addressId, String message, long couponId, List<String> cartId);

        // 预创建订单
        Observable<ResponseResult<ShopPrepareOrder>> prepareOrder(long userId, List<String> cartId);

        // 获取微信签名
        Observable<ResponseResult<String>> questPayData(String orderId, long payType);

        // 检查是否支付接口
        Observable<ResponseResult<Object>> checkPay(long userId, String orderId, String payType, int payCash, String payInfo, String prepayId);

        // 上传订单评论图片
        Observable<ResponseResult<Object>> uploadOrderCommImage(List<String> imagePath, long commId);

        // 查询是否评论过
        Observable<ResponseResult<List<ShopEv> >> queryEvaluateOrderList(long shopId);


        // 提交评论
        Observable<ResponseResult<Long>> evaluateOrder(long userId, float shopMark, float customerMark, float logisticsMark, String content, String orderId, long itemId);


        // 追加评论
        Observable<ResponseResult<Object>> additionalOrder(String orderId, String additional, long userId);

        // 获取订单list
        Observable<ResponseResult<List<ShopBigOrder>>> getShopOrderList(long userId, int orderState);

        // 支付订单
        Observable<ResponseResult<Object>> payShopOrder(long userId, String orderNo,String payType);
    }
}

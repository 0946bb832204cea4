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

/**
 * Order creation, payment and review contract.
 */
public interface OrderContract {
    interface View extends com.jess.arms.mvp.IView {
        /**
         * Created-order results and check results arrive on separate handlers, each with its own
         * tip method.
         */
        void handleOrderCreated(ResponseResult result);
        void showPaymentTip(String errorMsg);
        void showEvaluateTip(String errorMsg);
        void handleCheckResult(ResponseResult result);

        /**
         * 获取Activity
         */
        Activity getHostActivity();

        /**
         * 获取Fragment
         */
        Fragment getHostFragment();

        /**
         * The presenter takes permission requests from here.
         */
        RxPermissions getRxPermissions();
    }

    /**
     * Id and type forms differ between calls. creatOrder takes an int orderId and
     * uploadOrderCommImage a long, while the rest use Strings. questPayData takes payType as a
     * long, while checkPay and payShopOrder take a String.
     */
    interface Model extends com.jess.arms.mvp.IModel {

        // 创建订单
        Observable<ResponseResult<ShopBigOrder>> creatOrder(long userId, int orderId, long itemId, String payType, long addrId, List<String> sku);

        // 预创建订单
        Observable<ResponseResult<ShopPrepareOrder>> prepareOrder(long userId, List<String> itemId);

        // 获取微信签名
        Observable<ResponseResult<String>> questPayData(String orderId, long payType);

        // 检查是否支付接口
        Observable<ResponseResult<Object>> checkPay(long userId, String orderId, String payType, int payCash, String payInfo, String prepayId);

        // 上传订单评论图片
        Observable<ResponseResult<Object>> uploadOrderCommImage(List<String> imagePath, long orderId);

        // 查询是否评论过
        Observable<ResponseResult<List<ShopEv> >> queryEvaluateOrderList(long userId);


        // 提交评论
        Observable<ResponseResult<Long>> evaluateOrder(long userId, float shopScore, float deviceScore, float speedScore, String content, String image, long orderId);


        // 追加评论
        Observable<ResponseResult<Object>> additionalOrder(String desc, String evid, long userId);

        // 获取订单list
        Observable<ResponseResult<List<ShopBigOrder>>> getShopOrderList(long userId, int orderset);

        // 支付订单
        Observable<ResponseResult<Object>> payShopOrder(long userId, String orderNo,String payType);
    }
}

/*
 * Runs the two checkout steps for cart items through OrderContract.Model. First prepareOrder sends
 * the chosen cart ids and returns a ShopPrepareOrder. Then createOrder sends the same ids with a
 * coupon, payment type, address and message and returns a ShopBigOrder. Both send the user id from
 * AppStateManager and run the login check and the view's loading transformer. The two steps report
 * through different view callbacks: prepare uses handleOrderCreated and showPaymentTip, and create
 * uses handleCheckResult and showEvaluateTip.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.OrderContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCoupon;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopPrepareOrder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Dagger supplies the model and view to the constructor and the four helper fields by field
 * injection. onDestroy nulls those fields again.
 */
@ActivityScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs before the injected references are cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 准备购物车订单
     */
    public void prepareOrder(List<String> cartIdList) {
        // The cart id list is sent as given. Preparing retries once after two seconds through
        // RetryWithDelay(1, 2).
        mModel.prepareOrder(AppStateManager.getSharedInstance().getUserIdValue(), cartIdList)
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<ShopPrepareOrder>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult<ShopPrepareOrder> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            // A success passes the prepared order to handleOrderCreated.
                            mRootView.handleOrderCreated(responseResult);
                        } else {
                            // A failure shows only getMsg(), never the response data.
                            mRootView.showPaymentTip(responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showPaymentTip("prepareOrder 出现异常");
                    }
                });
    }

    /**
     * 创建购物车订单
     */
    public void createOrder(List<String> cartIdList, ShopCoupon shopCoupon, int paymentType, Long addressId, String message) {
        // No coupon chosen (null) is sent as coupon id 0. paymentType, addressId and message are
        // forwarded unchanged.
        mModel.creatOrder(AppStateManager.getSharedInstance().getUserIdValue(), paymentType, addressId, message, shopCoupon == null ? 0 : shopCoupon.getCouponId(), cartIdList)
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<ShopBigOrder>>(mErrorHandler) {
                    // RetryWithDelay(0, 2) on the create request allows no retry, so a failed
                    // order creation is reported once and not resent.
                    @Override
                    public void onNext(ResponseResult<ShopBigOrder> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            // The created ShopBigOrder response goes to handleCheckResult, not the
                            // callback prepareOrder uses.
                            mRootView.handleCheckResult(responseResult);
                        } else {
                            mRootView.showEvaluateTip(responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The tip names the model method as it is spelled there, creatOrder.
                        mRootView.showEvaluateTip("creatOrder 出现异常");
                    }
                });
    }
}

/*
 * Drives the order detail screen through the injected ShopOrderContract.Model and
 * ShopOrderContract.View. Each public method starts one request and runs the same chain on it:
 * RetryWithDelay(1, 2), which resubscribes once two seconds after a failure, then the RxUtils
 * login-check consumer on subscribe, then the loading transformer bound to the view. An
 * ErrorHandleSubscriber receives the result. A successful ResponseResult goes to a handle...
 * method on the view, and a non-success one goes to a show...Tip method. A thrown error is first
 * passed to the RxErrorHandler and then shown as a fixed tip naming the request.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.ShopOrderContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Dagger builds this through the injected constructor and fills the four fields below by field
 * injection afterwards, so those fields are not yet set while the constructor runs.
 */
@ActivityScope
public class OrderDetailPresenter extends BasePresenter<ShopOrderContract.Model, ShopOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * BasePresenter keeps the model and view, and the methods below reach them as mModel and
     * mRootView.
     */
    @Inject
    public OrderDetailPresenter(ShopOrderContract.Model model, ShopOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first. The injected helpers are then dropped so the presenter no
        // longer references the application, image loader or app manager once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取订单详情
     */
    public void getOrderItem(String orderId) {
        // Only the order id is sent here. The delete, cancel and confirm calls also send the user
        // id from AppStateManager.
        mModel.getOrderItem((orderId))
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<ShopBigOrder>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult<ShopBigOrder> responseResult) {
                        // On success the view gets the whole response. On failure it shows the
                        // response data as text, or getMsg() when there is no data.
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.handlePayResult(responseResult);
                        } else if (responseResult.getData() != null) {
                            mRootView.showOrderTip(responseResult.getData().toString());
                        } else {
                            mRootView.showOrderTip(responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected RxErrorHandler before
                        // the fixed tip is shown. The tip carries the method name so it tells
                        // which of the four requests failed.
                        super.onError(t);
                        mRootView.showOrderTip("getOrderItem 出现异常");
                    }
                });
    }

    /**
     * 删除订单
     */
    public void deleteShopOrder(String orderId) {
        // Sends the current user's id from AppStateManager with the order id. A success goes to
        // handleOrderResult.
        mModel.deleteShopOrder(AppStateManager.getSharedInstance().getUserIdValue(), orderId)
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.handleOrderResult(responseResult);
                        } else {
                            // Unlike getOrderItem, a failure shows only the text of the response
                            // data and has no getMsg() fallback.
                            mRootView.showDeleteTip(responseResult.getData().toString());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showDeleteTip("deleteShopOrder 出现异常");
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelShopOrder(String orderId) {
        // Results are routed to handleDeleteResult and showPayTip. Changing either view callback
        // therefore also changes what a cancellation shows.
        mModel.cancelShopOrder(AppStateManager.getSharedInstance().getUserIdValue(), orderId)
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.handleDeleteResult(responseResult);
                        } else {
                            // Like delete, a failure shows only the text of the response data,
                            // with no getMsg() fallback.
                            mRootView.showPayTip(responseResult.getData().toString());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showPayTip("cancelShopOrder 出现异常");
                    }
                });
    }

    /**
     * 确认收货
     */
    public void confirmReceiveShopOrder(String orderId) {
        // Confirms receipt for the current user's order. It uses its own pair of callbacks,
        // handleConfirmResult and showConfirmTip.
        mModel.confirmReceiveShopOrder(AppStateManager.getSharedInstance().getUserIdValue(), orderId)
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.handleConfirmResult(responseResult);
                        } else {
                            mRootView.showConfirmTip(responseResult.getData().toString());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The fixed tip is shown after RxErrorHandler has processed the throwable,
                        // so the view always gets a message even when the handler shows nothing.
                        mRootView.showConfirmTip("confirmReceiveShopOrder 出现异常");
                    }
                });
    }
}

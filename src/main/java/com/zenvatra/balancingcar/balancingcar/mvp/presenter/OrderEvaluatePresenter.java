/*
 * Sends an order review through OrderContract.Model and reports the outcome to OrderContract.View.
 * It makes two requests: one uploads review images for an id, the other submits three star ratings
 * and text for an order. Each request runs the login-check consumer and the view's loading
 * transformer before subscribing. A success goes to a handle... callback on the view. A
 * non-success or thrown error goes to a tip callback, with the response data's text preferred over
 * getMsg().
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.OrderContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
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
 * Dagger fills the field-injected helpers after the constructor runs, and onDestroy clears them
 * again.
 */
@ActivityScope
public class OrderEvaluatePresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrderEvaluatePresenter(OrderContract.Model model, OrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the references after super.onDestroy() keeps a destroyed presenter from holding
        // the application context or the app manager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 评论图片
     */
    public void uploadOrderCommImage(List<String> filePaths, long eid) {
        // Uploads the listed local file paths against eid. No user id is sent. RetryWithDelay(1,
        // 2) resubscribes once, two seconds after a failure.
        mModel.uploadOrderCommImage(filePaths, eid)
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.handleCheckResult(responseResult);
                        } else {
                            // If data is null the tip falls back to getMsg(), so a failure with
                            // only a message still shows text.
                            mRootView.showEvaluateTip(responseResult.getData() != null
                                    ? responseResult.getData().toString() : responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The throwable is handed to RxErrorHandler first, and then a fixed tip
                        // naming this request is shown.
                        mRootView.showEvaluateTip("uploadOrderCommImage 出现异常");
                    }
                });
    }

    /**
     * 评论订单
     */
    public void evaluateOrder(String orderId, long shopId, int shopRating, int customerRating, int logisticsRating, String content) {
        // The model takes its arguments in a different order from this method: user id, the three
        // ratings, content, then orderId and shopId. RetryWithDelay(0, 2) allows no retry, so the
        // review is submitted once.
        mModel.evaluateOrder(AppStateManager.getSharedInstance().getUserIdValue(), shopRating, customerRating, logisticsRating, content, orderId, shopId)
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Long>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult<Long> responseResult) {
                        // A success passes the Long-typed response on; a failure shows its data as
                        // text, or getMsg() when there is no data.
                        if (responseResult.getStatusIsSuccess()) {
                            // A success hands the Long-typed response to handleOrderCreated.
                            // OrderPresenter also uses this callback for prepareOrder.
                            mRootView.handleOrderCreated(responseResult);
                        } else {
                            mRootView.showPaymentTip(responseResult.getData() != null
                                    ? responseResult.getData().toString() : responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A thrown error reaches the same showPaymentTip callback as a server
                        // failure, but with fixed text.
                        mRootView.showPaymentTip("evaluateOrder 出现异常");
                    }
                });
    }
}

/*
 * Fetches the current user's coupon list and hands it to the coupon view. The single Rx chain
 * retries, checks login on subscription, shows loading through the view and sends errors to the
 * injected RxErrorHandler. onDestroy clears the injected references once the base presenter has
 * cleaned up.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.contract.CouponContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCoupon;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CouponPresenter extends BasePresenter<CouponContract.Model, CouponContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CouponPresenter(CouponContract.Model model, CouponContract.View rootView) {
        super(model, rootView);
    }

    /**
     * RetryWithDelay(1, 2) allows one re-subscription two seconds after a failure; only if that
     * also fails does onError show the fixed message. A response with a failed status arrives
     * through onNext, so it is not retried and shows the server's message.
     */
    public void loadCouponList() {
        mModel.getCouponList(AppStateManager.getSharedInstance().getUserIdValue())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<List<ShopCoupon>>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<List<ShopCoupon>> responseResult) {

                        if(responseResult.getStatusIsSuccess()){
                            mRootView.handleResult(responseResult);
                        }else{
                            mRootView.showError(responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError("获取优惠券列表出现异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void updateDeviceMarst(boolean marstShow, long deviceId) {

    }
}

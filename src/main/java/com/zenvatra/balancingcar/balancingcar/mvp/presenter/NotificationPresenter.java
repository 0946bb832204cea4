/*
 * Loads one page of notifications for a user and passes either the result or an error text to the
 * fragment's view. `isLoadMore` travels with every outcome, so the view knows whether the page is
 * the first one or more to add. A failed request is tried once more after a delay before the error
 * path runs.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.NotificationContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.NotificationListData;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fragment-scoped, so one instance lives with each fragment component that injects it.
 */
@FragmentScope
public class NotificationPresenter  extends BasePresenter<NotificationContract.Model, NotificationContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public NotificationPresenter(NotificationContract.Model model, NotificationContract.View rootView) {
        super(model, rootView);
    }

    public void loadNotifications(long userId,int nextPage,int type,boolean isLoadMore){
        // The model takes `type` before the page number, which is the reverse of this method's
        // parameter order. `RetryWithDelay(1, 2)` allows one extra attempt, 2 seconds after the
        // first failure.
        mModel.getNotiNews(userId,type,nextPage)
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<NotificationListData>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<NotificationListData> responseResult) {
                        if(responseResult.getStatusIsSuccess()){
                            mRootView.handleNotificationResult(responseResult,isLoadMore);
                        }else{
                            // A non-success response still goes to the view as a message, with the
                            // same `isLoadMore` flag as a success.
                            mRootView.showNotificationMessage(responseResult.getMsg(),isLoadMore);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after the single retry is used up. The text joins a fixed label
                        // with the throwable's message, which may print as "null".
                        mRootView.showNotificationMessage("getDetailCommentList err:"+t.getMessage(),isLoadMore);
                    }
                });
    }



    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

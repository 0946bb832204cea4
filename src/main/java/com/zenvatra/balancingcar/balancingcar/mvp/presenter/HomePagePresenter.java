/*
 * Handles profile-page requests: updating the logged-in user's nickname and description,
 * optionally uploading a background image with its progress on a NumberProgressBar, and loading
 * any user's homepage by id. The getRedisToken value from AppStateManager is sent with the edit
 * and upload calls. For the upload, the same token also forms part of the URL that the progress
 * listener is keyed on. Results reach the view through handleResult or showError.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.contract.UserInfoContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class HomePagePresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public HomePagePresenter(UserInfoContract.Model model, UserInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The text edit and, when imgPath is non-empty, the background upload are two separate
     * subscriptions. The upload does not wait for the edit to succeed, and with an image the view
     * may get handleResult twice, once for each response.
     */
    public void updateUserInfo(String nickName, String descr, String imgPath, NumberProgressBar progressBar) {
        mModel.editUserInfo(nickName, AppStateManager.getSharedInstance().getRedisToken(),descr)
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> objectResponseResult) {
                        if(objectResponseResult.getStatusIsSuccess()){
                            mRootView.handleResult(objectResponseResult);
                        }else{
                            mRootView.showError(objectResponseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError("editUserInfo 出现异常");
                    }
                });

        // TextUtils.isEmpty treats both null and "" as no image, so only the text edit is sent.
        if(TextUtils.isEmpty(imgPath)){
            return;
        }

        // Unlike the edit call, the upload has no retry and no login check on subscription. Its
        // onError is not overridden, so failures are handled by the RxErrorHandler alone.
        mModel.uploadBackgroundFile(AppStateManager.getSharedInstance().getRedisToken(), imgPath)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> objectResponseResult) {
                        if(objectResponseResult.getStatusIsSuccess()){
                            mRootView.handleResult(objectResponseResult);
                        }else{
                            mRootView.showError(objectResponseResult.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // track the upload so the progress bar can follow it
                        ProgressManager.getInstance().addRequestListener(Api.server1+"/upload/background/"+AppStateManager.getSharedInstance().getRedisToken(), new ProgressListener() {
                            @Override
                            public void onProgress(ProgressInfo progressInfo){

                                // The null check lets callers pass no bar at all. The bar is made
                                // visible on every update, so it appears with the first progress
                                // event.
                                int progress = progressInfo.getPercent();
                                if(progressBar != null){
                                    progressBar.setVisibility(View.VISIBLE);
                                    progressBar.setProgress(progress);
                                }
                            }

                            @Override
                            public void onError(long id, Exception e) {
                                // On an upload error the bar is hidden rather than left at a
                                // partial value.
                                if(progressBar != null){
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Takes an explicit user id instead of the logged-in one, so any user's page can be loaded; no
     * token argument is passed here.
     */
    public void loadUserHomepage(long userid) {
        mModel.getSomeoneUserPage(userid)
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Homepage>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Homepage> responseResult) {
                        if(responseResult.getStatusIsSuccess()){
                            mRootView.handleResult(responseResult);
                        }else{
                            mRootView.showError(responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError("getSomeoneUserPage 出现异常");
                    }
                });
    }
}

/*
 * Presenter for the login screen's account actions: changing a password and requesting a
 * verification code. Each method sends one model call through RxUtils.loadingTransformer and maps
 * the outcome onto a pair of view methods: success goes to one, while business failure and thrown
 * errors both go to a message method. Thrown errors reach the shared RxErrorHandler first through
 * super.onError and then show a fixed text naming the call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.LoginContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance exists per activity scope, created by Dagger.
 */
@ActivityScope
public class UserPresenter extends BasePresenter<LoginContract.LoginModel, LoginContract.LoginView> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader  imageLoader;

    @Inject
    AppManager   appManager;

    /**
     * Dagger supplies the model and view; BasePresenter exposes them as mModel and mRootView.
     */
    @Inject
    public UserPresenter(LoginContract.LoginModel model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }

    /**
     * 修改用户密码
     */
    public void editPassword(String phone, String pass) {
        // A business failure shows the server's message, while a thrown error shows a fixed text
        // instead of the throwable's message.
        mModel.editUserPassword(phone,pass)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.showRegisterResult(responseResult);
                        } else {
                            mRootView.showErrorMessage(responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showErrorMessage("editUserPassword 加载异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so requests started later would pass a null handler to
        // their subscribers.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 发送验证码
     */
    public void sendCode(boolean chinaLanguage, String phone, int type) {
        // Outcomes go to showCheckResult and showVerifyMessage, a different pair of view methods
        // from the ones editPassword uses.
        mModel.sendCode(chinaLanguage,phone,type)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.showCheckResult(responseResult);
                        } else {
                            mRootView.showVerifyMessage(responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showVerifyMessage("sendCode 加载异常");
                    }
                });
    }
}

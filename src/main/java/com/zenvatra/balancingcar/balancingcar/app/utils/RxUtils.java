/*
 * Gathers reusable RxJava pieces for requests: transformers that set threads, show and hide the
 * view's loading state and end the stream with the view's lifecycle; Consumer<Disposable> checks
 * that cancel a subscription before it starts when the user is not logged in or the network is
 * down; and SimpleSubscriber, which unwraps a ResponseResult into success or error callbacks.
 */
package com.zenvatra.balancingcar.balancingcar.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.NetworkUtils;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx 的公共部分: 线程切换和加载框, 跟随界面生命周期, 登录检查, 只看结果的订阅者
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * 请求在 io 线程, 结果回到主线程; 订阅时显示加载, 结束时隐藏; 界面销毁后不再回调
     */
    public static <T> ObservableTransformer<T, T> loadingTransformer(IView view) {
        // The first subscribeOn(io) is closest to the source, so the request runs on io, while the
        // later subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main
        // thread; the lifecycle binding sits below doFinally, so a disposal on destroy still calls
        // hideLoading.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }

    /**
     * 结果回到主线程, Activity 或 Fragment 销毁后不再回调
     */
    public static <T> ObservableTransformer<T, T> mainThreadTransformer(Lifecycleable lifecycleable) {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(lifecycleable));
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }

    /**
     * 未登录时取消请求; openLogin 为 true 时打开登录页
     */
    public static class LoginCheckConsumer implements Consumer<Disposable> {
        private final boolean openLogin;

        public LoginCheckConsumer() {
            this(true);
        }

        public LoginCheckConsumer(boolean openLogin) {
            this.openLogin = openLogin;
        }

        @Override
        public void accept(Disposable disposable) {
            // The subscription goes on only when a user is stored and the token is nonempty; if
            // either is missing it is disposed before the request starts.
            if (AppStateManager.getSharedInstance().hasUsersSelf()
                    && !AppStateManager.getSharedInstance().getRedisTokenOrEmpty().isEmpty()) {
                return;
            }
            disposable.dispose();
            if (openLogin) {
                ArmsUtils.startActivity(LoginActivity.class);
            }
        }
    }

    /**
     * 没有网络时取消请求并提示
     */
    public static class LoadingConsumer implements Consumer<Disposable> {
        @Override
        public void accept(Disposable disposable) {
            // This is checked at subscription, so no request is made while offline and the user
            // sees a snackbar instead.
            if (!NetworkUtils.isConnected()) {
                disposable.dispose();
                ArmsUtils.snackbarText("网络不可用");
            }
        }
    }

    /**
     * 只关心结果的订阅者: 成功交给 callBack.onSuccess, 服务器返回的失败和异常交给 onError
     * (异常的状态码为 500); 没有 callBack 时失败只提示一下
     */
    public static class SimpleSubscriber<T> implements Observer<ResponseResult<T>> {
        private final Context context;
        private final UserAdvancePresenter.ResultCallback<T> callBack;

        public SimpleSubscriber(Context context) {
            this(context, null);
        }

        public SimpleSubscriber(Context context, UserAdvancePresenter.ResultCallback<T> callBack) {
            this.context = context;
            this.callBack = callBack;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }

        @Override
        public void onNext(@NonNull ResponseResult<T> result) {
            // A successful result with no callback is dropped silently; a failed one goes through
            // fail with the server's status and message.
            if (result.getStatusIsSuccess()) {
                if (callBack != null) {
                    callBack.onSuccess(result.getData());
                }
            } else {
                fail(result.getStatus(), result.getMsg());
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // Stream errors carry no status, so they are reported as 500; a null exception message
            // becomes the text "null" through String.valueOf.
            fail(500, String.valueOf(e.getMessage()));
        }

        @Override
        public void onComplete() {
        }

        private void fail(int code, String msg) {
            // A callback is invoked on whichever thread delivered the event, so callers that touch
            // views need the stream observed on the main thread.
            if (callBack != null) {
                callBack.onError(code, msg);
            } else {
                // 请求常在 io 线程结束, 提示要回到主线程
                new Handler(Looper.getMainLooper()).post(() -> ToastUtils2.showError(context, msg));
            }
        }
    }
}

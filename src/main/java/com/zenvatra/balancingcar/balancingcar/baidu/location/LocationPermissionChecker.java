/*
 * Acts as the source of a one-value Observable that says whether fine location, coarse location
 * and phone-state permissions are held. When all three are already granted it emits true at once.
 * Otherwise it asks for them through PermissionUtil with the given RxPermissions and
 * RxErrorHandler, and emits the answer when the request returns. LocationRequester feeds this
 * value into the flatMap that starts a location fix.
 */
package com.zenvatra.balancingcar.balancingcar.baidu.location;

import android.Manifest;

import com.blankj.utilcode.util.PermissionUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Location Permission Checker
 * 定位权限检测
 * 请衔接 {@link LocationRequester#createLocationObservable(RxPermissions, RxErrorHandler)}使用
 */
public class LocationPermissionChecker implements ObservableOnSubscribe<Boolean> {

    /**
     * May be null, in which case subscribe skips the permission request.
     */
    private RxPermissions rxPermissions;
    /**
     * Handed to PermissionUtil.requestPermission together with rxPermissions.
     */
    private RxErrorHandler errorHandler;

    public LocationPermissionChecker(RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        this.rxPermissions = rxPermissions;
        this.errorHandler = errorHandler;
    }

    @Override
    public void subscribe(final ObservableEmitter<Boolean> observableEmitter) throws Exception {
        // The same three permissions are checked here and requested below. All three must be
        // granted for the fast path, so one missing grant, for example READ_PHONE_STATE, sends the
        // flow to the request.
        if (PermissionUtils.isGranted(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
                .ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE})) {
            observableEmitter.onNext(true);
            observableEmitter.onComplete();
        } else {
            // With no RxPermissions the method returns without calling onNext, onComplete or
            // onError. The Observable then stays open and emits nothing, so downstream code gets
            // no location.
            if (rxPermissions == null) {
                timber.log.Timber.e("无rxPermissions，暂不发起权限请求");
                return;
            }
            // onRequestPermissionSuccess emits true and onRequestPermissionFailure emits false, and each then completes. The ask-never-again callback emits
            // false and completes.
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            observableEmitter.onNext(true);
                            observableEmitter.onComplete();
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> deniedPermissions) {
                            observableEmitter.onNext(false);
                            observableEmitter.onComplete();
                        }

                        // This path emits false and completes the stream.
                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                            observableEmitter.onNext(false);
                            observableEmitter.onComplete();
                        }
                    }, rxPermissions, errorHandler, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        }
    }
}

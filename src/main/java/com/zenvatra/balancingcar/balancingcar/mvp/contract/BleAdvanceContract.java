/*
 * Pairs a View that has two success/failure callback sets with a Model that extends
 * DeviceContract.DeviceSimpleModel. An implementation must therefore supply all of that
 * interface's device calls as well as camera-user lookup, registration-error reporting and file
 * download.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.contract;

import android.app.Activity;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.CameraLogin;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface BleAdvanceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadSucc(ResponseResult responseResult);

        void loadFail(String msg);

        void loadSucc1(ResponseResult loginResponseResult);

        void loadFail1(String msg);

        RxPermissions getRxPermissions();

        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends  DeviceContract.DeviceSimpleModel {
        Observable<ResponseResult<CameraLogin>> getCameraUser(long userId);

        Observable<ResponseResult<Object>> upCameraUserRegisterError(long userId);

        /**
         * Unlike the other calls, this emits plain Strings rather than a ResponseResult wrapper.
         */
        Observable<String> downFile(String url, boolean append);
    }
}

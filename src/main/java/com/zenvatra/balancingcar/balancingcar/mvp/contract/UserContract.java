/*
 * Declares sign-up, login and account features. The Model sends codes, logs in, registers, uploads
 * a head image, changes a password, checks the version and token, and handles sign-in state and
 * chat user info. The View offers two success/failure pairs plus RxPermissions.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.contract;

import android.app.Activity;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.UpdateBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.SignDetail;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface UserContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface UserView extends IView {
        void loadSucc(ResponseResult responseResult);

        void loadFail(String msg);

        void load1Succ(ResponseResult responseResult);

        void load1Fail(String msg);

        RxPermissions getRxPermissions();

        Activity getActivity();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface UserModel extends IModel {
        Observable<ResponseResult<Object>> sendCode(boolean isChina, String phoneNumber, int typeCode);

        /**
         * Unlike the other calls, this emits a bare Boolean with no ResponseResult wrapper. Its
         * first flag is named type rather than isChina.
         */
        Observable<Boolean> login(boolean type, String phoneNumber, String code);

        /**
         * Four String arguments follow the isChina flag: phoneNumber, nickname, code and password.
         * Swapping any two still compiles.
         */
        Observable<ResponseResult<String>> register(boolean isChina, String phoneNumber, String nickname, String code, String password);

        Observable<ResponseResult<String>> uploadHeadFile(String filePath);

        Observable<ResponseResult<Object>> editUserPassword(String phoneNo, String password);

        Observable<ResponseResult<UpdateBean>> checkVersion(int versionNum);

        Observable<ResponseResult<SignDetail>> signUserDetail(long userId);

        Observable<ResponseResult<String>> checkTokenID(String token, long userId, String deviceInfo);

        /**
         * Reports the sign-in state as a Boolean, while signUser takes the same argument and
         * yields an Object payload.
         */
        Observable<ResponseResult<Boolean>> isSignUser(long userId);

        Observable<ResponseResult<Object>> signUser(long userId);

        Observable<ResponseResult<Users>> getUserChatInfo(long userId);
    }
}

/*
 * Declares the login screen's contract between view and model, using the IView/IModel split of the
 * MVP library it imports. The model side turns each request into an RxJava Observable: version
 * check, verification code, login, registration, chat info, password change and token check. The
 * view side receives results, error text and verification messages, and lends out its
 * RxPermissions, Fragment and Activity.
 */
package com.zenvatra.balancingcar.balancingcar.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.UpdateBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface LoginView extends IView {

        void showErrorMessage(String message);

        RxPermissions getRxPermissions();

        void showCheckResult(ResponseResult responseResult);

        void showRegisterResult(ResponseResult responseResult);

        void showVerifyMessage(String message);

        /**
         * 验证码已发出: 收起加载提示 (发送失败时同样先收起)
         */
        default void onCodeSent() {
            // Calls IView's hideLoading, so an implementation that overrides this must hide the
            // loading indicator itself or it stays visible.
            hideLoading();
        }

        Fragment getFragment();

        Activity getActivity();

    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface LoginModel extends IModel {

        Observable<ResponseResult<UpdateBean>> checkVersion(int vertionCode);


        Observable<ResponseResult<Object>> sendCode(boolean isChina, String phone, int type);

        /**
         * Yields a bare Boolean rather than a ResponseResult, so subscribers get no server code or
         * message from this call.
         */
        Observable<Boolean> login(String imei, boolean isChina, String phone, String password);


        /**
         * The result body is a String.
         */
        Observable<ResponseResult<String>> register(boolean isChina, String phone, String nickname, String code, String password);

        Observable<ResponseResult<Users>> getUserChatInfo(long uid);

        Observable<ResponseResult<Object>> editUserPassword(String phone, String password);

        /***
         *
         * @param token 请求token
         * @param userId 用户id
         * @param inviteCode 再次邀请码
         */
        Observable<ResponseResult<String>> checkTokenID(String token, long userId, String inviteCode);
    }
}

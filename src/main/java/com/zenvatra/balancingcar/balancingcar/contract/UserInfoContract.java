/*
 * Declares the MVP contract for user profile screens. It covers fetching a user's image, reading
 * one's own or another user's homepage, editing nickname and description, uploading a background
 * image, changing a password and reporting device info. The View takes every reply through one raw
 * ResponseResult handler and one error-text method, and exposes RxPermissions and its host.
 */
package com.zenvatra.balancingcar.balancingcar.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * editUserPassword is keyed by a phone number, not by a token or a user id.
 */
public interface UserInfoContract {
    interface View extends com.jess.arms.mvp.IView {
        /**
         * Raw type, so Homepage replies and Object replies arrive through the same method.
         */
        void handleResult(ResponseResult result);

        void showError(String errorMsg);


        /**
         * 获取RxPermissions 主要用于RxPermissions请求权限
         */
        RxPermissions getRxPermissions();

        /**
         * 获取Activity
         */
        Activity getHostActivity();

        /**
         * 获取Fragment
         */
        Fragment getHostFragment();
    }

    /**
     * refreshHomePage takes the token, while getSomeoneUserPage and sendDeviceInfo take a long
     * userId.
     */
    interface Model extends com.jess.arms.mvp.IModel {


        // 获取用户信息
        Observable<ResponseResult<Object>> getUserImage(long userId);

        // 刷新获取用户详情
        Observable<ResponseResult<Homepage>> refreshHomePage(String token);

        // 编辑用户信息
        Observable<ResponseResult<Object>> editUserInfo(String nickname, String token, String descr);

        // 上传背景图片
        Observable<ResponseResult<Object>> uploadBackgroundFile(String token, String filePath);

        // 修改密码
        Observable<ResponseResult<Object>> editUserPassword(String phoneNo, String password);


        // 上报设备信息
        Observable<ResponseResult<Object>> sendDeviceInfo(long userId, String deviceToken, String systemType, String info);

        // 获取某人用户中心
        Observable<ResponseResult<Homepage>> getSomeoneUserPage(long userId);
    }
}

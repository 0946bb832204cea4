/*
 * Declares the contract for user screens. UserModel2 inherits every feed call from
 * TalkContract.TalkModel2. It adds two single-file uploads taking a path, signing calls keyed by a
 * long user id, info and token refresh, a parameterless token send, and a lookup of users by
 * latitude and longitude given as strings, each as an RxJava Observable of a ResponseResult.
 * refreshInfo returns the same NotifityUnread type as the inherited refreshUnread.
 */
package com.zenvatra.balancingcar.balancingcar.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.NotifityUnread;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.SignDetail;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersRe;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {

    interface UserView extends IView {

        void showUserResult(ResponseResult responseResult, boolean isMore);

        void showUserStatus(String msg, boolean isMore);

        Activity getActivity();

        Fragment getHostFragment();
    }

    /**
     * Because this extends TalkModel2, an implementation must also supply all of its banner, list,
     * like, comment and unread calls.
     */
    interface UserModel2 extends TalkContract.TalkModel2 {

        Observable<ResponseResult<String>> uploadFile(String filePath);

        Observable<ResponseResult<String>> uploadHeadFile(String filePath);


        /**
         * 获得用户签名的详情
         */
        Observable<ResponseResult<SignDetail>> signUserDetail(long userId);

        /**
         * Uses the same long userId as signUserDetail and isSignUser.
         */
        Observable<ResponseResult<Object>> signUser(long userId);

        /**
         * 检查用户是否是签名
         */
        Observable<ResponseResult<Boolean>> isSignUser(long userId);

        /**
         * 刷新用户信息
         */
        Observable<ResponseResult<NotifityUnread>> refreshInfo();

        /**
         * refreshToken and sendUmengToken take no arguments, so whatever they send must come from
         * state the implementation holds.
         */
        Observable<ResponseResult<String>> refreshToken();

        Observable<ResponseResult<Object>> sendUmengToken();




        /**
         * 获取地点的用户
         */
        Observable<ResponseResult<List<UsersRe>>> getPlaceUser(String latitude, String longitude);

    }

}

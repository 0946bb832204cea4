/*
 * Declares a notification screen whose View callbacks carry an isRefresh flag alongside the result
 * or message. Its Model pages notifications, posts and deletes leaving messages, follows or
 * unfollows a user, and refreshes the NotifityUnread summary by token.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.contract;

import android.app.Activity;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.NotificationListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Notification;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.NotifityUnread;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NotifityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadSucc1(ResponseResult responseResult, boolean isRefresh);

        void loadFail1(String msg, boolean isRefresh);


        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Paged by an int page number and filtered by an int type. Both are int, so swapping them
         * still compiles.
         */
        Observable<ResponseResult<NotificationListData>> getNotiNews(long userId, int type, int page);

        /**
         * Takes the message ID as a long noId together with the token and message text.
         * leavingMessage uses the same shape with masterId.
         */
        Observable<ResponseResult<Object>> delectLeavingMessage(long noId, String token, String message);

        Observable<ResponseResult<Notification>> leavingMessage(long masterId, String token, String message);

        /**
         * token is a String while userId is a long. The same pair is used by isAttPeo, attPeo
         * and unAttPeo.
         */
        Observable<ResponseResult<Boolean>> isAttPeo(long userId, String token);

        Observable<ResponseResult<Object>> unAttPeo(long userId, String token);

        Observable<ResponseResult<Object>> attPeo(long userId, String token);

        Observable<ResponseResult<NotifityUnread>> refreshNotificationUnread(String token);
    }
}

package com.zenvatra.balancingcar.balancingcar.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.NotificationListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Notification;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.NotifityUnread;

import io.reactivex.Observable;

/**
 * Notification, message and follow contract.
 */
public interface NotificationContract {
    interface View extends com.jess.arms.mvp.IView {
        /**
         * isLoadMore lets the view tell an appended page apart from a reload.
         */
        void handleNotificationResult(ResponseResult result, boolean isLoadMore);

        /**
         * One channel for both outcomes. isLoadMore picks how the message is shown.
         */
        void showNotificationMessage(String message, boolean isLoadMore);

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
     * refreshNotificationUnread takes only the token. The other calls take long ids, and the
     * token as a String.
     */
    interface Model extends com.jess.arms.mvp.IModel {


        // 获取未读通知
        Observable<ResponseResult<NotifityUnread>> refreshNotificationUnread(String token);

        // 获取留言信息
        Observable<ResponseResult<NotificationListData>> getNotiNews(long userId, int type, int page);

        // 留言
        Observable<ResponseResult<Notification>> leavingMessage(long masterId, String token, String message);

        // 删除留言
        Observable<ResponseResult<Object>> delectLeavingMessage(long noId, String token, String message);

        // 判断是否关注好友
        Observable<ResponseResult<Boolean>> isAttPeo(long userId, String token);

        // 关注好友
        Observable<ResponseResult<Object>> attPeo(long userId, String token);

        // 取消关注
        Observable<ResponseResult<Object>> unAttPeo(long userId, String token);
    }
}

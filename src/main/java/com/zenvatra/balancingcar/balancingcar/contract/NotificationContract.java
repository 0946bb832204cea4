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
         * isRefresh lets the view tell a reload apart from an appended page.
         */
        void handleNotificationResult(ResponseResult result, boolean isRefresh);

        /**
         * One channel for both outcomes. isError picks how the message is shown.
         */
        void showNotificationMessage(String message, boolean isError);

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
     * refreshNotificationUnread takes userId as a String, while the rest use long. masterId is
     * always a String.
     */
    interface Model extends com.jess.arms.mvp.IModel {


        // 获取未读通知
        Observable<ResponseResult<NotifityUnread>> refreshNotificationUnread(String userId);

        // 获取留言信息
        Observable<ResponseResult<NotificationListData>> getNotiNews(long userId, int type, int page);

        // 留言
        Observable<ResponseResult<Notification>> leavingMessage(long userId, String content, String masterId);

        // 删除留言
        Observable<ResponseResult<Object>> delectLeavingMessage(long userId, String type, String id);

        // 判断是否关注好友
        Observable<ResponseResult<Boolean>> isAttPeo(long userId, String masterId);

        // 关注好友
        Observable<ResponseResult<Object>> attPeo(long userId, String mesterId);

        // 取消关注
        Observable<ResponseResult<Object>> unAttPeo(long userId, String masterId);
    }
}

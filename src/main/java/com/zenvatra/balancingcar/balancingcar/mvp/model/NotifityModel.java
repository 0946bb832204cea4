/*
 * Serves the notification screens by obtaining the NotifityRPC service from the repository manager
 * in each method and returning its Observable unchanged. The only argument that is rewritten is
 * the type in getNotiNews. Gson and Application are set by field injection after the constructor
 * runs, and onDestroy clears them.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.NotificationContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.NotificationListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Notification;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.NotifityUnread;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NotifityModel extends BaseModel implements NotificationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NotifityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, and then the two injected references are dropped. From here on the
     * fields read as null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The service is fetched from the repository manager on every call rather than kept in a
     * field, so this model holds no service reference of its own.
     */
    @Override
    public Observable<ResponseResult<NotifityUnread>> refreshNotificationUnread(String token) {
        return mRepositoryManager.obtainRetrofitService(NotifityRPC.class).refreshNotificationUnread(token);
    }

    /**
     * The type is rewritten before the call: 6 is sent as 3, and any other value, for example 2,
     * is sent as 2. userId and page are forwarded unchanged.
     */
    @Override
    public Observable<ResponseResult<NotificationListData>> getNotiNews(long userId, int type, int page) {
        return mRepositoryManager.obtainRetrofitService(NotifityRPC.class).getNotiNews(userId, type == 6 ? 3 :
                type, page);
    }

    @Override
    public Observable<ResponseResult<Notification>> leavingMessage(long masterId, String token, String message) {
        return mRepositoryManager.obtainRetrofitService(NotifityRPC.class).leavingMessage(masterId, token, message);
    }

    @Override
    public Observable<ResponseResult<Object>> delectLeavingMessage(long noId, String token, String message) {
        return mRepositoryManager.obtainRetrofitService(NotifityRPC.class).delectLeavingMessage(noId,token);
    }

    /**
     * attPeo, unAttPeo and isAttPeo all send the same userId and token pair. isAttPeo expects a
     * Boolean payload, while the other two carry an untyped Object.
     */
    @Override
    public Observable<ResponseResult<Object>> attPeo(long userId, String token) {
        return mRepositoryManager.obtainRetrofitService(NotifityRPC.class).attPeo(userId,token);
    }

    @Override
    public Observable<ResponseResult<Object>> unAttPeo(long userId, String token) {
        return mRepositoryManager.obtainRetrofitService(NotifityRPC.class).unAttPeo(userId,token);
    }

    @Override
    public Observable<ResponseResult<Boolean>> isAttPeo(long userId, String token) {
        return mRepositoryManager.obtainRetrofitService(NotifityRPC.class).isAttPeo(userId,token);
    }
}

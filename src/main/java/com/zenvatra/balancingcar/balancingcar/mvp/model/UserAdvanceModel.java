/*
 * Handles the signed-in user's account requests: renewing the session token, fetching unread
 * notification counts, sign status and signing, nearby users, image and avatar uploads and device
 * token reporting. Most methods pass one service call straight through. refreshInfo chains the
 * token check into the unread request and records both outcomes in the shared AppStateManager and
 * through EventBus events. The class extends TalkCommunityModel, whose own injected fields are
 * filled alongside the ones declared here.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.DeviceInfoHelper;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.HomePageRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.UserRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.NotifityUnread;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.SignDetail;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserToken;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserTokenManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersRe;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@com.jess.arms.di.scope.FragmentScope
public class UserAdvanceModel extends TalkCommunityModel implements UserContract.UserModel2 {
    /**
     * This field and mApplication hide same-named fields in TalkCommunityModel; the factory sets
     * both copies, and onDestroy here clears this class's pair after super.onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserAdvanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 刷新token和未读通知
     */
    @Override
    public Observable<ResponseResult<NotifityUnread>> refreshInfo() {
        // Token, phone number and password are read once when refreshInfo is called, not when the
        // returned observable is subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserRPC.class)
                .checkTokenID(AppStateManager.getSharedInstance().getRedisToken(), AppStateManager.getSharedInstance().getPhoneNo(),
                        AppStateManager.getSharedInstance().getPassword())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer(false))
        )
                //这里把事件拉平
                .flatMap(observable -> observable.flatMap((Function<ResponseResult<String>, ObservableSource<? extends ResponseResult<NotifityUnread>>>)headResult
                        -> {
                    // A non-empty data string is a new token: it is written into the stored
                    // UserToken, saved through UserTokenManager and the app state, and the user
                    // screen is told to refresh. Empty or null data leaves all stored state
                    // unchanged.
                    if(!TextUtils.isEmpty(headResult.getData())){ //返回了新token，更新本地token
                        // getUserToken is used without a null check, so a stored token must exist
                        // whenever the server returns a new one.
                        UserToken token = AppStateManager.getSharedInstance().getUserToken();
                        token.setRedisToken(headResult.getData());
                        UserTokenManager.getManager().add(token);
                        AppStateManager.getSharedInstance().setRedisToken(token.getRedisToken());
                        AppStateManager.getSharedInstance().setUserToken(token);
                        EventBus.getDefault().post(new EventComm("userFragment_refresh", null));
                    }else {//没有新token，说明token正常
                        timber.log.Timber.e("token正常---");
                    }

                    // getRedisToken is read after any update above, so this request carries the
                    // latest stored token.
                    return mRepositoryManager.obtainRetrofitService(NotifityRPC.class)
                            .refreshNotificationUnread(AppStateManager.getSharedInstance().getRedisToken())
                            .doOnSubscribe(new RxUtils.LoginCheckConsumer(false));
                })).map(UserAdvanceModel::handleNotifityUnreadResult);
    }

    /**
     * 刷新token
     */
    @Override
    public Observable<ResponseResult<String>> refreshToken() {
        // Same request as the first step of refreshInfo, but without the subscribe hook or any
        // local update; a caller must store a returned token itself.
        return mRepositoryManager.obtainRetrofitService(UserRPC.class)
                .checkTokenID(AppStateManager.getSharedInstance().getRedisToken(), AppStateManager.getSharedInstance().getPhoneNo(),
                        AppStateManager.getSharedInstance().getPassword());
    }

    /**
     * 是否已签到
     */
    @Override
    public Observable<ResponseResult<Boolean>> isSignUser(long userId) {
        return mRepositoryManager.obtainRetrofitService(UserRPC.class)
                .isSignUser(userId);
    }

    /**
     * 签到
     */
    @Override
    public Observable<ResponseResult<Object>> signUser(long userId) {
        return mRepositoryManager.obtainRetrofitService(UserRPC.class)
                .signUser(userId);
    }

    /**
     * 签到详情
     */
    @Override
    public Observable<ResponseResult<SignDetail>> signUserDetail(long userId) {
        return mRepositoryManager.obtainRetrofitService(UserRPC.class)
                .signUserDetail(userId);
    }

    /**
     * 获取附近用户
     */
    @Override
    public Observable<ResponseResult<List<UsersRe>>> getPlaceUser(String latitude, String longitude) {
        // Coordinates are passed on as the given strings, with no parsing or range check here.
        return mRepositoryManager.obtainRetrofitService(UserRPC.class)
                .getPlaceUser(latitude, longitude);
    }

    /**
     * 上传图片
     */
    @Override
    public Observable<ResponseResult<String>> uploadFile(String filePath) {
        // Compresses one image and sends it as the single uploadFile part next to a token form
        // field. The token is also passed as a separate request argument, and it is read twice,
        // once when the body is built and once when the request is made.
        return ImageUtils.getInstance().compressImageFile(filePath).map(new Function<File, MultipartBody>() {
            @Override
            public MultipartBody apply(File file) throws Exception {
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("token", AppStateManager.getSharedInstance().getRedisTokenOrEmpty());
                builder.addFormDataPart("uploadFile", file.getName(), requestBody);
                return builder.build();
            }
        }).flatMap(new Function<MultipartBody, ObservableSource<ResponseResult<String>>>() {
            @Override
            public ObservableSource<ResponseResult<String>> apply(MultipartBody body) throws Exception {
                return mRepositoryManager.obtainRetrofitService(UserRPC.class)
                        .uploadFile(body, AppStateManager.getSharedInstance().getRedisTokenOrEmpty());
            }
        });
    }

    /**
     * 上传头像
     */
    @Override
    public Observable<ResponseResult<String>> uploadHeadFile(String filePath) {
        // Builds the same body as uploadFile; only the service endpoint differs.
        return ImageUtils.getInstance().compressImageFile(filePath).map(new Function<File, MultipartBody>() {
            @Override
            public MultipartBody apply(File file) throws Exception {
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("token", AppStateManager.getSharedInstance().getRedisTokenOrEmpty());
                builder.addFormDataPart("uploadFile", file.getName(), requestBody);
                return builder.build();
            }
        }).flatMap(new Function<MultipartBody, ObservableSource<ResponseResult<String>>>() {
            @Override
            public ObservableSource<ResponseResult<String>> apply(MultipartBody body) throws Exception {
                return mRepositoryManager.obtainRetrofitService(UserRPC.class)
                        .uploadHeadFile(body, AppStateManager.getSharedInstance().getRedisTokenOrEmpty());
            }
        });
    }

    /**
     * 发送 umeng 设备 token
     */
    @Override
    public Observable<ResponseResult<Object>> sendUmengToken() {
        // Sends the user id, the stored device tokens, the platform label "Android" and the device
        // description in one call.
        return mRepositoryManager.obtainRetrofitService(HomePageRPC.class)
                .sendDeviceInfo(AppStateManager.getSharedInstance().getUserIdValue()
                        , AppStateManager.getSharedInstance().getDeviceTokens(), "Android",
                        DeviceInfoHelper.getDeviceInfo());
    }

    /**
     * Raw types let this serve as the final map step of refreshInfo, and the data is cast to
     * NotifityUnread, so it must only receive that response. Counts are stored only on a success
     * status with non-null data, but the notification_unread event is posted in every case. A
     * failed status, for example, leaves the state untouched yet still posts the event, and the
     * result is returned unchanged.
     */
    static ResponseResult handleNotifityUnreadResult(ResponseResult notifityUnreadResponseResult) throws Exception {
        if(notifityUnreadResponseResult.getStatusIsSuccess() && notifityUnreadResponseResult.getData() != null){//成功返回数据
            AppStateManager.getSharedInstance().setNotifityUnread((NotifityUnread) notifityUnreadResponseResult.getData());
        }
        EventBus.getDefault().post(new EventComm("notification_unread", 0));
        return notifityUnreadResponseResult;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

/*
 * Handles profile and home-page requests against the HomePageRPC service, mostly as plain
 * pass-throughs. Two calls add side effects: getSomeoneUserPage stores a successful page in
 * HomePageManager after setting its home id to the user's phone number, and uploadBackgroundFile
 * posts the chosen path on EventBus, compresses the image, sends it as a multipart form and, on
 * success, writes the returned string as the background image of the current user in
 * AppStateManager and passes that user to UsersSelfManager.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.contract.UserInfoContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.HomePageRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.HomePageManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelfManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@com.jess.arms.di.scope.ActivityScope
public class HomePageModel extends BaseModel implements UserInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<Homepage>> refreshHomePage(String token) {
        return mRepositoryManager.obtainRetrofitService(HomePageRPC.class).refreshHomePage(token);
    }

    @Override
    public Observable<ResponseResult<Object>> getUserImage(long userId) {
        return mRepositoryManager.obtainRetrofitService(HomePageRPC.class).getUserImage(userId);
    }

    @Override
    public Observable<ResponseResult<Homepage>> getSomeoneUserPage(long userId) {
        // Wrapping the service Observable in just and flatMap gives the same emissions as mapping
        // it directly; the mapping runs once per response.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomePageRPC.class).getSomeoneUserPage(userId))
                .flatMap(responseResultObservable ->
                        responseResultObservable.map(
                                new Function<ResponseResult<Homepage>, ResponseResult<Homepage>>() {
                                    @Override
                                    public ResponseResult<Homepage> apply(ResponseResult<Homepage> homepageResponseResult) throws Exception {
                                        // Only successful responses are stored; failures pass
                                        // through unchanged so the caller still sees their status.
                                        if (homepageResponseResult.getStatusIsSuccess()){
                                            Homepage homepage = homepageResponseResult.getData();
                                            // getData and getUser must return non-null here,
                                            // otherwise the resulting NullPointerException ends
                                            // the stream with an error instead of a result.
                                            homepage.setHomeId(homepage.getUser().getPhoneNo());
                                            HomePageManager.getManager().add(homepage);
                                        }
                                        // The same wrapper is returned in both cases, so on
                                        // success subscribers receive the object that was also
                                        // stored.
                                        return homepageResponseResult;
                                    }
                                }))
                ;
    }

    @Override
    public Observable<ResponseResult<Object>> editUserInfo(String nickname, String token, String descr) {
        return mRepositoryManager.obtainRetrofitService(HomePageRPC.class).editUserInfo(nickname, token, descr);
    }

    @Override
    public Observable<ResponseResult<Object>> editUserPassword(String phoneNo, String password) {
        return mRepositoryManager.obtainRetrofitService(HomePageRPC.class).editUserPassword(phoneNo, password);
    }

    @Override
    public Observable<ResponseResult<Object>> uploadBackgroundFile(String token, String tempFilePath) {
        // Posted at call time, before any subscription or upload, so listeners get the local path
        // even if the upload later fails or is never subscribed.
        EventBus.getDefault().post(new EventComm("userFragment_backgroundImage", tempFilePath));
        ImageUtils.getInstance();
        return ImageUtils.compressImageFile(tempFilePath)
                .map(file -> {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                    // The form carries the token as a field, with an empty string when none is
                    // stored, in addition to the token passed separately to the service call.
                    MultipartBody.Builder builder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("token", AppStateManager.getSharedInstance().getRedisTokenOrEmpty());
                    builder.addFormDataPart("uploadFile", file.getName(), requestBody);
                    return builder.build();
                })
                .flatMap(requestBody ->
                        mRepositoryManager.obtainRetrofitService(HomePageRPC.class).uploadBackgroundFile(requestBody, AppStateManager.getSharedInstance().getRedisToken()))
                .map(HomePageModel::handleBackgroundUploadResult);
    }

    /**
     * 背景上传成功时
     */
    static ResponseResult handleBackgroundUploadResult(ResponseResult imageUploadResult) throws Exception {
        // A missing current user skips the update; the data is cast to String, so a non-string
        // payload ends the stream with a ClassCastException.
        if (AppStateManager.getSharedInstance().getUsersSelf() != null && imageUploadResult.getStatusIsSuccess()) {
            AppStateManager.getSharedInstance().getUsersSelf().setBgImage((String) imageUploadResult.getData());
            // Hands the modified user back to UsersSelfManager after the background field is
            // changed.
            UsersSelfManager.getManager().addUser(AppStateManager.getSharedInstance().getUsersSelf());
        }
        return imageUploadResult;
    }

    @Override
    public Observable<ResponseResult<Object>> sendDeviceInfo(long userId, String devicetoken, String systemtype, String info) {
        return mRepositoryManager.obtainRetrofitService(HomePageRPC.class).sendDeviceInfo(userId, devicetoken, systemtype, info);
    }
}

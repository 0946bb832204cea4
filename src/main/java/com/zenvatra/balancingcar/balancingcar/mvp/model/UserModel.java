/*
 * Model layer of the login screen. Most methods fetch a Retrofit service (UserRPC or HomePageRPC)
 * from the repository manager and return its observable unchanged. register, sendCode and login
 * choose the Chinese endpoint or the "En" endpoint from isChina. login is a three-step chain: it
 * sends the login request, saves the token, refreshes the home page with that token, then loads
 * the result into AppStateManager and HomePageManager and emits true or false. The token must be
 * saved in the second step because the third step reads it back and completes it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.LoginContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.DeviceInfoHelper;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.HomePageRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.UserRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.UpdateBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.HomePageManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserToken;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserTokenManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述： 用户管理 Model 层实现类
 */

@com.jess.arms.di.scope.ActivityScope
public class UserModel extends BaseModel implements LoginContract.LoginModel {
    /**
     * Field-injected after the constructor runs, through UserModel_MembersInjector, and set to
     * null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager goes to BaseModel, which exposes it as mRepositoryManager for every
     * request method here.
     */
    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references lets the Application and Gson be released; code that
        // uses them after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<UpdateBean>> checkVersion(int versionNum) {
        // The service is looked up again on each call, and the version number is passed through
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(UserRPC.class)
                .checkVersion(versionNum);
    }

    @Override
    public Observable<ResponseResult<String>> checkTokenID(String uPhone, long userID, String TokenID) {
        return mRepositoryManager.obtainRetrofitService(UserRPC.class)
                .checkTokenID(uPhone, userID, TokenID);
    }

    @Override
    public Observable<ResponseResult<String>> register(boolean isChina, String uPhone, String uNickName,
                                                       String verify, String uPassword) {
        // Both branches send the same arguments, including the fixed platform "Android" and the
        // device info; only the endpoint differs.
        if (isChina) {
            return mRepositoryManager.obtainRetrofitService(UserRPC.class)
                    .register(uPhone, uNickName, verify, uPassword, "Android", DeviceInfoHelper.getDeviceInfo());
        } else {
            return mRepositoryManager.obtainRetrofitService(UserRPC.class)
                    .registerEn(uPhone, uNickName, verify, uPassword, "Android", DeviceInfoHelper.getDeviceInfo());
        }
    }

    @Override
    public Observable<ResponseResult<Object>> sendCode(boolean isChina, String uPhone, int verifyType) {
        // verifyType is passed through unchanged; isChina only picks sendCode or sendCodeEn.
        if (isChina) {
            return mRepositoryManager.obtainRetrofitService(UserRPC.class)
                    .sendCode(uPhone, verifyType);
        } else {
            return mRepositoryManager.obtainRetrofitService(UserRPC.class)
                    .sendCodeEn(uPhone, verifyType);
        }
    }

    @Override
    public Observable<ResponseResult<Object>> editUserPassword(String rPhone, String rPassword) {
        // Password edits go through HomePageRPC, not UserRPC.
        return mRepositoryManager.obtainRetrofitService(HomePageRPC.class)
                .editUserPassword(rPhone, rPassword);
    }

    @Override
    public Observable<ResponseResult<Users>> getUserChatInfo(long uId) {
        return mRepositoryManager.obtainRetrofitService(UserRPC.class)
                .getUserChatInfo(uId);
    }


    @Override
    public Observable<Boolean> login(String imei, boolean isChina, String uPhone, final String uPassword) {
        // Wrapping isChina in Observable.just delays the endpoint choice to subscription. The
        // Chinese login sends the imei and the constant 2, while loginEn sends no imei.
        return Observable.just(isChina).flatMap(new Function<Boolean, ObservableSource<ResponseResult<String>>>() {
            @Override
            public ObservableSource<ResponseResult<String>> apply(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    return mRepositoryManager.obtainRetrofitService(UserRPC.class).login(uPhone, uPassword, 2, imei);
                } else {
                    return mRepositoryManager.obtainRetrofitService(UserRPC.class).loginEn(uPhone, uPassword, 2);
                }
            }
        }).flatMap(new Function<ResponseResult<String>, ObservableSource<ResponseResult<Homepage>>>() {

            @Override
            public ObservableSource<ResponseResult<Homepage>> apply(ResponseResult<String> result) throws Exception {
                // On success the result data is the token string, and it is wrapped with the plain
                // password into a UserToken.
                if (result.getStatusIsSuccess()) {
                    UserToken userToken = new UserToken(result.getData(), uPassword);
                    UserTokenManager.getManager().add(userToken);
                    AppStateManager.getSharedInstance().setRedisToken(userToken.getRedisToken());
                    // The token must be stored in AppStateManager here, because the map step below
                    // reads it back with getUserToken and adds the user id.
                    AppStateManager.getSharedInstance().setUserToken(userToken);
                    //成功可以进行切换
                    return mRepositoryManager.obtainRetrofitService(HomePageRPC.class)
                            .refreshHomePage(AppStateManager.getSharedInstance().getRedisTokenOrEmpty());
                } else {
                    //登陆失败
                    com.jess.arms.utils.ArmsUtils.snackbarText(result.getMsg());
                    // On failure the server message is shown and a Homepage-typed result is
                    // emitted in place of an error. The chain therefore still reaches the map
                    // step, which emits false unless that result reports success with data.
                    return Observable.just(ResponseResult.creatErrResult(result, Homepage.class));
                }
            }
        }).map(new Function<ResponseResult<Homepage>, Boolean>() {
            @Override
            public Boolean apply(final ResponseResult<Homepage> homepageResponseResult) throws Exception {
                // A null result, null data or a failed status all give false, so subscribers see a
                // boolean rather than an error for a rejected login.
                if (homepageResponseResult != null && homepageResponseResult.getData() != null
                        && homepageResponseResult.getStatusIsSuccess()) {
                    final Homepage homepage = homepageResponseResult.getData();
                    AppStateManager.getSharedInstance().setUsersSelf(homepage.getUser());
                    long userId = homepage.getUser().getuId();
                    // The home id is copied from the user's homePageId before the page is stored,
                    // so HomePageManager keeps it under that id.
                    homepage.setHomeId(homepage.getUser().getHomePageId());
                    HomePageManager.getManager().add(homepage);
                    if (isChina) {
                        // The call kit is turned on only for Chinese logins, with the user id as a
                        // string and an empty second argument.
                        AppStateManager.getSharedInstance().getCallKit().turnOn(String.valueOf(userId), "");
                    }
                    //重写构建用户信息
                    UserToken userToken = AppStateManager.getSharedInstance().getUserToken();
                    // The token saved in the second step has no user id yet; it is set here and
                    // the token is stored again in the manager and in app state.
                    userToken.setUserId(userId);
                    UserTokenManager.getManager().add(userToken);
                    AppStateManager.getSharedInstance().setUserToken(userToken);
                    AppStateManager.getSharedInstance().setHomepage(homepage);
                    Timber.e("个人中心数据刷新OK");
                    // The event is posted after the token and home page are saved, so its
                    // subscribers read the updated state.
                    EventBus.getDefault().post(new EventLogin(userToken.getRedisToken()));
                    //登陆成功后，提交设备号等信息
                    mRepositoryManager.obtainRetrofitService(HomePageRPC.class)
                            .sendDeviceInfo(AppStateManager.getSharedInstance().getUserIdValue(),
                                    AppStateManager.getSharedInstance().getDeviceTokens(),
                                    "Android",
                                    DeviceInfoHelper.getDeviceInfo())
                            .doOnSubscribe(new RxUtils.LoginCheckConsumer(false))
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    Timber.e(throwable);
                                }
                            });
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

}

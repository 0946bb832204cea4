/*
 * Presenter for the user screens. Most public methods start one network call, made through the
 * injected model or through a Retrofit service taken from the app component, and pass the response
 * either to the view (showUserResult / showUserStatus) or to a caller's callback. Calls go through
 * RxUtils.loadingTransformer with the root view, and many are also run through
 * RxUtils.LoginCheckConsumer at subscription. Most subscribers are ErrorHandleSubscribers, and
 * their onError overrides all call super first so the shared RxErrorHandler sees the throwable
 * before any callback or view update. Shared state lives in AppStateManager (token, user id, own
 * home page, unread counts) and in PreferenceStore, and refreshUserInfo chains into
 * uploadUmengToken and refreshHomePage. The static home-page loaders take the Activity, error
 * handler and view as arguments, so they can run without a presenter instance.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.HomePageRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.UserRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatExtras;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.TalkListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.HomePageManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.NotifityUnread;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.SignDetail;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserToken;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserTokenManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersRe;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger creates this presenter inside a fragment scope, so it and its injected fields last as
 * long as that scope.
 */
@FragmentScope
public class UserAdvancePresenter extends BasePresenter<UserContract.UserModel2, UserContract.UserView> {

    /**
     * Passed to every ErrorHandleSubscriber created here and returned by getErrorHandler;
     * onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader  imageLoader;

    @Inject
    AppManager   appManager;


    @SuppressWarnings("unused")
    @Inject
    public UserAdvancePresenter(UserContract.UserModel2 model, UserContract.UserView rootView) {
        super(model, rootView);
    }


    /**
     * 刷新自己的主页，并更新本地保存的用户信息
     */
    @SuppressWarnings("all")
    public static void refreshHomePage(ResultCallback callback, Activity activity, RxErrorHandler  mErrorHandler, IView mRootView) {
        // With no stored token nothing is requested and the callback is never called, so a caller
        // waiting on it gets no answer in this case.
        if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisTokenOrEmpty())) {
            return;
        }
        // The Activity is used only to reach the app component's repository manager. The same
        // token checked above is sent with the request.
        ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(HomePageRPC.class)
                .refreshHomePage(AppStateManager.getSharedInstance().getRedisTokenOrEmpty())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Homepage>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult<Homepage> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            Homepage homepage = responseResult.getData();
                            // The home id is set to the signed-in phone number before the page is
                            // stored, so the copies in HomePageManager and AppStateManager both
                            // carry it.
                            homepage.setHomeId(AppStateManager.getSharedInstance().getPhoneNo());
                            HomePageManager.getManager().add(homepage);
                            // The page and its embedded user replace the signed-in user's cached
                            // state, which other code reads through AppStateManager.
                            AppStateManager.getSharedInstance().setHomepage(homepage);
                            AppStateManager.getSharedInstance().setUsersSelf(homepage.getUser());

                            // Null is allowed here because refreshUserInfo passes no callback; the
                            // cache update above happens either way.
                            if (callback != null) callback.onSuccess(responseResult.getData());
                        } else if (callback != null) {
                            // A business failure (the request succeeded but the status is not
                            // success) passes the server's own status code and message on.
                            callback.onError(responseResult.getStatus(), responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the RxErrorHandler process the throwable before the
                        // callback is told.
                        super.onError(t);
                        if (callback == null) return;
                        callback.onError(500, t.getMessage());
                    }
                });

    }

    /**
     * Business failures report the server's status and message through onError; thrown errors
     * report 500 whatever their cause.
     */
    public interface ResultCallback<T> {
        void onSuccess(T item);
        void onError(int code, String msg);
    }


    /**
     * 加载某人的主页并交给界面显示
     */
    public void showSomeoneHomePage(long userId) {
        // Adapts the static loader to this view. Both outcomes report isLoadMore as false, and
        // success is wrapped by ResponseResult.creatOkResult so the view receives the same result
        // shape as for other requests.
        loadSomeoneHomePage(userId, new ResultCallback<Homepage>() {
            @Override
            @SuppressWarnings("all")
            public void onError(int code, String msg) {
                mRootView.showUserStatus(msg, false);
            }
            @Override
            @SuppressWarnings("all")
            public void onSuccess(Homepage item) {
                mRootView.showUserResult(ResponseResult.creatOkResult(item), false);
            }
        }, mRootView.getActivity(), errorHandler, mRootView);
    }

    /**
     * 加载某人的个人信息
     */
    @SuppressWarnings("all")
    public static void loadSomeoneHomePage(long userId, ResultCallback callback, Activity activity, RxErrorHandler mErrorHandler, IView mRootView) {
        /**获取主页数据*/
        ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(HomePageRPC.class)
                .getSomeoneUserPage(userId)
                .doOnSubscribe(new RxUtils.LoginCheckConsumer(false))
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Homepage>>(mErrorHandler) {
                    // Same handling as refreshHomePage, except that only HomePageManager is
                    // updated; AppStateManager keeps the signed-in user's own page and user.
                    @Override
                    public void onNext(ResponseResult<Homepage> responseResult) {
                        // Unlike refreshHomePage, a null callback stops the method before anything
                        // is cached, so nothing reaches HomePageManager.
                        if (callback == null) return;
                        if (responseResult.getStatusIsSuccess()) {
                            Homepage homepage = responseResult.getData();
                            // The id set here is the signed-in user's phone number, not the userId
                            // that was requested.
                            homepage.setHomeId(AppStateManager.getSharedInstance().getPhoneNo());
                            HomePageManager.getManager().add(homepage);
                            callback.onSuccess(responseResult.getData());

                        } else {
                            callback.onError(responseResult.getStatus(), responseResult.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (callback == null) return;
                        callback.onError(500, t.getMessage());
                    }
                });
    }


    /**
     * Called only from refreshUserInfo's onNext. The response is ignored, and failures reach only
     * the RxErrorHandler through super.onError.
     */
    private void uploadUmengToken() {
        mModel.sendUmengToken()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 刷新token
     */
    public void refreshToken() {
        // Only the emptiness of the returned data is checked, not the status. A non-empty string
        // becomes the new token; an empty one just logs.
        mModel.refreshToken()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer(false))
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        if (!TextUtils.isEmpty(stringResponseResult.getData())) {
                            // The current UserToken object is changed in place, then saved through
                            // UserTokenManager and pushed into AppStateManager both as the raw
                            // token and as the object. Afterwards the "userFragment_refresh" event
                            // tells listeners to reload.
                            UserToken userToken = AppStateManager.getSharedInstance().getUserToken();
                            userToken.setRedisToken(stringResponseResult.getData());
                            UserTokenManager.getManager().add(userToken);
                            AppStateManager.getSharedInstance().setRedisToken(userToken.getRedisToken());
                            AppStateManager.getSharedInstance().setUserToken(userToken);
                            EventBus.getDefault().post(new EventComm("userFragment_refresh", null));
                        } else {
                            timber.log.Timber.e("token正常---");
                        }
                    }
                });
    }


    /**
     * 刷新未读
     */
    public void refreshUnread() {
        // retryWhen sits directly on the model call, so a retry resubscribes only the request; the
        // login check and the loading transformer further down run once.
        mModel.refreshUnread()
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer(false))
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<NotifityUnread>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<NotifityUnread> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            // A success with null data does nothing: no cache update, no event and
                            // no view call.
                            if (responseResult.getData() != null) {
                                AppStateManager.getSharedInstance().setNotifityUnread(responseResult.getData());
                                // The event carries 0 as its payload, and listeners read the new
                                // counts from AppStateManager.
                                EventBus.getDefault().post(new EventComm("notification_unread", 0));
                                mRootView.showUserResult(responseResult, false);
                            }
                        } else {
                            mRootView.showUserStatus(responseResult.getMsg(), false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A thrown error shows a fixed message instead of the throwable's text.
                        mRootView.showUserStatus("刷新未读通知失败", false);
                    }
                });
    }


    /**
     * 刷新用户信息，距上次刷新不足两分钟时跳过
     */
    public void refreshUserInfo() {
        // A missing key gives 0, so the first call always goes through. Example: stored 1,000,000
        // and now 1,090,000 gives 90,000 ms, under the 120,000 ms limit, so it returns; at
        // 1,120,000 the difference equals the limit and the refresh runs.
        long lastRefreshTime = PreferenceStore.getInstance().getLong("refreshUserInfoLastTime", 0L);
        long timeRefresh = System.currentTimeMillis() - lastRefreshTime;
        // A stored time later than the current clock gives a negative difference, which also skips
        // the refresh.
        if (timeRefresh < 1000 * 60 * 2) {
            timber.log.Timber.e("无需刷新个人信息");
            return;
        }

        mModel.refreshInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer(false))
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<NotifityUnread>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<NotifityUnread> getResponseResult) {
                        // Runs on every onNext, whatever the response status. Both follow-ups are
                        // asynchronous, so the timestamp records when refreshInfo answered, not
                        // when they finish. A thrown error leaves the timestamp unchanged, so the
                        // next call retries at once.
                        uploadUmengToken();
                        // Passing null means the home page updates only the cached state, with no
                        // callback.
                        refreshHomePage(null, mRootView.getActivity(), errorHandler, mRootView);
                        PreferenceStore.getInstance().putLong("refreshUserInfoLastTime", System.currentTimeMillis());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /*---上传文件---*/

    /**
     * 上传文件-文件
     */
    public void uploadFile(String filePath, int fileType, ChatExtras extras, UploadCallback callback) {
        // Same retry placement as refreshUnread: one retry after two seconds, re-running only the
        // upload.
        mModel.uploadFile(filePath)
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer(true))
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<String> responseResult) {
                        // fileType is passed back unchanged to both outcomes so the caller can
                        // tell which upload answered; extras reaches only the success path.
                        if (callback == null) return;
                        if (responseResult.getStatusIsSuccess()) {
                            callback.onUploadSuccess(responseResult.getData(), fileType, extras);
                        } else {
                            callback.onUploadError(responseResult.getStatus(), responseResult.getMsg(), fileType);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (callback == null) return;
                        // Thrown errors report code 500 with the throwable's message, matching
                        // ResultCallback's convention.
                        callback.onUploadError(500, t.getMessage(), fileType);
                    }
                });
    }

    /**
     * T is the type of the success payload; uploadFile delivers the server's String data as T.
     */
    public interface UploadCallback<T> {
        void onUploadSuccess(T item, int fileType, ChatExtras extras);

        void onUploadError(int code, String msg, int fileType);
    }


    /**
     * Returns null once onDestroy has run.
     */
    public RxErrorHandler getErrorHandler() {
        return errorHandler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy. Subscribers built earlier keep the handler they received
        // in their constructor; getErrorHandler returns null from now on.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 关注用户
     */
    @SuppressWarnings("all")
    public void attentionUser(Long userId, ResultCallback<Object> callback) {
        // The service comes from the view's Activity, so mRootView must still be attached when
        // this is called. The user's token is sent alongside the target id.
        ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity())
                .repositoryManager().obtainRetrofitService(NotifityRPC.class)
                .attPeo(userId, AppStateManager.getSharedInstance().getRedisTokenOrEmpty())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {
                        // Success passes the server's data through unchanged; the callback may be
                        // null.
                        if (callback == null) return;
                        if (responseResult.getStatusIsSuccess()) {
                            callback.onSuccess(responseResult.getData());
                        } else {
                            callback.onError(responseResult.getStatus(), responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (callback == null) return;
                        callback.onError(500, t.getMessage());
                    }
                });
    }

    /**
     * 取消关注用户
     */
    @SuppressWarnings("all")
    public void unAttentionUser(Long userId, ResultCallback<Object> callback) {
        // Mirrors attentionUser except for the endpoint called, unAttPeo.
        ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity())
                .repositoryManager().obtainRetrofitService(NotifityRPC.class)
                .unAttPeo(userId, AppStateManager.getSharedInstance().getRedisTokenOrEmpty())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {
                        if (callback == null) return;
                        if (responseResult.getStatusIsSuccess()) {
                            callback.onSuccess(responseResult.getData());
                        } else {
                            callback.onError(responseResult.getStatus(), responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (callback == null) return;
                        callback.onError(500, t.getMessage());
                    }
                });
    }

    /**
     * 查看是否关注了用户
     */
    @SuppressWarnings("all")
    public void isAttentionUser(Long userId, ResultCallback<Boolean> callback) {
        // Same flow as attentionUser; success hands the server's Boolean to the callback as is,
        // which can be null if the server sends no data.
        ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity())
                .repositoryManager().obtainRetrofitService(NotifityRPC.class)
                .isAttPeo(userId, AppStateManager.getSharedInstance().getRedisTokenOrEmpty())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Boolean> responseResult) {
                        if (callback == null) return;
                        if (responseResult.getStatusIsSuccess()) {
                            callback.onSuccess(responseResult.getData());
                        } else {
                            callback.onError(responseResult.getStatus(), responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (callback == null) return;
                        callback.onError(500, t.getMessage());
                    }
                });
    }

    /**
     * 签到用户
     */
    @SuppressWarnings("all")
    public void signUser(ResultCallback callback) {
        // Uses the signed-in user's id from AppStateManager. Success calls onSuccess(null) and
        // drops any returned data.
        ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity())
                .repositoryManager().obtainRetrofitService(UserRPC.class)
                .signUser(AppStateManager.getSharedInstance().getUserId())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer(false))
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {
                        if (callback == null) return;
                        if (responseResult.getStatusIsSuccess()) {
                            callback.onSuccess(null);
                        } else {
                            callback.onError(responseResult.getStatus(), responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (callback == null) return;
                        callback.onError(500, t.getMessage());
                    }
                });
    }


    /**
     * 查看是否签到用户
     */
    @SuppressWarnings("all")
    public void checkSignUser(ResultCallback callback) {
        // Unlike signUser, success passes the server's Boolean on to the callback.
        ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity())
                .repositoryManager().obtainRetrofitService(UserRPC.class)
                .isSignUser(AppStateManager.getSharedInstance().getUserId())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer(false))
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Boolean> responseResult) {
                        if (callback == null) return;
                        if (responseResult.getStatusIsSuccess()) {
                            callback.onSuccess(responseResult.getData());
                        } else {
                            callback.onError(responseResult.getStatus(), responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (callback == null) return;
                        callback.onError(500, t.getMessage());
                    }
                });
    }



    /**
     * 加载签到详情
     */
    public void loadSignDetail() {
        // Reads the id through getUserIdValue, unlike the getUserId calls elsewhere. The result
        // goes to the view with isLoadMore false.
        mModel.signUserDetail(AppStateManager.getSharedInstance().getUserIdValue())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<SignDetail>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<SignDetail> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.showUserResult(responseResult, false);
                        } else {
                            mRootView.showUserStatus(responseResult.getMsg(), false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A thrown error shows a fixed text naming the endpoint, not the
                        // throwable's message.
                        mRootView.showUserStatus("signUserDetail 加载异常", false);
                    }
                });
    }

    /**
     * The signed-in id is turned into a String by concatenating an empty string. This call has no
     * login check; RxUtils.SimpleSubscriber handles the response with the given context and
     * callback.
     */
    @SuppressWarnings("all")
    public void isWatchUser(Context mContext, String tempWatchUserId, ResultCallback<String> callBack) {
        ArmsUtils.obtainAppComponentFromContext(mContext)
                .repositoryManager().obtainRetrofitService(UserRPC.class)
                .isWatchUser(AppStateManager.getSharedInstance().getUserId() + "", tempWatchUserId)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new RxUtils.SimpleSubscriber(mContext, callBack));
    }


    /**
     * 加载二维码
     */
    @SuppressWarnings("all")
    public void loadQRCode(Context mContext, ResultCallback<String> callBack) {
        // Same pattern as isWatchUser: no login check, and the response goes to
        // RxUtils.SimpleSubscriber with the caller's callback.
        ArmsUtils.obtainAppComponentFromContext(mContext)
                .repositoryManager().obtainRetrofitService(UserRPC.class)
                .getQRcode()
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new RxUtils.SimpleSubscriber(mContext, callBack));
    }

    /**
     * 加载主题圈子
     */
    @SuppressWarnings("all")
    public void loadTalkList(int flag, int nextPage, String publicId, boolean isLoadMore) {
        // isLoadMore is passed unchanged to the view on success, business failure and thrown error;
        // nextPage and publicId go to the model as given. One retry after two seconds.
        mModel.getNewTalkList(flag, nextPage, publicId)
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer(false))
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<TalkListData>>(errorHandler) {
                    @Override
                    @SuppressWarnings("all")
                    public void onNext(ResponseResult<TalkListData> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.showUserResult(responseResult, isLoadMore);
                        } else {
                            mRootView.showUserStatus(responseResult.getMsg(), isLoadMore);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showUserStatus("getTalkTopList err:" + t.getMessage(), isLoadMore);
                    }
                });
    }


    @SuppressWarnings("all")
    public void loginByQRCode(Context mContext, String loginParams, int index, ResultCallback<UsersSelf> callBack) {

        // Sends the scanned login parameters and index together with the signed-in user's id; the
        // response is handled by SimpleSubscriber, like isWatchUser.
        ArmsUtils.obtainAppComponentFromContext(mContext)
                .repositoryManager().obtainRetrofitService(UserRPC.class)
                .QRcodeLogin(loginParams, index, AppStateManager.getSharedInstance().getUserId())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new RxUtils.SimpleSubscriber(mContext, callBack));
    }


    @SuppressWarnings("all")
    public void deleteUser(Context mContext,  ResultCallback<String> callBack) {
        // Acts on the signed-in user's id from AppStateManager, and the response goes to
        // SimpleSubscriber; nothing local is cleared here.
        ArmsUtils.obtainAppComponentFromContext(mContext)
                .repositoryManager().obtainRetrofitService(UserRPC.class).deleteUser(AppStateManager.getSharedInstance().getUserId())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new RxUtils.SimpleSubscriber(mContext, callBack));
    }


    @SuppressWarnings("all")
    public void loadNearbyUsers(double latitude, double longitude) {
        // Coordinates are sent as String.valueOf text, for example 31.2 becomes "31.2". No login
        // check runs, and the request is retried once like refreshUnread.
        mModel.getPlaceUser(String.valueOf(latitude), String.valueOf(longitude))
                .retryWhen(new RetryWithDelay(1, 2))
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<List<UsersRe>>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<List<UsersRe>> listResponseResult) {
                        if (listResponseResult.getStatusIsSuccess()) {
                            mRootView.showUserResult(listResponseResult, false);
                        } else {
                            mRootView.showUserStatus(listResponseResult.getMsg(),false);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The thrown error's message is added to a fixed prefix, and isLoadMore is
                        // always false here.
                        mRootView.showUserStatus("getPlaceUser err:" + t.getMessage(),false);
                    }
                });
    }




}

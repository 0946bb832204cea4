/*
 * Backs the login and registration screen: it hashes the password to an MD5 hex string, sends each
 * request through the model and reports the outcome to the view. A successful registration writes
 * the new user and token into the local managers and the shared app state, then logs straight in
 * through `login`. A successful login posts a "login_ok" event and then starts the chat socket
 * login. Avatar picking is a fixed chain: `requestPermissionsAndOpenAlbum` asks for permission,
 * success opens the album, and the chosen image goes on to a square crop. `onDestroy` drops the
 * injected references.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.EncryptUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.utils.ChatSocketManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.LoginContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserToken;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserTokenManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelfManager;
import com.blankj.utilcode.util.PhoneUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.durban.Durban;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity-scoped, so one instance lives with each activity component that injects it.
 */
@ActivityScope
public class LoginRegiestPresenter extends BasePresenter<LoginContract.LoginModel, LoginContract.LoginView> {

    /**
     * Every subscriber and the permission request in this class is built with this handler.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Dagger calls this constructor, and the base class keeps the model and view that are used
     * below as `mModel` and `mRootView`.
     */
    @Inject
    public LoginRegiestPresenter(LoginContract.LoginModel model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }



    /**
     * Reached only after the permission request succeeds. Single choice with the camera enabled
     * means the result list carries one picked or captured image. That list is handed to
     * `cropImage`, and a cancel does nothing.
     */
    private void openAlbum() {
        Album.image(mRootView.getActivity()) // Image selection.
                .singleChoice()
                .camera(true)
                .columnCount(3)
                .afterFilterVisibility(false)
                .widget(
                        Widget.newDarkBuilder(mRootView.getActivity())
                                .statusBarColor(com.jess.arms.utils.ArmsUtils.getColor(mRootView.getActivity(), R.color.toolbarTexColor))
                                .toolBarColor(ContextCompat.getColor(mRootView.getActivity(), R.color.toolbarTexColor))
                                .navigationBarColor(ContextCompat.getColor(mRootView.getActivity(), R.color.toolbarTexColor))
                                .title("选择图片")
                                .mediaItemCheckSelector(ContextCompat.getColor(mRootView.getActivity(), R.color.translucency), ContextCompat.getColor(mRootView.getActivity(), R.color.colorPrimary))
                                .bucketItemCheckSelector(ContextCompat.getColor(mRootView.getActivity(), R.color.gray), ContextCompat.getColor(mRootView.getActivity(), R.color.colorPrimary))
                                .buttonStyle( // Button style of image selection.
                                        Widget.ButtonStyle.newDarkBuilder(mRootView.getActivity())
                                                .setButtonSelector(ContextCompat.getColor(mRootView.getActivity(), R.color.toolbarTexColor), ContextCompat.getColor(mRootView.getActivity(), R.color.colorPrimary))
                                                .build()
                                )
                                .build())
                .onResult(result -> cropImage(result))
                .onCancel(result -> {
                })
                .start();
    }

    /**
     * Reads only the first entry and casts it to `AlbumFile`, which relies on the single-choice
     * album above. The crop is square (1:1) and saved as JPEG at quality 100. The cropped file
     * comes back to the activity under request code 109, so the activity's result handling must
     * check that same code.
     */
    private void cropImage(ArrayList result) {
        // 裁剪图片
        Durban.with(mRootView.getActivity())
                .requestCode(109)
                .statusBarColor(com.jess.arms.utils.ArmsUtils.getColor(mRootView.getActivity(), R.color.toolbarTexColor))
                .toolBarColor(com.jess.arms.utils.ArmsUtils.getColor(mRootView.getActivity(), R.color.toolbarTexColor))
                .inputImagePaths(((AlbumFile) result.get(0)).getPath())
                .aspectRatio(1.0f, 1.0f)
                .compressFormat(Durban.COMPRESS_JPEG)
                .compressQuality(100)
                .start();
    }



    /**
     * `chinaLanguage` and the device IMEI go to the model along with the hashed password. The
     * model emits a Boolean, and only true counts as a successful login.
     */
    public void login(boolean chinaLanguage,final String account, final String passWord){
        String md5Pass = EncryptUtils.encryptMD5ToString(passWord);
        String imei = PhoneUtils.getIMEI();
        System.out.println(imei+"-imei");
        mModel.login(imei,chinaLanguage, account,md5Pass)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if(aBoolean){
                            // The event is posted before the view is told, so other subscribers
                            // learn of the login first. `showRegisterResult(null)` also marks a
                            // plain login as done, so the view must accept null there.
                            EventBus.getDefault().post(new EventComm("login_ok",null));
                            mRootView.showRegisterResult(null);
                            ChatSocketManager.getInstance().login();
                            //友盟统计，开启隐私配置后才统计
                            boolean isEnablePrivacy = PreferenceStore.getInstance().getBoolean("isEnablePrivacy",false);
                            if(isEnablePrivacy){
                                MobclickAgent.onProfileSignIn(account);
                            }
                        }else{
                            mRootView.showErrorMessage("登陆失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler deals with the error first, and only then does the view
                        // get its own message.
                        super.onError(t);
                        mRootView.showErrorMessage("登陆出现异常");
                    }
                });
    }



    /**
     * Only the MD5 hash of the password leaves this method. It is sent to the server and also kept
     * in the local user and token records.
     */
    public void register(boolean isPhone, String account, String nickname, String code, String password){
        String md5PassWord = EncryptUtils.encryptMD5ToString(password);
        mModel.register(isPhone,account,nickname,code,md5PassWord)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        if(stringResponseResult.getStatusIsSuccess()) {
                            //注册成功直接添加数据到本地，并登陆
                            UsersSelf usersSelf = new UsersSelf();
                            // For phone registration the account must be all digits to parse as a
                            // long. For example, "13800000000" becomes 13800000000L. Other
                            // accounts leave the phone number unset.
                            if (isPhone)
                                usersSelf.setPhoneNo(Long.parseLong(account));
                            usersSelf.setLastLogin(new Date().getTime());
                            usersSelf.setLevel(1);
                            usersSelf.setMark(1);
                            usersSelf.setNickname(nickname);
                            usersSelf.setPassword(md5PassWord);
                            usersSelf.setRegistTime(new Date().getTime());
                            // The token pairs the string the server returned with the hashed
                            // password. Its redis token is then pushed into the app state below.
                            UserToken userToken = new UserToken(stringResponseResult.getData(), md5PassWord);
                            // The user and token are stored in their managers before the shared
                            // app state points at them.
                            UsersSelfManager.getManager().addUser(usersSelf);
                            UserTokenManager.getManager().add(userToken);
                            AppStateManager.getSharedInstance().setRedisToken(userToken.getRedisToken());
                            AppStateManager.getSharedInstance().setUserToken(userToken);
                            AppStateManager.getSharedInstance().setUsersSelf(usersSelf);
                            mRootView.showRegisterResult(stringResponseResult);
                            // Passes the plain password, because `login` hashes it itself. Passing
                            // `md5PassWord` here would hash it twice.
                            login(isPhone, account, password);
                        }else{
                            mRootView.showErrorMessage("注册失败:"+stringResponseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showErrorMessage("注册出现异常");
                    }
                });
    }

    /**
     * `type` is forwarded unchanged to the model. On success the view hears first that the code
     * was sent, then gets the full response.
     */
    public void sendCode(boolean chinaLanguage, String phone,int type){
        mModel.sendCode(chinaLanguage,phone,type)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> objectResponseResult) {
                        if(objectResponseResult.getStatusIsSuccess()) {
                            mRootView.onCodeSent();
                            mRootView.showCheckResult(objectResponseResult);
                        }else{
                            // Both failure paths hide the loading state themselves before showing
                            // the message.
                            mRootView.hideLoading();
                            mRootView.showVerifyMessage("验证请求失败："+objectResponseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showVerifyMessage("验证请求出现异常");
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the application or the
        // other injected objects.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    public void requestPermissionsAndOpenAlbum(){
        // `launchCamera` asks through the view's RxPermissions. Only a grant opens the album, and
        // either kind of refusal just shows a message.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("Need to go to the settings");
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionSuccess() {
                openAlbum();
            }
        },mRootView.getRxPermissions(),errorHandler);
    }
}

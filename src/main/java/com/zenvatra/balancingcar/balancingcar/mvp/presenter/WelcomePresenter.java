/*
 * Drives the splash screen. On the view's ON_CREATE event it waits two seconds, then takes either
 * the locale path, the splash-image path or the first-run guide. The guide choice rests on a
 * PreferenceStore boolean keyed by "guide_image" plus the app version code, so the guide appears
 * once per installed version. Each route except the guide ends in a delayed jump to MainActivity
 * through goToMainActivity, startActivityDelayed and launchActivity. Injected fields are cleared
 * in onDestroy.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.AppUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.SplashContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.SplashImage;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.GudieActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 启动界面的Presenter
 */
@ActivityScope
public class WelcomePresenter extends BasePresenter<SplashContract.SplashModel, SplashContract.SplashView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject//用于加载图片
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WelcomePresenter(SplashContract.SplashModel model, SplashContract.SplashView rootView) {
        super(model, rootView);
    }

    /**
     * 请求获取相关权限
     */
    private void requestPermissions() {
        // On grant, waits 2.5 s bound to the view's lifecycle and then loads the splash image. On
        // refusal, shows a message and opens MainActivity after 3.5 s, or after 5 s when the user
        // chose not to be asked again.
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {

            @Override
            @SuppressLint("CheckResult")
            public void onRequestPermissionSuccess() {
                Observable.timer(2500, TimeUnit.MILLISECONDS)
                        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(this::onDelayFinished);
            }

            private void onDelayFinished(Long aLong) throws Exception {
                loadSplashImage();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("Request permissions failure");
                goToMainActivity(3500);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("Need to go to the settings and open...");
                goToMainActivity(5000);
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    private void loadSplashImage(){

        Observable<ResponseResult<SplashImage>> responseResultObservable = mModel.getSplashImage();

        // Runs the request on the io scheduler and ends it with a timeout after 5 s, which lands
        // in onError like any other failure.
        responseResultObservable.subscribeOn(Schedulers.io())
                .timeout(5, TimeUnit.SECONDS)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<SplashImage>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<SplashImage> splashImageResponseResult) {
                        // A successful status shows the ad with its url and time and leaves 6 s
                        // before MainActivity; an unsuccessful status skips the ad and waits 3 s.
                        if(splashImageResponseResult.getStatusIsSuccess()){
                            String url=splashImageResponseResult.getData().getPrint();
                            long timeStamp=splashImageResponseResult.getData().getTime();
                            mRootView.showSplashAd(url,timeStamp);
                            goToMainActivity(6000);
                        }else {
                            goToMainActivity(3000);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler sees the failure first; after that the screen still
                        // moves on to MainActivity in 1 s, so a failed or timed-out request does
                        // not hold the splash.
                        super.onError(t);
                        goToMainActivity(1000);
                    }
                });
    }

    /**
     * 延迟2秒后检查引导页并跳转
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @SuppressLint("CheckResult")
    void onCreate() {
        // Trace for a returning user: 2000 ms here, then the splash request, then 6000 ms after a
        // shown ad before MainActivity opens.
        Observable.timer(2000,TimeUnit.MILLISECONDS)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(this::checkGuideAndNavigate);
    }

    /**
     * 根据引导页标记决定跳转的页面
     */
    private void checkGuideAndNavigate(Long aLong) throws Exception{
        // When ensureChineseLocale returns false the flag is set anyway, so this version never
        // shows the guide, and MainActivity opens after 1 s.
        if (!AppStateManager.ensureChineseLocale(mRootView.getActivity())) {
            PreferenceStore.getInstance().putBoolean("guide_image"+ AppUtils.getAppVersionCode(),true);
            goToMainActivity(1000);
        }else if(PreferenceStore.getInstance().getBoolean("guide_image"+AppUtils.getAppVersionCode(),false)){
            //如果非新安装或更新此版本，加载闪屏页面
            loadSplashImage();
        }else{

            // The guide opens without delay and the flag is written right after. For version code
            // 12 the key becomes guide_image12, so the next launch of that version takes the
            // splash path.
            startActivityDelayed(0,GudieActivity.class,R.color.white);
            PreferenceStore.getInstance().putBoolean("guide_image"+AppUtils.getAppVersionCode(),true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the base cleanup still runs first; code that reads
        // these fields later finds null.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 进入主页面
     */
    @SuppressLint("CheckResult")
    public void goToMainActivity(long delay) {
        // Every route to the main screen passes through here, with delays from 1000 ms after a
        // request error up to 6000 ms after a shown ad.
        startActivityDelayed(delay,MainActivity.class,R.mipmap.icon_ble_search_beijing);
    }

    /**
     * 执行activity的跳转
     */
    @SuppressLint("CheckResult")
    public void startActivityDelayed(long delay, final Class activityClass, int waitImage) {

        // Waits delay ms, then launches activityClass. The timer goes through the loading transformer
        // bound to the view.
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe((i)->launchActivity(delay, activityClass,i));
    }

    /**
     * 进入跳转的页面
     */
    private void launchActivity(long delay , Class activityClass,Long i) throws Exception{

        // Both outcomes start activityClass through ArmsUtils and then call showLoading on the
        // view.
        if(0==delay){
            com.jess.arms.utils.ArmsUtils.startActivity(activityClass);
            mRootView.showLoading();
        }else{
            com.jess.arms.utils.ArmsUtils.startActivity(activityClass);
            mRootView.showLoading();
        }
    }

}

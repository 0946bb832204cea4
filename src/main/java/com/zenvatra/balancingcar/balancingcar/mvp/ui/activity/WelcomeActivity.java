/*
 * Splash screen that starts app-wide services at once. Half a second later it configures
 * libraries, shows the version and wires the skip button, and after four seconds a tap on the
 * background jumps straight to MainActivity. Its presenter, injected through Dagger along with
 * RxPermissions, works through the SplashView methods: showSplashAd loads an ad image over the
 * locale-specific splash and hands navigation back to the presenter with a delay. A broadcast
 * receiver registered during the delayed setup only logs key-check and network results, and is
 * unregistered in onDestroy.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.clj.fastble.BleManager;
import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppConfig;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.app.service.InitializeService;
import com.zenvatra.balancingcar.balancingcar.app.utils.RealmManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.SplashContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerWelcomeActivityComponent;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.WelcomePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.GlideEngine;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.jess.arms.utils.Preconditions;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.lzx.starrysky.manager.MusicManager;
import com.lzx.starrysky.playback.download.ExoDownload;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.PlatformConfig;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.yokeyword.fragmentation.Fragmentation;

public class WelcomeActivity extends SwipeSimpleActivity<WelcomePresenter> implements SplashContract.SplashView {

    /**
     * Injected by the Dagger component built in setupActivityComponent, and handed to the
     * presenter through getRxPermissions.
     */
    @Inject
    RxPermissions mRxPermissions;
    private SDKReceiver sdkReceiver;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_jump)
    SuperTextView tvJump;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    static {
        //设置微信
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        //设置QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Every SmartRefreshLayout created afterwards gets a MaterialHeader with a Bezier
            // wave, coloured with the toolbar and primary colours.
            layout.setPrimaryColorsId(R.color.toolbarColor, R.color.colorPrimary);
            return new MaterialHeader(context).setShowBezierWave(true);
        });
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initViews() {
        // Logs the milliseconds elapsed since AppConfig.timestamp, for example 1200 if it was set
        // 1.2 s earlier.
        System.out.println("----------启动总耗时：" + (System.currentTimeMillis() - AppConfig.timestamp));
        // Swipe-back is turned off for the splash screen.
        setSwipeBackEnable(false);
        InitializeService.start(getApplication());
        MusicManager.initMusicManager(getApplication());
        RealmManager.initRealm(getApplication());
        AppStateManager.getOrCreateInstance().init(getApplication());
        // Heavier library setup is postponed by 500 ms into initAfterDelay, delivered through
        // RxUtils.mainThreadTransformer.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(RxUtils.mainThreadTransformer(this))
                .subscribe(aLong -> {
                    initAfterDelay(aLong);
                });
        // Only after 4 s does a tap on the background skip straight to MainActivity.
        Observable.timer(4, TimeUnit.SECONDS)
                .compose(RxUtils.mainThreadTransformer(this))
                .subscribe(aLong -> {
                    bindBgClickListener(aLong);
                });
        // Shows the Chinese splash when ensureChineseLocale returns true and the English one
        // otherwise; showSplashAd reuses the same choice.
        ImageUtils.getInstance().loadResourceImage(context, ivBg, AppStateManager.ensureChineseLocale(context) ? R.mipmap.aerlang_splash : R.mipmap.aerlang_splash_en);
    }

    @Override
    protected void initData() {
        // Full screen, with the status and navigation bars hidden and a transparent status bar
        // colour.
        ImmersionBar.with(this)
                .fullScreen(true)
                .statusBarColor(R.color.transparent)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    private void initLibraries() {
        Timber.e("----基础数据初始化");
        //全局初始化
        Fragmentation.builder()
                .stackViewMode(2)
                .debug(false)
                .handleException((e) -> {
                })
                .install();
        // 全局初始化
        final BleManager baleManager = BleManager.getInstance();
        // BLE connections retry once and time out after 8000 ms.
        baleManager.enableLog(false)
                .setReConnectCount(1)
                .setConnectOverTime(8000);
        Iconify.with(new FontAwesomeModule());
        // The app cache directory from AppStateManager becomes the ExoDownload cache target, with
        // caching on and no notification while downloading.
        final String cachePath = AppStateManager.getSharedInstance().getAppCacheDir();
        ExoDownload.getInstance().setOpenCache(true);
        ExoDownload.getInstance().setShowNotificationWhenDownload(false);
        ExoDownload.getInstance().setCacheDestFileDir(cachePath);
        // Errors that RxJava cannot deliver to a subscriber are logged here instead of going to
        // the default handler, which would rethrow them.
        RxJavaPlugins.setErrorHandler(throwable -> {
            Timber.e("rx全局异常捕获：\n" + throwable);
            LogUtils.e(throwable);
        });
        // Makes SuperTextView load its images through GlideEngine.
        com.coorchice.library.ImageEngine.install(new GlideEngine(getApplication()));
    }

    /**
     * The skip button gets its listener only here, so taps during the first 500 ms do nothing;
     * once set, it asks the presenter to go to MainActivity with no delay.
     */
    private void initAfterDelay(Long aLong) throws Exception {
        initLibraries();
        tvVersion.setText("v" + AppUtils.getAppVersionName() + "/" + AppUtils.getAppVersionCode());
        // 注册 SDK 广播监听者
        IntentFilter filter = new IntentFilter();
        filter.addAction("permission check ok");
        filter.addAction("permission check error");
        filter.addAction("network error");
        sdkReceiver = new SDKReceiver();
        registerReceiver(sdkReceiver, filter);
        tvJump.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                mPresenter.goToMainActivity(0);
            }
        });
    }

    private void bindBgClickListener(Long aLong) throws Exception {
        // Skips setting the listener if ivBg is null when the 4 s timer fires.
        if (ivBg != null) ivBg.setOnClickListener(view -> onBgClicked(view));
    }

    private void onBgClicked(View view) {
        com.jess.arms.utils.ArmsUtils.startActivity(MainActivity.class);
        // Finishing the splash keeps it off the back stack.
        killMyself();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's @Inject fields, including mRxPermissions.
        DaggerWelcomeActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectWelcome(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public ImageView getSplashImageView() {
        return ivBg;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showSplashAd(final String imageUrl, final long totalTime) {
        // The locale-specific splash resource is passed along with imageUrl, so the same fallback
        // image as in initViews is used.
        ImageUtils.getInstance().loadUrlImage(context, ivBg, AppStateManager.ensureChineseLocale(context) ? R.mipmap.aerlang_splash : R.mipmap.aerlang_splash_en, imageUrl, true, new RequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                Timber.e("---onLoadFailed");
                // Returning true tells Glide the failure was handled, so nothing more happens once
                // the view is gone. Otherwise the presenter navigates with no delay and Glide
                // continues its usual failure handling.
                if (ivBg == null) return true;
                mPresenter.goToMainActivity(0);
                return false;
            }

            @SuppressLint("CheckResult")
            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                Timber.e("---onResourceReady");
                // Returning true here also stops Glide from setting the resource on the target.
                if (ivBg == null || resource == null) {
                    return true;
                }
                // The skip button appears only once an ad is ready.
                tvJump.setVisibility(View.VISIBLE);
                ivBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (resource instanceof GifDrawable) {
                    Timber.e("---GifDrawable");
                    ((GifDrawable) resource).setLoopCount(1);
                    // The GIF plays once and is stopped 500 ms before the presenter's delay ends,
                    // for example at 2500 ms for a totalTime of 3000.
                    Observable.timer(totalTime - 500, TimeUnit.MILLISECONDS)
                            .compose(RxUtils.mainThreadTransformer(WelcomeActivity.this))
                            .subscribe(aLong -> {
                                if (resource != null) ((GifDrawable) resource).stop();
                            });
                }
                // Passes the ad's full display time to the presenter, for static images and GIFs
                // alike.
                mPresenter.goToMainActivity(totalTime);
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // the receiver is only registered once the delayed initialization has run
        if (sdkReceiver != null) {
            unregisterReceiver(sdkReceiver);
        }
        super.onDestroy();
    }

    /**
     * Handles the three actions added in initAfterDelay by logging them; any other action is
     * ignored.
     */
    public class SDKReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            String s = "action: " + action;
            if (action.equals("permission check error")) {
                // error_code defaults to 0 when the broadcast carries none.
                Timber.e("key 验证出错! 错误码 :" + intent.getIntExtra
                        ("error_code", 0)
                        + " ; 请在 AndroidManifest.xml 文件中检查 key 设置");
            } else if (action.equals("permission check ok")) {
                System.out.println("BaiduMap key is success!");
            } else if (action.equals("network error")) {
                Timber.e("网络出错");
            }
        }
    }
}

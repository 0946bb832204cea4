/*
 * Drives the main dashboard for a Bluetooth-connected vehicle. EventBus events carry connection
 * states, decoded device frames, location updates, lock requests and holder objects that hand over
 * the control panel and speed gauge views. Frames are turned into on-screen readings and stored
 * settings, and commands go back to the device by posting SendDataComm events. State such as
 * deviceType, errorCode, hasError and the static locked flag is shared by the handlers, and
 * controlPanel and speedGauge stay null until their holder events arrive. Lock state passes from
 * frame function 8 through stateEmitter into a one-second throttled stream, which swaps between
 * the two child mode fragments.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.hubert.guide.model.HighLight;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventBleLock;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.TrackEndOnClick;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.CarListPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceInfo;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceState;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ListenerHolder;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.MacAddressHolder;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ReceivedFrame;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.RunDataEvent;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.RunServer;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.RunStateEvent;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.BleControlPanel;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.GuideUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SpeedGauge;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.FitHeightTextView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.mvp.IView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing ObservableOnSubscribe lets the fragment itself be the source passed to
 * Observable.create in onSupportVisible; subscribe only stores the emitter, so lock states pushed
 * into stateEmitter reach that stream.
 */
public class BleMainFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View, TrackEndOnClick, ObservableOnSubscribe<Boolean> {

    @BindView(R.id.connect_btn)
    SuperTextView connectBtn;
    @BindView(R.id.seting_btn)
    SuperTextView setingBtn;
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.fl_wholl)
    FrameLayout flWholl;
    @BindView(R.id.iv_speed_wholl)
    ImageView ivSpeedWholl;
    @BindView(R.id.iv_speed_wholl_tip)
    ImageView ivSpeedWhollTip;
    @BindView(R.id.tv_current_en)
    TextView tvCurrentEn;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_ble_tip)
    FitHeightTextView tvBleTip;
    @BindView(R.id.iv_wendu)
    ImageView ivWendu;
    @BindView(R.id.tv_wendu)
    TextView tvWendu;
    @BindView(R.id.ll_wendu)
    LinearLayout llWendu;
    @BindView(R.id.iv_dianliu)
    ImageView ivDianliu;
    @BindView(R.id.tv_dianliu)
    TextView tvDianliu;
    @BindView(R.id.ll_dianliu)
    LinearLayout llDianliu;
    @BindView(R.id.iv_dianliang)
    ImageView ivDianliang;
    @BindView(R.id.tv_dianliang)
    TextView tvDianliang;
    @BindView(R.id.ll_dianliang)
    LinearLayout llDianliang;
    @BindView(R.id.fl_fragment_code)
    FrameLayout flFragmentCode;
    @BindView(R.id.iv_speed_bg)
    ImageView ivSpeedBg;
    @BindView(R.id.real_head)
    FrameLayout realHead;
    /**
     * Static, so it is shared by every instance: once one location has been reported it stays true
     * until onDestroyView clears it, which gives one location report per view lifetime.
     */
    private static boolean locationReported;
    private BluetoothDevice connectedDevice;
    /**
     * Built from a function 16 frame: the low nibble of the first byte and the next two bytes.
     * Several stored preference keys are suffixed with it.
     */
    private long deviceId;
    private boolean assistEnabled;
    /**
     * Milliseconds of wheel animation: animateWheel adds 15 on each tick, and resetDisplay sets it
     * back to zero. setProgress formats it into the speed view.
     */
    private long elapsedTime;
    private BDLocation location;
    private boolean hasError;
    private int deviceType = 0;
    public byte errorCode = 0;
    /**
     * Once set, no code in this class clears it, so reportCarError runs at most once while the
     * class stays loaded, whatever later error codes arrive.
     */
    private static boolean errorReported;
    /**
     * Emitter of the most recent stream built in onSupportVisible; each new subscription
     * overwrites it. Frame function 8 and onSupportVisible push the lock state through it when it
     * is not null.
     */
    private ObservableEmitter<Boolean> stateEmitter;
    /**
     * Static lock state written by frame function 8. initViews also reads it to choose which child
     * fragment is shown first: index 1 when locked, index 0 otherwise.
     */
    public static boolean locked;
    /**
     * Index 0 holds the code fragment and index 1 the 3D display fragment. showCodePage shows 0
     * and hides 1, and switchMode does the reverse.
     */
    private ISupportFragment[] modeFragments = new ISupportFragment[2];
    /**
     * Non-null only while the wheel animation interval runs. setProgress checks it so that at most
     * one timer exists, and setProgress and onSupportInvisible dispose it and reset it to null.
     */
    private Disposable speedTimer;
    private BleControlPanel controlPanel = null;
    private SpeedGauge speedGauge = null;
    /**
     * wheelOffset and wheelRotation accumulate across ticks of the animation. progress is the last
     * value given to setProgress, and animateWheel reads it to scale the step size.
     */
    private float wheelOffset = 0;
    private float wheelRotation = 0;
    private float progress = 0;
    /**
     * Flags that gate onMessageEvent(EventBleLock): whether a lock-state frame has arrived,
     * whether it asked for a password, and whether a device-id frame has arrived.
     */
    private boolean stateReceived;
    private boolean passwordRequired;
    private boolean deviceIdReceived;

    /**
     * Returns early when views are not bound yet. When connected, the text depends on the locale
     * and on whether errorCode is positive; when disconnected, isLoading chooses between the
     * connecting and disconnected messages.
     */
    private void refreshConnectionTip(boolean isLoading) {
        if (tvBleTip == null)
            return;
        if (AppStateManager.getInstance().isConnectBle()) {
            String deviceStr = deviceType == 4 ? "" : "";
            String errorStr = errorCode > 0 ? "" : "";
            if (AppStateManager.isChineseLocale(context))
                tvBleTip.setText(deviceStr + errorStr);
            else
                tvBleTip.setText("Scooter " + (errorCode > 0 ? "has Err!" : "has connected!"));
        } else {
            if (AppStateManager.isChineseLocale(context))
                if (isLoading)
                    tvBleTip.setText("您的设备正在连接");
                else
                    tvBleTip.setText("您的设备已断开蓝牙");
            else
                tvBleTip.setText("Your device no connect!");
        }
        // Refreshes the tip icon and hasError with report=false, so refreshing the text alone
        // never triggers the one-time error report.
        updateErrorStatus(false, isLoading);
    }


    /**
     * Clears errorCode first, so the icon and hasError computed later in the 500 ms step show no
     * error. The two timers run in a fixed order: the display is cleared at 500 ms, and a
     * reconnect is tried at 2000 ms.
     */
    @SuppressLint("CheckResult")
    private void onConnectionLost() {
        errorCode = 0;
        ViewAnimator
                .animate(tvBleTip, ivTip)
                .alpha(1f, 0f, 1f)
                .pulse()
                .duration(800)
                .start();
        // Posts state 4 and then -1 to listeners, then calls setProgress(0), which stops the wheel
        // timer. It then blanks the readings and shows the disconnected tip.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(RxUtils
                .loadingTransformer(this))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        timber.log.Timber.e("---ble close");
                        postDeviceState(4);
                        postDeviceState(-1);
                        setProgress(0);
                        resetDisplay(true);
                        refreshConnectionTip(false);
                    }
                });
        // Reconnects only when the fragment is still visible at 2 s, so leaving the page in the
        // meantime skips the attempt and no loading toast is shown.
        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .compose(RxUtils
                        .loadingTransformer(this))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (isSupportVisible()) {
                            timber.log.Timber.e("---开始自动重连蓝牙");
                            ToastUtils2.showLoading(context, "Device Reconnecting...");
                            reconnectLastDevice();
                        }
                    }
                });
    }

    /**
     * Does nothing until a control panel has been handed over. The speed view is updated even in
     * the error state; the gauge, safety snackbar and wheel timer are skipped while hasError is
     * true.
     */
    private void setProgress(float progress) {
        if (controlPanel == null)
            return;
        this.progress = progress;
        controlPanel.getSpeedView().updateValue(progress, DateTimeUtils.formatDurationWithUnits(elapsedTime, true) + "");
        if (hasError)
            return;
        if (speedGauge != null)
            speedGauge.setSpeed(progress);
        // Only whole multiples of 5 above 18 trigger the snackbar: 20 and 25 do, but 19 and 22.5
        // do not, since 22.5 % 5 is 2.5.
        if (progress > 18 && progress % 5 == 0) {
            if (AppStateManager.isChineseLocale(context))
                ArmsUtils.snackbarText(getString(R.string.need_safe));
        }
        // Horizontal travel for the wheel. On a 1080 px wide screen at density 3, dp2px(40) is
        // 120, so length is 960 and the base step below is 960 / 200 = 4 px after integer
        // division.
        int length = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40);
        // A zero speed stops and forgets the timer, so the next non-zero progress can start a new
        // one.
        if (hasError || progress == 0) {
            if (speedTimer != null)
                speedTimer.dispose();
            speedTimer = null;
            return;
        }
        // When the wheel is hidden (for example by switchMode(1) or a non-Chinese locale) no timer
        // is started, but the speed view has already been updated above.
        if (ivSpeedWholl.getVisibility() == View.GONE) {
            return;
        }
        if (speedTimer != null)
            return;
        // The timer is created only when none is running; later calls just change progress, and
        // the running ticks pick it up through animateWheel.
        int speed = length / 200;
        int minSpeed = 5;
        speedTimer = Observable.interval(15, TimeUnit.MILLISECONDS)
                .compose(RxUtils.loadingTransformer(this))
                .subscribe(aLong -> animateWheel(length, speed, minSpeed, aLong));
    }

    /**
     * Each 15 ms tick moves and spins the wheel by an amount that grows with progress relative to
     * the speed view maximum. It bails out if views were unbound or the panel was dropped while
     * the interval was still running.
     */
    private void animateWheel(int length, int speed, int minSpeed, Long aLong) throws Exception {
        if (flWholl == null || ivSpeedWholl == null)
            return;
        if (controlPanel == null)
            return;
        elapsedTime += 15;
        // Example: progress 15 with a maximum of 30 gives scale 0.5. With speed 4 and minSpeed 5,
        // the offset grows by 4 + 2 = 6 px and the rotation by 5 + 5 = 10 degrees per tick.
        float scale = progress / controlPanel.getSpeedView().getMaxValues();
        // The offset wraps to 0 once it passes length, which restarts the wheel at the left edge.
        if (wheelOffset > length)
            wheelOffset = 0;
        // Keeps the rotation bounded: above 7200 degrees (20 turns) it is reduced modulo 7200, so
        // 7205 becomes 5.
        if (wheelRotation > 360 * 20)
            wheelRotation = wheelRotation % (360 * 20);
        wheelOffset += speed + speed * scale;
        wheelRotation += minSpeed + minSpeed * 2 * scale;
        flWholl.setTranslationX(wheelOffset);
        ivSpeedWholl.setRotation(wheelRotation);
    }

    /**
     * Uses an empty address when no device is known yet, so listeners always receive a non-null
     * string.
     */
    private void postDeviceState(int state) {
        EventBus.getDefault()
                .post(new RunStateEvent(state, connectedDevice == null ? "" : connectedDevice.getAddress(), false, this));
    }

    public static BleMainFragment newInstance() {
        return new BleMainFragment();
    }

    /**
     * The order matters: resetDisplay blanks the readings before initViews attaches listeners and
     * child fragments, and the RunServer service is started last.
     */
    @Override
    protected void initView() {
        com.gyf.immersionbar.ImmersionBar.setTitleBar(mActivity, realHead);
        resetDisplay(false);
        initViews();
        context.startService(new Intent(context, RunServer.class));
    }


    /**
     * Runs only in Chinese locale. The guide label includes the app version code, so the guide can
     * show again after an update. The page list depends on deviceType and on whether a control
     * panel exists.
     */
    private void showGuide() {
        if (!AppStateManager.isChineseLocale(context)) return;
        // When the guide closes and the help flag for this version is unset, a circular animation
        // plays on the settings button 200 ms later. The tip page then opens, and the flag is
        // stored only if a network is connected at that moment, so offline users see it again next
        // time.
        com.app.hubert.guide.core.Builder build = com.app.hubert.guide.NewbieGuide.with(this)
                .setLabel("off-ble-icon" + AppUtils.getAppVersionCode())
                .setOnGuideChangedListener(new com.app.hubert.guide.listener.OnGuideChangedListener() {
                    @Override
                    public void onShowed(com.app.hubert.guide.core.Controller controller) {
                        timber.log.Timber.e("1");
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onRemoved(com.app.hubert.guide.core.Controller controller) {
                        timber.log.Timber.e("---2");
                        boolean isPlayHelpCare = PreferenceStore.getInstance().getBoolean("isPlayHelpCare" + AppUtils.getAppVersionCode(), false);
                        if (!isPlayHelpCare) {
                            Observable.timer(200, TimeUnit.MILLISECONDS)
                                    .compose(RxUtils.loadingTransformer(BleMainFragment.this))
                                    .subscribe(aLong -> {
                                        top.wefor.circularanim.CircularAnim.show(setingBtn)
                                                .go(new top.wefor.circularanim.CircularAnim.OnAnimationEndListener() {
                                                    @Override
                                                    public void onAnimationEnd() {
                                                        if (!NetworkUtils.isConnected())
                                                            return;
                                                        BleCarTipFragment.launch(getHostFragment2());
                                                        PreferenceStore.getInstance().putBoolean("isPlayHelpCare" + AppUtils.getAppVersionCode(), true);
                                                    }
                                                });
                                    });
                        }
                    }
                })
                .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                        .addHighLight(connectBtn, HighLight.Shape.CIRCLE, GuideUtils.createGuideWithPadding(80, R.mipmap.icon_tip_2, true, -SizeUtils.dp2px(50))));
        // Without a control panel, only the connect-button page is shown. Type 4 gets the light
        // and lock pages; any other type also gets the control and voice pages, matching the
        // buttons refreshControls leaves visible.
        if (controlPanel != null) {
            if (deviceType == 4) {
                build.addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                        .setEverywhereCancelable(true)
                        .addHighLight(controlPanel.getLightButton(), HighLight.Shape.CIRCLE, GuideUtils.createGuide(48, R.mipmap.icon_tip_4, false)))
                        .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                                .addHighLight(controlPanel.getLockButton(), HighLight.Shape.CIRCLE, GuideUtils.createGuide(48, R.mipmap.icon_tip_5, false)));
            } else {
                build.addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                        .setEverywhereCancelable(true)
                        .addHighLight(controlPanel.getLightButton(), HighLight.Shape.CIRCLE, GuideUtils.createGuide(48, R.mipmap.icon_tip_4, false)))
                        .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                                .setEverywhereCancelable(true)
                                .addHighLight(controlPanel.getControlButton(), HighLight.Shape.CIRCLE, GuideUtils.createGuide(48, R.mipmap.icon_tip_1, false)))
                        .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                                .setEverywhereCancelable(true)
                                .addHighLight(controlPanel.getVoiceButton(), HighLight.Shape.CIRCLE, GuideUtils.createGuide(48, R.mipmap.icon_tip_3, false)))
                        .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                                .setEverywhereCancelable(true)
                                .addHighLight(controlPanel.getLockButton(), HighLight.Shape.CIRCLE, GuideUtils.createGuide(48, R.mipmap.icon_tip_5, false)));
            }
        }

        if (build != null)
            build.show();
    }

    private void showToast(final String msg) {
        ToastUtils.showShort(msg);
    }


    /**
     * Keeps the visible child fragment consistent with the lock state. When locked and the code
     * page is showing with a mode other than 3, it switches to mode 3. When unlocked and the 3D
     * page is in mode 3, it returns to the code page.
     */
    private void syncModeWithLock(boolean locked, boolean isToast) {
        System.out.println("visi---" + isSupportVisible());
        if (!isSupportVisible())
            return;
        if (speedGauge == null)
            return;
        // Both mode fragments must be set, because each branch below reads an index of the array.
        if (modeFragments == null || modeFragments.length != 2)
            return;
        System.out.println(locked ? "" : "" + modeFragments[0].isSupportVisible() + "" + modeFragments[1].isSupportVisible() + "---mode:" + speedGauge.getModeType());
        if (locked) {
            if (modeFragments[0].isSupportVisible() && speedGauge.getModeType() != 3) {
                switchMode(3, deviceType);
                ToastUtils2.showTip(context, "");
                System.out.println("");
            }
        } else {
            if (modeFragments[1].isSupportVisible() && speedGauge.getModeType() == 3) {
                showCodePage(true);
                ToastUtils2.showTip(context, "");
                System.out.println("");
            }
        }
    }

    /**
     * Stores the error flag, then redraws icons and posts update_nav, so other listeners learn
     * about a change in the error state.
     */
    private void setErrorState(boolean hasErr) {
        hasError = hasErr;
        refreshControls();
        EventBus.getDefault().post(new EventComm("update_nav", null));
    }

    /**
     * Tries to reconnect only when both a last address and a stored boolean are present. The
     * address is posted as a MacAddressHolder after 500 ms, and the loading toast is hidden after
     * 5 s whether or not the connection succeeds.
     */
    @SuppressLint("CheckResult")
    private void reconnectLastDevice() {
        String lastAddr = PreferenceStore.getInstance().getString("BLE_LAST_ADDR", "");
        boolean lastClose = PreferenceStore.getInstance().getBoolean("", false);
        PreferenceStore.getInstance().getInt("BLE_LAST_IS_DEVICE_TYPE", 0);
        if (!TextUtils.isEmpty(lastAddr) && lastClose) {
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> {
                        EventBus.getDefault().post(new MacAddressHolder(lastAddr));
                    });
            Observable.timer(5000, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> {
                        ToastUtils2.hideLoading();
                    });
        } else {
            ToastUtils2.hideLoading();
        }
    }

    /**
     * Requires bound views and a visible fragment. The controls are styled by deviceType, and the
     * wheel and sensor icons are then switched between error and normal images according to
     * hasError.
     */
    private void refreshControls() {
        if (ivSpeedWholl == null)
            return;
        if (!isSupportVisible())
            return;
        // Type 5 leaves the panel untouched. The default label sits before case 1, so every type
        // other than 4 and 5 falls into the shared branch for 1 and 7.
        switch (deviceType) {
            case 5:
                break;
            case 4:
                if (controlPanel == null) {
                    break;
                }
                // The stored power mode picks the control button look: only value 1 shows the
                // first variant, while 0 and 2 show the other. The st_contral click toggles this
                // value.
                int dongli = PreferenceStore.getInstance().getInt("dongli_mode_" + deviceType, 0);
                if (dongli == 1) {
                    controlPanel.getControlButton().setDrawable(R.mipmap.icon_ble_round_s);
                    controlPanel.getControlButton().setDrawable2(R.mipmap.icon_ble_jieneng);
                    controlPanel.getControlButton().setText(StringUtils.getString(R.string.hhhbfvdf));
                } else {
                    controlPanel.getControlButton().setDrawable(R.mipmap.icon_ble_round_u);
                    controlPanel.getControlButton().setDrawable2(R.mipmap.icon_ble_dongli);
                    controlPanel.getControlButton().setText(StringUtils.getString(R.string.hhhbfv));
                }
                if (assistEnabled) {
                    controlPanel.getLightButton().setDrawable(R.mipmap.icon_ble_round_s2);
                    controlPanel.getLightButton().setDrawable2Tint(Color.WHITE);
                } else {
                    controlPanel.getLightButton().setDrawable2Tint(-99);
                    controlPanel.getLightButton().setDrawable(R.mipmap.icon_ble_round_u);
                }
                controlPanel.getVoiceButton().setVisibility(View.GONE);
                break;
            default:
            case 1:
            case 7:
                if (controlPanel == null) {
                    break;
                }
                if (assistEnabled) {
                    controlPanel.getLightButton().setDrawable(R.mipmap.icon_ble_round_s2);
                    controlPanel.getLightButton().setDrawable2Tint(Color.WHITE);
                } else {
                    controlPanel.getLightButton().setDrawable2Tint(-99);
                    controlPanel.getLightButton().setDrawable(R.mipmap.icon_ble_round_u);
                    controlPanel.getLightButton().setDrawable2Tint(ColorUtils2.getColor(context, R.color.colorPrimary));
                }
                controlPanel.getControlButton().setDrawable(R.mipmap.icon_ble_round_u);
                controlPanel.getControlButton().setDrawable2(R.mipmap.icon_ble_control);
                controlPanel.getControlButton().setText(StringUtils.getString(R.string.dststse));
                controlPanel.getVoiceButton().setVisibility(View.VISIBLE);
                break;
        }
        // These icons are updated even when no control panel is set, because they belong to the
        // fragment's own layout.
        if (hasError) {
            ivSpeedWholl.setImageResource(R.mipmap.icon_ble_chelun_err);
            ivSpeedWhollTip.setImageResource(R.mipmap.icon_ble_luntai_err);
            ivDianliu.setImageResource(R.mipmap.icon_ble_dianliu_err);
            ivDianliang.setImageResource(R.mipmap.icon_ble_dianliang_err);
            ivWendu.setImageResource(R.mipmap.icon_ble_wendu_err);
        } else {
            ivSpeedWholl.setImageResource(R.mipmap.icon_ble_speed_wholl);
            ivSpeedWhollTip.setImageResource(R.mipmap.icon_ble_speed_wholl_tip);
            ivDianliu.setImageResource(R.mipmap.icon_ble_dianliu);
            ivDianliang.setImageResource(R.mipmap.icon_ble_battery);
            ivWendu.setImageResource(R.mipmap.icon_ble_wendu);
        }
    }

    /**
     * Builds the error text from deviceType and errorCode, optionally reports it once per class
     * load, updates the tip icon, and sets hasError. errorCode is a signed byte, so raw values
     * 0x80 and above are negative and count as no error.
     */
    private void updateErrorStatus(boolean report, boolean isLoading) {
        String content = BleCarErrorFragment.getErrorTextForBits((Activity) context, deviceType, errorCode);
        if (errorCode > 0 && report && !errorReported) {
            errorReported = true;
            BandReporter.reportCarError(deviceId, errorCode, deviceType, content);
        }
        // Connected shows either the warning or the normal tip. Connecting shows a spinner icon in
        // the primary colour. Disconnected and idle shows the warning image.
        if (AppStateManager.getInstance().isConnectBle()) {
            if (ivTip.getVisibility() == View.INVISIBLE) {
                ivTip.setVisibility(View.VISIBLE);
            }
            if (errorCode > 0) {
                ivTip.setImageResource(R.mipmap.icon_ble_jinggao_err);
            } else {
                ivTip.setImageResource(R.mipmap.icon_ble_tip);
            }
        } else if (isLoading) {
            if (ivTip.getVisibility() == View.INVISIBLE) {
                ivTip.setVisibility(View.VISIBLE);
            }
            ivTip.setImageDrawable(new IconDrawable(context, FontAwesomeIcons.fa_circle_o_notch)
                    .colorRes(R.color.colorPrimary)
                    .sizeDp(30));
        } else {
            ivTip.setImageResource(R.mipmap.icon_ble_jinggao_err);
        }
        // Only codes 1 to 5 set hasError. Code 3 switches the wheel and sensor icons to their
        // error images, while code 6 shows the warning tip icon but keeps the normal images and
        // animation.
        setErrorState(errorCode > 0 && errorCode < 6);
    }

    /**
     * Restores the toolbar buttons, shows the code fragment and posts mode type 0. The wheel is
     * visible only in Chinese locale.
     */
    private void showCodePage(boolean isAuto) {
        if (setingBtn == null)
            return;
        setingBtn.setVisibility(View.VISIBLE);
        toolbarBack.setVisibility(View.GONE);
        connectBtn.setVisibility(View.VISIBLE);
        flWholl.setVisibility(AppStateManager.isChineseLocale(context) ? View.VISIBLE : View.GONE);
        showHideFragment(modeFragments[0], modeFragments[1]);
        EventBus.getDefault().post(new EventComm("ble_change_modeType", 0, deviceType));
    }

    /**
     * Zero means unknown and is ignored. Only a change of type has effects. Under
     * MainForPagerFragment the type is stored, but the handler posts change_main_index and returns
     * before any command or refresh.
     */
    @SuppressLint("CheckResult")
    private void setDeviceType(int type) {
        if (type == 0) return;
        timber.log.Timber.e("-temp" + type);
        if (this.deviceType != type) {
            this.deviceType = type;
            if (getParentFragment() != null && getParentFragment() instanceof MainForPagerFragment) {
                EventBus.getDefault().post(new EventComm("change_main_index", 0));
                return;
            }
            // For type 4, command 39 is sent at once and command 50 with four zero bytes 500 ms
            // later. The 11-byte reply to 39 is handled by frame case 39.
            if (type == 4) {
                EventBus.getDefault().post(new SendDataComm((byte) 39, new byte[]{}, true));
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribe(aLong -> {
                            EventBus.getDefault().post(new SendDataComm((byte) 50, new byte[]{0, 0, 0, 0}, true));
                        });
            }
            refreshControls();
            EventBus.getDefault().post(new EventComm("ble_car_deviceType", deviceType));
        }
    }

    private void requestCarList() {
        CarListPresenter.showDeviceModelDialog(mActivity, this, deviceId, deviceType);
    }

    /**
     * Clears the text readings, zeroes the gauge and the elapsed time. The speed text and mileage
     * line are reset only once a control panel exists.
     */
    private void resetDisplay(boolean change) {
        if (tvWendu == null) return;
        tvWendu.setText("");
        tvDianliu.setText("");
        tvDianliang.setText("-%");
        if (controlPanel != null) {
            controlPanel.getSpeedText().setText(StringUtils.getString(R.string.dsrteerew) + "");
            tvCurrentEn.setText("");
        }
        if (speedGauge != null)
            speedGauge.setSpeed(0);
        if (speedGauge != null)
            speedGauge.setMileage(0);
        elapsedTime = 0;
    }

    /**
     * Sends command 34, posts a stop request and disconnects all devices through the BLE manager.
     * The host must be a MainActivity, because context is cast to it before showing page zero.
     */
    private void disconnect() {
        EventBus.getDefault().post(new SendDataComm((byte) 34, new byte[]{}, true));
        EventBus.getDefault().post(new BluetoothDeviceInfo(null, "stop"));
        com.clj.fastble.BleManager.getInstance().disconnectAllDevice();
        ((MainActivity) context).showPageZero();
    }

    /**
     * Returns the ancestor used to start full pages. It assumes the fragment sits three levels
     * deep in Chinese locale and two levels deep otherwise.
     */
    private SwipeBackBaseFragment getHostFragment2() {
        if (AppStateManager.isChineseLocale(context))
            return (SwipeBackBaseFragment) getParentFragment().getParentFragment().getParentFragment();
        else
            return (SwipeBackBaseFragment) getParentFragment().getParentFragment();
    }

    /**
     * Maps type codes 1 to 7 to a display name, with a fallback for any other code.
     */
    public static String getDeviceName(int temp) {
        String deviceName = "";
        switch (temp) {
            case 1:
                deviceName = "";
                break;
            case 2:
                deviceName = "";
                break;
            case 3:
                deviceName = "";
                break;
            case 4:
                deviceName = "";
                break;
            case 5:
                deviceName = "";
                break;
            case 6:
                deviceName = "";
                break;
            case 7:
                deviceName = "";
                break;
            default:
                deviceName = "";
        }
        return deviceName;
    }

    /**
     * Starts from getDeviceName and changes the text only when no language has been set for the
     * activity.
     */
    public static String getLocalizedDeviceName(Activity context, int deviceType) {
        String name = getDeviceName(deviceType);
        if (!UserSetLanguageFragment.isActivityLanguageSet(context))
            return name.replace("", " series");
        else
            return name;
    }

    /**
     * Wires the buttons, sets locale-dependent visibility and creates or reuses the two mode
     * fragments. It must run after views are bound, since it dereferences them directly.
     */
    @SuppressLint("CheckResult")
    private void initViews() {
        // Outside Chinese locale the type starts as 4 before any frame arrives, so the settings
        // button works without a device-type frame.
        if (!AppStateManager.isChineseLocale(context))
            deviceType = 4;
        ivTip.setOnClickListener(new ButtonClickHandler());
        connectBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                disconnect();
                EventBus.getDefault().post(new EventComm("ble_toBackSearch", null));
            }
        });
        setingBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (AppStateManager.getInstance().isConnectBle()) {
                    // Type 0 means no type frame has arrived yet. Command 17 asks again, and a
                    // reply of six or more bytes sets the type through frame case 17.
                    if (deviceType == 0) {
                        timber.log.Timber.e("");
                        ToastUtils2.showInfo(context, "暂未收到车型数据,请稍后...");
                        // ask the device for its model data again
                        EventBus.getDefault().post(new SendDataComm((byte) 17, new byte[]{}, true));
                        return;
                    }
                    BleCarSettingFragment.startWithArgs(getHostFragment2(),
                            BleCarSettingRootFragment.getSpeedForLevel(deviceType), deviceType, deviceId);
                } else {
                    // When not connected, the settings page opens only after the user accepts the
                    // dialog.
                    ShopCouponListActivity.showInfoDialog(context, getString(R.string.tip),
                            getString(R.string.dfasstt), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BleCarSettingFragment.startWithArgs(getHostFragment2(),
                                            BleCarSettingRootFragment.getSpeedForLevel(deviceType), deviceType, deviceId);
                                }
                            });
                }
            }
        });
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCodePage(false);
            }
        });
        // The English layout shows the odometer line and hides the speed background and wheel; the
        // Chinese layout does the opposite.
        tvCurrentEn.setVisibility(AppStateManager.isChineseLocale(context) ? View.GONE : View.VISIBLE);
        ivSpeedBg.setVisibility(AppStateManager.isChineseLocale(context) ? View.VISIBLE : View.GONE);
        flWholl.setVisibility(AppStateManager.isChineseLocale(context) ? View.VISIBLE : View.GONE);
        ISupportFragment fragment = findChildFragment(BleCarCodeFragment.class);
        // Fragments are created only the first time. After a restore, the existing children are
        // found by class, so the array points at the live instances rather than at duplicates.
        if (fragment == null) {
            modeFragments[0] = BleCarCodeFragment.newInstance();
            modeFragments[1] = BleCar3DShowFragment.newInstance(3, deviceType);
            loadMultipleRootFragment(R.id.fl_fragment_code, locked ? 1 : 0, modeFragments[0], modeFragments[1]);
        } else {
            modeFragments[0] = fragment;
            modeFragments[1] = findChildFragment(BleCar3DShowFragment.class);
        }
    }

    /**
     * Shows the 3D fragment and hides the code page. Mode 3 hides the back button, and mode 1
     * hides the wheel, which is always hidden outside Chinese locale. The mode and type are then
     * posted for the child fragment.
     */
    private void switchMode(int modeType, int deviceType) {
        if (toolbarBack == null)
            return;
        toolbarBack.setVisibility(modeType == 3 ? View.GONE : View.VISIBLE);
        flWholl.setVisibility(modeType == 1 ? View.GONE : View.VISIBLE);
        if (!AppStateManager.isChineseLocale(context))
            flWholl.setVisibility(View.GONE);
        setingBtn.setVisibility(View.GONE);
        connectBtn.setVisibility(View.GONE);
        showHideFragment(modeFragments[1], modeFragments[0]);
        EventBus.getDefault().post(new EventComm("ble_change_modeType", modeType, deviceType));
    }

    /**
     * One instance is attached to each tip and panel button; onClick routes by view id. The two
     * helpers form a ramp: 0 to 35, then back down to 0.
     */
    public class ButtonClickHandler implements View.OnClickListener {

        /**
         * Tick 0 gives 35 and tick 35 gives 0, so the 36 ticks scheduled below count progress down
         * to zero.
         */
        private void countDownProgress(Long aLong) throws Exception {
            setProgress(35L - aLong);
        }

        /**
         * When the ramp reaches 35, a 36-tick countdown starts after a one-second delay and then
         * ticks once per second.
         */
        private void rampUpProgress(Long aLong) throws Exception {
            setProgress(aLong);
            if (aLong != 35L)
                return;
            Observable.intervalRange(0L, 36L, 1L, 1L, TimeUnit.SECONDS)
                    .compose(RxUtils.mainThreadTransformer(BleMainFragment.this))
                    .subscribe(tick -> countDownProgress(tick));
        }

        @SuppressLint("CheckResult")
        @Override
        public void onClick(View v) {
            ViewAnimator.animate(v)
                    .alpha(1f, 0.5f, 1f)
                    .duration(500)
                    .start();
            switch (v.getId()) {
                case R.id.iv_car:
                    if (locationReported)
                        if (AppStateManager.getInstance().getUserId() >= 0) {

                        } else {

                        }
                    break;
                // Sends command 2 to the device after notifying the panel.
                case R.id.st_light:
                    if (controlPanel != null) {
                        controlPanel.onControlClicked();
                    }
                    EventBus.getDefault().post(new SendDataComm((byte) 2, new byte[]{}, true));
                    if (deviceType == 5)
                        break;
                    break;
                // Type 5 opens the control chooser when the language is set and otherwise switches
                // to mode 1. Type 4 toggles the stored power mode. Any other type switches to mode
                // 1.
                case R.id.st_contral:
                    if (controlPanel != null) {
                        controlPanel.onControlClicked();
                    }
                    switch (deviceType) {
                        case 5:
                            if (!UserSetLanguageFragment.isContextLanguageSet(context))
                                switchMode(1, deviceType);
                            else
                                BleChooseContralFragment.startFragment(getHostFragment2(), deviceType);
                            break;
                        case 4:
                            // Command 29 is sent in both branches. The stored value goes 0 to 2,
                            // then 1, then 2 again, and refreshControls redraws the button from
                            // it.
                            int temp = PreferenceStore.getInstance().getInt("dongli_mode_" + deviceType, 0);
                            if (temp == 2) {
                                EventBus.getDefault().post(new SendDataComm((byte) 29, new byte[]{}, true));
                                PreferenceStore.getInstance().putInt("dongli_mode_" + deviceType, 1);
                            } else {
                                EventBus.getDefault().post(new SendDataComm((byte) 29, new byte[]{}, true));
                                PreferenceStore.getInstance().putInt("dongli_mode_" + deviceType, 2);
                            }
                            refreshControls();
                            break;
                        default:
                            switchMode(1, deviceType);
                            break;
                    }

                    break;
                case R.id.st_yuyin:
                    if (controlPanel != null) {
                        controlPanel.onControlClicked();
                    }
                    switchMode(2, deviceType);
                    break;
                // Uses the same checks as an EventBleLock event posted from elsewhere, with
                // isJiesuo false.
                case R.id.st_lock:
                    onMessageEvent(new EventBleLock(false));
                    break;
                // The error details page opens only while a positive error code is set.
                case R.id.iv_tip:
                    if (errorCode > 0)
                        BleCarErrorFragment.start(getHostFragment2(), deviceType, errorCode);
                    break;
            }
        }
    }

    /**
     * Builds the injection component with this fragment as the view and injects it.
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        FragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectBleMain(this);
    }

    /**
     * Only in Chinese locale. It reports the latest speed and mileage decoded from frames 1 and 2
     * when speed is at least 0.1 and mileage is above 0.1, then zeroes both either way. A call
     * with no new frames since the last one therefore sends nothing.
     */
    @Override
    public void backData(RunDataEvent eventRunState) {
        if (!AppStateManager.isChineseLocale(context))
            return;
        if (this.speed >= 0.1 &&
                this.mileage > 0.1) {
            mPresenter.reportRunData(this.speed, deviceId, deviceType, this.mileage, eventRunState.getPoints());
            this.mileage = 0;
            this.speed = 0;
        } else {
            this.mileage = 0;
            this.speed = 0;
        }
    }

    @Override
    public void showMessage(String message) {
        timber.log.Timber.d(message + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_main;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        timber.log.Timber.e("____________________");
    }

    @Override
    public void showError(@NonNull String message) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(Intent intent) {
        DeviceContract.View.super.launchActivity(intent);
    }

    @Override
    public void showLoading() {
        DeviceContract.View.super.showLoading();
    }

    @Override
    public void handleResult(ResponseResult data) {

    }

    @Override
    public void hideLoading() {
        DeviceContract.View.super.hideLoading();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void handleDeviceResult(ResponseResult data) {

    }

    @Override
    public void killMyself() {
        DeviceContract.View.super.killMyself();
    }


    /**
     * Receives the views it depends on. A BleControlPanel gets click handlers on five controls, a
     * guide after 1 s if the fragment is still visible, and a tip refresh. A SpeedGauge is stored.
     * Integer 0 drops the gauge and 1 drops the panel; other integers are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onMessageEvent(ListenerHolder evet) {
        if (evet == null) return;
        if (evet.getListener() instanceof BleControlPanel) {
            controlPanel = (BleControlPanel) evet.getListener();
            controlPanel.getLightButton().setOnClickListener(new ButtonClickHandler());
            controlPanel.getControlButton().setOnClickListener(new ButtonClickHandler());
            controlPanel.getVoiceButton().setOnClickListener(new ButtonClickHandler());
            controlPanel.getLockButton().setOnClickListener(new ButtonClickHandler());
            controlPanel.getSpeedView().setOnClickListener(new ButtonClickHandler());
            Observable.timer(1, TimeUnit.SECONDS)
                    .compose(RxUtils.loadingTransformer(this))
                    .subscribe(aLong -> {
                        if (isSupportVisible())
                            showGuide();
                    });
            refreshConnectionTip(false);
        } else if (evet.getListener() instanceof SpeedGauge) {
            speedGauge = (SpeedGauge) evet.getListener();
        } else if (evet.getListener() instanceof Integer) {
            int temp = (Integer) evet.getListener();
            if (temp == 0)
                speedGauge = null;
            if (temp == 1)
                controlPanel = null;
        }
    }

    /**
     * Stops keeping the screen on and disposes the wheel timer. Resetting the field to null lets
     * setProgress start a new one after the fragment becomes visible again.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        timber.log.Timber.e("-----onSupportInvisible");
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (speedTimer != null && !speedTimer.isDisposed())
            speedTimer.dispose();
        speedTimer = null;
    }

    /**
     * Each call builds a new stream from this fragment; its subscribe step replaces stateEmitter.
     * throttleLast delivers at most the last lock state in each 1000 ms window, so bursts of frame
     * 8 trigger one mode check per second.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        timber.log.Timber.e("-----onSupportVisible");
        refreshControls();
        Observable.create(this)
                .throttleLast(1000, TimeUnit.MILLISECONDS)
                .compose(RxUtils.loadingTransformer(this))
                .subscribe(state -> onLockStateTick(state));

        // Pushes the current lock state right away, so the mode matches the lock as soon as the
        // first throttle window ends.
        if (stateEmitter != null)
            stateEmitter.onNext(locked);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Ignores the emitted value and reads the static flag, which holds the newest state by the
     * time the throttle fires.
     */
    private void onLockStateTick(Boolean state) throws Exception {
        syncModeWithLock(locked, true);
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        stateEmitter = emitter;
    }

    /**
     * Latest values decoded from frames 1 and 2 (after the type-dependent scaling); backData
     * consumes them and sets them to zero.
     */
    private float speed;
    private float mileage;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Drops view-bound references before the base class tears the view down. Resetting
     * locationReported lets a recreated view report a location again.
     */
    @Override
    public void onDestroyView() {
        connectedDevice = null;
        location = null;
        locationReported = false;
        controlPanel = null;
        speedGauge = null;
        super.onDestroyView();
    }

    /**
     * Every state event replaces connectedDevice, even when the state is not handled. State 2
     * shows connecting, 3 marks connected and hides loading, 0 runs the disconnect sequence, and
     * 890 may show a warning snackbar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BluetoothDeviceState event) {
        int state = event.getState();
        timber.log.Timber.e("stade---" + state);
        connectedDevice = event.getDevice();
        switch (state) {
            case 2:
                refreshConnectionTip(true);
                break;
            // Posts run state 1 before the connected flag is set, and refreshes the tip while
            // isConnectBle still holds its previous value.
            case 3:
                postDeviceState(1);
                refreshConnectionTip(false);
                AppStateManager.getInstance().setConnectBle(true);
                ToastUtils2.hideLoading();
                break;
            case 0:
                onConnectionLost();
                break;
            // Chinese locale only. The snackbar is anchored at half the screen height and appears
            // when BLE 4 is enabled or a connection exists.
            case 890:
                if (!AppStateManager.isChineseLocale(context))
                    return;
                if (AppStateManager.getInstance().isBle4Enabled() || AppStateManager.getInstance().isConnectBle()) {
                    SnackbarUtils.with(connectBtn)
                            .setMessage(getString(R.string.dont_far))
                            .setBottomMargin(ScreenUtils.getScreenHeight() / 2)
                            .setDuration(SnackbarUtils.LENGTH_SHORT)
                            .showWarning();
                }
                break;
        }
    }

    /**
     * Decodes one device frame. Nothing is done until views are bound. Bytes are converted to
     * chars, so each value reads as 0 to 255 instead of a signed byte.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onMessageEvent(ReceivedFrame frame) {
        if (tvWendu == null) {
            return;
        }
        char[] buffer = ConvertUtils.bytes2Chars(frame.getBuffer());
        byte function = frame.getFunction();
        // address 2 carries setting replies, address 1 carries live ride data
        if (frame.getAddrCode() == 2) {
            // Function 29 stores the power mode reported by the device under the current type, so
            // the next refreshControls shows it.
            if (function == 29) {
                PreferenceStore.getInstance().putInt("dongli_mode_" + deviceType, buffer[0]);
            } else if (function == (byte) 0x89) {
                char channel = buffer[0];
                if (channel == 4) {
                    if (buffer.length != 8)
                        return;
                    boolean dingsuxunhang = buffer[1] == 0x01;
                    boolean gongcheng = buffer[2] == 0x01;
                    boolean suoche = buffer[3] == 0x01;
                    char dongli = buffer[4];
                    char qidongmode = buffer[5];
                    char kongzhimode = buffer[6];
                    char fenweideng = buffer[7];
                    PreferenceStore.getInstance().putBoolean("isOpen_st_jichu_switch_dingsuxunhang_" + (int) channel, dingsuxunhang);
                    PreferenceStore.getInstance().putBoolean("isOpen_st_jichu_switch_gongcheng_" + (int) channel, gongcheng);
                    PreferenceStore.getInstance().putBoolean("isOpen_st_jichu_switch_suoche_" + (int) channel, suoche);
                    PreferenceStore.getInstance().putInt("dongli_mode_" + (int) channel, dongli);
                    PreferenceStore.getInstance().putInt("qidong_mode_" + (int) channel, qidongmode);
                    PreferenceStore.getInstance().putInt("kongzhi_mode_" + (int) channel, kongzhimode);
                    PreferenceStore.getInstance().putInt("spinner_fenweideng" + (int) channel, fenweideng);
                    refreshControls();
                }
            }
        } else if (frame.getAddrCode() == 1) {
            // Functions 1 to 6 carry a three-byte reading decoded the same way. 16 carries the
            // device id and type, 17 the version, 7 the error code, 8 the lock state and 39 the
            // ICCID.
            switch (function) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    if (buffer.length < 3)
                        return;
                    // High byte times 256, plus low byte, plus a tenths byte. For example, bytes
                    // 0, 12, 5 give 12.5.
                    float val = buffer[0] * 256 + buffer[1] + buffer[2] * 0.1f;
                    switch (function) {
                        case 1:
                            // Speed and mileage are scaled by type: with val 12.5, type 4 gives
                            // 13.75 (plus 10%) and any other type gives 18.75 (plus 50%).
                            float des = deviceType == 4 ? val + val * 0.1f : val + val * 0.5f;
                            speed = des;
                            if (controlPanel != null) {
                                controlPanel.getSpeedText().setText(StringUtils.getString(R.string.dsrteerew) + " " + String.format("", des));
                            }
                            break;
                        case 2:
                            des = deviceType == 4 ? val + val * 0.1f : val + val * 0.5f;
                            mileage = des;
                            if (speedGauge != null)
                                speedGauge.setMileage(des);
                            if (tvCurrentEn.getVisibility() == View.VISIBLE) {
                                tvCurrentEn.setText(StringUtils.getString(R.string.odo) + " " + String.format("", des));
                            }
                            break;
                        case 3:
                            tvWendu.setText(String.format("", val) + "");
                            break;
                        case 4:
                            tvDianliu.setText(String.format("", val));
                            break;
                        case 5:
                            // The battery reading is capped at 100 before display.
                            val = Math.min(val, 100);
                            tvDianliang.setText(String.format("", val) + " %");
                            break;
                        case 6:
                            // Function 6 drives the speed view, gauge and wheel animation through
                            // setProgress.
                            setProgress(val);
                            break;
                    }
                    break;
                case 16:
                    if (buffer.length < 3)
                        return;
                    // low nibble of the first byte plus two bytes form the id, the high nibble is the device type
                    deviceId = (buffer[0] & 0x0F) * 65536L + buffer[1] * 256 + buffer[2];
                    deviceIdReceived = true;
                    // For example, bytes 0x41, 0x02, 0x03 give id 1·65536 + 2·256 + 3 = 66051 and
                    // type 4. The id is stored before setDeviceType runs.
                    int temp = (buffer[0] & 0xF0) >> 4;
                    char currGear = buffer[0];
                    setDeviceType(temp);
                    // An optional fourth byte is stored under a key that uses the id just decoded.
                    if (buffer.length >= 4)
                        PreferenceStore.getInstance().putInt("car_manufacturer" + deviceId, buffer[3]);
                    break;
                case 17:
                    String version = "";
                    String mainBoard = "";
                    float tmpVersion = 0;
                    // Two bytes give major + minor/100: bytes 10 and 5 give 10.05. Five or more
                    // bytes override this: bytes 1, 2, 3 give 1.002003 and the text 1.2.3, and
                    // bytes 3 and 4 form the board text.
                    if (buffer.length >= 2) {
                        tmpVersion = buffer[0] + buffer[1] / 100F;
                        version = tmpVersion + "";
                    }
                    if (buffer.length >= 5) {
                        tmpVersion = buffer[0] + buffer[1] * 0.001F + buffer[2] * 0.000001F;
                        version = (int) buffer[0] + "." + (int) buffer[1] + "." + (int) buffer[2];
                        mainBoard = (int) buffer[3] + "." + (int) buffer[4];
                    }
                    // The local deviceType shadows the field; the high nibble of byte 5 reaches
                    // the field only through setDeviceType.
                    if (buffer.length >= 6) {
                        int deviceType = (buffer[5] & 0x00F0) >> 4;
                        setDeviceType(deviceType);
                    }
                    timber.log.Timber.e("version:" + tmpVersion);
                    PreferenceStore.getInstance().putBoolean("is_new_version_car", tmpVersion > 10.0F);
                    // Version and board are stored under the deviceId held at this moment, which
                    // is the id from the latest function 16 frame, or 0 if none has arrived.
                    PreferenceStore.getInstance().putString("car_version" + deviceId, version);
                    PreferenceStore.getInstance().putString("car_model" + deviceId, mainBoard);
                    break;
                case 7:
                    // Byte 0 is taken as a signed error code. When present, byte 1 turns assist on
                    // if it is 0x01 or '!', and the controls are redrawn at once.
                    byte errorcode = (byte) buffer[0];
                    if (buffer.length >= 2) {
                        assistEnabled = buffer[1] == 0x01 || buffer[1] == '!';
                        refreshControls();
                    }
                    timber.log.Timber.e("0x07 content:" + com.clj.fastble.utils.HexUtil.formatHexString(frame.getBuffer(), true));
                    errorCode = errorcode;
                    updateErrorStatus(true, false);
                    break;
                case 8:
                    // stateReceived becomes true even for an empty buffer. In that case locked and
                    // passwordRequired keep their previous values.
                    stateReceived = true;
                    if (buffer.length >= 2) {
                        passwordRequired = buffer[1] == 0x01;
                    }
                    if (buffer.length >= 1) {
                        locked = buffer[0] == 0x01;
                    }
                    // Feeds the throttled stream from onSupportVisible, which re-syncs the visible
                    // mode fragment with the new lock state.
                    if (stateEmitter != null)
                        stateEmitter.onNext(locked);
                    break;
                // Only an 11-byte payload is accepted. The first ten raw bytes are hex-formatted
                // into the ICCID, and byte 10 is the GPS on/off flag, which is stored before any
                // early return.
                case 39:
                    if (buffer.length != 11)
                        return;
                    byte cb8[] = new byte[10];
                    for (int i = 0; i < 10; i++) {
                        cb8[i] = frame.getBuffer()[i];
                    }
                    String iccid = com.clj.fastble.utils.HexUtil.formatHexString(cb8);
                    boolean gps = buffer[10] == 0x01;
                    timber.log.Timber.e("收到GPS iccid-" + iccid);
                    AppStateManager.getInstance().getGpsConfig().setOpenGps(gps);
                    if (TextUtils.isEmpty(AppStateManager.getInstance().getGpsConfig().getIccidCode())) {
                        AppStateManager.getInstance().getGpsConfig().setIccidCode("");
                    }
                    // The server check is skipped when the ICCID is empty or matches the stored
                    // one. This means a bound ICCID, once stored in the success branch, is not
                    // checked again.
                    if (TextUtils.isEmpty(iccid) || iccid.equals(AppStateManager.getInstance().getGpsConfig().getIccidCode())) {
                        return;
                    }
                    mPresenter.checkIccidBinding(new UserAdvancePresenter.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // When not bound, the bind page opens as a single task without hiding
                            // this fragment. When bound, the ICCID is stored so that later frames
                            // skip the check.
                            if (!aBoolean) {
                                mActivity.extraTransaction()
                                        .setCustomAnimations(R.anim.empty_anim, R.anim.exit_anim,
                                                R.anim.empty_anim, R.anim.exit_anim)
                                        .startDontHideSelf(BleScooterCarCheckBindFragment.newInstance(iccid, true), ISupportFragment.SINGLETASK);
                            } else {
                                AppStateManager.getInstance().getGpsConfig().setIccidCode(iccid);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
                    break;
            }
        }

    }


    /**
     * The location is always stored. It is reported only while connected, and at most once per
     * view lifetime, once the address, device id and type are all known.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RunDataEvent eventRunState) {
        this.location = eventRunState.getLocation();
        if (!AppStateManager.getInstance().isConnectBle())
            return;
        if (locationReported)
            return;
        if (location != null &&
                !TextUtils.isEmpty(location.getAddress().address) &&
                deviceId != 0 &&
                deviceType != 0) {
            BandReporter.reportLocation(location.getLatitude(), location.getLongitude(), location.getAddress().address, deviceId, deviceType);
            locationReported = true;
        }
    }

    /**
     * Lock actions are refused until a lock-state frame has arrived. With a password set, a device
     * id is also required and the password page receives isJiesuo. Without a password, command 1
     * is sent directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBleLock event) {
        if (!stateReceived) {
            ToastUtils2.showError(context, "请稍后，待设备锁车状态返回后才能操作.");
            return;
        } else {
            if (passwordRequired) {
                if (!deviceIdReceived) {
                    ToastUtils2.showError(context, "未读取到设备ID.");
                    return;
                }
                if (getHostFragment2() == null)
                    return;
                BleCarPassInputFragment.startInputPage(getHostFragment2(), deviceId, event.isJiesuo());
            } else {
                EventBus.getDefault().post(new SendDataComm((byte) 1, new byte[]{}, true));
            }
        }

    }
}

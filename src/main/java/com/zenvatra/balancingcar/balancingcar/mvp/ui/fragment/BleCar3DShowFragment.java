/*
 * Drives a car status screen whose behaviour depends on modeType, which only setModeAndDevice
 * sets. Mode 1 sends steering-wheel moves as command frames, mode 2 records speech while the wheel
 * is held and rotates a logo, mode 3 shows a reduced layout, and mode 0 stops the timers. EventBus
 * events (EventComm, ResultMessage, ReceivedFrame) switch modes and feed in car state. Every state
 * change ends in updateCarState, which draws through ivCar. The demo button starts ModeCycler,
 * which writes deviceType and angleSubscription directly, so both fields are shared with it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventBleLock;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ListenerHolder;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ReceivedFrame;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ResultMessage;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.GuideUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SpeedGauge;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.AudioRecordArmButton;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.LineProgressBar;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SteeringWheelNewView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.VrGifView;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.body.ProgressInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class BleCar3DShowFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View, SpeedGauge, SteeringWheelNewView.SteeringWheelListener {

    /**
     * Non-null while the demo cycle runs; toggleAnimation uses its nullness as the on/off switch.
     */
    private Disposable cycleSubscription;
    /**
     * Package-private so ModeCycler can store each 60-step angle sweep here; it is always disposed
     * together with cycleSubscription.
     */
    Disposable angleSubscription;
    /**
     * Package-private because ModeCycler rewrites it on every demo tick; updateCarState sends it
     * to ivCar except in voice mode, where 20 is used instead.
     */
    int deviceType=0;
    /**
     * Selects how the press, wheel and event handlers behave; it is 0 initially, then 1, 2, 3 or 0
     * as setModeAndDevice stores it.
     */
    private int modeType=0;
    @BindView(R.id.iv_car)
    VrGifView ivCar;
    @BindView(R.id.st_car_state)
    TextView stCarState;
    @BindView(R.id.stv_speed)
    SpanTextView stvSpeed;
    @BindView(R.id.st_total)
    SpanTextView stTotal;
    @BindView(R.id.tv_play_tag)
    SpanTextView tvPlayTag;
    @BindView(R.id.btn_anim)
    Button btnAnim;
    @BindView(R.id.fl_full)
    LinearLayout flFull;
    @BindView(R.id.giv_mode)
    GifImageView giMode;
    @BindView(R.id.sw_contral)
    SteeringWheelNewView swContral;
    @BindView(R.id.fl_top)
    FrameLayout flTop;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;
    @BindView(R.id.arb_yuyin)
    AudioRecordArmButton arbYuyin;
    @BindView(R.id.ll_yuyin)
    LinearLayout llYuyin;
    @BindView(R.id.iv_yuyin_logo)
    ImageView civYuyinLogo;
    /**
     * True only after setModeAndDevice enters mode 2; refreshCarState passes it on, so the car is
     * then drawn as device type 20.
     */
    private boolean isYuyinMode;
    /**
     * Set from function 0x07 frames; while it is true, onWheelMoved drops steering commands.
     */
    private boolean isWorking;
    /**
     * Drives the three-image logo rotation of mode 2; modes 0, 1 and 3 dispose and clear it.
     */
    private Disposable voiceLogoSubscription;
    @BindView(R.id.stv_sensor_control)
    SuperTextView stvSensorControl;
    @BindView(R.id.lp_down_progress)
    LineProgressBar lpDownProgress;
    /**
     * Once true, checkUnlockState skips the checkSmartUnlock call; it is set only when that call
     * succeeds and isSmartCanUse reports true.
     */
    private boolean isPaidUser;
    @BindView(R.id.tg_car)
    ToggleButton tgCar;

    private void refreshUnlockState() {
        checkUnlockState();
    }

    /**
     * Starts the presenter's resource download with the progress bar hidden. The bar appears on
     * the first progress callback and hides again on error or success, and success redraws the car
     * as online with zero status. Each callback null-checks the bar because the bound view may be
     * null when a callback arrives.
     */
    private void downloadGifResource() {
        lpDownProgress.setVisibility(View.GONE);
        mPresenter.downloadResource(new ProgressListener() {
            @Override
            public void onError(long id, Exception e) {
                if (lpDownProgress != null) {
                    lpDownProgress.setVisibility(View.GONE);
                    ToastUtils2.showError(mContext, "");
                }
            }

            @Override
            public void onProgress(ProgressInfo progressInfo) {
                if (lpDownProgress != null) {
                    // Only the change from hidden to visible shows the toast, so it appears once
                    // per download rather than on every progress update.
                    if (lpDownProgress.getVisibility() == View.GONE) {
                        lpDownProgress.setVisibility(View.VISIBLE);
                        ToastUtils2.showInfo(mContext, "正在加载资源文件，请稍后...");
                    }
                    // The percent is drawn against a maximum of 100.
                    lpDownProgress.setProgress(progressInfo.getPercent(), 100);
                }
            }
        }, new UserAdvancePresenter.ResultCallback<String>() {
            @Override
            public void onError(int code, String msg) {

                if (lpDownProgress != null)
                    lpDownProgress.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(String s) {

                if (lpDownProgress != null) {
                    lpDownProgress.setVisibility(View.GONE);
                    // This sits inside the null check, so the redraw after success happens only
                    // while the view is still bound.
                    updateCarState(isYuyinMode, true, deviceType, 0, 0, 0);
                }


            }
        });
    }

    /**
     * Runs only while isPaidUser is false. A failed check toasts the message, and a success
     * without isSmartCanUse leaves the flag false, so the next call from initView, the sensor
     * button or onSupportVisible tries again.
     */
    private void checkUnlockState() {
        if (!isPaidUser) {
            BleAdvancePresenter.checkSmartUnlock(mContext, this, new UserAdvancePresenter.ResultCallback() {
                @Override
                public void onError(int code, String msg) {
                    ToastUtils2.showError(mContext, msg);

                }

                @Override
                public void onSuccess(Object o) {
                    if (AppStateManager.getSharedInstance().isSmartCanUse()) {
                        isPaidUser = true;

                    }
                }
            });
        }
    }

    /**
     * 顶部购买链接点击
     */
    private void onBuyLinkClicked(View view, String text, int positon, String str) {
        // Only a link whose text is empty opens BleSmartPayCheckFragment; any other link text does
        // nothing.
        switch (text) {
            case "":
                BleSmartPayCheckFragment.start38(BleCar3DShowFragment.this);
                break;
        }
    }


    /**
     * The tick value is ignored; the guide is anchored to the sensor-control button.
     */
    private void showControlTip(Long tick) throws Exception {
        GuideUtils.showQiandaoGuide(activity, stvSensorControl, 80, "", "提示：利用手机陀螺仪和方向传感器遥控平衡车~", 180);
    }

    /**
     * Packs both values into the fragment arguments under the keys "modeType" and "deviceType".
     */
    public static SwipeBackBaseFragment newInstance(int modelType, int deviceType) {

        BleCar3DShowFragment bleCar3DShowFragment = new BleCar3DShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("modeType", modelType);
        bundle.putInt("deviceType", deviceType);
        bleCar3DShowFragment.setArguments(bundle);
        return bleCar3DShowFragment;
    }

    /**
     * 显示购买
     */
    private void showPlayTag(String answerText) {
        // Returns early while tvPlayTag is unbound or GONE; setModeAndDevice makes it visible only
        // in mode 2, and in mode 3 when the locale check fails.
        Timber.e("" + answerText);
        if (tvPlayTag == null) {
            return;
        }
        if(tvPlayTag.getVisibility()==View.GONE){
            return;
        }
        // The colour is reset to gray on every call, and red is applied again below only when the
        // trial count is used up.
        tvPlayTag.setTextColor(Color.LTGRAY);
        int restCount = AppStateManager.getSmartApiRestCount();
        // A non-empty answer replaces the text and drops the link listener. An empty one shows the
        // trial message only when the is_new_version_car preference is false and isSmartCanUse is
        // false; otherwise the current text stays.
        if (!TextUtils.isEmpty(answerText)) {
            tvPlayTag.setText(answerText);
            tvPlayTag.setOnTextLinkClickListener(null);
            tvPlayTag.refreshSpans();
        } else if (!PreferenceStore.getInstance().getBoolean("is_new_version_car", false) && !AppStateManager.getSharedInstance().isSmartCanUse()) {
            tvPlayTag.setText("免费试用故事机次数剩余 " + restCount + " 次\n您可以前往购买，永久解锁使用.\n");

            tvPlayTag.addLinkSpan("", "buy", false, ContextCompat.getColor(mContext, R.color.colorPrimary));
            tvPlayTag.addLinkSpan("" + restCount, "rest", false, ContextCompat.getColor(mContext, R.color.colorPrimary));
            tvPlayTag.setOnTextLinkClickListener((view, text, positon, str1) -> {
                onBuyLinkClicked(view, text, positon, str1);
            });
            // With restCount at 0 or below, the whole tag turns red.
            if (restCount <= 0) {
                tvPlayTag.setTextColor(Color.RED);
            }
        }
    }

    /**
     * Uses a one-shot 200 ms timer, whose single emission passes throttleFirst, so the tip shows
     * once per call. The returned Disposable is dropped, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    private void scheduleControlTip() {
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(RxUtils.mainThreadTransformer(this))
                .subscribe(tick -> showControlTip(tick));
    }


    /**
     * Follows the same one-shot 200 ms pattern as scheduleControlTip, but the guide is anchored
     * above the mode image.
     */
    @SuppressLint("CheckResult")
    private void showVoiceHint() {
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(RxUtils.mainThreadTransformer(this))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        GuideUtils.showGuideWithText(activity, giMode, Gravity.TOP, "", "可以按住说话和“小郎”交流~");
                    }
                });
    }


    /**
     * If the demo runs, both timers are disposed and cleared and the car is reset to state 0.
     * Otherwise an angle table is built and a 5 s interval hands each tick to ModeCycler, with the
     * first tick arriving after 5 s.
     */
    private void toggleAnimation() {
        if (cycleSubscription != null) {
            cycleSubscription.dispose();
            if (angleSubscription != null) {
                angleSubscription.dispose();
            }
            cycleSubscription = null;
            angleSubscription = null;
            refreshCarState(0, 0, 0);
        } else {
            // Entries rise 0..29 and then fall 30..1: arrays[29] is 29, arrays[30] is 60-30=30 and
            // arrays[59] is 1, so a sweep over indices 0..59 rises and comes back down.
            Integer[] arrays = new Integer[60];
            for (int i = 0; i < 30; i++) {
                arrays[i] = i;
            }
            for (int i = 30; i < 60; i++) {
                arrays[i] = 60 - i;
            }
            cycleSubscription = Observable.interval(5000, TimeUnit.MILLISECONDS)
                    .compose(RxUtils.mainThreadTransformer(this))
                    .subscribe(new ModeCycler(this, arrays));

        }
    }

    public static void startFragment(SwipeBackBaseFragment baseFragment, int modeType, int deviceType) {
        baseFragment.start(newInstance(modeType, deviceType));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ble_car_3d;
    }

    @Override
    protected void initView() {
        ivCar.setTouch(false);
        ivCar.setDrag(true);
        ivCar.setScale(false);
        ivCar.setPressListener(new BleCarCodeFragment.PressListener() {
            @Override
            public void onPressChanged(boolean isPressed) {

            }
        });
        // The car-state toggle is persisted under car_state_info and starts checked when nothing
        // is stored.
        boolean isCarMessage=PreferenceStore.getInstance().getBoolean("car_state_info",true);
        tgCar.setChecked(isCarMessage);
        tgCar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PreferenceStore.getInstance().putBoolean("car_state_info",b);
                // Both branches send command 41 with an empty payload; turning the toggle off
                // first flashes the car, forces deviceType to 3 and resets the drawn state.
                if(b)
                {
                    EventBus.getDefault().post(new SendDataComm((byte)41,new byte[]{},true));
                }else{
                    ViewAnimator.animate(ivCar).alpha(1,0,1).duration(500).start();
                    deviceType=3;
                    refreshCarState(0,0,0);
                    EventBus.getDefault().post(new SendDataComm((byte)41,new byte[]{},true));
                }
            }
        });

        btnAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAnimation();
            }
        });
        // Starting a recording stops other playback and music and vibrates for 100 ms; the
        // finished file path goes to BleVoiceSmartFragment.checkVoiceCommand together with the
        // presenter.
        arbYuyin.setAudioFinishRecorderListener(new AudioRecordArmButton.ArmButtonFinishListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                BleVoiceSmartFragment.checkVoiceCommand(true, filePath, mPresenter);
            }

            @Override
            public void onStart() {
                AppStateManager.getSharedInstance().stopAll();
                AppStateManager.getSharedInstance().stopMusic();
                AppStateManager.getSharedInstance().vibrate(100);
            }
        });
        // Checks access once at setup; the sensor button checks again before opening the sensor
        // control screen.
        refreshUnlockState();
        stvSensorControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshUnlockState();
                activity.start(BleCarSensorContralFragment.newInstance());
            }
        });
        swContral.setOnSteeringListener(this);
    }

    @Override
    public void setSpeed(float speed) {
        String speedText = String.format("", speed);
        // The same formatted string is set as the text and added as a link span in the primary
        // colour.
        stvSpeed.setText(speedText + "");
        stvSpeed.addLinkSpan(speedText, "", false, ColorUtils2.getColor(mContext, R.color.colorPrimary));
    }

    @Override
    protected void initData() {
        // Hands this fragment to EventBus subscribers wrapped in a ListenerHolder.
        EventBus.getDefault().post(new ListenerHolder(this));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponent.builder().appComponent(appComponent).view(this).build().injectBleCar3DShow(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleResult(ResponseResult result) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void handleDeviceResult(ResponseResult result) {

    }


    /**
     * In mode 1, a press grows the bottom panel to 250 dp, shrinks the car to 0.6 scale and lowers
     * the top weight to 1.5, and a release restores 200 dp, scale 1 and weight 2. In mode 2, a
     * press starts recording, or opens the payment screen when canUseSmartApi is false, and a
     * release finishes recording. Other modes ignore presses.
     */
    @Override
    public void onPressStateChanged(boolean isPressed) {
        if (flBottom == null) {
            return;
        }
        if (modeType == 1) {
            if (isPressed) {
                ViewAnimator.animate(flBottom).
                        waitForHeight().height(flBottom.getHeight(), SizeUtils.dp2px(250))
                        .andAnimate(ivCar).scale(ivCar.getScaleX(), 0.6f)
                        .duration(500).start();
                // The weight is changed on the existing LayoutParams object, so it takes effect at
                // the next measure pass.
                LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) flTop.getLayoutParams();
                topParams.weight = 1.5f;
            } else {
                LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) flTop.getLayoutParams();
                topParams.weight = 2f;
                ViewAnimator.animate(flBottom).
                        waitForHeight().height(flBottom.getHeight(), SizeUtils.dp2px(200))
                        .andAnimate(ivCar).scale(ivCar.getScaleX(), 1f)
                        .duration(500).start();
            }
        } else if (modeType == 2) {
            // Returning here also skips the vibration and the wheel scale animation, so a blocked
            // press shows only the payment screen.
            if (isPressed && !AppStateManager.canUseSmartApi()) {
                BleSmartPayCheckFragment.start38(this);
                return;
            }
            if (isPressed) {
                AppStateManager.getSharedInstance().stopMusic();
                AppStateManager.getSharedInstance().vibrate(100);

                ViewAnimator.animate(swContral).scale(1.f, 1.15f).duration(300).start();
                arbYuyin.beginRecord();
            } else {
                ViewAnimator.animate(swContral).scale(1.15f, 1.f).duration(300).start();
                arbYuyin.finishRecording();
            }
        }

    }

    /**
     * Offline input draws the car at zero state, hides the toggle and returns without touching the
     * status text or device type. Online input picks a status text for values 0..5 (other values
     * keep the default) and shows it only in mode 1. It then sets the car's device type to 20 in
     * voice mode, or to the given deviceType otherwise.
     */
    @Override
    public void updateCarState(boolean voiceMode, boolean isDeviceOnline, int deviceType, int carCurStatus, int curMoto, float targetAngle) {

        if (ivCar == null) {
            return;
        }
        if (!isDeviceOnline) {
            ivCar.updateCarState(0, 0, 0);
            if (!isDeviceOnline) {
                // Only the first offline report while the toggle is visible clears the status
                // text; later reports find it invisible and skip this.
                if (tgCar.getVisibility() == View.VISIBLE) {
                    tgCar.setVisibility(View.INVISIBLE);
                    stCarState.setText("");
                }
            }
            return;
        }
        String statusText = "";
        switch (carCurStatus) {
            case 0:
                statusText = "";
                break;
            case 1:
                statusText = "";
                break;
            case 2:
                statusText = "";
                break;
            case 3:
                statusText = "";
                break;
            case 4:
                statusText = "";
                break;
            case 5:
                statusText = "";
                break;
        }
        if (modeType == 1) {
            stCarState.setText(statusText);
        }
        ivCar.setDeviceType(voiceMode ? 20 : deviceType);
        ivCar.updateCarState(carCurStatus, curMoto, targetAngle);

    }

    @Override
    public void setMileage(float mileage) {

        stTotal.setText(String.format("", mileage));
    }

    /**
     * Returns while swContral is unbound. The mode and device type are stored before the switch,
     * so the refreshCarState calls inside it already use the new values.
     */
    @Override
    public void setModeAndDevice(int curmodel, int dType) {

        if (swContral == null) {
            return;
        }
        Timber.e("-setModeType-" + curmodel + "-dType-" + dType);
        modeType = curmodel;
        deviceType = dType;
        // The car's size changes on its existing LayoutParams: 310.96 dp square in modes 1 and 3,
        // 230 dp in mode 2, and unchanged for mode 0 or any other value.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivCar.getLayoutParams();
        switch (curmodel) {
            case 1:
                isYuyinMode = false;
                layoutParams.height = SizeUtils.dp2px(310.96f);
                layoutParams.width = SizeUtils.dp2px(310.96f);
                refreshCarState(0, 0, 0);
                swContral.setModeType(curmodel);
                llYuyin.setVisibility(View.VISIBLE);
                civYuyinLogo.setVisibility(View.GONE);
                tvPlayTag.setVisibility(View.GONE);
                giMode.setImageResource(R.drawable.icon_ble_mode_control);
                if (voiceLogoSubscription != null) {
                    voiceLogoSubscription.dispose();
                    voiceLogoSubscription = null;
                }
                scheduleControlTip();
                break;
            case 2:
                layoutParams.height = SizeUtils.dp2px(230);
                layoutParams.width = SizeUtils.dp2px(230);
                isYuyinMode = true;
                swContral.setModeType(curmodel);
                llYuyin.setVisibility(View.GONE);
                civYuyinLogo.setVisibility(View.VISIBLE);
                tvPlayTag.setVisibility(View.VISIBLE);
                tvPlayTag.bringToFront();
                tvPlayTag.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
                // Draws the trial-count message when it applies, now that the tag has just been
                // made visible.
                showPlayTag("");

                giMode.setImageResource(R.drawable.icon_ble_mode_bg);
                // State 5 is drawn while music plays, otherwise 6; the ResultMessage handler
                // switches between the same two values when music starts and stops.
                if (AppStateManager.getSharedInstance().isMusicPlaying()) {
                    refreshCarState(5, 0, 0);
                } else {
                    refreshCarState(6, 0, 0);
                }
                showVoiceHint();
                // The first tick fires at once and then every 3 s. The tick modulo 3 cycles
                // through 0, 1 and 2, so the logo shows the three images in turn; for example,
                // tick 4 gives 1 and the second image.
                voiceLogoSubscription = Observable.interval(0, 3, TimeUnit.SECONDS)
                        .compose(RxUtils.mainThreadTransformer(BleCar3DShowFragment.this))
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (aLong % 3 == 0) {
                                    ImageUtils.getInstance().loadResourceImage(mContext, civYuyinLogo, R.mipmap.icon_ble_yuyin_hi);
                                } else if (aLong % 3 == 1) {
                                    ImageUtils.getInstance().loadResourceImage(mContext, civYuyinLogo, R.mipmap.icon_ble_yuyin_music);
                                } else if (aLong % 3 == 2) {
                                    ImageUtils.getInstance().loadResourceImage(mContext, civYuyinLogo, R.mipmap.icon_ble_yuyin_gushi);
                                }
                            }
                        });
                break;
            case 3:
                isYuyinMode = false;
                layoutParams.height = SizeUtils.dp2px(310.96f);
                layoutParams.width = SizeUtils.dp2px(310.96f);
                swContral.setModeType(3);
                refreshCarState(0, 0, 0);
                llYuyin.setVisibility(View.GONE);
                civYuyinLogo.setVisibility(View.GONE);
                tvPlayTag.setVisibility(View.GONE);
                // When the locale check returns false, the car is hidden and the tag is reused as
                // a centred 17 sp message, with the bottom panel moved up 40 dp.
                if(!AppStateManager.ensureChineseLocale(mContext)){
                    ivCar.setVisibility(View.GONE);
                    tvPlayTag.setVisibility(View.VISIBLE);
                    tvPlayTag.bringToFront();
                    tvPlayTag.setGravity(Gravity.CENTER);
                    tvPlayTag.setTextSize(17);
                    flBottom.setTranslationY(-SizeUtils.dp2px(40));
                    showPlayTag("Scooter is locked!");
                }

                giMode.setImageResource(R.drawable.icon_ble_mode_bg);
                if (voiceLogoSubscription != null) {
                    voiceLogoSubscription.dispose();
                    voiceLogoSubscription = null;
                }
                break;
        }
        // Mode 0 is handled outside the switch: the wheel is reset, voice mode is cleared and all
        // three timers are disposed, while the car layout stays as it was.
        if (curmodel == 0) {
            swContral.setModeType(0);
            isYuyinMode = false;
            if (voiceLogoSubscription != null) {
                voiceLogoSubscription.dispose();
                voiceLogoSubscription = null;
            }
            if (cycleSubscription != null || angleSubscription != null) {
                if (cycleSubscription != null) {
                    cycleSubscription.dispose();
                }
                if (angleSubscription != null) {
                    angleSubscription.dispose();
                }
                cycleSubscription = null;
                angleSubscription = null;
            }
        }
    }

    @Override
    public void onReleased() {
        // Releasing the wheel posts an EventBleLock carrying true.
        EventBus.getDefault().post(new EventBleLock(true));
    }

    /**
     * Always reports the device as online, using the current voice flag and deviceType; callers
     * supply only the status, motor value and angle.
     */
    public void refreshCarState(int carCurStatus, int curMoto, float targetAngle) {
        updateCarState(isYuyinMode, true, deviceType, carCurStatus, curMoto, targetAngle);
    }

    @Override
    public void onDestroyView() {
        // The recorder is released before super.onDestroyView tears down the views.
        arbYuyin.release();
        super.onDestroyView();

    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Resets the drawn car once the enter animation ends.
        refreshCarState(0, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm eventComm) {
        // "ble_car_deviceType" applies only in modes 1 and 3 and only for device types 1 to 4,
        // keeping the current mode. The param must be an Integer or the cast throws.
        if (eventComm.getTypeText().equals("ble_car_deviceType")) {
            if (modeType == 1 ||modeType==3) {
                int curDeviceType = (int) eventComm.getParamObj();
                Timber.e("----deviceType " + curDeviceType);
                if (curDeviceType > 0 && curDeviceType < 5) {
                    setModeAndDevice(modeType,curDeviceType);
                }
            }
        }
        // "ble_change_modeType" carries both values and is applied in any mode, including 0, which
        // stops the timers.
        if (eventComm.getTypeText().equals("ble_change_modeType")) {
            int curModeType = (int) eventComm.getParamObj();
            int curDeviceType = (int) eventComm.getParamObj2();
            setModeAndDevice(curModeType, curDeviceType);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each return to view rechecks access and starts the resource download again.
        refreshUnlockState();
        downloadGifResource();

    }

    @Override
    public int getModeType() {
        return modeType;
    }

    @Override
    public void onWheelMoved(SteeringWheelNewView wheelView, int angle, int power, int direction) {
        // Steering is sent only in mode 1, and not while the car reports that it is working.
        if (modeType != 1) {
            return;
        }
        if (isWorking) {
            return;
        }
        // Function 9 carries angle/2 and power, each cast to one byte. Halving lets angles up to
        // 510 fit in 8 bits; for example, angle 300 is sent as 150, bit pattern 0x96.
        EventBus.getDefault().post(new SendDataComm((byte) 9, new byte[]{(byte) (angle / 2), (byte) power}, true));
    }

    @Override
    public void onSizeReady() {
        // Makes the mode image a square matching the wheel's diameter, twice its radius.
        FrameLayout.LayoutParams gifModeParams = (FrameLayout.LayoutParams) giMode.getLayoutParams();

        gifModeParams.width = (int) (swContral.getmRadius() * 2f);
        gifModeParams.height = (int) (swContral.getmRadius() * 2f);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResultMessage eventComm) {
        // All of these messages are ignored outside mode 2.
        if (modeType != 2) {
            return;
        }
        switch (eventComm.getText()) {
            case "smart_music_start":
                refreshCarState(5, 0, 0);
                break;
            case "smart_music_stop":
                refreshCarState(6, 0, 0);
                showPlayTag("");
                break;
            case "smart_can_use_state":
                showPlayTag("");
                swContral.applyMode(2, true);
                break;
            case "smart_baidu_answer_text":
            case "smart_baidu_answer_media":
                // An empty answer falls back to the default tag; the data must be a String for the
                // cast to succeed.
                if (TextUtils.isEmpty((String) eventComm.getData())) {
                    showPlayTag("");
                } else {
                    showPlayTag((String) eventComm.getData());
                }

                break;

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceivedFrame frame) {
        // Only frames addressed to 0x01 are handled, and the buffer is converted to one char per
        // byte before it is read.
        if (frame.getAddrCode() != 0x01) {
            return;
        }
        char[] buf = ConvertUtils.bytes2Chars(frame.getBuffer());
        if (frame.getFunction() == 0x07) {
            // a fault frame may carry the fault code alone, which the dashboard takes as well
            if (buf.length >= 3) {
                // A third byte of 0x01 means working; any other value, or a shorter frame, clears
                // the flag and lets steering resume.
                isWorking = buf[2] == 0x01;
                Timber.e("is work?--" + isWorking);
            } else {
                isWorking = false;
            }
        }
        if (frame.getFunction() == 0x29) {
            // Car-state frames need at least the direction, motor and target-angle bytes; anything
            // shorter is dropped.
            if (buf.length < 3) {
                return;
            }
            char carForwardDirection = buf[0];
            char curMoto = buf[1];
            char curTargetAngle = buf[2];
            boolean isSelfBalancing = true;
            // An optional fourth byte is passed on as isDeviceOnline, so any value other than 0x01
            // draws the car in the offline state; without that byte the car counts as balancing.
            if (buf.length >= 4) {
                isSelfBalancing = (buf[3] == 0x01);
            }
            // Only mode 1 draws frame data, with voice mode forced off; the chars widen unchanged
            // to the int and float parameters.
            if (modeType == 1) {
                updateCarState(false, isSelfBalancing, deviceType, carForwardDirection, curMoto, curTargetAngle);
            }
        }
    }
}

/*
 * Checks whether the connected car can take a firmware update before opening the update page.
 * initData starts a 14 s countdown that posts a query frame on the EventBus every 3 s. A reply
 * arrives as a ReceivedFrame event, and its flag goes through checkUpdate to handleCheckResult.
 * That method pops this page and then either opens BleCarUpdateFragment with the same arguments or
 * shows a toast. If the countdown ends, or a Bluetooth state of 0 arrives, the page pops after a
 * short delay instead, and hasNavigated lets only the first of these outcomes act.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceState;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ReceivedFrame;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import timber.log.Timber;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 升级
 */

public class BleCarUpdateCheckFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View {

    @BindView(R.id.cv_countdownView)
    CountdownView cvCountdownView;
    /**
     * Set by whichever of reply, timeout or disconnect is handled first; the later ones return
     * early, so these paths pop at most once.
     */
    private boolean hasNavigated;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_car_update_check;
    }

    public static SwipeBackBaseFragment newInstance(Bundle bundle) {
        BleCarUpdateCheckFragment fragment = new BleCarUpdateCheckFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void launch(ISupportFragment jumpPageInterFace, Bundle bundle) {
        // As with the tip page, startDontHideSelf keeps the caller shown under this page.
        jumpPageInterFace.extraTransaction().setCustomAnimations(
                R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim, R.anim.exit_anim)
                .startDontHideSelf(BleCarUpdateCheckFragment.newInstance(bundle), 1);
    }

    @SuppressLint("CheckResult")
    private void checkUpdate(boolean able) {
        // The flag passes through RxUtils.loadingTransformer on its way to handleCheckResult.
        Observable.just(able)
                .compose(RxUtils.loadingTransformer(this))
                .subscribe(supportsUpdate -> {
                    handleCheckResult(supportsUpdate);
                })
        ;
    }

    private void handleCheckResult(Boolean supportsUpdate) throws Exception {
        // A null field means the bindings were cleared, so a late reply does nothing.
        if (cvCountdownView == null) {
            return;
        }
        if (hasNavigated) {
            return;
        }
        hasNavigated = true;
        // Both branches pop this page; only a true flag opens the update page, passing on the
        // Bundle this page was launched with.
        if (supportsUpdate) {
            pop();
            BleCarUpdateFragment.launch(this, getArguments());
        } else {
            pop();
            ToastUtils.showShort("此车为旧版车或者不支持升级固件功能。");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectBleCarUpdateCheck(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Timber.e("BleCarUpdateCheckFragment---init");
        setSwipeBackEnable(false);
        // Every 3000 ms of the countdown, a function 17 (0x11) frame with payload 01 00 00 00 is
        // posted, and frames coming back with function 0x11 are handled in onMessageEvent.
        cvCountdownView.setOnCountdownIntervalListener(3000, new CountdownView.OnCountdownIntervalListener() {
            @Override
            public void onInterval(CountdownView cv, long remainTime) {
                // keep querying the firmware version until the car answers
                EventBus.getDefault().post(new SendDataComm((byte) 17, new byte[]
                        {0x01, 0x00, 0x00, 0x00}, true));
            }
        });
        cvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onEnd(CountdownView cv) {
                ToastUtils2.showToast(mContext, "未收到设备回应，进入更新失败！");
                // After the failure toast, the pop waits one second and again goes through
                // loadingTransformer and the hasNavigated guard.
                Observable.timer(1, TimeUnit.SECONDS).compose(RxUtils.loadingTransformer(BleCarUpdateCheckFragment.this))
                        .subscribe(tick -> {
                            popOnTimeout(tick);
                        });

            }
        });
        // 14000 ms at a 3000 ms interval allows several queries before the end listener fires.
        cvCountdownView.start(14000);

    }

    private void popOnTimeout(Long tick) throws Exception {
        // Returns if the bindings were cleared, or if a reply or disconnect has already popped the
        // page.
        if (cvCountdownView == null) {
            return;
        }
        if (hasNavigated) {
            return;
        }
        hasNavigated = true;
        pop();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceivedFrame message) {
        if (cvCountdownView == null) {
            return;
        }
        // bytes2Chars maps each byte to one char, so the index checks below compare raw byte
        // values.
        char[] values = ConvertUtils.bytes2Chars(message.getBuffer());
        byte function = message.getFunction();
        byte addrCode = message.getAddrCode();
        // Only frames with address code 0x01 are handled; all others are ignored.
        if (addrCode == 0x01) {
            if (function == 0x11) {

                //收到返回信号，进入升级界面
                if (values.length >= 7) {
                    checkUpdate(values[6] == 0x01);
                }
            }
            if (function == 0x28) {
                //收到返回信号，进入升级界面
                if (values.length < 4) {
                    return;
                }
                checkUpdate(values[0] == 0x1);


            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onMessageEvent(BluetoothDeviceState event) {
        int state = event.getState();
        Timber.e("stade---" + state);
        // Only state 0 reacts: it shows a disconnect toast and pops after 500 ms, unless a reply
        // or timeout has already navigated. Other states are only logged.
        if (state == 0) {
            ToastUtils.showShort("蓝牙已断开！");
            Observable.timer(500, TimeUnit.MILLISECONDS).compose(RxUtils.loadingTransformer(BleCarUpdateCheckFragment.this))
                    .subscribe(tick -> {
                        onDelayedPop(tick);
                    });
        }
    }

    private void onDelayedPop(Long tick) throws Exception {
        // These are the same guards as popOnTimeout, so a disconnect after navigation, or after
        // the view is gone, does nothing.
        if (cvCountdownView == null) {
            return;
        }
        if (hasNavigated) {
            return;
        }
        hasNavigated = true;
        pop();
    }


    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void handleResult(ResponseResult result) {
    }

    @Override
    public void handleDeviceResult(ResponseResult result) {
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoading() {
        DeviceContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {

        DeviceContract.View.super.hideLoading();
    }

    @Override
    public void launchActivity(Intent intent) {
        DeviceContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {

        DeviceContract.View.super.killMyself();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}

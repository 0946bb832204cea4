/*
 * Shows a device guide screen whose per-slot close buttons and Bluetooth icons mirror connection
 * state kept in AppStateManager, and routes taps on its entries to other screens. refreshBleIcons
 * is the one place that sets those icons. It runs when the view is built, two seconds after each
 * onSupportVisible, after the music close button unbonds devices, and on BluetoothDeviceState
 * events with states 0, 3, 4, 5 or 6. Navigation goes through the fragment three parent levels up,
 * found by getMainFragment, so taps do nothing unless the fragment sits at that depth. The music
 * entries remove the bonds of all paired devices and reset the shared music-connected flag.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppConfig;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceInfo;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceState;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.BleBondUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleDeviceGuideFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View, CustomAdapt {
    @BindView(R.id.stv_search)
    SuperTextView stvSearch;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    /**
     * Each iv_ble_iconN is shown and hidden together with the matching stv_closeN, and
     * refreshBleIcons always gives both members of a pair the same visibility.
     */
    @BindView(R.id.iv_ble_icon1)
    ImageView ivBleIcon1;
    @BindView(R.id.stv_close1)
    SuperTextView stvClose1;
    @BindView(R.id.stv_car)
    SuperTextView stvCar;
    @BindView(R.id.iv_ble_icon2)
    ImageView ivBleIcon2;
    @BindView(R.id.stv_close2)
    SuperTextView stvClose2;
    @BindView(R.id.stv_remote)
    SuperTextView stvRemote;
    @BindView(R.id.iv_ble_icon3)
    ImageView ivBleIcon3;
    @BindView(R.id.stv_close3)
    SuperTextView stvClose3;
    @BindView(R.id.stv_band)
    SuperTextView stvBand;
    @BindView(R.id.st_gps)
    SuperIconTextView stGps;
    @BindView(R.id.st_smart)
    SuperIconTextView stSmart;
    @BindView(R.id.st_camera)
    SuperIconTextView stCamera;
    @BindView(R.id.stv_watch)
    SuperTextView stvWatch;
    @BindView(R.id.iv_ble_icon4)
    ImageView ivBleIcon4;
    @BindView(R.id.stv_close4)
    SuperTextView stvClose4;
    @BindView(R.id.stv_music)
    SuperTextView stvMusic;

    /**
     * Walks up exactly three parent fragments and returns null if any level is missing. If the
     * third ancestor exists but is not a MainFragment, the cast throws ClassCastException instead
     * of returning null.
     */
    private MainFragment getMainFragment() {
        if (getParentFragment() == null || getParentFragment().getParentFragment() == null || getParentFragment().getParentFragment().getParentFragment() == null) {
            return null;
        }
        return (MainFragment) getParentFragment().getParentFragment().getParentFragment();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // One-shot delay that emits once after two seconds and then refreshes the icons, so state
        // that changed while the screen was hidden shows up shortly after it returns.
        Observable.timer(2, TimeUnit.SECONDS)
                .compose(RxUtils.<Long>loadingTransformer(this))
                .subscribe(aLong -> onTimerTick(aLong));
    }

    /**
     * Declared to throw so it fits RxJava's Consumer, whose accept may throw; the tick value
     * itself is not used.
     */
    private void onTimerTick(Long aLong) throws Exception {
        refreshBleIcons();
    }

    public static BleDeviceGuideFragment newInstance() {
        return new BleDeviceGuideFragment();
    }

    /**
     * Hides slots 1 to 3 first and then shows at most one of them, so a change of device type
     * never leaves two of those slots lit. Slot 4 follows the separate music flag and can be shown
     * alongside any of the others.
     */
    private void refreshBleIcons() {
        stvClose4.setVisibility(AppStateManager.getSharedInstance().isConnectMusicBle() ? View.VISIBLE : View.INVISIBLE);
        ivBleIcon4.setVisibility(AppStateManager.getSharedInstance().isConnectMusicBle() ? View.VISIBLE : View.INVISIBLE);
        stvClose1.setVisibility(View.INVISIBLE);
        ivBleIcon1.setVisibility(View.INVISIBLE);

        stvClose2.setVisibility(View.INVISIBLE);
        ivBleIcon2.setVisibility(View.INVISIBLE);

        stvClose3.setVisibility(View.INVISIBLE);
        ivBleIcon3.setVisibility(View.INVISIBLE);
        // Device type to slot: connectStateOne shows slot 1, connectStateTwo shows slot 3, and
        // connectStateThree shows slot 2. Any other value leaves slots 1 to 3 hidden.
        if (AppStateManager.getSharedInstance().getBleDeviceType() == AppConfig.connectStateOne) {
            stvClose1.setVisibility(View.VISIBLE);
            ivBleIcon1.setVisibility(View.VISIBLE);
        } else if (AppStateManager.getSharedInstance().getBleDeviceType() == AppConfig.connectStateTwo) {
            stvClose3.setVisibility(View.VISIBLE);
            ivBleIcon3.setVisibility(View.VISIBLE);
        } else if (AppStateManager.getSharedInstance().getBleDeviceType() == AppConfig.connectStateThree) {
            stvClose2.setVisibility(View.VISIBLE);
            ivBleIcon2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread, which the view updates in refreshBleIcons need; states not
     * listed below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BluetoothDeviceState event) {
        switch (event.getState()) {
            case 0:
            case 3:
            case 4:
            case 5:
            case 6: {
                refreshBleIcons();
            }
            break;
            default: {

            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_guide;
    }

    @Override
    protected void initView() {
        // Pads the header for the status bar before the first icon refresh.
        ImmersionBar.setTitleBar(mActivity, flHead);
        refreshBleIcons();
    }

    @OnClick({R.id.stv_search, R.id.stv_car, R.id.stv_remote, R.id.stv_band, R.id.st_gps, R.id.st_smart, R.id.st_camera, R.id.stv_watch, R.id.stv_music, R.id.stv_close4, R.id.stv_close3, R.id.stv_close2, R.id.stv_close1})
    public void onViewClicked(View view) {
        // All taps are dropped when the hosting MainFragment cannot be found, including taps on
        // the close buttons that do not navigate.
        SwipeBackBaseFragment mainFragment = getMainFragment();
        if (mainFragment == null) return;
        switch (view.getId()) {
            case R.id.stv_close1:
            case R.id.stv_close2:
            case R.id.stv_close3: {
                // Posts a "stop" BluetoothDeviceInfo before disconnecting every device through
                // BleManager. The icons are not refreshed here, so they change only on a later
                // refresh.
                EventBus.getDefault().post(new BluetoothDeviceInfo(null, "stop"));
                BleManager.getInstance().disconnectAllDevice();
            }
            break;
            case R.id.st_smart: {
                mainFragment.start(BleSmartAsrGuideFragment.createInstance(), 1);
            }
            break;
            case R.id.st_camera: {
                // Without a logged-in user only a toast is shown. The break here and the return in
                // the st_gps case both end the handler.
                if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                    ToastUtils2.showToast(mActivity, "未登录");
                    break;
                }
                mainFragment.extraTransaction().setCustomAnimations(R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim, R.anim.exit_anim).startDontHideSelf(BleSearchDialogFragment.newInstance(), 1);
            }
            break;
            case R.id.st_gps: {
                if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                    ToastUtils2.showToast(mActivity, "未登录");
                    return;
                }
                mainFragment.start(SwipeBackBaseFragment.createFragment(BleScooterCarGpsFragment.class), 1);
            }
            break;
            case R.id.stv_search:
            case R.id.stv_car:
            case R.id.stv_remote:
            case R.id.stv_band: {
                mainFragment.extraTransaction().setCustomAnimations(R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim, R.anim.exit_anim).startDontHideSelf(BleSearchDialogFragment.newInstance(), 1);
            }
            break;
            case R.id.stv_music: {
                try {
                    // Unbond failures are only logged, and the search dialog still opens
                    // afterwards.
                    unpairBondedDevices();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Opens the search dialog over this fragment without hiding it, using the same
                // animations as the search, car, remote and band entries.
                mainFragment.extraTransaction().setCustomAnimations(R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim, R.anim.exit_anim).startDontHideSelf(BleSearchDialogFragment.newInstance(), 1);
            }
            break;
            case R.id.stv_watch: {
                mainFragment.start(WatchFragment.newInstance(), 1);
            }
            break;
            case R.id.stv_close4: {
                try {
                    // Unbonding clears the music flag, so the refresh that follows hides slot 4.
                    // If unbonding throws first, the refresh is skipped.
                    unpairBondedDevices();
                    refreshBleIcons();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            default: {

            }
        }
    }

    //解除所有蓝牙连接
    private void unpairBondedDevices() throws Exception {
        // Returns without touching the music flag when BleManager has no adapter. Otherwise it
        // removes the bond of every paired device, each in its own try so one failure does not
        // stop the rest. It then marks the music connection false, however many removals worked.
        if (BleManager.getInstance().getBluetoothAdapter() == null) {
            return;
        }
        Object[] objects = BleManager.getInstance().getBluetoothAdapter().getBondedDevices().toArray();
        if (objects == null)
            return;
        for (Object object : objects) {
            try {
                BluetoothDevice btDevice = (BluetoothDevice) object;
                BleBondUtils.removeBond(btDevice.getClass(), btDevice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppStateManager.getSharedInstance().setConnectMusicBle(false);
    }

    /**
     * showLoading, hideLoading, killMyself and launchActivity forward to the DeviceContract.View
     * default implementations.
     */
    @Override
    public void showLoading() {
        DeviceContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        DeviceContract.View.super.hideLoading();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void showMessage(@NonNull String errorMsg) {

    }

    @Override
    public void killMyself() {
        DeviceContract.View.super.killMyself();
    }

    @Override
    public void launchActivity(Intent intent) {
        DeviceContract.View.super.launchActivity(intent);
    }

    @Override
    public void handleDeviceResult(ResponseResult responseResult) {

    }

    @Override
    public void handleResult(ResponseResult responseResult) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * AutoSize design size: the layout is scaled as if the screen were 667 dp tall, because
     * isBaseOnWidth returns false.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}

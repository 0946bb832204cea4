/*
 * Shows a list of nearby Bluetooth devices, fills it from two sources at once, and hands the
 * user's choice off over EventBus. Classic discovery results arrive through bleReceiver and BLE
 * results through the BleManager scan callback; both feed addDevice, which merges rows by MAC
 * address into scanResults. A pull-to-refresh runs checkPermissions(true), which leads to
 * startScan. A tapped row either bonds a classic device or posts a BleDevice or MacAddressHolder
 * event. BluetoothDeviceState events then come back into onMessageEvent, which either resets the
 * rows or slides the panel out and pops the fragment. The receiver is registered in onResume and
 * unregistered in onPause, so broadcasts are handled only while the fragment is resumed.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppConfig;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.baidu.location.LocationRequester;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceInfo;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BleScanResult;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceState;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.MacAddressHolder;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ReceivedFrame;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.BleTextItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.BleBondUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HorizontalDividerItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.mvp.IView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AutoSize scales this screen by height against a 667 dp design (see getSizeInDp and
 * isBaseOnWidth), and the show and hide animations use the same 667 dp offset so the panel starts
 * and ends fully off screen.
 */
public class BleSearchDialogFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, CustomAdapt {

    @BindView(R.id.waitting_text)
    TextView waittingText;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.cv_check)
    FrameLayout cvCheck;
    @BindView(R.id.stv_cancle)
    SuperTextView stvCancle;
    @BindView(R.id.lvDevices)
    RecyclerView lvDevices;
    /**
     * Injected by setupFragmentComponent, returned through getRxPermissions, and passed to both
     * the permission request and the location request in checkPermissions.
     */
    @Inject
    RxPermissions rxPermissions;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set in setupViews and fetched again lazily where it may still be null. It stays null on
     * hardware without Bluetooth, which startScan reports with a toast.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Built in setupViews over scanResults. onItemClick reads the tapped row from scanResults by
     * adapter position, so every change to the list is followed by a notify or addData call to
     * keep the two in step.
     */
    private BleTextItemAdapter adapter;
    private List<BleScanResult> scanResults = new ArrayList<>();
    /**
     * Stops checkBluetoothEnabled from opening its dialog again on every refresh while Bluetooth
     * is off. openBluetoothSettings clears it, so the prompt can come back on a later scan.
     */
    private boolean bluetoothPromptShown = false;

    // 只执行一次出栈操作
    private boolean exitScheduled = false;

    /**
     * Must run before scanResults is cleared in startScan, because it walks the current rows. Each
     * device's failure is caught on its own, so one error does not stop the rest from being
     * unbonded.
     */
    private void removeBonds() { // 去除所有的配对
        for (BleScanResult result : scanResults) {
            try {
                BluetoothDevice device = result.getBleDevice();
                BleBondUtils.removeBond(device.getClass(), device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reconnects at most once per app state. The shared auto-connected flag is set before the
     * timer is scheduled, so repeated refreshes (startScan calls this path on each one) cannot
     * queue a second connect. After 500 ms on the main thread, with the loading transformer
     * applied, connectLastDevice posts the saved address.
     */
    @SuppressLint("CheckResult")
    private void autoConnectLastDevice() {
        String lastAddr = PreferenceStore.getInstance().getString("BLE_LAST_ADDR", "");
        boolean lastIsBle =PreferenceStore.getInstance().getBoolean("",false);
        int type = PreferenceStore.getInstance().getInt("BLE_LAST_IS_DEVICE_TYPE", 0);
        if (!TextUtils.isEmpty(lastAddr) && lastIsBle) {
            if (!AppStateManager.getSharedInstance().isAutoConnected()) {
                AppStateManager.getSharedInstance().setAutoConnected(true);
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.loadingTransformer(this))
                        .subscribe(tick -> connectLastDevice(lastAddr,tick));
            }
        }
    }

    /**
     * Returns true when either the GPS or the network provider is on. It returns false when the
     * system gives no LocationManager. startScan uses it on API 23 and up to prompt the user, and
     * onActivityResult uses it to decide whether to rescan.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * isScanStart chooses what a grant leads to. When true, a grant starts the scan. When false,
     * the outcome is posted as an INIT_APP_DATA event carrying true or false. The never-ask-again
     * callback does nothing, so in that case no event is posted and no snackbar is shown.
     */
    private void checkPermissions(boolean isScanStart) {
        Logger.e("开始检测是否有权限....");
        String[] perssions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        PermissionUtil.RequestPermission permissionListener = new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> deniedList) {
                // Only the init path reports a denial as an event; a scan request just shows the
                // snackbar.
                if (!isScanStart) {
                    EventBus.getDefault().post(new EventComm("INIT_APP_DATA", false));
                }
                ArmsUtils.snackbarText(getString(R.string.ble_grant));
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (isScanStart) {
                    startScan();
                } else {
                    EventBus.getDefault().post(new EventComm("INIT_APP_DATA", true));
                }
                Logger.e("已授权蓝牙等权限");
                // Runs after every successful grant, whichever path isScanStart chose. The
                // returned observable is subscribed with no consumer.
                LocationRequester.getInstance().createLocationObservable(rxPermissions, mPresenter.getErrorHandler())
                        .subscribe();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedList) {
            }
        };

        // Errors from the permission stream go to the app component's RxErrorHandler rather than
        // to this fragment.
        PermissionUtil.requestPermission(permissionListener, rxPermissions, ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler(), perssions);
    }

    /**
     * Called both after a tap on an already bonded device and when bleReceiver sees a bond
     * complete. A device whose name is null or empty takes the first branch; any other name is
     * posted as BluetoothDeviceInfo for subscribers to handle.
     */
    @SuppressLint("CheckResult")
    private void handleBondedDevice(BluetoothDevice btDev) {
        String deviceName = TextUtils.isEmpty(btDev.getName()) ? "" : btDev.getName();
        if (deviceName.equals("")) {
            // 音频蓝牙
            onMessageEvent(new BluetoothDeviceState(null, 0));
            // Only the boolean returned by getProfileProxy is logged. The listener closes the A2DP
            // proxy as soon as it connects, so no proxy is kept.
            Logger.e("---" + bluetoothAdapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
                @Override
                public void onServiceConnected(int profile, BluetoothProfile proxy) {
                    String tag = TAG;
                    String message = "onServiceConnected profile=" + profile;
                    bluetoothAdapter.closeProfileProxy(profile, proxy);
                }

                @Override
                public void onServiceDisconnected(int profile) {
                    String tag = TAG;
                    String message = "onServiceDisconnected profile=" + profile;
                }
            }, BluetoothProfile.A2DP));

            // Marks the audio connection in AppStateManager, then closes this screen after one
            // second through popOnTimeout, which runs the exit animation.
            ToastUtils2.showSuccess(context, "音频蓝牙已连接！");
            AppStateManager.getSharedInstance().setConnectMusicBle(true);
            Observable.timer(1, TimeUnit.SECONDS)
                    .compose(RxUtils.loadingTransformer(this))
                    .subscribe(tick -> popOnTimeout(tick));
        } else {
            EventBus.getDefault().post(new BluetoothDeviceInfo(btDev)); // 普通蓝牙
        }
    }

    /**
     * Posts the raw BleDevice for a device found in this scan; rows that came from the last saved
     * connection use postMacAddress instead.
     */
    private void postBleDevice(BleDevice bleDevice) {
        EventBus.getDefault().post(bleDevice);
    }

    /**
     * Wraps the MAC in MacAddressHolder. Both a tapped last-device row and the delayed
     * auto-connect send this same event.
     */
    private void postMacAddress(String mac) {
        EventBus.getDefault().post(new MacAddressHolder(mac));
    }

    public static BleSearchDialogFragment newInstance() {
        return new BleSearchDialogFragment();
    }

    /**
     * Order matters here. BleManager is initialised before any scan, the auto-connect timer is
     * queued, and the adapter is checked. Only then is the list wiped and both classic discovery
     * and the BLE scan started.
     */
    @SuppressLint("CheckResult")
    private void startScan() {
        // The early return covers a fragment that is not attached yet, since BleManager needs the
        // Application from mActivity.
        if (mActivity == null) {
            return;
        }
        // The location dialog does not stop the scan. It only offers the settings page, and
        // returning from there with location on rescans through onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isLocationEnabled(context)) {
            // 定位服务未开启时提示去设置
            new android.app.AlertDialog.Builder(context)
                    .setTitle(R.string.notifyTitle)
                    .setMessage(R.string.gpsNotifyMsg)
                    .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                    })
                    .setPositiveButton(R.string.setting, this::openLocationSettings)
                    .setCancelable(false)
                    .show();
        }
        BleManager.getInstance().init(mActivity.getApplication());
        // Skipped once an auto-connect has already been scheduled, because autoConnectLastDevice
        // sets the same shared flag.
        if (!AppStateManager.getSharedInstance().isAutoConnected()) {
            // 自动连接上一次连接的对象
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .compose(RxUtils.mainThreadTransformer(this))
                    .subscribe(tick -> startAutoConnect(tick));
        }
        checkBluetoothEnabled();
        if ( bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (bluetoothAdapter == null) {
            ToastUtils2.showError(context,"竟然无蓝牙！！");
            return;
        }

        // When Bluetooth is off, the list is emptied and enabling is requested, but no scan
        // starts. The user has to refresh again once the adapter is on.
        if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
            scanResults.clear();
            adapter.notifyDataSetChanged();
            ToastUtils2.showInfo(context, getString(R.string.open_ble));
            // 去打开手机蓝牙
            bluetoothAdapter.enable();
            return;
        }

        // Cancels a discovery still running from an earlier refresh before a new one begins.
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        // Bonds are removed while scanResults still holds the previous rows, then the list is
        // cleared. Reversing these two steps would leave nothing to unbond.
        removeBonds();
        scanResults.clear();
        adapter.notifyDataSetChanged(); // 每次重新扫描的时候都刷新列表
        // Classic results come back through bleReceiver's ACTION_FOUND branch, while
        // scanBleDevices runs the BLE scan alongside it. A device seen by both ends up as one row
        // because addDevice merges by MAC.
        bluetoothAdapter.startDiscovery();
        scanBleDevices();
    }

    /**
     * Sets a 15000 ms (15 s) BLE scan timeout. It is applied before every scan because
     * scanBleDevices calls it each time.
     */
    private void configureScanner() {
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(15000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    private void scanBleDevices() {
        configureScanner();
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanning(BleDevice bleDevice) {
                // connectState means "not recognised". Any device still carrying it after the name
                // and advertisement checks is dropped before it reaches the list.
                int type = AppConfig.connectState;
                String bleName = TextUtils.isEmpty(bleDevice.getName()) ? "" : bleDevice.getName();
                if (bleName.contains("For Apple") || bleName.contains("Aerlang APP")
                        || bleName.contains("Fop Apple") || bleName.contains("LingTeng")) {
                    type = AppConfig.connectStateOne;
                }
                if (bleName.contains("") || bleName.contains("")) {
                    type = AppConfig.connectStateFour;
                }
                // Each scanned MAC is stored as false by default. Only the second advertisement
                // pattern below rewrites it to true, so a later scan that no longer sees that
                // pattern resets the stored flag.
                PreferenceStore.getInstance().putBoolean(bleDevice.getMac()+"",false);
                // Each byte becomes a char in the 0 to 255 range, so an advertised 0xFF byte
                // compares equal to (char) 255 and not to a negative value.
                char[] chars = ConvertUtils.bytes2Chars(bleDevice.getScanRecord());
                // 在广播数据中查找 0xFF 开头的厂商标识
                for (int i = 0; i < chars.length; i++) {
                    if (chars[i] == (char) 255) {
                        // The i + 2 < length check keeps the two lookahead reads inside the array
                        // when 0xFF is one of the last two bytes.
                        if (i + 2 < chars.length) {
                            if (chars[i + 1] == (char) 134 && chars[i + 2] == (char) 29) {
                                type = AppConfig.connectStateTwo;
                                break;
                            }
                        }
                    }
                    if (chars[i] == (char) 255) {
                        if (i + 2 < chars.length) {
                            if (chars[i + 1] == (char) 135 && chars[i + 2] == (char) 31) {
                                type = AppConfig.connectStateThree;
                                PreferenceStore.getInstance().putBoolean(bleDevice.getMac()+"",true);
                                break;
                            }
                        }
                    }
                }
                if (type == AppConfig.connectState) {
                    return;
                }
                // BLE results always enter as paired, BLE-capable, not the last device and not
                // connecting, and the scanned MAC is their merge key.
                addDevice(bleDevice.getDevice(), true,
                        true, type,(short) bleDevice.getRssi(), false,false, bleDevice.getMac());
                Logger.e(bleDevice.getMac() + "" + HexUtil.formatHexString(bleDevice.getScanRecord(), true) + "" + type + bleName);
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {

            }

            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {

            }
        });
    }

    /**
     * Synchronized because both the BLE scan callback and bleReceiver add rows. A device with no
     * object or no name is rejected unless it is the last connected device. Because of the ||
     * short-circuit in the next condition, device.getAddress() is not reached in that case.
     */
    private synchronized void addDevice(final BluetoothDevice device,
            final boolean isPair,
            final boolean isBle4,
            final int type,
            final short rssi,
            final boolean isLastConnectDevice,
            final boolean isConnecting,
            final String addr
    ) {
        if (device == null || TextUtils.isEmpty(device.getName())) {
            if (!isLastConnectDevice) {
                return;
            }
        }
        if (isLastConnectDevice || device.getAddress().startsWith("") || type != AppConfig.connectState || isBle4) {
            BleScanResult bleScanResult = new BleScanResult(
                    isPair,
                    isBle4,
                    rssi,
                    type,
                    isConnecting,
                    device,
                    addr,
                    isLastConnectDevice
            );
            // Merges by MAC with a linear search. A known device keeps its row and only updates
            // its RSSI and paired flag. Once a row is marked BLE-capable it stays so, even if a
            // later classic report says false.
            for (BleScanResult result : scanResults) {
                if (result.getBleMac().equals(addr)) {
                    result.setRssi(rssi);
                    result.setPair(isPair);
                    if (isBle4) { // 如果是真 之后就一直保持真
                        result.setBle4(true);
                    }
                    adapter.notifyDataSetChanged();
                    Logger.e("" + rssi);
                    return;
                }
            }

            // A last connected device is inserted at position 0 so it appears first; every other
            // device is appended.
            if (isLastConnectDevice) {
                adapter.addData(0,bleScanResult);
            } else {
                adapter.addData(bleScanResult);
            }
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        FragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectBleSearchDialog(this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_dialog;
    }

    // 打开系统定位设置页面
    private void openLocationSettings(DialogInterface dialogInterface, int i) {
        // Request code 1177 is matched in onActivityResult to rescan when the user returns from
        // the location settings page.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, 1177);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1177) {
            if (isLocationEnabled(context)) {
                startScan();
            }
        }
    }

    @Override
    protected void initView() {

    }

    /**
     * setupViews must run before autoRefresh, because the refresh leads to startScan, which uses
     * the adapter it creates. The refresh starts after a 500 ms delay and triggers onRefresh.
     */
    @Override
    protected void initData() {
        waittingText.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(refreshlayout -> onRefresh(refreshlayout));
        setupViews();
        refreshLayout.autoRefresh(500, 1000, 1f, false);
    }

    /**
     * Returns true so the back press is consumed. The fragment is popped only when the hide
     * animation stops, in popSelf.
     */
    @Override
    public boolean onBackPressedSupport() {
        hideWithAnimation();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        showWithAnimation();
    }

    /**
     * The cancel icon posts a "stop" BluetoothDeviceInfo and disconnects every BLE connection held
     * by BleManager.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_cannel) {
            EventBus.getDefault().post(new BluetoothDeviceInfo(null,"stop"));
            BleManager.getInstance().disconnectAllDevice();
        }
    }

    /**
     * If Bluetooth is disabled, a tap opens the system Bluetooth settings instead of connecting.
     * Otherwise any running discovery is cancelled before the tapped row is used.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Logger.e("-----------");
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (!bluetoothAdapter.isEnabled()) {
            ArmsUtils.snackbarText(getString(R.string.open_ble));
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            return;
        }
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        BleScanResult bleScanResult = scanResults.get(position);
        // A row already marked as connecting ignores repeat taps. The flag is cleared again by a
        // state 0 event.
        if (bleScanResult.isConnecting()) {
            return;
        }
        bleScanResult.setConnecting(true);
        scanResults.set(position, bleScanResult);
        // Skips the notify while the RecyclerView is computing a layout, because the adapter must
        // not be changed during a layout pass.
        if (!lvDevices.isComputingLayout()) {
            adapter.notifyDataSetChanged();
        }
        // For classic devices, an unbonded device posts state 2 and starts bonding; the result
        // then arrives at bleReceiver as ACTION_BOND_STATE_CHANGED. A bonded device is handled at
        // once. A device that is still bonding gets no action here.
        if (!bleScanResult.isBle4()) {
            BluetoothDevice device = bleScanResult.getBleDevice();
            Logger.e(device.getAddress());
            try {
                if (device.getBondState() == BluetoothDevice.BOND_NONE) { //防止重复配对
                    EventBus.getDefault().post(new BluetoothDeviceState(device,2));
                    BleBondUtils.createBond(device.getClass(), device);
                } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    handleBondedDevice(device);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any bonding failure resets the rows through state 0, so the device can be tapped
                // again.
                onMessageEvent(new BluetoothDeviceState(null, 0));
            }
        } else {
            Logger.e(bleScanResult.getBleMac());
            // BLE devices are handed off by event: a freshly scanned one as a BleDevice, the last
            // connected one as its MAC only.
            if (!bleScanResult.isLastBle()) {// 不是上一次连接的设备
                postBleDevice(new BleDevice(bleScanResult.getBleDevice()));
            } else {
                postMacAddress(bleScanResult.getBleMac());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        event.getTypeText().equals("ble_toBackSearch");
    }

    /**
     * Handles classic discovery and bonding broadcasts while the fragment is resumed; the two A2DP
     * actions are only logged.
     */
    private BroadcastReceiver bleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle b = intent.getExtras();
            if (b != null) {
                Object[] keys = b.keySet().toArray();
            }
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // The RSSI extra is read as a short, and 0 is used when it is missing.
                short rssi = intent.getExtras().getShort(BluetoothDevice.EXTRA_RSSI);
                if (device == null) {
                    return;
                }
                String name = TextUtils.isEmpty(device.getName()) ? "" : device.getName();
                Logger.log("" + name);
                // Only devices whose names match are listed from classic discovery, and they are
                // added as paired and not BLE-capable.
                if (name.equals("Aerlang APP")) {
                    int type = AppConfig.connectStateOne;
                    addDevice(device, true, false, type,rssi, false,false, device.getAddress());
                } else if (name.equals("")) {
                    int type = AppConfig.connectStateFour;
                    addDevice(device, true, false, type,rssi, false,false, device.getAddress());
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (btDevice == null) {
                    return;
                }
                // Bond completion continues in handleBondedDevice, while a bond falling to none
                // resets the list through state 0.
                switch (btDevice.getBondState()) {
                    case BluetoothDevice.BOND_BONDING:// 正在配对
                        Logger.log("");
                        break;
                    case BluetoothDevice.BOND_BONDED:// 配对结束
                        Logger.log("");
                        handleBondedDevice(btDevice);
                        break;
                    case BluetoothDevice.BOND_NONE:// 取消配对/未配对
                        Logger.log("");
                        onMessageEvent(new BluetoothDeviceState(null,0));
                        break;
                }
            } else if (intent.getAction().equals("android.bluetooth.device.action.PAIRING_REQUEST")) {
                BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            } else if (action.equals("android.bluetooth.a2dp.profile" + ".action.CONNECTION_STATE_CHANGED")) {
                int state = intent.getIntExtra("android.bluetooth.profile.extra.STATE",0);
                Logger.e("------test1" + state);
            } else if (action.equals("android.bluetooth.a2dp.profile.action.PLAYING_STATE_CHANGED")) {
                int state = intent.getIntExtra("android.bluetooth.profile.extra.STATE",BluetoothA2dp.STATE_NOT_PLAYING);
                Logger.e("------test2" + state);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; each pause unregisters the receiver registered
        // by the resume before it.
        mActivity.unregisterReceiver(bleReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The filter is rebuilt on each resume, and the receiver is registered on the activity
        // rather than on this fragment.
        IntentFilter inte = new IntentFilter();
        inte.addAction(BluetoothDevice.ACTION_FOUND);
        inte.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        inte.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        inte.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        inte.addAction(BluetoothA2dp.ACTION_PLAYING_STATE_CHANGED);
        inte.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        mActivity.registerReceiver(bleReceiver, inte);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    /**
     * Builds the list, adapter and click wiring once per view creation. It also takes the default
     * Bluetooth adapter, which startScan relies on before its own lazy fetch.
     */
    private void setupViews() {
        refreshLayout.setHeaderHeight(50);
        stvCancle.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                onBackPressedSupport();
            }
        });
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        adapter = new BleTextItemAdapter(scanResults);
        adapter.openLoadAnimation(new AlphaInAnimation());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        lvDevices.setLayoutManager(manager);
        lvDevices.setAdapter(adapter);
        lvDevices.setHasFixedSize(true);
        lvDevices.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .color(ColorUtils2.getColor(context, R.color.transparent))
                .size(10)
                .build());
        adapter.setHeaderAndEmpty(false);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setEmptyView(R.layout.empty_view_ble, lvDevices);
        emptyView = adapter.getEmptyView();
        // Tapping the empty view starts the same delayed refresh as initData, so the user can
        // rescan without pulling down.
        emptyView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                refreshLayout.autoRefresh(500, 1000, 1f, false);
            }
        });
        setEmptyText(0,"暂未搜索到设备");
    }

    /**
     * Does nothing when the adapter is null or already enabled. The dialog's action goes to
     * openBluetoothSettings.
     */
    private void checkBluetoothEnabled() {
        if(bluetoothAdapter == null) {
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            if (bluetoothPromptShown) {
                return;
            }
            bluetoothPromptShown = true;
            //如果没打开则弹出对话框
            ShopCouponListActivity.showInfoDialog(context,
                    getString(R.string.open_ble_tip),
                    getString(R.string.open_ble_tip1)+"，请前往设置。",
                    v -> openBluetoothSettings(v));
        }
    }

    /**
     * Goes through onBackPressedSupport so the slide-out animation runs before the pop.
     */
    private void popOnTimeout(Long aLong) throws Exception {
        onBackPressedSupport();
    }

    private void popSelf() {
        // A null llRoot means the views are no longer bound, so pop is skipped.
        if (llRoot == null) {
            return;
        }
        pop();
    }

    /**
     * Guards against a refresh arriving after the fragment has lost its context or been detached.
     * The header is forced closed after 8000 ms whatever the scan finds, although a state 0 event
     * closes it earlier.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (context == null || refreshLayout == null || isDetached()) {
            return;
        }
        // Exceptions from the permission request are printed, and the header still gets its timed
        // finish.
        try {
            checkPermissions(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshLayout.finishRefresh(8000);
    }

    ///##################################动画#########################################
    private void showWithAnimation() {
        // Slides llRoot up from 667 dp to 0 while fading cvCheck in from transparent to the
        // translucent backdrop, over 400 ms.
        ViewAnimator
                .animate(llRoot)
                .translationY(SizeUtils.dp2px(667), 0)
                .duration(400)
                .andAnimate(cvCheck)
                .alpha(0, 1)
                .backgroundColor(Color.TRANSPARENT, ContextCompat.getColor(context, R.color.transparent_alpha))
                .duration(400)
                .start();
    }

    /**
     * Reverses the entrance over 300 ms, starting from llRoot's current offset so an interrupted
     * entrance does not jump. onStop then pops the fragment.
     */
    private void hideWithAnimation() {
        if (llRoot == null) {
            return;
        }
        ViewAnimator
                .animate(llRoot)
                .translationY(llRoot.getTranslationY(), SizeUtils.dp2px(667))
                .duration(300)
                .andAnimate(cvCheck)
                .alpha(1, 0)
                .backgroundColor(ContextCompat.getColor(context, R.color.transparent_alpha),Color.TRANSPARENT)
                .onStop(() -> popSelf())
                .duration(300)
                .start();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Clears the prompt guard before leaving, so checkBluetoothEnabled may show its dialog again
     * on a later scan.
     */
    private void openBluetoothSettings(View v) {
        bluetoothPromptShown = false;
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivity(intent);
    }

    /**
     * Timer callback scheduled by startScan; the tick value is only logged.
     */
    private void startAutoConnect(Long aLong) throws Exception {
        Logger.e("---time aLong:%s",aLong);
        autoConnectLastDevice();
    }

    /**
     * Posts state 3, which onMessageEvent treats as a completed connection and answers by closing
     * this screen once.
     */
    private static void postStepThree(Long aLong) throws Exception{
        EventBus.getDefault().post(new BluetoothDeviceState(null,3));
    }

    private static void postFramesEmpty(Long aLong) throws Exception {
        EventBus.getDefault().post(new ReceivedFrame((byte) 1,
                new byte[]{}, (byte) 16, (byte) 0));
    }

    /**
     * Posts two ReceivedFrame objects in a fixed order: first one with a two-byte payload, then
     * one with an empty payload.
     */
    private static void postFramesRouting(Long aLong) throws Exception {
        EventBus.getDefault().post(new ReceivedFrame((byte) 1,
                new byte[]{0x01,0X01}, (byte) 8, (byte) 0));

        EventBus.getDefault().post(new ReceivedFrame((byte) 1,
                new byte[]{}, (byte) 17, (byte) 0));
    }

    /**
     * Sends the saved address through the same MacAddressHolder event used when the user taps the
     * last-device row.
     */
    private void connectLastDevice(final String lastBle, Long aLong) throws Exception {
        this.postMacAddress(lastBle);
    }

    /**
     * These view callbacks only forward to the DeviceContract.View defaults.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        DeviceContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        DeviceContract.View.super.killMyself();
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
    public void showError(String tips) {

    }

    @Override
    public void handleResult(ResponseResult result) {

    }

    @Override
    public void handleDeviceResult(ResponseResult result) {

    }

    @Override
    public void showSuccess(String tips) {

    }

    /**
     * 667 dp of screen height is the design size that AutoSize scales to, because isBaseOnWidth
     * returns false.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

//#####################EventBus 的回调#################################################
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BluetoothDeviceState event) {
        //收到订阅信息后执行操作
        int state = event.getState();
        // State 0 resets every row and closes the refresh header. States 3 to 6 close the screen,
        // but exitScheduled limits that to the first such event, so repeated success events cannot
        // start a second hide animation and pop. handleBondedDevice, onItemClick and bleReceiver
        // also call this method directly with state 0.
        switch (state) {
            case 0: // 蓝牙搜索的初始状态
                for (BleScanResult result: scanResults) {
                    result.setConnecting(false);
                }
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                tvText.setText("");
                break;
            case 2: // 设备配对中
                tvText.setText("");
                break;
            case 3: // 完全链接成功
            case 4:
            case 5:
            case 6:
                if (exitScheduled) {
                    return;
                }
                exitScheduled = true;
                hideWithAnimation();
                Logger.e("链接成功准备退出搜索页面....");
                break;
            default:
                break;
        }
        // Runs for every state except the repeated-exit return above, so row flags changed
        // elsewhere also get redrawn.
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    private void placeholder() {
    }
}

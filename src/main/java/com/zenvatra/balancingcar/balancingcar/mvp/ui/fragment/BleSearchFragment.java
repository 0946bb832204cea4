/*
 * Drives the device search screen. It asks for permissions, then runs a classic Bluetooth
 * discovery and a BLE scan side by side, merges both result streams into one list keyed by MAC
 * address, and hands the chosen device off through EventBus so it can be connected elsewhere. A
 * 15-second countdown bounds each scan and drives a progress bar, and every newly listed device
 * restarts it. A numeric search state (0 idle, 1 searching, 2 connecting, 3 finished) picks which
 * views and images show, and BluetoothDeviceState events move that state on or reset it. A
 * 3-second timer after a scan starts may reconnect the last BLE device saved in preferences.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.utils.HexUtil;
import com.coorchice.library.SuperTextView;
import com.gjiazhe.panoramaimageview.GyroscopeObserver;
import com.gjiazhe.panoramaimageview.PanoramaImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppConfig;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BleScanResult;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceInfo;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceState;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.MacAddressHolder;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ReceivedFrame;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.BleTextItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.BleBondUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HorizontalDividerItemDecoration;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.LineProgressBar;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 搜索蓝牙页面
 */
public class BleSearchFragment extends SwipeBackBaseFragment implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, CustomAdapt {
    @BindView(R.id.panorama_image_view)
    PanoramaImageView panoramaImageView;
    @BindView(R.id.frame_search_top)
    FrameLayout frameSearchTop;
    @BindView(R.id.waitting_text)
    TextView waittingText;
    @BindView(R.id.st_search)
    SuperTextView stSearch;
    @BindView(R.id.iv_search)
    GifImageView ivSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lvDevices)
    RecyclerView lvDevices;
    @BindView(R.id.cv_countdownView)
    CountdownView countdownView;
    private BluetoothAdapter bluetoothAdapter;
    private RxPermissions rxPermissions;
    /**
     * Backs the list adapter, which is built on it in initBluetoothList. addDevice matches entries
     * by MAC and onItemClick reads them by tap position, so the order of this list is the
     * on-screen order.
     */
    private List<BleScanResult> devices = new ArrayList<>();
    private BleTextItemAdapter deviceAdapter;
    /**
     * Stops the turn-Bluetooth-on dialog from showing again on every scan. It is set when the
     * dialog shows and cleared only when the user follows the dialog to the Bluetooth settings.
     */
    private boolean bluetoothTipShown = false;
    /**
     * Lives inside the list's empty view, so initBluetoothList looks it up only after
     * setEmptyView. It is null before initData runs.
     */
    private LineProgressBar lineProgressBar;
    /**
     * Loaded once in initData. If loading fails they stay null, and updateSearchState then keeps
     * the previous image instead of showing an animation.
     */
    private GifDrawable searchGif, conningGif;
    /**
     * Registered only between onResume and onPause, so the panorama follows the gyroscope only
     * while the screen is in front.
     */
    private GyroscopeObserver panoramaObserver;

    /**
     * Maps a state number to the views. State 0 shows the static head image, the panorama (with
     * its tilt mode on) and the search button, and hides the list. States 1, 2 and 3 hide the
     * panorama and the button, turn tilt mode off and show the list, with the searching GIF, the
     * connecting GIF or the stopped image. Any other number changes nothing. Visibility is set
     * only when it differs, so calling this repeatedly with the same state is harmless.
     */
    private void updateSearchState(int state) {
        Timber.e("---changeImageState" + state);
        switch (state) {
            case 0://搜索默认状态
                ivSearch.setImageResource(R.mipmap.icon_ble_search_head);
                if (panoramaImageView.getVisibility() == View.GONE) {
                    panoramaImageView.setVisibility(View.VISIBLE);
                }
                panoramaImageView.setEnablePanoramaMode(true);
                if (stSearch.getVisibility() == View.GONE) {
                    stSearch.setVisibility(View.VISIBLE);
                }
                if (refreshLayout.getVisibility() == View.VISIBLE) {
                    refreshLayout.setVisibility(View.GONE);
                }
                break;
            case 1://搜索中
                if (searchGif != null) {
                    ivSearch.setImageDrawable(searchGif);
                }
                if (panoramaImageView.getVisibility() == View.VISIBLE) {
                    panoramaImageView.setVisibility(View.GONE);
                }
                panoramaImageView.setEnablePanoramaMode(false);
                if (stSearch.getVisibility() == View.VISIBLE) {
                    stSearch.setVisibility(View.GONE);
                }
                if (refreshLayout.getVisibility() == View.GONE) {
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 2://连接中
                if (conningGif != null) {
                    ivSearch.setImageDrawable(conningGif);
                }
                if (panoramaImageView.getVisibility() == View.VISIBLE) {
                    panoramaImageView.setVisibility(View.GONE);
                }
                panoramaImageView.setEnablePanoramaMode(false);
                if (stSearch.getVisibility() == View.VISIBLE) {
                    stSearch.setVisibility(View.GONE);
                }
                if (refreshLayout.getVisibility() == View.GONE) {
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 3://搜索结束
                ivSearch.setImageResource(R.mipmap.icon_ble_search_head_stop);
                if (panoramaImageView.getVisibility() == View.VISIBLE) {
                    panoramaImageView.setVisibility(View.GONE);
                }
                panoramaImageView.setEnablePanoramaMode(false);
                if (stSearch.getVisibility() == View.VISIBLE) {
                    stSearch.setVisibility(View.GONE);
                }
                if (refreshLayout.getVisibility() == View.GONE) {
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when either the GPS or the network provider is on, and false when the location
     * service is missing. For example, GPS off with network on gives true.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return false;
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsProvider || networkProvider;
    }

    /**
     * With isStartScan true, a grant starts a scan. With false, the result is only broadcast as an
     * INIT_APP_DATA event carrying true or false, which is how initData reports permissions at
     * startup. Any denial shows the grant hint, and the never-ask-again case does nothing more.
     */
    private void checkPermissions(final boolean isStartScan) {
        Timber.e("开始检测是否有权限....");
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        com.jess.arms.utils.PermissionUtil.requestPermission(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
                              @Override
                              public void onRequestPermissionFailure(List<String> notPermissions) {
                                  if (!isStartScan) {
                                      EventBus.getDefault().post(new EventComm("INIT_APP_DATA", false));
                                  }
                                  ArmsUtils.snackbarText(getString(R.string.ble_grant));
                              }

                              @Override
                              public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                              }

                              @Override
                              public void onRequestPermissionSuccess() {
                                  if (isStartScan) {
                                      startScan();
                                  } else {
                                      EventBus.getDefault().post(new EventComm("INIT_APP_DATA", true));
                                  }
                                  Timber.e("已授权蓝牙等权限");
                              }
                          },
                rxPermissions,
                ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler(), permissions);
    }

    /**
     * Picks the next step for a bonded classic device. A device with one fixed name resets the
     * list through the state-0 handler and opens an A2DP profile proxy, which it closes as soon as
     * the service connects. Any other device is posted as a BluetoothDeviceInfo event. A missing
     * name is treated as an empty string, so it never matches the fixed name.
     */
    private void connectBondedDevice(BluetoothDevice btDev) {
        String deviceName = TextUtils.isEmpty(btDev.getName()) ? "" : btDev.getName();
        if (deviceName.equals("阿尔郎")) {
            //当是经典蓝牙的时候
            onMessageEvent(new BluetoothDeviceState(null, 0));
            // The log records the boolean that getProfileProxy returns, that is, whether the proxy
            // request was accepted.
            Timber.e("---" + bluetoothAdapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
                @Override
                public void onServiceConnected(int profile, BluetoothProfile bluetoothProfile) {
                    bluetoothAdapter.closeProfileProxy(profile, bluetoothProfile);
                }

                @Override
                public void onServiceDisconnected(int profile) {
                }
            }, BluetoothProfile.A2DP));
        } else {
            EventBus.getDefault().post(new BluetoothDeviceInfo(btDev));
        }
    }

    private void postBleDevice(BleDevice bleDevice) {
        EventBus.getDefault().post(bleDevice);
    }

    private void postBleAddress(String bleMacAddress) {
        EventBus.getDefault().post(new MacAddressHolder(bleMacAddress));
    }

    /**
     * Both factory methods return a bare fragment with no arguments; initData does all the setup.
     */
    public static BleSearchFragment newInstance() {
        return new BleSearchFragment();
    }

    /**
     * Does nothing without an adapter. When Bluetooth is off it shows the info dialog at most once
     * until openBluetoothSettings clears the flag.
     */
    private void checkBluetoothEnabled() {
        if (bluetoothAdapter == null) return;
        if (!bluetoothAdapter.isEnabled() && !bluetoothTipShown) {
            bluetoothTipShown = true;
            ShopCouponListActivity.showInfoDialog(context, getString(R.string.open_ble_tip), getString(R.string.open_ble_tip1) + "，请前往设置。", view -> openBluetoothSettings(view));
        }
    }

    /**
     * Sets up the list and the system broadcast receiver. It has to run after the views are bound
     * and before any scan, because startScan, addDevice and startCountdown use deviceAdapter and
     * lineProgressBar.
     */
    private void initBluetoothList() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        deviceAdapter = new BleTextItemAdapter(devices);
        deviceAdapter.openLoadAnimation(new AlphaInAnimation());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        lvDevices.setLayoutManager(layoutManager);
        lvDevices.setAdapter(deviceAdapter);
        lvDevices.setHasFixedSize(true);
        // A transparent divider of size 10 only adds spacing between the device cards.
        lvDevices.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .color(ColorUtils2.getColor(context, R.color.transparent))
                .size(10)
                .build());
        deviceAdapter.setHeaderAndEmpty(false);
        deviceAdapter.setOnItemClickListener(this);
        deviceAdapter.setOnItemChildClickListener(this);
        deviceAdapter.setEmptyView(R.layout.ble_item_empty, lvDevices);
        emptyView = deviceAdapter.getEmptyView();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("android.bluetooth.a2dp.profile.action.PLAYING_STATE_CHANGED");
        filter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
        // Registered on the host activity, so onDestroyView unregisters it from the same activity.
        mActivity.registerReceiver(bluetoothReceiver, filter);
        lineProgressBar = emptyView.findViewById(R.id.lp_progress);
        lineProgressBar.setEnabled(false);
        lineProgressBar.setFocusable(false);
    }

    /**
     * Pull-to-refresh rescans through the permission check, and finishRefresh(8000) closes the
     * header after 8000 ms rather than waiting for the scan to end.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        checkPermissions(true);
        refreshLayout.finishRefresh(8000);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    /**
     * The order matters here. The GIFs load before the first updateSearchState, and the list and
     * receiver are set up before the startup permission check, which posts INIT_APP_DATA instead
     * of scanning.
     */
    @Override
    protected void initData() {
        ImmersionBar.setTitleBar(mActivity, frameSearchTop);
        panoramaObserver = new GyroscopeObserver();
        panoramaImageView.setGyroscopeObserver(panoramaObserver);
        panoramaImageView.setImageResource(R.mipmap.icon_ble_search_beijing);
        try {
            if (searchGif == null) {
                searchGif = new GifDrawable(getResources(), R.drawable.ble_search);
            }
            if (conningGif == null) {
                conningGif = new GifDrawable(getResources(), R.drawable.ble_conning);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Timber.e("初始化gif失败");
        }
        rxPermissions = new RxPermissions(this);
        // Both the search button and the pull gesture go through checkPermissions(true), so a scan
        // only starts after the permissions are granted.
        refreshLayout.setOnRefreshListener(j -> onRefresh(j));
        waittingText.setVisibility(View.GONE);
        stSearch.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                checkPermissions(true);
            }
        });
        updateSearchState(0);
        initBluetoothList();
        checkPermissions(false);
    }

    /**
     * Clearing the flag lets the Bluetooth-off dialog appear again on a later scan.
     */
    private void openBluetoothSettings(View v) {
        bluetoothTipShown = false;
        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    /**
     * Request code 1177 ties this to onActivityResult, which scans again once location is back on.
     */
    private void openLocationSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, 1177);
    }

    /**
     * Runs once, 3 seconds after startScan, and then tries the saved last device.
     */
    private void onCountdownTick(Long aLong) throws Exception {
        Timber.e("---time aLong:%s", aLong);
        autoConnectLastDevice();
    }

    /**
     * Posts the saved MAC so a MacAddressHolder subscriber can connect to it. The timer tick value
     * is not used.
     */
    private void connectLastBle(String bleAddr, Long aLong) throws Exception {
        postBleAddress(bleAddr);
    }

    public static BleSearchFragment newDefaultInstance() {
        return new BleSearchFragment();
    }

    /**
     * If location is off on Android 6.0 or later, it shows a dialog but does not stop; the scan
     * still goes ahead. It then stops at two exits: no adapter, or Bluetooth off. In the off case
     * it clears the list, asks the adapter to turn on and returns to state 0, so the user has to
     * scan again.
     */
    @SuppressLint("CheckResult")
    private void startScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isLocationEnabled(context)) {
                new AlertDialog.Builder(context).setTitle(R.string.notifyTitle).setMessage(R.string.gpsNotifyMsg)
                        .setNegativeButton(R.string.cancel,
                                (dialog, which) -> {
                                })
                        .setPositiveButton(R.string.setting,
                                (dialog, which) -> openLocationSettings(dialog, which))
                        .setCancelable(false)
                        .show();
            }
        }
        //scanner within 3 second and auto connect last ble device.
        BleManager.getInstance().init(mActivity.getApplication());
        // The auto-connect timer is armed only until autoConnectLastDevice has set the shared
        // flag, so at most one reconnect is tried.
        if (!AppStateManager.getSharedInstance().isAutoConnected()) {
            Observable.timer(3, TimeUnit.SECONDS).compose(RxUtils.mainThreadTransformer(this))
                    .subscribe(aLong -> onCountdownTick(aLong));
        }
        checkBluetoothEnabled();
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (bluetoothAdapter == null) {
            //设备不支持蓝牙模式
            updateSearchState(0);
            return;
        }
        // Only STATE_OFF returns early. The turning-on and turning-off states go on to discovery.
        if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
            devices.clear();
            deviceAdapter.notifyDataSetChanged();
            ArmsUtils.snackbarText(getString(R.string.open_ble));
            bluetoothAdapter.enable();
            updateSearchState(0);
            return;
        }
        // Any running discovery is cancelled before a new one starts.
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        // cancelBonds has to run before devices.clear(), because it walks the current entries to
        // remove their bonds.
        cancelBonds();
        devices.clear();
        deviceAdapter.notifyDataSetChanged();
        // Classic discovery reports through bluetoothReceiver, while startCountdown starts the BLE
        // scan, so both feed addDevice at the same time.
        bluetoothAdapter.startDiscovery();
        //启动结束倒计时
        startCountdown();
    }

    /**
     * The 15000 ms BLE scan timeout matches the 15000 ms countdown started in startCountdown.
     */
    private void buildScanRule() {
        com.clj.fastble.scan.BleScanRuleConfig scanRuleConfig = new com.clj.fastble.scan.BleScanRuleConfig.Builder()
                .setScanTimeOut(15000L)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * Each call re-registers the countdown listeners, restarts the countdown at 15000 ms, sets
     * state 1 and starts the BLE scan again. addDevice calls it for every new entry, so each new
     * device gives the search another full 15 seconds.
     */
    private void startCountdown() {
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                Timber.e("---timer onEnd");
                // When the countdown ends, an empty list returns to the idle state 0 and a
                // non-empty list shows the finished state 3. The progress bar is zeroed and the
                // BLE scan cancelled.
                if (deviceAdapter.getData().size() == 0) {
                    //ScanTimeOut
                    updateSearchState(0);
                } else {
                    updateSearchState(3);
                }
                lineProgressBar.setProgress(0, 100);
                BleManager.getInstance().cancelScan();
            }
        });
        countdownView.setOnCountdownIntervalListener(50, new CountdownView.OnCountdownIntervalListener() {
            @Override
            public void onInterval(CountdownView cv, long remainTime) {
                // Every 50 ms the remaining time is divided by 3 against a maximum of 5000. For
                // example, 15000 ms maps to 5000 (full) and 7500 ms maps to 2500 (half), so the
                // bar empties as the countdown runs.
                lineProgressBar.setProgress(remainTime / 3, 5000.0F);
            }
        });
        if (lineProgressBar.getVisibility() == View.GONE) {
            lineProgressBar.setVisibility(View.VISIBLE);
        }
        countdownView.start(15000L);
        updateSearchState(1);
        buildScanRule();
        BleManager.getInstance().scan(new com.clj.fastble.callback.BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onLeScan(BleDevice bleDevice) {

            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Classification order matters: the default type, then the first name group, then
                // the second name group, which wins over the first, and finally the scan-record
                // patterns, which win over both.
                int type = AppConfig.connectState;
                String deviceName = TextUtils.isEmpty(bleDevice.getName()) ? "" : bleDevice.getName();
                if (deviceName.contains("For Apple") || deviceName.contains("Aerlang APP") || deviceName.contains("Fop Apple")
                        || deviceName.contains("LingTeng")) {
                    type = AppConfig.connectStateOne;
                }
                if (deviceName.contains("阿尔郎") || deviceName.contains("领腾")) {
                    type = AppConfig.connectStateFour;
                }
                // Every scanned MAC first gets its per-device flag written as false, and only the
                // second scan-record pattern sets it to true.
                PreferenceStore.getInstance().putBoolean("BLE_LAST_IS_4" + bleDevice.getMac(), false);
                // Each byte becomes a char in the range 0 to 255, so the comparisons with 0xFF and
                // the other byte values work without sign problems.
                char[] chars = ConvertUtils.bytes2Chars(bleDevice.getScanRecord());
                for (int i = 0; i < chars.length; i++) {
                    // Looks for a three-byte sequence that starts with 0xFF. The i + 2 bound keeps
                    // the lookahead inside the record, and the break keeps the first matching
                    // pattern.
                    if (chars[i] == 0xFF && i + 2 < chars.length && chars[i + 1] == 0x86 && chars[i + 2] == 0x1D) {
                        type = AppConfig.connectStateTwo;
                        break;
                    }
                    if (chars[i] == 0xFF && i + 2 < chars.length && chars[i + 1] == 0x87 && chars[i + 2] == 0x1F) {
                        type = AppConfig.connectStateThree;
                        PreferenceStore.getInstance().putBoolean("BLE_LAST_IS_4" + bleDevice.getMac(), true);
                        break;
                    }
                }
                // A device that neither its name nor its scan record classified is dropped here
                // and never listed.
                if (type == AppConfig.connectState) return;
                double rssi = bleDevice.getRssi();
                // BLE results are listed as paired and 4.0 (is4 true), with the RSSI narrowed to a
                // short.
                addDevice(bleDevice.getDevice(), true, true, type, (short) rssi, false, false, bleDevice.getMac());
                Timber.e(bleDevice.getMac() + "ble info:--" + HexUtil.formatHexString(bleDevice.getScanRecord(), true) + "设备类型" + type + deviceName);
            }

            @Override
            public void onScanFinished(List<BleDevice> allBleDevices) {

            }
        });

    }

    /**
     * Posts two events on fixed delays: state 3 after 3 seconds, and after 6 seconds a
     * ReceivedFrame built from constant bytes. The 5-second timer does nothing, and none of the
     * timers are bound to the fragment lifecycle.
     */
    @SuppressLint("CheckResult")
    private void postDelayedEvents() {
        Observable.timer(3, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                EventBus.getDefault().post(new BluetoothDeviceState(null, 3));
            }
        });
        Observable.timer(5, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
            }
        });
        Observable.timer(6, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                EventBus.getDefault().post(new ReceivedFrame((byte) 1, new byte[]{(byte) 0x59, (byte) 0x56, (byte) 0x03, (byte) 0x38, (byte) 0x42, (byte) 0x2D,
                        (byte) 0x15, (byte) 0x36, (byte) 0x61, (byte) 0x2C, (byte) 0x01},
                        (byte) 0x27,
                        (byte) 0x00));


            }
        });
    }

    /**
     * Handles the broadcasts registered in initBluetoothList. Found devices are listed only when
     * their name exactly matches one of two fixed names. A bond change to none resets the list, a
     * change to bonded goes on to connectBondedDevice, and the A2DP actions are only logged.
     */
    private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                bundle.keySet().toArray();
            }
            BluetoothDevice device = null;
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                short rssi = intent.getExtras().getShort(BluetoothDevice.EXTRA_RSSI);
                if (device == null) return;
                String deviceName = TextUtils.isEmpty(device.getName()) ? "" : device.getName();
                Timber.d("搜索到设备.." + deviceName);
                // Classic hits are listed with is4 false, so a tap on them goes through bonding
                // rather than the BLE hand-off.
                if (deviceName.equals("Aerlang APP")) {
                    int type = AppConfig.connectStateOne;
                    addDevice(device, true, false, type, rssi, false, false, device.getAddress());
                } else if (deviceName.equals("阿尔郎")) {
                    int type = AppConfig.connectStateFour;
                    addDevice(device, true, false, type, rssi, false, false, device.getAddress());
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) return;
                // Bonding starts in onItemClick through createBond, and its result arrives here.
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_NONE:
                        Timber.d("取消配对");
                        onMessageEvent(new BluetoothDeviceState(null, 0));
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        Timber.d("正在配对......");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Timber.d("完成配对");
                        connectBondedDevice(device);
                        break;
                    default:
                        break;
                }
            } else if (intent.getAction().equals(BluetoothDevice.ACTION_PAIRING_REQUEST)) {
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                return;
            } else if (action.equals("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) {
                // The defaults 0 and 11 are what gets logged when the state extra is missing.
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
                Timber.e("------test1" + state);
            } else if (action.equals("android.bluetooth.a2dp.profile.action.PLAYING_STATE_CHANGED")) {
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 11);
                Timber.e("------test2" + state);
            }


        }

    };


    /**
     * Merges results from both scanners, so it is synchronized. Entries without a name are
     * rejected unless isStart is set. It then applies a second filter, which lets through a fixed
     * address prefix, any classified type and any BLE result. A known MAC only has its RSSI, pair
     * flag and, upward only, its 4.0 flag refreshed. A new MAC is appended, or put at the top when
     * isStart is set, and restarts the countdown.
     */
    private synchronized void addDevice(BluetoothDevice device, boolean isPariedDevice, boolean is4, int type, short rssi,
                                        boolean isStart, boolean isConning, String bleMacAddress) {
        if ((device == null || TextUtils.isEmpty(device.getName())) && !isStart)
            return;
        if (!isStart &&
                !device.getAddress().startsWith("22:11:22") && type == AppConfig.connectState && !is4) return;
        BleScanResult wrapper = new BleScanResult(
                isPariedDevice,
                is4,
                rssi,
                type,
                isConning, device, bleMacAddress, isStart);
        // Matching is by the bleMacAddress argument. Classic hits pass getAddress() and BLE hits
        // pass getMac(), so the same radio seen by both scanners can merge into one row.
        for (BleScanResult scanResult : devices) {
            if (scanResult.getBleMac().equals(bleMacAddress)) {
                scanResult.setRssi(rssi);
                scanResult.setPair(isPariedDevice);
                // The 4.0 flag can be switched on by a later BLE hit but is never switched back
                // off by a classic hit.
                if (is4) {
                    scanResult.setBle4(true);
                }
                deviceAdapter.notifyDataSetChanged();
                Timber.e("----已替换重复ble 信息，但是不会替换是否是4.0的蓝牙--" + rssi);
                // A duplicate returns before startCountdown, so only new devices extend the search
                // time.
                return;
            }
        }
        if (isStart) {
            deviceAdapter.addData(0, wrapper);
        } else {
            deviceAdapter.addData(wrapper);
        }
        startCountdown();
    }

    /**
     * Removes the bond of every listed device. Each failure is caught on its own, so one bad entry
     * does not stop the rest.
     */
    private void cancelBonds() {
        for (BleScanResult wrapper : devices) {
            BluetoothDevice device = null;
            try {
                device = wrapper.getBleDevice();
                BleBondUtils.removeBond(device.getClass(), device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives up when there is no saved address, when the plain BLE_LAST_IS_4 flag (a different key
     * from the per-MAC flags written during scanning) is false, or when an auto-connect has
     * already happened. The shared flag is set before the list is searched, so a device that has
     * not been found yet still uses up the single attempt. A match posts its MAC after 2500 ms on
     * a timer bound to the fragment lifecycle.
     */
    @SuppressLint("CheckResult")
    private void autoConnectLastDevice() {
        String address = PreferenceStore.getInstance().getString("BLE_LAST_ADDR", "");
        boolean is4 = PreferenceStore.getInstance().getBoolean("BLE_LAST_IS_4", false);
        PreferenceStore.getInstance().getInt("BLE_LAST_IS_DEVICE_TYPE", 0);
        if (TextUtils.isEmpty(address) || !is4 || AppStateManager.getSharedInstance().isAutoConnected()) {
            return;
        }
        AppStateManager.getSharedInstance().setAutoConnected(true);
        for (int i = 0; i < this.devices.size(); i++) {
            BleScanResult bleScanResult = devices.get(i);
            if (bleScanResult.getBleMac().equals(address)) {
                Observable.timer(2500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this)).subscribe(aLong -> connectLastBle(address, aLong));
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location-settings request is handled. The scan restarts only if the user
        // actually turned location on.
        if (requestCode == 1177) {
            if (isLocationEnabled(context)) {
                startScan();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The receiver is kept after unregistering, so a recreated view registers it again in
        // initData.
        if (bluetoothReceiver != null)
            mActivity.unregisterReceiver(bluetoothReceiver);
        super.onDestroyView();
    }

    /**
     * The cancel button in a row posts a stop event and disconnects every BLE device, whichever
     * row was tapped.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_cannel:
                EventBus.getDefault().post(new BluetoothDeviceInfo(null, "stop"));
                BleManager.getInstance().disconnectAllDevice();
                break;
        }
    }

    /**
     * Starts connecting the tapped row. Turned-off Bluetooth sends the user to settings, and
     * discovery is stopped first. A row already marked as connecting ignores repeated taps.
     * Classic rows bond or connect directly, while BLE rows are posted either as a saved MAC or as
     * a new BleDevice.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Timber.e("-----------");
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
        BleScanResult wrapper = devices.get(position);
        if (wrapper.isConnecting()) return;
        wrapper.setConnecting(true);
        devices.set(position, wrapper);
        // RecyclerView throws if notified while it is computing a layout, so the refresh is
        // skipped in that case.
        if (!lvDevices.isComputingLayout()) {
            deviceAdapter.notifyDataSetChanged();
        }

        if (!wrapper.isBle4()) {
            BluetoothDevice device = wrapper.getBleDevice();
            Timber.e(device.getAddress());
            try {
                // BOND_NONE posts state 2 and starts bonding, and bluetoothReceiver finishes the
                // job when the bond completes. A device that is still bonding gets neither call.
                if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                    //当未绑定时
                    EventBus.getDefault().post(new BluetoothDeviceState(device, 2));
                    BleBondUtils.createBond(device.getClass(), device);
                } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    //当已绑定时
                    connectBondedDevice(device);
                }
            } catch (Exception e) {
                // Any failure resets every row's connecting flag through the state-0 handler.
                e.printStackTrace();
                onMessageEvent(new BluetoothDeviceState(null, 0));
            }
        } else {
            Timber.e(wrapper.getBleMac());
            // Rows flagged as the last BLE device are sent by MAC for a MacAddressHolder
            // subscriber, and the rest as a BleDevice built from the stored device.
            if (wrapper.isLastBle()) {
                postBleAddress(wrapper.getBleMac());
            } else {
                postBleDevice(new BleDevice(wrapper.getBleDevice()));
            }

        }
    }

    /**
     * A ble_toBackSearch event returns the screen to idle without changing the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        if (event.getTypeText().equals("ble_toBackSearch")) {
            updateSearchState(0);
        }
    }

    /**
     * State 0 clears every connecting flag, closes any refresh header and shows the finished
     * state. State 2 shows the connecting animation, and states 3 to 6 show the finished state.
     * Any other state changes no views, but the list is always redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BluetoothDeviceState event) {
        switch (event.getState()) {
            case 0:
                for (BleScanResult scanResult : devices) {
                    scanResult.setConnecting(false);
                }
                deviceAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                updateSearchState(3);
                break;
            case 2:
                updateSearchState(2);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                updateSearchState(3);
                break;
        }
        deviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        panoramaObserver.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        panoramaObserver.register(context);
    }

    /**
     * initData may not have run yet, hence the null check. An empty list returns to idle and a
     * non-empty one shows the finished state.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (deviceAdapter == null) return;
        if (deviceAdapter.getData().size() == 0) {
            updateSearchState(0);
        } else {
            updateSearchState(3);
        }
    }

    /**
     * AutoSize scales this screen by height (isBaseOnWidth is false), using a design height of 667
     * dp.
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

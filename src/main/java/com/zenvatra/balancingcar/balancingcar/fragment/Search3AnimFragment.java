/*
 * Scans for nearby balancing-car controllers with both classic Bluetooth discovery and a BLE scan,
 * lists them in a pull-to-refresh RecyclerView, and passes a tapped device to EventBus for pairing
 * or connecting. Three sources feed itemAdapter: bonded devices read in searchBle, ACTION_FOUND
 * broadcasts in the searchDevices receiver, and onScanning callbacks from BleManager. Each source
 * checks the address against the rows already present before adding one. A pull-down runs
 * searchBle, setScanRule and startScan in that order and closes the refresh indicator five seconds
 * later. Connection progress returns as BleStateEvent and is shown in state_text, while checkPer
 * checks permissions and, on Android 6.0 and later, GPS before starting the first search.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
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
import android.support.design.widget.Snackbar;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.gyf.barlibrary.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.adapter.BleTextItemAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.ble.BleCommandEvent;
import com.zenvatra.balancingcar.balancingcar.ble.BleDevice2;
import com.zenvatra.balancingcar.balancingcar.ble.BleStateEvent;
import com.zenvatra.balancingcar.balancingcar.simple.SimpleFragment;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.util.LogUtil;
import com.zenvatra.balancingcar.balancingcar.view.EmptyHeader;
import com.zenvatra.balancingcar.balancingcar.view.ItemAnimation;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 进行扫描蓝牙的页面
 */
public class Search3AnimFragment extends SimpleFragment {

    /**
     * ImmersionBar.setTitleBar in initViewState pads this toolbar so it sits below the status bar.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Load-more is switched off in initView, so a pull-down calling onRefresh is the normal way a
     * new scan starts.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lvDevices)
    RecyclerView lvDevices;

    /**
     * Shows the looping search GIF, and checkP also uses it as the anchor view for its Snackbar.
     */
    @BindView(R.id.centerImage)
    GifImageView centerImage;

    // 文本显示连接状态:已连接、未连接、读取中......
    @BindView(R.id.state_text)
    IconTextView state_text;

    // 右上角的清除设备按钮
    @BindView(R.id.clear_ble)
    IconTextView clear_ble;

    // Recycle的适配器
    private BleTextItemAdapter itemAdapter;
    // 设备列表
    private List<BleDevice2> lstDevices = new ArrayList<>();
    // 蓝牙适配器
    private BluetoothAdapter btAdapt;
    /**
     * Set right after registerReceiver in initView and cleared in onDestroyView, so
     * unregisterReceiver runs only while a registration exists; Android throws
     * IllegalArgumentException when unregistering a receiver that is not registered.
     */
    private boolean receiverRegistered;

    // 当Recycle列表为空时,显示空View
    private View emptyView;
    /**
     * 搜索蓝牙信号
     */
    private void searchBle() {
        // While btAdapt is still null, the adapter is fetched first, and the listing and
        // discovery below then run on the same call. initSearchBle assigns btAdapt before
        // calling here.
        if (btAdapt == null) {
            btAdapt = BluetoothAdapter.getDefaultAdapter();
        }
        if (btAdapt != null) {
            // When the adapter is off, it is switched on and this call returns before listing or
            // discovery, and nothing in this method restarts the search afterwards.
            int bleState = btAdapt.getState();
            if (bleState == BluetoothAdapter.STATE_OFF) {
                Toast.makeText(mContext, "请打开蓝牙", Toast.LENGTH_SHORT).show();
                btAdapt.enable();
                return;
            }
            // A discovery still running from an earlier pass is cancelled so that startDiscovery
            // below begins a fresh one.
            if (btAdapt.isDiscovering()) {
                btAdapt.cancelDiscovery();
            }
            // Emptying the list and notifying the adapter makes every pass start with no rows, so
            // old results do not linger on screen.
            lstDevices.clear();
            itemAdapter.notifyDataSetChanged();
            // Bonded devices are listed first and flagged bonded (true); only addresses starting
            // with 22:11:22 and having a non-empty name qualify, so "22:11:22:AB:CD:EF" named
            // "Car" is added while "11:22:33:AB:CD:EF" is skipped.
            Set<BluetoothDevice> bondedDevices = btAdapt.getBondedDevices();
            for (Object obj : bondedDevices.toArray()) {
                BluetoothDevice device = (BluetoothDevice) obj;
                String address = device.getAddress();
                if (address.startsWith("22:11:22") && !TextUtils.isEmpty(device.getName())) {
                    BleDevice2 d = new BleDevice2(true, "星驰", device.getAddress());
                    // 过滤不发出平衡车广播的设备
                    if (!device.getName().contains("Apple")) {
                        // A row is added only when no existing row has the same address.
                        for (BleDevice2 devc : itemAdapter.getData()) {
                            if (devc.getAddress().equals(d.getAddress())) {
                                return;
                            }
                        }
                        itemAdapter.addData(d);
                    }
                }
            }
            LogUtils.e("本机蓝牙：" + btAdapt.getAddress());
            // 开始搜索
            btAdapt.startDiscovery();
        }
    }


    public static Search3AnimFragment newInstance() {
        Search3AnimFragment fragment = new Search3AnimFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search3_anim;
    }

    /**
     * 控件View的状态
     */
    @Override
    protected void initViewState() {
        // Places the toolbar below the status bar for the immersive layout.
        ImmersionBar.setTitleBar(getActivity(), toolbar);
        // 加载搜索动画
        try {
            // The GIF is read from assets, and an IOException is only logged, which leaves the
            // centre image empty.
            GifDrawable gifFromAssets = new GifDrawable(mContext.getAssets(), "ble_search_icon.gif");
            gifFromAssets.start();
            centerImage.setImageDrawable(gifFromAssets);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This view is shown by itemAdapter when the list has no rows; initView attaches it only
        // if it is non-null at that point.
        emptyView = View.inflate(mContext, R.layout.ble_item_empty, null);

        // Tapping the empty view, or its super_tv child below, calls autoRefresh, which triggers
        // onRefresh and therefore a new scan.
        emptyView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                refreshLayout.autoRefresh();
            }
        });
        emptyView.findViewById(R.id.super_tv).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                refreshLayout.autoRefresh();
            }
        });

    }

    /**
     * 初始化View事件与数据展示
     */
    @Override
    protected void initEventAndData() {
        // 顶部清除已配对BLE设备按钮
        clear_ble.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The confirm dialog appears only when at least one bonded row has no BleDevice
                // attached, meaning a classic Bluetooth bond is present.
                boolean isNeedShowDialog = false;
                for (BleDevice2 bluetoothDevice : lstDevices) {
                    if (bluetoothDevice.isBonded()) {
                        if (bluetoothDevice.getBleDevice() == null) {
                            isNeedShowDialog = true;
                            break;
                        }
                    }
                }

                if (isNeedShowDialog) {
                    new AlertDialog.Builder(mContext).setMessage("是否需要清除所有已配对的星驰设备...").setTitle("提示").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Every row flagged bonded is unpaired, BLE rows included; each device
                            // has its own try block, so one failure does not stop the loop.
                            for (BleDevice2 bluetoothDevice : lstDevices) {
                                if (bluetoothDevice.isBonded()) {
                                    try {
                                        BluetoothDevice btDevice = btAdapt.getRemoteDevice(bluetoothDevice.getAddress());
                                        // A stop command is posted before each unpairing.
                                        EventBus.getDefault().post(new BleCommandEvent(null, "stop"));
                                        removeBond(btDevice.getClass(), btDevice);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // The current refresh is closed first, and a new one starts after 250
                            // ms so the list is rebuilt without the removed bonds.
                            refreshLayout.finishRefresh();
                            refreshLayout.autoRefresh(250);
                        }
                    }).setNegativeButton("取消", null).show();
                }
            }
        });

        // initView must run before checkPer because the search that checkPer may start writes into
        // itemAdapter, which initView creates.
        initView();
        checkPer();
    }

    /**
     * 初始化可绑定的蓝牙设备
     */
    private void initView() {

        // 没有底部刷新
        refreshLayout.setEnableLoadmore(false);
        // 空白头部
        refreshLayout.setRefreshHeader(new EmptyHeader(mContext));
        // 设置Recycle适配器
        itemAdapter = new BleTextItemAdapter(lstDevices);

        // 开启动画
        ItemAnimation animation = new ItemAnimation();
        itemAdapter.openLoadAnimation(animation);

        // RecycleView初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        itemAdapter.openLoadAnimation();
        lvDevices.setLayoutManager(layoutManager);
        lvDevices.setAdapter(itemAdapter);
        // The empty view exists only if initViewState has already inflated it.
        if (emptyView != null) {
            itemAdapter.setEmptyView(emptyView);
        }
        // 没有头部
        itemAdapter.setHeaderAndEmpty(false);
        // 条目点击监听
        lvDevices.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Before connecting, classic discovery, the BLE scan and every BLE connection are
                // all stopped.
                if (btAdapt.isDiscovering()) {
                    btAdapt.cancelDiscovery();
                }
                // 结束扫描
                BleManager.getInstance().cancelScan();
                BleManager.getInstance().disconnectAllDevice();

                // The position indexes lstDevices, the same list that was handed to the adapter.
                BleDevice2 btDevice = lstDevices.get(position);
                Log.e("address", btDevice.getAddress());
                // Rows without a BleDevice are classic devices. An unbonded one posts state 2,
                // shown as "connecting", and starts pairing; the receiver's BOND_BONDED branch
                // then connects it. An already bonded one connects at once, and a device in
                // BOND_BONDING takes neither branch.
                if (btDevice.getBleDevice() == null) {
                    BluetoothDevice remoteDevice = btAdapt.getRemoteDevice(btDevice.getAddress());
                    try {
                        if (remoteDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                            // 提交订阅对象
                            EventBus.getDefault().post(new BleStateEvent(remoteDevice, 2));
                            // 尝试配对
                            createBond(remoteDevice.getClass(), remoteDevice);
                        } else if (remoteDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                            // 连接
                            connect(remoteDevice);// 客户端连接
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // BLE4连接方式
                    connectBLE4(btDevice.getBleDevice());
                }
            }
        });
        /**
         * 当上拉到底部时会执行
         */
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int bottomHeight, int extendHeight) {
                super.onFooterReleasing(footer, percent, offset, bottomHeight, extendHeight);
                // Releasing the footer after pulling it past 70% of its range starts a refresh
                // after 300 ms.
                if (percent > 0.7) {
                    refreshLayout.autoRefresh(300);
                }

            }
        });
        // SmartRefreshLayout 刷新控件设置
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {// 加载更多时,会执行
                // Same three steps as onRefresh, and a pull-down refresh is then started after 200
                // ms.
                searchBle();
                //设置是否开启模糊搜索功能
                setScanRule();
                //开始搜索
                startScan();

                // 200毫秒后自动刷新
                refreshlayout.autoRefresh(200);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {// 当下拉时执行
                // The order matters: setScanRule configures BleManager before startScan uses that
                // rule.
                searchBle();
                //设置是否开启模糊搜索功能
                setScanRule();
                //开始搜索
                startScan();

                // 5000毫秒后结束刷新
                lvDevices.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshlayout != null) {
                            refreshlayout.finishRefresh();
                            refreshlayout.finishLoadmore();
                        }
                    }
                }, 5000);
            }
        });

        // 注册搜索设备广播
        IntentFilter localIntentFilter = new IntentFilter();
        // These strings are the values of ACTION_FOUND, ACTION_BOND_STATE_CHANGED,
        // ACTION_SCAN_MODE_CHANGED and ACTION_STATE_CHANGED; only the first two are handled in
        // onReceive.
        localIntentFilter.addAction("android.bluetooth.device.action.FOUND");
        localIntentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        localIntentFilter.addAction("android.bluetooth.adapter.action.SCAN_MODE_CHANGED");
        localIntentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        // The receiver is registered on the host activity, not the fragment, so onDestroyView has
        // to unregister it.
        mActivity.registerReceiver(searchDevices, localIntentFilter);
        receiverRegistered = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering when the view is destroyed stops broadcasts from reaching a receiver whose
        // views are gone.
        if (receiverRegistered) {
            mActivity.unregisterReceiver(searchDevices);
            receiverRegistered = false;
        }
    }


    /**
     * 初始化搜索模块
     */
    private void initSearchBle() {
        // BleManager is initialised with the application context, with logging off, five reconnect
        // attempts and an 8000 ms connect timeout.
        BleManager.getInstance().init(App.getInstance());
        BleManager.getInstance().enableLog(false).setReConnectCount(5).setConnectOverTime(8000);

        // 初始化系统默认的BlueToothAdapter
        btAdapt = BluetoothAdapter.getDefaultAdapter();
        //结束任何搜索
        BleManager.getInstance().cancelScan();
        //搜索经典蓝牙
        searchBle();
        //设置是否开启模糊搜索功能
        setScanRule();
        //开始搜索
        startScan();
    }


    /**
     * 广播接收器
     */
    private BroadcastReceiver searchDevices = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every extra in the broadcast is logged by key, which reads getExtras() before the
            // action is checked.
            String action = intent.getAction();
            Bundle b = intent.getExtras();
            Object[] lstName = b.keySet().toArray();
            for (int i = 0; i < lstName.length; i++) {
                String keyName = lstName[i].toString();
                Log.e(keyName, String.valueOf(b.get(keyName)));
            }
            BluetoothDevice device = null;
            // 搜索发现设备时，取得设备的信息；注意，这里有可能重复搜索同一设备
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                Log.d("SearchAnimFragment", "搜索到设备......");

                // Only unbonded devices are taken from discovery and flagged false, because bonded
                // ones were already listed by searchBle; the same address prefix and non-empty
                // name rules apply.
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if ((device.getBondState() == BluetoothDevice.BOND_NONE)) {
                    // 过滤出平衡车
                    String address = device.getAddress();
                    // 目前平衡车蓝牙地址 通用格式为 ：22:11:22
                    if (address.startsWith("22:11:22")) {
                        if (!TextUtils.isEmpty(device.getName())) {
                            // 发现的设备
                            BleDevice2 d = new BleDevice2(false, "星驰", device.getAddress());

                            // 过滤不发出平衡车广播的设备
                            if (!device.getName().contains("Apple")) {
                                // Discovery can report the same device more than once, so the
                                // address check skips repeats.
                                for (BleDevice2 devc : itemAdapter.getData()) {
                                    if (devc.getAddress().equals(d.getAddress())) {
                                        return;
                                    }
                                }
                                itemAdapter.addData(d);
                            }
                        }
                    }
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // The device is not filtered, so any device that reaches BOND_BONDED is passed to
                // connect; the other states are only logged.
                switch (btDevice.getBondState()) {
                    case BluetoothDevice.BOND_NONE:
                        // 取消配对
                        Log.d("SearchAnimFragment", "取消配对");
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        Log.d("SearchAnimFragment", "正在配对......");
                        // 正在配对
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Log.d("SearchAnimFragment", "完成配对");
                        // 完成配对
                        connect(btDevice);// 客户端连接
                        break;
                }
            } else if (intent.getAction().equals(BluetoothDevice.ACTION_PAIRING_REQUEST)) {
                // 配对请求不做处理
            }
        }
    };


    /**
     * BLE4.0设备连接
     *
     * @param d
     */
    private void connectBLE4(BleDevice d) {
        // 把内容发送出去
        EventBus.getDefault().post(d);
    }

    /**
     * BLE3.0设备状态改变
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BleStateEvent event) {
        // Brings the status text in front of the GIF so it stays visible. States map as 0 not
        // connected in white, 1 failed in red, 2 connecting in white with the pop animation, and 3
        // connected in yellow.
        state_text.bringToFront();
        switch (event.getState()) {
            case 0:
                state_text.setTextColor(Color.WHITE);
                state_text.setText("未连接");
                break;
            case 1:
                state_text.setTextColor(Color.RED);
                state_text.setText("连接失败");
                break;
            case 2:
                state_text.setTextColor(Color.WHITE);
                // IconTextView renders the braces markup as a spinning circle icon in front of the
                // text.
                state_text.setText("{fa-circle-o-notch spin} 正在连接");
                starConnAnim();
                break;
            case 3:
                state_text.setTextColor(Color.YELLOW);
                state_text.setText("连接成功");
                // 更新主Activity中的页面
                MainActivity m = (MainActivity) mActivity;
                m.updateMainPage();
                break;
        }
    }

    /**
     * 关闭 刷新 按钮状态
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        // Only "tab_onRepeat" is handled, and its paramObj must be an Integer; tab index 0 closes
        // the refresh indicator and other indexes are ignored.
        switch (event.getTypeText()) {
            case "tab_onRepeat":
                int index = (int) event.getParamObj();
                if (index != 0) return;
                refreshLayout.finishRefresh();
                break;
        }
    }


    // 正在连接设备的动画
    private void starConnAnim() {
        // The guard skips the animation when the view is no longer bound.
        if (state_text == null) return;

        // The set's 350 ms duration applies to each child. The scale runs through the keyframes 0,
        // 5, 2, 2, 2, 1, so the text pops large and settles at normal size while alpha fades from
        // 0 to 1.
        AnimatorSet alphaSet = new AnimatorSet();
        alphaSet.setDuration(350);
        alphaSet.setInterpolator(new AccelerateDecelerateInterpolator());

        List<Animator> animators = new ArrayList<>();
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(state_text, "ScaleX", 0.0f, 5.0f, 2f, 2.0f, 2.0f, 1.0f);
        animators.add(scaleXAnim);

        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(state_text, "ScaleY", 0.0f, 5.0f, 2f, 2.0f, 2.0f, 1.0f);
        animators.add(scaleYAnim);

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(state_text, "Alpha", 0.0f, 1.0f);
        animators.add(alphaAnim);

        alphaSet.playTogether(animators);
        alphaSet.start();

    }


    // 请求运行时的权限申请
    // ===========================================================================================================
    @AfterPermissionGranted(1176)
    private void checkPer() {

        // Request code for the location settings screen; onActivityResult declares the same 1177
        // to recognise the return.
        final int SETTING_GPS_REQUEST = 1177;
        String[] perms = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION};
        // The annotation makes EasyPermissions call checkPer again once request 1176 is fully
        // granted, so this branch runs after a successful grant.
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            // Already have permission, do the thing

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //版本在23之上(6.0或者以上)
                if (!checkGPSIsOpen()) {
                    // On Android 6.0 and later, a GPS provider that is off leads to a
                    // non-cancelable dialog; Cancel does nothing, and Settings opens the location
                    // settings screen with request 1177.
                    new AlertDialog.Builder(mContext)
                            .setTitle(R.string.notifyTitle)
                            .setMessage(R.string.gpsNotifyMsg)
                            .setNegativeButton(R.string.cancel,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                            .setPositiveButton(R.string.setting,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(
                                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivityForResult(intent, SETTING_GPS_REQUEST);
                                        }
                                    })
                            .setCancelable(false)
                            .show();
                } else {
                    //设备已经打开GPS,此时进行蓝牙扫描搜索
                    initSearchBle();
                }

            } else {
                //版本位于23以下(6.0以下),直接进行蓝牙扫描搜索
                initSearchBle();
            }
        } else {
            // Do not have permissions, request them now
            initSearchBle();
            // The search is started even before permissions are granted, and the request is then
            // made with code 1176 so that a full grant calls checkPer again.
            EasyPermissions.requestPermissions(this,
                    "请不要拒绝我们善意的权限请求,谢谢.\n\n需要赋予以下权限才能保证程序的正常运行:\n\n1.SD卡写入与读取\n2.读取手机配置信息\n3.粗略的定位\n4.蓝牙开关",
                    1176, perms);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Some permissions have been denied
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            return;
        }
        EasyPermissions.requestPermissions(this,
                "请不要拒绝我们善意的权限请求,谢谢.\n\n需要赋予以下权限才能保证程序的正常运行:\n\n1.SD卡写入与读取\n2.读取手机配置信息\n3.粗略的定位\n4.蓝牙开关",
                1176, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.READ_PHONE_STATE
                        , Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    /**
     * 检测GPS是否打开
     *
     * @return
     */
    private boolean checkGPSIsOpen() {
        boolean isOpen;
        LocationManager locationManager = (LocationManager)
                mContext.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS off. Only the GPS provider is checked, so
        // network-only location also counts as off.
        if (locationManager == null)
            return false;
        isOpen = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final int SETTING_GPS_REQUEST = 1177;
        switch (requestCode) {
            case SETTING_GPS_REQUEST:
                // Coming back from settings with GPS on runs the full search initialisation,
                // starting both classic discovery and the BLE scan.
                if (checkGPSIsOpen()) {
                    initSearchBle();
                }
                break;
        }
    }

    private void startScan() {
        try {
            // The scan uses the rule most recently set by setScanRule.
            BleManager.getInstance().scan(
                    new com.clj.fastble.callback.BleScanCallback() {
                        @Override
                        public void onLeScan(BleDevice bleDevice) {
                            super.onLeScan(bleDevice);
                        }

                        @Override
                        public void onScanStarted(boolean success) {
                        }

                        @Override
                        public void onScanFinished(List<BleDevice> scanResultList) {
                        }

                        @Override
                        public void onScanning(BleDevice bleDevice) {
                            // 发现的BLE设备
                            BleDevice2 d = new BleDevice2(true, "星驰-BLE4.0", bleDevice.getMac(), bleDevice);
                            for (BleDevice2 devc : itemAdapter.getData()) {
                                if (devc.getAddress().equals(d.getAddress())) {
                                    return;
                                }
                            }
                            itemAdapter.addData(d);

                        }
                    });
        } catch (Exception e) {
            // If the scan throws, the exception is logged and a stop command is posted.
            e.printStackTrace();
            EventBus.getDefault().post(new BleCommandEvent(null, "stop"));
        }
    }

    private void setScanRule() {
        // Name matching is set to fuzzy (true) against two fixed broadcast names, and the scan
        // stops after 10000 ms.
        com.clj.fastble.scan.BleScanRuleConfig scanRuleConfig = new com.clj.fastble.scan.BleScanRuleConfig.Builder()
                .setDeviceName(true, "For Apple", "Fop Apple")   // 只扫描指定广播名的设备
                .setScanTimeOut(10000)          // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }
    // ===========================================================================================================


    /**
     * 动态请求权限
     *
     * @param isNeedOpenSearchThread
     */
    @Deprecated
    private void checkP(boolean isNeedOpenSearchThread) {
        // All five permissions must already be granted for the search to start straight away, and
        // only when isNeedOpenSearchThread is true.
        boolean allowLocalAndExternal = HiPermission.checkPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                && HiPermission.checkPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && HiPermission.checkPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                && HiPermission.checkPermission(mContext, Manifest.permission.READ_PHONE_STATE)
                && HiPermission.checkPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);

        if (allowLocalAndExternal) {
            // 需要权限就放这打开
            if (isNeedOpenSearchThread) {
                // 蓝牙搜索
                initSearchBle();
            }
        } else {
            // Each permission is paired with a label and an icon for the HiPermission request
            // dialog.
            List<PermissionItem> permissonItems = new ArrayList<PermissionItem>();
            permissonItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "SD卡写入", R.drawable.permission_ic_storage));
            permissonItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "SD卡的读取", R.drawable.permission_ic_storage));
            permissonItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE, "读取手机设置信息", R.drawable.permission_ic_sensors));
            permissonItems.add(new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, "粗略的定位", R.drawable.permission_ic_location));
            permissonItems.add(new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, "蓝牙开关", R.drawable.permission_ic_location));


            // onFinish starts the search under the same flag once the requests complete, and
            // onClose shows a long Snackbar on centerImage.
            HiPermission.create(mContext)
                    .title("请您授予必要的手机权限\n方可正常使用本软件")
                    .permissions(permissonItems)
                    .filterColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, mContext.getTheme()))
                    .msg("干干净净，不拿用户一分一毫。")
                    .style(R.style.PermissionBlueStyle)
                    .checkMutiPermission(new PermissionCallback() {
                        @Override
                        public void onClose() {
                            Log.i("", "onClose");
                            LogUtil.log("用户关闭权限申请");
                            Snackbar.make(centerImage, "您已拒绝权限申请", Snackbar.LENGTH_LONG).show();
                        }

                        @Override
                        public void onFinish() {
                            LogUtil.log("所有权限申请完成");
                            // 一定记得手动处理权限申请逻辑
                            if (isNeedOpenSearchThread) {
                                // 蓝牙搜索
                                initSearchBle();
                            }
                        }

                        @Override
                        public void onDeny(String permission, int position) {
                            Log.i("", "onDeny");
                        }

                        @Override
                        public void onGuarantee(String permission, int position) {
                            Log.i("", "onGuarantee");
                        }
                    });
        }
    }


    /**
     * BLE3.0连接设备
     *
     * @param device
     */
    private void connect(BluetoothDevice device) {
        // 把内容发送出去
        EventBus.getDefault().post(new BleCommandEvent(device));
    }

    /**
     * 与设备配对
     *
     * @param clsShow
     * @return
     */
    static public boolean createBond(Class clsShow, BluetoothDevice btDevice) throws Exception {
        // Looks up the public no-argument createBond method on the given class by reflection,
        // invokes it on btDevice and unboxes the Boolean result; reflection exceptions go to the
        // caller, which catches them in the item click handler.
        Method createBondMethod = clsShow.getMethod("createBond");
        Boolean returnValue = (Boolean) createBondMethod.invoke(btDevice);
        return returnValue.booleanValue();
    }

    /**
     * 与设备解除配对
     */
    static public boolean removeBond(Class btClass, BluetoothDevice btDevice) throws Exception {
        // Works the same way for removeBond, and the clear-button handler catches failures for
        // each device separately.
        Method removeBondMethod = btClass.getMethod("removeBond");
        Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice);
        return returnValue.booleanValue();
    }

    /**
     * 设置蓝牙设备连接密码
     *
     * @param clsShow
     * @return
     */
    static public boolean setPin(Class clsShow, BluetoothDevice btDevice, String str) throws Exception {
        try {
            // The PIN string is converted with the platform default charset and passed to the
            // declared setPin(byte[]) method. Every exception is caught and logged, so the method
            // returns true whatever the outcome.
            Method setPinMethod = clsShow.getDeclaredMethod("setPin", byte[].class);
            Boolean returnValue = (Boolean) setPinMethod.invoke(btDevice, new Object[]{str.getBytes()});
            Log.e("returnValue", "" + returnValue);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    static public boolean cancelPairingUserInput(Class clsShow, BluetoothDevice btDevice)
            throws Exception {
        // Invokes the no-argument cancelPairingUserInput method by reflection and returns its
        // Boolean result; any reflection exception is thrown to the caller.
        Method createBondMethod = clsShow.getMethod("cancelPairingUserInput");
        Boolean returnValue = (Boolean) createBondMethod.invoke(btDevice);
        return returnValue.booleanValue();
    }

}

/*
 * Sends Wi-Fi credentials to a Bluetooth-linked remote through EventBus frames and shows the
 * result. The user either picks an SSID from a scanned list or types it by hand, then enters a
 * password. The send button posts the name and password as one frame and starts a 30-second
 * countdown. ReceivedFrame replies then update the status text, and if the countdown runs out
 * first a timeout is shown. A broadcast receiver is registered when the fragment becomes visible
 * and unregistered when it becomes invisible; it reacts to Wi-Fi being enabled or to new scan
 * results by requesting permissions and reading results. The list, the SSID set and lastScanCount
 * are shared between the scan reader and the refresh button.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import com.clj.fastble.utils.HexUtil;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.SimpleItem;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceInfo;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceState;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ReceivedFrame;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TextItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleRemoteFragment extends SwipeBackBaseFragment<BleAdvancePresenter>
        implements DeviceContract.View {

    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.real_head)
    FrameLayout realHead;
    @BindView(R.id.connect_btn)
    SuperTextView connectBtn;
    @BindView(R.id.st_add)
    SuperTextView stAdd;
    @BindView(R.id.stv_refresh)
    SuperTextView stvRefresh;
    @BindView(R.id.stv_input)
    SuperTextView stvInput;
    @BindView(R.id.lv_recycler)
    RecyclerView lvRecycler;
    @BindView(R.id.cv_countdownView)
    CountdownView cvCountdownView;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.ll_refresh)
    LinearLayout llRefresh;
    @BindView(R.id.ll_wifi)
    LinearLayout llWifi;
    @BindView(R.id.et_wifi_pwd)
    EditText etWifiPwd;
    @BindView(R.id.et_wifi_name)
    EditText etWifiName;
    @BindView(R.id.tv_states)
    TextView tvStates;
    /**
     * A new receiver is created each time onSupportVisible runs. It stays null until the fragment
     * is first shown.
     */
    private WifiBroadcastReceiver wifiReceiver;
    /**
     * Holds the size of the last scan result list that was read. scanWifiNetworks skips all work
     * when a new read has the same size, and refresh resets this to 0 so that the next non-empty
     * read goes through.
     */
    private int lastScanCount = 0;

    /**
     * When isOpen is true, shrinks the list from its current height to 0 and fades it from 1 to 0.
     * When false, grows it to 200dp and fades it from 0 to 1. The null check covers calls that
     * arrive after the views are unbound.
     */
    private void animateWifiList(boolean isOpen) {
        if(lvRecycler == null) {
            return;
        }
        // 使用ViewAnimator动画库切换列表的位移和透明度
        ViewAnimator
                .animate(lvRecycler)
                .waitForHeight()
                .height(lvRecycler.getHeight(), isOpen ? 0 :
                        SizeUtils.dp2px(200))
                .alpha(isOpen ? 1f : 0f, !isOpen ? 1f : 0f)
                .duration(400)
                .start();
    }

    /**
     * Filled by setupFragmentComponent. It is passed to PermissionUtil and also returned from
     * getRxPermissions.
     */
    @Inject
    RxPermissions rxPermissions;
    private TextItemAdapter adapter;
    /**
     * Holds the raw, untrimmed SSIDs already added to the list, so repeats are skipped across scan
     * reads. Refresh clears it together with items.
     */
    private Set<String> scannedSsids = new HashSet<>();
    /**
     * Backing list for the adapter. It is sorted in place after each scan read that changes the
     * list.
     */
    private List<SimpleItem> items = new ArrayList<>();

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    public static BleRemoteFragment newInstance() {
        return new BleRemoteFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectBleRemote(this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * These contract callbacks do nothing in this fragment.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void handleResult(ResponseResult responseResult) {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showSuccess(String message) {
    }

    @Override
    public void handleDeviceResult(ResponseResult responseResult) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_remote;
    }

    /**
     * When the keyboard appears, the list always collapses. When it hides, the list reopens only
     * if the manual input panel llWifi is gone, so typing in manual mode leaves the list
     * collapsed.
     */
    private void onKeyboardVisibilityChanged(boolean isPopup, int keyboardHeight) {
        // 键盘弹出时隐藏WiFi列表，键盘收起时显示WiFi列表
        if (isPopup) {
            animateWifiList(true);

        } else {
            if (llWifi.getVisibility() == View.GONE) {
                animateWifiList(false);

            }
        }
    }
        /**
         * Needs the bound views, so it must run after view binding. It wires the keyboard-aware
         * immersion bar, the countdown timeout, the list and all click handlers.
         */
        @Override
    protected void initView() {

        // 带键盘高度回调
         mImmersionBar.titleBar(realHead).setOnKeyboardListener((isPopup, keyboardHeight) -> onKeyboardVisibilityChanged(isPopup,keyboardHeight)).keyboardEnable(true, 18).init();

        // Runs when the 30 s countdown started by sendWifiConfig ends before a final reply
        // arrives. It reports a timeout, shows the send button again and hides the countdown.
        cvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                //倒计时结束
                tvStates.setText("网络配置超时！！！");
                stAdd.setVisibility(View.VISIBLE);
                cvCountdownView.setVisibility(View.GONE);
                ViewAnimator
                        .animate(connectBtn)
                        .alpha(1, 0f, 1f)
                        .rotation(0,360)
                        .duration(1000)
                        .start();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        lvRecycler.setLayoutManager(manager);
        lvRecycler.setHasFixedSize(true);
        // TextItemAdapter 负责为 RecyclerView 提供 WiFi 列表项的数据绑定和视图渲染
        adapter = new TextItemAdapter(items);
        lvRecycler.setAdapter(adapter);
        lvRecycler.setFocusableInTouchMode(false);
        lvRecycler.requestFocus();
        // Copies the picked SSID into both tvTag and etWifiName. sendWifiConfig reads only
        // etWifiName, so a picked name is used even while the manual panel is hidden.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.e("------");
                tvTag.setText(items.get(position).getTag());
                etWifiName.setText(items.get(position).getTag());
                tvTag.requestFocus();
            }
        });

        // Resets items, scannedSsids and lastScanCount together so that the next read rebuilds the
        // list from empty. requestPermissionsAndScan still does nothing while the manual panel is
        // visible.
        stvRefresh.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                items.clear();
                scannedSsids.clear();
                lastScanCount = 0;
                adapter.notifyDataSetChanged();
                tvTag.setText("");
                // 重新请求权限并开始扫描
                requestPermissionsAndScan();
            }
        });
        // Switches between manual input and the scanned list. The button text names the mode you
        // would switch to next. Leaving manual mode copies the typed name into tvTag.
        stvInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(llWifi.getVisibility() ==View.VISIBLE){
                    stvInput.setText("手写输入");
                    llWifi.setVisibility(View.GONE);
                    animateWifiList(false);
                    llRefresh.setVisibility(View.VISIBLE);
                    tvTag.setHint("选择WIFI名称");
                    tvTag.setText(etWifiName.getText());
                    hideSoftInput();
                }else {
                    stvInput.setText("自动搜索");
                    llWifi.setVisibility(View.VISIBLE);
                    animateWifiList(true);
                    llRefresh.setVisibility(View.GONE);
                    tvTag.setText("");
                    tvTag.setHint("输入WIFI信息");

                }
            }
        });
        // sendWifiConfig validates the input before anything is sent.
        stAdd.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                sendWifiConfig();
            }
        });

        // With a Bluetooth link active, asks for confirmation first. It then posts a 0x22 frame
        // with payload {1,0,0,0}, posts a "stop" device-info event, disconnects all BLE devices
        // and returns to page zero. Without a link it goes straight to page zero. Both branches
        // cast context to MainActivity, so the fragment must be hosted there.
        connectBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (AppStateManager.getSharedInstance().isConnectBle()) {
                    new AlertDialog.Builder(context)
                            .setMessage("是否断开遥控器？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    byte[] bytes = new byte[]{1, 0, 0, 0};
                                    EventBus.getDefault().post(new SendDataComm((byte) (0x22), bytes, true));

                                    EventBus.getDefault().post(new BluetoothDeviceInfo(null, "stop"));
                                    BleManager.getInstance().disconnectAllDevice();
                                    ((MainActivity) context).showPageZero();
                                }
                            }).setNegativeButton("取消", null).show();
                } else {
                    ((MainActivity) context).showPageZero();
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Returns early before binding or while manual input is shown. Otherwise it requests the Wi-Fi
     * and location permissions. When they are granted, it reads results only if
     * startWifiScanIfEnabled returns true; otherwise it hides the spinner and shows a snackbar.
     * Denials are ignored silently.
     */
    private void requestPermissionsAndScan() {
        if (llWifi == null || llWifi.getVisibility() == View.VISIBLE) {
            return;
        }
        String[] permissions = {
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    if (BleCameraAddFragment.startWifiScanIfEnabled(activity)) {
                                scanWifiNetworks();
                    } else {
                        pbLoading.setVisibility(View.INVISIBLE);
                        ArmsUtils.snackbarText("WIFI处于关闭状态或权限获取失败");
                    }
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                }

                @Override
                public void onRequestPermissionFailure(List<String> deniedPermissions) {
                }
            }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler(), permissions);

    }


    /**
     * 读取WiFi扫描结果并更新列表
     */
    public void scanWifiNetworks() {

        // The adapter is set in initView, so a broadcast that arrives earlier is ignored.
        if (adapter == null)
            return;

        // 1. 获取WifiManager
        WifiManager wifiManager = BleCameraAddFragment.getWifiManager(activity);
        if (wifiManager == null) {
            return;
        }
        // If the radio is off, enabling it is requested before the results are read.
        if (!wifiManager.isWifiEnabled())
            wifiManager.setWifiEnabled(true);

        // 2. 获取扫描结果
        List<ScanResult> scanResults = wifiManager.getScanResults();
        Logger.e(scanResults.size() + "--");
        // 3. 检查扫描结果数量是否有变化
        int size = scanResults.size();
        // Example: if the previous read saw 12 results and this one also sees 12, the method
        // returns without updating the list, even if the networks changed. After a refresh the
        // count is 0, so any non-empty read proceeds.
        if (lastScanCount == size) {
            return;
        }
        lastScanCount = scanResults.size();

        // 4. 遍历并添加到列表（去重）
        for (ScanResult scanResult : scanResults) {
            // Results with an empty SSID, such as hidden networks, are not listed.
            if (TextUtils.isEmpty(scanResult.SSID)) {
                continue;
            }

            if (scannedSsids.contains(scanResult.SSID)) {
                continue;
            }

            // 5. 创建UI数据对象并添加到列表
            SimpleItem item = new SimpleItem.Builder().tag(scanResult.SSID.trim()).id(scanResult.level).build();
            adapter.addData(item);
            scannedSsids.add(scanResult.SSID);
        }

        // 6. 通知列表刷新
        adapter.notifyDataSetChanged();
        // Sorts by SSID with a Chinese-locale Collator, so names follow that locale's collation
        // instead of raw character codes. The comparator returns the sign of the comparison.
        Collator instance = Collator.getInstance(Locale.CHINA);
        Collections.sort(items, (o1, o2) -> {
            if (instance.compare(o1.getTag(), o2.getTag()) > 0) {
                return 1;
            } else if (instance.compare(o1.getTag(), o2.getTag()) < 0) {
                return -1;
            } else {
                return 0;
            }

        });
        // Shows the spinner for 4000 ms after each read that changed the list. The runnable is
        // posted on a view, so it runs on the UI thread, and it checks pbLoading in case the views
        // were unbound in the meantime.
        pbLoading.setVisibility(View.VISIBLE);
        stvInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pbLoading != null) {
                    pbLoading.setVisibility(View.INVISIBLE);
                }
            }
        }, 4000);

    }


    /**
     * Requires a non-empty name and a password of at least 8 characters before sending. Example:
     * name "home" with password "12345678" becomes "home^&12345678", which is sent as function
     * 0x24.
     */
    private void sendWifiConfig() {
        String wifi = etWifiName.getText().toString();
        String pwd = etWifiPwd.getText().toString();

        if (TextUtils.isEmpty(wifi)) {
            ToastUtils.showShort("请输入WIFI名称");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入WIFI密码");
            return;
        }
        if (pwd.length() < 8) {
            ToastUtils.showShort("WIFI密码不得小于8位");
            return;
        }

        // getBytes uses the platform default charset, so non-ASCII names are encoded with that
        // charset.
        byte[] bytes = (wifi + "^&" + pwd).getBytes();
        // 日志中只输出WIFI名称，不输出密码
        Logger.e("配置网络的内容为：" + HexUtil.formatHexString(wifi.getBytes(), true));
        EventBus.getDefault().post(new SendDataComm((byte) (0x24), bytes, true));
        cvCountdownView.setVisibility(View.VISIBLE);
        tvStates.setVisibility(View.VISIBLE);

        // Starts the 30000 ms countdown. A 0x15 reply with a final status stops it; otherwise
        // onEnd in initView reports the timeout.
        cvCountdownView.start(30000);
        tvStates.setText("正在配置网络...\n");
        tvStates.setVisibility(View.VISIBLE);
        hideSoftInput();

    }


    // 1. 定义广播接收器
    public class WifiBroadcastReceiver extends BroadcastReceiver {
        /**
         * Both handled actions call requestPermissionsAndScan, so neither does anything while
         * manual input is shown. NETWORK_STATE_CHANGED_ACTION is registered too but takes no
         * branch here.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // If the extra is missing it defaults to 0. Only WIFI_STATE_ENABLED leads to a
                // scan.
                int wifiState = intent.getIntExtra(
                        WifiManager.EXTRA_WIFI_STATE,
                        0
                );
                switch (wifiState) {
                    case WifiManager.WIFI_STATE_ENABLED:
                        // WiFi已启用，自动触发权限请求和扫描
                        requestPermissionsAndScan();
                        break;
                }
            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(
                    intent.getAction())) {
                // WiFi扫描结果可用，自动触发权限请求和扫描
                requestPermissionsAndScan();
            }
        }
    }

    /**
     * Runs on the main thread. State 3 sets the auto-connected flag and spins the connect button.
     * State 0 clears the status text and spins the button. All other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BluetoothDeviceState event) {
        int state = event.getState();
        Logger.e("stade---" + state);
        switch (state) {
            case 3:
                AppStateManager.getSharedInstance().setAutoConnected(true);
                ViewAnimator
                        .animate(connectBtn)
                        .alpha(1, 0f, 1f)
                        .rotation(0, 360)
                        .duration(1000)
                        .start();
                break;
            case 0:
                tvStates.setText("");
                ViewAnimator
                        .animate(connectBtn)
                        .alpha(1, 0f, 1f)
                        .rotation(0, 360)
                        .duration(1000)
                        .start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // wifiReceiver is null until the fragment has been shown once. This unregisters the
        // receiver registered in onSupportVisible.
        if(wifiReceiver != null) {
            mActivity.unregisterReceiver(wifiReceiver);
        }
    }

    /**
     * WIFI_STATE_CHANGED_ACTION is a sticky broadcast, so registering delivers the current state
     * right away. If Wi-Fi is already enabled, every show therefore triggers a permission request
     * and a scan read.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        
        // 清除输入框焦点
        if (etWifiName != null) {
            etWifiName.clearFocus();
            etWifiPwd.clearFocus();
        }
        
        // 2. 创建广播接收器
        wifiReceiver = new WifiBroadcastReceiver();

        // 3. 注册接收器
        IntentFilter filter = new IntentFilter();

        // WiFi状态变化的广播
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);

        // WiFi连接状态变化的广播
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        // WiFi扫描结果可用的广播
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

        mActivity.registerReceiver(wifiReceiver, filter);
    }

    //接收回复
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceivedFrame event) {
        // 只处理地址码为1的设备
        if (event.getAddrCode() != 1) {
            return;
        }
        // 处理配网返回结果
        if (event.getFunction() == 0x15) {
            // For function 0x15, a first buffer byte of 3 means keep waiting with the countdown
            // running. A byte of 1 or 2 sets the success or failure message, and any other value
            // still ends the wait below.
            if (event.getBuffer()[0] == 3) {
                tvStates.setText("正在配置网络...");
                return;
            } else if (event.getBuffer()[0] == 0x01) {
                tvStates.setText("配网信息已发送成功，请重启遥控器！");
                ToastUtils.showShort("配网信息已发送成功，请重启遥控器！");
            }
            if (event.getBuffer()[0] == 0x02) {
                tvStates.setText("网络配置失败");
                ToastUtils.showShort("网络配置失败");
            }
            // Runs for every 0x15 reply except 3. It shows the send button again and stops the
            // countdown, so the timeout in onEnd does not fire.
            stAdd.setVisibility(View.VISIBLE);
            cvCountdownView.stop();
            cvCountdownView.setVisibility(View.GONE);
        }
    }

}

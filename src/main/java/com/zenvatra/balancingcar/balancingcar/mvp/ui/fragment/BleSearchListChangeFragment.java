/*
 * Lists nearby Bluetooth LE devices that are recognised as car types and lets the user pick one to
 * connect to. A pull-to-refresh, also fired automatically once the view is set up, starts a
 * FastBle scan. Each hit is classified from its name and scan-record bytes, stored in the shared
 * devices list and shown by the adapter. Tapping a row's connect button marks that row as
 * connecting and posts its MAC over EventBus, and later device-state events clear those marks; the
 * scan is cancelled when the view is destroyed.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.utils.HexUtil;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppConfig;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BleScanResult;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceState;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.MacAddressHolder;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.BleSimpleItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HorizontalDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class BleSearchListChangeFragment extends SwipeBackBaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.lv_recycler)
    RecyclerView lvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backs the adapter directly, so changes made here appear only after the adapter is notified.
     */
    private List<BleScanResult> devices = new ArrayList<>();
    private BleSimpleItemAdapter adapter;


    public static SwipeBackBaseFragment newInstance() {
        BleSearchListChangeFragment fragment = new BleSearchListChangeFragment();
        return fragment;
    }

    /**
     * Every scan hit arrives in onScanning, which sets the device type and then either replaces or
     * appends a list entry.
     */
    private void startBleScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // The type starts as the default state, which means "not recognised". A name match
                // sets it to connectStateOne, and a scan-record marker then overrides that.
                int currentDevice = AppConfig.connectState;
                // A null or empty name becomes "", so the substring checks below cannot fail on a
                // device without a name.
                String bleName = TextUtils.isEmpty(bleDevice.getName()) == true ? "" : bleDevice.getName();
                if (bleName.contains("For Apple") || bleName.contains("Aerlang APP") || bleName.contains("Fop Apple")) {
                    currentDevice = AppConfig.connectStateOne;
                }
                // The per-MAC flag is reset to false on every hit and set back to true only when
                // the second marker is found, so it always follows the latest scan record.
                PreferenceStore.getInstance().putBoolean("BLE_LAST_IS_4" + bleDevice.getMac(), false);
                // Look for known byte markers in the scan record to tell the device type
                char[] charArray = ConvertUtils.bytes2Chars(bleDevice.getScanRecord());
                // The loop stops at the first marker found. For example, a record containing 0xFF,
                // 0x87, 0x1F gives connectStateThree and stores true for this MAC.
                for (int i = 0; i < charArray.length; i++) {
                    // The i + 2 bound keeps the two following reads inside the array when 0xFF is
                    // near the end.
                    if (charArray[i] == 0x00ff && i + 2 < charArray.length) {
                        if (charArray[i + 1] == 0x86 && charArray[i + 2] == 0x1D) {
                            currentDevice = AppConfig.connectStateTwo;
                            break;
                        }
                    }
                    if (charArray[i] == 0x00ff && i + 2 < charArray.length) {
                        if (charArray[i + 1] == 0x87 && charArray[i + 2] == 0x1F) {
                            currentDevice = AppConfig.connectStateThree;
                            PreferenceStore
                                    .getInstance()
                                    .putBoolean("BLE_LAST_IS_4" + bleDevice.getMac(), true);
                            break;
                        }
                    }
                }

                // Devices that match neither a name nor a marker are dropped without being listed
                // or logged.
                if (currentDevice == AppConfig.connectState) {
                    return;
                }
                if (bleDevice.getMac().startsWith("22:11:22") || currentDevice != AppConfig.connectState) {
                    BleScanResult scanResult = new BleScanResult(
                            true,
                            true,
                            bleDevice.getRssi(),
                            currentDevice,
                            false,
                            bleDevice.getDevice(),
                            bleDevice.getMac(), false);

                    // Entries are deduplicated by MAC. A repeated device replaces its old entry in
                    // place, with its fresh RSSI and type, and returns early. Only unseen MACs are
                    // appended through addData.
                    for (int i = 0; i < devices.size(); i++) {
                        BleScanResult screenResult = devices.get(i);
                        if (screenResult.getBleMac().equals(bleDevice.getMac())) {
                            devices.set(i, scanResult);
                            adapter.notifyDataSetChanged();
                            Timber.e("----替换重复 new ble--");
                            return;
                        }
                    }
                    adapter.addData(scanResult);
                }
                Timber.e(bleDevice.getMac() + "ble info:--" + HexUtil.formatHexString(bleDevice.getScanRecord(), true) + "设备类型" + currentDevice + bleName);
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // The view field is checked because the scan can still be finishing after the view
                // it was bound to is gone.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


    /**
     * Pushes a fresh instance of this screen onto the caller's fragment stack.
     */
    public static void launch(SwipeBackBaseFragment fragmentIntface) {
        fragmentIntface.start(newInstance());
    }

    @Override
    protected void initView() {
        setToolbar(toolbar, "更换连接设备");
        adapter = new BleSimpleItemAdapter(devices);
        adapter.openLoadAnimation(new AlphaInAnimation());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        lvRecycler.setLayoutManager(linearLayoutManager);
        lvRecycler.setAdapter(adapter);
        lvRecycler.setHasFixedSize(true);
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration
                .Builder(mContext)
                .color(Color.LTGRAY)
                .size(1)
                .build();
        lvRecycler.addItemDecoration(divider);
        adapter.setHeaderAndEmpty(false);
        adapter.setOnItemChildClickListener(this);

        // Every pull-to-refresh starts a new scan. The refresh indicator stops only when
        // onScanFinished calls finishRefresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                startBleScan();
            }
        });
        // Starts the first refresh, and through it the first scan, 500 ms after the view is set
        // up, so the user does not have to pull down.
        refreshLayout.autoRefresh(500);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the scan here keeps later scan callbacks from updating the adapter of a view
        // that no longer exists.
        BleManager.getInstance().cancelScan();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the connect button inside a row reacts; other child clicks are ignored.
        if (view.getId() == R.id.st_connect) {
            BleScanResult scanResult = devices.get(position);
            scanResult.setConnecting(true);
            devices.set(position, scanResult);
            // RecyclerView throws if it is notified while computing layout, so in that case the
            // refresh is skipped and the flag shows at the next redraw.
            if (!lvRecycler.isComputingLayout()) {
                this.adapter.notifyDataSetChanged();
            }
            Timber.e(scanResult.getBleMac());
            // Connecting happens wherever MacAddressHolder is received; this screen only sends the
            // MAC and waits for state events.
            EventBus.getDefault().post(new MacAddressHolder(scanResult.getBleMac()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BluetoothDeviceState event) {
        int state = event.getState();
        Timber.e("stade---" + state);
        // Clear the connecting flag of every listed device for these states
        if (state == 0 || state == 3 || state == 4 || state == 5) {
            for (BleScanResult scanResult : devices) {
                scanResult.setConnecting(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        Timber.e("BleSearchListChangeFragment---init");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_car_search_change;
    }
}

/*
 * Finds nearby Bluetooth devices whose address starts with "22:11:22" and lists them, pairs or
 * connects the one the user taps, and shows the connection state it receives as BleStateEvent
 * posts. initEventAndData prepares the views, and checkP runs initSearchBle once location
 * permission is granted. initSearchBle builds itemAdapter over lstDevices, registers searchDevices
 * and starts a refresh, whose onRefresh calls searchBle. searchBle lists the bonded matches and
 * starts discovery, and the receiver adds each unbonded match it finds. A tap either starts
 * bonding, with the receiver calling connect when bonding completes, or calls connect at once;
 * connect only posts a BleCommandEvent.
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
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.barlibrary.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.adapter.BleTextItemAdapter;
import com.zenvatra.balancingcar.balancingcar.ble.BleCommandEvent;
import com.zenvatra.balancingcar.balancingcar.ble.BleDevice2;
import com.zenvatra.balancingcar.balancingcar.ble.BleStateEvent;
import com.zenvatra.balancingcar.balancingcar.simple.SimpleFragment;
import com.zenvatra.balancingcar.balancingcar.util.LogUtil;
import com.zenvatra.balancingcar.balancingcar.util.ScreenUtil;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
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

@Deprecated
public class Search2AnimFragment extends SimpleFragment {
    /**
     * These views are set by Search2AnimFragment_ViewBinding and set back to null in its unbind,
     * so code that runs late, such as starConnAnim, checks them for null.
     */
    @BindView(R.id.centerImage)
    GifImageView centerImage;
    @BindView(R.id.lvDevices)
    RecyclerView lvDevices;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.state_text)
    IconTextView state_text;
    @BindView(R.id.clear_ble)
    IconTextView clear_ble;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;


    /**
     * itemAdapter wraps this same list, so getData, addData and clear all change the rows on
     * screen, and the row position in the item click listener is used as an index into this list.
     */
    private List<BleDevice2> lstDevices = new ArrayList<>();
    /**
     * Created only in initSearchBle, which also registers searchDevices, so a non-null value means
     * the receiver is registered.
     */
    private BleTextItemAdapter itemAdapter;
    private View emptyView;

    /**
     * Bluetooth is not supported when getDefaultAdapter returns null; searchBle tries to fetch it
     * again on each refresh.
     */
    private BluetoothAdapter btAdapt;
    /**
     * Handles the broadcasts registered in initSearchBle: ACTION_FOUND adds devices, a bond-state
     * change to BOND_BONDED with a matching address leads to connect, and any other action is only
     * logged.
     */
    private BroadcastReceiver searchDevices = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle b = intent.getExtras();
            Object[] lstName = b.keySet().toArray();

            // 显示所有收到的消息及其细节
            for (int i = 0; i < lstName.length; i++) {
                String keyName = lstName[i].toString();
                Log.e(keyName, String.valueOf(b.get(keyName)));
            }

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {//found device
                Log.d("SearchAnimFragment", "搜索到设备......");
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Only unbonded devices pass here, with the matching prefix and a non-empty name;
                // bonded ones are added by searchBle with the bonded flag set to true. A device
                // named "Apple…" with a matching address is still dropped below.
                if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE&&
                        bluetoothDevice.getAddress().startsWith("22:11:22")&&
                        !TextUtils.isEmpty(bluetoothDevice.getName())){
                    // The row gets a fixed label rather than the device name, and false as its
                    // bonded flag, so the clear button ignores it.
                    BleDevice2 device2 = new BleDevice2(false,"云行", bluetoothDevice.getAddress());
                    if(!bluetoothDevice.getName().contains("Apple")){
                        // Discovery can report one address more than once, so the address is
                        // matched against the rows already listed and a repeat adds no second row.
                        List<BleDevice2> data = itemAdapter.getData();
                        boolean exit = false;
                        for (BleDevice2 device : data) {
                            if(device.getAddress().equals(device2.getAddress())){
                                exit = true;
                                break;
                            }
                        }
                        if(!exit){
                            itemAdapter.addData(device2);
                        }
                    }

                }

            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {//bondstate changed
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                switch (bluetoothDevice.getBondState()){
                    case BluetoothDevice.BOND_BONDING:
                        Log.d("SearchAnimFragment", "正在配对......");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Log.d("SearchAnimFragment", "完成配对");
                        // Completing the bond started by a tap leads straight to connect, so the
                        // user taps only once; bonds to addresses without the prefix are ignored.
                        if (bluetoothDevice.getAddress().startsWith("22:11:22")) {
                            connect(bluetoothDevice);
                        }
                        break;
                    case BluetoothDevice.BOND_NONE:
                        Log.d("SearchAnimFragment", "取消配对");
                    default:
                        break;
                }
            } else if (intent.getAction().equals("android.bluetooth.device.action.PAIRING_REQUEST")) {

            }
        }
    };
    @Override
    protected void initViewState() {
    }

    /**
     * Creates the fragment with no arguments.
     */
    public static Search2AnimFragment newInstance() {
        return new Search2AnimFragment();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroyView() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this runs only if initSearchBle ran. Nulling itemAdapter stops a second call from
        // unregistering twice.
        if (itemAdapter != null) {
            mActivity.unregisterReceiver(searchDevices);
            itemAdapter = null;
        }
        super.onDestroyView();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search2_anim;
    }
    @Override
    protected void initEventAndData() {
        // Adjusts the toolbar for the immersive status bar handled by ImmersionBar.
        ImmersionBar.setTitleBar(getActivity(),toolbar);
        try {
            // If the asset can't be read, the stack trace is printed and setup goes on with no
            // image.
            GifDrawable gifFromAssets = new GifDrawable( mContext.getAssets(), "sign_icon.gif" );//加载gif动画
            gifFromAssets.start();
            centerImage.setImageDrawable(gifFromAssets);
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Built before checkP so that initSearchBle can attach it. A tap on it or on its super_tv
        // child starts a refresh, which runs a new scan.
        emptyView = View.inflate(mContext, R.layout.ble_item_empty, null);
        emptyView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                refreshLayout.autoRefresh();
            }
        });
        emptyView.findViewById(R.id.super_tv).setOnClickListener(new SingleClickListener(){
            @Override
            protected void onSingleClick(View v) {
                refreshLayout.autoRefresh();
            }
        });


        // Asks for confirmation only when at least one listed row is flagged as bonded. On
        // confirm, for each bonded row it ends any running refresh, posts a "stop" command,
        // removes the bond by reflection and schedules a refresh after 250 ms. The delay means
        // lstDevices is not cleared by searchBle while this loop still iterates it on the main
        // thread.
        clear_ble.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                boolean bonded = false;
                for (BleDevice2 device : lstDevices) {
                    if(device.isBonded()){
                        bonded = true;
                        break;
                    }
                }

                if(bonded){
                    new AlertDialog.Builder(mContext).setMessage("是否需要清除所有已配对的云行设备...").setTitle("提示").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            for (BleDevice2 device : lstDevices) {
                                if(device.isBonded()){

                                    BluetoothDevice btDevice = btAdapt.getRemoteDevice(device.getAddress());
                                    try {
                                        if (refreshLayout.isRefreshing()) {
                                            refreshLayout.finishRefresh();
                                        }
                                        EventBus.getDefault().post(new BleCommandEvent(null,"stop"));
                                        removeBond(btDevice.getClass(), btDevice);
                                        refreshLayout.autoRefresh(250);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }).setNegativeButton("取消", null).show();
                }


            }
        });
        // Passing true makes initSearchBle run once the permissions are in place.
        checkP(true);
    }

    private void initSearchBle() {
        // Load-more is switched off; EmptyHeader replaces the default pull-down header.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setRefreshHeader(new EmptyHeader(mContext));

        btAdapt = BluetoothAdapter.getDefaultAdapter();
        itemAdapter = new BleTextItemAdapter(lstDevices);
        itemAdapter.openLoadAnimation(new ItemAnimation());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        itemAdapter.openLoadAnimation();
        lvDevices.setLayoutManager(layoutManager);
        lvDevices.setAdapter(itemAdapter);
        if (emptyView != null) {
            itemAdapter.setEmptyView(emptyView);
        }
        // With false, the empty view is not shown together with header views.
        itemAdapter.setHeaderAndEmpty(false);

        // Discovery is cancelled before pairing or connecting. An unbonded device gets state 2
        // (shown as connecting) and a createBond call, and the receiver connects once bonding
        // completes. A bonded device is connected at once. A device still in BOND_BONDING is left
        // alone. Exceptions from the reflective call are only printed.
        lvDevices.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (btAdapt.isDiscovering()) {//正在搜索设备
                    btAdapt.cancelDiscovery();
                }


                BleDevice2 device = lstDevices.get(position);
                Log.e("address", device.getAddress());
                BluetoothDevice btDevice = btAdapt.getRemoteDevice(device.getAddress());
                try {
                    if (btDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                        // 2: 正在连接
                        EventBus.getDefault().post(new BleStateEvent(btDevice, 2));
                        createBond(btDevice.getClass(), btDevice);
                    } else if (btDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                        connect(btDevice);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onFooterPulling(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {
                super.onFooterPulling(footer, percent, offset, footerHeight, extendHeight);
                // Pulling the footer past half its height (percent above 0.5) starts a refresh
                // after 300 ms.
                if (percent > 0.5) {
                    refreshLayout.autoRefresh(300);
                }
            }

        });
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Scans and then starts a refresh 200 ms later, whose onRefresh scans again.
                searchBle();
                refreshlayout.autoRefresh(200);
            }
            @Override
            public void onRefresh(final RefreshLayout layout) {
                // The header is closed after a fixed 3000 ms whether discovery has finished or
                // not; discovery keeps running, and the receiver keeps adding rows after the
                // header closes.
                searchBle();
                lvDevices.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (layout != null) {
                            layout.finishRefresh();
                            layout.finishLoadmore();
                        }
                    }
                }, 3000);
            }
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);// 用BroadcastReceiver来取得搜索结果
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // The two adapter actions reach onReceive, where they are only logged and match no branch.
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mActivity.registerReceiver(searchDevices, filter);
        // Starts the first scan through onRefresh.
        refreshLayout.autoRefresh();
    }

    /**
     * Needs itemAdapter, so it must only run after initSearchBle.
     */
    private void searchBle() {
        //获得BluetoothAdapter 如果bluetoochAdapter为空则说明设备不支持蓝牙
        if (null == btAdapt) {
            // The adapter is fetched again, and this refresh ends without a scan; the next refresh
            // can scan if an adapter was found.
            btAdapt = BluetoothAdapter.getDefaultAdapter();
            return;
        }
        //检查蓝牙是否开启 没有开启则开启蓝牙
        int s = btAdapt.getState();
        // With Bluetooth off it asks the system to enable it and returns without scanning, so the
        // user has to refresh again once Bluetooth is on.
        if (s == BluetoothAdapter.STATE_OFF) {
            Toast.makeText(mContext, "请打开蓝牙", Toast.LENGTH_SHORT).show();
            btAdapt.enable();
            return;
        }
        // Cancelling a running discovery lets startDiscovery below begin a fresh one.
        if (btAdapt.isDiscovering()) {//正在搜索设备
            btAdapt.cancelDiscovery();
        }
        // Old rows are cleared and shown as cleared before the bonded devices are added again.
        lstDevices.clear();
        itemAdapter.notifyDataSetChanged();

        Set<BluetoothDevice> devices = btAdapt.getBondedDevices();/*获得已配对的设备*/
        Object[] lstDevice = devices.toArray();
        for (int i=0; i<lstDevice.length; i++) {
            BluetoothDevice device = (BluetoothDevice)lstDevice[i];
            // Bonded devices use the same prefix, name and "Apple" rules as the receiver, but are
            // added with bonded set to true, which enables the clear button.
            if(device.getAddress().startsWith("22:11:22")&&!TextUtils.isEmpty(device.getName())){
                BleDevice2 device2 = new BleDevice2(true,"云行", device.getAddress());
                if(!device.getName().contains("Apple")){
                    List<BleDevice2> data = itemAdapter.getData();
                    for (BleDevice2 d : data) {
                        if(d.getAddress().equals(device2.getAddress())){
                            return;
                        }
                    }
                    itemAdapter.addData(device2);
                }

            }
        }
        LogUtils.e("本机蓝牙：" + btAdapt.getAddress());
        // Discovery runs in the background; its results arrive as ACTION_FOUND broadcasts to
        // searchDevices.
        btAdapt.startDiscovery();/*开始搜索设备*/
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the view can be updated here.
     * States 0 to 3 stand for not connected, failed, connecting and connected; any other value
     * leaves the text as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BleStateEvent event) {
        // Raised above its siblings so the entry animation for state 2 draws over the list.
        state_text.bringToFront();
        switch (event.getState()){
            case 0:
                state_text.setTextColor(Color.GRAY);
                state_text.setText("未连接");
                break;
            case 1:
                state_text.setTextColor(Color.RED);
                state_text.setText("连接失败");
                break;
            case 2:
                state_text.setTextColor(Color.GRAY);
                // IconTextView draws the braced token as a spinning icon in front of the text.
                state_text.setText("{fa-circle-o-notch spin} 正在连接");
                starConnAnim();

                break;
            case 3:
                state_text.setTextColor(Color.BLACK);
                state_text.setText("连接成功");
                ((MainActivity)mActivity).updateMainPage();
                break;
        }
    }

    /**
     * Plays four animations together over 300 ms: the scale goes 0 to 5 to 1, the view drops from
     * half the screen height above its place, and it fades in. For a 1920 px screen, h is 960, so
     * it starts 960 px higher.
     */
    private void starConnAnim() {
        if (state_text == null) return;
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        ArrayList<Animator> arr = new ArrayList<>();
        arr.add(ObjectAnimator.ofFloat(state_text, "ScaleX", 0f, 5f, 1f));
        arr.add(ObjectAnimator.ofFloat(state_text, "ScaleY", 0f, 5f, 1f));
        int h = (ScreenUtil.getInstance(mActivity).screenHeight / 2);
        arr.add(ObjectAnimator.ofFloat(state_text, "TranslationY", -h, 0f));
        arr.add(ObjectAnimator.ofFloat(state_text, "Alpha",0f, 1f));
        set.playTogether(arr);
        set.start();
    }

    //检测权限  查找的时候需要权限
    private void checkP(final boolean detail){
        boolean b = HiPermission.checkPermission(mContext, "android.permission.ACCESS_COARSE_LOCATION");
        if(!b){
            List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
            permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "SD卡写入", R.drawable.permission_ic_storage));
            permissionItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "SD卡的读取", R.drawable.permission_ic_storage));
            permissionItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE, "读取手机设置信息", R.drawable.permission_ic_sensors));
            permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, "粗略的定位", R.drawable.permission_ic_location));
            permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, "蓝牙开关", R.drawable.permission_ic_location));
            HiPermission.create(mContext)
                    .title("请您授予必要的手机权限\n方可正常使用本软件")
                    .permissions(permissionItems)
                    .filterColor(ResourcesCompat.getColor(getResources(),R.color.colorPrimary,mContext.getTheme()))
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
                            if(detail){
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
        }else{
            if(detail){
                initSearchBle();
            }
        }
    }

    //连接蓝牙
    private void connect(BluetoothDevice device) {
        EventBus.getDefault().post(new BleCommandEvent(device));
    }

    //绑定设备
    public static boolean createBond(Class btClass, BluetoothDevice btDevice)
            throws Exception {
        Method createBondMethod = btClass.getMethod("createBond");
        Boolean returnValue = (Boolean) createBondMethod.invoke(btDevice);
        return returnValue.booleanValue();
    }

    /* 取消绑定 */
    public static boolean removeBond(Class btClass, BluetoothDevice btDevice) throws Exception {
        Method removeBondMethod = btClass.getMethod("removeBond");
        Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice);
        return returnValue.booleanValue();
    }

    /**
     * getDeclaredMethod finds only methods declared on btClass itself, not inherited ones. The PIN
     * is encoded with the platform default charset. Every exception is printed and returns false,
     * and a null result also gives false through Boolean.TRUE.equals.
     */
    public static boolean setPin(Class btClass, BluetoothDevice btDevice, String str) throws Exception {
        try {
            Method removeBondMethod = btClass.getDeclaredMethod("setPin", byte[].class);
            Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice, new Object[]{str.getBytes()});
            Log.e("returnValue", "" + returnValue);
            return Boolean.TRUE.equals(returnValue);

        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 取消用户输入
    public static boolean cancelPairingUserInput(Class btClass,
            BluetoothDevice device)

            throws Exception {
        Method createBondMethod = btClass.getMethod("cancelPairingUserInput");
        Boolean returnValue = (Boolean) createBondMethod.invoke(device);
        return returnValue.booleanValue();
    }
}

/*
 * Shows a Bluetooth device search screen that lists matching devices and hands the chosen one off
 * for connection. After a location-permission check, it sets up a pull-to-refresh list and
 * registers a Bluetooth broadcast receiver on the host activity. It then triggers a refresh that
 * lists bonded devices and starts discovery. Devices whose address starts with a fixed prefix are
 * added to the adapter. Tapping a row, or a device finishing bonding, posts a BleCommandEvent on
 * EventBus, and BleStateEvent replies drive an animated status label. initSearchBle must run
 * before searchBle or the receiver fires, since it creates itemAdapter and btAdapt.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.adapter.BleTextItemAdapter;
import com.zenvatra.balancingcar.balancingcar.ble.BleCommandEvent;
import com.zenvatra.balancingcar.balancingcar.ble.BleDevice2;
import com.zenvatra.balancingcar.balancingcar.ble.BleStateEvent;
import com.zenvatra.balancingcar.balancingcar.simple.SimpleFragment;
import com.zenvatra.balancingcar.balancingcar.util.LogUtil;
import com.zenvatra.balancingcar.balancingcar.util.ScreenUtil;
import com.zenvatra.balancingcar.balancingcar.view.MaterialHeader;
import com.zenvatra.balancingcar.balancingcar.view.RippleBackground;
import com.zenvatra.balancingcar.balancingcar.view.ItemAnimation;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class SearchAnimFragment extends SimpleFragment {
    @BindView(R.id.centerImage)
    ImageView centerImage;
    @BindView(R.id.foundDevice)
    IconTextView foundDevice;
    @BindView(R.id.content)
    RippleBackground rippleBackground;
    @BindView(R.id.lvDevices)
    RecyclerView lvDevices;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.state_text)
    IconTextView state_text;

    //list
    private List<BleDevice2> lstDevices = new ArrayList<>();

    //适配器
    private BleTextItemAdapter itemAdapter;
    private MaterialHeader mMaterialHeader;
    private BluetoothAdapter btAdapt;
    /**
     * Set only once initSearchBle registers the receiver, which may never happen if the permission
     * dialog is closed; unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    private boolean receiverRegistered;


    public static SearchAnimFragment newInstance() {
        SearchAnimFragment searchAnimFragment = new SearchAnimFragment();
        return searchAnimFragment;
    }

    @Override
    protected void initViewState() {

    }

    /**
     * checkP(true) leads to initSearchBle either at once or after the permission dialog finishes;
     * the ripple starts 1.5 s later and checks for null because the views may have been unbound by
     * then.
     */
    @Override
    protected void initEventAndData() {
        //第一次进来
        checkP(true);
        centerImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null == rippleBackground) return;
                rippleBackground.startRippleAnimation();
            }
        }, 1500);
    }

    /**
     * 初始化查找ble
     */
    private void initSearchBle() {
        // The cast assumes the layout gives refreshLayout a MaterialHeader; any other header type
        // throws ClassCastException here.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        mMaterialHeader.setShowBezierWave(true);

        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setPrimaryColorsId(R.color.bg_gray_t, android.R.color.white);//设置主题颜色

        //查询列表
        btAdapt = BluetoothAdapter.getDefaultAdapter();
        itemAdapter = new BleTextItemAdapter(lstDevices);

        //添加动画
        itemAdapter.openLoadAnimation(new ItemAnimation());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);


        itemAdapter.openLoadAnimation();
        lvDevices.setLayoutManager(manager);
        lvDevices.setAdapter(itemAdapter);
        lvDevices.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Discovery is cancelled before connecting because an ongoing scan competes with
                // the connection attempt on the same radio.
                if (btAdapt.isDiscovering()) {
                    btAdapt.cancelDiscovery();
                }
                // The position maps straight into lstDevices, which stays in step with the adapter
                // rows because both share one list.
                BleDevice2 _bleDev = lstDevices.get(position);
                Log.e("address", _bleDev.getAddress());
                BluetoothDevice remoteDevice = btAdapt.getRemoteDevice(_bleDev.getAddress());
                try {
                    connect(remoteDevice);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Each pull runs a fresh search, stops the refresh spinner after 5 s, and after 10 s shows
        // a question icon if nothing was found; earlier pulls' timers are not cancelled, so they
        // can still fire.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout layout) {

                searchBle();
                lvDevices.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (layout != null)
                            layout.finishRefresh();
                    }
                }, 5000);
                lvDevices.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (lstDevices.size() == 0)
                            starDeviceAnim("{fa-question-circle @color/red 50sp}");

                    }
                }, 10000);
            }
        });
        //查找，蓝牙状态监听
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered on the activity and unregistered when this fragment's view is destroyed.
        mActivity.registerReceiver(searchDevices, intentFilter);
        receiverRegistered = true;


        // autoRefresh invokes onRefresh, so the first search starts as soon as setup completes.
        refreshLayout.autoRefresh();
    }

    /**
     * 搜索ble设备
     */
    private void searchBle() {
        // With no adapter it fetches one and returns without searching; the next pull-to-refresh
        // performs the search. On hardware without Bluetooth the adapter stays null.
        if (btAdapt == null) {
            btAdapt = BluetoothAdapter.getDefaultAdapter();
            return;
        }
        int state = btAdapt.getState();
        // When Bluetooth is off it asks to enable it and returns; the receiver ignores
        // ACTION_STATE_CHANGED, so searching resumes only on the next refresh.
        if (state == BluetoothAdapter.STATE_OFF) {
            Toast.makeText(mContext, "请打开蓝牙", Toast.LENGTH_SHORT).show();
            btAdapt.enable();
            return;
        }
        //Make sure we're not doing discovery anymore
        if (btAdapt.isDiscovering()) {
            btAdapt.cancelDiscovery();
        }
        //清空列表
        lstDevices.clear();
        itemAdapter.notifyDataSetChanged();
        //查找已经配对的设备,进行匹配
        Set<BluetoothDevice> bondDevices = btAdapt.getBondedDevices();

        // Bonded devices are kept only if the address has the fixed prefix, the name is non-empty
        // and lacks a fixed substring, and no equal BleDevice2 is already listed; they are flagged
        // true, discovered ones false.
        for (BluetoothDevice device : bondDevices.toArray(new BluetoothDevice[bondDevices.size()])) {
            boolean startsWith = device.getAddress().startsWith("22:11:22");
            if (startsWith && !TextUtils.isEmpty(device.getName())) {
                BleDevice2 bleDevice = new BleDevice2(true, "Velora", device.getAddress());
                if (!device.getName().contains("Apple") && lstDevices.indexOf(bleDevice) == -1)
                    itemAdapter.addData(bleDevice);

            }

        }
        LogUtils.e("本机蓝牙：" + btAdapt.getAddress());
        //搜索附近的蓝牙
        btAdapt.startDiscovery();

    }

    /**
     * ble发现动画
     */
    private void starDeviceAnim(String str) {
        if (foundDevice == null || rippleBackground == null) return;
        foundDevice.setText(str);
        foundDevice.setVisibility(View.GONE);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.setDuration(1500);
        mAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        List<Animator> animatorList = new ArrayList<>();

        animatorList.add(ObjectAnimator.ofFloat(foundDevice, "ScaleX", 0f, 1.2f, 1f));
        animatorList.add(ObjectAnimator.ofFloat(foundDevice, "ScaleY", 0f, 1.2f, 1f));

        // Example: a 1000 px ripple and random 0.3 give 300, halved to 150; if dip2px(64) is 128
        // no padding is added. 150 % 3 == 0 gives X = -50 and 150 % 4 = 2 gives Y = +50. The icon
        // therefore pops out to (-50, +50).
        int width = (int) (rippleBackground.getWidth() * Math.random());
        width = width / 2;
        // Small offsets are padded by 80 dp so the icon lands clear of the centre image.
        if (width < App.dip2px(64)) width = width + App.dip2px(80);

        animatorList.add(ObjectAnimator.ofFloat(foundDevice, "TranslationX", 0f, width % 3 == 0 ? -(width - 100) : width - 100));
        animatorList.add(ObjectAnimator.ofFloat(foundDevice, "TranslationY", 0f, width % 4 == 0 ? -(width - 100) : width - 100));

        mAnimatorSet.playTogether(animatorList);
        foundDevice.setVisibility(View.VISIBLE);
        mAnimatorSet.start();
    }

    //接收蓝牙广播
    private BroadcastReceiver searchDevices = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle b = intent.getExtras();
            // Every extra of every broadcast is logged before the action is examined.
            Object[] lstName = b.keySet().toArray();
            for (int i = 0; i < lstName.length; i++) {
                String keyName = lstName[i].toString();
                Log.e(keyName, String.valueOf(b.get(keyName)));
            }
            // 找到设备的广播
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                Log.d("SearchAnimFragment", "搜索到设备......");
                BluetoothDevice _Device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                int status = _Device.getBondState();
                //未配对的设备
                if (status == BluetoothDevice.BOND_NONE && _Device.getAddress().startsWith("22:11:22") && !TextUtils.isEmpty(_Device.getName())) {
                    BleDevice2 bleDevice = new BleDevice2(false, "Velora", _Device.getAddress());
                    if (!_Device.getName().contains("Apple") && lstDevices.indexOf(bleDevice) == -1)
                        itemAdapter.addData(bleDevice);
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice _Device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                switch (_Device.getBondState()) {
                    case BluetoothDevice.BOND_NONE:
                        Log.d("SearchAnimFragment", "取消配对");
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        Log.d("SearchAnimFragment", "正在配对......");
                        break;
                    // Reaching BOND_BONDED connects automatically, so pairing from the list leads
                    // straight into a connection request.
                    case BluetoothDevice.BOND_BONDED:
                        Log.d("SearchAnimFragment", "完成配对");
                        connect(_Device);
                        break;
                }
            }
        }
    };

    /**
     * States 0 and 1 both show failure in red, 2 shows a spinning connecting label with a drop-in
     * animation, and 3 shows success and asks MainActivity to refresh its main page. Any other
     * value leaves the label unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BleStateEvent event) {

        // Raised so the label draws above the ripple and list.
        state_text.bringToFront();
        switch (event.getState()) {
            case 0:
                state_text.setTextColor(Color.RED);
                state_text.setText("连接失败");
                break;
            case 1:
                state_text.setTextColor(Color.RED);
                state_text.setText("连接失败");
                break;
            case 2:
                state_text.setTextColor(Color.GRAY);
                state_text.setText("{fa-circle-o-notch spin} 正在连接");
                starConnAnim();
                break;
            case 3:
                state_text.setTextColor(Color.BLACK);
                state_text.setText("连接成功");
                ((MainActivity) mActivity).updateMainPage();
                break;
        }
    }

    private void starConnAnim() {
        if (state_text==null) return;
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.setDuration(300);
        mAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        List<Animator> animatorList = new ArrayList<>();
        // Over 300 ms the label grows from 0 to 5 times its size and settles at 1. At the same
        // time it drops from half a screen height above into place and fades in.
        animatorList.add(ObjectAnimator.ofFloat(state_text, "ScaleX", 0f, 5f, 1f));
        animatorList.add(ObjectAnimator.ofFloat(state_text, "ScaleY", 0f, 5f, 1f));
        int screenHeight = ScreenUtil.getInstance(mActivity).screenHeight / 2;
        animatorList.add(ObjectAnimator.ofFloat(state_text, "TranslationY", -screenHeight, 0f));
        animatorList.add(ObjectAnimator.ofFloat(state_text, "Alpha", 0f, 1f));
        mAnimatorSet.playTogether(animatorList);
        mAnimatorSet.start();
    }




    /**
     * Only coarse location is checked. If it is missing, five permissions are requested in one
     * dialog and initSearchBle runs from onFinish. If the dialog is closed, only a snackbar
     * appears and search is never set up. When detail is false, nothing beyond the permission
     * request happens.
     */
    private void checkP(final boolean detail) {
        boolean granted = HiPermission.checkPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!granted) {
            List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
            permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "SD write permission", R.drawable.permission_ic_storage));
            permissionItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "SD read permission", R.drawable.permission_ic_storage));
            permissionItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE, "Read Phone permission", R.drawable.permission_ic_phone));
            permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, "Find location permission for ble", R.drawable.permission_ic_location));
            permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, "Get location permission for ble", R.drawable.permission_ic_location));
            HiPermission.create(mContext).title("申请手机权限").permissions(permissionItems).filterColor(ResourcesCompat.getColor(this.getResources(), R.color.colorPrimary, mContext.getTheme())).msg("To protect the peace of the world, open these permissions! You and I together save the world!").style(R.style.PermissionBlueStyle).checkMutiPermission(new PermissionCallback() {
                @Override
                public void onClose() {
                    Log.i("", "onClose");
                    LogUtil.log("用户关闭权限申请");
                    Snackbar.make(foundDevice, "您已拒绝权限申请", Snackbar.LENGTH_LONG).show();
                }

                @Override
                public void onFinish() {
                    LogUtil.log("所有权限申请完成");
                    if (detail) {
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
        } else {
            if (detail) {
                this.initSearchBle();
            }
        }
    }




    /**
     * 操作服务连接
     *
     * @param device 设备
     */
    private void connect(BluetoothDevice device) {
        // This fragment opens no connection itself; whichever subscriber receives BleCommandEvent
        // performs it.
        EventBus.getDefault().post(new BleCommandEvent(device));
    }

    @Override
    public void onDestroyView() {
        // The receiver was registered on the activity, so it must be removed here or it keeps
        // referencing this fragment after its view is gone.
        if (receiverRegistered) {
            mActivity.unregisterReceiver(searchDevices);
            receiverRegistered = false;
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_anim;
    }
}

/*
 * Lists the camera devices bound to the account in a pull-to-refresh list, and lets the user add a
 * device, unbind one, redo its network setup, open a live preview or copy its serial. loadDevices
 * fetches the list from the camera SDK on a worker thread and asks for one picture per device. It
 * records each device's preview state in CameraPrewManager, then posts the list to the UI thread
 * with online devices first. The picture listener set up in initData saves each returned image to
 * the cache directory and points that device's preview entry at it. initData must run before
 * loadDevices, because loadDevices reads sdkAdapter, which initData assigns.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.galnovik.fivesmart.hwsdk.HWDevList;
import com.galnovik.fivesmart.utils.HWLog;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.CameraPrew;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.CameraPrewManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CameraVideoActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.BleCameraDevAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ClipboardUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HorizontalDividerItemDecoration;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ScollLinearLayoutManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.zenvatra.carmerasdk.adapter.YKSDKAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import timber.log.Timber;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.internal.Utils;

public class BleCameraListFragment extends SwipeBackBaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lvDevices)
    ShimmerRecyclerView lvDevices;

    /**
     * Shared SDK handle holding the SDK object, the account credentials and the device picked for
     * preview; used by the fetch, the unbind and the preview click.
     */
    private YKSDKAdapter sdkAdapter;
    /**
     * Backing list handed to the adapter by reference, so it is always refilled in place and never
     * reassigned. The UI thread writes it under its own lock, while the picture callback copies it
     * under the same lock.
     */
    private List<BleCameraDevAdapter.CameraDevItem> devices = new ArrayList<>();
    private BleCameraDevAdapter adapter;

    public static SwipeBackBaseFragment newInstance() {
        BleCameraListFragment fragment = new BleCameraListFragment();
        return fragment;
    }


    /**
     * The lock covers only starting the worker thread; the SDK fetch itself runs after the method
     * has returned.
     */
    private synchronized void loadDevices() {

        // No bound list view means no fragment view, so nothing is fetched.
        if (lvDevices == null) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The SDK writes any error text into this buffer, up to the length passed
                // alongside it.
                byte[] cErrstr = new byte[1024];
                HWDevList devList = sdkAdapter.mHWDevSdk.HwsdkMngGetDevList(sdkAdapter.mcUser, sdkAdapter.mcPwd, "zh-cn", cErrstr, cErrstr.length);
                // A missing list or a destroyed view ends the load with the current entries
                // untouched. If the view still exists, the spinner is stopped and any SDK message
                // is shown.
                if (lvDevices == null || devList == null || devList.mHWDevInfoList == null) {
                    if (lvDevices != null) {
                        lvDevices.post(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                                // The SDK's error text, if it wrote any, is shown.
                                String error = BleCameraAddFragment.bytesToTrimmedString(cErrstr);
                                if (!error.isEmpty()) {
                                    ToastUtils.showShort(error);
                                }
                            }
                        });
                    }
                    return;
                }
                HWLog.i("HwsdkMngGetDevList = " + devList.mHWDevInfoList.length);

                final List<BleCameraDevAdapter.CameraDevItem> onlineItems = new ArrayList<>();
                final List<BleCameraDevAdapter.CameraDevItem> offlineItems = new ArrayList<>();
                for (int i = 0; i < devList.mHWDevInfoList.length; i++) {
                    int devId = devList.mHWDevInfoList[i].nDevIndex;
                    // Only requests a picture; the image arrives later through onHwsdkPic, which
                    // matches it by this device index.
                    sdkAdapter.mHWDevSdk.HwsdkDevGetPic(devList.mHWDevInfoList[i].nDevIndex, 1, 0, 0, "");
                    // The int index becomes a boxed Long before the lookup, because contains
                    // compares with equals and an Integer never equals a Long.
                    boolean isOnline = YKSDKAdapter.onlineList.contains(Long.parseLong(String.valueOf(devId)));
                    CameraPrew prew = CameraPrewManager.getManager().getItem(devId);
                    // A device seen for the first time gets a fresh entry with no image path,
                    // flagged for refresh. A known device keeps its stored path and only has its
                    // refresh flag and online state updated.
                    if (prew == null) {
                        prew = new CameraPrew(devId, null, true, isOnline);
                    } else {
                        prew.setNeedRefresh(true).setOnline(isOnline);
                    }
                    CameraPrewManager.getManager().addItme(prew);
                    // Two buckets put online devices first while each group keeps SDK order; SDK
                    // order A(offline), B(online), C(offline) is shown as B, A, C.
                    if (isOnline) {
                        onlineItems.add(new BleCameraDevAdapter.CameraDevItem(devList.mHWDevInfoList[i], prew.isOnline()));
                    } else {
                        offlineItems.add(new BleCameraDevAdapter.CameraDevItem(devList.mHWDevInfoList[i], prew.isOnline()));
                    }
                }

                // The view can be destroyed while the SDK call is running.
                if (lvDevices == null) {
                    return;
                }
                lvDevices.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the UI thread, since the view can go away between post
                        // and run.
                        if (lvDevices == null) {
                            return;
                        }
                        // Same lock the picture callback takes to copy the list, so it never
                        // copies a half-filled list.
                        synchronized (devices) {
                            devices.clear();
                            devices.addAll(onlineItems);
                            devices.addAll(offlineItems);
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                    }
                });
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Starts the refresh animation after a 200 ms delay; the refresh listener then calls
        // loadDevices.
        refreshLayout.autoRefresh(200);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads on every return to this screen, so devices added or reconfigured in
        // BleCameraAddFragment show up.
        loadDevices();
    }

    @Override
    protected void initData() {

        // The address menu is reused; its action item becomes an add-device button with the icon
        // tinted black.
        toolbar.inflateMenu(R.menu.menu_shop_addr);
        Drawable editeBackDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_add);
        Drawable editeBackDrawableTint = Utils.tinting(editeBackDrawable, 0xff000000);
        toolbar.getMenu().findItem(R.id.action_manager_addr).setIcon(editeBackDrawableTint).setTitle("添加设备");
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.action_manager_addr) {
                    // Opens BleCameraAddFragment with true, index 0 and an empty serial. The
                    // network-setup click passes false with the chosen device's index and serial
                    // instead.
                    start(BleCameraAddFragment.newInstance(true, 0, ""));
                }
                return true;
            }
        });
        setupToolbarBackIcon(toolbar, "设备列表");
        setupStateViewsDefault(lvDevices);

        // The listener is set on the shared SDK singleton, and the setter returns that singleton,
        // which is stored as sdkAdapter.
        sdkAdapter = YKSDKAdapter.GetInstance(AppStateManager.getSharedInstance().getApplication())
                .setHwsdkPicDataListener(new YKSDKAdapter.HwsdkPicDataListener() {
                    @Override
                    public void onHwsdkPic(final int devIndex, final byte[] pData, int picSize) {
                        // Iterates over a copy, so file work runs without holding the lock and a
                        // reload cannot change the list mid-loop.
                        List<BleCameraDevAdapter.CameraDevItem> snapshot;
                        synchronized (devices) {
                            snapshot = new ArrayList<>(devices);
                        }
                        for (final BleCameraDevAdapter.CameraDevItem d : snapshot) {
                            // A null entry or a destroyed view stops handling of this picture
                            // entirely.
                            if (d == null || lvDevices == null) {
                                break;
                            }
                            if (d.devInfo.nDevIndex != devIndex) {
                                continue;
                            }
                            //先删除旧的再添加
                            FileUtils.deleteFilesInDirWithFilter(AppStateManager.getSharedInstance().getAppCacheDir(), new FileFilter() {
                                @Override
                                public boolean accept(File pathname) {
                                    // The underscore after the index keeps device 1 from matching
                                    // files of device 12, since "cam_12_..." does not start with
                                    // "cam_1_".
                                    if (pathname.getName().startsWith("cam_" + devIndex + "_")) {
                                        return true;
                                    }
                                    return false;
                                }
                            });

                            // The timestamp gives each picture its own name, such as
                            // cam_7_<millis>.jpg, so every update produces a new path.
                            final String savePath = AppStateManager.getSharedInstance().getAppCacheDir()
                                    + File.separator + "cam_" + devIndex + "_" + System.currentTimeMillis() + ".jpg";
                            // If the write fails, the handler returns without touching the preview
                            // entry, and the old file is already deleted.
                            if (!FileIOUtils.writeFileFromBytesByStream(savePath, pData)) {//同步写
                                return;
                            }
                            CameraPrew prew = CameraPrewManager.getManager().getItem(devIndex);
                            if (prew == null) {
                                prew = new CameraPrew();
                            }
                            // Clearing the refresh flag marks the stored image as current for this
                            // device.
                            prew.setNeedRefresh(false);
                            prew.setPath(savePath);
                            CameraPrewManager.getManager().addItme(prew);
                            // The redraw is posted to the list's thread, since the rest of this
                            // callback only does file work.
                            lvDevices.post(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                            // Device indexes are treated as unique, so handling stops at the first
                            // match.
                            break;
                        }
                    }
                });

        // The adapter shares the devices list itself, so refilling it and calling
        // notifyDataSetChanged is enough to redraw.
        adapter = new BleCameraDevAdapter(devices);
        adapter.openLoadAnimation(new AlphaInAnimation());

        // Divider color 0 is fully transparent, so items are separated by 5 dp gaps.
        lvDevices.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                .color(0)
                .size(SizeUtils.dp2px(5))
                .build());
        ScollLinearLayoutManager layoutManager = new ScollLinearLayoutManager(activity);
        lvDevices.setLayoutManager(layoutManager);
        lvDevices.setAdapter(adapter);
        lvDevices.setFocusableInTouchMode(false);
        lvDevices.requestFocus();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadDevices();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.st_unband://解绑
                        // The serial is read before the dialog opens, so a reload while it is
                        // shown cannot change which device gets unbound.
                        final String strSN = devices.get(position).devInfo.strSN;
                        ShopCouponListActivity.showInfoDialog(activity, "提示", "真的要解绑该设备吗？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The SDK unbind call runs on its own thread, like the list fetch.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        unbindDevice(strSN);
                                    }
                                }).start();
                            }
                        });
                        break;
                    case R.id.st_set_net://设置网络
                        start(BleCameraAddFragment.newInstance(false, devices.get(position).devInfo.nDevIndex, devices.get(position).devInfo.strSN));
                        break;
                    case R.id.iv_prv://预览页面
                        // Only online devices open the preview. The chosen device info is stored
                        // on the shared SDK adapter before the video screen starts.
                        if (devices.get(position).online) {
                            sdkAdapter.selectItem = devices.get(position).devInfo;
                            CameraVideoActivity.start(activity, view);
                        } else {
                            ToastUtils.showShort("设备不在线");
                        }
                        break;
                    case R.id.tv_dv_id://复制设备id
                        // Copies the device serial rather than its numeric index.
                        ClipboardUtils.copyText(devices.get(position).devInfo.strSN);
                        SnackbarUtils.with(view).setMessage("编号已拷贝").show();
                        break;
                }
            }
        });
        // Shown by the adapter whenever devices is empty, including after a load that returns no
        // devices.
        setEmptyText(0, "当前没有设备，请点击右上角添加（+）");
        adapter.setEmptyView(emptyView);
    }

    /**
     * Runs on a worker thread, and an SDK result of 0 means the unbind succeeded. On failure, the
     * SDK error text is posted to the UI thread in a dialog. On success, a toast is shown and the
     * list is reloaded so the device disappears.
     */
    private void unbindDevice(String strDevId) {
        // A 128-byte buffer receives the SDK error text, decoded and trimmed before it is shown.
        final byte[] cErrstr = new byte[128];
        int res = sdkAdapter.mHWDevSdk.HwsdkMngDelDev(sdkAdapter.mcUser, sdkAdapter.mcPwd, "zh-cn", strDevId, cErrstr, cErrstr.length);

        HWLog.i("HwsdkMngAddDev = " + res);
        if (res != 0) {
            if (lvDevices == null) {
                return;
            }
            lvDevices.post(new Runnable() {
                @Override
                public void run() {
                    ShopCouponListActivity.showCouponRules(activity, "提示", "设备解绑失败\n" + BleCameraAddFragment.bytesToTrimmedString(cErrstr));
                }
            });
        } else {
            ToastUtils.showShort("设备解绑成功");
            // Reloading refills devices from the server instead of removing the entry locally.
            loadDevices();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_camera_list;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the same add-device item to the options menu; the toolbar in initData builds its
        // own copy.
        inflater.inflate(R.menu.menu_shop_addr, menu);
        menu.findItem(R.id.action_manager_addr).setIcon(R.mipmap.icon_add).setTitle("添加设备");
        Timber.e("---------wo我掉了菜单");
    }

}

/*
 * Shows a run-tracking screen on a Baidu map for the device whose mac comes in the launch intent,
 * or else the last stored BLE address. Button clicks drive an integer run state through
 * updateRunState: 0 at first, 1 after the start countdown, 2 after pause, 3 after continue and 4
 * after end. Each change is posted as a RunStateEvent and toggles which buttons show.
 * RunRouteEvent and RunDataEvent arrive on the main thread and move the state, the location layer
 * and the drawn track. On state 4 they also trigger a map snapshot and a saved BandRunTrack
 * record.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.RunDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.MyOrientationListener;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.RunServer;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.RunDataEvent;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.RunRouteEvent;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.RunStateEvent;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandRunEndBottomDialog;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.CountdownButtonTimer;
import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

import io.realm.Realm;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import net.frakbot.jumpingbeans.JumpingBeans;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BandRunActivity extends SwipeSimpleActivity{
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    /**
     * 地图视图
     */
    @BindView(R.id.bmapView)
    MapView bmapView;
    /**
     * 历史记录按钮
     */
    @BindView(R.id.iv_band_history)
    ImageView ivBandHistory;
    @BindView(R.id.iv_band_start)
    ImageView ivBandStart;
    @BindView(R.id.iv_band_goon)
    ImageView ivBandGoon;
    @BindView(R.id.iv_band_pause)
    ImageView ivBandPause;
    @BindView(R.id.iv_band_end)
    ImageView ivBandEnd;
    @BindView(R.id.iv_map_changge)
    ImageView ivMapChangge;
    @BindView(R.id.iv_map_position)
    ImageView ivMapPosition;
    @BindView(R.id.tv_run_number)
    TextView tvRunNumber;
    /**
     * Obtained from bmapView in initMapAndListeners and set to null in onDestroy after the map
     * view is destroyed.
     */
    private BaiduMap baiduMap;
    /**
     * Last non-null fix handled by updateLocation; moveToCurrentLocation replays it before
     * recentring.
     */
    private BDLocation lastLocation;

    /**
     * Set at the end of enableLocationTracking so that its setup, including the child view
     * removal, runs once per activity.
     */
    private boolean locationLayerReady = false;
    /**
     * 当前位置的经纬度
     */
    private LatLng currentLatLng;

    /**
     * 方向传感器|罗盘
     */
    private MyOrientationListener orientationListener;
    /**
     * 罗盘当前方向
     */
    private float direction;

    /**
     * Starts at 0 and is changed only through updateRunState; onDestroy posts -1 only if it is
     * still 0.
     */
    private int runState = 0;

    /**
     * Taken from the "mac" extra, or from the stored "BLE_LAST_ADDR" when that extra is empty; it
     * goes into every posted RunStateEvent, the history launch and the saved track.
     */
    private String macAddress;

    /**
     * 启动跑步页面
     */
    public static void start(Context context,String mac) {
        Intent intent = new Intent(context, BandRunActivity.class);
        intent.putExtra("mac",mac);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as start but returns it, so the caller chooses how to launch it.
     */
    public static Intent getStartIntent(Context context,String mac){
        Intent intent = new Intent(context, BandRunActivity.class);
        intent.putExtra("mac",mac);
        return intent;
    }
    @Override
    protected void initViews() {
        initToolbarWithTitle(toolbar, "跑步");
        // Returns true for every menu item, so each click counts as handled without any action
        // taken on its id.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                item.getItemId();
                return true;
            }
        });
        initMapAndListeners();
    }


    /**
     * Each call adds a new overlay that stays on the map until baiduMap.clear(), which state 1
     * performs.
     */
    public void addMarker(LatLng latlng, int id_source) {
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(id_source);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions().position(latlng).icon(bitmap);

        baiduMap.addOverlay(option);
    }

    /**
     * Reads element 0 for the start marker, so the list must hold at least one point; then draws a
     * width-10 polyline in colormain6 through all the points.
     */
    public void drawTrack(List<LatLng> polylines) {

        addMarker(polylines.get(0), R.mipmap.icon_run_start);
        PolylineOptions ooPolyline = new PolylineOptions().width(10)
                .color(context.getResources().getColor(R.color.colormain6)).points(polylines);

        baiduMap.addOverlay(ooPolyline);
    }


    /**
     * The state is stored and the event posted before any UI change, so the event still goes out
     * when case 1 returns early, and for -1 (from onDestroy), where no case matches.
     */
    private void updateRunState(int state) {
        runState = state;
        EventBus.getDefault().post(new RunStateEvent(runState, macAddress, true, null));
        switch (runState) {
            case 0:
                ivBandStart.setEnabled(true);
                tvRunNumber.setVisibility(View.GONE);
                ivBandPause.setVisibility(View.INVISIBLE);
                ivBandEnd.setVisibility(View.INVISIBLE);
                ivBandStart.setVisibility(View.VISIBLE);
                ivBandGoon.setVisibility(View.INVISIBLE);
                break;
            case 1:
                // Skips the map clear and button changes when the views are no longer bound.
                if (tvRunNumber == null) {
                    return;
                }

                // Removes the previous run's markers and polyline so the new run starts on an
                // empty map.
                baiduMap.clear();
                tvRunNumber.setVisibility(View.GONE);
                ivBandStart.setVisibility(View.INVISIBLE);
                ivBandPause.setVisibility(View.VISIBLE);
                ivBandEnd.setVisibility(View.GONE);
                break;
            case 2:
                ivBandPause.setVisibility(View.INVISIBLE);
                ivBandEnd.setVisibility(View.VISIBLE);
                ivBandStart.setVisibility(View.INVISIBLE);
                ivBandGoon.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivBandPause.setVisibility(View.VISIBLE);
                ivBandEnd.setVisibility(View.VISIBLE);
                ivBandStart.setVisibility(View.INVISIBLE);
                ivBandGoon.setVisibility(View.INVISIBLE);
                break;
            case 4:

                // Puts the end marker at the latest known position; skipped when there has been no
                // fix yet.
                if (currentLatLng != null) {
                    addMarker(currentLatLng, R.mipmap.icon_run_end);
                }
                // Re-enables start, which the start click disabled during the countdown.
                ivBandStart.setEnabled(true);
                ivBandPause.setVisibility(View.INVISIBLE);
                ivBandEnd.setVisibility(View.INVISIBLE);
                ivBandStart.setVisibility(View.VISIBLE);
                ivBandGoon.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private double calculateDistance(LatLng latlng1, LatLng latLng2) {
        return DistanceUtil.getDistance(latlng1, latLng2);
    }

    private void initMapAndListeners() {
        // Extras are read only when present; a missing or empty "mac" falls back to the stored
        // "BLE_LAST_ADDR", default "".
        if (getIntent().getExtras() != null) {
            macAddress = getIntent().getExtras().getString("mac");
            if (TextUtils.isEmpty(macAddress)){
                macAddress=PreferenceStore.getInstance().getString("BLE_LAST_ADDR","");
            }
        }
        // Starts RunServer every time this screen sets up its map.
        startService(new Intent(this, RunServer.class));


        baiduMap = bmapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(20.0F));

        // These are the coordinates enableLocationTracking stored as strings; the "0.0" default
        // means none were stored, and either one at 0.0 skips the initial move.
        Double lat = Double.parseDouble(PreferenceStore.getInstance().getString("latitude", "0.0"));
        Double lag = Double.parseDouble(PreferenceStore.getInstance().getString("longitude", "0.0"));
        if (!lat.equals(0.0) && !lag.equals(0.0)) {
            currentLatLng = new LatLng(lat, lag);
            moveToCurrentLocation();
        }


        // Continue, end and pause map to states 3, 4 and 2.
        ivBandGoon.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                updateRunState(3);
            }
        });

        ivBandEnd.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                updateRunState(4);
            }
        });

        // Opens the track list for this device, passing false as the third argument.
        ivBandHistory.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                TrackListActivity.start(context,macAddress, false);
            }
        });

        ivBandPause.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                updateRunState(2);
            }
        });

        // Shows the countdown view, runs CountdownButtonTimer for 4000 ms in 1000 ms steps, and
        // disables start so repeat taps cannot stack; 3000 ms later it switches to state 1, which
        // hides the countdown view.
        ivBandStart.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                tvRunNumber.setVisibility(View.VISIBLE);
                new CountdownButtonTimer(4000L, 1000L, tvRunNumber, "").start();
                ivBandStart.setEnabled(false);
                ivBandStart.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateRunState(1);
                    }
                }, 3000L);
            }
        });

    }

    /**
     * Called after every location update but does its work only once, and only once currentLatLng
     * exists.
     */
    private void enableLocationTracking() {
        if (locationLayerReady) {
            return;
        }

        if (currentLatLng == null) {
            return;
        }

        //记录有效的上次位置
        PreferenceStore.getInstance().putString("latitude", String.valueOf(currentLatLng.latitude));
        PreferenceStore.getInstance().putString("longitude", String.valueOf(currentLatLng.longitude));

        //移除地图索引为 1 的子 view
        bmapView.removeViewAt(1);

        baiduMap.setMyLocationEnabled(true);

        //罗盘方向
        direction = 0;

        //方向变回调
        orientationListener = new MyOrientationListener(context);
        //方向变化实时更新
        orientationListener.setOnOrientationListener(new MyOrientationListener.OnOrientationChangedListener() {
            @Override
            public void onOrientationChanged(float x) {
                direction = x;
            }
        });
        orientationListener.start();


        //定位图层显示方式
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null);
        baiduMap.setMyLocationConfiguration(config);

        locationLayerReady = true;
    }

    /**
     * 更新当前位置
     */
    private void updateLocation(BDLocation location) {
        if (location == null) {
            return;
        }

        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());

        lastLocation = location;


        MyLocationData data = new MyLocationData.Builder()
                .direction(direction)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();

        baiduMap.setMyLocationData(data);

        bmapView.refreshDrawableState();

        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(currentLatLng));
    }

    /**
     * 移动到当前位置
     */
    private void moveToCurrentLocation() {
        // Null or exactly (0,0) means no fix yet, so a snackbar is shown instead of moving.
        if (currentLatLng == null || (currentLatLng.latitude == 0 && currentLatLng.longitude == 0)) {
            ArmsUtils.snackbarText("努力定位中，请稍后...");
            return;
        }
        // lastLocation is still null when currentLatLng came only from the stored coordinates, and
        // updateLocation then returns at once.
        updateLocation(lastLocation);
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(currentLatLng);
        baiduMap.animateMapStatus(update);
    }

    /**
     * Created lazily on the first saved run, reused for later runs, and dismissed in onDestroy.
     */
    private Dialog cacheDialog = null;

    @Override
    protected void onDestroy() {

        // Posts -1 only when no run was ever started; in any other state the last posted state is
        // left as is.
        if (runState == 0) {
            updateRunState(-1);
        }


        if (bmapView != null) {
            bmapView.onDestroy();
        }

        if (orientationListener != null) {
            orientationListener.stop();
        }

        // References are cleared after the map view is destroyed, and the superclass call comes
        // last.
        baiduMap = null;
        lastLocation = null;

        if (cacheDialog != null && cacheDialog.isShowing()) {
            cacheDialog.dismiss();

        }

        cacheDialog = null;

        super.onDestroy();
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_band_run;
    }

    @Override
    protected void onPause() {

        super.onPause();
        // Forwards the activity lifecycle to MapView.
        bmapView.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
        bmapView.onResume();
    }


    /**
     * Wired by the view binding; the first button toggles between satellite and normal map types,
     * the second recentres on the current fix.
     */
    @OnClick({R.id.iv_map_changge, R.id.iv_map_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map_changge:
                if (baiduMap.getMapType() == BaiduMap.MAP_TYPE_SATELLITE) {
                    baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                } else {
                    baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                }
                break;
            case R.id.iv_map_position:
                moveToCurrentLocation();
                break;
        }
    }

    /**
     * Applies a state received from elsewhere; updateRunState posts it again as a RunStateEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RunRouteEvent eventRunState) {
        updateRunState(eventRunState.getState());
    }

    /**
     * Every data event updates the location first; then an ended run (4) is saved, and running or
     * resumed states (1, 3) redraw the track.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RunDataEvent eventRunState) {
        Timber.e("-----收到地址回调"+getClass().getSimpleName());
        updateLocation(eventRunState.getLocation());
        enableLocationTracking();
        if (eventRunState.getState() == 4 ) {
            final long startTime = eventRunState.getStartTime();
            final long endTime = eventRunState.getEndTime();
            // The cast drops fractional metres, so 49.9 becomes 49; the check below guarantees it
            // is at least 50 before it is used as a divisor.
            final long mileage = (long) eventRunState.getMileage();

            // Short runs return before the dialog, snapshot or record are created.
            if (mileage < 50) {
                ToastUtils.showShort("距离太短,已忽略。");
                return;
            }

            ToastUtils.showShort("已跑" + eventRunState.getMileage() + "米");
            // Builds the progress dialog on first use and re-shows the same instance later.
            if (cacheDialog == null) {
                TextView textView = new TextView(context);
                textView.setText("正在缓存轨迹中...");
                textView.setPadding(20, 20, 20, 20);

                JumpingBeans.with(textView).appendJumpingDots().build();
                cacheDialog = new Dialog(context);
                cacheDialog.setContentView(textView);
                cacheDialog.show();
            } else if (!cacheDialog.isShowing()) {
                cacheDialog.show();
            }

            // The snapshot file name uses endTime, matching the scImage path stored in the record
            // below.
            saveTrackSnapshot(endTime);

            // Average uses long division before multiplying: 600000 ms over 1200 m gives
            // 600000/1200=500, then 500000; 100000 ms over 300 m gives 333, then 333000, so the
            // remainder is lost.
            RunDataManager.getManager().addItem(new BandRunTrack.Builder()
                            .mac(macAddress)
                            .uploadTime(endTime)
                            .timeCount(endTime - startTime)
                            .avgTimeCount((endTime - startTime) / mileage * 1000)
                            .scImage(AppStateManager.getSharedInstance().getAppCacheDir() + "/" + endTime + "轨迹.png")
                            .mileage(mileage)
                            .points(eventRunState.getPoints())
                            .build(),
                    new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            // On success the dialog is closed before the bottom dialog for this
                            // device and endTime opens.
                            if (cacheDialog != null && cacheDialog.isShowing())
                                cacheDialog.dismiss();
                            BandRunEndBottomDialog.showDialog(macAddress, endTime, getSupportFragmentManager());
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            ToastUtils.showShort("缓存轨迹数据失败...");
                            if (cacheDialog != null && cacheDialog.isShowing()) {
                                cacheDialog.dismiss();
                            }
                        }
                    });
        } else if (eventRunState.getState() == 1 || eventRunState.getState() == 3) {
            drawTrack(eventRunState.getTrackPoints());
        }

    }

    @SuppressLint("SdCardPath")
    private void saveTrackSnapshot(final long timestamp) {
        baiduMap.snapshot(new BaiduMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap snapshot) {
                FileOutputStream out = null;
                try {
                    File file = new File(AppStateManager.getSharedInstance().getAppCacheDir() + "/" + timestamp + "轨迹.png");

                    out = new FileOutputStream(file);
                    // The stream is flushed only when compress returns true, and is always closed.
                    if (snapshot.compress(
                            Bitmap.CompressFormat.PNG, 100, out)
                            ) {
                        out.flush();
                        out.close();
                    }
                    // The toast appears whenever no exception was thrown, even if compress
                    // returned false.
                    Toast.makeText(context,
                            "截图成功，截图保存在：" + file.toString(), Toast.LENGTH_SHORT)
                            .show();
                } catch (FileNotFoundException e) {

                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        });

    }

}

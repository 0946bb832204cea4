/*
 * Shows a map screen for GPS data, with a banner that explains a missing Bluetooth connection or
 * sign-in. initView sets up the banner, the map and an orientation listener. It then picks a mode
 * from the GPS configuration: with no iccid code it centres on the last known position, otherwise
 * it takes the bound-device path. Bus events about Bluetooth state, binding, login and logout
 * refresh the banner or the mode. showDeviceLocation records the position and heading that
 * centerOnCurrentLocation reuses, while showTrack and drawTrack clear the map and draw a route
 * with time labels.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.SnackbarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.MyOrientationListener;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceState;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;

import java.util.Date;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarMapRootFragment extends BackPressExitFragment {

    @BindView(R.id.bmapView)
    MapView bmapView;

    @BindView(R.id.iv_map_changge)
    ImageView ivMapChangge;
    @BindView(R.id.iv_map_position)
    ImageView ivMapPosition;
    @BindView(R.id.text)
    TextView tipText;
    @BindView(R.id.cv_hasconn)
    FrameLayout cvHasconn;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private BaiduMap baiduMap;
    /**
     * Last position set by showDeviceLocation; centerOnCurrentLocation does nothing while it is
     * null.
     */
    private LatLng lastLocation;
    /**
     * Latest heading from the orientation listener, used as the direction in the location data.
     */
    private float bearing;
    private MyOrientationListener orientationListener;
    private Date createdAt = new Date();


    public CarMapRootFragment() {
    }

    public static SwipeBackBaseFragment newInstance() {
        return new CarMapRootFragment();
    }

    /**
     * Opens the map on top of the caller without hiding it, using the same empty enter and exit
     * animations for push and pop.
     */
    public static void launchFrom(ISupportFragment jumpPageInterFace) {
        jumpPageInterFace.extraTransaction()
                .setCustomAnimations(R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim, R.anim.exit_anim)
                .startDontHideSelf(CarMapRootFragment.newInstance());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_car_gps_map;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(mActivity, toolbar);
        refreshConnectionState();
        initMap();
        // An empty iccid code in the GPS config means no device is bound, which also decides what
        // the position button does.
        if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getGpsConfig().getIccidCode())) {
            hasDevice = false;
            locateCurrent();
        } else {
            hasDevice = true;
            onDeviceBound();
            loadDeviceData();
        }
    }

    private void refreshConnectionState() {
        // The banner is hidden when Bluetooth is connected and a token exists. Otherwise it gets a
        // tip, but it is hidden again whenever an iccid code is set, so it stays visible only when
        // there is no such code.
        if (AppStateManager.getSharedInstance().isConnectBle() && !TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
            if (cvHasconn.getVisibility() == View.VISIBLE) {
                cvHasconn.setVisibility(View.GONE);
            }
        } else {
            if (cvHasconn.getVisibility() == View.GONE) {
                cvHasconn.setVisibility(View.VISIBLE);
            }
            tipText.setText(getConnectionTip());
            if (!TextUtils.isEmpty(AppStateManager.getSharedInstance().getGpsConfig().getIccidCode())) {
                cvHasconn.setVisibility(View.GONE);
            }
        }
    }

    private String getConnectionTip() {

        // Connected with no own user yields R.string.dadgg, not connected yields R.string.noconn,
        // and connected with a user yields an empty string.
        if (AppStateManager.getSharedInstance().isConnectBle() && AppStateManager.getSharedInstance().getUsersSelf() == null) {

            return getString(R.string.dadgg);
        } else if (!AppStateManager.getSharedInstance().isConnectBle()) {

            return getString(R.string.noconn);
        }
        return "";
    }


    @Override
    protected void initData() {

    }

    private void initMap() {
        baiduMap = bmapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Starts at zoom level 15 in the normal map type.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15.0f));
        bmapView.removeViewAt(1);
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // 方向传感器
        orientationListener = new MyOrientationListener(mActivity);
        orientationListener.setOnOrientationListener(new MyOrientationListener.OnOrientationChangedListener() {
            @Override
            public void onOrientationChanged(float x) {
                bearing = x;
            }
        });
        // The listener runs until onDestroy stops it; each reading overwrites bearing.
        orientationListener.start();

    }

    /**
     * Whether a device counts as bound; the position button uses it to choose between the device
     * path and centring on the last location.
     */
    private boolean hasDevice = false;

    @OnClick({2131296488, R.id.iv_map_changge, R.id.iv_map_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map_changge:
                // Any type other than satellite switches to satellite, so the button toggles
                // between the two.
                if (baiduMap.getMapType() == BaiduMap.MAP_TYPE_SATELLITE) {
                    baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                } else {
                    baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                }
                break;
            case R.id.iv_map_position:
                if (hasDevice) {
                    onDeviceBound();
                } else {
                    locateCurrent();
                }
                break;
        }
    }

    private void onDeviceBound() {

    }

    private void locateCurrent() {
        centerOnCurrentLocation();
    }

    //显示我的位置
    private void centerOnCurrentLocation() {
        // The progress bar is hidden even when no position is known yet.
        pbLoading.setVisibility(View.GONE);
        LatLng latLng = lastLocation;
        // A null position, or one at exactly 0,0, counts as no fix and the camera stays put; e.g.
        // (0, 113.2) still passes because one coordinate is non-zero.
        if (latLng != null && (latLng.latitude != 0 || latLng.longitude != 0)) {
            MapStatusUpdate statusUpdate = MapStatusUpdateFactory
                    .newLatLng(latLng);
            baiduMap.animateMapStatus(statusUpdate, 1000);
            // The camera animates over 1000 ms and the location icon is placed at the same point.
            BleScooterCarGpsFragment.addLocationMarker(baiduMap, mActivity, lastLocation, R.mipmap.icon_map_location);
        }
    }


    @Override
    public void onDestroy() {
        // The MapView is destroyed and the listener stopped before the base teardown. The null
        // baiduMap then makes later bus events and drawTrack return early.
        if (bmapView != null) {
            bmapView.onDestroy();
        }
        if (orientationListener != null) {
            orientationListener.stop();
        }
        baiduMap = null;
        super.onDestroy();
    }

    /**
     * Pause and resume are forwarded to the MapView so its rendering follows the fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        bmapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bmapView.onResume();
    }

    private void loadDeviceData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final BluetoothDeviceState event) {

        // Returns early when the language check reports true for this activity; otherwise states 0
        // and 3 refresh the banner and every other state is ignored.
        if (UserSetLanguageFragment.isActivityLanguageSet(mActivity)) {
            return;
        }
        switch (event.getState()) {
            case 0:
                refreshConnectionState();
                break;
            case 3:
                refreshConnectionState();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventComm event) {
        // Once onDestroy has run the map is null and events are dropped.
        if (baiduMap == null) return;

        // Each type string matches at most one branch. A bind error still marks a device as bound
        // and shows the event's parameter as the banner text.
        if (event.getTypeText().equals("scooter_has_bind_err")) {
            hasDevice = true;
            if (cvHasconn.getVisibility() == View.GONE) {
                cvHasconn.setVisibility(View.VISIBLE);
            }
            tipText.setText(event.getParamObj().toString());
        }
        // A successful bind switches the position button to the device path.
        if (event.getTypeText().equals("scooter_has_bind_ok")) {
            hasDevice = true;
            onDeviceBound();
            loadDeviceData();
        }
        if (event.getTypeText().equals("login_ok")) {

            refreshConnectionState();
        }
        if (event.getTypeText().equals("exit_user")) {
            refreshConnectionState();
        }
    }

    /**
     * Needs at least two points. points and trackList are read with the same index: each track
     * entry from index 1 on labels the point at that index with its short time, so points must
     * hold at least as many entries as trackList. The first point gets the start icon instead and
     * the last point the end icon.
     */
    public void drawTrack(List<LatLng> points, List<GpsTrack> trackList) {

        if (points.size() < 2) return;
        if (baiduMap == null) return;
        // The whole route is one polyline 10 wide in the colormain6 colour.
        PolylineOptions polylineOption = new PolylineOptions().width(10)
                .color(mActivity.getResources().getColor(R.color.colormain6)).points(points);
        baiduMap.addOverlay(polylineOption);
        for (int i = 1; i < trackList.size(); i++) {
            DistanceUtil.getDistance(points.get(i - 1), points.get(i));

            // Each time label is a small layout, inflated per point and turned into a bitmap icon
            // for its marker.
            View view = View.inflate(mActivity, R.layout.gps_item1, null);
            TextView timeText = (TextView) ToastUtils2.findView(view, R.id.tv_text);
            timeText.setText(trackList.get(i).getShortTime());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
            MarkerOptions ooB = new MarkerOptions().icon(bitmap).position(points.get(i));
            baiduMap.addOverlay(ooB);
        }
        BleScooterCarGpsFragment.addLocationMarker(baiduMap, mActivity, points.get(0), R.mipmap.icon_run_start);
        BleScooterCarGpsFragment.addLocationMarker(baiduMap, mActivity, points.get(points.size() - 1), R.mipmap.icon_run_end);
    }

    /**
     * Records the position and redraws from scratch: the map is cleared, the location data takes
     * the current bearing, the camera animates there over 1000 ms and a point marker is added. A
     * positive radius also draws a fence circle around the second coordinates with its own marker;
     * zero or less draws no fence.
     */
    private void showDeviceLocation(double latitude, double longitude, int radius, double latitude2, double longitude2, int alarm_mode) {
        lastLocation = new LatLng(latitude, longitude);
        MyLocationData locData = new MyLocationData.Builder()
                .direction(bearing)
                .latitude(latitude)
                .longitude(longitude)
                .build();
        baiduMap.clear();
        bmapView.refreshDrawableState();
        // 设置定位数据
        baiduMap.setMyLocationData(locData);
        // 使地图状态发生变化
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(lastLocation), 1000);

        BleScooterCarGpsFragment.addLocationMarker(baiduMap, mActivity, lastLocation, R.mipmap.icon_point);
        if (radius > 0) {
            LatLng fenceCenter = new LatLng(latitude2, longitude2);

            // Fill and outline share the same RGB part, with a smaller alpha for the fill, so the
            // area is fainter than its 3-wide border.
            int fillColor = 0x2021B84C;
            CircleOptions circleOptions = new CircleOptions().fillColor(fillColor).center(fenceCenter)
                    .stroke(new Stroke(3, 0x9021B84C)).radius(radius);
            baiduMap.addOverlay(circleOptions);
            BleScooterCarGpsFragment.addLocationMarker(baiduMap, mActivity, fenceCenter, R.mipmap.icon_weilan);
        }
    }

    /**
     * An error, or a track with fewer than two points, only shows a snackbar anchored to the
     * progress bar. Otherwise the map is cleared at once, drawing is posted to the map view's
     * queue to run afterwards, and the camera moves to the first point.
     */
    private void showTrack(final List<LatLng> points, final List<GpsTrack> trackList, boolean isErr) {
        if (isErr) {
            SnackbarUtils.with(pbLoading)
                    .setMessage("轨迹记录加载失败")
                    .showError();
            return;
        }
        if (points == null || trackList == null || points.size() < 2) {
            SnackbarUtils.with(pbLoading)
                    .setMessage("暂无记录")
                    .showWarning();
            return;
        }
        baiduMap.clear();
        bmapView.post(new Runnable() {
            @Override
            public void run() {
                drawTrack(points, trackList);
            }
        });
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory
                .newLatLng(points.get(0));
        baiduMap.animateMapStatus(statusUpdate);
    }

}

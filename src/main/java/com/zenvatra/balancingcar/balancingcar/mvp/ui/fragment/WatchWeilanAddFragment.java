/*
 * Edits one WatchWeilan geofence on a map screen: the user picks a center by tapping the map,
 * tapping a point of interest or pressing the current-position button, sets a radius with the seek
 * bar, and picks at most one of three alarm options. The record arrives through the arguments
 * bundle from newInstance and is read in initView, which also starts a location request and
 * restores the controls. Every change to the selected point or radius goes through
 * refreshMapOverlays, which redraws the circle and marker. Confirming writes the alarm way and
 * radius into the same record, posts it on EventBus under "watch_update_weilan" and pops the
 * fragment.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.baidu.location.LocationRequester;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.WatchWeilan;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.CheckSimpleView;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xw.repo.BubbleSeekBar;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class WatchWeilanAddFragment extends SwipeBackBaseFragment<BleAdvancePresenter>  implements DeviceContract.View {

    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    SuperTextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.bsb_fanwei)
    BubbleSeekBar bsbFanwei;
    @BindView(R.id.sb_notifition1)
    CheckSimpleView sbNotifition1;
    @BindView(R.id.sb_notifition2)
    CheckSimpleView sbNotifition2;
    @BindView(R.id.sb_notifition3)
    CheckSimpleView sbNotifition3;
    @BindView(R.id.st_true)
    SuperTextView stTrue;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.iv_now_position)
    ImageView ivNowPosition;




    /**
     * The geofence being edited; the selection handlers write latitude, longitude and place into
     * it as the user picks a point, and saveSettings adds the switch, radius and alarm way before
     * posting it.
     */
    private WatchWeilan watchWeilan;
    private BaiduMap baiduMap;
    /**
     * Center of the drawn circle; it stays null until a location arrives or a stored point is
     * used, and refreshMapOverlays draws nothing while it is null.
     */
    private LatLng selectedLatLng;

    /**
     * Last device location and its address from the location request, kept apart from the
     * selection so the current-position button can jump back to it; null means no fix has arrived
     * yet.
     */
    private LatLng currentLatLng;
    private String currentAddress;

    @Inject
    RxPermissions rxPermissions;

    /**
     * Runs only from the confirm button's listener. Latitude, longitude and place are already in
     * watchWeilan from the selection handlers, so only the switch, alarm way and radius are
     * written here.
     */
    @SuppressLint("CheckResult")
    private void saveSettings() {
        watchWeilan.setSwitchOn(true);
        // 报警方式
        int alarm = 0;
        // The checks run in order and a later match overwrites an earlier one, so the highest
        // checked option wins; the listeners in initView keep at most one checked, and with none
        // checked the alarm stays 0.
        if (sbNotifition1.isChecked()){
            alarm = 1;
        }
        if (sbNotifition2.isChecked()){
            alarm = 2;
        }
        if (sbNotifition3.isChecked()){
            alarm = 3;
        }
        watchWeilan.setAlarmWay(alarm);
        // The seek bar's integer progress is saved as the radius, the same value
        // refreshMapOverlays uses for the circle.
        watchWeilan.setRadius(bsbFanwei.getProgress());

        // The record goes back through EventBus, where a subscriber picks it out by the
        // "watch_update_weilan" key; pop() follows so the screen closes right after the post.
        EventBus.getDefault().post(new EventComm("watch_update_weilan",watchWeilan));
        pop();
    }


    /**
     * Redraws the selection: recenters the camera on selectedLatLng, draws a circle whose radius
     * is the seek bar progress plus a marker, and re-registers the drag and click listeners. It
     * runs after every change of point or radius, including from the map click listener it
     * installs.
     */
    private void refreshMapOverlays(){
        if (selectedLatLng == null){
            return;
        }
        // Clearing first removes the previous circle and marker; otherwise each slider move or tap
        // would stack another pair of overlays.
        baiduMap.clear();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(selectedLatLng));
        // 绘制圆圈
        CircleOptions circleOptions = new CircleOptions()
                .fillColor(0x30D4C918) // 圆圈的填充颜色.
                .center(selectedLatLng) // 圆圈的中心.
                .stroke(new Stroke(3, 0x40D4C918)) // 设置圆圈边框宽度和颜色
                .radius(bsbFanwei.getProgress()); // 圆圈的半径

        baiduMap.addOverlay(circleOptions); // 添加圆圈到地图中

        // 标记
        BitmapDescriptor bdA = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_map_location);

        MarkerOptions ooA = new MarkerOptions();// 创建MarkerOptions对象
        ooA.icon(bdA).position(selectedLatLng);
        baiduMap.addOverlay(ooA);

        // The drag listener only logs the marker when a drag ends; it does not change the
        // selection.
        baiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            public void onMarkerDrag(Marker marker) {
            }
            public void onMarkerDragEnd(Marker marker) {
                Logger.e("ma"+marker);
            }
            public void onMarkerDragStart(Marker marker) {
            }
        });
        // Replaces any listener set by an earlier call. A plain tap sets only the coordinates and
        // keeps the old place name, while a point-of-interest tap also takes the POI's name as the
        // place.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                selectedLatLng = latLng;
                watchWeilan.setLatitude(latLng.latitude);
                watchWeilan.setLongitude(latLng.longitude);
                refreshMapOverlays();
                ToastUtils2.showHint(mContext,"请尽量选择标志性地点~");
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                selectedLatLng = mapPoi.getPosition();
                watchWeilan.setLatitude(selectedLatLng.latitude);
                watchWeilan.setLongitude(selectedLatLng.longitude);
                watchWeilan.setPlace(mapPoi.getName());
                refreshMapOverlays();
            }
        });
        // A plain map tap leaves the place unchanged, so in that case the label keeps the previous
        // name.
        tvPlace.setText(watchWeilan.getPlace());

    }

    /**
     * Stores the record as a Serializable under the "watchWeilan" key, the same key initView reads
     * back.
     */
    public static WatchWeilanAddFragment newInstance(WatchWeilan watchWeilan) {
        WatchWeilanAddFragment fragment = new WatchWeilanAddFragment();
        Bundle args = new Bundle();
        args.putSerializable("watchWeilan",watchWeilan);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dependency injection for this fragment; it fills the @Inject fields, including
        // rxPermissions, which the location requests use.
        FragmentComponent.builder().appComponent(appComponent).view(this).build().injectWatchWeilanAdd(this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void handleResult(ResponseResult result) {

    }

    /**
     * Sets up the screen in a fixed order: reads the record (a missing one becomes a new empty
     * WatchWeilan), configures the map at zoom 17, restores the radius, wires the listeners,
     * restores the alarm choice, then picks the initial center.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        setSwipeBackEnable(true);
        setToolbar(toolbar,"设置电子围栏");
        watchWeilan = (WatchWeilan) getArguments().getSerializable("watchWeilan");
        if (watchWeilan == null){
            watchWeilan = new WatchWeilan();
        }

        baiduMap = mapView.getMap();
        mapView.removeViewAt(1); // 移除百度地图logo
        // 关闭窗口显示
        baiduMap.hideInfoWindow();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.0f));

        // A stored radius of 0 counts as unset, so the bar starts at 300; any other value, for
        // example 500, is used as is.
        bsbFanwei.setProgress(watchWeilan.getRadius() == 0 ? 300 : watchWeilan.getRadius());
        // Together, the three listeners make the options mutually exclusive. Checking one unchecks
        // the other two, and unchecking one leaves the rest alone, so it is possible for none to
        // be checked.
        sbNotifition1.setOnCheckedChangeListener(new CheckSimpleView.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    sbNotifition2.setChecked(false);
                    sbNotifition3.setChecked(false);
                }
            }
        });
        sbNotifition2.setOnCheckedChangeListener(new CheckSimpleView.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    sbNotifition1.setChecked(false);
                    sbNotifition3.setChecked(false);
                }
            }
        });
        sbNotifition3.setOnCheckedChangeListener(new CheckSimpleView.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    sbNotifition2.setChecked(false);
                    sbNotifition1.setChecked(false);
                }
            }
        });

        // 设置范围改变监听
        bsbFanwei.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Redraws on every progress change so the circle follows the slider while it is
                // dragged; before a center exists, refreshMapOverlays returns at once.
                refreshMapOverlays();
            }
            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
            }
            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });

        stTrue.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                saveSettings();
            }
        });


        ivNowPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // currentLatLng is set only by the location callbacks, so until one of them has
                // delivered a fix, the button just shows a hint.
                if (currentLatLng == null){
                    ToastUtils2.showHint(mContext,"定位失败~");
                    return;
                }
                selectedLatLng = currentLatLng;
                watchWeilan.setLatitude(selectedLatLng.latitude);
                watchWeilan.setLongitude(selectedLatLng.longitude);
                watchWeilan.setPlace(currentAddress);
                refreshMapOverlays();
            }
        });

        // Restored after the listeners are registered, so checking one option also clears the
        // other two; values other than 1 to 3 check nothing.
        int alarmType= watchWeilan.getAlarmWay();
        if (alarmType == 1){
            sbNotifition1.setChecked(true);
        }
        if (alarmType == 2){
            sbNotifition2.setChecked(true);
        }
        if (alarmType == 3){
            sbNotifition3.setChecked(true);
        }


        // A zero latitude or longitude, or an empty place, means the record has no usable point,
        // so the current location becomes both the selection and the saved point. Otherwise the
        // stored point is drawn right away, and the location request only fills currentLatLng for
        // the button.
        if (watchWeilan.getLatitude() == 0
                ||  watchWeilan.getLongitude() == 0
                || TextUtils.isEmpty(watchWeilan.getPlace())){
            // 走地图定位当前位置
            LocationRequester.getInstance().createLocationObservable(this.rxPermissions, BandReporter.getErrorHandler())
                    .compose(RxUtils.loadingTransformer(this))
                    .subscribe(new Consumer<BDLocation>() {
                        @Override
                        public void accept(BDLocation bdLocation) throws Exception {
                            // A null location leaves the selection unset and the map without
                            // overlays.
                            if (bdLocation == null){
                                ToastUtils2.showError(mContext, "地点信息获取失败");
                                return;
                            }
                            watchWeilan.setLatitude(bdLocation.getLatitude());
                            watchWeilan.setLongitude(bdLocation.getLongitude());
                            watchWeilan.setPlace(bdLocation.getAddrStr());

                            selectedLatLng = new LatLng(watchWeilan.getLatitude(), watchWeilan.getLongitude());
                            // The current fix is also kept as currentLatLng, so the
                            // current-position button can later restore this point and address.
                            currentLatLng = selectedLatLng;
                            currentAddress =  bdLocation.getAddrStr();

                            refreshMapOverlays();

                        }
                    });
        }else {
            // 直接用原来的位置
            selectedLatLng = new LatLng(watchWeilan.getLatitude(), watchWeilan.getLongitude());
            refreshMapOverlays();
            // This fix does not move the selection or touch watchWeilan; it only feeds the
            // current-position button.
            LocationRequester.getInstance().createLocationObservable(this.rxPermissions, BandReporter.getErrorHandler())
                    .compose(RxUtils.loadingTransformer(this))
                    .subscribe(new Consumer<BDLocation>() {
                        @Override
                        public void accept(BDLocation bdLocation) throws Exception {
                            if (bdLocation == null){
                                ToastUtils2.showError(mContext, "地点信息获取失败");
                                return;
                            }
                            currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                            currentAddress =  bdLocation.getAddrStr();
                        }
                    });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watch_weilan_add;
    }


    @Override
    public boolean onBackPressedSupport() {
        // Back always pops this fragment and returns true, so the event goes no further.
        pop();
        return true;
    }

    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void handleDeviceResult(ResponseResult result) {

    }

    /**
     * Clears baiduMap and destroys the map view before the superclass tears down the view. The
     * null checks here and in the pause and resume hooks cover a mapView field that unbind has
     * already cleared.
     */
    @Override
    public void onDestroyView() {
        baiduMap = null;
        if (mapView != null){
            mapView.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The map view is paused and resumed alongside the fragment, because the map view needs
        // these lifecycle calls forwarded to it.
        super.onPause();
        if (mapView != null){
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null){
            mapView.onResume();
        }
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        // Only the toolbar back button is bound to this handler, and it pops the fragment just as
        // the system back key does.
        switch (view.getId()) {
            case R.id.toolbar_back:
                pop();
                break;
        }
    }
}

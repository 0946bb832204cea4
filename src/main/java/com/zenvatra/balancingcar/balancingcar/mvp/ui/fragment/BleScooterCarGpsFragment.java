/*
 * Shows a scooter's GPS tracker on a Baidu map and lets the user set a geofence, switch the
 * tracker on or off, and replay one day's track. initView runs a binding check through the
 * presenter. Only when that check succeeds does showDevicePanel set up the map, the 10-second
 * location polling and the control buttons. Presenter replies come back through handleResult,
 * which handles a single location, and handleDeviceResult, which handles a track list. Both draw
 * onto the shared baiduMap, and the last known position and heading are kept in fields between
 * callbacks. Tracker on/off and refresh commands are not sent through the presenter; they are
 * posted as SendDataComm events on EventBus.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.clj.fastble.utils.HexUtil;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsLocation;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.MyOrientationListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.CoordinateUtil;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.CheckSimpleView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import net.frakbot.jumpingbeans.JumpingBeans;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's DeviceContract view and as the calendar's date listener, so the calendar
 * and the presenter both call back into this same instance.
 */
public class BleScooterCarGpsFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View, CalendarView.OnDateSelectedListener {

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.iv_map_changge)
    SuperTextView ivMapChangge;
    @BindView(R.id.iv_map_position)
    SuperTextView ivMapPosition;
    @BindView(R.id.rb_d1)
    RadioButton rbD1;
    @BindView(R.id.rb_d2)
    RadioButton rbD2;
    @BindView(R.id.rb_d3)
    RadioButton rbD3;
    @BindView(R.id.rb_d4)
    RadioButton rbD4;
    @BindView(R.id.rg_distance)
    RadioGroup rgDistance;
    @BindView(R.id.rb_e1)
    RadioButton rbE1;
    @BindView(R.id.rb_e2)
    RadioButton rbE2;
    @BindView(R.id.rb_e3)
    RadioButton rbE3;
    @BindView(R.id.rg_es)
    RadioGroup rgEs;
    @BindView(R.id.st_select_enclosure)
    SuperIconTextView stSelectEnclosure;
    @BindView(R.id.ll_enclosure)
    LinearLayout llEnclosure;
    @BindView(R.id.st_see_track)
    SuperTextView stSeeTrack;
    @BindView(R.id.st_set_weilan)
    SuperTextView stSetWeilan;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_right)
    SuperTextView toolbarRight;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.text)
    SuperIconTextView text;
    @BindView(R.id.st_ok)
    SuperTextView stOk;
    @BindView(R.id.cv_check)
    CardView cvCheck;
    @BindView(R.id.cv_countdownView)
    CountdownView countdownView;

    @BindView(R.id.csv_gps)
    CheckSimpleView csvGps;
    @BindView(R.id.tv_iccid)
    TextView tvIccid;
    @BindView(R.id.st_select_day)
    SuperIconTextView stSelectDay;
    @BindView(R.id.calendarLayout)
    LinearLayout calendarLayout;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    @BindView(R.id.st_info)
    SpanTextView stInfo;
    @BindView(R.id.st_info1)
    SpanTextView stInfo1;
    @BindView(R.id.st_info2)
    SpanTextView stInfo2;

    @BindView(R.id.stv_refresh)
    SuperTextView stvRefresh;

    /**
     * Set in initMap and set back to null in onDestroyView. Only addLocationMarker and
     * drawGpsTrack check for null; the other users rely on initMap having run first.
     */
    private BaiduMap baiduMap;
    /**
     * Starts as the current moment and is replaced in onDateSelected. loadTrackForSelectedDay
     * sends its millisecond value.
     */
    private Date selectedDate = new Date();
    /**
     * Seeded from stored preferences in initMap, overwritten by every showLocation, and null until
     * one of those runs.
     */
    private LatLng currentLatLng;
    /**
     * Latest heading from the orientation sensor, used as the direction of the location dot the
     * next time showLocation runs.
     */
    private float bearing;
    private MyOrientationListener orientationListener;

    /**
     * Hides the progress bar in every case, but pans only when a position is known and is not
     * exactly the origin. For example, (0, 116.4) still pans, because only one coordinate has to
     * be non-zero.
     */
    private void moveToCurrentLocation() {
        pbLoading.setVisibility(View.GONE);
        if (currentLatLng != null && (currentLatLng.latitude != 0 || currentLatLng.longitude != 0)) {
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(currentLatLng);
            baiduMap.animateMapStatus(mapStatusUpdate);
        }
    }

    /**
     * Inflates gps_item, puts the given image into it, and turns the whole view into a marker
     * bitmap. Every call adds a new overlay, so removing old markers is left to the callers that
     * call clear(). When the map is null, nothing happens.
     */
    public static void addLocationMarker(BaiduMap baiduMap, Context mContext, LatLng latLng, int res) {
        if (baiduMap == null) {
            return;
        }

        View view = View.inflate(mContext, R.layout.gps_item, null);
        ImageView carIv = (ImageView) ToastUtils2.findView(view, R.id.iv_image);
        // 设置标记图片
        carIv.setImageResource(res);
        // 把 View 转为 BitmapDescriptor
        BitmapDescriptor carBitmap = BitmapDescriptorFactory.fromView(view);
        MarkerOptions carOtion = new MarkerOptions().icon(carBitmap).position(latLng);
        // 添加覆盖物
        baiduMap.addOverlay(carOtion);

    }

    private byte[] getIpBytes() {
        String ip = AppStateManager.getSharedInstance().getGpsConfig().getIpAddr();
        byte[] bytes = new byte[4];
        if (TextUtils.isEmpty(ip)) {
            return bytes;
        }

        try {
            Logger.e("gps ip" + ip);
            String[] addSplit = ip.split("\\.");
            for (int i = 0; i < addSplit.length; i++) {
                bytes[i] = (byte) Integer.parseInt(addSplit[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;

    }

    /**
     * Builds the two-byte port field used in the 0x26 payload. An empty or non-digit port string
     * gives two zero bytes.
     */
    private byte[] getPortBytes() {
        String strPort = AppStateManager.getSharedInstance().getGpsConfig().getPortNum();
        byte[] bytes = new byte[2];
        if (TextUtils.isEmpty(strPort)) {
            return bytes;
        }
        if (!TextUtils.isDigitsOnly(strPort)) {
            return bytes;
        }

        int intPort = Integer.parseInt(strPort);
        Logger.e("gps端口号" + intPort);

        // Formats the port as at least four hex digits and decodes those digits into bytes, high
        // byte first. For example, 8080 becomes "1f90", which becomes {0x1F, 0x90}.
        bytes = HexUtil.hexStringToBytes(String.format("%04x", intPort));
        // The branches below force the result to a length the caller can index. A null result
        // becomes zeros, and a longer result keeps only its first two bytes.
        if (bytes == null) {
            bytes = new byte[2];
        } else if (bytes.length < 2) {
            byte[] bytesT = new byte[32];
            for (int i = 0; i < bytes.length; i++) {
                bytesT[i] = bytes[i];
            }
            bytes = bytesT;
        } else if (bytes.length > 2) {
            byte[] bytesT = new byte[2];
            for (int i = 0; i < 2; i++) {
                bytesT[i] = bytes[i];
            }
            bytes = bytesT;
        }

        return bytes;

    }

    /**
     * Starts a polling loop: a location request goes out now, and another goes out each time the
     * 10-second countdown finishes.
     */
    private void initCalendarAndCountdown() {
        calendarView.setOnDateSelectedListener(this);

        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                //倒计时结束重新倒数并且继续请求定位
                requestLocation();
                // Restarting inside the end callback is what keeps the loop running. Without it,
                // polling would stop after the first cycle.
                countdownView.start(10 * 1000);
            }
        });

        countdownView.start(10 * 1000);

        requestLocation();

    }

    /**
     * Does nothing when no GPS config exists, so in that case the switch keeps its layout state
     * and has no listener.
     */
    private void initGpsSwitch() {
        if (AppStateManager.getSharedInstance().getGpsConfig() != null) {
            csvGps.setChecked(AppStateManager.getSharedInstance().getGpsConfig().isOpenGps());
            csvGps.setOnCheckedChangeListener(new CheckSimpleView.CheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean checked) {
                    // The IP and port are read again on every toggle, so config changes made since
                    // setup are included in the command.
                    byte[] ipBytes = getIpBytes();
                    byte[] portBytes = getPortBytes();
                    // The seven-byte payload is a flag (0x01 when switched on, 0x02 when off),
                    // then four IP bytes, then two port bytes.
                    EventBus.getDefault().post(new SendDataComm(
                            (byte) 0x26,
                            new byte[]{
                                    (byte) (checked ? 0x01 : 0x02),
                                    ipBytes[0], ipBytes[1], ipBytes[2], ipBytes[3],
                                    portBytes[0], portBytes[1]}, true));
                    // The stored state changes right after the event is posted; no reply from the
                    // device is awaited.
                    AppStateManager.getSharedInstance().getGpsConfig().setOpenGps(checked);
                }
            });

            tvIccid.setText(AppStateManager.getSharedInstance().getGpsConfig().getIccidCode());
        }
    }

    private void initMap() {
        baiduMap = bmapView.getMap();
        //普通地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        // Tapping anywhere on the map closes whichever slide panel, geofence or calendar, is open.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Logger.e("----onMapClick");
                if (llEnclosure.getVisibility() == View.VISIBLE) {
                    llEnclosure.setVisibility(View.GONE);
                }

                if (calendarLayout.getVisibility() == View.VISIBLE) {
                    calendarLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });

        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15));
        // The last known coordinates are stored as strings with "0.0" as the default. A
        // non-numeric value makes parseDouble throw. The seed is used only when both coordinates
        // are non-zero.
        Double lat = Double.parseDouble(PreferenceStore.getInstance().getString("latitude", "0.0"));
        Double lon = Double.parseDouble(PreferenceStore.getInstance().getString("longitude", "0.0"));
        if (!lat.equals(0d) && !lon.equals(0d)) {
            //经纬度
            currentLatLng = new LatLng(lat, lon);
        }

        bmapView.removeViewAt(1);
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);

        // Keeps updating bearing until onDestroyView stops the listener.
        orientationListener = new MyOrientationListener(mActivity);
        orientationListener.setOnOrientationListener(new MyOrientationListener.OnOrientationChangedListener() {
            @Override
            public void onOrientationChanged(float x) {
                bearing = x;
            }
        });

        orientationListener.start();

        // Pans to the stored seed position, if there is one, before any live fix arrives.
        moveToCurrentLocation();
    }

    private void showDevicePanel() {

        // The map is set up before the countdown starts, because the countdown sends a location
        // request at once and its result is drawn on baiduMap.
        initMap();
        initCalendarAndCountdown();
        cvCheck.setVisibility(View.GONE);
        // Turns the toolbar's right button into the unbind action, which opens a confirmation
        // dialog first.
        toolbarRight.setText("解绑");
        toolbarRight.setPressBgColor(Color.LTGRAY);
        toolbarRight.setTextColor(ColorUtils2.getColor(mActivity, R.color.colorPrimary));
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnbindDialog();
            }
        });
        initGpsSwitch();

        // Posts command 0x27 with payload {0x01, 0, 0, 0}, then reruns initGpsSwitch. That rerun
        // resets the switch state and the ICCID text from the config.
        stvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.e("--0x27");
                EventBus.getDefault().post(new SendDataComm(
                        (byte) 0x27,
                        new byte[]{0x01, 0x00, 0x00, 0x00}, true));

                initGpsSwitch();
            }
        });

    }

    /**
     * 请求车辆GPS定位数据
     */
    private void requestLocation() {
        // The result arrives asynchronously in handleResult, or in showError if the request fails.
        mPresenter.requestGpsLocation();
    }

    private void onUnbindConfirmed(View view) {
        // The clicked view is ignored; only the presenter's unbind request is made.
        mPresenter.unbindGpsDevice();
    }

    /**
     * 请求所选日期的轨迹回放数据
     */
    private void loadTrackForSelectedDay() {
        // The countdown is paused so the next location poll cannot call clear() in showLocation
        // and wipe the track being loaded. It starts again through onResume or the position
        // button.
        countdownView.pause();
        stSelectDay.setEnabled(false);
        stSelectDay.setText("{fa-circle-o-notch spin} 加载中...");
        JumpingBeans.with(stSelectDay).appendJumpingDots().build();
        // The button stays disabled until handleDeviceResult turns it back on.
        mPresenter.requestGpsTrack(selectedDate.getTime());
    }

    /**
     * Redraws the map from nothing: every overlay, including any track, is removed, then the
     * location dot is set with the current bearing, the map pans, and a position marker is added.
     * When distance > 0, a fence circle of that radius in metres is drawn around the fence centre,
     * with its own marker.
     */
    private void showLocation(double latitude, double longitude, int distance, double eLatitude, double eLongitude, int alarmMode) {
        currentLatLng = new LatLng(latitude, longitude);
        MyLocationData data = new MyLocationData.Builder()
                .direction(bearing)
                .latitude(latitude)
                .longitude(longitude)
                .build();

        baiduMap.clear();
        bmapView.refreshDrawableState();
        baiduMap.setMyLocationData(data);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(currentLatLng);
        baiduMap.animateMapStatus(mapStatusUpdate);

        addLocationMarker(baiduMap, mActivity, currentLatLng, R.mipmap.icon_user_weizhi);

        if (distance > 0) {
            LatLng eLatLng = new LatLng(eLatitude, eLongitude);

            OverlayOptions circle = new CircleOptions()
                    .fillColor(0x65FFFFFF)
                    .center(eLatLng)
                    .stroke(new Stroke(3, 0x901FE8E8))
                    .radius(distance);

            baiduMap.addOverlay(circle);
            addLocationMarker(baiduMap, mActivity, eLatLng, R.mipmap.icon_weilan);
        }

        // This is the reverse of the mapping in submitEnclosureSettings. For example, 5000 checks
        // rb_d2. A value outside the four listed leaves the current selection unchanged.
        switch (distance) {
            case 2000:
                rgDistance.check(R.id.rb_d1);
                break;

            case 5000:
                rgDistance.check(R.id.rb_d2);
                break;

            case 8000:
                rgDistance.check(R.id.rb_d3);
                break;

            case 10000:
                rgDistance.check(R.id.rb_d4);
                break;


        }

        // Modes 1 to 3 select rb_e1 to rb_e3. Any other value leaves the group unchanged.
        switch (alarmMode) {
            case 1:
                rgEs.check(R.id.rb_e1);
                break;

            case 2:
                rgEs.check(R.id.rb_e2);
                break;

            case 3:
                rgEs.check(R.id.rb_e3);
                break;
        }

    }

    /**
     * Disables the submit button and shows a spinner while the request runs. Both callbacks
     * re-enable it and set its text back to "确定".
     */
    private void submitEnclosureSettings() {
        stSelectEnclosure.setEnabled(false);
        stSelectEnclosure.setText("{fa-circle-o-notch spin} 加载中...");
        JumpingBeans.with(stSelectEnclosure).appendJumpingDots().build();

        // If no distance button is checked, 0 is sent.
        int distance = 0;
        switch (rgDistance.getCheckedRadioButtonId()) {
            case R.id.rb_d1:
                distance = 2000;
                break;

            case R.id.rb_d2:
                distance = 5000;
                break;

            case R.id.rb_d3:
                distance = 8000;
                break;

            case R.id.rb_d4:
                distance = 10000;
                break;
        }

        // If nothing is checked, or rb_e1 is checked, mode 1 is sent.
        int alarmMode = 1;
        switch (rgEs.getCheckedRadioButtonId()) {
            case R.id.rb_e2:
                alarmMode = 2;
                break;

            case R.id.rb_e3:
                alarmMode = 3;
                break;
        }

        String tel = "";
        mPresenter.setGpsEnclosure(distance, alarmMode, tel, new UserAdvancePresenter.ResultCallback<Boolean>() {
            @Override
            public void onError(int code, String msg) {
                // Skips UI work when the bound field is null, which happens when the reply arrives
                // after the view is gone.
                if (stSelectEnclosure == null) {
                    return;
                }

                stSelectEnclosure.setEnabled(true);
                stSelectEnclosure.setText("确定");
            }

            @Override
            public void onSuccess(Boolean success) {
                if (stSelectEnclosure == null) {
                    return;
                }

                stSelectEnclosure.setEnabled(true);
                stSelectEnclosure.setText("确定");
            }
        });
    }

    /**
     * Closes the other panel at once, without animation, so the two panels never show together.
     * Both toggle buttons stay disabled for the 500 ms animation so a second tap cannot start a
     * competing one.
     */
    private void toggleSlidePanel(final View target) {
        if (target == llEnclosure) {
            calendarLayout.setVisibility(View.GONE);
        } else {
            llEnclosure.setVisibility(View.GONE);
        }

        stSeeTrack.setEnabled(false);
        stSetWeilan.setEnabled(false);

        // A visible panel slides up by its own height while fading out, and is hidden only when
        // the animation stops.
        if (target.getVisibility() == View.VISIBLE) {
            ViewAnimator.animate(target)
                    .alpha(0.92f, 0)
                    .translationY(0, -target.getHeight())
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            target.setVisibility(View.GONE);
                            stSeeTrack.setEnabled(true);
                            stSetWeilan.setEnabled(true);
                        }
                    })
                    .duration(500)
                    .start();
        } else {
            ViewAnimator.animate(target)
                    .alpha(0, 0.92f)
                    .translationY(-target.getHeight(), 0)
                    .onStart(new AnimationListener.Start() {
                        @Override
                        public void onStart() {
                            // The panel is made visible when the animation starts; otherwise the
                            // fade-in and slide-down would not be seen.
                            target.setVisibility(View.VISIBLE);
                        }
                    })
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            stSeeTrack.setEnabled(true);
                            stSetWeilan.setEnabled(true);

                        }
                    })
                    .duration(500)
                    .start();
        }
    }

    private void showUnbindDialog() {
        // The dialog's confirm action goes to onUnbindConfirmed.
        ShopCouponListActivity.showInfoDialog(mActivity, "温馨提示", "每一台滑板车的定位系统只能绑定一位用户，设备如果已被绑定，想要更换绑定用户需要先解除绑定才能正常使用，确定要解绑当前绑定的设备吗？", v -> onUnbindConfirmed(v));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_gps_sys;
    }

    /**
     * The check card covers the content until the binding check passes. Calling performClick
     * starts that check, so the first load and every retry take the same path.
     */
    @Override
    protected void initView() {
        setToolbar(toolbar, "GPS控制系统");

        setSwipeBackEnable(false);

        // The empty listener makes the card clickable, so taps on the card are taken by it and do
        // not reach the views underneath.
        cvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides any earlier "OK" button and disables the text so a second check cannot
                // start while one is running.
                stOk.setVisibility(View.GONE);
                stOk.setOnClickListener(null);

                cvCheck.setVisibility(View.VISIBLE);
                text.setText("{fa-spinner spin} 加载中...");
                text.setEnabled(false);
                mPresenter.checkIccidBinding(new UserAdvancePresenter.ResultCallback<Boolean>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (text == null) {
                            return;
                        }
                        // On failure, the text is enabled again so tapping it retries.
                        text.setText("加载失败，点击重试");
                        stOk.setVisibility(View.GONE);
                        text.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(Boolean success) {
                        // Stops here if the bound views are already gone when the reply arrives.
                        if (cvCheck == null) {
                            return;
                        }

                        if (success) {
                            // The card is left in place here; showDevicePanel hides it.
                            showDevicePanel();
                        } else {
                            text.setText("您暂未绑定过支持GPS功能的滑板车设备，请连接设备后方可继续操作！");
                            stOk.setVisibility(View.VISIBLE);
                            stOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // When no bound device is found, tapping "OK" leaves the
                                    // screen.
                                    pop();
                                }
                            });
                        }
                    }
                });
            }
        });

        text.performClick();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponent.builder().appComponent(appComponent).view(this).build().injectBleScooterCarGps(this);
    }

    /**
     * Needs at least two entries and a live map. Entries with a non-numeric latitude or longitude
     * are skipped. Each valid entry gets a time-label marker at its coordinates, converted from
     * GCJ-02 to BD-09. For example, if one of three entries is bad, the other two still form a
     * line; if two are bad, one marker is drawn and there is no line.
     */
    public void drawGpsTrack(List<GpsTrack> list) {

        if (list.size() < 2 || baiduMap == null) {
            return;
        }

        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GpsTrack gpsTrack = list.get(i);
            if (!ToastUtils2.isNumeric(gpsTrack.getLatitude())) {
                continue;
            }

            if (!ToastUtils2.isNumeric(gpsTrack.getLongitude())) {
                continue;
            }

            View viewItem = View.inflate(mActivity, R.layout.gps_item1, null);
            TextView textView = (TextView) ToastUtils2.findView(viewItem, R.id.tv_text);
            textView.setText(gpsTrack.getShortTime());
            // 把 View 转为 BitmapDescriptor
            BitmapDescriptor carBitmap = BitmapDescriptorFactory.fromView(viewItem);
            double[] lanlong = CoordinateUtil.gcj02ToBd09(Double.parseDouble(gpsTrack.getLatitude()), Double.parseDouble(gpsTrack.getLongitude()));
            LatLng latLng = new LatLng(lanlong[0], lanlong[1]);
            MarkerOptions carOtion = new MarkerOptions().icon(carBitmap).position(latLng);

            // 添加覆盖物
            baiduMap.addOverlay(carOtion);

            points.add(latLng);
        }

        if (points.size() < 2) {
            return;
        }

        // A line is drawn through the points in list order, with start and end icons at its first
        // and last point, and the map pans to the start.
        OverlayOptions polylineOption = new PolylineOptions()
                .width(10)
                .color(mActivity.getResources().getColor(R.color.colormain6))
                .points(points);
        baiduMap.addOverlay(polylineOption);

        addLocationMarker(baiduMap, mActivity, points.get(0), R.mipmap.icon_run_start);
        if (points.size() > 1) {
            addLocationMarker(baiduMap, mActivity, points.get(points.size() - 1), R.mipmap.icon_run_end);
        }

        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(points.get(0));
        baiduMap.animateMapStatus(mapStatusUpdate);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void handleResult(ResponseResult responseResult) {
        // gcj02ToBd09 returns latitude at index 0 and longitude at index 1. The info lines
        // show them as "longitude,latitude".
        GpsLocation location = (GpsLocation) responseResult.getData();
        if (location == null) {
            return;
        }

        // parseDouble here, and parseInt for the radius and alarm mode below, throw on non-numeric
        // strings.
        double[] lanlong = CoordinateUtil.gcj02ToBd09(Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude()));
        double[] eLanLong = CoordinateUtil.gcj02ToBd09(Double.parseDouble(location.getEnclosureLatitude()), Double.parseDouble(location.getEnclosureLongitude()));
        String locateTime = TimeUtils.millis2String(location.getTime());

        stInfo.setText(lanlong[1] + "," + lanlong[0] + ":当前经纬度");
        stInfo1.setText(eLanLong[1] + "," + eLanLong[0] + ":电子围栏经纬度");
        stInfo2.setText(locateTime + ":定位时间");

        // Only the coordinate part of each info line is coloured gray; the label after the colon
        // keeps its default colour.
        stInfo.setSpanTextColor(lanlong[1] + "," + lanlong[0], ColorUtils2.getColor(mActivity, R.color.gray_text));
        stInfo1.setSpanTextColor(eLanLong[1] + "," + eLanLong[0], ColorUtils2.getColor(mActivity, R.color.gray_text));
        stInfo2.setSpanTextColor(locateTime, ColorUtils2.getColor(mActivity, R.color.gray_text));

        // The values are passed latitude first, matching the conversion's output order.
        showLocation(lanlong[0], lanlong[1],
                Integer.parseInt(location.getRadius()),
                eLanLong[0], eLanLong[1],
                Integer.parseInt(location.getAlarmMode()));
    }

    @Override
    public void hideLoading() {
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // The given message is ignored, and the same fixed text is shown every time.
        SnackbarUtils.with(stSelectDay)
                .setMessage("加载定位模块位置失败")
                .showError();
    }

    @Override
    public void showSuccess(String message) {
        SnackbarUtils.with(stSelectDay)
                .setMessage("轨迹记录加载失败")
                .showError();
    }

    @Override
    public void handleDeviceResult(ResponseResult responseResult) {
        // The day button is re-enabled before any checks, so every outcome unlocks it.
        stSelectDay.setEnabled(true);
        stSelectDay.setText("确定");

        List<GpsTrack> list = (List<GpsTrack>) responseResult.getData();
        if (list == null) {
            SnackbarUtils.with(stSelectDay)
                    .setMessage("暂无记录")
                    .showWarning();
            return;
        }

        // A one-point result gets the same "no record" warning as a null one, because drawGpsTrack
        // needs at least two points.
        if (list.size() < 2) {
            SnackbarUtils.with(stSelectDay)
                    .setMessage("暂无记录")
                    .showWarning();
            return;
        }

        // Clearing removes the live location marker and the fence overlays, so only the track is
        // left on screen.
        baiduMap.clear();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                drawGpsTrack(list);
            }
        });

        // If the calendar panel is still open, it slides up after the track loads.
        if (calendarLayout.getVisibility() == View.VISIBLE) {
            ViewAnimator.animate(calendarLayout)
                    .alpha(1, 0)
                    .translationY(0, -calendarLayout.getHeight())
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            calendarLayout.setVisibility(View.GONE);
                        }
                    })
                    .duration(500)
                    .start();
        }
    }

    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back always closes this fragment and reports the event as handled.
        pop();
        return true;
    }

    @Override
    public void onDestroyView() {
        // Once baiduMap is null, the guards in drawGpsTrack and addLocationMarker make late calls
        // do nothing. Stopping the countdown ends polling.
        if (bmapView != null) {
            bmapView.onDestroy();
        }

        if (orientationListener != null) {
            orientationListener.stop();
        }

        baiduMap = null;

        if (countdownView != null) {
            countdownView.stop();
        }

        super.onDestroyView();
    }

    /**
     * Polling stops while the fragment is hidden, so no location requests run in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        bmapView.onPause();
        countdownView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bmapView.onResume();
        // Also restarts the countdown after a track load paused it.
        countdownView.restart();
    }

    @OnClick({R.id.iv_map_changge, R.id.iv_map_position, R.id.st_select_enclosure, R.id.st_select_day
            , R.id.st_see_track, R.id.st_set_weilan})
    public void onViewClicked(View view) {

        // Clicks are ignored while the check card is showing. At that point the device panel, and
        // baiduMap with it, have not been set up yet.
        if (cvCheck.getVisibility() == View.VISIBLE) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_map_changge:
                if (baiduMap.getMapType() == BaiduMap.MAP_TYPE_SATELLITE) {
                    baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                } else {
                    baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                }
                break;

            case R.id.iv_map_position:
                // Requests a location at once and restarts the countdown, which also resumes
                // polling after a track load.
                requestLocation();
                countdownView.restart();
                break;

            case R.id.st_select_enclosure:
                submitEnclosureSettings();
                break;

            case R.id.st_select_day:
                // Pans to the last known position before the track request goes out.
                moveToCurrentLocation();
                loadTrackForSelectedDay();
                break;

            case R.id.st_see_track:
                toggleSlidePanel(calendarLayout);
                break;

            case R.id.st_set_weilan:
                toggleSlidePanel(llEnclosure);
                break;
        }
    }

    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        Log.e("onDateSelected", "  -- " + calendar.getYear()
                + "  --  " + calendar.getMonth() +
                "  -- " + calendar.getDay() +
                "  --  " + isClick);

        // The date is only stored here; the track loads when the day button is tapped.
        selectedDate = DateTimeUtils.makeDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

}

/*
 * Shows a map centred on a point and marks the nearby users returned by a radar nearby search.
 * initEventAndData takes the centre from the "lng" argument or else MainActivity.location,
 * registers this fragment as the radar listener, sets the user ID and requests the first page of
 * up to 50 results within 10000 metres. onGetNearbyInfoList then redraws the map through
 * parseResultToMap, and tapping a marker that carries an "ids" extra opens that user's home page.
 * The MapView lifecycle is forwarded in onResume, onPause and onDestroyView, which also detaches
 * the listener and destroys the manager.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.radar.RadarNearbyInfo;
import com.baidu.mapapi.radar.RadarNearbyResult;
import com.baidu.mapapi.radar.RadarNearbySearchOption;
import com.baidu.mapapi.radar.RadarSearchError;
import com.baidu.mapapi.radar.RadarSearchListener;
import com.baidu.mapapi.radar.RadarSearchManager;
import com.blankj.utilcode.util.LogUtils;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.activity.UserOtherHomeActivity;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.simple.SimpleFragment;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.LogUtil;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;
import com.joanzapata.iconify.widget.IconTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地图fragment，显示个人信息的附近人员等信息
 */
public class CusMapFragment extends SimpleFragment implements RadarSearchListener {
    /**
     * Assigned by CusMapFragment_ViewBinding; initEventAndData uses it to get mBaiduMap.
     */
    @BindView(R.id.bmapView)
    MapView bmapView;
    BaiduMap mBaiduMap;

    /**
     * Holds the latest successful search result; it is replaced only when the search reports no
     * error.
     */
    RadarNearbyResult listResult = null;

    /**
     * Centre of the first search and the map, and the position of the own-location marker drawn in
     * parseResultToMap.
     */
    private LatLng lng;

    public static CusMapFragment newInstance() {
        CusMapFragment fragment = new CusMapFragment();
        return fragment;
    }

    /**
     * 以指定的坐标为中心显示地图
     * @param lng
     */
    public static CusMapFragment newInstance(LatLng lng){
        // The point is stored under the key "lng", which initEventAndData reads back.
        CusMapFragment fragment = new CusMapFragment();
        Bundle args = new Bundle();
        args.putParcelable("lng",lng);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cus_map;
    }

    @Override
    protected void initEventAndData() {
        LogUtils.e("mapFragment---init");
        // With the no-argument newInstance there are no arguments, so lng stays null until the
        // MainActivity.location fallback below.
        if(getArguments() != null)
            lng = getArguments().getParcelable("lng");
        mBaiduMap = bmapView.getMap();
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Marker 覆盖物点击事件监听函数
             * @param marker 被点击的 marker
             */
            @Override
            public boolean onMarkerClick(Marker marker){
                // Any open info window is closed first on every tap, even when the tap is not
                // handled.
                mBaiduMap.hideInfoWindow();
                // Only markers given an extra bundle are handled here. The own-location marker has
                // none, so false is returned and the map keeps its default behaviour.
                if(marker != null && null!=marker.getExtraInfo()) {
                    Long userId  = marker.getExtraInfo().getLong("ids",0);
                    // getLong returns the default 0 when "ids" is absent, so 0 means the marker
                    // carries no user to open.
                    if(!userId.equals(0L)){
                        UserOtherHomeActivity.newInstance(mContext,userId);
                    }
                    // Recentres the map on the tapped marker whether or not a user page was
                    // opened.
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLng(marker.getPosition());
                    mBaiduMap.setMapStatus(mMapStatusUpdate);
                    return true;
                }
                return false;
            }
        });
        // Registered before the request below so the result reaches onGetNearbyInfoList.
        RadarSearchManager.getInstance().addNearbyInfoListener(this);
        // Only when a user is logged in is the previously stored own location cleared; the outcome
        // is logged in onGetClearInfoState.
        if (App.users != null) {
            //清除自己的位置
            RadarSearchManager.getInstance().clearUserInfo();
        }
        // Uses the logged-in user's uId as text, or an empty string when App.users is null.
        RadarSearchManager.getInstance().setUserID(null == App.users?"":String.valueOf(App.users.getuId()));
        // A centre passed in the arguments takes priority; the last known MainActivity location is
        // used only when none was given.
        if(lng == null && null != MainActivity.location)
            lng = new LatLng(MainActivity.location.getLatitude(),MainActivity.location.getLongitude());
        //检索条件
        RadarNearbySearchOption option = new RadarNearbySearchOption()
                //中心点
                .centerPt(lng)
                //第一页
                .pageNum(0)
                //10千米
                .radius(10000)
                .pageCapacity(50);
        //检索
        RadarSearchManager.getInstance().nearbyInfoRequest(option);
        // The map is set up after the request is sent, so the result can arrive while the zoom and
        // centre are still being applied.
        mBaiduMap.hideInfoWindow();
        //普通地图模式
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Zoom is set first and the centre second, so the map ends at level 16 around lng.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16);
        mBaiduMap.setMapStatus(msu);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(lng));
    }

    @Override
    protected void initViewState() {

    }

    @Override
    public void onResume() {
        super.onResume();
        bmapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        bmapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the manager is destroyed, so no search result is
        // delivered to this fragment after its views are gone.
        RadarSearchManager.getInstance().removeNearbyInfoListener(CusMapFragment.this);
        RadarSearchManager.getInstance().destroy();
        if(bmapView != null){
            bmapView.onDestroy();
        }
        // Cleared so nothing draws on the map after the view is destroyed.
        mBaiduMap = null;
        super.onDestroyView();
    }

    @Override
    public void onGetNearbyInfoList(RadarNearbyResult radarNearbyResult, RadarSearchError radarSearchError) {
        // Failures are only logged, so the markers from the previous successful search stay on the
        // map.
        if (radarSearchError == RadarSearchError.RADAR_NO_ERROR) {
            LogUtil.log("查询周边成功");
            //获取周边成功
            listResult = radarNearbyResult;
            parseResultToMap(listResult);
        } else {
            LogUtil.log("查询周边失败");
        }
    }

    @Override
    public void onGetUploadState(RadarSearchError radarSearchError) {
        if (radarSearchError == RadarSearchError.RADAR_NO_ERROR) {
            LogUtil.log("单次上传位置成功");
        } else {
            LogUtil.log("单次上传位置失败");
        }
    }

    @Override
    public void onGetClearInfoState(RadarSearchError radarSearchError) {
        if (radarSearchError == RadarSearchError.RADAR_NO_ERROR) {
            LogUtil.log("清除位置成功");
        } else {
            LogUtil.log("清除位置失败");
        }
    }

    /**
     * Clears all overlays, adds the own-location marker at lng, then adds one labelled marker for
     * each entry whose userID is non-empty. For example, userID "123" with empty comments gives a
     * pin labelled 游客 at info.pt that carries ids 123, so tapping it opens that user's page.
     */
    public void parseResultToMap(RadarNearbyResult result) {
        mBaiduMap.clear();
        IconTextView view = new IconTextView(mContext);
        view.setText("{fa-map-marker @color/colormain3 28sp spin}");
        //自定义标记图标
        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(view);
        MarkerOptions option = new MarkerOptions().icon(icon).position(lng);
        mBaiduMap.addOverlay(option);
        if (result != null && result.infoList != null && result.infoList.size() > 0) {
            for (int i = 0; i < result.infoList.size(); i++) {
                RadarNearbyInfo info = result.infoList.get(i);
                String address = info.comments;
                // The entry's comments text becomes the label, with 游客 as the fallback when it is
                // empty.
                if(TextUtils.isEmpty(address))
                    address = "游客";
                String userId = info.userID;
                if (!TextUtils.isEmpty(userId)) {
                    SuperIconTextView superIconTextView = new SuperIconTextView(mContext);
                    superIconTextView.setTextColor(Color.WHITE);
                    superIconTextView.setText("{fa-map-pin @color/oranges 20sp spin}\t"+address);
                    superIconTextView.setCorner(App.dip2px(3));
                    superIconTextView.setSolid(ColorUtil.getColor(mContext,R.color.trans1));
                    superIconTextView.setPadding(5,5,5,5);
                    //自定义标记图标
                    BitmapDescriptor icon1 = BitmapDescriptorFactory.fromView(superIconTextView);
                    MarkerOptions options1 = new MarkerOptions().icon(icon1).position(info.pt);
                    // Only all-digit IDs are attached as "ids"; other IDs still get a marker, but
                    // tapping it opens no user page.
                    if(TextUtils.isDigitsOnly(userId)){
                        Long ids = Long.parseLong(userId);
                        Bundle bundle = new Bundle();
                        bundle.putLong("ids", ids);
                        options1.extraInfo(bundle);
                    }
                    mBaiduMap.addOverlay(options1);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BDLocation event){
        // This local point shadows the field, so only the new search uses it; the stored centre
        // and the own-location marker stay where they were.
        LatLng lng = new LatLng(event.getLatitude(),event.getLongitude());
        //检索条件
        RadarNearbySearchOption option = new RadarNearbySearchOption()
                //中心点
                .centerPt(lng)
                //第一页
                .pageNum(0)
                //10千米
                .radius(10000)
                .pageCapacity(50);
        //检索
        RadarSearchManager.getInstance().nearbyInfoRequest(option);
    }

    /**
     * Delivered on a background thread, so it calls only the radar manager and never touches the
     * map.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(EventLogin event){
        RadarSearchManager.getInstance().clearUserInfo();
    }




}

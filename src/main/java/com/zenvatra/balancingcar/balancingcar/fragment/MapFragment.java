/*
 * Shows nearby devices on a Baidu map fragment using the radar nearby search. When a token is
 * present, onStart takes the map, sets a marker click handler, registers as radar listener, sets
 * the user id to the token and requests a search. onGetNearbyInfoList then draws one marker per
 * result through parseResultToMap. A LatLng posted on EventBus re-runs the search around that
 * point and moves the map there. Radar state is released in onDestroyView and the marker bitmap in
 * onDestroy.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.radar.RadarNearbyResult;
import com.baidu.mapapi.radar.RadarNearbySearchOption;
import com.baidu.mapapi.radar.RadarSearchError;
import com.baidu.mapapi.radar.RadarSearchListener;
import com.baidu.mapapi.radar.RadarSearchManager;
import com.blankj.utilcode.util.LogUtils;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class MapFragment extends SupportMapFragment
        implements RadarSearchListener {
    /**
     * Set in onAttach from the attaching context, so that context must be an Activity or the cast
     * throws ClassCastException.
     */
    protected Activity mActivity;
    /**
     * Fetched in onStart and set to null in onDestroyView.
     */
    BaiduMap mBaiduMap;
    protected Context mContext;
    /**
     * Created once per fragment instance and recycled in onDestroy.
     */
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_openmap_focuse_mark);
    /**
     * Holds the last successful nearby result, and a failed search leaves the previous value in
     * place.
     */
    RadarNearbyResult listResult = null;

    public MapFragment() {
        MapStatus.Builder builder1 = new MapStatus.Builder();
        builder1.overlook(-20).zoom(15);
        BaiduMapOptions localBaiduMapOptions = new BaiduMapOptions().mapStatus(builder1.build()).compassEnabled(false).zoomControlsEnabled(false);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        LogUtils.e("mapFragment---onAttach");
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.e("mapFragment---init");
        // Balanced by unregister in onStop, so LatLng events arrive only while the fragment is
        // started, which is also while mBaiduMap is set.
        EventBus.getDefault().register(this);
        mBaiduMap = this.getBaiduMap();
        // Without a token the method stops here, with no marker handler, no radar listener and no
        // search, leaving a plain map.
        if (TextUtils.isEmpty(App.redisToken))
            return;
        this.mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Any open window is closed first, so at most one info window shows at a time.
                mBaiduMap.hideInfoWindow();
                if (marker != null) {
                    TextView textView = new TextView(getContext());
                    textView.setBackgroundResource(R.drawable.icon_openmap_focuse_mark);
                    textView.setTextColor(0xFF000000);
                    // parseResultToMap puts a des entry in every marker it adds, so this lookup
                    // finds text for those markers.
                    textView.setText(marker.getExtraInfo().getString("des"));
                    // The third argument is the window's vertical offset from the marker point.
                    InfoWindow infoWindow = new InfoWindow(textView, marker.getPosition(), -47);
                    mBaiduMap.showInfoWindow(infoWindow);
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(marker.getPosition());
                    mBaiduMap.setMapStatus(msu);
                    // Returning true marks the click as handled.
                    return true;
                }
                return false;
            }
        });

        RadarSearchManager.getInstance().addNearbyInfoListener(this);
        // 设置用户在百度LBS平台的标识。
        RadarSearchManager.getInstance().setUserID(App.redisToken);
        // 查找自己周边2公里内的同标识设备
        RadarNearbySearchOption option = new RadarNearbySearchOption().centerPt(null)
                .pageNum(0).radius(2000).pageCapacity(11);
        RadarSearchManager.getInstance().nearbyInfoRequest(option);
        mBaiduMap.hideInfoWindow();
    }

    @Override
    public void onDestroyView() {
        // Releases the radar setup made in onStart and drops the map reference before the view is
        // torn down.
        RadarSearchManager.getInstance().removeNearbyInfoListener(this);
        RadarSearchManager.getInstance().clearUserInfo();
        RadarSearchManager.getInstance().destroy();
        mBaiduMap = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        markerIcon.recycle();
        super.onDestroy();
    }

    @Override
    public void onGetNearbyInfoList(RadarNearbyResult radarNearbyResult, RadarSearchError radarSearchError) {
        // Only RADAR_NO_ERROR stores the result and redraws. Any other code shows the failure
        // toast and leaves the map as it is.
        if (RadarSearchError.RADAR_NO_ERROR == radarSearchError) {
            Toast.makeText(mContext, "查询周边成功", Toast.LENGTH_LONG).show();
            listResult = radarNearbyResult;
            parseResultToMap(listResult);
        } else {
            Toast.makeText(mContext, "查询周边失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetUploadState(RadarSearchError radarSearchError) {
        if (RadarSearchError.RADAR_NO_ERROR == radarSearchError) {
            Toast.makeText(mContext, "单次上传位置成功", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(mContext, "单次上传位置失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetClearInfoState(RadarSearchError radarSearchError) {
        if (RadarSearchError.RADAR_NO_ERROR == radarSearchError) {
            Toast.makeText(mContext, "清除位置成功", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(mContext, "清除位置失败", Toast.LENGTH_LONG).show();
        }
    }

    public void parseResultToMap(RadarNearbyResult result) {
        // The map is cleared before the empty check, so a null or empty result still removes
        // earlier markers.
        mBaiduMap.clear();
        if (result == null || result.infoList == null || result.infoList.size() <= 0) {
            return;
        }
        for (int i = 0; i < result.infoList.size(); i++) {
            MarkerOptions mOverlayOptions = new MarkerOptions()
                    .icon(markerIcon).position(result.infoList.get(i).pt);
            Bundle b = new Bundle();
            // A null or empty comment falls back to a fixed placeholder. For example, entries with
            // comments "a", null and "" give three markers: the first shows "a" and the other two
            // show the placeholder.
            if (result.infoList.get(i).comments != null && !result.infoList.get(i).comments.equals("")) {
                b.putString("des", result.infoList.get(i).comments);
            } else {
                b.putString("des", "没有备注");
            }
            mOverlayOptions.extraInfo(b);
            mBaiduMap.addOverlay(mOverlayOptions);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        LogUtil.log("fragment---onStop");
    }

    /**
     * Re-queries around the posted point, then zooms to level 19 and centres on it as two separate
     * status updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LatLng event) {
        RadarNearbySearchOption option = new RadarNearbySearchOption().centerPt(event)
                .pageNum(0).radius(2000).pageCapacity(11);
        RadarSearchManager.getInstance().nearbyInfoRequest(option);
        mBaiduMap.setMapType(mBaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(19.0f));
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(event));
    }
}

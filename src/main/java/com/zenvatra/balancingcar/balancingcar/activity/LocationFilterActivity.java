/*
 * Shows a recorded route on a Baidu map. The item passed in the intent supplies a cache key, and
 * the cached list of location points is loaded. The map is centred on the last point, and
 * canvsLine draws the path with start and end markers. Algorithm is a separate smoothing step: it
 * keeps a short window of recent points in locationList and may pull a new point halfway toward
 * the previous one. The MapView's lifecycle is driven from onResume, onPause and onDestroy.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.BDloctionGen;
import com.zenvatra.balancingcar.balancingcar.bean.LocationItemRe;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.WeightTable;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class LocationFilterActivity extends SwipeSimpleActivity {
    /**
     * Pairs a point with the wall-clock time, in milliseconds, at which Algorithm stored it; that
     * age becomes the time term of the speed estimate.
     */
    class LocationRecord {
        BDloctionGen location;
        long timestamp;
    }

    private LocationItemRe locationItem;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Algorithm trims this to five entries before each estimate and then appends, so it holds at
     * most six records between calls.
     */
    private LinkedList<LocationRecord> locationList = new LinkedList<>();// 存放历史定位结果的链表
    /**
     * Points that canvsLine draws in list order; initEventAndData replaces this empty list with
     * the cached one.
     */
    private List<BDloctionGen> bdLocationList = new ArrayList<>();
    private BaiduMap mBaiduMap;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).init();
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "地图");
        mBaiduMap = mMapView.getMap();

        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);                 //	普通图样
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(19f));

        bdLocationList.clear();
        locationItem = getIntent().getExtras().getParcelable("locationItem");
        // A missing locationItem skips loading entirely, leaving an empty map at zoom 19 with its
        // default centre.
        if (locationItem != null) {
            LogUtils.e(CacheUtils.getInstance().getCacheCount());
            Object o = CacheUtils.getInstance().getSerializable(locationItem.getKey());
            // No cached entry for the key: stop here, so nothing is drawn and the map keeps its
            // default centre.
            if (o == null) return;
            // The cached value is cast to a point list; a value that is not a List would raise
            // ClassCastException here.
            bdLocationList = (List<BDloctionGen>) o;
            LogUtils.e(bdLocationList.size());
            // Centres on the last recorded point, which is also where canvsLine places the larger
            // end marker.
            BDloctionGen bdloctionGen = bdLocationList.get(bdLocationList.size() - 1);
            LatLng start = new LatLng(bdloctionGen.getmLatitude(), bdloctionGen.getmLongitude());
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(start));
            canvsLine();
        }


    }

    /**
     * Smooths one new point against the recent window. With fewer than two stored records, the
     * point is stored unchanged and iscalculate is 0. Otherwise a weighted speed is summed over
     * the window. If that speed falls strictly between 0.00000999 and 0.00005, the passed object
     * itself is moved to the midpoint with the newest stored record and iscalculate is 1. Either
     * way, the possibly moved point is appended with the current time.
     */
    private Bundle Algorithm(BDloctionGen bdloctionGen) {
        Bundle bundle = new Bundle();
        if (locationList.isEmpty() || locationList.size() < 2) {
            LocationRecord locationRecord = new LocationRecord();
            locationRecord.location = bdloctionGen;
            locationRecord.timestamp = System.currentTimeMillis();
            bundle.putInt("iscalculate", 0);
            locationList.add(locationRecord);
        } else {
            // Drops the oldest record once six are held, so the loop below sees at most five
            // records and reads weights indices 0 to 4.
            if (locationList.size() > 5)
                locationList.removeFirst();
            double velocity = 0;
            for (int i = 0; i < locationList.size(); i++) {
                LatLng lastPoint = new LatLng(locationList.get(i).location.getmLatitude(), locationList.get(i).location.getmLongitude());
                LatLng curPoint = new LatLng(bdloctionGen.getmLatitude(), bdloctionGen.getmLongitude());
                double distance = DistanceUtil.getDistance(lastPoint, curPoint);
                // Age of the stored record in milliseconds. If it is 0, the division yields
                // infinity or NaN, which fails the range test and gives iscalculate 0.
                long time = System.currentTimeMillis() - locationList.get(i).timestamp;
                // Each term is distance / age / 1000, weighted by the record's position; index 0
                // is the oldest record still in the window.
                velocity += (distance / time / 1000) * WeightTable.weights[i];
            }
            // Only speeds inside this open range move the point. Example: a previous longitude of
            // 116.0 and a new one of 116.2 give 116.1, and latitude is averaged the same way.
            if (velocity > 0.00000999 && velocity < 0.00005) {
                // 速度在合理范围内时，取与上一个点的中点
                bdloctionGen.setmLongitude((locationList.get(locationList.size() - 1).location.getmLongitude() + bdloctionGen.getmLongitude()) / 2);
                bdloctionGen.setmLatitude((locationList.get(locationList.size() - 1).location.getmLatitude() + bdloctionGen.getmLatitude()) / 2);
                bundle.putInt("iscalculate", 1);
            } else {
                bundle.putInt("iscalculate", 0);
            }
            // The stored record is the same object the caller passed, so later estimates use the
            // smoothed coordinates.
            LocationRecord locationRecord = new LocationRecord();
            locationRecord.location = bdloctionGen;
            locationRecord.timestamp = System.currentTimeMillis();
            locationList.add(locationRecord);
        }
        return bundle;
    }

    /**
     * Redraws the whole route; clearing first removes earlier overlays so repeated calls do not
     * stack markers or lines. Every point joins the polyline, while only the first and last get a
     * marker built from the state_tip layout.
     */
    private void canvsLine() {
        if (bdLocationList.isEmpty()) return;
        mBaiduMap.clear();
        // Any marker tap shows the total mileage from locationItem; returning true marks the click
        // as handled.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                Snackbar.make(toolbar, "\t本次总里程:" + locationItem.getMileage() + "m", Snackbar.LENGTH_SHORT).show();
                return true;
            }
        });

        List<LatLng> listPoints = new ArrayList<>();
        for (int i = 0; i < bdLocationList.size(); i++) {
            BDloctionGen bdloctionGen = bdLocationList.get(i);
            LatLng start = new LatLng(bdloctionGen.getmLatitude(), bdloctionGen.getmLongitude());

            // With a single point, both conditions hold at i == 0, so only one marker is added,
            // styled as the start.
            if (i == 0 || i == bdLocationList.size() - 1) {
                View view = mContext.getLayoutInflater().inflate(R.layout.state_tip, null);
                IconTextView iconTextView = (IconTextView) view.findViewById(R.id.btn_tip);
                // The start marker is 25 dp square with the street-view icon and colormain5; the
                // end marker is 30 dp with the map-marker icon and colormain3.
                iconTextView.getLayoutParams().height = i == 0 ? App.dip2px(25) : App.dip2px(30);
                iconTextView.getLayoutParams().width = i == 0 ? App.dip2px(25) : App.dip2px(30);
                iconTextView.setText(i == 0 ? "{fa-street-view}" : "{fa-map-marker}");
                Drawable mDrawable = ColorUtil.createDrawable(mContext.getResources().getColor(i == 0 ? R.color.colormain5 : R.color.colormain3));
                // setBackground exists only from API 16 (Jelly Bean); older devices fall back to
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    iconTextView.setBackground(mDrawable);
                else
                    iconTextView.setBackgroundDrawable(mDrawable);
                iconTextView.setTextColor(Color.WHITE);
                BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromView(view);
                MarkerOptions ooA = new MarkerOptions().position(start).icon(mCurrentMarker);
                mBaiduMap.addOverlay(ooA);
            }
            listPoints.add(start);
        }

        // One polyline of width 10 in colormain6 joins all points in list order and is added after
        // the markers.
        OverlayOptions ooPolyline = new PolylineOptions().width(10).color(mContext.getResources().getColor(R.color.colormain6)).points(listPoints);
        mBaiduMap.addOverlay(ooPolyline);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips the map teardown when mMapView was never bound.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The MapView receives the activity's resume, pause and destroy calls so map rendering
        // follows the screen's lifecycle.
        mMapView.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_locationfilter;
    }


}

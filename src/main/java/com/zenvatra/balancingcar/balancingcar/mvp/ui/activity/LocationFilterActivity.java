/*
 * Shows one recorded ride on a map. launch() passes a track id as the "time" extra, and
 * initViews() looks that track up through RunDataManager, zooms and centres the map on its last
 * coordinate, then calls drawTrack(). drawTrack() turns the stored "lat,lng" strings into LatLng
 * values, and drawRoute() marks the first and last of them and joins them all with a polyline. The
 * points list and bandRunTrack are filled in initViews() before drawTrack() reads them. The map
 * view is paused, resumed and destroyed along with the activity.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.RunDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleScooterCarGpsFragment;

import java.util.ArrayList;
import java.util.List;

public class LocationFilterActivity extends SwipeSimpleActivity {



    /**
     * Holds entries of the form "latitude,longitude". initViews() replaces this list with the
     * track's own list.
     */
    private List<String> points = new ArrayList<>();
    private BandRunTrack bandRunTrack;

    private BaiduMap baiduMap;

    /**
     * Builds the LatLng list in stored order. A single malformed entry ends the method before
     * drawRoute() is reached, so the map is left cleared and empty.
     */
    private void drawTrack() {
        if (points.isEmpty() || null == baiduMap) {
            return;
        }
        // Removes markers and lines from any earlier draw so that a redraw does not stack
        // overlays.
        baiduMap.clear();
        // Tapping either route marker shows the track's mileage in metres. Returning true marks
        // the tap as handled.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Snackbar.make(toolbar, "\t本次总里程:" + bandRunTrack.getMileage() + "m", Snackbar.LENGTH_SHORT).show();
                return true;
            }
        });
        List<LatLng> latLngs = new ArrayList<>();
        LatLng p = null;
        for (int i = 0; i < points.size(); i++) {
            String[] indexPoint = points.get(i).split(",");
            // Each entry must split into exactly two parts. For example, "22.5,113.9" gives two
            // parts, while "22.5" gives one and stops the draw.
            if (indexPoint == null || indexPoint.length != 2) {
                return;
            }
            // Double.valueOf throws NumberFormatException if either part is not numeric.
            p = new LatLng(Double.valueOf(indexPoint[0]), Double.valueOf(indexPoint[1]));
            latLngs.add(p);
        }
        drawRoute(latLngs);

    }

    /**
     * The id travels under the key "time", which initViews() reads back with a default of 0.
     */
    public static void launch(Context context, long runTaskId) {
        Intent intent = new Intent(context, LocationFilterActivity.class);
        intent.putExtra("time", runTaskId);
        context.startActivity(intent);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_locationfilter;
    }

    @Override
    protected void initViews() {
        setupToolbarTitle(toolbar, "地图");
        baiduMap = mMapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Sets the zoom before centring; the later newLatLng update moves the map without changing
        // this zoom.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(21f));

        points.clear();
        long time = getIntent().getLongExtra("time", 0);
        // If no track matches the id, nothing is drawn and no message is shown.
        bandRunTrack = RunDataManager.getManager().getItem(time);
        LatLng cenpt = null;
        if (bandRunTrack != null) {
            points = bandRunTrack.getPoints();
            if (null == points || points.size() == 0) {
                ToastUtils.showShort("经纬度记录丢失了...");
            } else {
                // center the map on the last recorded coordinate
                int index = points.size() == 1 ? 0 : points.size() - 1;
                // For a list of 5 entries the index is 4. A single entry gives index 0, which is
                // also its last one.
                String[] indexPoint = points.get(index).split(",");
                if (indexPoint == null || indexPoint.length != 2) {
                    return;
                }
                cenpt = new LatLng(Double.valueOf(indexPoint[0]), Double.valueOf(indexPoint[1]));
                baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(cenpt));
                // drawTrack() is called only here, after points has been replaced with the track's
                // list.
                drawTrack();
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();

            // Pads the toolbar for the status bar height so its content is not hidden under the
            // status bar.
            immersionBar.titleBar(toolbar).init();

    }

    /**
     * Needs a non-empty list, or get(0) throws. The first element gets the start icon and the last
     * gets the end icon; with one point, both markers sit on the same spot. The line is 10 pixels
     * wide in colormain6.
     */
    public void drawRoute(List<LatLng> points) {

        BleScooterCarGpsFragment.addLocationMarker(baiduMap, context, points.get(0), R.mipmap.icon_run_start);
        BleScooterCarGpsFragment.addLocationMarker(baiduMap, context, points.get(points.size() - 1), R.mipmap.icon_run_end);
        PolylineOptions mPolylineOptions = new PolylineOptions()
                .width(10)
                .color(context.getResources().getColor(R.color.colormain6))
                .points(points);
        baiduMap.addOverlay(mPolylineOptions);
    }

    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the map field can be null once the bindings are cleared.
        if (mMapView != null)
            mMapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view needs to be told of the activity's pause and resume so that it stops and
        // restarts its rendering.
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }
}

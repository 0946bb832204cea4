/*
 * Shows a map screen for a caller-supplied LatLng. The point travels as the Parcelable extra "lng"
 * and is passed to a nearby-mode CusMapFragment, which loads into the fragment container of the
 * shared activity_main2 layout.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.CusMapFragment;

public class MapLeidaActivity extends SwipeSimpleActivity {

    public static void start(Context mContext, LatLng latLng) {
        Intent intent = new Intent(mContext, MapLeidaActivity.class);
        // The key "lng" must match the one initViews reads back.
        intent.putExtra("lng", latLng);
        mContext.startActivity(intent);
    }

    @BindView(R.id.fragment)
    FrameLayout fragment;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initViews() {
        // latLng stays null when the activity starts without extras, and that null is passed on to
        // newInstanceNearby as it is.
        LatLng latLng = null;
        if (getIntent().getExtras() != null) {
            latLng = (LatLng) getIntent().getExtras().getParcelable("lng");
        }
        loadRootFragment(R.id.fragment, CusMapFragment.newInstanceNearby(latLng));

    }

    @Override
    protected void initData() {
        super.initData();
    }

}

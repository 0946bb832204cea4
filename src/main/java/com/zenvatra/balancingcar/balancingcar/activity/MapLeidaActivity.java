/*
 * Shows a map screen hosting CusMapFragment and passes it an optional LatLng. With no extras the
 * toolbar gets the first title and the fragment gets null; with extras it gets the second title
 * and the parcelled LatLng stored under "lng".
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.fragment.CusMapFragment;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;

/**
 * 地图界面
 */
public class MapLeidaActivity extends SwipeSimpleActivity {



    /**
     * Starts the screen with the point as parcelable extra "lng"; the presence of any extras
     * switches the toolbar title.
     */
    public static void  newInstance(Context context, LatLng lnglat){
        Intent intent=new Intent(context,MapLeidaActivity.class);
        intent.putExtra("lng", lnglat);
        context.startActivity(intent);
    }

   @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected int getLayout() {
        return R.layout.activity_map_leida;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).init();
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar,getIntent().getExtras()==null?"周围车友":"地图");
        // If extras exist but have no "lng", getParcelable returns null, which gives the same
        // fragment argument as the no-extras case.
        LatLng lng=(getIntent().getExtras()==null?null:(LatLng) getIntent().getExtras().getParcelable("lng"));
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment,CusMapFragment.newInstance(lng)).commit();

    }
}

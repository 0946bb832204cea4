/*
 * Hosts a single BleScooterCarGpsFragment: start launches this activity from any Context,
 * getContentLayoutId supplies a blank layout, and initViews loads the wrapped fragment into that
 * layout's R.id.fragment container.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleScooterCarGpsFragment;

public class CarGpsActivity extends SwipeSimpleActivity {
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, CarGpsActivity.class));
    }

    @Override
    protected void initViews() {
        // The R.id.fragment container must exist in fragment_blank, the layout returned by
        // getContentLayoutId.
        loadRootFragment(R.id.fragment, SwipeBackBaseFragment.createFragment(BleScooterCarGpsFragment.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_blank;
    }

}

/*
 * Opens a settings screen that hosts BleCarSettingRoot1Fragment inside the fragment_blank
 * container. start packs three extras: maxSpeed, looked up from deviceNo through getSpeedForLevel,
 * plus the device number and a number value. initViews passes the whole extras bundle to the
 * fragment.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BackPressExitFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarSettingRoot1Fragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarSettingRootFragment;

public class DeviceSettings1Activity extends SwipeSimpleActivity implements BackPressExitFragment.OnBackToFirstListener {
    @BindView(R.id.fragment)
    FrameLayout fragment;

    public static void start(Context context, int deviceNo, long number) {
        Intent intent = new Intent(context, DeviceSettings1Activity.class);
        // The device number is passed as the level to getSpeedForLevel.
        intent.putExtra("maxSpeed", BleCarSettingRootFragment.getSpeedForLevel(deviceNo));
        intent.putExtra("device_no", deviceNo);
        intent.putExtra("number", number);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_blank;
    }

    @Override
    protected void initViews() {
        // The fragment receives the activity's extras bundle as it stands, including maxSpeed,
        // device_no and number.
        loadRootFragment(R.id.fragment, BleCarSettingRoot1Fragment.createWithBundle(getIntent().getExtras()));
    }

    /**
     * Empty body, so the back-to-first callback has no effect in this activity.
     */
    @Override
    public void onBackToFirst() {
    }

}

/*
 * Settings container that hides its waiting text and loads a BleCarSettingFragment into
 * R.id.fragment, building that child from fixed values rather than from its own arguments. Its
 * factories return it as SwipeBackBaseFragment, so BackPressExitFragment is a subtype of that
 * class.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.jess.arms.di.component.AppComponent;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

public class BleCarSettingRootFragment extends BackPressExitFragment {
    @BindView(R.id.waitting_text)
    TextView waittingText;

    public static SwipeBackBaseFragment createEmpty() {
        return new BleCarSettingRootFragment();
    }

    public static SwipeBackBaseFragment createWithArgs(int maxSpeed, int device_no, long number) {
        BleCarSettingRootFragment instance = new BleCarSettingRootFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("number", number);
        bundle.putInt("device_no", device_no);
        bundle.putInt("maxSpeed", maxSpeed);
        instance.setArguments(bundle);
        return instance;
    }

    public static SwipeBackBaseFragment createWithBundle(Bundle bundle) {
        BleCarSettingRootFragment instance = new BleCarSettingRootFragment();
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    protected void initView() {
        Logger.e("BleCarSettingFragment---initLazyEventAndData");
        waittingText.setVisibility(View.GONE);
        // getSpeedForLevel(0) takes the default branch, so the child is created with 15, 0 and 0.
        // Bundles set by createWithArgs or createWithBundle are not read here.
        loadRootFragment(R.id.fragment, BleCarSettingFragment.newInstance(getSpeedForLevel(0), 0, 0));
    }

    @Override
    protected void initData() {
        Logger.e("BleBlankFragment---init");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_car_set_root;
    }

    /**
     * Both remaining overrides are empty, so data passed to setData and the app component are not
     * used by this fragment.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Same mapping as in BleCarSettingRoot1Fragment: type 1 gives 12, types 3, 5 and 6 keep 18,
     * and any other type gives 15.
     */
    public static int getSpeedForLevel(int deviceType) {
        int speed = 18;
        switch (deviceType) {
            case 1:
                speed = 12;
                break;
            case 3:
            case 5:
            case 6:
                break;
            default:
                speed = 15;
                break;
        }
        return speed;
    }
}

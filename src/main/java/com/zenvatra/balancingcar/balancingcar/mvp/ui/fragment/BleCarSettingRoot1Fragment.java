/*
 * Container fragment that hides its waiting text and loads a BleCarSettingFragment into its
 * R.id.fragment slot, passing on the argument bundle it was created with. Its three factories
 * differ only in how that bundle is filled: not at all, with three named values, or with a bundle
 * the caller supplies.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

public class BleCarSettingRoot1Fragment extends SwipeBackBaseFragment {
    @BindView(R.id.waitting_text)
    TextView waittingText;

    public static SwipeBackBaseFragment createEmpty() {
        return new BleCarSettingRoot1Fragment();
    }

    /**
     * The keys written here (number, device_no, maxSpeed) travel unchanged to the child in
     * initView. The speed is not derived here, so a caller may pass the result of
     * getSpeedForLevel.
     */
    public static SwipeBackBaseFragment createWithArgs(int maxSpeed, int device_no, long number) {
        BleCarSettingRoot1Fragment instance = new BleCarSettingRoot1Fragment();
        Bundle bundle = new Bundle();
        bundle.putLong("number", number);
        bundle.putInt("device_no", device_no);
        bundle.putInt("maxSpeed", maxSpeed);
        instance.setArguments(bundle);
        return instance;
    }

    public static BleCarSettingRoot1Fragment createWithBundle(Bundle bundle) {
        BleCarSettingRoot1Fragment instance = new BleCarSettingRoot1Fragment();
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    protected void initView() {
        Logger.e("BleCarSettingFragment---initLazyEventAndData");
        waittingText.setVisibility(View.GONE);
        loadRootFragment(R.id.fragment, BleCarSettingFragment.newInstanceFromBundle(getArguments()));
    }

    @Override
    protected void initData() {
        Logger.e("BleBlankFragment---init");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_car_set_root1;
    }

    /**
     * Maps a device type to a speed. 1 gives 12; 3, 5 and 6 skip every assignment and keep the
     * starting 18; any other value gives 15, so 0 or 2 yields 15.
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

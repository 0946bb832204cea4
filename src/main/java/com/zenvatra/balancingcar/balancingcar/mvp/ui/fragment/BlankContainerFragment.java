/*
 * Container fragment that hosts a BleBlankFragment in its R.id.fragment view, using the
 * fragment_blank layout; initData does nothing.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;

public class BlankContainerFragment extends SwipeBackBaseFragment {
    public static BlankContainerFragment create() {
        return new BlankContainerFragment();
    }

    @Override
    protected void initView() {
        // The lookup prevents a second BleBlankFragment when a child of that class is already
        // attached, such as one restored with saved state.
        if (findChildFragment(BleBlankFragment.class) == null) {
            loadRootFragment(R.id.fragment, BleBlankFragment.create());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blank;
    }

    @Override
    protected void initData() {

    }
}

/*
 * Backs a two-page pager where both pages are separate BleCarCodeFragment instances and neither
 * page has a title.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarCodeFragment;

public class CarCodePagerAdapter extends FragmentPagerAdapter {

    public CarCodePagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
       // Every position builds the same kind of fragment, so the two pages differ only as
       // instances.
       return BleCarCodeFragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position > getCount()) return "";
        return "";
    }


    @Override
    public int getCount() {
        // The page count is fixed and does not depend on any data.
        return 2;
    }
}

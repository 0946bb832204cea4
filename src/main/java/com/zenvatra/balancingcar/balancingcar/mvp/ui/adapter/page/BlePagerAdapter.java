/*
 * Two-page pager adapter for the Bluetooth screens: position 0 yields a fresh search fragment and
 * every other position yields the main fragment. The number of titles passed to the constructor
 * sets the page count and supplies each tab label.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.page;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleMainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSearchFragment;

public class BlePagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;

    /**
     * The varargs titles array is stored as passed, and its length becomes getCount().
     */
    public BlePagerAdapter(FragmentManager fm,
                         String... titles) {
        super(fm);
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position > getCount()) {
            return "";
        }
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Any index other than 0 falls through to the main fragment.
        if (position == 0) {
            return BleSearchFragment.newInstance();
        } else {
            return BleMainFragment.newInstance();
        }
    }
}

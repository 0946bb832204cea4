/*
 * Supplies one OrderFragment page for each title given at construction. Positions 0 to 3 create a
 * fragment with their own position, and any later position uses 4. A position at or beyond the
 * title count gets an empty title instead of an array error.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.fragment.OrderFragment;

public class OrderPagerAdapter extends FragmentPagerAdapter {

    /**
     * Its length is the page count; for example, three titles show only fragments 0, 1 and 2.
     */
    private String[] mTitles;

    public OrderPagerAdapter(FragmentManager fm, String... titles) {
        super(fm);
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position >= getCount()) return "";
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return OrderFragment.newInstance(0);
        } else if (position == 1) {
            return OrderFragment.newInstance(1);
        } else if (position == 2) {
            return OrderFragment.newInstance(2);
        } else if (position == 3) {
            return OrderFragment.newInstance(3);
        }
        return OrderFragment.newInstance(4);
    }
}

/*
 * Builds one NofiticationFragment per tab, passing it the type at the same index of mTypes. The
 * number of titles sets the tab count, so mTypes needs at least as many entries as there are
 * titles.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.NofiticationFragment;

public class NotifityPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;
    private int[] mTypes;

    public NotifityPagerAdapter(FragmentManager fm, int[]types,String... mTitles) {
        super(fm);
        this.mTypes = types;
        this.mTitles = mTitles;
    }

    public NotifityPagerAdapter(FragmentManager fm, String... mTitles) {
        super(fm);
        // Default types for four tabs: position 0 gets 1, position 1 gets 2, position 2 gets 3 and
        // position 3 gets 5. A fifth title would index past this array.
        this.mTypes = new int[]{1,2,3,5};
        this.mTitles = mTitles;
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
        // For example, with the default constructor, position 3 creates a fragment of type 5.
        return NofiticationFragment.newInstanceForType(mTypes[position]);
    }
}

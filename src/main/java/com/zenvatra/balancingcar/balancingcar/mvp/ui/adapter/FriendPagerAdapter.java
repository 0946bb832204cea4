/*
 * Backs a tabbed ViewPager with a title array that the constructor stores as given. getCount and
 * getPageTitle both read that array. The framework calls getItem the first time it needs a page at
 * a position.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.NofiticationFragment;

/**
 * Page count and titles come from the varargs; every position gets
 * NofiticationFragment.newInstanceForType(0).
 */
public class FriendPagerAdapter extends FragmentPagerAdapter {

    /**
     * This is the varargs array itself, so its length fixes the page count; passing no titles
     * gives zero pages.
     */
    private String[] mTitles;

    public FriendPagerAdapter(FragmentManager fm, String... types) {
        super(fm);
        mTitles = types;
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

        if (position == 0) {
            return NofiticationFragment.newInstanceForType(0);
        }else {
            return NofiticationFragment.newInstanceForType(0);
        }
    }
}

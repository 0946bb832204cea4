/*
 * Supplies one notification page for each title given at construction, each page a
 * NofiticationFragment. Positions 0, 1 and 2 create fragments with 1, 2 and 3, and every later
 * position uses 5, so 4 is never passed. A position past the titles gets an empty page title.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.fragment.NofiticationFragment;

public class NotifityPagerAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets the page count, so zero titles means no pages.
     */
    private String[] mTitles;

    public NotifityPagerAdapter(FragmentManager fm, String... titles) {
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
            return NofiticationFragment.newInstance(1, null);
        } else if (position == 1) {
            return NofiticationFragment.newInstance(2, null);
        } else if (position == 2) {
            return NofiticationFragment.newInstance(3, null);
        } else {
            return NofiticationFragment.newInstance(5, null);
        }
    }
}

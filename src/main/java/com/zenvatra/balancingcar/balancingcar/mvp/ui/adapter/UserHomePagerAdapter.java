/*
 * Pager adapter for a user's home page that shows a single list fragment built from the given user
 * id; the titles passed in set the page count and the tab labels.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkListFragment;

/**
 * Only position 0 has a page, so the titles array is expected to hold exactly one entry.
 */
public class UserHomePagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private long userId;

    public UserHomePagerAdapter(long userId, FragmentManager fm, String... titles) {
        super(fm);
        this.mTitles = titles;
        this.userId = userId;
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
            return TalkListFragment.newInstanceWithTime(5, String.valueOf(userId), 200L);
        } else {
            // Any position other than 0 throws IllegalArgumentException.
            throw new IllegalArgumentException("只能一个fragment");
        }
    }
}

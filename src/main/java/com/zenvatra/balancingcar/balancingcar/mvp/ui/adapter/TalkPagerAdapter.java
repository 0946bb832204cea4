/*
 * A tabbed pager of TalkListFragment pages, each created with a category number taken from its
 * position, the current user's id as a string, and 200L. The titles passed to the constructor set
 * the page count.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkListFragment;

/**
 * 帖子分类适配器
 *
 */

public class TalkPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;

    public TalkPagerAdapter(FragmentManager fm, String... types) {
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

        // Positions 0, 1 and 2 pass 1, 2 and 3, and every later position passes 4, so with five
        // titles the last two tabs both use 4. The user id is read from AppStateManager each time
        // a page is first created, not when the adapter is built.
        if (position == 0) {
            // 200L is passed unchanged to every page, so all categories share the same value.
            return TalkListFragment.newInstanceWithTime(1,
                    String.valueOf(AppStateManager.getSharedInstance().getUserId()),200L);
        } else if (position == 1) {
            return TalkListFragment.newInstanceWithTime(2,
                    String.valueOf(AppStateManager.getSharedInstance().getUserId()),200L);
        }else if (position == 2){
            return TalkListFragment.newInstanceWithTime(3,
                    String.valueOf(AppStateManager.getSharedInstance().getUserId()),200L);
        }else {
            return TalkListFragment.newInstanceWithTime(4,
                    String.valueOf(AppStateManager.getSharedInstance().getUserId()),200L);
        }
    }
}

/*
 * Serves fragments that the caller built and passed in as a list, with the titles setting the page
 * count. fragmentList therefore needs an entry for every title.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleFragment;

import java.util.List;

public class TalkDetailPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;
    List<SwipeSimpleFragment> fragmentList;
    private long talkId;
    public TalkDetailPagerAdapter(FragmentManager fm, long talkId,List<SwipeSimpleFragment> fragmentList,String... types) {
        super(fm);
        this.talkId = talkId;
        mTitles = types;
        this.fragmentList = fragmentList;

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

        // This returns the caller's own instance instead of a new one, so the page shows whatever
        // the caller set up on that fragment.
        return fragmentList.get(position);
    }
}

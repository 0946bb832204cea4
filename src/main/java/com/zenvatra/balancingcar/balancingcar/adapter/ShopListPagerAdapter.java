/*
 * Supplies one ShopMutiListFragment page per given title for a view pager, labelled with those
 * titles.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.fragment.ShopMutiListFragment;

public class ShopListPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles ;

    /**
     * The varargs array is kept as given, so the number of titles fixes getCount.
     */
    public ShopListPagerAdapter(FragmentManager fm, String ... titles) {
        super(fm);
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position > (getCount()) ? "" : mTitles[position];
    }


    @Override
    public Fragment getItem(int position) {
        // Position 0 gets newInstance(1) and every other position gets newInstance(2). With three
        // titles, pages 1 and 2 both receive 2.
        if (position == 0)
            return ShopMutiListFragment.newInstance(1);
        else
            return ShopMutiListFragment.newInstance(2);
    }

}

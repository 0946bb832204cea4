/*
 * A tabbed pager whose titles come from the constructor and set the page count. Each page is a
 * ShopMutiListFragment created with a number chosen from its position.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopMutiListFragment;

public class ShopListPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;

    public ShopListPagerAdapter(FragmentManager fm, String... types) {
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

       // Position 0 passes 1 and every other position passes 2, so two titles give pages 1 and 2,
       // and any extra tabs also get 2.
       if (position == 0){
           return ShopMutiListFragment.newInstance(1);
       }
            return ShopMutiListFragment.newInstance(2);
    }
}

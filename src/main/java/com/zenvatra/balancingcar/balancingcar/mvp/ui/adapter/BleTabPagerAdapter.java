/*
 * Supplies a view pager with Bluetooth tabs, one page per title passed in. The first page is a
 * search fragment and every later page is a main fragment.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleMainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSearchFragment;

public class BleTabPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;

    public BleTabPagerAdapter(FragmentManager fm, String... titles) {
        super(fm);
        this.titles = titles;
    }


    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 0 maps to the search screen. Any other index, including a third title,
        // gets a new main fragment.
        if(position  == 0){
            return BleSearchFragment.newDefaultInstance();
        }else{
            return BleMainFragment.newInstance();

        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position > getCount()) return "";
        // Titles come straight from the array given at construction, indexed by page position.
        return titles[position];
    }
}

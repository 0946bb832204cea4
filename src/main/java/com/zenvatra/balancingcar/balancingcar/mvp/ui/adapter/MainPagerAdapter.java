/*
 * Serves a fixed array of Fragment instances to a pager, one page per element in array order.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 主页面标签的页面, 按给出的顺序
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    private final Fragment[] fragments;

    public MainPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        // The array is stored as given, not copied, and a position outside it throws
        // ArrayIndexOutOfBoundsException.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}

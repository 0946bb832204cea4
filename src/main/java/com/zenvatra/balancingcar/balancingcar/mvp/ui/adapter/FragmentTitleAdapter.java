/*
 * Supplies a pager with fragments from a list and tab titles from an array, taking the page count
 * from the titles rather than the list.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentTitleAdapter extends FragmentStatePagerAdapter{
    private List<Fragment> fragments;
    private String[] titles;

    public FragmentTitleAdapter(FragmentManager fm, List<Fragment> fragmentList, String... titles) {
        super(fm);
        this.titles = titles;
        this.fragments = fragmentList;
    }

    @Override
    public int getCount() {
        // The count follows titles, so the fragment list needs at least as many entries, or
        // getItem's List.get throws IndexOutOfBoundsException.
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions at or past the title count get an empty title instead of an array index
        // exception; negative positions are not caught here.
        if (position >= getCount()) {
            return "";
        }
        return titles[position];
    }
}

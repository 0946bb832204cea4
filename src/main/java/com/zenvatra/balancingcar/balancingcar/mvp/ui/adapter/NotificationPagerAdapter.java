/*
 * Builds notification pages for a pager, one per supplied title, each a NofiticationFragment whose
 * type number equals its page index.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.NofiticationFragment;

public class NotificationPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;

    public NotificationPagerAdapter(FragmentManager fm, String... titles) {
        super(fm);
        this.titles = titles;
    }


    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Both branches pass the index as the type: page 0 gets type 0, and page 2 gets type 2.
        if(position  == 0){
            return NofiticationFragment.newInstanceForType(0);
        }else{
            return NofiticationFragment.newInstanceForType(position);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position > getCount()) return "";
        // Titles are read from the array given at construction, indexed by page position.
        return titles[position];
    }
}

/*
 * Pages notification lists by title: one tab per title string, with page 0 built from the first
 * list and every other page from the second. Both lists are handed to
 * NofiticationFragment.newInstance with the same first argument 0.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.bean.user.Notification;
import com.zenvatra.balancingcar.balancingcar.fragment.NofiticationFragment;

import java.util.ArrayList;
import java.util.List;

public class FriendPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;
    private List<Notification> myAlist = new ArrayList<>();
    private List<Notification> otherAlist = new ArrayList<>();

    public FriendPagerAdapter(FragmentManager fm, List<Notification> myAlist, List<Notification> otherAlist, String... mTitles) {
        super(fm);
        this.mTitles = mTitles;
        this.myAlist=myAlist;
        this.otherAlist=otherAlist;
    }

    @Override
    public int getCount() {
        // The page count comes from the number of titles, not from the lists, so two titles give
        // two pages.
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
        // Page 0 gets myAlist; any other position, e.g. 1, gets otherAlist.
        if(position==0) {
            return NofiticationFragment.newInstance(0, myAlist);
        }else{
            return NofiticationFragment.newInstance(0, otherAlist);
        }
    }

}

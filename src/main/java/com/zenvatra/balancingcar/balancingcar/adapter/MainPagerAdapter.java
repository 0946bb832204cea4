/*
 * Provides the four fragments of the main screen's pager: the blank home page, the shop web view,
 * the talk feed and the user page. The number of tabs follows the number of titles passed in, so
 * four titles are needed to reach every page.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.fragment.BlankFragment;
import com.zenvatra.balancingcar.balancingcar.fragment.ShopWebviewFragment;
import com.zenvatra.balancingcar.balancingcar.fragment.TalkFragment;
import com.zenvatra.balancingcar.balancingcar.fragment.UserSelf2Fragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;

    public MainPagerAdapter(FragmentManager fm, String... mTitles) {
        super(fm);
        this.mTitles = mTitles;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions greater than the count return an empty title.
        if (position > getCount()) {
            return "";
        }
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is BlankFragment, 1 ShopWebviewFragment, 2 TalkFragment, and 3 or any higher
        // position UserSelf2Fragment; each call creates a new instance.
        if(position==0) {
           return BlankFragment.newInstance();
        }else if(position==1) {
            return ShopWebviewFragment.newInstance();
        }else if(position==2){
            return TalkFragment.newInstance();
        }else{
            return UserSelf2Fragment.newInstance();
        }
    }

}

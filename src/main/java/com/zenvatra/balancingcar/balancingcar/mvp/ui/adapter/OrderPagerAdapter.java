/*
 * A tabbed pager whose page count and titles come from the constructor's strings. Each page is a
 * ShopOrderFragment created with a number chosen from its position.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopOrderFragment;

public class OrderPagerAdapter extends FragmentPagerAdapter {

    /**
     * The varargs array is kept as passed, and its length sets the page count.
     */
    private String[] mTitles;

    public OrderPagerAdapter(FragmentManager fm, String... types) {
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

       // Positions 0 to 3 pass their own number, and every later position passes 4. With six
       // titles, positions 4 and 5 both get newInstance(4).
       if (position == 0){
           return ShopOrderFragment.newInstance(0);
       }
        if (position == 1){
            return ShopOrderFragment.newInstance(1);
        }
        if (position == 2){
            return ShopOrderFragment.newInstance(2);
        }
        if (position == 3){
            return ShopOrderFragment.newInstance(3);
        }
        return ShopOrderFragment.newInstance(4);
    }
}

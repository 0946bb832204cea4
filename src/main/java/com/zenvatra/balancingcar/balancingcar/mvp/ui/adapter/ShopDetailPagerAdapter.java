/*
 * Supplies the shop detail tabs, giving every page the shopId passed to the constructor. Position
 * 0 is a ShopDetailImageFragment, position 1 a ShopDetailComentFragment and any later position a
 * ShopDetailEvaluateFragment.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopDetailComentFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopDetailEvaluateFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopDetailImageFragment;

public class ShopDetailPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;
    /**
     * This is fixed for the adapter's lifetime, so every fragment it creates is for this one shop.
     */
    private long shopId;

    public ShopDetailPagerAdapter(FragmentManager fm,long shopId, String... types) {
        super(fm);
        mTitles = types;
        this.shopId = shopId;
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

        // With three titles, positions 0, 1 and 2 each get a different fragment class. A fourth
        // title would get a second ShopDetailEvaluateFragment.
        if (position == 0) {
            return ShopDetailImageFragment.newInstance(shopId);
        } else if (position == 1) {
            return ShopDetailComentFragment.newInstance(shopId);
        } else {
            return ShopDetailEvaluateFragment.newInstance(shopId);
        }
    }
}

/*
 * Supplies the pages of a tabbed pager, one page per title passed in, each a TalkListFragment.
 * Position 0 gets one set of arguments along with a fixed list of four banner items, and every
 * other position gets a second set with no banners. That banner list is a public static field, so
 * the same instance is shared by every pager and fragment that uses it.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenvatra.balancingcar.balancingcar.bean.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.fragment.TalkListFragment;

import java.util.ArrayList;
import java.util.List;

public class TalkPagerAdapter extends FragmentPagerAdapter {

    /**
     * Set only by the constructor, so its length is the page count.
     */
    private String mTitles[] = null;

    /**
     * Filled once, in an instance initializer, with four items that load images from the app's
     * assets.
     */
    public static List<BannerItem> BANNER_ITEMS = new ArrayList<BannerItem>(){
        {
            add(new BannerItem(1l, "file:///android_asset/item_car1.jpg","K3 示例智能双轮平衡车成人儿童两轮思维体感飘移电动代步车带扶杆","http://www.shop.example/a/product/h-segway/23/107.html","weburl"));
            add(new BannerItem(2l, "file:///android_asset/item_car2.jpg","QE-05 示例迷你可折叠电动滑板车","http://www.shop.example/a/product/e-scooter/14/11.html","weburl"));
            add(new BannerItem(3l, "file:///android_asset/item_car3.jpg","TT 示例手扶杆智能电动平衡车","http://www.shop.example/a/product/h-segway/14/12.html","weburl"));
            add(new BannerItem(4l, "file:///android_asset/item_car4.jpg","X8 示例电动平衡车 10吋跑马灯款","http://www.shop.example/a/product/segway/13/8.html","weburl"));
        }
    };

    /**
     * Passing no titles gives an empty array and a pager with no pages.
     */
    public TalkPagerAdapter(FragmentManager fm, String... titles) {
        super(fm);
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end get an empty title instead of an array index error.
        if (position >= getCount())
            return "";
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 1 and above all get the same arguments, so a third title would show a page
        // identical to the second.
        if (position == 0) {
            return TalkListFragment.newInstance("home/mine/talk","0", 400, BANNER_ITEMS);
        } else {
            return TalkListFragment.newInstance("home/mine/talk","1", 800, null);
        }
    }
}

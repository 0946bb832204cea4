/*
 * Pages a list of prebuilt Views in a ViewPager, with titles from a separate list. setData
 * replaces the views and notifies, and getItemPosition returning POSITION_NONE makes the pager
 * drop and recreate every page after each change. The title list is independent, so it needs one
 * entry per view.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends PagerAdapter {

    private List<View> viewList = new ArrayList<>();
    private List<String> titleList;


     /**
      * The constructor is package-private, so only classes in this package can create the adapter.
      */
     HomeAdapter() {
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is taken from the list as is rather than inflated, so one View can belong to
        // only one container at a time.
        View view = viewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if titleList was never set or is shorter than the view list.
        return titleList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


    /**
     * 设置数据
     */
    void setData(@Nullable List<View> data) {
        // The list is cleared before copying, so null or an empty list leaves the pager with no
        // pages.
        viewList.clear();
        if (data != null && !data.isEmpty()) {
            viewList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    List<View> getData() {
        // Returns the live list itself, so callers that change it must call notifyDataSetChanged.
        if (viewList == null)
            viewList = new ArrayList<>();
        return viewList;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every existing page count as removed, so a notify after setData
        // rebuilds all pages from the new list.
        return POSITION_NONE;
    }
}

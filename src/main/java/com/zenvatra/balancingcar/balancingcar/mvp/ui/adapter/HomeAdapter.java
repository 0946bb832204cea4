/*
 * A PagerAdapter over a list of ready-made Views, with page titles held in a separate list that
 * setTitleList must fill before anything asks for a title. setData replaces the views and calls
 * notifyDataSetChanged. Because getItemPosition always returns POSITION_NONE, each notify makes
 * the ViewPager drop every page and instantiate it again from the new list.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends PagerAdapter {

    /**
     * setData copies the caller's elements into this list, so later changes to the caller's list
     * are not seen until setData is called again.
     */
    private List<View> viewList = new ArrayList<>();

    private List<String> titleList;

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
        // The same View instance is added each time its page is created and is removed again in
        // destroyItem. A View that already has another parent cannot be added here, because
        // Android's addView rejects it.
        View view = viewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position indexes both lists, so titleList needs at least as many entries as viewList has
        // views.
        return titleList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    void setData(@Nullable List<View> dataList) {
        viewList.clear();
        // Null or empty input leaves the adapter with zero pages after the notify.
        if (dataList != null && !dataList.isEmpty()) viewList.addAll(dataList);

        notifyDataSetChanged();
    }

    @NonNull
    List<View> getData() {
        if (viewList == null) viewList = new ArrayList<>();
        return viewList;
    }
}

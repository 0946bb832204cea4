package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.adapter.OrderPagerAdapter;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.view.CustomViewPager;

public class ShopOrderListActivity extends SwipeSimpleActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "我的订单");
        viewPager.setScanScroll(true);
        // The five titles here become the tab labels once setupWithViewPager runs below.
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(),"全部","待付款","待发货","待收货","待评价"));
        viewPager.bringToFront();
        // A limit of 4 with five pages keeps every page alive, so switching tabs never rebuilds
        // one.
        viewPager.setOffscreenPageLimit(4);
        // This must follow setAdapter; the tabs are built from the adapter's pages.
        tabs.setupWithViewPager(viewPager);
        tabs.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_order;
    }
}

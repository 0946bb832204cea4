/*
 * Hosts the order list as five tabs over a pager, one page per title passed to OrderPagerAdapter.
 * The toolbar gets a title and is padded below the status bar.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.OrderPagerAdapter;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.TouchViewPager;

public class ShopOrderListActivity extends SwipeSimpleActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    TouchViewPager viewPager;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopOrderListActivity.class));
    }

    @Override
    protected void initViews() {
        setupToolbarTitle(toolbar, "我的订单");
        viewPager.setScanScroll(true);
        // Five titles, in the order their tabs and pages appear.
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(),"全部","待付款","待发货","待收货","待评价"));
        viewPager.bringToFront();
        // A limit of 4 on each side of the current page keeps all five pages alive once they are
        // created, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
        // The tab labels come from the adapter's page titles, and selecting a tab moves the pager.
        tabs.setupWithViewPager(viewPager);
        // Fixed mode spreads the five tabs across the width without scrolling.
        tabs.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).init();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_order;
    }
}

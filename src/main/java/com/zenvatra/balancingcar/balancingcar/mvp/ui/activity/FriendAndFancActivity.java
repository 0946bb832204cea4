/*
 * Screen with tabbed pages from NotifityPagerAdapter, filled from the values 4 and 6. When
 * getRedisToken is empty, a dialog opens that either starts LoginActivity or closes the screen.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.NotifityPagerAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.TouchViewPager;

public class FriendAndFancActivity extends SwipeSimpleActivity {
    @BindView(R.id.loading_text)
    TextView loading_text;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    TouchViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabs;

    /**
     * Starts the screen with no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, FriendAndFancActivity.class));
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_friend_fance;
    }

    @Override
    protected void initViews() {
        setupToolbarTitle(toolbar, "");
        viewPager.setScanScroll(true);
        viewPager.setAdapter(new NotifityPagerAdapter(getSupportFragmentManager(),
                new int[]{4, 6}, "", ""));
        // Keeps up to two pages on each side of the current one alive while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.bringToFront();
        // The loading text is hidden as soon as the pager has its adapter.
        loading_text.setVisibility(View.GONE);
        // setupWithViewPager creates one tab per adapter page between the two mode calls, and the
        // bar ends in scrollable mode.
        tabs.setTabMode(TabLayout.MODE_FIXED);
        tabs.setupWithViewPager(viewPager);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Without a login token, ask the user to log in or leave
        if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
            new AlertDialog.Builder(context)
                    .setMessage("")
                    .setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The token is checked again on click, so a token obtained while the
                            // dialog was open skips the login screen. Either way the dialog
                            // closes.
                            if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                            }
                        }
                    }).setNegativeButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Leaving without logging in closes this screen.
                            finish();
                        }
                    }).show();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        immersionBar.titleBar(toolbar).init();
    }
}

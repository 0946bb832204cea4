/*
 * Shows a test screen with a toolbar titled "TEST" and a button that starts the breathing effect
 * on a ColorBigSurfaceView. initData styles the status bar against the toolbar, and initViews sets
 * the toolbar title and the button's click handler. Both methods use the BindView fields from
 * activity_test, so those fields must already be bound when these methods run.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ColorBigSurfaceView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ColorNewProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TestActivity extends SwipeSimpleActivity{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cbv_tt)
    ColorBigSurfaceView cbvTt;
    @BindView(R.id.dashboard_view)
    ColorNewProgressBar colorNewProgressBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.button)
    Button button;


    public static void start(Context mContext) {
        Intent intent = new Intent(mContext,TestActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initData() {
        super.initData();
        // The settings are chained on the shared immersionBar and take effect only through the
        // final init call.
        immersionBar
                .titleBar(toolbar)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initViews() {
        setupToolbarTitle(toolbar,"TEST");
        // SafeClickListener hands accepted clicks to onSafeClick, and each accepted press calls
        // startBreathing on cbvTt.
        button.setOnClickListener(new SafeClickListener() {
            @Override
            @SuppressLint("CheckResult")
            protected void onSafeClick(View view) {
                cbvTt.startBreathing();
            }
        });
    }

}

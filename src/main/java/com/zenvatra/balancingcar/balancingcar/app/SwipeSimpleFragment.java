package com.zenvatra.balancingcar.balancingcar.app;

import android.support.v7.widget.Toolbar;

import com.jess.arms.mvp.IPresenter;

/**
 * SwipeBackBaseFragment for pages that build their views once the view exists (initCreateView)
 * and load their data the first time they are shown (initLazyEventAndData).
 */
public abstract class SwipeSimpleFragment<P extends IPresenter> extends SwipeBackBaseFragment<P> {

    protected abstract void initCreateView();

    protected abstract void initLazyEventAndData();

    @Override
    protected void initData() {
        initCreateView();
    }

    @Override
    protected void initView() {
        initLazyEventAndData();
    }

    // 标题栏带返回箭头
    protected void initToolbarNav(Toolbar toolbar, String title) {
        setToolbar(toolbar, title);
    }
}

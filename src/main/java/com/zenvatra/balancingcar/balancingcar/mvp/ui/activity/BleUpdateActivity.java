/*
 * Deprecated screen that hosts MainFragment with swipe-back turned off and gets its MainPresenter
 * through MainComponentImpl. The loading, launch and finish callbacks pass straight to the
 * ProfileUpdateContract.View defaults, and showMessage drops its message.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.contract.ProfileUpdateContract;
import com.zenvatra.balancingcar.balancingcar.di.MainComponentImpl;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.MainPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;

@Deprecated
public class BleUpdateActivity extends SwipeSimpleActivity<MainPresenter> implements ProfileUpdateContract.View {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main2;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initViews() {
        setSwipeBackEnable(false);

        // Loads the root fragment only when none is present, so a recreated activity whose
        // fragment was restored doesn't get a second one.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fragment, MainFragment.newInstance());
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity.
        MainComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectBleUpdateActivity(this);
    }

    /**
     * Only defers to the base back handling.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(Intent intent) {
        // Calls the interface default explicitly, the same pattern as the loading and finish
        // methods below.
        ProfileUpdateContract.View.super.launchActivity(intent);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        ProfileUpdateContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        ProfileUpdateContract.View.super.hideLoading();
    }

    @Override
    public void killMyself() {
        ProfileUpdateContract.View.super.killMyself();
    }
}

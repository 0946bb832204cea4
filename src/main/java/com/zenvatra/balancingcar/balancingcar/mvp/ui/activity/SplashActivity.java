/*
 * Forwards to WelcomeActivity each time it resumes and then closes itself; its setup methods do
 * nothing.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

public class SplashActivity extends BaseActivity {
    @Override
    protected void onResume() {
        super.onResume();
        startActivity(new Intent(this,WelcomeActivity.class));
        // Finishing right after starting the next screen means Back from WelcomeActivity does not
        // return here.
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}

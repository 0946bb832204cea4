/*
 * Dagger module for the splash screen. It provides an activity-scoped RxPermissions from the
 * SplashContract.SplashView and binds WelcomeModel as SplashContract.SplashModel.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import android.support.v4.app.FragmentActivity;

import com.zenvatra.balancingcar.balancingcar.contract.SplashContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.WelcomeModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class WelcomeModule {
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(SplashContract.SplashView view) {
        // A non-null fragment from the view is used first. Otherwise the view's activity is cast
        // to FragmentActivity, which throws ClassCastException for any other activity type.
        if (view.getFragment() != null) {
            return new RxPermissions(view.getFragment());
        }
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @Binds
    abstract SplashContract.SplashModel bindWelcomeModel(WelcomeModel welcomeModel);

}

/*
 * Dagger module used by BleUpdateMainComponent. It provides an activity-scoped RxPermissions from
 * the ProfileUpdateContract.View and binds MainModel as ProfileUpdateContract.Model.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import android.support.v4.app.FragmentActivity;

import com.zenvatra.balancingcar.balancingcar.contract.ProfileUpdateContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.MainModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MainModule {
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(ProfileUpdateContract.View view) {
        // A non-null host fragment takes priority. Otherwise the host activity is cast to
        // FragmentActivity, and any other type throws ClassCastException.
        if (view.getHostFragment() != null)
            return new RxPermissions(view.getHostFragment());
        return new RxPermissions((FragmentActivity) view.getHostActivity());
    }

    @Binds
    abstract ProfileUpdateContract.Model bindMainModel(MainModel mainModel);
}

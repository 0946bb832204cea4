/*
 * Dagger module for the address screen. It builds an activity-scoped RxPermissions from the
 * AddressContract.View and binds AddressModel as AddressContract.Model.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import android.support.v4.app.FragmentActivity;

import com.zenvatra.balancingcar.balancingcar.contract.AddressContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.AddressModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AddressModule {
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(AddressContract.View view) {
        // A non-null host fragment wins over the activity. Otherwise the host activity is cast to
        // FragmentActivity, so any other host type throws ClassCastException.
        if (view.getHostFragment() != null) {
            return new RxPermissions(view.getHostFragment());
        }
        return new RxPermissions((FragmentActivity) view.getHostActivity());
    }

    @Binds
    abstract AddressContract.Model bindAddressModel(AddressModel model);
}

/*
 * Dagger module for device screens. It creates a fragment-scoped RxPermissions from the
 * DeviceContract.View and binds BleAdvanceModel as DeviceContract.Model.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import android.support.v4.app.FragmentActivity;

import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.BleAdvanceModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class BleAdvanceModule {
    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(DeviceContract.View view) {
        // The host fragment is preferred when non-null. Otherwise the host activity must be a
        // FragmentActivity, or the cast throws ClassCastException.
        if (view.getHostFragment() != null)
            return new RxPermissions(view.getHostFragment());
        return new RxPermissions((FragmentActivity) view.getHostActivity());
    }

    @Binds
    abstract DeviceContract.Model bindBleAdvanceModel(BleAdvanceModel model);

}

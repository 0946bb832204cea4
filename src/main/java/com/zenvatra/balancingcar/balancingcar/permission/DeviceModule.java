/*
 * A Dagger module that binds DeviceModel as the object injected wherever
 * DeviceContract.CarGpsModel is requested.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.mvp.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.DeviceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeviceModule {
    @Binds
    abstract DeviceContract.CarGpsModel bindCarGpsModel(DeviceModel model);
}

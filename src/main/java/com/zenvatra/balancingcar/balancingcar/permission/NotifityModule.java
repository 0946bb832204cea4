/*
 * Dagger module with one binding, used by NotificationComponent: requests for
 * NotificationContract.Model receive a NotifityModel.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.contract.NotificationContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.NotifityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NotifityModule {
    @Binds
    abstract NotificationContract.Model bindNotifityModel(NotifityModel notifityModel);
}

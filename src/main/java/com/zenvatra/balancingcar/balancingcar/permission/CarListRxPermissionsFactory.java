/*
 * Dagger factory for RxPermissions: each get() reads the DeviceListContract.View from its provider
 * and delegates to CarListModule.provideRxPermissions. Because the factory holds no instance, each
 * call yields a newly constructed RxPermissions.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.contract.DeviceListContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarListRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<DeviceListContract.View> viewProvider;

  public CarListRxPermissionsFactory(Provider<DeviceListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static CarListRxPermissionsFactory create(Provider<DeviceListContract.View> viewProvider) {
    return new CarListRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(DeviceListContract.View view) {
    // checkNotNull throws NullPointerException with this message if the module method yields null,
    // so callers never receive null.
    return Preconditions.checkNotNull(
        CarListModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }
}

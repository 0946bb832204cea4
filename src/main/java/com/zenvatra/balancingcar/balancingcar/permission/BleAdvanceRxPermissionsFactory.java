/*
 * Produces RxPermissions for Dagger: get() fetches the current DeviceContract.View from the
 * provider and delegates to BleAdvanceModule.provideRxPermissions. No result is kept in the
 * factory, so repeated get() calls build a fresh RxPermissions each time.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BleAdvanceRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<DeviceContract.View> viewProvider;

  public BleAdvanceRxPermissionsFactory(Provider<DeviceContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static BleAdvanceRxPermissionsFactory create(Provider<DeviceContract.View> viewProvider) {
    return new BleAdvanceRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(DeviceContract.View view) {
    // If the module method ever returned null, checkNotNull would throw NullPointerException with
    // this message instead of returning it.
    return Preconditions.checkNotNull(
        BleAdvanceModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }
}

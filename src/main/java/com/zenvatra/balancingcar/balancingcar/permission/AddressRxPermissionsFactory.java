/*
 * Supplies RxPermissions to Dagger by taking the AddressContract.View from its provider on each
 * get() and passing it to AddressModule.provideRxPermissions. The factory stores no RxPermissions
 * itself, so every get() call constructs a new one.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.contract.AddressContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AddressContract.View> viewProvider;

  public AddressRxPermissionsFactory(Provider<AddressContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static AddressRxPermissionsFactory create(Provider<AddressContract.View> viewProvider) {
    return new AddressRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(AddressContract.View view) {
    // A null from the module method is turned into a NullPointerException carrying this message
    // rather than returned.
    return Preconditions.checkNotNull(
        AddressModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }
}

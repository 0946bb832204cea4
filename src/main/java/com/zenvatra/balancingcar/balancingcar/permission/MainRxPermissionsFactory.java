/*
 * Creates RxPermissions for Dagger by reading the ProfileUpdateContract.View from its provider on
 * every get() and forwarding it to MainModule.provideRxPermissions. Nothing is stored between
 * calls, so each get() constructs a separate RxPermissions.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.contract.ProfileUpdateContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ProfileUpdateContract.View> viewProvider;

  public MainRxPermissionsFactory(Provider<ProfileUpdateContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MainRxPermissionsFactory create(Provider<ProfileUpdateContract.View> viewProvider) {
    return new MainRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ProfileUpdateContract.View view) {
    // checkNotNull guarantees a non-null result, throwing NullPointerException with this message
    // when the module method returns null.
    return Preconditions.checkNotNull(
        MainModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }
}

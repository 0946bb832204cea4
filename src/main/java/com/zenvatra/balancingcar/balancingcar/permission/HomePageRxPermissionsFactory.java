/*
 * Dagger factory for RxPermissions: get() pulls the UserInfoContract.View from its provider and
 * calls HomePageModule.provideRxPermissions with it. The factory caches nothing, so each get()
 * yields a new RxPermissions built from the view current at that moment.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.contract.UserInfoContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UserInfoContract.View> viewProvider;

  public HomePageRxPermissionsFactory(Provider<UserInfoContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static HomePageRxPermissionsFactory create(Provider<UserInfoContract.View> viewProvider) {
    return new HomePageRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(UserInfoContract.View view) {
    // A null from the module method becomes a NullPointerException carrying this message, never a
    // null return.
    return Preconditions.checkNotNull(
        HomePageModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }
}

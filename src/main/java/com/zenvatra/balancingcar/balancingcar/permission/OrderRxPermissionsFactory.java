/*
 * Dagger factory for RxPermissions: every get() reads the ShopOrderContract.View from the provider
 * and delegates to OrderModule.provideRxPermissions. No instance is held here, so each call builds
 * a new RxPermissions.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.contract.ShopOrderContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ShopOrderContract.View> viewProvider;

  public OrderRxPermissionsFactory(Provider<ShopOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static OrderRxPermissionsFactory create(Provider<ShopOrderContract.View> viewProvider) {
    return new OrderRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ShopOrderContract.View view) {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(
        OrderModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }
}

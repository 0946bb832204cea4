/*
 * Dagger factory producing RxPermissions: get() retrieves the OrderContract.View from the provider
 * and hands it to OrderEvaluateModule.provideRxPermissions. The factory keeps no instance, so each
 * get() returns a freshly built RxPermissions.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.contract.OrderContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderEvaluateRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<OrderContract.View> viewProvider;

  public OrderEvaluateRxPermissionsFactory(Provider<OrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static OrderEvaluateRxPermissionsFactory create(Provider<OrderContract.View> viewProvider) {
    return new OrderEvaluateRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(OrderContract.View view) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message rather than passing null on.
    return Preconditions.checkNotNull(
        OrderEvaluateModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }
}

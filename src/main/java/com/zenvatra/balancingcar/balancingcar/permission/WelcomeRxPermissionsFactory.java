/*
 * Dagger factory for RxPermissions: get() takes the SplashContract.SplashView from its provider
 * and forwards it to WelcomeModule.provideRxPermissions. The factory stores no result, so each
 * get() call returns a separately constructed RxPermissions.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.contract.SplashContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<SplashContract.SplashView> viewProvider;

  public WelcomeRxPermissionsFactory(Provider<SplashContract.SplashView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static WelcomeRxPermissionsFactory create(Provider<SplashContract.SplashView> viewProvider) {
    return new WelcomeRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(SplashContract.SplashView view) {
    // A null from the module method is rejected here: checkNotNull throws NullPointerException
    // with this message instead of returning it.
    return Preconditions.checkNotNull(
        WelcomeModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }
}

/*
 * Dagger factory for RxPermissions: each get() reads the SendTalkContract.SendTalkView from its
 * provider and delegates to TalkModule.provideRxPermissions. Since nothing is cached in the
 * factory, each get() constructs a new RxPermissions from whatever view the provider currently
 * returns.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.contract.SendTalkContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalkRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<SendTalkContract.SendTalkView> viewProvider;

  public TalkRxPermissionsFactory(Provider<SendTalkContract.SendTalkView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static TalkRxPermissionsFactory create(Provider<SendTalkContract.SendTalkView> viewProvider) {
    return new TalkRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(SendTalkContract.SendTalkView view) {
    // checkNotNull throws NullPointerException with this message if the module method yields null,
    // so a null RxPermissions never leaves this method.
    return Preconditions.checkNotNull(
        TalkModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }
}

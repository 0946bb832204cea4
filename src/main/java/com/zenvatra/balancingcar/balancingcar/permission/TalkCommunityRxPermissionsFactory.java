/*
 * Supplies RxPermissions to Dagger: get() fetches the TalkContract.TalkView from its provider and
 * passes it to TalkCommunityModule.provideRxPermissions. The factory holds no RxPermissions of its
 * own, so every get() call yields a newly constructed one.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalkCommunityRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<TalkContract.TalkView> viewProvider;

  public TalkCommunityRxPermissionsFactory(Provider<TalkContract.TalkView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static TalkCommunityRxPermissionsFactory create(Provider<TalkContract.TalkView> viewProvider) {
    return new TalkCommunityRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(TalkContract.TalkView view) {
    // Should the module method return null, checkNotNull throws NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(
        TalkCommunityModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }
}

/*
 * Fills in the presenter of a WatchContactAddFragment. It keeps a BleAdvancePresenter Provider
 * from construction and draws one presenter from it for each injectMembers call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchContactAddFragmentMembersInjector implements MembersInjector<WatchContactAddFragment> {
  private final Provider<BleAdvancePresenter> presenterProvider;

  public WatchContactAddFragmentMembersInjector(Provider<BleAdvancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WatchContactAddFragment> create(
      Provider<BleAdvancePresenter> presenterProvider) {
    return new WatchContactAddFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WatchContactAddFragment instance) {
    // The Provider is asked again each time, and this class caches nothing.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Fills in the presenter of a WatchFuncFragment. It holds one BleAdvancePresenter Provider from
 * construction and reads it on every injectMembers call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchFuncFragmentMembersInjector implements MembersInjector<WatchFuncFragment> {
  private final Provider<BleAdvancePresenter> presenterProvider;

  public WatchFuncFragmentMembersInjector(Provider<BleAdvancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WatchFuncFragment> create(
      Provider<BleAdvancePresenter> presenterProvider) {
    return new WatchFuncFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WatchFuncFragment instance) {
    // Takes a new value from the Provider each time and passes it to the base fragment helper.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Fills in the presenter of a WatchFragment. A BleAdvancePresenter Provider is stored at
 * construction, and each injectMembers call takes one presenter from it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchFragmentMembersInjector implements MembersInjector<WatchFragment> {
  private final Provider<BleAdvancePresenter> presenterProvider;

  public WatchFragmentMembersInjector(Provider<BleAdvancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WatchFragment> create(
      Provider<BleAdvancePresenter> presenterProvider) {
    return new WatchFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WatchFragment instance) {
    // Only the presenter is set here, with one get call per fragment injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

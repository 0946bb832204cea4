/*
 * Fills in the presenter of a WatchScreenLockAddFragment. The BleAdvancePresenter Provider from
 * the constructor is read once per injectMembers call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchScreenLockAddFragmentMembersInjector implements MembersInjector<WatchScreenLockAddFragment> {
  private final Provider<BleAdvancePresenter> presenterProvider;

  public WatchScreenLockAddFragmentMembersInjector(Provider<BleAdvancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, exposed as the MembersInjector
   * interface type.
   */
  public static MembersInjector<WatchScreenLockAddFragment> create(
      Provider<BleAdvancePresenter> presenterProvider) {
    return new WatchScreenLockAddFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WatchScreenLockAddFragment instance) {
    // Only the presenter member is set on the fragment, with no caching of the Provider's result.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

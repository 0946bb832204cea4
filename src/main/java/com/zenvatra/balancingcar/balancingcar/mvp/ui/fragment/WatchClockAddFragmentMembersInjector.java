/*
 * Injects a BleAdvancePresenter into a WatchClockAddFragment. Each injectMembers call takes one
 * presenter from the stored provider and hands it to
 * BaseFragment_MembersInjector.injectMPresenter; no other field is set.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchClockAddFragmentMembersInjector implements MembersInjector<WatchClockAddFragment> {
  private final Provider<BleAdvancePresenter> presenterProvider;

  public WatchClockAddFragmentMembersInjector(Provider<BleAdvancePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as MembersInjector.
   */
  public static MembersInjector<WatchClockAddFragment> create(Provider<BleAdvancePresenter> mPresenterProvider) {
      return new WatchClockAddFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WatchClockAddFragment instance) {
    // The provider's get runs once per injected fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

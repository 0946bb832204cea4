/*
 * Fills in the presenter of a BleCarUpdateK5OldFragment. It keeps one BleAdvancePresenter Provider
 * given at construction and draws from it each time injectMembers runs.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleCarUpdateK5OldFragmentMembersInjector implements MembersInjector<BleCarUpdateK5OldFragment> {
  private final Provider<BleAdvancePresenter> presenterProvider;

  public BleCarUpdateK5OldFragmentMembersInjector(Provider<BleAdvancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BleCarUpdateK5OldFragment> create(
      Provider<BleAdvancePresenter> presenterProvider) {
    return new BleCarUpdateK5OldFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BleCarUpdateK5OldFragment instance) {
    // One get call per fragment, so injecting the same fragment twice calls the Provider twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Fills in the presenter of a BleCarUpdateFragment. It holds a BleAdvancePresenter Provider from
 * construction and reads it once per injectMembers call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleCarUpdateFragmentMembersInjector implements MembersInjector<BleCarUpdateFragment> {
  private final Provider<BleAdvancePresenter> presenterProvider;

  public BleCarUpdateFragmentMembersInjector(Provider<BleAdvancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BleCarUpdateFragment> create(
      Provider<BleAdvancePresenter> presenterProvider) {
    return new BleCarUpdateFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BleCarUpdateFragment instance) {
    // Fetches a fresh result from the Provider each time instead of caching it, then hands it to
    // the base fragment helper.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

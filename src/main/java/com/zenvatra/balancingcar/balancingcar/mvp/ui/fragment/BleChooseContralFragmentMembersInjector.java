/*
 * Fills in the presenter of a BleChooseContralFragment. The constructor stores a
 * BleAdvancePresenter Provider, and injectMembers asks it for a presenter on each call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleChooseContralFragmentMembersInjector implements MembersInjector<BleChooseContralFragment> {
  private final Provider<BleAdvancePresenter> presenterProvider;

  public BleChooseContralFragmentMembersInjector(Provider<BleAdvancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BleChooseContralFragment> create(
      Provider<BleAdvancePresenter> presenterProvider) {
    return new BleChooseContralFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BleChooseContralFragment instance) {
    // Nothing else of the fragment is touched here, so the presenter is the only member set on it.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

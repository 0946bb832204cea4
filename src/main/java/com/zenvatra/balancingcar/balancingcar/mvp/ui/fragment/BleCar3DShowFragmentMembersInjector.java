/*
 * Fills in the presenter of a BleCar3DShowFragment. A Provider of BleAdvancePresenter is kept from
 * construction, and each injectMembers call takes one presenter from it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleCar3DShowFragmentMembersInjector implements MembersInjector<BleCar3DShowFragment> {
  private final Provider<BleAdvancePresenter> presenterProvider;

  public BleCar3DShowFragmentMembersInjector(Provider<BleAdvancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BleCar3DShowFragment> create(
      Provider<BleAdvancePresenter> presenterProvider) {
    return new BleCar3DShowFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BleCar3DShowFragment instance) {
    // Asks the Provider on every call and keeps no value here, so each fragment gets whatever that
    // call of get returns.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Fills in the presenter of a BleCarUpdateCheckFragment. The BleAdvancePresenter Provider is
 * stored once, and every injectMembers call pulls a presenter from it for the given fragment.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleCarUpdateCheckFragmentMembersInjector implements MembersInjector<BleCarUpdateCheckFragment> {
  private final Provider<BleAdvancePresenter> presenterProvider;

  public BleCarUpdateCheckFragmentMembersInjector(Provider<BleAdvancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can work through the
   * MembersInjector interface type.
   */
  public static MembersInjector<BleCarUpdateCheckFragment> create(
      Provider<BleAdvancePresenter> presenterProvider) {
    return new BleCarUpdateCheckFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BleCarUpdateCheckFragment instance) {
    // Calls get once per injection and passes the result to the base fragment helper.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Injects a BleAdvancePresenter into a BandFragment. The stored provider is asked for one
 * presenter per injectMembers call, and that presenter is handed to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BandFragmentMembersInjector implements MembersInjector<BandFragment> {
  private final Provider<BleAdvancePresenter> presenterProvider;

  public BandFragmentMembersInjector(Provider<BleAdvancePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider exactly as the constructor does.
   */
  public static MembersInjector<BandFragment> create(Provider<BleAdvancePresenter> mPresenterProvider) {
      return new BandFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BandFragment instance) {
    // Only the presenter is injected; this fragment has no other injected fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

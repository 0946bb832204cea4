/*
 * Injects a BleAdvancePresenter into a TrackListFragment. Every injectMembers call draws one
 * presenter from the stored provider and hands it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackListFragmentMembersInjector implements MembersInjector<TrackListFragment> {
  private final Provider<BleAdvancePresenter> presenterProvider;

  public TrackListFragmentMembersInjector(Provider<BleAdvancePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<TrackListFragment> create(Provider<BleAdvancePresenter> mPresenterProvider) {
      return new TrackListFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrackListFragment instance) {
    // The presenter is the only member set for this fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Injects a UserAdvancePresenter into a MainForPagerFragment. On every injectMembers call it takes
 * one presenter from the stored provider and hands it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainForPagerFragmentMembersInjector implements MembersInjector<MainForPagerFragment> {
  private final Provider<UserAdvancePresenter> presenterProvider;

  public MainForPagerFragmentMembersInjector(Provider<UserAdvancePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<MainForPagerFragment> create(Provider<UserAdvancePresenter> mPresenterProvider) {
      return new MainForPagerFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainForPagerFragment instance) {
    // Only the presenter is injected for this fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Injects a UserAdvancePresenter into a UserHomeFragment. On each injectMembers call one presenter
 * is taken from the stored provider and passed to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeFragmentMembersInjector implements MembersInjector<UserHomeFragment> {
  private final Provider<UserAdvancePresenter> presenterProvider;

  public UserHomeFragmentMembersInjector(Provider<UserAdvancePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as MembersInjector.
   */
  public static MembersInjector<UserHomeFragment> create(Provider<UserAdvancePresenter> mPresenterProvider) {
      return new UserHomeFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserHomeFragment instance) {
    // The provider is consulted once per fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Injects a UserAdvancePresenter into a UserSignFragment. For each injectMembers call, one
 * presenter is drawn from the stored provider and passed to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSignFragmentMembersInjector implements MembersInjector<UserSignFragment> {
  private final Provider<UserAdvancePresenter> presenterProvider;

  public UserSignFragmentMembersInjector(Provider<UserAdvancePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Static factory returning the injector as its MembersInjector interface.
   */
  public static MembersInjector<UserSignFragment> create(Provider<UserAdvancePresenter> mPresenterProvider) {
      return new UserSignFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSignFragment instance) {
    // The presenter is the only member this fragment receives.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

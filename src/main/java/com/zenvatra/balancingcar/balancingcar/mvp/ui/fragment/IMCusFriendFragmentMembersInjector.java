/*
 * Injects a UserAdvancePresenter into an IMCusFriendFragment. Each injectMembers call takes one
 * presenter from the stored provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter; no other field is set.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMCusFriendFragmentMembersInjector implements MembersInjector<IMCusFriendFragment> {
  private final Provider<UserAdvancePresenter> presenterProvider;

  public IMCusFriendFragmentMembersInjector(Provider<UserAdvancePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<IMCusFriendFragment> create(Provider<UserAdvancePresenter> mPresenterProvider) {
      return new IMCusFriendFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IMCusFriendFragment instance) {
    // The provider is consulted once per injected fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Injects a UserWatchLoginFragment with a UserAdvancePresenter, set through
 * BaseFragment_MembersInjector.injectMPresenter, and an RxPermissions instance, written straight
 * into its rxPermissions field. Each injectMembers call takes one value from each stored provider.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserWatchLoginFragmentMembersInjector implements MembersInjector<UserWatchLoginFragment> {
  private final Provider<UserAdvancePresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public UserWatchLoginFragmentMembersInjector(Provider<UserAdvancePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Static factory taking the same two providers as the constructor.
   */
  public static MembersInjector<UserWatchLoginFragment> create(Provider<UserAdvancePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
      return new UserWatchLoginFragmentMembersInjector(mPresenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(UserWatchLoginFragment instance) {
    // The presenter is set first and the permissions field second; each provider is queried once
    // per injected fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Public static so the permissions field can be set without injecting the presenter. It assigns
   * the field directly, so that field must be visible in this package.
   */
  public static void injectRxPermissions(UserWatchLoginFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}

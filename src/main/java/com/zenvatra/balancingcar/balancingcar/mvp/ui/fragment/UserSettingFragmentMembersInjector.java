/*
 * Injects a UserSettingFragment with a UserAdvancePresenter, set through
 * BaseFragment_MembersInjector.injectMPresenter, and an RxPermissions instance, assigned to its
 * rxPermissions field. Each injectMembers call takes one value from each of the two stored
 * providers.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSettingFragmentMembersInjector implements MembersInjector<UserSettingFragment> {
  private final Provider<UserAdvancePresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public UserSettingFragmentMembersInjector(Provider<UserAdvancePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Static factory equivalent to the two-argument constructor.
   */
  public static MembersInjector<UserSettingFragment> create(Provider<UserAdvancePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
      return new UserSettingFragmentMembersInjector(mPresenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(UserSettingFragment instance) {
    // The presenter is injected before the permissions field, and each provider's get runs once
    // per fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Public static so the permissions field can be injected on its own. It writes the field
   * directly, so that field must be accessible from this package.
   */
  public static void injectRxPermissions(UserSettingFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}

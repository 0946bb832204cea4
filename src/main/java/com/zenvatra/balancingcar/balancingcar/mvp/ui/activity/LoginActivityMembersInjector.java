/*
 * Gives a LoginActivity a LoginRegiestPresenter and an RxPermissions when Dagger calls
 * injectMembers. The presenter goes through BaseActivity_MembersInjector.injectMPresenter, and the
 * RxPermissions is written by the static injectRxPermissions. Both come from providers stored at
 * construction.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.LoginRegiestPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginRegiestPresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public LoginActivityMembersInjector(
      Provider<LoginRegiestPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginRegiestPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new LoginActivityMembersInjector(presenterProvider, rxPermissionsProvider);
  }

  /**
   * The presenter is set first; if its provider throws, the rxPermissions field is left as it was.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Writes the activity field directly, so the field has to stay visible to this package.
   */
  public static void injectRxPermissions(LoginActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}

/*
 * Gives a RegiestActivity a LoginRegiestPresenter and an RxPermissions. This is the same pair of
 * types the LoginActivity injector handles. injectMembers draws one of each from the stored
 * providers and hands them on.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.LoginRegiestPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegiestActivityMembersInjector implements MembersInjector<RegiestActivity> {
  private final Provider<LoginRegiestPresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public RegiestActivityMembersInjector(
      Provider<LoginRegiestPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<RegiestActivity> create(
      Provider<LoginRegiestPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new RegiestActivityMembersInjector(presenterProvider, rxPermissionsProvider);
  }

  /**
   * The presenter is passed on before the field write, and each provider is queried exactly once
   * per call.
   */
  @Override
  public void injectMembers(RegiestActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * A direct field write with no null check: passing null clears the activity's rxPermissions.
   */
  public static void injectRxPermissions(RegiestActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}

/*
 * Gives a WelcomeActivity a WelcomePresenter and an RxPermissions. This is the same pair of types
 * the PoiSearchActivity injector handles. injectMembers draws one value from each stored provider,
 * passes the presenter to BaseActivity_MembersInjector.injectMPresenter, and then sets the
 * RxPermissions field.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.WelcomePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<WelcomePresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public WelcomeActivityMembersInjector(
      Provider<WelcomePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<WelcomePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new WelcomeActivityMembersInjector(presenterProvider, rxPermissionsProvider);
  }

  /**
   * The presenter is handed over first; if its provider throws, mRxPermissions stays unset.
   */
  @Override
  public void injectMembers(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Unlike the other injectors, this one targets a field named mRxPermissions, so renaming that
   * field in WelcomeActivity requires changing this line.
   */
  public static void injectRxPermissions(WelcomeActivity instance, RxPermissions rxPermissions) {
    instance.mRxPermissions = rxPermissions;
  }
}

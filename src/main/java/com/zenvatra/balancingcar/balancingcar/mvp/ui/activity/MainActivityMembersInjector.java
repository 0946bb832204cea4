/*
 * Gives a MainActivity a MainPresenter and an RxPermissions, both drawn from providers held since
 * construction. injectMembers hands the presenter to BaseActivity_MembersInjector.injectMPresenter
 * and then sets the field through injectRxPermissions.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.MainPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public MainActivityMembersInjector(
      Provider<MainPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new MainActivityMembersInjector(presenterProvider, rxPermissionsProvider);
  }

  /**
   * Calling this twice on one activity draws from both providers again and overwrites what the
   * first call set.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Callable on its own, for instance to put a different RxPermissions on an activity after normal
   * injection.
   */
  public static void injectRxPermissions(MainActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}

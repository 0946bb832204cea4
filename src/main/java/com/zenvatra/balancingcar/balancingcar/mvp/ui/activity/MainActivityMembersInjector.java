package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.MainPresenter;
import com.jess.arms.base.c_2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import e.g_2;

import javax.inject.Provider;

/**
 * Fills a MainActivity from a MainPresenter provider and an RxPermissions provider, and both are
 * read again on every injectMembers call.
 */
public final class MainActivityMembersInjector implements g_2<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public MainActivityMembersInjector(
      Provider<MainPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static g_2<MainActivity> create(
      Provider<MainPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new MainActivityMembersInjector(presenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    c_2.b(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Public and static, so rxPermissions can be set on its own; it replaces any earlier value.
   */
  public static void injectRxPermissions(MainActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}

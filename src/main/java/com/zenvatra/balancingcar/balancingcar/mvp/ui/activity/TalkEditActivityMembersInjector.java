package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkPresenter;
import com.jess.arms.base.c_2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import e.g_2;

import javax.inject.Provider;

public final class TalkEditActivityMembersInjector implements g_2<TalkEditActivity> {
  private final Provider<TalkPresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public TalkEditActivityMembersInjector(
      Provider<TalkPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static g_2<TalkEditActivity> create(
      Provider<TalkPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new TalkEditActivityMembersInjector(presenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(TalkEditActivity instance) {
    // The order is fixed: the presenter goes to c_2.b before the RxPermissions field is written,
    // and an exception in the first step skips the second.
    c_2.b(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Overwrites rxPermissions with the given value, null included.
   */
  public static void injectRxPermissions(TalkEditActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}

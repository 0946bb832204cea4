package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.HomePagePresenter;
import com.jess.arms.base.c_2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import e.g_2;

import javax.inject.Provider;

public final class BandCameraActivityMembersInjector implements g_2<BandCameraActivity> {
  private final Provider<HomePagePresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public BandCameraActivityMembersInjector(
      Provider<HomePagePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static g_2<BandCameraActivity> create(
      Provider<HomePagePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new BandCameraActivityMembersInjector(presenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(BandCameraActivity instance) {
    // Each provider is asked exactly once per call, so both members come from fetches made during
    // this injection.
    c_2.b(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Public and static, so other code can set rxPermissions alone without running the presenter
   * step.
   */
  public static void injectRxPermissions(BandCameraActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}

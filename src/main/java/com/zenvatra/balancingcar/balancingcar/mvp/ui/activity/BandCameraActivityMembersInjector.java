/*
 * Gives a BandCameraActivity its dependencies through Dagger's MembersInjector contract. The two
 * providers are stored by the constructor or by create. Each injectMembers call draws one
 * HomePagePresenter and one RxPermissions from them and hands both to the activity.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.HomePagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BandCameraActivityMembersInjector implements MembersInjector<BandCameraActivity> {
  private final Provider<HomePagePresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public BandCameraActivityMembersInjector(
      Provider<HomePagePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<BandCameraActivity> create(
      Provider<HomePagePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new BandCameraActivityMembersInjector(presenterProvider, rxPermissionsProvider);
  }

  /**
   * Both providers are asked again on every call, so whether two activities share one presenter or
   * one RxPermissions depends on how those providers were bound, not on this class.
   */
  @Override
  public void injectMembers(BandCameraActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Sets only the rxPermissions field and can be called on its own, without a presenter being
   * injected.
   */
  public static void injectRxPermissions(BandCameraActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}

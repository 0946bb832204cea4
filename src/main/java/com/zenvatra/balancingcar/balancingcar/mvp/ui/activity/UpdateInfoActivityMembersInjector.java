/*
 * Gives an UpdateInfoActivity a HomePagePresenter and an RxPermissions, the same pair of types the
 * BandCameraActivity injector handles. injectMembers draws one value from each stored provider. It
 * passes the presenter to BaseActivity_MembersInjector.injectMPresenter and sets the field through
 * injectRxPermissions.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.HomePagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateInfoActivityMembersInjector implements MembersInjector<UpdateInfoActivity> {
  private final Provider<HomePagePresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public UpdateInfoActivityMembersInjector(
      Provider<HomePagePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<UpdateInfoActivity> create(
      Provider<HomePagePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new UpdateInfoActivityMembersInjector(presenterProvider, rxPermissionsProvider);
  }

  /**
   * The presenter step runs first; an exception there means injectRxPermissions is never reached
   * for this call.
   */
  @Override
  public void injectMembers(UpdateInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Writes rxPermissions straight onto the activity, so that field must not be private.
   */
  public static void injectRxPermissions(UpdateInfoActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}

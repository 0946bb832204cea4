/*
 * Gives a PoiSearchActivity a WelcomePresenter and an RxPermissions. Each injectMembers call takes
 * one value from each stored provider. It passes the presenter to
 * BaseActivity_MembersInjector.injectMPresenter and puts the RxPermissions on the activity through
 * injectRxPermissions.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.WelcomePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoiSearchActivityMembersInjector implements MembersInjector<PoiSearchActivity> {
  private final Provider<WelcomePresenter> presenterProvider;

  /**
   * Read on every injectMembers call, never at construction, so a provider that is not ready yet
   * causes no failure until injection.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public PoiSearchActivityMembersInjector(
      Provider<WelcomePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<PoiSearchActivity> create(
      Provider<WelcomePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new PoiSearchActivityMembersInjector(presenterProvider, rxPermissionsProvider);
  }

  /**
   * The presenter step runs before the RxPermissions step, so an exception from the presenter
   * provider leaves the rxPermissions field unset.
   */
  @Override
  public void injectMembers(PoiSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Writes the field directly, so rxPermissions must stay non-private, and renaming it means
   * changing this line.
   */
  public static void injectRxPermissions(PoiSearchActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}

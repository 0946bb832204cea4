/*
 * Gives a TalkEditActivity a TalkPresenter and an RxPermissions. Both come from providers that the
 * constructor or create store. Each injectMembers call draws one of each; the presenter goes to
 * BaseActivity_MembersInjector.injectMPresenter and the RxPermissions to the activity field
 * through injectRxPermissions.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkEditActivityMembersInjector implements MembersInjector<TalkEditActivity> {
  private final Provider<TalkPresenter> presenterProvider;

  /**
   * Queried only during injectMembers; holding it here never creates an RxPermissions.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public TalkEditActivityMembersInjector(
      Provider<TalkPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<TalkEditActivity> create(
      Provider<TalkPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new TalkEditActivityMembersInjector(presenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(TalkEditActivity instance) {
    // The order is fixed: the presenter goes to injectMPresenter before the RxPermissions field is written,
    // and an exception in the first step skips the second.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Usable without injectMembers; the assignment has no null check, so passing null clears the
   * activity's field, and renaming rxPermissions means changing this line.
   */
  public static void injectRxPermissions(TalkEditActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}

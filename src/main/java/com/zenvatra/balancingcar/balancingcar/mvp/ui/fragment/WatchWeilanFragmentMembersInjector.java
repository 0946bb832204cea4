/*
 * Fills in two members of a WatchWeilanFragment: the BleAdvancePresenter through the base fragment
 * helper, and the RxPermissions field by direct assignment. Both Providers are stored at
 * construction, and every injectMembers call reads each one once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchWeilanFragmentMembersInjector implements MembersInjector<WatchWeilanFragment> {
  private final Provider<BleAdvancePresenter> presenterProvider;

  /**
   * Supplies the value placed in the fragment's rxPermissions field on each injection.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public WatchWeilanFragmentMembersInjector(Provider<BleAdvancePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<WatchWeilanFragment> create(
      Provider<BleAdvancePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new WatchWeilanFragmentMembersInjector(presenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(WatchWeilanFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Comes after the presenter is set. Each call fetches a new result from the Provider.
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Static entry point for setting only this field. It writes instance.rxPermissions directly,
   * which requires that field to be visible within this package, and any passed value, null
   * included, is stored unchanged.
   */
  public static void injectRxPermissions(WatchWeilanFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}

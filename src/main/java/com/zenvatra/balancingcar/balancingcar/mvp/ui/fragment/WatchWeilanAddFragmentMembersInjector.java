/*
 * Fills in two members of a WatchWeilanAddFragment: the BleAdvancePresenter through the base
 * fragment helper, and the RxPermissions field directly. Both Providers are fixed at construction,
 * and each injectMembers call takes one value from each of them.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchWeilanAddFragmentMembersInjector implements MembersInjector<WatchWeilanAddFragment> {
  private final Provider<BleAdvancePresenter> presenterProvider;

  /**
   * Source of the RxPermissions value written into the fragment's rxPermissions field.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public WatchWeilanAddFragmentMembersInjector(Provider<BleAdvancePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<WatchWeilanAddFragment> create(
      Provider<BleAdvancePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new WatchWeilanAddFragmentMembersInjector(presenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(WatchWeilanAddFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Runs after the presenter step. The Provider is asked anew on each call rather than cached.
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Static, so other code can set just this field without the presenter. It assigns
   * instance.rxPermissions directly, so that field must stay visible within this package, and any
   * argument, null included, is stored as it is.
   */
  public static void injectRxPermissions(WatchWeilanAddFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}

package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.MainPresenter;
import com.jess.arms.base.c_2;

import e.g_2;

import javax.inject.Provider;

/**
 * Receives a MainPresenter like MainActivity does, but holds no RxPermissions provider and sets no
 * permissions field.
 */
public final class BleUpdateActivityMembersInjector implements g_2<BleUpdateActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public BleUpdateActivityMembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<BleUpdateActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new BleUpdateActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BleUpdateActivity instance) {
    c_2.b(instance, presenterProvider.get());
  }
}

package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserPresenter;
import com.jess.arms.base.c_2;

import e.g_2;

import javax.inject.Provider;

/**
 * Only one provider is held, so repeated injectMembers calls on the same activity replace the
 * presenter with a fresh get() result each time.
 */
public final class UpdatePassActivityMembersInjector implements g_2<UpdatePassActivity> {
  private final Provider<UserPresenter> presenterProvider;

  public UpdatePassActivityMembersInjector(Provider<UserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<UpdatePassActivity> create(
      Provider<UserPresenter> presenterProvider) {
    return new UpdatePassActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePassActivity instance) {
    c_2.b(instance, presenterProvider.get());
  }
}

/*
 * Gives an UpdatePassActivity a UserPresenter: injectMembers takes one value from the stored
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePassActivityMembersInjector implements MembersInjector<UpdatePassActivity> {
  private final Provider<UserPresenter> presenterProvider;

  public UpdatePassActivityMembersInjector(Provider<UserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdatePassActivity> create(
      Provider<UserPresenter> presenterProvider) {
    return new UpdatePassActivityMembersInjector(presenterProvider);
  }

  /**
   * Each call draws again from the provider, so reinjecting can replace the presenter with another
   * object.
   */
  @Override
  public void injectMembers(UpdatePassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

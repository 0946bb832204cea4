/*
 * Gives a TagListActivity a TalkPresenter, drawn from the stored provider when injectMembers runs
 * and passed to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagListActivityMembersInjector implements MembersInjector<TagListActivity> {
  private final Provider<TalkPresenter> presenterProvider;

  public TagListActivityMembersInjector(Provider<TalkPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TagListActivity> create(
      Provider<TalkPresenter> presenterProvider) {
    return new TagListActivityMembersInjector(presenterProvider);
  }

  /**
   * A null provider is accepted by the constructor and create and fails only here, with a
   * NullPointerException from get().
   */
  @Override
  public void injectMembers(TagListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

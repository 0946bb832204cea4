package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkPresenter;
import com.jess.arms.base.c_2;

import e.g_2;

import javax.inject.Provider;

/**
 * Uses the same TalkPresenter type as TalkEditActivity's injector, but each injector holds its own
 * provider reference.
 */
public final class TagListActivityMembersInjector implements g_2<TagListActivity> {
  private final Provider<TalkPresenter> presenterProvider;

  public TagListActivityMembersInjector(Provider<TalkPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<TagListActivity> create(
      Provider<TalkPresenter> presenterProvider) {
    return new TagListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TagListActivity instance) {
    c_2.b(instance, presenterProvider.get());
  }
}

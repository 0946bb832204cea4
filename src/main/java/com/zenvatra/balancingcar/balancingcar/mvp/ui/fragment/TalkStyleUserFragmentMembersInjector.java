/*
 * Injects a TalkCommunityPresenter into a TalkStyleUserFragment. Each injectMembers call takes one
 * presenter from the stored provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkStyleUserFragmentMembersInjector implements MembersInjector<TalkStyleUserFragment> {
  private final Provider<TalkCommunityPresenter> presenterProvider;

  public TalkStyleUserFragmentMembersInjector(Provider<TalkCommunityPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<TalkStyleUserFragment> create(Provider<TalkCommunityPresenter> mPresenterProvider) {
      return new TalkStyleUserFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TalkStyleUserFragment instance) {
    // The provider's get runs once per injected fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

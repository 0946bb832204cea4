/*
 * Injects a TalkCommunityPresenter into a SearchFragment. On each injectMembers call, one
 * presenter is taken from the stored provider and handed to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<TalkCommunityPresenter> presenterProvider;

  public SearchFragmentMembersInjector(Provider<TalkCommunityPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Static factory returning the injector through its MembersInjector interface.
   */
  public static MembersInjector<SearchFragment> create(Provider<TalkCommunityPresenter> mPresenterProvider) {
      return new SearchFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Presenter is the only injected member for this fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

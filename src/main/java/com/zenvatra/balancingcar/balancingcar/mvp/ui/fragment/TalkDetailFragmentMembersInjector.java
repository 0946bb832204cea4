/*
 * Dagger members injector for TalkDetailFragment. Its single TalkCommunityPresenter provider is
 * read on each injectMembers call, and the presenter is set through the base-fragment injector.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkDetailFragmentMembersInjector implements MembersInjector<TalkDetailFragment> {
	private final Provider<TalkCommunityPresenter> presenterProvider;

	public TalkDetailFragmentMembersInjector(Provider<TalkCommunityPresenter> mPresenterProvider) {

		this.presenterProvider = mPresenterProvider;
	}

	/**
	 * Only stores the provider; presenters are fetched later, one per injectMembers call.
	 */
	public static MembersInjector<TalkDetailFragment> create(Provider<TalkCommunityPresenter> mPresenterProvider) {
		return new TalkDetailFragmentMembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(TalkDetailFragment instance) {
		// The provider's binding decides whether this is a new or shared presenter.
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
	}
}

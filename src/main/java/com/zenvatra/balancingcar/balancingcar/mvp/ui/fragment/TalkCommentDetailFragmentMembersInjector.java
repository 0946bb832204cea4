/*
 * Dagger members injector for TalkCommentDetailFragment. It keeps one TalkCommunityPresenter
 * provider, and each injectMembers call passes the provider's result to the base-fragment
 * injector.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkCommentDetailFragmentMembersInjector implements MembersInjector<TalkCommentDetailFragment> {
	private final Provider<TalkCommunityPresenter> presenterProvider;

	public TalkCommentDetailFragmentMembersInjector(Provider<TalkCommunityPresenter> mPresenterProvider) {

		this.presenterProvider = mPresenterProvider;
	}

	/**
	 * Factory that just wraps the provider; nothing is fetched until injection.
	 */
	public static MembersInjector<TalkCommentDetailFragment> create(Provider<TalkCommunityPresenter> mPresenterProvider) {
		return new TalkCommentDetailFragmentMembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(TalkCommentDetailFragment instance) {
		// get() is called on every injection, so the presenter's lifetime follows its binding.
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
	}
}

/*
 * Dagger members injector for TalkStyleFragment. It keeps one TalkCommunityPresenter provider and,
 * on each injectMembers call, sets the provider's result through the base-fragment injector.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkStyleFragmentMembersInjector implements MembersInjector<TalkStyleFragment> {
	private final Provider<TalkCommunityPresenter> presenterProvider;

	public TalkStyleFragmentMembersInjector(Provider<TalkCommunityPresenter> mPresenterProvider) {

		this.presenterProvider = mPresenterProvider;
	}

	/**
	 * Factory that stores the provider without calling it.
	 */
	public static MembersInjector<TalkStyleFragment> create(Provider<TalkCommunityPresenter> mPresenterProvider) {
		return new TalkStyleFragmentMembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(TalkStyleFragment instance) {
		// A presenter is fetched on every injection; the binding decides whether it is reused.
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
	}
}

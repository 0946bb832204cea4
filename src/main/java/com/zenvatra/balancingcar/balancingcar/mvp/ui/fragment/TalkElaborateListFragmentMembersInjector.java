/*
 * Dagger members injector for TalkElaborateListFragment. It holds one TalkCommunityPresenter
 * provider, and each injectMembers call hands the provider's result to the base-fragment injector.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkElaborateListFragmentMembersInjector implements MembersInjector<TalkElaborateListFragment> {
	private final Provider<TalkCommunityPresenter> presenterProvider;

	public TalkElaborateListFragmentMembersInjector(Provider<TalkCommunityPresenter> mPresenterProvider) {

		this.presenterProvider = mPresenterProvider;
	}

	/**
	 * Factory that wraps the provider without calling it.
	 */
	public static MembersInjector<TalkElaborateListFragment> create(Provider<TalkCommunityPresenter> mPresenterProvider) {
		return new TalkElaborateListFragmentMembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(TalkElaborateListFragment instance) {
		// get() runs on every injection, so a shared or new presenter follows from how the
		// provider is bound.
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
	}
}

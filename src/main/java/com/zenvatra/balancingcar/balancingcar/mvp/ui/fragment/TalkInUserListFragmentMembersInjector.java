/*
 * Dagger members injector for TalkInUserListFragment. It wraps one TalkCommunityPresenter
 * provider, and each injectMembers call passes the provider's result to the base-fragment
 * injector.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkInUserListFragmentMembersInjector implements MembersInjector<TalkInUserListFragment> {
	private final Provider<TalkCommunityPresenter> presenterProvider;

	public TalkInUserListFragmentMembersInjector(Provider<TalkCommunityPresenter> mPresenterProvider) {

		this.presenterProvider = mPresenterProvider;
	}

	/**
	 * Only keeps the provider; no presenter is made until injection.
	 */
	public static MembersInjector<TalkInUserListFragment> create(Provider<TalkCommunityPresenter> mPresenterProvider) {
		return new TalkInUserListFragmentMembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(TalkInUserListFragment instance) {
		// get() is called per injection, so presenter sharing depends on the binding.
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
	}
}

/*
 * Dagger members injector for TalkOldFragment. Its one TalkCommunityPresenter provider is read on
 * every injectMembers call, and the result goes to the base-fragment injector.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkOldFragmentMembersInjector implements MembersInjector<TalkOldFragment> {
	private final Provider<TalkCommunityPresenter> presenterProvider;

	public TalkOldFragmentMembersInjector(Provider<TalkCommunityPresenter> mPresenterProvider) {

		this.presenterProvider = mPresenterProvider;
	}

	/**
	 * Wraps the provider only; nothing is fetched until injection.
	 */
	public static MembersInjector<TalkOldFragment> create(Provider<TalkCommunityPresenter> mPresenterProvider) {
		return new TalkOldFragmentMembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(TalkOldFragment instance) {
		// Whether this presenter is shared follows the provider's binding, since get() runs each
		// time.
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
	}
}

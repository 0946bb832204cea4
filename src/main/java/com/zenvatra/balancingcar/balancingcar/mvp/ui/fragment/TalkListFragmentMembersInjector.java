/*
 * Dagger members injector for TalkListFragment. It holds one TalkCommunityPresenter provider, and
 * each time injectMembers runs it gets a presenter and sets it through the base-fragment injector.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkListFragmentMembersInjector implements MembersInjector<TalkListFragment> {
	private final Provider<TalkCommunityPresenter> presenterProvider;

	public TalkListFragmentMembersInjector(Provider<TalkCommunityPresenter> mPresenterProvider) {

		this.presenterProvider = mPresenterProvider;
	}

	public static MembersInjector<TalkListFragment> create(Provider<TalkCommunityPresenter> mPresenterProvider) {
		return new TalkListFragmentMembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(TalkListFragment instance) {
		// get() runs on each call, so the provider's binding decides whether presenters are
		// reused.
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
	}
}

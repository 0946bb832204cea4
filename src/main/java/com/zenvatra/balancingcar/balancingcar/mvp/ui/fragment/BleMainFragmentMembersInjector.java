/*
 * Dagger members injector for BleMainFragment. It keeps one provider of BleAdvancePresenter, and
 * each injectMembers call takes a presenter from it and sets it through the shared base-fragment
 * injector.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleMainFragmentMembersInjector implements MembersInjector<BleMainFragment> {
	private final Provider<BleAdvancePresenter> presenterProvider;

	public BleMainFragmentMembersInjector(Provider<BleAdvancePresenter> mPresenterProvider) {

		this.presenterProvider = mPresenterProvider;
	}

	public static MembersInjector<BleMainFragment> create(Provider<BleAdvancePresenter> mPresenterProvider) {
		return new BleMainFragmentMembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(BleMainFragment instance) {
		// get() is called on every injection, so whether fragments share a presenter depends on
		// how the provider is bound.
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
	}
}

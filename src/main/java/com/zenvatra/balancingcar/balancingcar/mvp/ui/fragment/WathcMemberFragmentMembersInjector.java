/*
 * Dagger members injector for WathcMemberFragment. It holds one BleAdvancePresenter provider, and
 * each injectMembers call passes the provider's result to the base-fragment injector.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WathcMemberFragmentMembersInjector implements MembersInjector<WathcMemberFragment> {
	private final Provider<BleAdvancePresenter> presenterProvider;

	public WathcMemberFragmentMembersInjector(Provider<BleAdvancePresenter> mPresenterProvider) {

		this.presenterProvider = mPresenterProvider;
	}

	/**
	 * Only wraps the provider; presenters are fetched later, during injection.
	 */
	public static MembersInjector<WathcMemberFragment> create(Provider<BleAdvancePresenter> mPresenterProvider) {
		return new WathcMemberFragmentMembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(WathcMemberFragment instance) {
		// get() runs per injection, so presenter sharing follows the provider's binding.
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
	}
}

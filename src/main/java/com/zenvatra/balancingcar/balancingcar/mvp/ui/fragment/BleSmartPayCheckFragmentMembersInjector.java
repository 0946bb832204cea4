/*
 * Dagger members injector for BleSmartPayCheckFragment. It wraps one BleAdvancePresenter provider
 * and, each time injectMembers runs, passes the provider's current result to the base-fragment
 * injector.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleSmartPayCheckFragmentMembersInjector implements MembersInjector<BleSmartPayCheckFragment> {
	private final Provider<BleAdvancePresenter> presenterProvider;

	public BleSmartPayCheckFragmentMembersInjector(Provider<BleAdvancePresenter> mPresenterProvider) {

		this.presenterProvider = mPresenterProvider;
	}

	public static MembersInjector<BleSmartPayCheckFragment> create(Provider<BleAdvancePresenter> mPresenterProvider) {
		return new BleSmartPayCheckFragmentMembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(BleSmartPayCheckFragment instance) {
		// get() runs here on each call, so the binding decides whether the presenter is reused.
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
	}
}

/*
 * Dagger members injector for BleScooterCarGpsFragment. Its single BleAdvancePresenter provider is
 * read once per injectMembers call, and the result is handed to the base-fragment injector.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleScooterCarGpsFragmentMembersInjector implements MembersInjector<BleScooterCarGpsFragment> {
	private final Provider<BleAdvancePresenter> presenterProvider;

	public BleScooterCarGpsFragmentMembersInjector(Provider<BleAdvancePresenter> mPresenterProvider) {

		this.presenterProvider = mPresenterProvider;
	}

	/**
	 * Factory that only wraps the provider; nothing is fetched until injectMembers runs.
	 */
	public static MembersInjector<BleScooterCarGpsFragment> create(Provider<BleAdvancePresenter> mPresenterProvider) {
		return new BleScooterCarGpsFragmentMembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(BleScooterCarGpsFragment instance) {
		// Whether the presenter is new or shared follows the provider's binding.
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
	}
}

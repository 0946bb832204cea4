/*
 * Dagger members injector for CarListFragment. It holds one BleAdvancePresenter provider and, on
 * every injectMembers call, gets a presenter and sets it through the base-fragment injector.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarListFragmentMembersInjector implements MembersInjector<CarListFragment> {
	private final Provider<BleAdvancePresenter> presenterProvider;

	public CarListFragmentMembersInjector(Provider<BleAdvancePresenter> mPresenterProvider) {

		this.presenterProvider = mPresenterProvider;
	}

	/**
	 * Only wraps the provider, so building the injector fetches nothing.
	 */
	public static MembersInjector<CarListFragment> create(Provider<BleAdvancePresenter> mPresenterProvider) {
		return new CarListFragmentMembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(CarListFragment instance) {
		// A presenter is fetched on each injection; whether it is shared depends on the provider's
		// binding.
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
	}
}

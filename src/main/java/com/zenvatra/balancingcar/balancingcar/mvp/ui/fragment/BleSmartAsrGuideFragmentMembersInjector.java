/*
 * Dagger members injector for BleSmartAsrGuideFragment with two providers, one for
 * BleAdvancePresenter and one for RxPermissions. Every injectMembers call fetches from both,
 * routes the presenter through the base-fragment injector and writes rxPermissions on the fragment
 * itself.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleSmartAsrGuideFragmentMembersInjector implements MembersInjector<BleSmartAsrGuideFragment> {
	private final Provider<BleAdvancePresenter> presenterProvider;
	private final Provider<RxPermissions> rxPermissionsProvider;

	public BleSmartAsrGuideFragmentMembersInjector(Provider<BleAdvancePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {

		this.presenterProvider = mPresenterProvider;
		this.rxPermissionsProvider = rxPermissionsProvider;
	}

	public static MembersInjector<BleSmartAsrGuideFragment> create(Provider<BleAdvancePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
		return new BleSmartAsrGuideFragmentMembersInjector(mPresenterProvider, rxPermissionsProvider);
	}

	@Override
	public void injectMembers(BleSmartAsrGuideFragment instance) {
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		// The presenter is injected before rxPermissions, and each value is fetched anew on every
		// injection.
		injectRxPermissions(instance, rxPermissionsProvider.get());
	}

	/**
	 * Public and static so it can set just this field; the value is not checked.
	 */
	public static void injectRxPermissions(BleSmartAsrGuideFragment instance, RxPermissions rxPermissions) {
		instance.rxPermissions = rxPermissions;
	}
}

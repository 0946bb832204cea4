/*
 * Dagger members injector for BleScooterCarCheckBindFragment. It holds providers for a
 * BleAdvancePresenter and an RxPermissions. Each injectMembers call takes one value from each: the
 * presenter goes through the base-fragment injector and the permissions object goes straight into
 * the fragment's field.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleScooterCarCheckBindFragmentMembersInjector implements MembersInjector<BleScooterCarCheckBindFragment> {
	private final Provider<BleAdvancePresenter> presenterProvider;
	private final Provider<RxPermissions> rxPermissionsProvider;

	public BleScooterCarCheckBindFragmentMembersInjector(Provider<BleAdvancePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {

		this.presenterProvider = mPresenterProvider;
		this.rxPermissionsProvider = rxPermissionsProvider;
	}

	public static MembersInjector<BleScooterCarCheckBindFragment> create(Provider<BleAdvancePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
		return new BleScooterCarCheckBindFragmentMembersInjector(mPresenterProvider, rxPermissionsProvider);
	}

	@Override
	public void injectMembers(BleScooterCarCheckBindFragment instance) {
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		// The order is fixed: presenter first, then rxPermissions; a provider that fails on get()
		// stops injection at that point.
		injectRxPermissions(instance, rxPermissionsProvider.get());
	}

	/**
	 * A public static setter so callers can inject this one field; no check is made on the value.
	 */
	public static void injectRxPermissions(BleScooterCarCheckBindFragment instance, RxPermissions rxPermissions) {
		instance.rxPermissions = rxPermissions;
	}
}

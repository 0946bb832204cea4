/*
 * Dagger members injector for BleSearchDialogFragment, keeping a BleAdvancePresenter provider and
 * an RxPermissions provider. injectMembers reads both providers, passes the presenter to the
 * base-fragment injector and assigns the permissions object to the fragment's rxPermissions field.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleSearchDialogFragmentMembersInjector implements MembersInjector<BleSearchDialogFragment> {
	private final Provider<BleAdvancePresenter> presenterProvider;
	private final Provider<RxPermissions> rxPermissionsProvider;

	public BleSearchDialogFragmentMembersInjector(Provider<BleAdvancePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {

		this.presenterProvider = mPresenterProvider;
		this.rxPermissionsProvider = rxPermissionsProvider;
	}

	public static MembersInjector<BleSearchDialogFragment> create(Provider<BleAdvancePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
		return new BleSearchDialogFragmentMembersInjector(mPresenterProvider, rxPermissionsProvider);
	}

	@Override
	public void injectMembers(BleSearchDialogFragment instance) {
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		// Runs after the presenter is set, with a value from a new get() call on this injection.
		injectRxPermissions(instance, rxPermissionsProvider.get());
	}

	/**
	 * Static so generated component code can call it alone; whatever reference is passed, null
	 * included, is stored without checks.
	 */
	public static void injectRxPermissions(BleSearchDialogFragment instance, RxPermissions rxPermissions) {
		instance.rxPermissions = rxPermissions;
	}
}

/*
 * Dagger members injector for BleRemoteFragment, built from a BleAdvancePresenter provider and an
 * RxPermissions provider. injectMembers draws one value from each provider, sets the presenter
 * through the base-fragment injector and then writes the rxPermissions field directly.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleRemoteFragmentMembersInjector implements MembersInjector<BleRemoteFragment> {
	private final Provider<BleAdvancePresenter> presenterProvider;
	private final Provider<RxPermissions> rxPermissionsProvider;

	public BleRemoteFragmentMembersInjector(Provider<BleAdvancePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {

		this.presenterProvider = mPresenterProvider;
		this.rxPermissionsProvider = rxPermissionsProvider;
	}

	public static MembersInjector<BleRemoteFragment> create(Provider<BleAdvancePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
		return new BleRemoteFragmentMembersInjector(mPresenterProvider, rxPermissionsProvider);
	}

	@Override
	public void injectMembers(BleRemoteFragment instance) {
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		// The presenter is always set first and rxPermissions second, each from its own get() call
		// made during this injection.
		injectRxPermissions(instance, rxPermissionsProvider.get());
	}

	/**
	 * Static, so other generated code can set only this field; it assigns the argument as given,
	 * null included.
	 */
	public static void injectRxPermissions(BleRemoteFragment instance, RxPermissions rxPermissions) {
		instance.rxPermissions = rxPermissions;
	}
}

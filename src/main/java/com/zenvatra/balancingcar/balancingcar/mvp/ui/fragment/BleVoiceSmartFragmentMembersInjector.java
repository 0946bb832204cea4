/*
 * Dagger members injector for BleVoiceSmartFragment, built from a BleAdvancePresenter provider and
 * an RxPermissions provider. injectMembers pulls one value from each provider, sets the presenter
 * through the base-fragment injector and then assigns the fragment's rxPermissions field.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleVoiceSmartFragmentMembersInjector implements MembersInjector<BleVoiceSmartFragment> {
	private final Provider<BleAdvancePresenter> presenterProvider;
	private final Provider<RxPermissions> rxPermissionsProvider;

	public BleVoiceSmartFragmentMembersInjector(Provider<BleAdvancePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {

		this.presenterProvider = mPresenterProvider;
		this.rxPermissionsProvider = rxPermissionsProvider;
	}

	public static MembersInjector<BleVoiceSmartFragment> create(Provider<BleAdvancePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
		return new BleVoiceSmartFragmentMembersInjector(mPresenterProvider, rxPermissionsProvider);
	}

	@Override
	public void injectMembers(BleVoiceSmartFragment instance) {
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		// Presenter first, then rxPermissions; both are fetched from their providers during this
		// call.
		injectRxPermissions(instance, rxPermissionsProvider.get());
	}

	/**
	 * Static setter callable on its own by generated code; it stores the argument unchecked, null
	 * included.
	 */
	public static void injectRxPermissions(BleVoiceSmartFragment instance, RxPermissions rxPermissions) {
		instance.rxPermissions = rxPermissions;
	}
}

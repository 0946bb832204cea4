/*
 * Dagger members injector for CusMapFragment, holding a UserAdvancePresenter provider and an
 * RxPermissions provider. injectMembers fetches one value from each, gives the presenter to the
 * base-fragment injector and stores the permissions object in the fragment's rxPermissions field.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CusMapFragmentMembersInjector implements MembersInjector<CusMapFragment> {
	private final Provider<UserAdvancePresenter> presenterProvider;
	private final Provider<RxPermissions> rxPermissionsProvider;

	public CusMapFragmentMembersInjector(Provider<UserAdvancePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {

		this.presenterProvider = mPresenterProvider;
		this.rxPermissionsProvider = rxPermissionsProvider;
	}

	public static MembersInjector<CusMapFragment> create(Provider<UserAdvancePresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
		return new CusMapFragmentMembersInjector(mPresenterProvider, rxPermissionsProvider);
	}

	@Override
	public void injectMembers(CusMapFragment instance) {
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		// The presenter is set before rxPermissions, and both are fresh get() results for this
		// injection.
		injectRxPermissions(instance, rxPermissionsProvider.get());
	}

	/**
	 * Static so other generated code can set this field alone; the value is assigned as passed.
	 */
	public static void injectRxPermissions(CusMapFragment instance, RxPermissions rxPermissions) {
		instance.rxPermissions = rxPermissions;
	}
}

/*
 * Dagger members injector for TalkFragment, keeping providers for TalkCommunityPresenter and
 * RxPermissions. Each injectMembers call draws from both, sets the presenter through the
 * base-fragment injector and writes rxPermissions on the fragment.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkFragmentMembersInjector implements MembersInjector<TalkFragment> {
	private final Provider<TalkCommunityPresenter> presenterProvider;
	private final Provider<RxPermissions> rxPermissionsProvider;

	public TalkFragmentMembersInjector(Provider<TalkCommunityPresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {

		this.presenterProvider = mPresenterProvider;
		this.rxPermissionsProvider = rxPermissionsProvider;
	}

	public static MembersInjector<TalkFragment> create(Provider<TalkCommunityPresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
		return new TalkFragmentMembersInjector(mPresenterProvider, rxPermissionsProvider);
	}

	@Override
	public void injectMembers(TalkFragment instance) {
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		// Runs after the presenter is set, using a value fetched during this injection.
		injectRxPermissions(instance, rxPermissionsProvider.get());
	}

	/**
	 * Static so generated code can inject this field alone; the reference is stored as given, null
	 * included.
	 */
	public static void injectRxPermissions(TalkFragment instance, RxPermissions rxPermissions) {
		instance.rxPermissions = rxPermissions;
	}
}

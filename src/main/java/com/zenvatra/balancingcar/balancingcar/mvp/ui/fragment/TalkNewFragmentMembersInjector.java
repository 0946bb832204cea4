/*
 * Dagger members injector for TalkNewFragment, built from a TalkCommunityPresenter provider and an
 * RxPermissions provider. injectMembers fetches both, routes the presenter through the
 * base-fragment injector and assigns the permissions object to the fragment's rxPermissions field.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkNewFragmentMembersInjector implements MembersInjector<TalkNewFragment> {
	private final Provider<TalkCommunityPresenter> presenterProvider;
	private final Provider<RxPermissions> rxPermissionsProvider;

	public TalkNewFragmentMembersInjector(Provider<TalkCommunityPresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {

		this.presenterProvider = mPresenterProvider;
		this.rxPermissionsProvider = rxPermissionsProvider;
	}

	public static MembersInjector<TalkNewFragment> create(Provider<TalkCommunityPresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
		return new TalkNewFragmentMembersInjector(mPresenterProvider, rxPermissionsProvider);
	}

	@Override
	public void injectMembers(TalkNewFragment instance) {
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		// The presenter is set first, then rxPermissions; both come from get() calls made during
		// this injection.
		injectRxPermissions(instance, rxPermissionsProvider.get());
	}

	/**
	 * Public static so this field can be set alone; it assigns the argument without checks.
	 */
	public static void injectRxPermissions(TalkNewFragment instance, RxPermissions rxPermissions) {
		instance.rxPermissions = rxPermissions;
	}
}

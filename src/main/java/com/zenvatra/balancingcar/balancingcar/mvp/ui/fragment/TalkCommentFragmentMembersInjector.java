/*
 * Dagger members injector for TalkCommentFragment, built from a TalkCommunityPresenter provider
 * and an RxPermissions provider. injectMembers reads both providers, injects the presenter through
 * the base-fragment injector and then assigns the fragment's rxPermissions field directly.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkCommentFragmentMembersInjector implements MembersInjector<TalkCommentFragment> {
	private final Provider<TalkCommunityPresenter> presenterProvider;
	private final Provider<RxPermissions> rxPermissionsProvider;

	public TalkCommentFragmentMembersInjector(Provider<TalkCommunityPresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {

		this.presenterProvider = mPresenterProvider;
		this.rxPermissionsProvider = rxPermissionsProvider;
	}

	public static MembersInjector<TalkCommentFragment> create(Provider<TalkCommunityPresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
		return new TalkCommentFragmentMembersInjector(mPresenterProvider, rxPermissionsProvider);
	}

	@Override
	public void injectMembers(TalkCommentFragment instance) {
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		// Fixed order: presenter, then rxPermissions, each taken from its provider during this
		// call.
		injectRxPermissions(instance, rxPermissionsProvider.get());
	}

	/**
	 * Public static setter so this field can be set on its own; it stores the argument without any
	 * check.
	 */
	public static void injectRxPermissions(TalkCommentFragment instance, RxPermissions rxPermissions) {
		instance.rxPermissions = rxPermissions;
	}
}

/*
 * Injects the presenter into a swipe-back fragment. Each injectMembers call takes one presenter
 * from the provider and hands it to the arms base fragment's own presenter setter.
 */
package com.zenvatra.balancingcar.balancingcar.app;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * 给SwipeBackBaseFragment注入Presenter
 */

public final class BaseFragmentMembersInjector<P extends IPresenter> implements MembersInjector<SwipeBackBaseFragment<P>> {
    private final Provider<P> presenterProvider;

    public BaseFragmentMembersInjector(Provider<P> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<SwipeBackBaseFragment<P>> create(Provider<P> mPresenterProvider) {
        return new BaseFragmentMembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(SwipeBackBaseFragment<P> instance) {
        // A fresh get() per injection means repeated calls may give different presenters, unless
        // the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}

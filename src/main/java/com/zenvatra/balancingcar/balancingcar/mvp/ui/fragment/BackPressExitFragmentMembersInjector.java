/*
 * Members injector for the generic BackPressExitFragment. It holds a presenter provider, and for
 * each fragment it injects it takes one presenter from the provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackPressExitFragmentMembersInjector<P extends IPresenter> implements MembersInjector<BackPressExitFragment<P>> {
  private final Provider<P> presenterProvider;

  public BackPressExitFragmentMembersInjector(Provider<P> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static <P extends IPresenter> MembersInjector<BackPressExitFragment<P>> create(Provider<P> mPresenterProvider) {
      return new BackPressExitFragmentMembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BackPressExitFragment<P> instance) {
    // The provider is queried once per injected fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

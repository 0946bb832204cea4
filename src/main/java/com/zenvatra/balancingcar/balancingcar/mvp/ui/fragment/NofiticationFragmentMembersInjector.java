/*
 * Injects a NotificationPresenter into a NofiticationFragment. Each injectMembers call takes one
 * presenter from the stored provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter; no other field is touched.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.NotificationPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NofiticationFragmentMembersInjector implements MembersInjector<NofiticationFragment> {
  private final Provider<NotificationPresenter> presenterProvider;

  public NofiticationFragmentMembersInjector(Provider<NotificationPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<NofiticationFragment> create(Provider<NotificationPresenter> mPresenterProvider) {
      return new NofiticationFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NofiticationFragment instance) {
    // The provider's get runs once per injected fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

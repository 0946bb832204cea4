/*
 * Injects a StoreAdvancePresenter into a ShopDetailComentFragment. For each injectMembers call,
 * one presenter is drawn from the stored provider and passed to
 * BaseFragment_MembersInjector.injectMPresenter; no other fields are set.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StoreAdvancePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailComentFragmentMembersInjector implements MembersInjector<ShopDetailComentFragment> {
  private final Provider<StoreAdvancePresenter> presenterProvider;

  public ShopDetailComentFragmentMembersInjector(Provider<StoreAdvancePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the given provider just as the constructor does.
   */
  public static MembersInjector<ShopDetailComentFragment> create(Provider<StoreAdvancePresenter> mPresenterProvider) {
      return new ShopDetailComentFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopDetailComentFragment instance) {
    // The provider's get runs once per injected fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

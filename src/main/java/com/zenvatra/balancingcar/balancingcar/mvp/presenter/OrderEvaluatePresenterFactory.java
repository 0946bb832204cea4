/*
 * Produces OrderEvaluatePresenter instances for the dagger graph, built on the OrderContract model
 * and view. Each get() call takes a model and view from their providers and constructs the
 * presenter. It then passes the presenter, with one value from each remaining provider, to the
 * static setters of OrderEvaluatePresenterMembersInjector. The factory keeps the six providers for
 * its lifetime and holds no presenter, so each get() call returns a new one.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.OrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderEvaluatePresenterFactory implements Factory<OrderEvaluatePresenter> {
  private final Provider<OrderContract.Model> modelProvider;

  private final Provider<OrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderEvaluatePresenterFactory(Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public OrderEvaluatePresenter get() {
    // The four setters follow construction because they write onto this instance. They run in a
    // fixed order, but each touches a different field, so the order does not change the result.
    OrderEvaluatePresenter instance = new OrderEvaluatePresenter(modelProvider.get(), rootViewProvider.get());
    OrderEvaluatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderEvaluatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderEvaluatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderEvaluatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor with identical parameter order.
   */
  public static OrderEvaluatePresenterFactory create(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderEvaluatePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs only: the m-prefixed fields stay unset until something like injectMembers fills
   * them.
   */
  public static OrderEvaluatePresenter newInstance(OrderContract.Model model,
      OrderContract.View rootView) {
    return new OrderEvaluatePresenter(model, rootView);
  }
}

/*
 * Creates StoreAdvancePresenter instances whose model and view are typed by StoreContract. get()
 * builds the presenter from the model and view providers. It then fills the error handler,
 * Application, ImageLoader and AppManager fields one by one through
 * StoreAdvancePresenterMembersInjector's static methods, each with a value pulled from its
 * provider on that same call. create() wraps six providers into a factory without touching them.
 * newInstance() gives a bare presenter with only the constructor arguments set.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.StoreContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreAdvancePresenterFactory implements Factory<StoreAdvancePresenter> {
  /**
   * These two providers supply the constructor arguments; the remaining four supply fields set
   * after construction.
   */
  private final Provider<StoreContract.Model> modelProvider;

  private final Provider<StoreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StoreAdvancePresenterFactory(
      Provider<StoreContract.Model> modelProvider,
      Provider<StoreContract.View> rootViewProvider,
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
  public StoreAdvancePresenter get() {
    // The model and view are fetched in argument order, so the model provider runs before the view
    // provider.
    StoreAdvancePresenter instance = new StoreAdvancePresenter(modelProvider.get(), rootViewProvider.get());
    // Field values are written only after the constructor returns, so the constructor itself
    // cannot see them.
    StoreAdvancePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StoreAdvancePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StoreAdvancePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StoreAdvancePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static StoreAdvancePresenterFactory create(
      Provider<StoreContract.Model> modelProvider,
      Provider<StoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StoreAdvancePresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Useful when model and view already exist; the four injected fields are not assigned here.
   */
  public static StoreAdvancePresenter newInstance(StoreContract.Model model,
      StoreContract.View rootView) {
    return new StoreAdvancePresenter(model, rootView);
  }
}

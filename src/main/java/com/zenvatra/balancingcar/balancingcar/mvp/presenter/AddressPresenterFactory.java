/*
 * Builds AddressPresenter objects for Dagger. get() first pulls the model and the view from their
 * providers and passes them to the constructor. It then pulls the error handler, Application,
 * ImageLoader and AppManager and writes them into the new presenter through
 * AddressPresenterMembersInjector's static setters. The six providers are fixed when the factory
 * is made, and each get() call asks every one of them again, so whether presenters share those
 * objects depends on how each provider is bound. create() is the static entry used for wiring;
 * newInstance() builds a presenter from ready objects and skips the field step.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.AddressContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  /**
   * The first two providers feed the constructor, and the four after them feed field injection.
   */
  private final Provider<AddressContract.Model> modelProvider;

  private final Provider<AddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddressPresenterFactory(
      Provider<AddressContract.Model> modelProvider,
      Provider<AddressContract.View> rootViewProvider,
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
  public AddressPresenter get() {
    // Constructor injection has to come first because the field setters need an existing instance
    // to write into.
    AddressPresenter instance = new AddressPresenter(modelProvider.get(), rootViewProvider.get());
    AddressPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddressPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddressPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AddressPresenterFactory create(
      Provider<AddressContract.Model> modelProvider,
      Provider<AddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddressPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the four injected fields unset, so the caller has to supply them separately, for
   * example through the members injector.
   */
  public static AddressPresenter newInstance(AddressContract.Model model,
      AddressContract.View rootView) {
    return new AddressPresenter(model, rootView);
  }
}

/*
 * Creates a UserAdvancePresenter on each get() call from a UserModel2 and a UserView. After
 * constructing it, the factory sets the error handler, application, image loader and app manager
 * through the static setters of UserAdvancePresenterMembersInjector. All six providers are stored
 * when the factory is built and each is read once per get(). The four fields are assigned only
 * after the constructor returns, so the constructor cannot depend on them.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.UserContract.UserModel2;
import com.zenvatra.balancingcar.balancingcar.contract.UserContract.UserView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAdvancePresenterFactory implements Factory<UserAdvancePresenter> {
  /**
   * Source of the UserModel2 handed to the presenter constructor; like the other five providers it
   * is read only in get().
   */
  private final Provider<UserModel2> modelProvider;

  private final Provider<UserView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserAdvancePresenterFactory(
      Provider<UserModel2> modelProvider,
      Provider<UserView> rootViewProvider,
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
  public UserAdvancePresenter get() {
    // Model and view are read in that order on every call, so each get() produces a new presenter;
    // if either provider throws, no field is filled.
    UserAdvancePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters follow the same order as injectMembers in the injector (error handler,
    // application, image loader, app manager), so both paths leave matching state; a throwing
    // provider stops the later fields from being set.
    UserAdvancePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    UserAdvancePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserAdvancePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserAdvancePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the providers are kept but not read until get().
   */
  public static UserAdvancePresenterFactory create(
      Provider<UserModel2> modelProvider,
      Provider<UserView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserAdvancePresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider) ;
  }

  /**
   * Constructor step alone; the presenter it returns has none of the four shared fields until the
   * setters or injectMembers run.
   */
  public static UserAdvancePresenter newInstance(
      UserModel2 model, UserView rootView) {
    return new UserAdvancePresenter(model, rootView);
  }
}

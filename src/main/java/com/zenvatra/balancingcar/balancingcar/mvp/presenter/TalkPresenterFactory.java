/*
 * Builds a TalkPresenter on each get() call from a SendTalkModel and a SendTalkView. Once the
 * constructor has run, it sets the error handler, application, image loader and app manager
 * through the static setters of TalkPresenterMembersInjector. The six providers are stored by the
 * constructor and each is read once per get(). Since the four fields arrive after construction,
 * the presenter's constructor cannot rely on them.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.SendTalkContract.SendTalkModel;
import com.zenvatra.balancingcar.balancingcar.contract.SendTalkContract.SendTalkView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TalkPresenterFactory implements Factory<TalkPresenter> {
  /**
   * Source of the SendTalkModel given to the presenter constructor; read only inside get(), like
   * the other five providers.
   */
  private final Provider<SendTalkModel> modelProvider;

  private final Provider<SendTalkView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TalkPresenterFactory(
      Provider<SendTalkModel> modelProvider,
      Provider<SendTalkView> rootViewProvider,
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
  public TalkPresenter get() {
    // Model then view are read on every call, so each get() returns a newly constructed presenter;
    // a failure here means no setter runs.
    TalkPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters run in the same order as TalkPresenterMembersInjector.injectMembers (error
    // handler, application, image loader, app manager), so both paths give the same result; a
    // throwing provider leaves the later fields unset.
    TalkPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    TalkPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TalkPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TalkPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor; nothing is read from the providers here.
   */
  public static TalkPresenterFactory create(
      Provider<SendTalkModel> modelProvider,
      Provider<SendTalkView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TalkPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider) ;
  }

  /**
   * Performs construction alone; the returned presenter has not received the four shared fields.
   */
  public static TalkPresenter newInstance(
      SendTalkModel model,
      SendTalkView rootView) {
    return new TalkPresenter(model, rootView);
  }
}

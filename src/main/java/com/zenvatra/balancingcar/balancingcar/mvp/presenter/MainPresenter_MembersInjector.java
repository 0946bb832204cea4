/*
 * Fills the error handler, Application, image loader and AppManager of an existing MainPresenter.
 * The constructor keeps four providers, and injectMembers reads one value from each, in the same
 * order MainPresenter_Factory uses. The static setters assign fields directly, so they depend on
 * those presenter fields staying visible in this package.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_MembersInjector implements dagger.MembersInjector<MainPresenter> {
    /**
     * Stores the providers only. Any null provider surfaces later as a NullPointerException inside
     * injectMembers.
     */
    public MainPresenter_MembersInjector(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {

        this.errorHandler = mErrorHandlerProvider;
        this.application = mApplicationProvider;
        this.imageLoader = mImageLoaderProvider;
        this.appManager = mAppManagerProvider;
    }

    /**
     * Equivalent to the constructor, returned as the dagger.MembersInjector interface.
     */
    public static dagger.MembersInjector<MainPresenter> newInstance(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {

        return new MainPresenter_MembersInjector(
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        // One provider call per field. Repeated calls overwrite earlier values, and a null from a
        // provider is stored unchanged.
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    /**
     * Static, so code holding no injector instance, such as the factory, can set this single
     * field.
     */
    public static void injectErrorHandler(
        MainPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(
        MainPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(MainPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(MainPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }

    /**
     * Final, set once by the constructor, and read only by injectMembers.
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;
}

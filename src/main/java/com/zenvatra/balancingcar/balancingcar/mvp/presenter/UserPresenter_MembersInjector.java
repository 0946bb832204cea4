/*
 * Assigns four members of an existing UserPresenter: the error handler, Application, image loader
 * and AppManager. The four providers are held from construction and read once each per
 * injectMembers call. The public static setters let UserPresenter_Factory set the same fields
 * right after calling the constructor, with direct field writes from within this package.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenter_MembersInjector implements dagger.MembersInjector<UserPresenter> {
    /**
     * Calls no provider, so a null provider only fails once injectMembers runs.
     */
    public UserPresenter_MembersInjector(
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
     * Static alternative to the constructor; it returns the result typed as
     * dagger.MembersInjector.
     */
    public static dagger.MembersInjector<UserPresenter> newInstance(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {

        return new UserPresenter_MembersInjector(
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
    }

    @Override
    public void injectMembers(UserPresenter instance) {
        // Reads the providers in a fixed order, one get() call per field. A second call on the
        // same presenter overwrites all four fields.
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    /**
     * Direct assignment with no null check. It requires the presenter's field to stay accessible
     * from this package.
     */
    public static void injectErrorHandler(
        UserPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(
        UserPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(UserPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(UserPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }

    /**
     * Final references assigned once and read only when injecting.
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;
}

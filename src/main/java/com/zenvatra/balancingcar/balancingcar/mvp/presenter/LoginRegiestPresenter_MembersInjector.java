/*
 * Assigns the error handler, Application, image loader and AppManager to a LoginRegiestPresenter
 * that has already been built. An instance holds four providers and pulls one value from each
 * whenever injectMembers runs. The static setters are public so that LoginRegiestPresenter_Factory
 * can set the same fields right after calling the constructor.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginRegiestPresenter_MembersInjector implements dagger.MembersInjector<LoginRegiestPresenter> {
    /**
     * No provider is called here, so a null provider only fails later, when injectMembers calls
     * get on it.
     */
    public LoginRegiestPresenter_MembersInjector(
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
     * Static counterpart of the constructor that returns the injector as dagger.MembersInjector.
     */
    public static dagger.MembersInjector<LoginRegiestPresenter> newInstance(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {

        return new LoginRegiestPresenter_MembersInjector(
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
    }

    @Override
    public void injectMembers(LoginRegiestPresenter instance) {
        // Four provider calls in a fixed order, one per field. Calling it twice on the same
        // presenter overwrites the fields with whatever the providers return the second time.
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    /**
     * Writes the field directly without checking for null, which needs the presenter's field to be
     * visible within this package.
     */
    public static void injectErrorHandler(
        LoginRegiestPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(
        LoginRegiestPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(
        LoginRegiestPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(LoginRegiestPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }

    /**
     * Final references set once in the constructor and only read inside injectMembers.
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;
}

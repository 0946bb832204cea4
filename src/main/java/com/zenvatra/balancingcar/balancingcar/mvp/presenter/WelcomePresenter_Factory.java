/*
 * Produces WelcomePresenter objects for Dagger from the splash model and splash view plus four
 * framework objects. get() runs the constructor with the model and view, then sets the remaining
 * four members through WelcomePresenter_MembersInjector's static methods. create builds the
 * factory from the six providers, and newWelcomePresenter performs the constructor call alone.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.SplashContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link WelcomePresenter} from its model and view, then injects its remaining members.
 */
public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {

    /**
     * The first two are consumed by the constructor; the last four are consumed by the setters
     * that run after it.
     */
    private final Provider<SplashContract.SplashModel> model;
    private final Provider<SplashContract.SplashView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * Saves the providers unchecked. None is called before get(), so a null provider fails only
     * there.
     */
    public WelcomePresenter_Factory(
        Provider<SplashContract.SplashModel> modelProvider,
        Provider<SplashContract.SplashView> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        this.model = modelProvider;
        this.rootView = rootViewProvider;
        this.errorHandler = mErrorHandlerProvider;
        this.application = mApplicationProvider;
        this.imageLoader = mImageLoaderProvider;
        this.appManager = mAppManagerProvider;
    }

    @Override
    public WelcomePresenter get() {
        // The model provider is called before the view provider because arguments are evaluated
        // left to right. The four injected members are not yet set while the constructor runs.
        WelcomePresenter instance = new WelcomePresenter(model.get(), rootView.get());
        WelcomePresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        WelcomePresenter_MembersInjector.injectApplication(instance, application.get());
        WelcomePresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        WelcomePresenter_MembersInjector.injectAppManager(instance, appManager.get());
        // Every call asks all six providers once. Whether the objects are new or shared depends on
        // how each provider is bound.
        return instance;
    }

    /**
     * Static entry that passes the six providers straight to the constructor in the same order.
     */
    public static WelcomePresenter_Factory create(
        Provider<SplashContract.SplashModel> modelProvider,
        Provider<SplashContract.SplashView> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new WelcomePresenter_Factory(
            modelProvider,
            rootViewProvider,
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
    }

    /**
     * Returns a presenter without setting the four injected members; the caller must supply them,
     * for example through the members injector.
     */
    public static WelcomePresenter newWelcomePresenter(SplashContract.SplashModel model, SplashContract.SplashView rootView) {
        return new WelcomePresenter(model, rootView);
    }
}

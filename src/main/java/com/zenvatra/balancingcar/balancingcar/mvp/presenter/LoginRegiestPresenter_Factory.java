/*
 * Produces LoginRegiestPresenter objects for Dagger from six providers. get() builds the presenter
 * from the login model and login view, then completes it with four member assignments delegated to
 * LoginRegiestPresenter_MembersInjector. The static create wires the providers into a new factory.
 * newLoginRegiestPresenter covers the bare constructor call, with no member injection.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.contract.LoginContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link LoginRegiestPresenter} from its model and view, then injects its remaining members.
 */
public final class LoginRegiestPresenter_Factory implements Factory<LoginRegiestPresenter> {
    /**
     * Saves the providers without calling any of them. A null provider is not checked here and
     * only fails once get() calls it.
     */
    public LoginRegiestPresenter_Factory(
        Provider<LoginContract.LoginModel> modelProvider,
        Provider<LoginContract.LoginView> rootViewProvider,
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
    public LoginRegiestPresenter get() {
        // The model provider is evaluated before the view provider, because Java evaluates
        // arguments left to right. Nothing injected below exists yet while the constructor runs,
        // so the constructor must not rely on those four fields.
        LoginRegiestPresenter instance = new LoginRegiestPresenter(model.get(), rootView.get());
        LoginRegiestPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        LoginRegiestPresenter_MembersInjector.injectApplication(instance, application.get());
        LoginRegiestPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        // Each of the four setters runs after construction. A call to get() therefore asks all six
        // providers once, and a null from any of them is stored unchanged.
        LoginRegiestPresenter_MembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }

    /**
     * Static way to build the factory; it passes the same six providers straight to the
     * constructor in the same order.
     */
    public static LoginRegiestPresenter_Factory create(
        Provider<LoginContract.LoginModel> modelProvider,
        Provider<LoginContract.LoginView> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new LoginRegiestPresenter_Factory(
            modelProvider,
            rootViewProvider,
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
    }

    /**
     * The first two are used only as constructor arguments; the other four are used only by the
     * member setters in get().
     */
    private final Provider<LoginContract.LoginModel> model;
    private final Provider<LoginContract.LoginView> rootView;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * Returns a presenter whose four injected members this method does not set. The caller has to
     * supply them, for instance with the members injector.
     */
    public static LoginRegiestPresenter newLoginRegiestPresenter(LoginContract.LoginModel model, LoginContract.LoginView rootView) {
        return new LoginRegiestPresenter(model, rootView);
    }
}

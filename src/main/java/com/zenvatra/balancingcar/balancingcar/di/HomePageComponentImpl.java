/*
 * Wires the objects that two activities need: a builder collects the app-wide AppComponent and a
 * UserInfoContract.View, and the constructor turns them into a chain of providers, after which
 * each inject method gives an activity its presenter and an RxPermissions instance. Model,
 * presenter and RxPermissions are cached per component instance, so activities injected through
 * one instance share them. Shared services such as Gson or the repository manager are read again
 * from the AppComponent on every request. Nothing is built in the constructor; the first get()
 * made during injection creates the model, then the presenter.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.UserInfoContract;
import com.zenvatra.balancingcar.balancingcar.permission.HomePageRxPermissionsFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.model.HomePageModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.HomePageModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.HomePagePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.HomePagePresenter_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandCameraActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandCameraActivityMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UpdateInfoActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UpdateInfoActivityMembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that supplies the home page presenter and RxPermissions to
 * {@link BandCameraActivity} and {@link UpdateInfoActivity}.
 */
public final class HomePageComponentImpl implements ActivityComponent2 {
    /**
     * Every provider field is assigned once in initialize and only read afterwards; the
     * DoubleCheck-wrapped ones (model, presenter, rxPermissions) keep their instance after the
     * first get().
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<HomePageModel> homePageModel;
    private Provider<UserInfoContract.View> view;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private Provider<com.jess.arms.integration.AppManager> appManager;
    private Provider<HomePagePresenter> presenter;
    private Provider<RxPermissions> rxPermissions;

    /**
     * Both view and appComponent must be set on the returned builder before build(), otherwise
     * build() throws IllegalStateException.
     */
    public static ActivityComponent2.ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    private void initialize(final com.jess.arms.di.component.AppComponent appComponent,
            final UserInfoContract.View view) {
        // The service providers are assigned before the factories that use them because each
        // factory captures the provider references it is given; moving these lines below would
        // hand a factory null.
        this.repositoryManager = new RepositoryManagerProvider(appComponent);
        this.gson = new GsonProvider(appComponent);
        // The model gets this local and the presenter gets the field, but both are the same
        // object, so Application is resolved through one provider.
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        this.application = applicationProvider;
        // DoubleCheck makes the model a singleton for this component: the first get() builds it
        // from repository manager, Gson and Application, and later calls return that instance.
        this.homePageModel = DoubleCheck.provider(HomePageModel_Factory.create(this.repositoryManager, this.gson, applicationProvider));
        // The view given to the builder is returned unchanged on every get(); it is the only
        // dependency not looked up from the AppComponent.
        this.view = InstanceFactory.create(view);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.imageLoader = new ImageLoaderProvider(appComponent);
        this.appManager = new AppManagerProvider(appComponent);
        // Because the presenter's model provider is the cached one, the component holds at most
        // one model and one presenter, even when both activities are injected.
        this.presenter = DoubleCheck.provider(HomePagePresenter_Factory.create((Provider) this.homePageModel, this.view, this.rxErrorHandler, this.application, this.imageLoader, this.appManager));
        // RxPermissions is built from the builder's view rather than from the activity being
        // injected, and is cached, so both activities receive the same instance.
        this.rxPermissions = DoubleCheck.provider(HomePageRxPermissionsFactory.create(this.view));
    }

    /**
     * Sets the presenter through the base activity injector, then the RxPermissions field; either
     * get() may be the call that first constructs the model, presenter or RxPermissions.
     */
    private BandCameraActivity injectBandCamera(BandCameraActivity bandCameraActivity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(bandCameraActivity, this.presenter.get());
        BandCameraActivityMembersInjector.injectRxPermissions(bandCameraActivity, this.rxPermissions.get());
        return bandCameraActivity;
    }

    private UpdateInfoActivity injectUpdateInfo(UpdateInfoActivity updateInfoActivity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(updateInfoActivity, this.presenter.get());
        UpdateInfoActivityMembersInjector.injectRxPermissions(updateInfoActivity, this.rxPermissions.get());
        return updateInfoActivity;
    }

    /**
     * The public entry points delegate to the private helpers and drop the activity they return.
     */
    @Override
    public void injectUpdateInfoActivity(UpdateInfoActivity updateInfoActivity) {
        injectUpdateInfo(updateInfoActivity);
    }

    @Override
    public void injectBandCameraActivity(BandCameraActivity bandCameraActivity) {
        injectBandCamera(bandCameraActivity);
    }

    /**
     * Private so that instances come only from ComponentBuilder.build(), after both arguments have
     * passed its checks.
     */
    private HomePageComponentImpl(com.jess.arms.di.component.AppComponent appComponent, UserInfoContract.View view) {
        initialize(appComponent, view);
    }

    /**
     * Turns one AppComponent accessor into a Provider: get() calls the accessor each time, caches
     * nothing, and throws NullPointerException with the given message if it returns null. The five
     * other nested providers repeat this pattern for their own accessor.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the two required inputs; each setter rejects null at once with NullPointerException,
     * and calling a setter again replaces the earlier value.
     */
    private static final class ComponentBuilder implements ActivityComponent2.ComponentBuilder {
        private UserInfoContract.View view;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public ActivityComponent2 build() {
            // The view is checked first, so if neither input was set the exception names the view
            // type.
            Preconditions.checkBuilderRequirement(this.view, UserInfoContract.View.class);
            Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            // Each build() creates a fresh component with its own model, presenter and
            // RxPermissions caches, even when the same builder is reused.
            return new HomePageComponentImpl(this.appComponent, this.view);
        }

        @Override
        public ComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ComponentBuilder view(UserInfoContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}

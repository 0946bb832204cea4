/*
 * Builds the providers behind two activities from an AppComponent and a ProfileUpdateContract.View
 * passed through the builder. Both activities get the same cached presenter; only MainActivity
 * also gets an RxPermissions built from the view. The model, presenter and RxPermissions are
 * created lazily on first get() and then kept for the life of this component, while every
 * AppComponent service is fetched again on each request through small adapter providers.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.ProfileUpdateContract;
import com.zenvatra.balancingcar.balancingcar.permission.MainRxPermissionsFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.model.MainModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.MainModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.MainPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.MainPresenter_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BleUpdateActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivityMembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that supplies the main presenter to {@link BleUpdateActivity} and
 * {@link MainActivity}, and RxPermissions to {@link MainActivity}.
 */
public final class MainComponentImpl implements BleUpdateMainComponent {
    /**
     * Fields are set once in initialize; mainModel, presenter and rxPermissions are DoubleCheck
     * wrappers that remember their first result.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<MainModel> mainModel;
    private Provider<ProfileUpdateContract.View> view;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private Provider<com.jess.arms.integration.AppManager> appManager;
    private Provider<MainPresenter> presenter;
    private Provider<RxPermissions> rxPermissions;

    /**
     * The returned builder needs view and appComponent set before build(), which otherwise throws
     * IllegalStateException.
     */
    public static BleUpdateMainComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final com.jess.arms.di.component.AppComponent appComponent,
            final ProfileUpdateContract.View view) {
        // These come first because the model and presenter factories below capture the provider
        // objects at creation time; assigning them later would pass null into those factories.
        this.repositoryManager = new RepositoryManagerProvider(appComponent);
        this.gson = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        this.application = applicationProvider;
        // The model is built on the first get() from the repository manager, Gson and Application,
        // and the same instance is returned on every later call.
        this.mainModel = DoubleCheck.provider(MainModel_Factory.create(this.repositoryManager, this.gson, applicationProvider));
        // The builder's view is served as is on every get().
        this.view = InstanceFactory.create(view);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.imageLoader = new ImageLoaderProvider(appComponent);
        this.appManager = new AppManagerProvider(appComponent);
        // Passing the cached model provider means the component never holds more than one model
        // and one presenter, whichever activities are injected.
        this.presenter = DoubleCheck.provider(MainPresenter_Factory.create((Provider) this.mainModel, this.view, this.rxErrorHandler, this.application, this.imageLoader, this.appManager));
        // Built from the builder's view and cached; it is created only if MainActivity is
        // injected, since no other method reads it.
        this.rxPermissions = DoubleCheck.provider(MainRxPermissionsFactory.create(this.view));
    }

    /**
     * Only the presenter is injected here; injecting this activity alone never constructs
     * RxPermissions.
     */
    private BleUpdateActivity injectBleUpdate(BleUpdateActivity bleUpdateActivity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(bleUpdateActivity, this.presenter.get());
        return bleUpdateActivity;
    }

    /**
     * Presenter first, then RxPermissions; if BleUpdateActivity was injected earlier through this
     * component, the presenter returned is the one it already holds.
     */
    private MainActivity injectMain(MainActivity mainActivity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(mainActivity, this.presenter.get());
        MainActivityMembersInjector.injectRxPermissions(mainActivity, this.rxPermissions.get());
        return mainActivity;
    }

    /**
     * The public methods delegate to the private helpers and ignore the returned activity.
     */
    @Override
    public void injectBleUpdateActivity(BleUpdateActivity bleUpdateActivity) {
        injectBleUpdate(bleUpdateActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        injectMain(mainActivity);
    }

    /**
     * Reachable only through Builder.build(), which guarantees both arguments are non-null.
     */
    private MainComponentImpl(com.jess.arms.di.component.AppComponent appComponent, ProfileUpdateContract.View view) {
        initialize(appComponent, view);
    }

    /**
     * Adapts the AppComponent's appManager() to a Provider: every get() calls it again, nothing is
     * cached, and a null result throws NullPointerException with the given message. The five
     * providers below follow the same pattern for their own accessor.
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
     * Collects the view and AppComponent; setters throw NullPointerException on null and overwrite
     * any earlier value.
     */
    private static final class Builder implements BleUpdateMainComponent.Builder {
        private ProfileUpdateContract.View view;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public BleUpdateMainComponent build() {
            // The view check runs first, so with both inputs missing the error names the view
            // type.
            Preconditions.checkBuilderRequirement(this.view, ProfileUpdateContract.View.class);
            Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            // Every build() yields a separate component with its own model, presenter and
            // RxPermissions caches.
            return new MainComponentImpl(this.appComponent, this.view);
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ProfileUpdateContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}

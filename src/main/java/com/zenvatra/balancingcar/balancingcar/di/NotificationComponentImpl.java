/*
 * Builds the provider chain that gives a fragment its notification presenter, starting from an
 * AppComponent and a NotificationContract.View supplied through the builder. The constructor only
 * wires providers; the model and presenter are created on the first get() and then cached for this
 * component, while shared services such as Gson, the image loader and the app manager are fetched
 * from the AppComponent anew on each request. Unlike the activity components, this one provides no
 * RxPermissions.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.NotificationContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.NotifityModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.NotifityModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.NotificationPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.NotificationPresenterFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.NofiticationFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that supplies the notification presenter to {@link NofiticationFragment}.
 */
public final class NotificationComponentImpl implements NotificationComponent {
    /**
     * Each provider field is assigned once in initialize; notifityModel and presenter keep their
     * first instance through DoubleCheck.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<NotifityModel> notifityModel;
    private Provider<NotificationContract.View> view;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private Provider<com.jess.arms.integration.AppManager> appManager;
    private Provider<NotificationPresenter> presenter;

    /**
     * build() on the returned builder throws IllegalStateException unless both view and
     * appComponent were set.
     */
    public static NotificationComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final com.jess.arms.di.component.AppComponent appComponent,
            final NotificationContract.View view) {
        // Service providers are assigned before the model and presenter factories because those
        // factories keep the provider references they receive; reordering would give them null.
        this.repositoryManager = new RepositoryManagerProvider(appComponent);
        this.gson = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        this.application = applicationProvider;
        // On the first get() the model is built from repository manager, Gson and Application;
        // every later get() returns that same model.
        this.notifityModel = DoubleCheck.provider(NotifityModel_Factory.create(this.repositoryManager, this.gson, applicationProvider));
        // Returns the builder's view unchanged every time.
        this.view = InstanceFactory.create(view);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.imageLoader = new ImageLoaderProvider(appComponent);
        this.appManager = new AppManagerProvider(appComponent);
        // Taking the cached model provider keeps one model per component, shared by every
        // presenter request; the presenter itself is cached too, so repeated fragment injections
        // through one component get the same presenter.
        this.presenter = DoubleCheck.provider(NotificationPresenterFactory.create((Provider) this.notifityModel, this.view, this.rxErrorHandler, this.application, this.imageLoader, this.appManager));
    }

    /**
     * The fragment takes the presenter through BaseFragment_MembersInjector, where the activity components use BaseActivity_MembersInjector. The
     * get() call here is what first creates the model and the presenter.
     */
    private NofiticationFragment injectNotification(NofiticationFragment nofiticationFragment) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(nofiticationFragment, this.presenter.get());
        return nofiticationFragment;
    }

    /**
     * Delegates to the private helper and discards the returned fragment.
     */
    @Override
    public void injectNotificationFragment(NofiticationFragment nofiticationFragment) {
        injectNotification(nofiticationFragment);
    }

    /**
     * Private so that only Builder.build(), after its non-null checks, can create an instance.
     */
    private NotificationComponentImpl(com.jess.arms.di.component.AppComponent appComponent, NotificationContract.View view) {
        initialize(appComponent, view);
    }

    /**
     * Wraps appManager() as a Provider: each get() calls the accessor again without caching and
     * throws NullPointerException with the given message if it returns null. The other five nested
     * providers do the same for their own accessor.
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
     * Setters reject null immediately with NullPointerException and replace any earlier value;
     * build() then checks that both were set.
     */
    private static final class Builder implements NotificationComponent.Builder {
        private NotificationContract.View view;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public NotificationComponent build() {
            // The view is checked before the AppComponent, so that is the type named when neither
            // was set.
            Preconditions.checkBuilderRequirement(this.view, NotificationContract.View.class);
            Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            // Each call returns a new component whose model and presenter caches are separate from
            // those of earlier builds.
            return new NotificationComponentImpl(this.appComponent, this.view);
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(NotificationContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}

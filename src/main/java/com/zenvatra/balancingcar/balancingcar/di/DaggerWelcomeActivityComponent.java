/*
 * Builds the Dagger graph for WelcomeActivity and PoiSearchActivity from an AppComponent and a
 * SplashView. initialize() links adapters over AppComponent to a memoized WelcomeModel, feeds that
 * model and the view into a memoized WelcomePresenter, and builds a memoized RxPermissions from
 * the view alone. Both activities receive the same pair of objects when injected through one
 * component instance, and each object is built only on first use.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.SplashContract.SplashView;
import com.zenvatra.balancingcar.balancingcar.permission.WelcomeRxPermissionsFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.model.WelcomeModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.WelcomeModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.WelcomePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.WelcomePresenter_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.PoiSearchActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.PoiSearchActivityMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WelcomeActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WelcomeActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWelcomeActivityComponent implements PoiWelcomeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<WelcomeModel> welcomeModelProvider;
  private Provider<SplashView> viewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Both activities read these two cached providers, so one component hands them identical
   * objects.
   */
  private Provider<WelcomePresenter> welcomePresenterProvider;
  private Provider<RxPermissions> rxPermissionsProvider;

  private DaggerWelcomeActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static PoiWelcomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before the factories that take them, because each factory keeps the
   * field values it was given. The raw cast on the model provider is why unchecked warnings are
   * suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Created once per component, the first time the presenter is built.
    this.welcomeModelProvider =
        DoubleCheck.provider(WelcomeModel_Factory.create(repositoryManagerProvider, gsonProvider,
            applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Built on the first injection call and reused for the second activity if it uses the same
    // component.
    this.welcomePresenterProvider =
        DoubleCheck.provider(WelcomePresenter_Factory.create((Provider) welcomeModelProvider, viewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Built from the SplashView only, and cached like the presenter.
    this.rxPermissionsProvider =
        DoubleCheck.provider(WelcomeRxPermissionsFactory.create(viewProvider));
  }

  /**
   * Each public method forwards to a private helper that sets the injected fields.
   */
  @Override
  public void injectPoiSearch(PoiSearchActivity poiSearchActivity) {
    injectPoiSearchActivity(poiSearchActivity);
  }

  @Override
  public void injectWelcome(WelcomeActivity activity) {
    injectWelcomeActivity(activity);
  }

  /**
   * PoiSearchActivity and WelcomeActivity are injected the same way: presenter first, then
   * RxPermissions. For example, injecting WelcomeActivity and then PoiSearchActivity through one
   * component gives both the same WelcomePresenter and the same RxPermissions.
   */
  private PoiSearchActivity injectPoiSearchActivity(PoiSearchActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, welcomePresenterProvider.get());
    PoiSearchActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, welcomePresenterProvider.get());
    WelcomeActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null. build() throws IllegalStateException if either
   * input is unset, checking the view first.
   */
  private static final class Builder implements PoiWelcomeComponent.Builder {
    private AppComponent appComponent;
    private SplashView view;

    @Override
    public PoiWelcomeComponent build() {
      Preconditions.checkBuilderRequirement(view, SplashView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWelcomeActivityComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SplashView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Asks AppComponent on every get() without caching. A null result throws a NullPointerException
   * with the given message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached lookup, for Gson, which is used by the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached lookup; the Application feeds both the model and the presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached lookup, for the error handler given to the presenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached lookup, for the image loader given to the presenter.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached lookup, for the app manager given to the presenter.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

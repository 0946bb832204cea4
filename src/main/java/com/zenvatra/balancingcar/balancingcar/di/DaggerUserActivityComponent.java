/*
 * Builds the Dagger graph for the registration, login and password-update activities from an
 * AppComponent and a LoginView. initialize() connects adapters over AppComponent to one memoized
 * UserModel, and two memoized presenters share it: LoginRegiestPresenter and UserPresenter, each
 * also given the view, error handler, Application, image loader and app manager. RegiestActivity
 * and LoginActivity receive the LoginRegiestPresenter plus an RxPermissions built from the view;
 * UpdatePassActivity receives only the UserPresenter. Within one component instance, each cached
 * object is made on first use and reused after that.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.LoginContract.LoginView;
import com.zenvatra.balancingcar.balancingcar.permission.UserRxPermissionsFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.model.UserModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.UserModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.LoginRegiestPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.LoginRegiestPresenter_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserPresenter_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivityMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.RegiestActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.RegiestActivityMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UpdatePassActivity;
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

public final class DaggerUserActivityComponent implements LoginComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<UserModel> userModelProvider;
  private Provider<LoginView> viewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Both presenter providers read userModelProvider, so the two presenters work on one UserModel
   * per component.
   */
  private Provider<LoginRegiestPresenter> loginRegiestPresenterProvider;
  private Provider<RxPermissions> rxPermissionsProvider;
  private Provider<UserPresenter> userPresenterProvider;

  private DaggerUserActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the provider fields as they stand when
   * it is created. The model must exist before either presenter, and the view before
   * RxPermissions. No object is built until a get() call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Memoized, so the first presenter built creates the model and the second reuses it.
    this.userModelProvider =
        DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, gsonProvider,
            applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Built on the first Login or Regiest injection. If both activities are injected through one
    // component, they hold the same presenter.
    this.loginRegiestPresenterProvider =
        DoubleCheck.provider(LoginRegiestPresenter_Factory.create((Provider) userModelProvider, viewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Depends only on the view and is shared by RegiestActivity and LoginActivity within a
    // component.
    this.rxPermissionsProvider =
        DoubleCheck.provider(UserRxPermissionsFactory.create(viewProvider));
    // Same inputs as LoginRegiestPresenter, including the same model provider, but a different
    // presenter class with its own cached instance.
    this.userPresenterProvider =
        DoubleCheck.provider(UserPresenter_Factory.create((Provider) userModelProvider, viewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Each public method forwards to a private helper that sets the activity's injected fields.
   */
  @Override
  public void injectRegiest(RegiestActivity activity) {
    injectRegiestActivity(activity);
  }

  @Override
  public void injectLogin(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void injectUpdatePass(UpdatePassActivity updatePassActivity) {
    injectUpdatePassActivity(updatePassActivity);
  }

  /**
   * RegiestActivity and LoginActivity get the same dependencies: the shared LoginRegiestPresenter
   * and the shared RxPermissions.
   */
  private RegiestActivity injectRegiestActivity(RegiestActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, loginRegiestPresenterProvider.get());
    RegiestActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, loginRegiestPresenterProvider.get());
    LoginActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Gets UserPresenter and no RxPermissions. For example, injecting LoginActivity and then
   * UpdatePassActivity through one component builds UserModel once and two distinct presenters
   * over it.
   */
  private UpdatePassActivity injectUpdatePassActivity(UpdatePassActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters throw NullPointerException on null. build() throws IllegalStateException if
   * either was skipped.
   */
  private static final class Builder implements LoginComponent.Builder {
    private AppComponent appComponent;
    private LoginView view;

    @Override
    public LoginComponent build() {
      // LoginView is checked first, so it is the one reported when both inputs are missing.
      Preconditions.checkBuilderRequirement(view, LoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserActivityComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LoginView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Reads AppComponent on every get() without caching. A null result throws a NullPointerException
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
   * Same uncached lookup, for Gson; only the model factory uses it.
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
   * Same uncached lookup; the Application goes to the model and both presenters.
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
   * Same uncached lookup, for the error handler given to both presenters.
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
   * Same uncached lookup, for the image loader given to both presenters.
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
   * Same uncached lookup, for the app manager given to both presenters.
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

/*
 * Implements AddressComponent by wiring a provider graph at construction and handing its presenter
 * to either address activity. The builder collects a non-null view and AppComponent, and build()
 * passes them to initialize. Initialize wraps each AppComponent accessor in a small provider and
 * layers memoizing providers for the model and presenter on top. Each inject call reads the shared
 * presenter and stores it into the activity's base-class presenter field, so both screens injected
 * through one component instance get the same AddressPresenter.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.AddressContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.AddressModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.AddressModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.AddressPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.AddressPresenterFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopAddAddressActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopAddrListActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerAddressComponent implements AddressComponent {
  /**
   * Each AppComponent-backed provider asks AppComponent again on every get(); caching happens only
   * where DoubleCheck wraps a provider.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Memoized: the first get() builds the model from repositoryManager, gson and application, and
   * later calls return that same instance.
   */
  private Provider<AddressModel> addressModel;

  private Provider<AddressContract.View> view;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Memoized like addressModel, so every activity injected through this component shares one
   * presenter and one model.
   */
  private Provider<AddressPresenter> addressPresenter;

  private DaggerAddressComponent(AppComponent appComponentParam, AddressContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static AddressComponent.Builder builder() {
    return new DaggerAddressComponentBuilder();
  }

  /**
   * Order matters because each factory receives the field values as they are at that moment, and a
   * field not yet assigned would be passed as null. The three AppComponent providers therefore
   * come before addressModel, and all presenter inputs come before addressPresenter. Nothing is
   * built here; objects are created on the first get().
   */
  private void initialize(final AppComponent appComponentParam, final AddressContract.View viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.addressModel = DoubleCheck.provider(AddressModel_Factory.create(repositoryManager, gson, application));
    // Wraps the builder's view so it can go where a Provider is expected; get() returns that same
    // object each time.
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    this.addressPresenter = DoubleCheck.provider(AddressPresenterFactory.create((Provider) addressModel, view, rxErrorHandler, application, imageLoader, appManager));
  }

  /**
   * Calls addressPresenter.get() here, so the presenter and model are first created on the first
   * injection, not when the component is built.
   */
  private ShopAddAddressActivity injectAddAddressActivity(ShopAddAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, addressPresenter.get());
    return instance;
  }

  /**
   * Receives the same presenter instance as injectAddAddressActivity.
   */
  private ShopAddrListActivity injectAddrListActivity(ShopAddrListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, addressPresenter.get());
    return instance;
  }

  @Override
  public void injectAddAddress(ShopAddAddressActivity addAddressActivity) {
    injectAddAddressActivity(addAddressActivity);
  }

  @Override
  public void injectAddrList(ShopAddrListActivity addrListActivity) {
    injectAddrListActivity(addrListActivity);
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; get() throws NullPointerException with
   * the given message if AppComponent returns null. The five provider classes after it follow the
   * same pattern for their own accessor.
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
   * Collects the two builder inputs. Each setter rejects null immediately, and build() throws
   * IllegalStateException if either setter was never called, so a component always starts with
   * both values.
   */
  private static final class DaggerAddressComponentBuilder implements AddressComponent.Builder {
    private AddressContract.View view;

    private AppComponent appComponent;

    @Override
    public AddressComponent build() {
      Preconditions.checkBuilderRequirement(view, AddressContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddressComponent(appComponent, view);
    }

    @Override
    public DaggerAddressComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerAddressComponentBuilder view(AddressContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}

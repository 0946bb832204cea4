/*
 * Builds the car list screens' dependency graph by hand in Dagger's style: the Builder takes an
 * AppComponent and the view, initialize wires providers that read the AppComponent lazily into a
 * cached model and presenter, and each inject method hands that presenter to an activity through
 * BaseActivity_MembersInjector. build needs both inputs set, and nothing is created until the
 * first injection calls get.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceListContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.CarListModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.CarListModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.CarListPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.CarListPresenterFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CarListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CarListShowActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements CarListComponent from an AppComponent and the bound view. Both car list screens injected
 * through one instance share one CarListModel and one CarListPresenter.
 */
@SuppressWarnings("unchecked")
public final class ActivityComponent implements CarListComponent {
  private Provider<CarListPresenter> carListPresenterProvider;

  private ActivityComponent(AppComponent appComponent, DeviceListContract.View view) {
    initialize(appComponent, view);
  }

  public static CarListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives providers, so every provider is assigned before the factory that takes it.
   */
  private void initialize(final AppComponent appComponent, final DeviceListContract.View view) {
    // These lambdas call the AppComponent on each get and fail with the NON_NULL message if it
    // returns null, so a missing dependency shows up at injection time, not at build.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // DoubleCheck caches the first model, so every presenter of this component shares it.
    Provider<CarListModel> modelProvider = DoubleCheck.provider(CarListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the view passed to build on every get.
    Provider<DeviceListContract.View> viewProvider = InstanceFactory.create(view);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // The raw cast passes the model provider without generic checks; DoubleCheck makes the first
    // get build the presenter, pulling the model and every other provider, and later gets return
    // that same instance.
    this.carListPresenterProvider = DoubleCheck.provider(CarListPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void injectCarListShow(CarListShowActivity carListShowActivity) {
    // Injection only sets mPresenter; the presenter's view is the one given to the builder, not
    // necessarily the activity injected here.
    BaseActivity_MembersInjector.injectMPresenter(carListShowActivity, carListPresenterProvider.get());
  }

  @Override
  public void injectCarList(CarListActivity carListActivity) {
    BaseActivity_MembersInjector.injectMPresenter(carListActivity, carListPresenterProvider.get());
  }

  /**
   * Because this constant is static, the provider lambdas defined above can use it; it becomes the
   * NullPointerException message when an AppComponent method returns null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private static final class Builder implements CarListComponent.Builder {
    private AppComponent appComponent;

    private DeviceListContract.View view;

    @Override
    public CarListComponent build() {
      // If either input is missing, build throws an IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, DeviceListContract.View.class);
      return new ActivityComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws at once, so build only ever sees unset fields, never explicit
      // nulls; calling a setter again replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(DeviceListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}

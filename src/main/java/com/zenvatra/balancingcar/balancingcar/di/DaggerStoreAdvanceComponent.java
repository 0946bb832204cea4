/*
 * Supplies the shop fragments with their presenter. The nested Builder takes an AppComponent and a
 * StoreContract.View, and build refuses to continue unless both are present. The constructor then
 * hands them to initialize, which links providers without asking the AppComponent for anything
 * yet. The first inject call builds the StoreAdvanceModel and the StoreAdvancePresenter, and from
 * then on every inject method of the same instance reuses that one presenter. No fragment here
 * receives anything besides the presenter.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zenvatra.balancingcar.balancingcar.contract.StoreContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.StoreAdvanceModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.StoreAdvanceModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StoreAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StoreAdvancePresenterFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopDetailComentFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopDetailFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopMutiListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopNewFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopOrderFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopParamsBottomFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements ShopFragmentsComponent from an AppComponent and the bound view. The shop fragments injected
 * through one instance share one StoreAdvanceModel and one StoreAdvancePresenter.
 */
@SuppressWarnings("unchecked")
public final class DaggerStoreAdvanceComponent implements ShopFragmentsComponent {
  /**
   * The component's only field. All six inject methods read it, and DoubleCheck makes it hand out
   * one presenter per component instance.
   */
  private Provider<StoreAdvancePresenter> storeAdvancePresenterProvider;

  /**
   * Reached only through Builder.build, after both inputs have been checked.
   */
  private DaggerStoreAdvanceComponent(AppComponent appComponent, StoreContract.View view) {
    initialize(appComponent, view);
  }

  /**
   * Returns a new Builder on each call; both setters must be called before build.
   */
  public static ShopFragmentsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives providers, so every provider is assigned before the factory that takes it.
   */
  private void initialize(final AppComponent appComponent, final StoreContract.View view) {
    // Each lambda re-reads the AppComponent on every get() and turns a null answer into
    // NullPointerException with NON_NULL. Only the DoubleCheck-wrapped providers below keep a
    // value.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // DoubleCheck caches the first model, so every presenter of this component shares it.
    Provider<StoreAdvanceModel> modelProvider = DoubleCheck.provider(StoreAdvanceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view was null-checked by the Builder, and every get() returns this same object.
    Provider<StoreContract.View> viewProvider = InstanceFactory.create(view);
    // The error handler, image loader and app manager go only to the presenter factory; the model
    // gets the repository manager, Gson and Application.
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // DoubleCheck builds the presenter lazily, under a lock, on the first get(), so concurrent
    // first calls still share one instance.
    this.storeAdvancePresenterProvider = DoubleCheck.provider(StoreAdvancePresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void injectShopDetailFragment(ShopDetailFragment shopDetailFragment) {
    // If no earlier injection ran, this first get() fetches the repository manager, Gson and
    // Application and creates the model.
    BaseFragment_MembersInjector.injectMPresenter(shopDetailFragment, storeAdvancePresenterProvider.get());
  }

  @Override
  public void injectShopOrderFragment(ShopOrderFragment shopOrderFragment) {
    // Receives the same presenter object as every other fragment injected through this component,
    // so state the presenter holds is shared among them.
    BaseFragment_MembersInjector.injectMPresenter(shopOrderFragment, storeAdvancePresenterProvider.get());
  }

  @Override
  public void injectShopMutiListFragment(ShopMutiListFragment shopMutiListFragment) {
    // Only the presenter is injected; the fragment gets no RxPermissions from this component.
    BaseFragment_MembersInjector.injectMPresenter(shopMutiListFragment, storeAdvancePresenterProvider.get());
  }

  @Override
  public void injectShopDetailComentFragment(ShopDetailComentFragment shopDetailComentFragment) {
    // Same shared presenter; the method name keeps the fragment class's spelling.
    BaseFragment_MembersInjector.injectMPresenter(shopDetailComentFragment, storeAdvancePresenterProvider.get());
  }

  @Override
  public void injectShopNewFragment(ShopNewFragment shopNewFragment) {
    // Presenter injection only, through BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectMPresenter(shopNewFragment, storeAdvancePresenterProvider.get());
  }

  @Override
  public void injectShopParamsBottomFragment(ShopParamsBottomFragment shopParamsBottomFragment) {
    // Same cached presenter as the other five fragment types.
    BaseFragment_MembersInjector.injectMPresenter(shopParamsBottomFragment, storeAdvancePresenterProvider.get());
  }

  /**
   * Text of the NullPointerException thrown when an AppComponent accessor returns null during
   * get().
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Holds the two inputs until build. Each build call creates a separate component with its own
   * cached model and presenter.
   */
  private static final class Builder implements ShopFragmentsComponent.Builder {
    private AppComponent appComponent;

    private StoreContract.View view;

    @Override
    public ShopFragmentsComponent build() {
      // Throws IllegalStateException for an input whose setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, StoreContract.View.class);
      return new DaggerStoreAdvanceComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails at once with NullPointerException, not later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StoreContract.View view) {
      // Stores the view reference as is; the presenter factory receives it through the
      // InstanceFactory made in initialize.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}

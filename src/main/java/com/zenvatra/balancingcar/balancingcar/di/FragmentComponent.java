/*
 * Gives the vehicle and watch fragments a shared presenter and, for some of them, a shared
 * RxPermissions. The nested Builder gathers an AppComponent and a DeviceContract.View, and build
 * checks both before the constructor runs initialize, which links providers but queries nothing
 * yet. The first inject call creates the BleAdvanceModel and the BleAdvancePresenter, and later
 * calls reuse them. Seven of the twenty-four inject methods also set an RxPermissions, which is
 * built once from the bound view; the other seventeen set only the presenter. Because everything
 * is cached per component instance, all fragments injected through one instance act on one
 * presenter and one model.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.BleAdvanceModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.BleAdvanceModel_Factory;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenterFactory;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCar3DShowFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarUpdateCheckFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarUpdateFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarUpdateK5OldFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleChooseContralFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleMainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleRemoteFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleRemoteFragmentMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleScooterCarCheckBindFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleScooterCarCheckBindFragmentMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleScooterCarGpsFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSearchDialogFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSearchDialogFragmentMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSmartAsrGuideFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSmartAsrGuideFragmentMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSmartPayCheckFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleVoiceSmartFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleVoiceSmartFragmentMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.CarListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TrackListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchClockAddFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchContactAddFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchFuncFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchScreenLockAddFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchWeilanAddFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchWeilanAddFragmentMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchWeilanFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchWeilanFragmentMembersInjector;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WathcMemberFragment;
import com.zenvatra.balancingcar.balancingcar.permission.BleAdvanceRxPermissionsFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements DeviceComponent from an AppComponent and the bound view. The vehicle and watch fragments
 * injected through one instance share one BleAdvanceModel, one BleAdvancePresenter and one RxPermissions.
 */
@SuppressWarnings("unchecked")
public final class FragmentComponent implements DeviceComponent {
  /**
   * Cached presenter provider that all twenty-four inject methods read.
   */
  private Provider<BleAdvancePresenter> bleAdvancePresenterProvider;

  /**
   * Cached RxPermissions; the seven methods that inject it all receive the same object.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Private; Builder.build is the only caller, and it has already checked both arguments.
   */
  private FragmentComponent(AppComponent appComponent, DeviceContract.View view) {
    initialize(appComponent, view);
  }

  /**
   * Returns a new Builder on each call. Skipping either setter makes build throw
   * IllegalStateException.
   */
  public static DeviceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives providers, so every provider is assigned before the factory that takes it.
   */
  private void initialize(final AppComponent appComponent, final DeviceContract.View view) {
    // The AppComponent accessors are wrapped lazily: each lambda calls the accessor on every get()
    // and throws NullPointerException with NON_NULL when it returns null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // DoubleCheck caches the first model, so every presenter of this component shares it.
    Provider<BleAdvanceModel> modelProvider = DoubleCheck.provider(BleAdvanceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Shared by the presenter factory and the RxPermissions factory, so both are tied to the same
    // bound view.
    Provider<DeviceContract.View> viewProvider = InstanceFactory.create(view);
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // DoubleCheck defers creation to the first get() and locks around it, so even concurrent first
    // calls share one presenter.
    this.bleAdvancePresenterProvider = DoubleCheck.provider(BleAdvancePresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Depends only on the view, so building it never queries the AppComponent.
    this.rxPermissionsProvider = DoubleCheck.provider(BleAdvanceRxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void injectBleSmartAsrGuide(BleSmartAsrGuideFragment bleSmartAsrGuideFragment) {
    // If no earlier injection ran, this first get() creates the model, fetching its AppComponent
    // dependencies at that moment.
    BaseFragment_MembersInjector.injectMPresenter(bleSmartAsrGuideFragment, bleAdvancePresenterProvider.get());
    // The permissions object is injected after the presenter. Both are independent cached values,
    // so the order does not change what is set.
    BleSmartAsrGuideFragmentMembersInjector.injectRxPermissions(bleSmartAsrGuideFragment, rxPermissionsProvider.get());
  }

  @Override
  public void injectWatch(WatchFragment watchFragment) {
    // Presenter only; no RxPermissions is set for the watch fragment.
    BaseFragment_MembersInjector.injectMPresenter(watchFragment, bleAdvancePresenterProvider.get());
  }

  @Override
  public void injectBleCarUpdateK5Old(BleCarUpdateK5OldFragment bleCarUpdateK5OldFragment) {
    // Same shared presenter as the other firmware-update fragments.
    BaseFragment_MembersInjector.injectMPresenter(bleCarUpdateK5OldFragment, bleAdvancePresenterProvider.get());
  }

  @Override
  public void injectBleCarUpdate(BleCarUpdateFragment bleCarUpdateFragment) {
    BaseFragment_MembersInjector.injectMPresenter(bleCarUpdateFragment, bleAdvancePresenterProvider.get());
  }

  @Override
  public void injectWatchClockAdd(WatchClockAddFragment watchClockAddFragment) {
    // Presenter only; the watch add screens get the same presenter instance as the main watch
    // fragment.
    BaseFragment_MembersInjector.injectMPresenter(watchClockAddFragment, bleAdvancePresenterProvider.get());
  }

  @Override
  public void injectBleChooseContral(BleChooseContralFragment bleChooseContralFragment) {
    BaseFragment_MembersInjector.injectMPresenter(bleChooseContralFragment, bleAdvancePresenterProvider.get());
  }

  @Override
  public void injectBleRemote(BleRemoteFragment bleRemoteFragment) {
    // First of the fragments in this component that receives both the presenter and the
    // RxPermissions.
    BaseFragment_MembersInjector.injectMPresenter(bleRemoteFragment, bleAdvancePresenterProvider.get());
    // Same RxPermissions object as every other fragment given one by this component instance.
    BleRemoteFragmentMembersInjector.injectRxPermissions(bleRemoteFragment, rxPermissionsProvider.get());
  }

  @Override
  public void injectBleScooterCarCheckBind(BleScooterCarCheckBindFragment bleScooterCarCheckBindFragment) {
    BaseFragment_MembersInjector.injectMPresenter(bleScooterCarCheckBindFragment, bleAdvancePresenterProvider.get());
    // Presenter followed by permissions, in the same order as the other six fragments that take
    // both.
    BleScooterCarCheckBindFragmentMembersInjector.injectRxPermissions(bleScooterCarCheckBindFragment, rxPermissionsProvider.get());
  }

  @Override
  public void injectWatchContactAdd(WatchContactAddFragment watchContactAddFragment) {
    BaseFragment_MembersInjector.injectMPresenter(watchContactAddFragment, bleAdvancePresenterProvider.get());
  }

  @Override
  public void injectWatchScreenLockAdd(WatchScreenLockAddFragment watchScreenLockAddFragment) {
    BaseFragment_MembersInjector.injectMPresenter(watchScreenLockAddFragment, bleAdvancePresenterProvider.get());
  }

  @Override
  public void injectBleMain(BleMainFragment bleMainFragment) {
    // Presenter only, through BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectMPresenter(bleMainFragment, bleAdvancePresenterProvider.get());
  }

  @Override
  public void injectBleSearchDialog(BleSearchDialogFragment bleSearchDialogFragment) {
    // The search dialog takes both values, like the remote and bind-check fragments.
    BaseFragment_MembersInjector.injectMPresenter(bleSearchDialogFragment, bleAdvancePresenterProvider.get());
    // Set through the dialog fragment's own members injector rather than the base-class one.
    BleSearchDialogFragmentMembersInjector.injectRxPermissions(bleSearchDialogFragment, rxPermissionsProvider.get());
  }

  @Override
  public void injectBleSmartPayCheck(BleSmartPayCheckFragment bleSmartPayCheckFragment) {
    BaseFragment_MembersInjector.injectMPresenter(bleSmartPayCheckFragment, bleAdvancePresenterProvider.get());
  }

  @Override
  public void injectWatchMember(WathcMemberFragment wathcMemberFragment) {
    // The parameter type keeps the class's own spelling, while the method name does not.
    BaseFragment_MembersInjector.injectMPresenter(wathcMemberFragment, bleAdvancePresenterProvider.get());
  }

  @Override
  public void injectWatchFunc(WatchFuncFragment watchFuncFragment) {
    BaseFragment_MembersInjector.injectMPresenter(watchFuncFragment, bleAdvancePresenterProvider.get());
  }

  @Override
  public void injectWatchWeilan(WatchWeilanFragment watchWeilanFragment) {
    // Of the watch fragments, only this one and the add screen at injectWatchWeilanAdd receive
    // RxPermissions.
    BaseFragment_MembersInjector.injectMPresenter(watchWeilanFragment, bleAdvancePresenterProvider.get());
    WatchWeilanFragmentMembersInjector.injectRxPermissions(watchWeilanFragment, rxPermissionsProvider.get());
  }

  @Override
  public void injectTrackList(TrackListFragment trackListFragment) {
    // Presenter only; the track list reads through the same presenter as the vehicle fragments.
    BaseFragment_MembersInjector.injectMPresenter(trackListFragment, bleAdvancePresenterProvider.get());
  }

  @Override
  public void injectBand(BandFragment bandFragment) {
    BaseFragment_MembersInjector.injectMPresenter(bandFragment, bleAdvancePresenterProvider.get());
  }

  @Override
  public void injectWatchWeilanAdd(WatchWeilanAddFragment watchWeilanAddFragment) {
    // Receives both values, matching WatchWeilanFragment.
    BaseFragment_MembersInjector.injectMPresenter(watchWeilanAddFragment, bleAdvancePresenterProvider.get());
    WatchWeilanAddFragmentMembersInjector.injectRxPermissions(watchWeilanAddFragment, rxPermissionsProvider.get());
  }

  @Override
  public void injectCarList(CarListFragment carListFragment) {
    BaseFragment_MembersInjector.injectMPresenter(carListFragment, bleAdvancePresenterProvider.get());
  }

  @Override
  public void injectBleVoiceSmart(BleVoiceSmartFragment bleVoiceSmartFragment) {
    // Last of the seven methods that also inject RxPermissions.
    BaseFragment_MembersInjector.injectMPresenter(bleVoiceSmartFragment, bleAdvancePresenterProvider.get());
    BleVoiceSmartFragmentMembersInjector.injectRxPermissions(bleVoiceSmartFragment, rxPermissionsProvider.get());
  }

  @Override
  public void injectBleCarUpdateCheck(BleCarUpdateCheckFragment bleCarUpdateCheckFragment) {
    // Presenter only, shared with the other firmware-update screens.
    BaseFragment_MembersInjector.injectMPresenter(bleCarUpdateCheckFragment, bleAdvancePresenterProvider.get());
  }

  @Override
  public void injectBleScooterCarGps(BleScooterCarGpsFragment bleScooterCarGpsFragment) {
    BaseFragment_MembersInjector.injectMPresenter(bleScooterCarGpsFragment, bleAdvancePresenterProvider.get());
  }

  @Override
  public void injectBleCar3DShow(BleCar3DShowFragment bleCar3DShowFragment) {
    // Last inject method; it sets only the presenter.
    BaseFragment_MembersInjector.injectMPresenter(bleCar3DShowFragment, bleAdvancePresenterProvider.get());
  }

  /**
   * Text of the NullPointerException raised when an AppComponent accessor returns null inside a
   * provider.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Setters chain. Each build creates an independent component with its own cached model,
   * presenter and RxPermissions.
   */
  private static final class Builder implements DeviceComponent.Builder {
    private AppComponent appComponent;

    private DeviceContract.View view;

    @Override
    public DeviceComponent build() {
      // checkBuilderRequirement throws IllegalStateException when appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, DeviceContract.View.class);
      return new FragmentComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with NullPointerException, so build can only fail on a setter
      // that was skipped.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(DeviceContract.View view) {
      // Stores the reference unchanged for initialize to wrap in an InstanceFactory.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}

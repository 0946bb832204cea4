/*
 * Declares a fragment-scoped Dagger component that fills the @Inject members of twenty-four
 * fragments from BleAdvanceModule and the objects AppComponent exposes. A caller builds it with
 * its AppComponent and a DeviceContract.View, then calls the inject method whose parameter type
 * matches the fragment. Every fragment injected through one component instance shares that view
 * and any objects scoped to this component.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.permission.BleAdvanceModule;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCar3DShowFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarUpdateCheckFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarUpdateFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarUpdateK5OldFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleChooseContralFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleMainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleRemoteFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleScooterCarCheckBindFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleScooterCarGpsFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSearchDialogFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSmartAsrGuideFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSmartPayCheckFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleVoiceSmartFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.CarListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TrackListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchClockAddFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchContactAddFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchFuncFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchScreenLockAddFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchWeilanAddFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchWeilanFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WathcMemberFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = BleAdvanceModule.class)
public interface DeviceComponent {
    /**
     * Dagger chooses which members to inject by the declared parameter type, so each fragment
     * class needs its own method; passing a subclass here would inject only the members visible on
     * the declared type.
     */
    void injectBleSmartAsrGuide(BleSmartAsrGuideFragment bleSmartAsrGuide);
    void injectWatch(WatchFragment watch);
    void injectBleCarUpdateK5Old(BleCarUpdateK5OldFragment bleCarUpdateK5Old);
    void injectBleCarUpdate(BleCarUpdateFragment bleCarUpdate);
    void injectWatchClockAdd(WatchClockAddFragment watchClockAdd);
    void injectBleChooseContral(BleChooseContralFragment bleChooseContral);
    void injectBleRemote(BleRemoteFragment bleRemote);
    void injectBleScooterCarCheckBind(BleScooterCarCheckBindFragment bleScooterCarCheckBind);
    void injectWatchContactAdd(WatchContactAddFragment watchContactAdd);
    void injectWatchScreenLockAdd(WatchScreenLockAddFragment watchScreenLockAdd);
    void injectBleMain(BleMainFragment bleMain);
    void injectBleSearchDialog(BleSearchDialogFragment bleSearchDialog);
    void injectBleSmartPayCheck(BleSmartPayCheckFragment bleSmartPayCheck);
    /**
     * The method name and the parameter type are spelled differently; callers look it up as
     * injectWatchMember with a WathcMemberFragment.
     */
    void injectWatchMember(WathcMemberFragment watchMember);
    void injectWatchFunc(WatchFuncFragment watchFunc);
    void injectWatchWeilan(WatchWeilanFragment watchWeilan);
    void injectTrackList(TrackListFragment trackList);
    void injectBand(BandFragment band);
    void injectWatchWeilanAdd(WatchWeilanAddFragment watchWeilanAdd);
    /**
     * CarListComponent also has an injectCarList method, but that one takes CarListActivity; each
     * component accepts only its own parameter types.
     */
    void injectCarList(CarListFragment carList);
    void injectBleVoiceSmart(BleVoiceSmartFragment bleVoiceSmart);
    void injectBleCarUpdateCheck(BleCarUpdateCheckFragment bleCarUpdateCheck);
    void injectBleScooterCarGps(BleScooterCarGpsFragment bleScooterCarGps);
    void injectBleCar3DShow(BleCar3DShowFragment bleCar3DShow);

    /**
     * Both setters must be called before build(). The view is bound as an instance, so anything in
     * the graph that asks for DeviceContract.View receives exactly this object.
     */
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(DeviceContract.View view);
        /**
         * Supplies the dependency component whose exposed accessors provide the shared objects;
         * without it build() fails.
         */
        Builder appComponent(AppComponent appComponent);
        DeviceComponent build();

    }

}

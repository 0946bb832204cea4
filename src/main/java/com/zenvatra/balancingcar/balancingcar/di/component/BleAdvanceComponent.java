/*
 * Fragment-scoped Dagger component for eight fragments, backed by BleAdvanceModule plus the
 * app-wide AppComponent. Each built instance serves the one BleAdvanceContract.View supplied
 * through view() before build().
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.BleAdvanceModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.BleAdvanceContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarCheckScooterBindFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarUpdateFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarUpdateK5OldFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleChooseContralFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleMainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleRemoteFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSearchFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope bindings in BleAdvanceModule are created once per component instance, so each
 * built component keeps its own copies.
 */
@FragmentScope
@Component(modules = BleAdvanceModule.class, dependencies = AppComponent.class)
public interface BleAdvanceComponent {

    void inject(BleChooseContralFragment fragment);

    void inject(BleMainFragment fragment);

    void inject(BandFragment fragment);

    void inject(BleCarUpdateFragment fragment);

    void inject(BleCarUpdateK5OldFragment fragment);

    void inject(BleSearchFragment fragment);

    void inject(BleRemoteFragment fragment);

    void inject(BleCarCheckScooterBindFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BleAdvanceContract.View view);

        /**
         * Required: build() throws IllegalStateException if no AppComponent was set.
         */
        Builder appComponent(AppComponent appComponent);

        BleAdvanceComponent build();
    }
}

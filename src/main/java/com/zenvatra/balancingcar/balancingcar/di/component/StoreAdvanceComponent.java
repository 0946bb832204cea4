/*
 * Fragment-scoped Dagger component that injects five fragments from StoreAdvanceModule and
 * AppComponent bindings; the builder needs a StoreAdvanceContract.View and an AppComponent before
 * build().
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.StoreAdvanceModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.StoreAdvanceContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopDetailComentFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopDetailFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopMutiListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopOrderFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopParamsBottomFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = StoreAdvanceModule.class, dependencies = AppComponent.class)
public interface StoreAdvanceComponent {

    /**
     * Dagger generates one members-injection routine per overload, so a fragment type not listed
     * here cannot be injected by this component.
     */
    void inject(ShopDetailComentFragment fragment);

    void inject(ShopDetailFragment fragment);

    void inject(ShopMutiListFragment fragment);

    void inject(ShopParamsBottomFragment fragment);

    void inject(ShopOrderFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is what StoreAdvanceModule providers receive when they declare a
         * StoreAdvanceContract.View parameter.
         */
        @BindsInstance
        Builder view(StoreAdvanceContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreAdvanceComponent build();
    }
}

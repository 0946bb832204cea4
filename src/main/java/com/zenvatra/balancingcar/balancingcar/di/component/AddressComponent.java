/*
 * Dagger component that injects the two shop address activities, taking bindings from
 * AddressModule and app-wide objects from AppComponent; its builder needs the view and the
 * AppComponent before build().
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.AddressModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.AddressContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopAddAddressActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopAddrListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddressModule.class, dependencies = AppComponent.class)
public interface AddressComponent {

    void inject(ShopAddrListActivity activity);

    void inject(ShopAddAddressActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph so AddressModule providers can take it as a
         * parameter.
         */
        @BindsInstance
        Builder view(AddressContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddressComponent build();
    }
}

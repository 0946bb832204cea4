/*
 * Dagger component that injects ShopCartActivity with StoreModule bindings and app-wide objects
 * from AppComponent.
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.StoreModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.StoreContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCartActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = StoreModule.class, dependencies = AppComponent.class)
public interface StoreComponent {

    void inject(ShopCartActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * build() throws if this setter or appComponent() was skipped, since both inputs are
         * required.
         */
        @BindsInstance
        Builder view(StoreContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreComponent build();
    }
}

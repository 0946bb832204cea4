/*
 * Dagger component that injects UpdateInfoActivity and ChatP2PActivity with bindings from
 * HomePageModule; both see the same HomePageContract.View given to the builder.
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.HomePageModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.HomePageContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ChatP2PActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UpdateInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HomePageModule.class, dependencies = AppComponent.class)
public interface HomePageComponent {

    void inject(UpdateInfoActivity activity);

    void inject(ChatP2PActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomePageContract.View view);

        /**
         * AppComponent is a component dependency, so only the bindings it exposes through
         * provision methods are visible here.
         */
        Builder appComponent(AppComponent appComponent);

        HomePageComponent build();
    }
}

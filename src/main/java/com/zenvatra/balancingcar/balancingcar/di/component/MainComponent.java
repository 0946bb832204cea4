/*
 * Dagger component that injects MainActivity, combining MainModule bindings with those
 * AppComponent exposes.
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.MainModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.MainContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {

    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the MainContract.View so MainModule can hand it to the objects it provides;
         * build() fails if this is never called.
         */
        @BindsInstance
        Builder view(MainContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}

/*
 * Dagger component that injects WelcomeActivity with WelcomeModule bindings and those exposed by
 * AppComponent.
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.WelcomeModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.WelcomeContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WelcomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WelcomeModule.class, dependencies = AppComponent.class)
public interface WelcomeComponent {

    void inject(WelcomeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WelcomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if the view or AppComponent setter was not called first.
         */
        WelcomeComponent build();
    }
}

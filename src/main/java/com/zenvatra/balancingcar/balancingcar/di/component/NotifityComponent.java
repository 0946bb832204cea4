/*
 * Fragment-scoped Dagger component that injects NofiticationFragment from NotifityModule and
 * AppComponent.
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.NotifityModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.NotifityContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.NofiticationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NotifityModule.class, dependencies = AppComponent.class)
public interface NotifityComponent {
    void inject(NofiticationFragment fragment);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NotifityContract.View view);

        Builder appComponent(AppComponent appComponent);

        NotifityComponent build();
    }
}

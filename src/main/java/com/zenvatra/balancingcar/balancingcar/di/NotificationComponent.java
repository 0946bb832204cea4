/*
 * Fragment-scoped Dagger graph for NofiticationFragment that layers NotifityModule's model binding
 * over AppComponent. The builder needs the AppComponent and the NotificationContract.View before
 * build(); the view is then injectable wherever NotificationContract.View is requested within this
 * component.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import com.zenvatra.balancingcar.balancingcar.permission.NotifityModule;
import com.zenvatra.balancingcar.balancingcar.contract.NotificationContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.NofiticationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {NotifityModule.class})
public interface NotificationComponent {
    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(NotificationContract.View view);

        NotificationComponent build();
    }

    void injectNotificationFragment(NofiticationFragment nofiticationFragment);
}

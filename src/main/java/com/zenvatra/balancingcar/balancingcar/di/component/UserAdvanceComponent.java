/*
 * Fragment-scoped Dagger component that injects UserSelfFragment and UserSelfEnglishFragment from
 * UserAdvanceModule and AppComponent.
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.UserAdvanceModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.UserAdvanceContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSelfEnglishFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSelfFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = UserAdvanceModule.class, dependencies = AppComponent.class)
public interface UserAdvanceComponent {

    void inject(UserSelfFragment fragment);

    void inject(UserSelfEnglishFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserAdvanceContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserAdvanceComponent build();
    }
}

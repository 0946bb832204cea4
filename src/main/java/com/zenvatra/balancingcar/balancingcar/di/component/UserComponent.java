/*
 * Dagger component that injects four activities from UserModule and AppComponent bindings, all
 * sharing the one UserContract.UserView given to the builder.
 */
package com.zenvatra.balancingcar.balancingcar.di.component;

import com.zenvatra.balancingcar.balancingcar.permission.UserModule;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.RegiestActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UpdatePassActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UserSignDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {

    void inject(LoginActivity activity);

    void inject(RegiestActivity activity);

    void inject(UpdatePassActivity activity);

    void inject(UserSignDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The setter is named viewUserView rather than view, so callers of this builder must use
         * that name.
         */
        @BindsInstance
        Builder viewUserView(UserContract.UserView view);

        Builder appComponent(AppComponent appComponent);

        UserComponent build();
    }
}

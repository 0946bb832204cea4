/*
 * Declares an activity-scoped Dagger component that injects RegiestActivity, LoginActivity and
 * UpdatePassActivity from UserModule and AppComponent's exposed objects. Its builder requires a
 * LoginContract.LoginView and an AppComponent; the setters may be called in either order, and
 * build() fails if either is missing.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import com.zenvatra.balancingcar.balancingcar.contract.LoginContract;
import com.zenvatra.balancingcar.balancingcar.permission.UserModule;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.RegiestActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UpdatePassActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = UserModule.class)
public interface LoginComponent {
    void injectRegiest(RegiestActivity regiestActivity);
    void injectLogin(LoginActivity loginActivity);
    void injectUpdatePass(UpdatePassActivity  updatePassActivity);
    @Component.Builder
   interface Builder{
       Builder appComponent(AppComponent appComponent);
       @BindsInstance
       Builder view(LoginContract.LoginView loginView);
       LoginComponent build();
   }
}

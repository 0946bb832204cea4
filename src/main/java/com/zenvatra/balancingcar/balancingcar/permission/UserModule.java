/*
 * Dagger module for the login view that provides an activity-scoped RxPermissions, built on the
 * view's fragment if it has one and on its activity otherwise, and binds LoginModel to UserModel.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import android.support.v4.app.FragmentActivity;

import com.zenvatra.balancingcar.balancingcar.contract.LoginContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.UserModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class UserModule {

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(LoginContract.LoginView view) {
        if (view.getFragment() != null) {
            return new RxPermissions(view.getFragment());
        }
        // getActivity must return a FragmentActivity here, or the cast throws ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @Binds
    abstract LoginContract.LoginModel providePresenter(UserModel userModel);

}

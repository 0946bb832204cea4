/*
 * Dagger module for the user view that provides a fragment-scoped RxPermissions, built on the host
 * fragment when there is one and otherwise on the activity, and binds UserModel2 to
 * UserAdvanceModel.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import android.support.v4.app.FragmentActivity;

import com.zenvatra.balancingcar.balancingcar.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.UserAdvanceModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class UserAdvanceModule {

    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(UserContract.UserView view) {
        if (view.getHostFragment() != null) {
            return new RxPermissions(view.getHostFragment());
        }
        // Reached only when there is no host fragment; getActivity must then return a
        // FragmentActivity, or the cast throws.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    /**
     * Whenever UserContract.UserModel2 is injected, UserAdvanceModel is supplied.
     */
    @Binds
    abstract UserContract.UserModel2 providePresenter(UserAdvanceModel userAdvanceModel);
}

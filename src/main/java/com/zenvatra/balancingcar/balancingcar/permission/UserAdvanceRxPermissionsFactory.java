/*
 * Dagger factory that builds RxPermissions for the user view. Each get call pulls the view from
 * its provider and passes it to UserAdvanceModule.provideRxPermissions. It caches nothing, so
 * every call yields a new RxPermissions; create and the static proxy let callers build the factory
 * or run the provision directly.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.contract.UserContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAdvanceRxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<UserContract.UserView> viewProvider;

    public UserAdvanceRxPermissionsFactory(Provider<UserContract.UserView> provider) {
        this.viewProvider = provider;
    }

    public static UserAdvanceRxPermissionsFactory create(Provider<UserContract.UserView> provider) {
        return new UserAdvanceRxPermissionsFactory(provider);
    }

    public static RxPermissions proxyProvideRxPermissions(UserContract.UserView view) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // method returns null.
        return Preconditions.checkNotNull(UserAdvanceModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return proxyProvideRxPermissions(this.viewProvider.get());
    }
}

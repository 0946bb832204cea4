/*
 * Dagger factory for the login view's RxPermissions. get fetches the view from the provider on
 * every call and passes it to UserModule.provideRxPermissions, so no instance is cached here.
 * create and the static proxy let callers build the factory or invoke the provision directly.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.contract.LoginContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserRxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<LoginContract.LoginView> viewProvider;

    public UserRxPermissionsFactory(Provider<LoginContract.LoginView> provider) {
        this.viewProvider = provider;
    }

    public static UserRxPermissionsFactory create(Provider<LoginContract.LoginView> provider) {
        return new UserRxPermissionsFactory(provider);
    }

    public static RxPermissions proxyProvideRxPermissions(LoginContract.LoginView loginView) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(UserModule.provideRxPermissions(loginView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return proxyProvideRxPermissions(this.viewProvider.get());
    }
}

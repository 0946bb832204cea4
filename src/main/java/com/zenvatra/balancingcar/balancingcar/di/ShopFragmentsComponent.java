/*
 * One fragment-scoped Dagger graph type serves six shop fragments, each through its own inject
 * method. It draws on AppComponent bindings plus StoreAdvanceModule, which binds StoreAdvanceModel
 * as StoreContract.Model and declares no scoped providers. Each built component holds exactly one
 * view, so fragments that need different views need separate builds.
 */
package com.zenvatra.balancingcar.balancingcar.di;

import com.zenvatra.balancingcar.balancingcar.permission.StoreAdvanceModule;
import com.zenvatra.balancingcar.balancingcar.contract.StoreContract;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopDetailComentFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopDetailFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopMutiListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopNewFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopOrderFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopParamsBottomFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The scope ties any scoped binding to one built component, so two separately built components
 * never share such instances.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {StoreAdvanceModule.class})
public interface ShopFragmentsComponent {
    @Component.Builder
    interface Builder {
        /**
         * Dagger's builder throws IllegalStateException from build() if this setter was never
         * called.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Each built component receives one StoreContract.View, and build() needs both this and
         * the AppComponent set first.
         */
        @BindsInstance
        Builder view(StoreContract.View view);

        ShopFragmentsComponent build();
    }

    // Each inject method fills only the members Dagger sees on the parameter type it declares, so
    // the fragment must be passed as exactly that type.
    void injectShopDetailFragment(ShopDetailFragment shopDetailFragment);

    void injectShopOrderFragment(ShopOrderFragment shopOrderFragment);

    void injectShopMutiListFragment(ShopMutiListFragment shopMutiListFragment);

    void injectShopDetailComentFragment(ShopDetailComentFragment shopDetailComentFragment);

    void injectShopNewFragment(ShopNewFragment shopNewFragment);

    void injectShopParamsBottomFragment(ShopParamsBottomFragment shopParamsBottomFragment);
}

/*
 * Dagger module with one binding: wherever ShopContract.ShopModel is requested, StoreModel is
 * supplied.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.contract.ShopContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.StoreModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreModule {
    @Binds
    abstract ShopContract.ShopModel bindStoreModel(StoreModel storeModel);
}

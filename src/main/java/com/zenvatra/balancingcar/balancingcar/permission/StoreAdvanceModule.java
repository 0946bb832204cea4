/*
 * Dagger module with one binding, used by ShopFragmentsComponent: requests for StoreContract.Model
 * receive a StoreAdvanceModel.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.contract.StoreContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.StoreAdvanceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreAdvanceModule {
    @Binds
    abstract StoreContract.Model bindStoreAdvanceModel(StoreAdvanceModel model);
}

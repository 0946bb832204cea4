/*
 * Dagger module with a single binding: wherever CouponContract.Model is requested, CouponModel is
 * supplied.
 */
package com.zenvatra.balancingcar.balancingcar.permission;

import com.zenvatra.balancingcar.balancingcar.contract.CouponContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.CouponModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CouponModule {
    @Binds
    abstract CouponContract.Model bindCouponModel(CouponModel couponModel);
}

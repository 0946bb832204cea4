/*
 * Address-book operations for the shop: each method obtains the AddressRPC Retrofit service from
 * the repository manager and returns its Observable untouched, so request errors reach the caller
 * through that stream.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.AddressContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.AddressRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopAddress;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 收货地址 Model 层: 商城服务器的 /mall/profile/*
 */
@com.jess.arms.di.scope.ActivityScope
public class AddressModel extends BaseModel implements AddressContract.Model {
    /**
     * Injected by field after construction (see AddressModel_Factory); no method here reads it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<ShopAddress>>> getAddrList(long userId) {
        // Service is looked up per call rather than stored, so the model holds no reference to it
        // between calls.
        return mRepositoryManager.obtainRetrofitService(AddressRPC.class).getAddrList(userId);
    }

    @Override
    public Observable<ResponseResult<Object>> addAddr(long userId, String addressLinkman, String addressPhone, String addressProv, String addressCity, String addressDetail, boolean addressDefault) {
        return mRepositoryManager.obtainRetrofitService(AddressRPC.class)
                .addAddr(userId, addressLinkman, addressPhone, addressProv, addressCity, addressDetail, addressDefault);
    }

    @Override
    public Observable<ResponseResult<Object>> setDefultAddr(long userId, long addressId) {
        return mRepositoryManager.obtainRetrofitService(AddressRPC.class).setDefultAddr(userId, addressId);
    }

    @Override
    public Observable<ResponseResult<Object>> delAddr(long addressId) {
        return mRepositoryManager.obtainRetrofitService(AddressRPC.class).delAddr(addressId);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

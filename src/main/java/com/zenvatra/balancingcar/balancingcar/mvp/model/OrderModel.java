/*
 * Acts on a single shop order: cancel it, delete it, fetch it, or confirm its receipt. Each method
 * obtains the OrderRPC service from the repository manager and returns its Observable unchanged.
 * Cancel, delete and confirm send userId with orderId, while getOrderItem sends orderId alone.
 * Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.ShopOrderContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.OrderRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderModel extends BaseModel implements ShopOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, and then the two injected references are dropped, so they read as
     * null from here on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<ResponseResult<Object>> cancelShopOrder(long userId, String orderId) {
        return mRepositoryManager.obtainRetrofitService(OrderRPC.class).cancelShopOrder(userId, orderId);
    }

    @Override
    public Observable<ResponseResult<Object>> deleteShopOrder(long userId, String orderId) {
        return mRepositoryManager.obtainRetrofitService(OrderRPC.class).deleteShopOrder(userId, orderId);
    }

    @Override
    public Observable<ResponseResult<ShopBigOrder>> getOrderItem(String orderId) {
        return mRepositoryManager.obtainRetrofitService(OrderRPC.class).getOrderItem(orderId);
    }

    /**
     * The payload is an untyped Object, so callers get the result wrapper but no typed order data
     * back.
     */
    @Override
    public Observable<ResponseResult<Object>> confirmReceiveShopOrder(long userId, String orderId) {
        return mRepositoryManager.obtainRetrofitService(OrderRPC.class).confirmReceiveShopOrder(userId,orderId);
    }

}

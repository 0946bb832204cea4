/*
 * Declares the MVP contract for the store: shop categories, paged category listings, shop details,
 * reviews, adding to cart, and a user's orders by state. The View gets every reply through one raw
 * handler and one status channel, both flagged by isLoadMore.
 */
package com.zenvatra.balancingcar.balancingcar.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopPageListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopType;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopDetail;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopEv;

import io.reactivex.Observable;

import java.util.List;

public interface StoreContract {
    interface View extends com.jess.arms.mvp.IView {
        /**
         * isLoadMore lets the view tell a next page apart from a first load.
         */
        void handleStoreResult(ResponseResult result, boolean isLoadMore);
        /**
         * One channel for status text. isLoadMore picks how it is shown.
         */
        void showStoreStatus(String message, boolean isLoadMore);
        /**
         * 获取Activity
         */
        Activity getHostActivity();

        /**
         * 获取Fragment
         */
        Fragment getHostFragment();
    }

    /**
     * getStoreStyleList is overloaded. With only a user id it returns the ShopType categories.
     * With status, user id and page it returns one ShopPageListData page, the only paged call in
     * this Model.
     */
    interface Model extends com.jess.arms.mvp.IModel {

        // 获取商铺分类
        Observable<ResponseResult<ShopType>> getStoreStyleList(long userId);

        // 获取某个商铺分类
        Observable<ResponseResult<ShopPageListData>> getStoreStyleList(long status, long userId, int page);

        // 添加购物车
        Observable<ResponseResult<Object>> addCart(long itemId, long userId, List<String> checkIds, int buyCount);


        // 获取商铺商品数据
        Observable<ResponseResult<ShopDetail>> getOneStoreShop(long shopId, long userId);

        // 查询评论列表
        Observable<ResponseResult<List<ShopEv>>> queryEvaluateOrderList(long shopId);

        // 获取订单list
        Observable<ResponseResult<List<ShopBigOrder> > > getShopOrderList(long userId, int orderState);

    }
}

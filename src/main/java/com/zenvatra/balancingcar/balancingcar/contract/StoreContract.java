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

/**
 * Store browsing and cart contract.
 */
public interface StoreContract {
    interface View extends com.jess.arms.mvp.IView {
        /**
         * isGet lets the view tell a fetch apart from an action such as adding to the cart.
         */
        void handleStoreResult(ResponseResult result, boolean isGet);
        /**
         * One channel for status text. isSuccess picks how it is shown.
         */
        void showStoreStatus(String message, boolean isSuccess);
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
     * getStoreStyleList is overloaded. The one-argument form returns the categories, and the
     * three-argument form returns one category's page. The last two methods have the same
     * signatures as their OrderContract namesakes.
     */
    interface Model extends com.jess.arms.mvp.IModel {

        // 获取商铺分类
        Observable<ResponseResult<ShopType>> getStoreStyleList(long userId);

        // 获取某个商铺分类
        Observable<ResponseResult<ShopPageListData>> getStoreStyleList(long storeId, long styleId, int page);

        // 添加购物车
        Observable<ResponseResult<Object>> addCart(long userId, long storeId, List<String> skuList, int value);


        // 获取商铺商品数据
        Observable<ResponseResult<ShopDetail>> getOneStoreShop(long storeId, long status);

        // 查询评论列表
        Observable<ResponseResult<List<ShopEv>>> queryEvaluateOrderList(long userId);

        // 获取订单list
        Observable<ResponseResult<List<ShopBigOrder> > > getShopOrderList(long userId, int orderset);

    }
}

/*
 * Declares a store detail screen whose View callbacks carry an isRefresh flag. Its Model lists
 * orders, adds items to the cart, pages store items, lists evaluations and loads one shop's
 * detail.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.contract;

import android.app.Activity;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopPageListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopDetail;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopEv;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StoreAdvanceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadSucc(ResponseResult responseResult, boolean isRefresh);

        void loadFail(String msg, boolean isRefresh);


        Activity getActivity();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Has the same signature as OrderEvaluateContract.Model.getShopOrderList, with orderState
         * passed as an int.
         */
        Observable<ResponseResult<List<ShopBigOrder>>> getShopOrderList(long userId, int orderState);

        /**
         * checkIds is a list of String IDs, while itemId and userId are long.
         */
        Observable<ResponseResult<Object>> addCart(long itemId, long userId, List<String> checkIds, int buyCount);

        /**
         * Paged by an int page, while status and userId are both long.
         */
        Observable<ResponseResult<ShopPageListData>> getStoreStyleList(long status, long userId, int page);

        /**
         * The signature is identical to OrderEvaluateContract's, so one implementation serves
         * both.
         */
        Observable<ResponseResult<List<ShopEv>>> queryEvaluateOrderList(long shopId);

        /**
         * Names its first argument shopId, while StoreContract.Model.getOneStoreShop names the
         * same long position itemId. Both return ShopDetail.
         */
        Observable<ResponseResult<ShopDetail>> getOneStoreShop(long shopId, long userId);
    }
}

/*
 * Declares the store screen. Its Model pages store items, reads and edits the cart, and loads one
 * item's detail. Its View offers two success/failure pairs, so two requests can report separately.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.contract;

import android.app.Activity;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopPageListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StoreContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadSucc1(ResponseResult responseResult);

        void loadFail1(String msg);

        void loadSucc2(ResponseResult responseResult);

        void loadFail2(String msg);

        Activity getActivity();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Has the same signature as StoreAdvanceContract.Model.getStoreStyleList and returns
         * ShopPageListData for an int page.
         */
        Observable<ResponseResult<ShopPageListData>> getStoreStyleList(long status, long userId, int page);

        Observable<ResponseResult<List<ShopCartItem>>> getAllCartList(long userId);

        Observable<ResponseResult<ShopDetail>> getOneStoreShop(long itemId, long userId);

        /**
         * Has the same signature as StoreAdvanceContract.Model.addCart. itemId and userId are both
         * long, so their order must match the declaration.
         */
        Observable<ResponseResult<Object>> addCart(long itemId, long userId, List<String> checkIds, int buyCount);

        /**
         * Removes by a list of String cart IDs.
         */
        Observable<ResponseResult<Object>> removeCart(long userId, List<String> cartIdList);
    }
}

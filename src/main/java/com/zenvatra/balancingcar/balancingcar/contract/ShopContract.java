/*
 * Declares the shop screen's contract. The model pages a user's store items by status, loads one
 * item's ShopDetail, and adds, lists and removes cart entries, each returned as an RxJava
 * Observable of a ResponseResult. Next to its general response, tip and error callbacks, the view
 * has a separate callback for cart results.
 */
package com.zenvatra.balancingcar.balancingcar.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopPageListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ShopContract {
    interface ShopView extends IView {

        void showTip(String message);

        void showError(String message);

        void showResponse(ResponseResult responseResult);

        void showCartResult(ResponseResult responseResult);

        Activity getActivity();

        Fragment getFragment();
    }

    interface ShopModel extends IModel {


        Observable<ResponseResult<ShopPageListData>> getStoreStyleList(long status, long userId, int page);

        Observable<ResponseResult<ShopDetail>> getOneStoreShop(long itemId, long userId);

        /**
         * Item and user ids are longs, but checkIds is a list of strings. The reply body is
         * untyped Object, so reading cart contents goes through getAllCartList, which returns
         * typed ShopCartItem entries.
         */
        Observable<ResponseResult<Object>> addCart(long itemId, long userId, List<String> checkIds, int buyCount);

        Observable<ResponseResult<List<ShopCartItem>>> getAllCartList(long userId);

        /**
         * The cart ids to remove are strings here.
         */
        Observable<ResponseResult<Object>> removeCart(long userId, List<String> cartIdList);
    }
}

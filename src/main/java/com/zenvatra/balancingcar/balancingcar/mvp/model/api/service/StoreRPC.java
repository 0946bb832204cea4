/*
 * Declares the Retrofit endpoints behind the store. These cover the category list, a paged style
 * list, item detail with reviews, and cart add, list and remove. Each returns an Observable of a
 * ResponseResult that sends its form-encoded request once subscribed, and every request carries
 * the Domain-Name header "shop". Items are addressed by a long itemId, and cart rows by String ids
 * in a list.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.api.service;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopPageListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopType;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopDetail;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * List parameters in addCart and removeCart become repeated form fields, so checkIds ["3","5"] is
 * sent as checkIds=3&checkIds=5 and an empty list sends none. Numeric values such as page and
 * status go out as plain decimal text.
 */
public interface StoreRPC {


    /**
     * 获取一级分类列表
     * url:/rest/getTypeStoreList
     */
    @Headers({"Domain-Name: shop"})
    @FormUrlEncoded
    @POST("/rest/getTypeStoreList")
    Observable<ResponseResult<ShopType>> getStoreTypeList(@Field("userId") long userId);

    /**
     * 获取套图商品分页列表
     * url: /rest/getStyleStoreList
     *
     * @param pageNum
     */
    @Headers({"Domain-Name: shop"})
    @FormUrlEncoded
    @POST("/rest/getStyleStoreList")
    Observable<ResponseResult<ShopPageListData>> getStoreStyleList(@Field("status") long status,
                                                                   @Field("userId") long userId,
                                                                   @Field("page") int pageNum);

    /**
     * 资源类商品的整体详情和评论
     * /rest/item/whole
     *
     * @param itemId
     * @param userId
     */
    @Headers({"Domain-Name: shop"})
    @FormUrlEncoded
    @POST("/rest/item/whole")
    Observable<ResponseResult<ShopDetail>> getOneStoreShop(@Field("itemId") long itemId,
                                                           @Field("userId") long userId);


    /**
     * 加入购物车
     *
     * @param cid
     * @param uid
     * @param cadCount
     */
    @Headers({"Domain-Name: shop"})
    @FormUrlEncoded
    @POST("/cart/add")
    Observable<ResponseResult<Object>> addCart(@Field("itemId") long cid,
                                               @Field("userId") long uid,
                                               @Field("checkIds") List<String> iddetail,
                                               @Field("buyCount") int cadCount);

    /**
     * 获取全部购物车列表
     *
     * @param uid
     */
    @Headers({"Domain-Name: shop"})
    @FormUrlEncoded
    @POST("/cart/get")
    Observable<ResponseResult<List<ShopCartItem>>> getAllCartList(@Field("userId") long uid);

    /**
     * Delete cart item.
     * 删除购物车单项
     *
     * @param uid
     */
    @Headers({"Domain-Name: shop"})
    @FormUrlEncoded
    @POST("/cart/remove")
    Observable<ResponseResult<Object>> removeCart(@Field("userId") long uid, @Field("cartIdList") List<String> cartId);



}

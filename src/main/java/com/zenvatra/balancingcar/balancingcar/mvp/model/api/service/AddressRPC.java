/*
 * Retrofit calls for the shop's address book: list a user's addresses, mark one as default, delete
 * one, and add a new one. Each is a form-encoded POST tagged with the Domain-Name header "shop",
 * the same literal as Api.SERVER2_SHOP_DOMAIN_NAME, and each result arrives wrapped in
 * ResponseResult.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.api.service;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopAddress;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AddressRPC{

    /**
     * 地址管理
     */
    @FormUrlEncoded
    @POST("/mall/profile/query")
    @Headers("Domain-Name: shop")
    Observable<ResponseResult<List<ShopAddress>>> getAddrList(@Field("userId") long userId);



    /**
     * 设置默认地址
     */
    @FormUrlEncoded
    @POST("/mall/profile/setDefult")
    @Headers("Domain-Name: shop")
    Observable<ResponseResult<Object>> setDefultAddr(@Field("userId")long userId
            , @Field("ids")long addressId);


    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("/mall/profile/delete")
    @Headers("Domain-Name: shop")
    Observable<ResponseResult<Object>> delAddr(@Field("ids") long addressId);



    /**
     * 新增地址
     */
    @FormUrlEncoded
    @POST("/mall/profile/add")
    @Headers("Domain-Name: shop")
    Observable<ResponseResult<Object>> addAddr(@Field("userId") long userId
            , @Field("consignee") String consignee
            , @Field("phone") String phone
            , @Field("province") String province
            , @Field("city") String city
            , @Field("detailedAddress") String detailedAddress
            , @Field("isdefult") boolean isdefult);


}

package com.zenvatra.balancingcar.balancingcar.mvp.model.api.service;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCoupon;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 优惠券数据模块
 */
public interface CouponRPC {

    /**
     * 获取优惠券列表.
     */
    @FormUrlEncoded
    @POST("/mallCoupon/couponBag")
    @Headers("Domain-Name: shop")
    Observable<ResponseResult<List<ShopCoupon>>> getCouponList(@Field("userId") long userId);


    /**
     * 领取优惠券
     */
    @FormUrlEncoded
    @POST("/mallCoupon/getCoupon")
    @Headers("Domain-Name: shop")
    Observable<ResponseResult<Object>> receiveCoupon( @Field("userId") long userId,
                                                      @Field("couponId") long couponId);

}

/*
 * Declares the Retrofit endpoints for shop orders. Each method returns an RxJava Observable of a
 * ResponseResult, so the request is sent only when a caller subscribes, and the reply is converted
 * into the declared generic type. Orders are listed by user and status, built from cart ids
 * through prepareOrder and creatOrder, and paid through the prepare and paySuccess calls. After
 * that they are cancelled, deleted, confirmed or evaluated by their String orderId.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.api.service;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopEv;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopPrepareOrder;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every method carries a Domain-Name header. It is "order" for all but the last two, which use
 * "shop". Every path here starts at the root.
 */
public interface OrderRPC {


    @FormUrlEncoded
    @Headers({"Domain-Name: order"})
    @POST("/getAllOrder")
    Observable<ResponseResult<List<ShopBigOrder>>> getShopOrderList(@Field("userId") long userId, @Field("status") int status);


    /**
     * Shares the /order/pay/prepare path with checkPay but sends only orderId and paytype. It
     * reads the reply as a String, while checkPay reads it as Object.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: order"})
    @POST("/order/pay/prepare")
    Observable<ResponseResult<String>> questPayData(@Field("orderId") String orderId,
                                                    @Field("paytype") long wayType);

    /**
     * Retrofit expands the List into one cartIdList pair per element, so ["7","9"] is sent as
     * cartIdList=7&cartIdList=9, and an empty list adds no cartIdList at all. A null message is
     * left out of the form, while primitive ids such as couponId are always sent, 0 included.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: order"})
    @POST("/makeOrder")
    Observable<ResponseResult<ShopBigOrder>> creatOrder(@Field("userId") long userId,
                                                        @Field("paymentType") int paymentType,
                                                        @Field("addrId") long addrId,
                                                        @Field("message") String message,
                                                        @Field("couponId") long couponId,
                                                        @Field("cartIdList") List<String> data);

    @FormUrlEncoded
    @Headers({"Domain-Name: order"})
    @POST("/paySuccess")
    Observable<ResponseResult<Object>> payShopOrder(@Field("orderId") String orderId);


    @FormUrlEncoded
    @Headers({"Domain-Name: order"})
    @POST("/getOrder")
    Observable<ResponseResult<ShopBigOrder>> getOrderItem(@Field("orderId") String orderId);


    @FormUrlEncoded
    @Headers({"Domain-Name: order"})
    @POST("/cancelOrder")
    Observable<ResponseResult<Object>> cancelShopOrder(@Field("userId") long userId,
                                                       @Field("orderId") String orderId);

    @FormUrlEncoded
    @Headers({"Domain-Name: order"})
    @POST("/deleteOrder")
    Observable<ResponseResult<Object>> deleteShopOrder(@Field("userId") long userId,
                                                       @Field("orderId") String orderId);


    @FormUrlEncoded
    @Headers({"Domain-Name: order"})
    @POST("/confirmReceive")
    Observable<ResponseResult<Object>> confirmReceiveShopOrder(@Field("userId") long userId,
                                                               @Field("orderId") String orderId);

    /**
     * Each float score is sent as its toString text, so 4.5f becomes "4.5" and 5f becomes "5.0".
     * orderId and commodity together name the evaluated item, and the reply carries a Long.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: order"})
    @POST("/evaluate/insert")
    Observable<ResponseResult<Long>> evaluateOrder(@Field("userId") long userId,
                                                   @Field("logistics") float logistics,
                                                   @Field("customer") float customer,
                                                   @Field("merchandise") float merchandise,
                                                   @Field("matter") String matter,
                                                   @Field("orderId") String oid,
                                                   @Field("commodity") long cId);

    @FormUrlEncoded
    @Headers({"Domain-Name: order"})
    @POST("/evaluate/review")
    Observable<ResponseResult<Object>> additionalOrder(@Field("orderId") String orderId,
                                                       @Field("additional") String additional,
                                                       @Field("userId") long userId);

    /**
     * Not form-encoded: the caller-built RequestBody, such as a multipart image, is sent as is.
     * eid is appended to the URL, so 12 gives /uploadOrderComm?eid=12.
     */
    @Headers({"Domain-Name: order"})
    @POST("/uploadOrderComm")
    Observable<ResponseResult<Object>> uploadOrderCommImage(@Body RequestBody body, @Query("eid") long eId);


    /**
     * Posts to the same path as questPayData but adds device details. Because systemVersion is an
     * int, a caller must reduce a version string to a number before calling.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: order"})
    @POST("/order/pay/prepare")
    Observable<ResponseResult<Object>> checkPay(@Field("userId") long userId,
                                                @Field("orderId") String orderId,
                                                @Field("system") String system,
                                                @Field("systemVersion") int systemVersion,
                                                @Field("phoneName") String phoneName,
                                                @Field("appVersion") String appVersion);




    @FormUrlEncoded
    @Headers({"Domain-Name: shop"})
    @POST("/rest/item/commList")
    Observable<ResponseResult<List<ShopEv>>> queryEvaluateOrderList(@Field("itemId") long itemId);

    /**
     * Sends cartIdList the same way creatOrder does, as one repeated field per element, so one id
     * list can be passed to both calls.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: shop"})
    @POST("/cart/prepareOrder")
    Observable<ResponseResult<ShopPrepareOrder>> prepareOrder(@Field("userId") long userId,
                                                              @Field("cartIdList") List<String> cartIdList);


}

/*
 * Handles order creation, payment checks, reviews and review images. Most methods obtain the
 * OrderRPC service from the repository manager and return its Observable without change.
 * uploadOrderCommImage is the only multi-step path: it compresses the local images through
 * ImageUtils, packs the files into one multipart form, and then sends that form with the comment
 * id. Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.contract.OrderContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.OrderRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBigOrder;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopEv;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopPrepareOrder;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderEvaluateModel extends BaseModel implements OrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderEvaluateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first. After that, mGson and mApplication read as null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<Object>> additionalOrder(String orderId, String additional, long userId) {
        return mRepositoryManager.obtainRetrofitService(OrderRPC.class).additionalOrder(orderId, additional, userId);

    }

    /**
     * All six arguments are forwarded unchanged and in the same order to the service.
     */
    @Override
    public Observable<ResponseResult<Object>> checkPay(long resultCode, String orderId, String extraData, int
            payType, String payWay, String ismall) {
        return mRepositoryManager.obtainRetrofitService(OrderRPC.class).checkPay(resultCode,orderId,
                extraData,payType,payWay,ismall);

    }

    /**
     * cartId is forwarded as given. The model makes no check on it, so an empty list is sent as
     * is.
     */
    @Override
    public Observable<ResponseResult<ShopBigOrder>> creatOrder(long userId, int payType, long addressId,
                                                               String message, long couponId, List<String> cartId) {
        return mRepositoryManager.obtainRetrofitService(OrderRPC.class).creatOrder(userId, payType, addressId,
                message, couponId, cartId);
    }

    @Override
    public Observable<ResponseResult<List<ShopBigOrder>>> getShopOrderList(long userId, int orderState) {
        return mRepositoryManager.obtainRetrofitService(OrderRPC.class).getShopOrderList(userId, orderState);
    }


    @Override
    public Observable<ResponseResult<List<ShopEv>>> queryEvaluateOrderList(long shopId) {
        return mRepositoryManager.obtainRetrofitService(OrderRPC.class).queryEvaluateOrderList(shopId);
    }

    @Override
    public Observable<ResponseResult<Object>> payShopOrder(long userId, String ordeId, String paytype) {
        return mRepositoryManager.obtainRetrofitService(OrderRPC.class).payShopOrder(ordeId);
    }

    @Override
    public Observable<ResponseResult<String>> questPayData(String orderId, long paytype) {
        return mRepositoryManager.obtainRetrofitService(OrderRPC.class).questPayData(orderId,paytype);
    }

    @Override
    public Observable<ResponseResult<ShopPrepareOrder>> prepareOrder(long userId, List<String> cartId) {
        return mRepositoryManager.obtainRetrofitService(OrderRPC.class).prepareOrder(userId,cartId);
    }

    @Override
    public Observable<ResponseResult<Long>> evaluateOrder(long userId, float shopMark, float customerMark, float logisticsMark,
                                                          String content, String orderId, long itemId) {
        return mRepositoryManager.obtainRetrofitService(OrderRPC.class).evaluateOrder( userId,  logisticsMark,  customerMark,  shopMark,
                 content,  orderId,  itemId);
    }

    /**
     * Chains three stages into one Observable: compress, build the form body, upload. An error
     * from any stage ends the stream with that error, and the later stages do not run.
     */
    @Override
    public Observable<ResponseResult<Object>> uploadOrderCommImage(List<String> pathList,long commId) {
        return ImageUtils.compressImageFiles(pathList).map(new Function<List<File>, MultipartBody>() {
            @Override
            public MultipartBody apply(List<File> files) throws Exception {
                // FORM makes the body multipart/form-data, which is the encoding that file form
                // fields use.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // Each file becomes its own part. All parts share the field name uploadFile and
                // use the file's own name as the filename. If compression yields an empty list,
                // OkHttp's build() throws, and the stream fails with that error.
                for (File file:files) {
                    // octet-stream labels every part as raw bytes rather than as a specific image
                    // type.
                    builder.addFormDataPart("uploadFile",file.getName(),RequestBody.create(MediaType.parse
                            ("application/octet-stream"),file));
                }
                return builder.build();
            }
        }).flatMap(new Function<MultipartBody, Observable<ResponseResult<Object>>>() {
            // flatMap is used instead of map because the service call itself returns an
            // Observable, and that Observable's result is what subscribers receive.
            @Override
            public Observable<ResponseResult<Object>> apply(MultipartBody requestBody) throws Exception {
                // commId goes as a separate argument beside the form body, so every image in one
                // call is attached to the same comment.
                return mRepositoryManager.obtainRetrofitService(OrderRPC.class).uploadOrderCommImage(requestBody,commId);
            }
        });

    }

}

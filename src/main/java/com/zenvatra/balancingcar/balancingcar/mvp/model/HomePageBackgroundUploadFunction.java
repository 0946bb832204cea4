/*
 * Stateless map step for RxJava: apply casts each item to ResponseResult and passes it to
 * HomePageModel.handleBackgroundUploadResult for its side effect.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;

import io.reactivex.functions.Function;

public final class HomePageBackgroundUploadFunction implements Function{

    public static final HomePageBackgroundUploadFunction instance = new HomePageBackgroundUploadFunction();
    private HomePageBackgroundUploadFunction(){}

    @Override
    public final Object apply(Object o) throws Exception {
        ResponseResult arg = (ResponseResult)o;
        HomePageModel.handleBackgroundUploadResult(arg);
        // The same object goes downstream, so the stream keeps its item type and a
        // non-ResponseResult item fails with ClassCastException.
        return arg;
    }
}

/*
 * Stateless RxJava map step: apply casts each item to ResponseResult and hands it to
 * TalkCommunityModel.refreshAfterResult.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;

import io.reactivex.functions.Function;

public final class TalkCommunityResultFunction implements Function{


    public static final TalkCommunityResultFunction instance = new TalkCommunityResultFunction();

    private TalkCommunityResultFunction(){}

    @Override
    public final Object apply(Object o) throws Exception {
        ResponseResult arg = (ResponseResult)o;
        // Any exception thrown here goes to the stream's error path, and the item is not emitted.
        TalkCommunityModel.refreshAfterResult(arg);
        return arg;
    }
}

/*
 * Stateless RxJava map step: apply casts each item to ResponseResult and passes it to
 * TalkCommunityModel.handleResult.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;

import io.reactivex.functions.Function;

public final class TalkCommunityResultHandler implements Function{

    public static final TalkCommunityResultHandler instance = new TalkCommunityResultHandler();
    private TalkCommunityResultHandler(){}

    @Override
    public final Object apply(Object o) throws Exception {
        ResponseResult arg = (ResponseResult)o;
        TalkCommunityModel.handleResult(arg);
        // The same item is returned, so the handler works only through side effects on the model.
        return arg;
    }
}

/*
 * Stateless RxJava map step: apply casts each item to ResponseResult and runs
 * TalkCommunityModel.checkResult on it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;

import io.reactivex.functions.Function;

public final class TalkCommunityResultChecker implements Function{

    public static final TalkCommunityResultChecker instance = new TalkCommunityResultChecker();

    private TalkCommunityResultChecker(){}

    @Override
    public final Object apply(Object o) throws Exception {
        ResponseResult arg = (ResponseResult)o;
        TalkCommunityModel.checkResult(arg);
        // The input is returned as is, so the checker can sit in map() without changing the
        // stream's items.
        return arg;
    }
}

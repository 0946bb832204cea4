package com.zenvatra.balancingcar.balancingcar.mvp.model;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;

import io.reactivex.functions.Function;

public final class UserInfoRefreshFunction implements Function{

    public static final UserInfoRefreshFunction instance = new UserInfoRefreshFunction();

    private UserInfoRefreshFunction(){}

    /**
     * Returns the same item after handleNotifityUnreadResult, so it fits map(); non-ResponseResult items
     * throw ClassCastException.
     */
    @Override
    public final Object apply(Object o) throws Exception {
        ResponseResult arg = (ResponseResult)o;
        UserAdvanceModel.handleNotifityUnreadResult(arg);
        return arg;
    }
}

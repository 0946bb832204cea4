/*
 * Stateless RxJava map step: apply casts each item to TulingResultCus and passes it to
 * BleAdvanceModel.processTulingResult.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.TulingResultCus;

import io.reactivex.functions.Function;

public final class TulingResultAdvanceFunction implements Function{


    public static final TulingResultAdvanceFunction instance = new TulingResultAdvanceFunction();

    private TulingResultAdvanceFunction(){}

    @Override
    public final Object apply(Object o) throws Exception {
        TulingResultCus arg = (TulingResultCus)o;
        BleAdvanceModel.processTulingResult(arg);
        // The item is returned unchanged, so a later step such as the finalize function receives
        // the same object.
        return arg;
    }
}

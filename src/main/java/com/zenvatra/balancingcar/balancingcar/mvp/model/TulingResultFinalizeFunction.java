/*
 * Stateless RxJava map step: apply casts each item to TulingResultCus and runs
 * BleAdvanceModel.finalizeTulingResult on it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.TulingResultCus;

import io.reactivex.functions.Function;

public final class TulingResultFinalizeFunction implements Function{

    public static final TulingResultFinalizeFunction instance = new TulingResultFinalizeFunction();
    private TulingResultFinalizeFunction(){}

    @Override
    public final Object apply(Object o) throws Exception {
        TulingResultCus arg = (TulingResultCus)o;
        BleAdvanceModel.finalizeTulingResult(arg);
        // Returning the input keeps the stream's item type, and a wrong type fails with
        // ClassCastException.
        return arg;
    }
}

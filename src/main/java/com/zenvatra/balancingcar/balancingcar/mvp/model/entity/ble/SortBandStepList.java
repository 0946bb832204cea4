/*
 * Orders BandStep records by descending synTime, returning only -1, 0 or 1; equal times give 0 and
 * keep their order under a stable sort.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import java.util.Comparator;

public class SortBandStepList implements Comparator<BandStep> {
    @Override
    public int compare(BandStep x, BandStep y) {
        long testValue = y.getSynTime() - x.getSynTime() ;
        if(testValue == 0){
            return 0;
        }
        return testValue > 0 ? 1 : -1;
    }
}

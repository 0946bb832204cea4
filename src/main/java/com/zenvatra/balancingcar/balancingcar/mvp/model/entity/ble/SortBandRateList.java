/*
 * Sorts BandHeartRate records newest synTime first: with band1 at 100 and band2 at 200 the result
 * is 1, so band1 goes later.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import java.util.Comparator;

public class SortBandRateList implements Comparator<BandHeartRate>{
    @Override
    public int compare(BandHeartRate band1, BandHeartRate band2) {
        long testValue = band2.getSynTime() - band1.getSynTime() ;
        if(testValue == 0){
            return 0;
        }
        return testValue > 0 ? 1 : -1;
    }
}

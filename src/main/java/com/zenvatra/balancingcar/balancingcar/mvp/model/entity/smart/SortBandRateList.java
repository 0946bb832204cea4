/*
 * Orders heart-rate records by synTime from newest to oldest.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import java.util.Comparator;

public class SortBandRateList implements Comparator<BandHeartRate> {
    @Override
    public int compare(BandHeartRate bandHeartRate, BandHeartRate t1) {
        long oldSyntime = bandHeartRate.getSynTime();
        long newSynTime = t1.getSynTime();
        // With synTime values of 100 and 200 the difference is 100, so the method returns 1 and
        // the older record sorts after the newer one.
        long compare = newSynTime - oldSyntime;

        if (compare == 0) {
            return 0;
        } else if (compare > 0) {
            return 1;
        } else {
            return -1;
        }
    }
}

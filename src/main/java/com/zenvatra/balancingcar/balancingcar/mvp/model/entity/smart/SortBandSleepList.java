/*
 * Orders sleep records by synTime from newest to oldest.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import java.util.Comparator;

public class SortBandSleepList implements Comparator<BandSleep> {
    @Override
    public int compare(BandSleep bandSleep, BandSleep t1) {
        long oldsyntime = bandSleep.getSynTime();
        long newSynTime = t1.getSynTime();
        // The long difference is reduced to -1, 0 or 1. A positive value means the first record is
        // older and sorts later.
        long compare = newSynTime - oldsyntime;

        if (compare == 0) {
            return 0;
        } else if (compare > 0) {
            return 1;
        } else {
            return -1;
        }
    }
}

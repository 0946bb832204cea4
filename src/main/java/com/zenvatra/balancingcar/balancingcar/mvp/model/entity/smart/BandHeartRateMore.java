/*
 * Rolls a list of BandHeartRateDay summaries up into one integer average, maximum and minimum of
 * their daily averages, all computed once in the constructor. Unlike the per-day summary, it
 * derives no state code.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import java.util.List;

public class BandHeartRateMore {
    public BandHeartRateMore(List<BandHeartRateDay> bandHeartRateDayList) {
        this.bandHeartRateDayDays = bandHeartRateDayList;
        int allHeartRate = 0;
        int max = 0;
        int min = 0;
        int days = 0;
        // Days whose average is 0 are skipped, so they neither pull min down nor count in the
        // divisor. Example: averages 0, 72, 80 give 152 / 2 = 76, max 80, min 72.
        for (BandHeartRateDay bandHeartRateDay : bandHeartRateDayList) {
            int avgHeartRate = bandHeartRateDay.getAvgHeartRate();
            if (avgHeartRate == 0) {
                continue;
            }
            if (min == 0) min = avgHeartRate;
            allHeartRate = allHeartRate + avgHeartRate;
            days++;
            if (max <= avgHeartRate) max = avgHeartRate;
            if (min >= avgHeartRate) min = avgHeartRate;
        }
        // An all-zero or empty list leaves days at 0, so this guard avoids the division and keeps
        // every result at 0.
        if (allHeartRate != 0) {
            avgHeartRate = allHeartRate / days;
        }
        maxHeartRate = max;
        minHeartRate = min;
    }

    int avgHeartRate;
    int maxHeartRate;
    int minHeartRate;
    List<BandHeartRateDay> bandHeartRateDayDays;

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public List<BandHeartRateDay> getBandHeartRateDayDays() {
        return bandHeartRateDayDays;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setBandHeartRateDayDays(List<BandHeartRateDay> bandHeartRateDayDays) {
        this.bandHeartRateDayDays = bandHeartRateDayDays;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }
}

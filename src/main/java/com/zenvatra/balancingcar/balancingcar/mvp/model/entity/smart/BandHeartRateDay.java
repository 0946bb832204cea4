/*
 * Summarises a list of BandHeartRate readings once, in the constructor: the non-zero readings give
 * an integer average, maximum and minimum, and the average picks a state code. The setters
 * overwrite these fields without recomputing them, and the list is kept as passed.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import java.util.List;

public class BandHeartRateDay {
    /**
     * The list must be non-null for the loop. Example: readings 0, 70, 90 give 160 / 2 = 80, max
     * 90, min 70, state 3.
     */
    public BandHeartRateDay(List<BandHeartRate> bandHeartRates) {
        this.bandHeartRates = bandHeartRates;
        int allHeartRate = 0;
        int num = 0;
        int max = 0;
        int min = 0;
        for (BandHeartRate bandHeartRate : bandHeartRates) {
            int heartRate = bandHeartRate.getHeartRate();
            if (heartRate == 0) {
                continue;
            }
            // Seeding min from the first non-zero reading keeps the starting 0 from winning every
            // later min comparison.
            if (min == 0) min = heartRate;
            allHeartRate = allHeartRate + heartRate;
            if (max <= heartRate) max = heartRate;
            if (min >= heartRate) min = heartRate;
            num = num + 1;
        }
        // With no non-zero reading num is 0, so this guard avoids dividing by it and leaves the
        // average at 0.
        if (allHeartRate != 0) {
            avgHeartRate = allHeartRate / num;
        }
        maxHeartRate = max;
        minHeartRate = min;
        int heartRateState = 0;
        // Averages from 11 to 59 give 2 and averages above 100 give 1. Averages of 10 or less,
        // including the no-data 0, stay 0.
        if (avgHeartRate <= 100 && avgHeartRate >= 60) {
            heartRateState = 3;
        } else if (avgHeartRate > 100) {
            heartRateState = 1;
        } else if (avgHeartRate > 10) {
            heartRateState = 2;
        }
        this.heartRateState = heartRateState;//1过快，2过慢,3正常，0无数据
    }

    int avgHeartRate;
    int maxHeartRate;
    int minHeartRate;
    int heartRateState;
    List<BandHeartRate> bandHeartRates;

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public List<BandHeartRate> getBandHeartRates() {
        return bandHeartRates;
    }

    public int getHeartRateState() {
        return heartRateState;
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

    public void setBandHeartRates(List<BandHeartRate> bandHeartRates) {
        this.bandHeartRates = bandHeartRates;
    }

    public void setHeartRateState(int heartRateState) {
        this.heartRateState = heartRateState;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }
}

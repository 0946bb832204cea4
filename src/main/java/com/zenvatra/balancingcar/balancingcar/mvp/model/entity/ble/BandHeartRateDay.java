/*
 * Summarises one day of readings, all computed once in the constructor: lowest, highest and
 * average non-zero heart rate, plus a state code taken from the average. It is a plain object, not
 * stored by Realm. The setters overwrite single values without recomputing anything, so the state
 * code can drift from an average set later.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import java.util.List;

/**
 * 每天的心率bean
 */

public class BandHeartRateDay {
    //心率状态：1偏高，2偏低，3正常
    int heartRateState;
    //每天最低心率
    int minHeartRate;
    //每天最高心率
    int maxHeartRate;
    //每天的平均心率
    int avgHeartRate;
    //每天的所有心率
    List<BandHeartRate> bandHeartRates;

    /**
     * Example: readings 0, 72, 65 and 90. The 0 is skipped, leaving a sum of 227 over 3 readings,
     * so the average is 75 (227/3 truncated), the maximum 90, the minimum 65 and the state 3. A
     * null list throws NullPointerException in the loop.
     */
    public BandHeartRateDay(List<BandHeartRate> bandHeartRates) {
        this.bandHeartRates=bandHeartRates;
        int countHeartRate = 0;
        int maxHeartRate = 0;
        int minHeartRate = 0;
        int baseApi = 0;
        for (BandHeartRate bandHeartRate : bandHeartRates) {
            int value = bandHeartRate.getHeartRate();
            // Zero readings are ignored, so they neither pull the minimum down to 0 nor count
            // toward the average.
            if (value == 0) {
                continue;
            }
            // A minimum of 0 means "not yet seen", so the first non-zero reading seeds it.
            if (minHeartRate == 0) {
                minHeartRate = value;
            }
            countHeartRate += value;
            if (maxHeartRate <= value) {
                maxHeartRate = value;
            }
            if (minHeartRate >= value) {
                minHeartRate = value;
            }
            baseApi++;
        }
        // countHeartRate only changes when baseApi is incremented, so a non-zero sum always comes
        // with a non-zero divisor. For an empty or all-zero list the average stays 0.
        if (countHeartRate != 0) {
            avgHeartRate = countHeartRate / baseApi;
        }
        // The locals hide the fields of the same names, so their results are copied over here. The
        // average was written straight into its field.
        this.maxHeartRate = maxHeartRate;
        this.minHeartRate = minHeartRate;
        // Averages from 60 to 100 give 3, above 100 give 1, and 11 to 59 give 2. Anything 10 or
        // below, including the 0 from an empty day, leaves the state at 0. For example, an average
        // of 55 gives 2.
        if (avgHeartRate<=100&&avgHeartRate>=60){
            heartRateState=3;
        }else if (avgHeartRate>100){
            heartRateState=1;
        }else if (avgHeartRate>10){
            heartRateState=2;
        }
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public int getHeartRateState() {
        return heartRateState;
    }

    public void setHeartRateState(int heartRateState) {
        this.heartRateState = heartRateState;
    }

    public List<BandHeartRate> getBandHeartRates() {
        return bandHeartRates;
    }

    public void setBandHeartRates(List<BandHeartRate> bandHeartRates) {
        this.bandHeartRates = bandHeartRates;
    }
}

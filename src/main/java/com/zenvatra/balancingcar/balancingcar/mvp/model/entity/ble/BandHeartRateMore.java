/*
 * Combines several daily summaries into one figure set that is taken from the day averages, not
 * from the raw readings. Days whose average is 0 are skipped entirely. Minimum and maximum are
 * therefore the lowest and highest daily averages. No state code is derived at this level.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import java.util.List;

/**
 * 多天的心率bean
 */

public class BandHeartRateMore {
    //多天平均心率中的最低值
    int minHeartRate;
    //多天平均心率中的最高值
    int maxHeartRate;
    //多天的平均心率
    int avgHeartRate;
    //每天的心率
    List<BandHeartRateDay> bandHeartRateDayDays;

    /**
     * Example: day averages 70, 0 and 80. The 0 day is skipped, leaving a sum of 150 over 2 days,
     * so the average is 75, the minimum 70 and the maximum 80.
     */
    public BandHeartRateMore(List<BandHeartRateDay> bandHeartRateDayDays) {
        this.bandHeartRateDayDays = bandHeartRateDayDays;
        int countHeartRate = 0;
        int maxHeartRate = 0;
        int minHeartRate = 0;
        int days = 0;
        for (BandHeartRateDay bandHeartRateDay : bandHeartRateDayDays) {
            int value = bandHeartRateDay.getAvgHeartRate();
            if (value == 0) {
                continue;
            }
            // As in the daily summary, a minimum of 0 means "unset", and the first counted day's
            // average seeds it.
            if (minHeartRate == 0) {
                minHeartRate = value;
            }
            countHeartRate += value;
            days++;
            if (maxHeartRate <= value) {
                maxHeartRate = value;
            }
            if (minHeartRate >= value) {
                minHeartRate = value;
            }
        }
        // When the list is empty or every day is 0, avg stays 0 and there is no division by zero
        // days.
        if (countHeartRate != 0) {
            // Each counted day has equal weight, however many readings it held, and integer
            // division truncates: 70 and 75 give 72.
            avgHeartRate = countHeartRate / days;
        }
        // The locals hide the fields of the same names, so the results are copied over here. The
        // setters later overwrite single values without recalculating the others.
        this.maxHeartRate = maxHeartRate;
        this.minHeartRate = minHeartRate;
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

    public List<BandHeartRateDay> getBandHeartRateDayDays() {
        return bandHeartRateDayDays;
    }

    public void setBandHeartRateDayDays(List<BandHeartRateDay> bandHeartRateDayDays) {
        this.bandHeartRateDayDays = bandHeartRateDayDays;
    }
}

/*
 * Summarises a list of BandStep records in its constructor. It computes the average of the daily
 * step counts, the highest day and its date, the highest day among the first seven entries, and
 * the summed mileage. It is a plain object, not a RealmObject, and its setters let callers
 * overwrite any computed value afterwards.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import java.util.List;

/**
 * 混合数据
 */

public class BandStepMore {
    List<BandStep> allBandStepList;//所有计步
    int maxDayStep;//最大一天计步
    int maxWeekStep;//前七条记录中最大一天计步
    String maxDay;
    int avgStep;//平均一天走多少步
    float allStepMileage;//总里程

    public int getMaxDayStep() {
        return maxDayStep;
    }

    public void setMaxDayStep(int maxDayStep) {
        this.maxDayStep = maxDayStep;
    }

    public int getMaxWeekStep() {
        return maxWeekStep;
    }

    public String getMaxDay() {
        return maxDay;
    }

    public void setMaxDay(String maxDay) {
        this.maxDay = maxDay;
    }

    public void setMaxWeekStep(int maxWeekStep) {
        this.maxWeekStep = maxWeekStep;
    }

    public int getAvgStep() {
        return avgStep;
    }

    public void setAvgStep(int avgStep) {
        this.avgStep = avgStep;
    }

    public float getAllStepMileage() {
        return allStepMileage;
    }

    public void setAllStepMileage(float allStepMileage) {
        this.allStepMileage = allStepMileage;
    }


    public List<BandStep> getAllBandStepList() {
        return allBandStepList;
    }

    public void setAllBandStepList(List<BandStep> allBandStepList) {
        this.allBandStepList = allBandStepList;
    }

    /**
     * allBandStepList must not be null, because the loop dereferences it; an empty list leaves
     * avgStep at 0, maxDay at null and the other results at 0.
     */
    public BandStepMore(List<BandStep> allBandStepList) {
        this.allBandStepList = allBandStepList;
        int totalStep=0;
        int dayMaxStep=0;
        int weekMaxStep=0;
        int tempDay=0;
        int totalMileage=0;
        for (BandStep bandStep : allBandStepList) {
            int temp=bandStep.getStepNum();
            totalStep+=temp;
            totalMileage+=bandStep.getStepMileageNum();
            // Strict greater-than keeps the earliest day on ties: steps [3000, 5000, 5000] take
            // maxDay from the second entry.
            if(temp>dayMaxStep){
                this.maxDay=bandStep.getYearMonthDay();
                dayMaxStep=temp;

            }
            // For the first seven entries weekMaxStep copies the running maximum, so it ends as
            // the best of those seven in list order; with eight entries whose only 9000 is the
            // eighth, weekMaxStep never sees it.
            if (tempDay<7){
                weekMaxStep=dayMaxStep;
            }
            tempDay++;
        }
        // Integer division truncates: 10001 steps over 2 entries gives 5000.
        if(allBandStepList.size()>0) avgStep=totalStep/allBandStepList.size();
        this.maxDayStep=dayMaxStep;
        this.maxWeekStep=weekMaxStep;
        this.allStepMileage=totalMileage;

    }
}

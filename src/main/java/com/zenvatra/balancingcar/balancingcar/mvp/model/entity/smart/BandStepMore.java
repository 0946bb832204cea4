/*
 * Summarises a list of daily step records in one pass in the constructor, and stores the results
 * in fields that the getters return. The fields hold the highest single-entry step count, the date
 * string of that entry, the highest count among the first seven entries, the integer average, and
 * the summed mileage. The setters only overwrite these stored results and never recompute them.
 * The same list is kept and returned by getAllBandStepList.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import java.util.List;

public class BandStepMore {
    int maxDayStep;
    int maxWeekStep;
    float allStepMileage;
    int avgStep;
    String maxDay;
    List<BandStep> allBandStepList;
    /**
     * A null list throws from the for-each loop. For an empty list every result stays at zero and
     * maxDay stays null.
     */
    public BandStepMore(List<BandStep> allBandStepList) {
        this.allBandStepList = allBandStepList;
        int tmpMaxStep=0;
        int tmpStep=0;int tmpWeekMaxStep=0;
        int tmpAllStep=0;
        int tmpAllMileage=0;
        int count = 0;
        for(BandStep bandStep:allBandStepList){
            tmpStep = bandStep.getStepNum();
            tmpAllStep+=tmpStep;
            tmpAllMileage += bandStep.getStepMileageNum();
            // The strict comparison means a tie keeps the earlier entry's date. If every count is
            // zero, maxDay is never set.
            if (tmpMaxStep<tmpStep){
                maxDay = bandStep.getYearMonthDay();
                tmpMaxStep = tmpStep;
            }
            // only the first seven entries count towards the weekly maximum
            if (count<7){
                // Running maximum frozen after the seventh entry: for counts 3,8,5,2,9,1,4,10
                // maxWeekStep is 9, maxDayStep is 10 and avgStep is 42/8 = 5.
                tmpWeekMaxStep = tmpMaxStep;
            }
            count++;
        }
        // Guards the division so an empty list leaves avgStep at 0 instead of throwing.
        if (allBandStepList.size()>0){
            avgStep = tmpAllStep/allBandStepList.size();
        }

        maxDayStep = tmpMaxStep;
        maxWeekStep = tmpWeekMaxStep;
        allStepMileage = tmpAllMileage;

    }

    public List<BandStep> getAllBandStepList() {
        return allBandStepList;
    }

    public float getAllStepMileage() {
        return allStepMileage;
    }

    public int getAvgStep() {
        return avgStep;
    }

    public String getMaxDay() {
        return maxDay;
    }

    public int getMaxDayStep() {
        return maxDayStep;
    }

    public int getMaxWeekStep() {
        return maxWeekStep;
    }

    public void setAllBandStepList(List<BandStep> allBandStepList) {
        this.allBandStepList = allBandStepList;
    }

    public void setAllStepMileage(float allStepMileage) {
        this.allStepMileage = allStepMileage;
    }

    public void setAvgStep(int avgStep) {
        this.avgStep = avgStep;
    }

    public void setMaxDay(String maxDay) {
        this.maxDay = maxDay;
    }

    public void setMaxDayStep(int maxDayStep) {
        this.maxDayStep = maxDayStep;
    }

    public void setMaxWeekStep(int maxWeekStep) {
        this.maxWeekStep = maxWeekStep;
    }
}

/*
 * Stores one day's step totals as a Realm object keyed by yearMonthDay. The five-argument
 * constructor derives that key from synTime with DateTimeUtils.formatSlashDate, so every reading
 * whose synTime formats to the same string maps to one stored row. Getters and setters route
 * through realmGet$ and realmSet$ so that Realm's proxy can serve managed objects.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandStepRealmProxyInterface;

public class BandStep extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandStepRealmProxyInterface {
    /**
     * As the primary key, it allows only one stored BandStep per yearMonthDay string.
     */
    @PrimaryKey
    String yearMonthDay;
    String mac;
    long synTime;
    int stepNum;
    int stepMileageNum;
    String dayStep;
    /**
     * Neither constructor sets this, so it stays null until setDayDistance is called.
     */
    String dayDistance;

    public String getDayDistance() {
        return realmGet$dayDistance();
    }

    public String getDayStep() {
        return realmGet$dayStep();
    }

    public String getMac() {
        return realmGet$mac();
    }

    public int getStepMileageNum() {
        return realmGet$stepMileageNum();
    }

    public int getStepNum() {
        return realmGet$stepNum();
    }

    public long getSynTime() {
        return realmGet$synTime();
    }

    public String getYearMonthDay() {
        return realmGet$yearMonthDay();
    }

    public void setDayDistance(String dayDistance) {
        realmSet$dayDistance(dayDistance);
    }

    public void setDayStep(String dayStep) {
        realmSet$dayStep(dayStep);
    }

    public void setMac(String mac) {
        realmSet$mac(mac);
    }

    public void setStepMileageNum(int stepMileageNum) {
        realmSet$stepMileageNum(stepMileageNum);
    }

    public void setStepNum(int stepNum) {
        realmSet$stepNum(stepNum);
    }

    public void setSynTime(long synTime) {
        realmSet$synTime(synTime);
    }

    public void setYearMonthDay(String yearMonthDay) {
        realmSet$yearMonthDay(yearMonthDay);
    }

    /**
     * Required by Realm. All fields start at their defaults, including a null primary key.
     */
    public BandStep() {
    }

    /**
     * Two calls whose synTime values format to the same string produce objects with the same key,
     * so they compete for one row in the Realm.
     */
    public BandStep(String mac, long synTime, int stepNum, int stepMileageNum, String dayStep) {
        // Writes through realmSet$ directly instead of the public setters, which has the same
        // effect here. yearMonthDay is set first, from synTime.
        realmSet$yearMonthDay(DateTimeUtils.formatSlashDate(synTime));
        realmSet$mac(mac);
        realmSet$synTime(synTime);
        realmSet$stepNum(stepNum);
        realmSet$stepMileageNum(stepMileageNum);
        realmSet$dayStep(dayStep);
    }

    @Override
    public String realmGet$dayDistance() {
        return dayDistance;
    }

    @Override
    public String realmGet$dayStep() {
        return dayStep;
    }

    @Override
    public String realmGet$mac() {
        return mac;
    }

    @Override
    public int realmGet$stepMileageNum() {
        return stepMileageNum;
    }

    @Override
    public int realmGet$stepNum() {
        return stepNum;
    }

    @Override
    public long realmGet$synTime() {
        return synTime;
    }

    @Override
    public String realmGet$yearMonthDay() {
        return yearMonthDay;
    }

    @Override
    public void realmSet$dayDistance(String dayDistance) {
        this.dayDistance = dayDistance;
    }

    @Override
    public void realmSet$dayStep(String dayStep) {
        this.dayStep = dayStep;
    }

    @Override
    public void realmSet$mac(String mac) {
        this.mac = mac;
    }

    @Override
    public void realmSet$stepMileageNum(int stepMileageNum) {
        this.stepMileageNum = stepMileageNum;
    }

    @Override
    public void realmSet$stepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    @Override
    public void realmSet$synTime(long synTime) {
        this.synTime = synTime;
    }

    /**
     * Setting the key by hand can make it disagree with synTime, because nothing rechecks the
     * pair.
     */
    @Override
    public void realmSet$yearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }
}

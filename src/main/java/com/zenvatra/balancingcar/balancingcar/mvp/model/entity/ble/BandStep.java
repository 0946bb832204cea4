/*
 * Stores one day's step count from the band as a Realm object keyed by a date string. The
 * five-argument constructor derives that key from the sync time, so records for the same formatted
 * day share a key, while setYearMonthDay lets a caller set the key directly. Getters and setters
 * go through the realmGet$/realmSet$ accessors, which on an unmanaged instance simply read and
 * write the fields. BandStepMore aggregates lists of these records.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;

import io.realm.annotations.PrimaryKey;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_ble_BandStepRealmProxyInterface;
import io.realm.RealmObject;

/**
 * 计步
 */

public class BandStep extends RealmObject
        implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_ble_BandStepRealmProxyInterface {

    /**
     * Primary key: two BandStep objects with the same string are the same Realm row, whatever
     * their mac.
     */
    @PrimaryKey String yearMonthDay;//日期
    String dayDistance;//当天公里数
    String mac;//手环
    long synTime;//同步时间
    int stepNum;//当天步数
    /**
     * Per-day value that BandStepMore adds up into allStepMileage.
     */
    int stepMileageNum;
    String dayStep;//详情

    /**
     * Public no-argument constructor that Realm needs; every field starts at 0 or null, including
     * the primary key.
     */
    public BandStep(){}

    /**
     * The primary key is derived from synTime through DateTimeUtils.formatSlashDate, so two syncs on the
     * same formatted day produce the same key. dayDistance is not set here and stays null.
     */
    public BandStep(String mac,long synTime, int stepNum, int stepMileageNum,String dayStep) {
        // Calls the realmSet$ accessors directly rather than the public setters; the result is the
        // same, since each setter here only forwards to its accessor.
        realmSet$yearMonthDay(DateTimeUtils.formatSlashDate(synTime));
        realmSet$mac(mac);
        realmSet$synTime(synTime);
        realmSet$stepNum(stepNum);
        realmSet$stepMileageNum(stepMileageNum);
        realmSet$dayStep(dayStep);
    }

    public int getStepMileageNum() {
        return realmGet$stepMileageNum();
    }

    public void setStepMileageNum(int stepMileageNum) {
        realmSet$stepMileageNum(stepMileageNum);
    }

    public String getYearMonthDay() {
        return realmGet$yearMonthDay();
    }

    /**
     * Replaces the date key directly; nothing checks it against synTime, so the two can disagree
     * afterwards.
     */
    public void setYearMonthDay(String yearMonthDay) {
        realmSet$yearMonthDay(yearMonthDay);
    }

    public String getDayDistance() {
        return realmGet$dayDistance();
    }

    public void setDayDistance(String dayDistance) {
        realmSet$dayDistance(dayDistance);
    }

    public String getMac() {
        return realmGet$mac();
    }

    public void setMac(String mac) {
        realmSet$mac(mac);
    }

    public long getSynTime() {
        return realmGet$synTime();
    }

    public void setSynTime(long synTime) {
        realmSet$synTime(synTime);
    }

    public int getStepNum() {
        return realmGet$stepNum();
    }

    public void setStepNum(int stepNum) {
        realmSet$stepNum(stepNum);
    }

    public String getDayStep() {
        return realmGet$dayStep();
    }

    public void setDayStep(String dayStep) {
        realmSet$dayStep(dayStep);
    }

    /**
     * Accessors required by the Realm proxy interface; on an unmanaged instance each one reads or
     * writes its field, and Realm's managed proxy overrides them to use the database.
     */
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
    public void realmSet$dayDistance(String value) {
        dayDistance = value;
    }

    @Override
    public void realmSet$dayStep(String value) {
        dayStep = value;
    }

    @Override
    public void realmSet$mac(String value) {
        mac = value;
    }

    @Override
    public void realmSet$stepMileageNum(int value) {
        stepMileageNum = value;
    }

    @Override
    public void realmSet$stepNum(int value) {
        stepNum = value;
    }

    @Override
    public void realmSet$synTime(long value) {
        synTime = value;
    }

    @Override
    public void realmSet$yearMonthDay(String value) {
        yearMonthDay = value;
    }
}

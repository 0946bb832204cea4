/*
 * Stores one sleep record as a Realm object keyed by its start time. As in the other Realm
 * entities here, the public getters and setters go through realmGet$ and realmSet$, which Realm's
 * proxy overrides once the object is managed, so the accessors then read and write the stored row.
 * Records are made either with the no-argument constructor and setters or with the Builder, which
 * copies all eight fields at once. Nothing is derived, so yearMonthDay must be supplied by the
 * caller.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandSleepRealmProxyInterface;

public class BandSleep extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandSleepRealmProxyInterface {
    /**
     * Unlike BandStep, nothing here fills this from synTime, so it holds whatever string the
     * caller sets.
     */
    String yearMonthDay;
    String mac;
    long synTime;
    float sleepTimeNum;
    int sleepState;
    /**
     * sleepStartTime is the primary key, so each stored record is identified by it and two records
     * with the same start time cannot both exist in the Realm.
     */
    @PrimaryKey
    long sleepStartTime;
    long sleepEndTime;
    String sleepDetail;

    public String getMac() {
        return realmGet$mac();
    }

    public String getSleepDetail() {
        return realmGet$sleepDetail();
    }

    public long getSleepEndTime() {
        return realmGet$sleepEndTime();
    }

    public long getSleepStartTime() {
        return realmGet$sleepStartTime();
    }

    public int getSleepState() {
        return realmGet$sleepState();
    }

    public float getSleepTimeNum() {
        return realmGet$sleepTimeNum();
    }

    public long getSynTime() {
        return realmGet$synTime();
    }

    public String getYearMonthDay() {
        return realmGet$yearMonthDay();
    }

    public void setMac(String mac) {
        realmSet$mac(mac);
    }

    public void setSleepDetail(String sleepDetail) {
        realmSet$sleepDetail(sleepDetail);
    }

    public void setSleepEndTime(long sleepEndTime) {
        realmSet$sleepEndTime(sleepEndTime);
    }

    /**
     * Changing the start time changes the primary key, and Realm does not allow the primary key of
     * an already managed object to be changed.
     */
    public void setSleepStartTime(long sleepStartTime) {
        realmSet$sleepStartTime(sleepStartTime);
    }

    public void setSleepState(int sleepState) {
        realmSet$sleepState(sleepState);
    }

    public void setSleepTimeNum(float sleepTimeNum) {
        realmSet$sleepTimeNum(sleepTimeNum);
    }

    public void setSynTime(long synTime) {
        realmSet$synTime(synTime);
    }

    public void setYearMonthDay(String yearMonthDay) {
        realmSet$yearMonthDay(yearMonthDay);
    }

    /**
     * Every field keeps its Java default until set, so a record built without sleepStartTime gets
     * key 0.
     */
    public static final class Builder {
        private String yearMonthDay;
        private String mac;
        private long synTime;
        private float sleepTimeNum;
        private int sleepState;
        private long sleepStartTime;
        private long sleepEndTime;
        private String sleepDetail;

        public Builder yearMonthDay(String val) {
            yearMonthDay = val;
            return this;
        }

        public Builder mac(String val) {
            mac = val;
            return this;
        }

        public Builder synTime(long val) {
            synTime = val;
            return this;
        }

        public Builder sleepTimeNum(float val) {
            sleepTimeNum = val;
            return this;
        }

        public Builder sleepState(int val) {
            sleepState = val;
            return this;
        }

        public Builder sleepStartTime(long val) {
            sleepStartTime = val;
            return this;
        }

        public Builder sleepEndTime(long val) {
            sleepEndTime = val;
            return this;
        }

        public Builder sleepDetail(String val) {
            sleepDetail = val;
            return this;
        }

        /**
         * Returns a new unmanaged BandSleep, and storing it in Realm is left to the caller.
         */
        public BandSleep build() {
            return new BandSleep(this);
        }
    }

    /**
     * Goes through the public setters, which on an unmanaged object only assign the fields.
     */
    private BandSleep(Builder builder) {
        setYearMonthDay(builder.yearMonthDay);
        setMac(builder.mac);
        setSynTime(builder.synTime);
        setSleepTimeNum(builder.sleepTimeNum);
        setSleepState(builder.sleepState);
        setSleepStartTime(builder.sleepStartTime);
        setSleepEndTime(builder.sleepEndTime);
        setSleepDetail(builder.sleepDetail);
    }

    /**
     * Realm requires this public no-argument constructor, which leaves every field at its default.
     */
    public BandSleep() {
    }

    /**
     * These methods hold the plain-field behaviour used while the object is unmanaged.
     */
    @Override
    public String realmGet$mac() {
        return mac;
    }

    @Override
    public String realmGet$sleepDetail() {
        return sleepDetail;
    }

    @Override
    public long realmGet$sleepEndTime() {
        return sleepEndTime;
    }

    @Override
    public long realmGet$sleepStartTime() {
        return sleepStartTime;
    }

    @Override
    public int realmGet$sleepState() {
        return sleepState;
    }

    @Override
    public float realmGet$sleepTimeNum() {
        return sleepTimeNum;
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
    public void realmSet$mac(String mac) {
        this.mac = mac;
    }

    @Override
    public void realmSet$sleepDetail(String sleepDetail) {
        this.sleepDetail = sleepDetail;
    }

    @Override
    public void realmSet$sleepEndTime(long sleepEndTime) {
        this.sleepEndTime = sleepEndTime;
    }

    /**
     * Writes the primary key field directly, and an unmanaged copy gets no uniqueness check until
     * it is stored.
     */
    @Override
    public void realmSet$sleepStartTime(long sleepStartTime) {
        this.sleepStartTime = sleepStartTime;
    }

    @Override
    public void realmSet$sleepState(int sleepState) {
        this.sleepState = sleepState;
    }

    @Override
    public void realmSet$sleepTimeNum(float sleepTimeNum) {
        this.sleepTimeNum = sleepTimeNum;
    }

    @Override
    public void realmSet$synTime(long synTime) {
        this.synTime = synTime;
    }

    /**
     * Stores the caller's string as given, with no format check.
     */
    @Override
    public void realmSet$yearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }
}

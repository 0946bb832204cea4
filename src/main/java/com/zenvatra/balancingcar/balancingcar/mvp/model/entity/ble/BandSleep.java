/*
 * Stores one sleep record from the band as a Realm object keyed by its sleep start time. The
 * public getters, setters and the Builder all go through the realmGet$/realmSet$ accessors, which
 * on an unmanaged instance just read and write the fields. The Builder collects values, and
 * build() copies them through the setters into a new unmanaged instance.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import io.realm.annotations.PrimaryKey;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_ble_BandSleepRealmProxyInterface;
import io.realm.RealmObject;

/**
 * 睡眠数据
 */
public class BandSleep extends RealmObject
        implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_ble_BandSleepRealmProxyInterface {
    /**
     * As the primary key, sleepStartTime must be unique within the BandSleep table, so two records
     * with the same start time are treated as the same row; mac and the other fields play no part
     * in identity.
     */
    @PrimaryKey long sleepStartTime;//入睡时间
    String yearMonthDay;//日期
    String mac;//手环
    long synTime;//同步时间
    float sleepTimeNum;//睡眠时长
    int sleepState;//睡眠状态
    long sleepEndTime;//醒来时间
    String sleepDetail;//详情

    /**
     * Public no-argument constructor that Realm needs; it leaves every field at 0 or null.
     */
    public BandSleep() {
    }

    /**
     * Sets all eight fields from the Builder through the public setters, so values the Builder
     * never received arrive as Java defaults, including the primary-key start time.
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

    public String getYearMonthDay() {
        return realmGet$yearMonthDay();
    }

    public void setYearMonthDay(String yearMonthDay) {
        realmSet$yearMonthDay(yearMonthDay);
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

    public float getSleepTimeNum() {
        return realmGet$sleepTimeNum();
    }

    public void setSleepTimeNum(float sleepTimeNum) {
        realmSet$sleepTimeNum(sleepTimeNum);
    }

    public int getSleepState() {
        return realmGet$sleepState();
    }

    public void setSleepState(int sleepState) {
        realmSet$sleepState(sleepState);
    }

    public long getSleepStartTime() {
        return realmGet$sleepStartTime();
    }

    public void setSleepStartTime(long sleepStartTime) {
        realmSet$sleepStartTime(sleepStartTime);
    }

    public long getSleepEndTime() {
        return realmGet$sleepEndTime();
    }

    public void setSleepEndTime(long sleepEndTime) {
        realmSet$sleepEndTime(sleepEndTime);
    }

    public String getSleepDetail() {
        return realmGet$sleepDetail();
    }

    public void setSleepDetail(String sleepDetail) {
        realmSet$sleepDetail(sleepDetail);
    }

    /**
     * Fluent builder for every stored field; each method keeps one value and returns the same
     * Builder, and nothing is validated until build() copies the values.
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

        public Builder() {
        }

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
         * Creates a new unmanaged instance on each call; reusing the Builder afterwards does not
         * affect instances already built.
         */
        public BandSleep build() {
            return new BandSleep(this);
        }
    }

    /**
     * Accessors required by the Realm proxy interface; on an unmanaged instance each one reads or
     * writes its field, and Realm's managed proxy overrides them to use the database.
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
    public void realmSet$mac(String value) {
        mac = value;
    }

    @Override
    public void realmSet$sleepDetail(String value) {
        sleepDetail = value;
    }

    @Override
    public void realmSet$sleepEndTime(long value) {
        sleepEndTime = value;
    }

    /**
     * Writes the primary-key field; on an unmanaged instance this is a plain assignment, while
     * Realm does not allow the primary key of an object it manages to be changed.
     */
    @Override
    public void realmSet$sleepStartTime(long value) {
        sleepStartTime = value;
    }

    @Override
    public void realmSet$sleepState(int value) {
        sleepState = value;
    }

    @Override
    public void realmSet$sleepTimeNum(float value) {
        sleepTimeNum = value;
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

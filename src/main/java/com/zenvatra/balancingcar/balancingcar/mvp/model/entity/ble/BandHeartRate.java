/*
 * Stores one heart-rate reading per Realm row, keyed by its sync timestamp, so two readings with
 * the same synTime map to the same key. The constructor also saves a day string derived from a
 * second timestamp, which lets readings be grouped by date.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 心率的bean
 */

public class BandHeartRate extends RealmObject {
    //同步的时间戳
    @PrimaryKey
    long synTime;
    //测到的心率值
    int heartRate;
    //年月日
    String yearMonthDay;
    //绑定设备的mac地址
    String mac;

    /**
     * The two timestamps have different jobs. everyTime is used only to build yearMonthDay through
     * DateTimeUtils.formatSlashDate and is not kept itself. synTime becomes the primary key.
     */
    public BandHeartRate(String mac,long everyTime, long synTime, int heartRate) {
        this.mac = mac;
        this.synTime = synTime;
        this.heartRate = heartRate;
        this.yearMonthDay = DateTimeUtils.formatSlashDate(everyTime);
    }

    /**
     * Realm needs this public no-argument constructor; yearMonthDay stays null when an object is
     * built this way.
     */
    public BandHeartRate() {

    }

    public long getSynTime() {
        return synTime;
    }

    public void setSynTime(long synTime) {
        this.synTime = synTime;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public String getYearMonthDay() {
        return yearMonthDay;
    }

    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}

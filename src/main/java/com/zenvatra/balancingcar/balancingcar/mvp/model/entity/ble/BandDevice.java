/*
 * Stores one paired band's settings as a Realm object whose primary key is the MAC address, so mac
 * identifies the stored row. Most fields are on/off switches and plain numbers that are read and
 * written through accessors. bandUserInfo, the two reminder clocks and clockList link to other
 * Realm objects rather than holding copies of their values. Only getName changes a value on the
 * way out.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 蓝牙设备bean
 */

public class BandDevice extends RealmObject {
    //是否开启通知提醒
    boolean openNotification;
    //设备的id
    long deviceId;
    //设备的版本号
    long deviceVersion;
    //设备的mac
    @PrimaryKey
    String mac;
    //设备的名字
    String name;
    //设备同步的时间
    long synTime;
    //设备语言
    int sysLanguage;
    //时间格式
    int timeFormat;
    //用户信息
    BandUserInfo bandUserInfo;
    //设备遗失提醒
    boolean openCareLost;
    //设备抬腕亮屏
    boolean openLiftWrist;
    //设备低电量提醒
    boolean openLowElectricityHint;
    //是否开启心率检测
    boolean openHeartRateDetection;
    //设备检测间隔时间
    int heartRateDetectionSub;
    //是否开启心率
    boolean openHeartRate;
    //是否开启血氧检测
    boolean openBloodOxygen;
    //是否开启压力检测
    boolean openPressure;
    //是否开启久坐提醒
    boolean openLongSit;
    //是否开启喝水提醒
    boolean openLongWater;
    //解绑
    boolean isUntie;
    //久坐提醒时间
    BandClock longSitClock;
    //喝水提醒时间
    BandClock longWaterClock;
    //定时时间
    RealmList<BandClock> clockList;

    /**
     * Realm needs a public no-argument constructor to create instances of a RealmObject subclass,
     * so this constructor must stay even though it sets nothing.
     */
    public BandDevice() {
    }


    /**
     * Only the key and the display name are set here. Every flag starts false, every number starts
     * at 0, and bandUserInfo, both clocks and clockList stay null until their setters are called.
     */
    public BandDevice(String mac, String name) {
        this.mac = mac;
        this.name = name;
    }

    public boolean isOpenNotification() {
        return openNotification;
    }

    public void setOpenNotification(boolean openNotification) {
        this.openNotification = openNotification;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public long getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(long deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getMac() {
        return mac;
    }

    /**
     * mac is the primary key. Set it before the object is stored, because Realm does not allow the
     * primary key of an object it already manages to change.
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Returns "" when the stored name is null or empty, so callers can use the result without a
     * null check. setName can still store null; only this read hides it.
     */
    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSynTime() {
        return synTime;
    }

    public void setSynTime(long synTime) {
        this.synTime = synTime;
    }

    public int getSysLanguage() {
        return sysLanguage;
    }

    public void setSysLanguage(int sysLanguage) {
        this.sysLanguage = sysLanguage;
    }

    public int getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    /**
     * Returns the linked user record, or null on a new object until setBandUserInfo has been
     * called.
     */
    public BandUserInfo getBandUserInfo() {
        return bandUserInfo;
    }

    public void setBandUserInfo(BandUserInfo bandUserInfo) {
        this.bandUserInfo = bandUserInfo;
    }


    public boolean isOpenCareLost() {
        return openCareLost;
    }

    public void setOpenCareLost(boolean openCareLost) {
        this.openCareLost = openCareLost;
    }

    public boolean isOpenLiftWrist() {
        return openLiftWrist;
    }

    public void setOpenLiftWrist(boolean openLiftWrist) {
        this.openLiftWrist = openLiftWrist;
    }

    public boolean isOpenLowElectricityHint() {
        return openLowElectricityHint;
    }

    public void setOpenLowElectricityHint(boolean openLowElectricityHint) {
        this.openLowElectricityHint = openLowElectricityHint;
    }

    public boolean isOpenHeartRateDetection() {
        return openHeartRateDetection;
    }

    public void setOpenHeartRateDetection(boolean openHeartRateDetection) {
        this.openHeartRateDetection = openHeartRateDetection;
    }

    /**
     * The value is returned as stored; nothing in this class checks its range or unit.
     */
    public int getHeartRateDetectionSub() {
        return heartRateDetectionSub;
    }

    public void setHeartRateDetectionSub(int heartRateDetectionSub) {
        this.heartRateDetectionSub = heartRateDetectionSub;
    }

    public boolean isOpenHeartRate() {
        return openHeartRate;
    }

    public void setOpenHeartRate(boolean openHeartRate) {
        this.openHeartRate = openHeartRate;
    }

    public boolean isOpenBloodOxygen() {
        return openBloodOxygen;
    }

    public void setOpenBloodOxygen(boolean openBloodOxygen) {
        this.openBloodOxygen = openBloodOxygen;
    }

    public boolean isOpenPressure() {
        return openPressure;
    }

    public void setOpenPressure(boolean openPressure) {
        this.openPressure = openPressure;
    }

    public boolean isOpenLongSit() {
        return openLongSit;
    }

    public void setOpenLongSit(boolean openLongSit) {
        this.openLongSit = openLongSit;
    }

    public boolean isOpenLongWater() {
        return openLongWater;
    }

    public void setOpenLongWater(boolean openLongWater) {
        this.openLongWater = openLongWater;
    }

    /**
     * The field itself is named isUntie, so the accessor is isUntie() and the setter drops the
     * prefix to become setUntie.
     */
    public boolean isUntie() {
        return isUntie;
    }

    public void setUntie(boolean untie) {
        isUntie = untie;
    }

    /**
     * Returns null on a new object until setLongSitClock is called. The same holds for
     * getLongWaterClock.
     */
    public BandClock getLongSitClock() {
        return longSitClock;
    }

    public void setLongSitClock(BandClock longSitClock) {
        this.longSitClock = longSitClock;
    }

    public BandClock getLongWaterClock() {
        return longWaterClock;
    }

    public void setLongWaterClock(BandClock longWaterClock) {
        this.longWaterClock = longWaterClock;
    }

    /**
     * On an object built with either constructor this list is null until setClockList is given
     * one, so check it before iterating or adding to it.
     */
    public RealmList<BandClock> getClockList() {
        return clockList;
    }

    /**
     * Replaces the whole list reference; nothing here merges the new entries with the old ones.
     */
    public void setClockList(RealmList<BandClock> clockList) {
        this.clockList = clockList;
    }
}

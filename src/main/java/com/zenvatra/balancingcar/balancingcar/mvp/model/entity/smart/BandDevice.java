/*
 * Stores one band device in Realm, keyed by its mac string. The record holds several numeric
 * settings, a set of on/off switches, a heart-rate detection interval, two single BandClock
 * records, a BandClock list and a linked BandUserInfo. Every public accessor forwards to a
 * realmGet$ or realmSet$ method from the Realm proxy interface, which on an unmanaged instance
 * just reads or writes the field; getName is the only one that alters what it returns.
 * BandDataManager saves instances with copyToRealmOrUpdate, so saving a device whose mac already
 * exists replaces that stored row. It also finds, lists and deletes devices by the mac field.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface;

public class BandDevice extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface {
    /**
     * As the primary key, mac must be unique among stored devices and is the value
     * copyToRealmOrUpdate, getItem and removeItem match on.
     */
    @PrimaryKey
    String mac;
    /**
     * May be null or empty; getName turns both cases into an empty string.
     */
    String name;
    long deviceId;
    /**
     * BandDataManager.addItem overwrites this with the current time in milliseconds on every save,
     * so a value set beforehand does not survive saving.
     */
    long synTime;//同步时间
    long deviceVersion;//设备版本
    int timeFormat;   //时间格式
    int sysLanguage;   //系统语言
    boolean openHeartRate;//心率检测开关
    boolean openPressure;//血压检测开关
    boolean openLiftWrist;//抬腕开关
    boolean openNotification;//通知开关
    boolean openCareLost;//防丢开关
    boolean openLowElectricityHint;//低电量提醒开关
    boolean openBloodOxygen; //血氧开关
    boolean isUntie; //是否断开
    int heartRateDetectionSub; //心率采集时间间隔
    boolean openHeartRateDetection; //心率采集时间间隔 开关


    /**
     * Each reminder is a switch paired with a BandClock in a separate field; nothing here ties
     * them together, so openLongSit can be true while longSitClock is null.
     */
    boolean openLongSit;
    /**
     * A link to a separate BandClock object; on an instance built with either constructor it
     * starts null until set.
     */
    BandClock longSitClock;

    boolean openLongWater;
    BandClock longWaterClock;

    BandUserInfo bandUserInfo; //绑定设备用户信息


    /**
     * Holds BandClock entries in order; it is null on a freshly constructed instance until
     * setClockList is called, so check it before iterating.
     */
    RealmList<BandClock> clockList;

    /**
     * Public no-argument constructor that Realm uses to create instances; every field starts at
     * its Java default.
     */
    public BandDevice() {

    }

    /**
     * The getters and setters below map one to one onto realmGet$/realmSet$ pairs; the is-prefixed
     * getters return the open* switches and isUntie.
     */
    public BandUserInfo getBandUserInfo() {
        return realmGet$bandUserInfo();
    }

    /**
     * The proxy accessor returns a raw RealmList, so this getter hands it back as
     * RealmList<BandClock> with no check; only BandClock items belong in it.
     */
    public RealmList<BandClock> getClockList() {
        return realmGet$clockList();
    }

    public long getDeviceId() {
        return realmGet$deviceId();
    }

    public long getDeviceVersion() {
        return realmGet$deviceVersion();
    }

    public int getHeartRateDetectionSub() {
        return realmGet$heartRateDetectionSub();
    }

    public BandClock getLongSitClock() {
        return realmGet$longSitClock();
    }

    public BandClock getLongWaterClock() {
        return realmGet$longWaterClock();
    }

    public String getMac() {
        return realmGet$mac();
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a stored null comes back as "" and any
     * non-empty name is returned unchanged; realmGet$name is read twice, once for the test and
     * once for the value.
     */
    public String getName() {
        return TextUtils.isEmpty(realmGet$name()) ? "" : realmGet$name();
    }

    public long getSynTime() {
        return realmGet$synTime();
    }

    public int getSysLanguage() {
        return realmGet$sysLanguage();
    }

    public int getTimeFormat() {
        return realmGet$timeFormat();
    }

    public boolean isOpenBloodOxygen() {
        return realmGet$openBloodOxygen();
    }

    public boolean isOpenCareLost() {
        return realmGet$openCareLost();
    }

    public boolean isOpenHeartRate() {
        return realmGet$openHeartRate();
    }

    public boolean isOpenHeartRateDetection() {
        return realmGet$openHeartRateDetection();
    }

    public boolean isOpenLiftWrist() {
        return realmGet$openLiftWrist();
    }

    public boolean isOpenLongSit() {
        return realmGet$openLongSit();
    }

    public boolean isOpenLongWater() {
        return realmGet$openLongWater();
    }

    public boolean isOpenLowElectricityHint() {
        return realmGet$openLowElectricityHint();
    }

    public boolean isOpenNotification() {
        return realmGet$openNotification();
    }

    public boolean isOpenPressure() {
        return realmGet$openPressure();
    }

    /**
     * Backed by the isUntie field and paired with setUntie, not setIsUntie.
     */
    public boolean isUntie() {
        return realmGet$isUntie();
    }

    public void setBandUserInfo(BandUserInfo bandUserInfo) {
        realmSet$bandUserInfo(bandUserInfo);
    }

    public void setClockList(RealmList<BandClock> clockList) {
        realmSet$clockList(clockList);
    }

    public void setDeviceId(long deviceId) {
        realmSet$deviceId(deviceId);
    }

    public void setDeviceVersion(long deviceVersion) {
        realmSet$deviceVersion(deviceVersion);
    }

    public void setHeartRateDetectionSub(int heartRateDetectionSub) {
        realmSet$heartRateDetectionSub(heartRateDetectionSub);
    }

    public void setLongSitClock(BandClock longSitClock) {
        realmSet$longSitClock(longSitClock);
    }

    public void setLongWaterClock(BandClock longWaterClock) {
        realmSet$longWaterClock(longWaterClock);
    }

    /**
     * Changing mac on a copy and saving it stores a new row under the new key; the row under the
     * old mac stays until removeItem deletes it.
     */
    public void setMac(String mac) {
        realmSet$mac(mac);
    }


    public void setName(String name) {
        realmSet$name(name);
    }

    public void setOpenBloodOxygen(boolean openBloodOxygen) {
        realmSet$openBloodOxygen(openBloodOxygen);
    }

    public void setOpenCareLost(boolean openCareLost) {
        realmSet$openCareLost(openCareLost);
    }

    public void setOpenHeartRate(boolean openHeartRate) {
        realmSet$openHeartRate(openHeartRate);
    }

    public void setOpenHeartRateDetection(boolean openHeartRateDetection) {
        realmSet$openHeartRateDetection(openHeartRateDetection);
    }

    public void setOpenLiftWrist(boolean openLiftWrist) {
        realmSet$openLiftWrist(openLiftWrist);
    }

    public void setOpenLongSit(boolean openLongSit) {
        realmSet$openLongSit(openLongSit);
    }

    public void setOpenLongWater(boolean openLongWater) {
        realmSet$openLongWater(openLongWater);
    }

    public void setOpenLowElectricityHint(boolean openLowElectricityHint) {
        realmSet$openLowElectricityHint(openLowElectricityHint);
    }

    public void setOpenNotification(boolean openNotification) {
        realmSet$openNotification(openNotification);
    }

    public void setOpenPressure(boolean openPressure) {
        realmSet$openPressure(openPressure);
    }

    public void setSynTime(long synTime) {
        realmSet$synTime(synTime);
    }

    public void setSysLanguage(int sysLanguage) {
        realmSet$sysLanguage(sysLanguage);
    }

    public void setTimeFormat(int timeFormat) {
        realmSet$timeFormat(timeFormat);
    }

    public void setUntie(boolean untie) {
        realmSet$isUntie(untie);
    }

    /**
     * Sets only mac and name; switches start false, numbers 0, and the clocks, clock list and user
     * info null.
     */
    public BandDevice(String mac, String name) {
        realmSet$mac(mac);
        realmSet$name(name);
    }

    /**
     * From here to the end, each realmGet$/realmSet$ method reads or writes one field directly; a
     * managed object's proxy overrides them so the public accessors reach the database instead.
     */
    @Override
    public BandUserInfo realmGet$bandUserInfo() {
        return bandUserInfo;
    }

    /**
     * Raw RealmList to match the proxy interface; getClockList and setClockList add the BandClock
     * element type on top.
     */
    @Override
    public RealmList realmGet$clockList() {
        return clockList;
    }

    @Override
    public long realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public long realmGet$deviceVersion() {
        return deviceVersion;
    }

    @Override
    public int realmGet$heartRateDetectionSub() {
        return heartRateDetectionSub;
    }

    @Override
    public boolean realmGet$isUntie() {
        return isUntie;
    }

    @Override
    public BandClock realmGet$longSitClock() {
        return longSitClock;
    }

    @Override
    public BandClock realmGet$longWaterClock() {
        return longWaterClock;
    }

    @Override
    public String realmGet$mac() {
        return mac;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$openBloodOxygen() {
        return openBloodOxygen;
    }

    @Override
    public boolean realmGet$openCareLost() {
        return openCareLost;
    }

    @Override
    public boolean realmGet$openHeartRate() {
        return openHeartRate;
    }

    @Override
    public boolean realmGet$openHeartRateDetection() {
        return openHeartRateDetection;
    }

    @Override
    public boolean realmGet$openLiftWrist() {
        return openLiftWrist;
    }

    @Override
    public boolean realmGet$openLongSit() {
        return openLongSit;
    }

    @Override
    public boolean realmGet$openLongWater() {
        return openLongWater;
    }

    @Override
    public boolean realmGet$openLowElectricityHint() {
        return openLowElectricityHint;
    }

    @Override
    public boolean realmGet$openNotification() {
        return openNotification;
    }

    @Override
    public boolean realmGet$openPressure() {
        return openPressure;
    }

    @Override
    public long realmGet$synTime() {
        return synTime;
    }

    @Override
    public int realmGet$sysLanguage() {
        return sysLanguage;
    }

    @Override
    public int realmGet$timeFormat() {
        return timeFormat;
    }

    @Override
    public void realmSet$bandUserInfo(BandUserInfo bandUserInfo) {
        this.bandUserInfo = bandUserInfo;
    }

    @Override
    public void realmSet$clockList(RealmList clockList) {
        this.clockList = clockList;
    }

    @Override
    public void realmSet$deviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void realmSet$deviceVersion(long deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    @Override
    public void realmSet$heartRateDetectionSub(int heartRateDetectionSub) {
        this.heartRateDetectionSub = heartRateDetectionSub;
    }

    @Override
    public void realmSet$isUntie(boolean isUntie) {
        this.isUntie = isUntie;
    }

    @Override
    public void realmSet$longSitClock(BandClock longSitClock) {
        this.longSitClock = longSitClock;
    }

    @Override
    public void realmSet$longWaterClock(BandClock longWaterClock) {
        this.longWaterClock = longWaterClock;
    }

    @Override
    public void realmSet$mac(String mac) {
        this.mac = mac;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$openBloodOxygen(boolean openBloodOxygen) {
        this.openBloodOxygen = openBloodOxygen;
    }

    @Override
    public void realmSet$openCareLost(boolean openCareLost) {
        this.openCareLost = openCareLost;
    }

    @Override
    public void realmSet$openHeartRate(boolean openHeartRate) {
        this.openHeartRate = openHeartRate;
    }

    @Override
    public void realmSet$openHeartRateDetection(boolean openHeartRateDetection) {
        this.openHeartRateDetection = openHeartRateDetection;
    }

    @Override
    public void realmSet$openLiftWrist(boolean openLiftWrist) {
        this.openLiftWrist = openLiftWrist;
    }

    @Override
    public void realmSet$openLongSit(boolean openLongSit) {
        this.openLongSit = openLongSit;
    }

    @Override
    public void realmSet$openLongWater(boolean openLongWater) {
        this.openLongWater = openLongWater;
    }

    @Override
    public void realmSet$openLowElectricityHint(boolean openLowElectricityHint) {
        this.openLowElectricityHint = openLowElectricityHint;
    }

    @Override
    public void realmSet$openNotification(boolean openNotification) {
        this.openNotification = openNotification;
    }

    @Override
    public void realmSet$openPressure(boolean openPressure) {
        this.openPressure = openPressure;
    }

    @Override
    public void realmSet$synTime(long synTime) {
        this.synTime = synTime;
    }

    @Override
    public void realmSet$sysLanguage(int sysLanguage) {
        this.sysLanguage = sysLanguage;
    }

    @Override
    public void realmSet$timeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }
}

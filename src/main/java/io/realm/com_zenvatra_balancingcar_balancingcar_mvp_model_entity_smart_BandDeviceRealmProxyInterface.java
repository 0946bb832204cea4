/*
 * Twenty-three accessor pairs for one band: two Strings, three longs, three ints, eleven booleans
 * and four links to other models.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo;

/**
 * Accessor pairs for a band model. It holds a list of BandClock, two single BandClock links, a
 * BandUserInfo link, and plain String, long, int and boolean settings. Each realmGet$ has a
 * matching realmSet$.
 */
public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface {
    /**
     * clockList is the only list-valued property. The BandClock and BandUserInfo values below are
     * single links.
     */
    public RealmList<BandClock> realmGet$clockList();
    public void realmSet$clockList(RealmList<BandClock> value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * name and mac are the only String fields and may be null.
     */
    public String realmGet$mac();
    public void realmSet$mac(String value);
    /**
     * deviceId, synTime and deviceVersion are primitive longs, so they read as numbers even when
     * never set.
     */
    public long realmGet$deviceId();
    public void realmSet$deviceId(long value);
    public long realmGet$synTime();
    public void realmSet$synTime(long value);
    /**
     * isUntie is a primitive flag and cannot be null.
     */
    public boolean realmGet$isUntie();
    public void realmSet$isUntie(boolean value);
    public BandUserInfo realmGet$bandUserInfo();
    public void realmSet$bandUserInfo(BandUserInfo value);
    public long realmGet$deviceVersion();
    public void realmSet$deviceVersion(long value);
    /**
     * openLongSit and longSitClock have separate setters. Turning the flag off leaves the linked
     * BandClock in place, and the flag can be true while the link is null.
     */
    public boolean realmGet$openLongSit();
    public void realmSet$openLongSit(boolean value);
    public BandClock realmGet$longSitClock();
    public void realmSet$longSitClock(BandClock value);
    /**
     * openLongWater and longWaterClock follow the same rule: flag and link are written
     * independently.
     */
    public boolean realmGet$openLongWater();
    public void realmSet$openLongWater(boolean value);
    public BandClock realmGet$longWaterClock();
    public void realmSet$longWaterClock(BandClock value);
    public boolean realmGet$openCareLost();
    public void realmSet$openCareLost(boolean value);
    public boolean realmGet$openLiftWrist();
    public void realmSet$openLiftWrist(boolean value);
    public boolean realmGet$openNotification();
    public void realmSet$openNotification(boolean value);
    /**
     * timeFormat and sysLanguage are plain ints; the interface keeps no list of allowed values.
     */
    public int realmGet$timeFormat();
    public void realmSet$timeFormat(int value);
    public int realmGet$sysLanguage();
    public void realmSet$sysLanguage(int value);
    public boolean realmGet$openLowElectricityHint();
    public void realmSet$openLowElectricityHint(boolean value);
    public boolean realmGet$openHeartRate();
    public void realmSet$openHeartRate(boolean value);
    public boolean realmGet$openBloodOxygen();
    public void realmSet$openBloodOxygen(boolean value);
    public boolean realmGet$openPressure();
    public void realmSet$openPressure(boolean value);
    /**
     * openHeartRateDetection and heartRateDetectionSub are stored side by side but written by
     * separate setters, so one can change without the other.
     */
    public boolean realmGet$openHeartRateDetection();
    public void realmSet$openHeartRateDetection(boolean value);
    public int realmGet$heartRateDetectionSub();
    public void realmSet$heartRateDetectionSub(int value);
}

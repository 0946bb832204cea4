/*
 * Stores one heart-rate reading in Realm: its mac, the rate, a synTime that is the primary key,
 * and a day string. The four-argument constructor derives that day string from a separate dataTime
 * with DateTimeUtils.formatSlashDate. BandDataManager looks readings up by mac plus that day
 * string, or by mac plus a synTime range.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxyInterface;

@SuppressWarnings("WeakerAccess")
public class BandHeartRate extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxyInterface {
    int heartRate;
    String mac;
    /**
     * As the primary key, two readings saved with the same synTime share one row and the later
     * save wins, even when their mac differs.
     */
    @PrimaryKey
    long synTime;//同步时间
    String yearMonthDay;

    public BandHeartRate() {
    }

    public BandHeartRate(String mac, long dataTime, long synTime, int heartRate) {
        realmSet$mac(mac);
        realmSet$synTime(synTime);
        realmSet$heartRate(heartRate);
        // dataTime is used only to build the day string and is not kept, so a reading's day can
        // differ from the day of its synTime.
        realmSet$yearMonthDay(DateTimeUtils.formatSlashDate(dataTime));
    }

    public int getHeartRate() {
        return realmGet$heartRate();
    }

    public String getMac() {
        return realmGet$mac();
    }

    public long getSynTime() {
        return realmGet$synTime();
    }

    public String getYearMonthDay() {
        return realmGet$yearMonthDay();
    }

    public void setHeartRate(int heartRate) {
        realmSet$heartRate(heartRate);
    }

    public void setMac(String mac) {
        realmSet$mac(mac);
    }

    public void setSynTime(long synTime) {
        realmSet$synTime(synTime);
    }

    public void setYearMonthDay(String yearMonthDay) {
        realmSet$yearMonthDay(yearMonthDay);
    }

    @Override
    public int realmGet$heartRate() {
        return heartRate;
    }

    @Override
    public String realmGet$mac() {
        return mac;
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
    public void realmSet$heartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    @Override
    public void realmSet$mac(String mac) {
        this.mac = mac;
    }

    @Override
    public void realmSet$synTime(long synTime) {
        this.synTime = synTime;
    }

    @Override
    public void realmSet$yearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }

}

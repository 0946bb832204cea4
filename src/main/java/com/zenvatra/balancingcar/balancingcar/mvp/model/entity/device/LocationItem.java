/*
 * Realm record of a device number, a mileage, a time and a key string, with no primary key
 * declared. The four-argument constructor and every setter write through the realmSet$ methods,
 * and the getters read through realmGet$. LocationItemManager stores these records and reads them
 * back, and LocationItemRe copies them into parcelable form.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import io.realm.LocationItemRealmProxyInterface;
import io.realm.RealmObject;

public class LocationItem extends RealmObject implements LocationItemRealmProxyInterface {


    /**
     * 设备号
     */
    int device_no;
    /**
     * 里程
     */
    long mileage;
    /**
     * 时间
     */
    long time;
    /**
     * Free-form string stored with each record; it is not used as a primary key.
     */
    String key;

    /**
     * Values are set through the proxy setters, matching the route used by the public setters.
     */
    public LocationItem(int device_no, long mileage, long time, String key) {
        realmSet$device_no(device_no);
        realmSet$mileage(mileage);
        realmSet$time(time);
        realmSet$key(key);
    }

    public int getDevice_no() {
        return realmGet$device_no();
    }

    public String getKey() {
        return realmGet$key();
    }

    public long getMileage() {
        return realmGet$mileage();
    }

    public long getTime() {
        return realmGet$time();
    }

    public void setDevice_no(int device_no) {
        realmSet$device_no(device_no);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setMileage(long mileage) {
        realmSet$mileage(mileage);
    }

    public void setTime(long time) {
        realmSet$time(time);
    }

    /**
     * Realm needs a public no-argument constructor to build instances when reading them back.
     */
    public LocationItem() {
    }

    /**
     * These accessors read and write the package-private fields directly; the getters and setters
     * above delegate to them.
     */
    @Override
    public int realmGet$device_no() {
        return device_no;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public long realmGet$mileage() {
        return mileage;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$device_no(int value) {
        device_no = value;
    }

    @Override
    public void realmSet$key(String value) {
        key = value;
    }

    @Override
    public void realmSet$mileage(long value) {
        mileage = value;
    }

    @Override
    public void realmSet$time(long value) {
        time = value;
    }

}

/*
 * Stores one ride record (device number, mileage, time and key) as a Realm model. Every public
 * getter and setter goes through the realmGet$/realmSet$ accessors rather than the fields. When
 * Realm hands out a generated proxy subclass, its overrides read and write the database row, while
 * an unmanaged instance just uses the plain fields. LocationItemRe copies these values into a
 * Parcelable.
 */
package com.zenvatra.balancingcar.balancingcar.bean;

import io.realm.LocationItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * 骑行列表item
 */

public class LocationItem extends RealmObject implements LocationItemRealmProxyInterface {
    /**
     * Package-private fields hold values only for unmanaged instances, so other code should go
     * through the accessors to reach a managed row.
     */
    int device_no;
    long mileage;
    long time;
    String key;

    public LocationItem(int device_no, long mileage, long time, String key) {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$device_no(device_no);
        realmSet$mileage(mileage);
        realmSet$time(time);
        realmSet$key(key);
    }

    /**
     * No-argument constructor that Realm uses to create instances; it injects the proxy context
     * the same way the full constructor does.
     */
    public LocationItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getDevice_no() {
        return realmGet$device_no();
    }

    public void setDevice_no(int device_no) {
        realmSet$device_no(device_no);
    }

    public long getMileage() {
        return realmGet$mileage();
    }

    public void setMileage(long mileage) {
        realmSet$mileage(mileage);
    }

    public long getTime() {
        return realmGet$time();
    }

    public void setTime(long time) {
        realmSet$time(time);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    /**
     * These plain implementations serve unmanaged objects; a proxy subclass overrides them.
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
    public void realmSet$device_no(int device_no) {
        this.device_no = device_no;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$mileage(long mileage) {
        this.mileage = mileage;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

}

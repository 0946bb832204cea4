/*
 * Parcelable snapshot of a LocationItem. The constructor copies the four values out through the
 * realmGet$ accessors, so the snapshot no longer depends on the Realm object. writeToParcel and
 * the protected Parcel constructor must keep the same field order: int device_no, long mileage,
 * long time, String key. CREATOR is what Android uses to rebuild instances from a Parcel.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * LocationItem 的可序列化副本
 */

public class LocationItemRe implements Parcelable {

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
    String key;

    /**
     * Reads straight from the proxy accessors, so value must not be null.
     */
    public LocationItemRe(LocationItem value) {
        device_no = value.realmGet$device_no();
        mileage = value.realmGet$mileage();
        time = value.realmGet$time();
        key = value.realmGet$key();
    }

    public int getDevice_no() {
        return device_no;
    }

    public String getKey() {
        return key;
    }

    public long getMileage() {
        return mileage;
    }

    public long getTime() {
        return time;
    }

    public void setDevice_no(int device_no) {
        this.device_no = device_no;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMileage(long mileage) {
        this.mileage = mileage;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor.
        dest.writeInt(this.device_no);
        dest.writeLong(this.mileage);
        dest.writeLong(this.time);
        dest.writeString(this.key);
    }

    public LocationItemRe() {
    }

    /**
     * Reads the fields in write order. Reordering only one side would load mileage into time or
     * shift the key.
     */
    protected LocationItemRe(Parcel in) {
        this.device_no = in.readInt();
        this.mileage = in.readLong();
        this.time = in.readLong();
        this.key = in.readString();
    }

    /**
     * Android requires this static CREATOR field to unparcel LocationItemRe instances and arrays.
     */
    public static final Parcelable.Creator<LocationItemRe> CREATOR = new Parcelable.Creator<LocationItemRe>() {
        @Override
        public LocationItemRe createFromParcel(Parcel source) {
            return new LocationItemRe(source);
        }

        @Override
        public LocationItemRe[] newArray(int size) {
            return new LocationItemRe[size];
        }
    };
}

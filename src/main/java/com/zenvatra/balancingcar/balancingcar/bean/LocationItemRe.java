/*
 * Parcelable snapshot of a LocationItem, so a ride's device number, mileage, time and key can be
 * passed between Android components without the Realm object. The copy constructor pulls values
 * through the realmGet$ accessors, so it works on managed and unmanaged items alike. Later changes
 * to the source item do not reach the copy.
 */
package com.zenvatra.balancingcar.balancingcar.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 骑行
 */

public class LocationItemRe implements Parcelable {
    int device_no;
    long mileage;
    long time;
    String key;

    /**
     * locationItem must not be null.
     */
    public LocationItemRe(LocationItem locationItem) {
        this.device_no = locationItem.realmGet$device_no();
        this.mileage = locationItem.realmGet$mileage();
        this.time = locationItem.realmGet$time();
        this.key = locationItem.realmGet$key();
    }

    public LocationItemRe() {
    }

    public int getDevice_no() {
        return device_no;
    }

    public void setDevice_no(int device_no) {
        this.device_no = device_no;
    }

    public long getMileage() {
        return mileage;
    }

    public void setMileage(long mileage) {
        this.mileage = mileage;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes int, long, long, String; the Parcel constructor must read in exactly this order or
     * the values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getDevice_no());
        dest.writeLong(this.getMileage());
        dest.writeLong(this.getTime());
        dest.writeString(this.getKey());
    }

    protected LocationItemRe(Parcel in) {
        this.device_no = in.readInt();
        this.mileage = in.readLong();
        this.time = in.readLong();
        this.key = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to allocate typed arrays.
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

// Stand-in for Baidu Location SDK's BDLocation (com.baidu.location, not served: native): one location result.
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType = TypeGpsLocation;
    private double latitude;
    private double longitude;
    private float radius;
    private String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    private Address address = new Address.Builder().build();

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddr(Address address) {
        this.address = address;
    }

    public String getProvince() {
        return address.province;
    }

    public String getCity() {
        return address.city;
    }

    public String getStreet() {
        return address.street;
    }

    public String getAddrStr() {
        return address.address.isEmpty() ? null : address.address;
    }
}

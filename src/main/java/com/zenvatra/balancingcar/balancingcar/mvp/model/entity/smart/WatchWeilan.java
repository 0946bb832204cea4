/*
 * Serializable record of one circular area: an id, centre longitude and latitude, a radius, an
 * alarm-way code, a place text and an on/off switch. getAlarmWayStr turns the numeric code into a
 * display label, and the full constructor fills every field in one call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import java.io.Serializable;

public class WatchWeilan implements Serializable {

    String wId;
    double longitude;
    double latitude;
    long radius;
    int alarmWay;/*报警方式(1,APP通知,2,手表和APP,3,短信*/
    String place;
    boolean switchOn;

    /**
     * Leaves the numbers at 0, the strings null and the switch off. Because alarmWay is 0,
     * getAlarmWayStr returns "--" for such an object until a code is set.
     */
    public WatchWeilan() {
    }

    public int getAlarmWay() {
        return alarmWay;
    }

    /**
     * Codes 1, 2 and 3 map to their labels. Any other value, including the default 0 or a value
     * like 4, falls out of the switch and returns "--".
     */
    public String getAlarmWayStr() {
        switch (alarmWay) {
            case 1:
                return "APP通知";
            case 2:
                return "手表和APP";
            case 3:
                return "短信";
        }
        return "--";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPlace() {
        return place;
    }

    public long getRadius() {
        return radius;
    }

    public String getwId() {
        return wId;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setAlarmWay(int alarmWay) {
        this.alarmWay = alarmWay;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setRadius(long radius) {
        this.radius = radius;
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }

    public void setwId(String wId) {
        this.wId = wId;
    }

    /**
     * alarmWay is taken as an Integer and unboxed when assigned to the int field, so passing null
     * throws a NullPointerException. Every other field is copied as given.
     */
    public WatchWeilan(String wId, double longitude, double latitude, long radius, Integer alarmWay, String place, boolean switchOn) {
        this.wId = wId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.radius = radius;
        this.alarmWay = alarmWay;
        this.place = place;
        this.switchOn = switchOn;
    }
}

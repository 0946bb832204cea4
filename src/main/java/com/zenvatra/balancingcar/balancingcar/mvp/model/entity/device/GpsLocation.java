/*
 * Read-only snapshot of a module's position and geofence, filled by deserialization; every
 * coordinate and the radius are strings that callers must parse.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

/**
 * GPS模块的当前位置和电子围栏（经纬度为字符串）
 */
public class GpsLocation {
    private String latitude;
    private String longitude;
    /**
     * Centre of the geofence, separate from the current latitude and longitude above.
     */
    private String enclosureLatitude;
    private String enclosureLongitude;
    private String radius;
    private String alarmMode;
    private long time;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getEnclosureLatitude() {
        return enclosureLatitude;
    }

    public String getEnclosureLongitude() {
        return enclosureLongitude;
    }

    public String getRadius() {
        return radius;
    }

    public String getAlarmMode() {
        return alarmMode;
    }

    public long getTime() {
        return time;
    }
}

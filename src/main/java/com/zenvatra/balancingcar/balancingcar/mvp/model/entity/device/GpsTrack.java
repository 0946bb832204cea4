/*
 * One track point with string coordinates; getShortTime turns its long timestamp into hour:minute
 * text via DateTimeUtils.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;

/**
 * GPS轨迹上的一个点
 */
public class GpsTrack {
    private String latitude;
    private String longitude;
    private long time;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * 点的时间，时:分
     */
    public String getShortTime() {
        // Formats on every call; nothing is cached.
        return DateTimeUtils.formatHourMinute(time);
    }
}

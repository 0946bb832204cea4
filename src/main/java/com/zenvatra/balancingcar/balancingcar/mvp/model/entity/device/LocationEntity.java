/*
 * Pairs a Baidu BDLocation fix with a long time value, set directly or through the two-argument
 * constructor.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import com.baidu.location.BDLocation;

/**
 * 定位结果及其时间
 */

public class LocationEntity {
    public BDLocation location;
    public long time;

    public LocationEntity() {
    }

    public LocationEntity(BDLocation location, long time) {
        this.location = location;
        this.time = time;
    }
}

/*
 * Single-method callback that passes a RunDataEvent to its implementer.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.RunDataEvent;

/**
 * 接口--回调数据
 */
public interface TrackEndOnClick {

    public void backData(RunDataEvent runDataEvent);
}

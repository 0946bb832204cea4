/*
 * Callback with one method that hands a BandTrackData object to its implementer.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import com.zenvatra.balancingcar.balancingcar.mvp.ble.band.BandTrackData;

public interface TrackEndOnClick {
    void backData(BandTrackData band);
}

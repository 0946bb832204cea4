// Stand-in for Baidu Map SDK's RadarSearchListener (com.baidu.mapapi.radar, not served: native, online).
package com.baidu.mapapi.radar;

public interface RadarSearchListener {

    void onGetNearbyInfoList(RadarNearbyResult result, RadarSearchError error);

    void onGetUploadState(RadarSearchError error);

    void onGetClearInfoState(RadarSearchError error);
}

// Stand-in for Baidu Map SDK's RadarSearchError (com.baidu.mapapi.radar, not served: native, online).
package com.baidu.mapapi.radar;

public enum RadarSearchError {
    RADAR_NO_ERROR, RADAR_NO_RESULT, RADAR_USERID_NOT_EXIST
}

// Stand-in for Baidu Map SDK's RadarUploadInfo (com.baidu.mapapi.radar, not served: native, online).
package com.baidu.mapapi.radar;

import com.baidu.mapapi.model.LatLng;

public class RadarUploadInfo {

    public LatLng pt;
    public String comments;
}

// Stand-in for Baidu Map SDK's RadarNearbyInfo (com.baidu.mapapi.radar, not served: native, online): one user nearby.
package com.baidu.mapapi.radar;

import com.baidu.mapapi.model.LatLng;

import java.util.Date;

public class RadarNearbyInfo {

    public String userID;
    public LatLng pt;
    /** In metres from the search centre. */
    public int distance;
    public String comments;
    public Date timeStamp;
}

// Stand-in for Baidu Map SDK's RadarNearbyResult (com.baidu.mapapi.radar, not served: native, online).
package com.baidu.mapapi.radar;

import java.util.List;

public class RadarNearbyResult {

    public List<RadarNearbyInfo> infoList;
    public int totalNum;
    public int pageNum;
    public int pageIndex;
}

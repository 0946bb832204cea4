// Stand-in for Baidu Map SDK's PoiInfo (com.baidu.mapapi.search, not served: native): one place found.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String uid;
    public String name;
    public String address;
    public String city;
    public String area;
    public LatLng location;
}

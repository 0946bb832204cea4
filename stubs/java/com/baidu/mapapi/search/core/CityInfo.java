// Stand-in for Baidu Map SDK's CityInfo (com.baidu.mapapi.search, not served: native): a city with matches.
package com.baidu.mapapi.search.core;

public class CityInfo {

    public String city;
    public int num;
}

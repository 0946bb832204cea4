// Stand-in for Baidu Map SDK's PoiSortType (com.baidu.mapapi.search, not served: native).
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    comprehensive, distance_from_near_to_far
}

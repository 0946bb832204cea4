// Stand-in for Baidu Map SDK's PoiIndoorResult (com.baidu.mapapi.search, not served: native).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}

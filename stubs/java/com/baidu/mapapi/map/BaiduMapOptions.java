// Stand-in for Baidu Map SDK's BaiduMapOptions (com.baidu.mapapi, not served: native).
package com.baidu.mapapi.map;

public final class BaiduMapOptions {

    public BaiduMapOptions mapStatus(MapStatus status) {
        return this;
    }

    public BaiduMapOptions compassEnabled(boolean enabled) {
        return this;
    }

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        return this;
    }
}

// Stand-in for Baidu Map SDK's RadarUploadInfoCallback (com.baidu.mapapi.radar, not served: native, online).
package com.baidu.mapapi.radar;

public interface RadarUploadInfoCallback {

    RadarUploadInfo onUploadInfoCallback();
}

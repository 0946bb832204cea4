/*
 * Holds one process-wide LocationClient, set up once for high-accuracy fixes in bd09ll coordinates
 * with address, description, POI, direction and altitude data. getInstance builds it lazily from
 * the application context. requestLocation serves one-shot requests: it wraps the caller's
 * listener in one that removes itself and stops the client after the first result. getLastLocation
 * reads the client's cached fix without starting it.
 */
package com.zenvatra.balancingcar.balancingcar.baidu.location;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.Utils;

/** 
 * @Description 定位管理器2
 */ 
public class LocationManager2 {
    private LocationClient locationClient;
    
    /**
     * volatile so that the double-checked creation in getInstance hands other threads a fully
     * built manager.
     */
    private static volatile LocationManager2 instance;
    
    private LocationManager2(Context context) {
        locationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
        option.setNeedDeviceDirect(true);//可选，设置是否需要设备方向结果
        option.setLocationNotify(true);//可选，设置是否当GPS有效时输出GPS结果
        option.setIgnoreKillProcess(true);//可选，设置是否在stop的时候杀死定位进程
        option.setIsNeedLocationDescribe(true);//可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationPoiList(true);//可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.SetIgnoreCacheException(false);//可选，设置是否忽略缓存异常
        option.setIsNeedAltitude(true);//可选，设置是否需要海拔高度信息
        locationClient.setLocOption(option);
    }

    public static LocationManager2 getInstance() {
        if (instance == null) {
            // Locks on the LocationClient class object. The second null check inside stops two
            // threads that both passed the first check from each building a client.
            synchronized (LocationClient.class) {
                if (instance == null) {
                    instance = new LocationManager2(Utils.getApp());
                }
            }
        }
        return instance;
    }

    public BDLocation getLastLocation() {
        return locationClient.getLastKnownLocation();
    }

    public void requestLocation(final BDLocationListener listener) {
        BDLocationListener bdLocationListener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                listener.onReceiveLocation(bdLocation);
                // Unregistering keeps later fixes from reaching this caller again. stopLocation
                // then stops the shared client as a whole, not just this one request.
                locationClient.unRegisterLocationListener(this);
                stopLocation();
            }
        };
        locationClient.registerLocationListener(bdLocationListener);
        // Start is skipped when the client already runs, so a request made while another is
        // pending only adds its listener.
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
    }

    public void stopLocation() {
        locationClient.stop();
    }
}

/*
 * Wraps a Baidu LocationClient behind one object. The constructor creates the client and applies a
 * default option that is built lazily. Callers then register listeners, can swap in their own
 * option, and start and later stop the client. setOption stops a running client before applying
 * new settings, so start must be called again afterwards. Construction, start and stop share one
 * lock, and start and stop act only when the client's started state differs from the one
 * requested.
 */
package com.zenvatra.balancingcar.balancingcar.app.service;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationService {
    private LocationClient client = null;
    private LocationClientOption option,defaultOption;
    /**
     * Monitor shared by the constructor, start and stop; setOption and the listener methods run
     * without it.
     */
    private Object lock=new Object();

    public LocationService(Context locationContext){
        synchronized (lock) {
            if (client == null) {
                client = new LocationClient(locationContext);
                client.setLocOption(getDefaultOption());
            }
        }
    }

    /**
     * ---百度定位使用步骤---
     * 1. 创建LocationService 对象 传入 Activity 的 Context 对象. 调用其 getDefaultOption() 方法
     * 2. 调用其 getDefaultOption() 方法得到 option 对象, 设置完后, 将 option 传入 setOption(option) 方法 即可
     * 3. 定义 MyLocationListener myListener 传入 registerListener(myListener) 方法
     * 4. 结束时不要忘记调用 stop() 方法
     */

    /**
     * ---------------------------------------------
     *                  定位接口
     * ---------------------------------------------
     */
    public boolean registerListener(BDLocationListener listener){
        // A null listener yields false without touching the client; otherwise the client call
        // reports nothing back and true is returned.
        boolean isSuccess = true;
        if(listener!=null){
            client.registerLocationListener(listener);
        }else{
            isSuccess = false;
        }
        return isSuccess;
    }

    public void unregisterListener(BDLocationListener listener){
        if(listener!=null){
            client.unRegisterLocationListener(listener);
        }
    }

    public boolean setOption(LocationClientOption option){
        boolean isSuccess = false;
        if(option!=null){
            // Stopping first means the new settings land on a stopped client, and the caller has
            // to call start() to resume with them.
            if(client.isStarted()) {
                client.stop();
            }
            // Only options passed here are remembered, so getOption returns null until a setOption
            // succeeds, even while the default option is in effect.
            this.option = option;
            client.setLocOption(option);
            isSuccess = true;
        }
        return isSuccess;
    }

    public LocationClientOption getOption(){
        return option;
    }

    public LocationClientOption getDefaultOption(){
        // Built once and cached, so every caller gets the same instance, and edits made to it
        // change the stored default.
        if(defaultOption == null){
            defaultOption = new LocationClientOption();

            // 高精度(混合定位)
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

            /**
             * gcj02   国测局坐标;
             * bd09ll   百度经纬度坐标;
             * bd09    百度墨卡托坐标;
             */
            defaultOption.setCoorType("bd09ll");

            //可选，设置发起定位请求的间隔，单位是毫秒
            defaultOption.setScanSpan(5000);

            //可选，设置是否需要地址信息
            defaultOption.setIsNeedAddress(true);

            //可选，是否需要位置描述信息
            defaultOption.setIsNeedLocationDescribe(true);

            //可选，设置是否需要设备方向结果
            defaultOption.setNeedDeviceDirect(true);

            defaultOption.setLocationNotify(true);

            //可选，设置是否在stop的时候杀死定位进程
            defaultOption.setIgnoreKillProcess(true);

            defaultOption.setIsNeedLocationDescribe(true);

            //可选，是否需要周边POI信息
            defaultOption.setIsNeedLocationPoiList(true);

            //可选，是否收集Crash信息，参数为false时收集
            defaultOption.SetIgnoreCacheException(false);

            //可选，设置是否需要海拔高度信息。
            defaultOption.setIsNeedAltitude(true);
        }
        return defaultOption;
    }

    public void start(){
        synchronized (lock){
            // The started check makes repeated start calls no-ops.
            if(client!=null && !client.isStarted()){
                client.start();
            }
        }
    }

    public void stop(){
        synchronized (lock){
            // The started check makes a stop on an idle client a no-op.
            if(client!=null && client.isStarted()){
                client.stop();
            }
        }
    }
    /**
     * ---------------------------------------------
     *                  其他接口
     * ---------------------------------------------
     */
    /**
     *  请求更新热点信息
     * @return 布尔值 ,判断是否成功提交更新热点请求。
     */
    public boolean isHotSpotRequested(){
        // Unlike start and stop, this uses the client without the lock or a null check.
        return client.requestHotSpotState();
    }
}

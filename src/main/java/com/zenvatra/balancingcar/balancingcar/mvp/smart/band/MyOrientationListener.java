/*
 * Wraps the Android orientation sensor and reports compass changes to one callback. start() gets
 * the sensor service and the default TYPE_ORIENTATION sensor, then registers this object at UI
 * delay. onSensorChanged passes azimuth (values[0]) to the listener only when it differs from the
 * previous reading by more than one degree. stop() unregisters, and it uses the manager that only
 * start() assigns, so start must run first.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart.band;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class MyOrientationListener implements SensorEventListener{
    private float lastValue;
    private SensorManager sensorManager;
    private Sensor sensor;
    private OnOrientationChangedListener listener;
    private Context context;

    public MyOrientationListener(Context context) {
        this.context = context;
    }

    public void setOnOrientationListener(OnOrientationChangedListener mOnOrientationListener) {
        this.listener = mOnOrientationListener;
    }

    public void start() {
        //获取传感器管理服务
        sensorManager = (SensorManager) context.getSystemService(context.SENSOR_SERVICE);
        if (sensorManager != null) {
            //获取方向传感器
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
        // On a device without an orientation sensor nothing is registered, and the listener is
        // never called.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, sensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float value = event.values[0];
            // lastValue is updated even when no callback fires, so the threshold compares
            // consecutive readings and not the last reported value. Readings 10.0, 10.8, 11.6
            // trigger nothing. lastValue starts at 0, so a first reading of 90 fires at once.
            if (Math.abs(value - lastValue) > 1.0f) {
                if(listener!=null){
                    listener.onOrientationChanged(value);
                }
            }
            lastValue = value;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    public interface OnOrientationChangedListener{
        void onOrientationChanged(float x);
    }
}

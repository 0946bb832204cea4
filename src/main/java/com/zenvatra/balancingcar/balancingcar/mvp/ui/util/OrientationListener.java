/*
 * Combines accelerometer and magnetometer readings into a device orientation and passes heading,
 * pitch and roll to a listener. The constructor looks up both default sensors. startListening
 * registers for both, and only when both sensors exist; stopListening unregisters. Each sensor
 * event stores its reading and calls updateOrientation. That method builds a rotation matrix from
 * the latest readings of both sensors, converts it to angles in degrees, snaps the heading to
 * 5-degree steps and fires the callback.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationListener implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magneticField;
    private float[] accelerometerValues = new float[3];
    private float[] magnetometerValues = new float[3];
    private Context context;
    public OrientationListener (Context context) {
        this.context = context;
        initSensors();

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
        {
            // Each event of either type triggers a recompute that uses the other sensor's most
            // recent reading, which starts as a zero-filled array until that sensor reports.
            accelerometerValues = event.values;
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
        {
            magnetometerValues = event.values;
        }

        updateOrientation();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void initSensors()
    {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magneticField = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

    }

    public Sensor getAccelerometer() {
        return accelerometer;
    }

    public Sensor getMagneticField() {
        return magneticField;
    }

    public SensorManager getSensorManager() {
        return sensorManager;
    }

    public void startListening()
    {
        if(null != sensorManager) {
            if (null != accelerometer && null != magneticField) {
                sensorManager.registerListener(this,accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
                sensorManager.registerListener(this, magneticField, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    public void setOnOrientationChangedListener(OnOrientationChangedListener onOrientationListener)
    {
        this.orientationListener = onOrientationListener;
    }

    public void stopListening() {
        sensorManager.unregisterListener(this);
    }

    private void updateOrientation()
    {
        float[] values = new float[3];
        float[] R = new float[9];
        // getRotationMatrix returns false when the current readings cannot produce a matrix; in
        // that case no callback fires.
        if (!SensorManager.getRotationMatrix(R, null, accelerometerValues, magnetometerValues)) {
            return;
        }
        SensorManager.getOrientation(R, values);

        float zAngle = (float) Math.toDegrees(values[0]);   //航向角
        // The azimuth converted to degrees lies between -180 and 180, so adding 360 moves it into
        // 0 to 360. For example, -30 becomes 330.
        if (zAngle<0)
        {
            zAngle+=360;
        }

        // 步长设置为5度
        int steps = (int) (zAngle/5);
        // Truncation snaps the heading down to a multiple of 5: 333.7 gives 66 steps, which yields
        // 330.
        zAngle = steps*5;//航向角

        // Pitch is reported with a fixed 28 degrees added; roll is reported unchanged.
        float xAngle = (float) Math.toDegrees(values[1]) + 28;//俯仰角
        float yAngle = (float) Math.toDegrees(values[2]);//翻滚角




        if (null != orientationListener )
        {
            String tag = getClass().getSimpleName();
            String info = "航向角：" + zAngle + "--" + "俯仰角：" + xAngle + "--" + "翻滚角：" + yAngle;
            orientationListener.onOrientationChanged(zAngle, xAngle, yAngle);
        }
    }

    /**
     * Set by setOnOrientationChangedListener; while it is null, orientation is still computed on
     * each event but discarded.
     */
    private OnOrientationChangedListener orientationListener;

    /**
     * heading is in degrees from 0 to 360 in 5-degree steps; pitch and roll are in degrees.
     */
    public interface OnOrientationChangedListener
    {
        void onOrientationChanged(float heading, float pitch, float roll);
    }
}

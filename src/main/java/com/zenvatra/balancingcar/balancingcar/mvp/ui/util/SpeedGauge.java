/*
 * Lets car-state updates reach the home page's display: speed, mileage, a combined state update,
 * and mode with device type, plus a read of the current mode.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

/**
 * 车主页的车况显示：速度、里程、车体状态和当前模式。
 */
public interface SpeedGauge extends BleCarCallback {

    void setSpeed(float speed);

    void setMileage(float mileage);

    void updateCarState(boolean voiceMode, boolean isDeviceOnline, int deviceType, int carCurStatus, int curMoto, float targetAngle);

    void setModeAndDevice(int modeType, int deviceType);

    int getModeType();
}

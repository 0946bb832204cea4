/*
 * Pairs or unpairs a Bluetooth device by looking up the no-argument createBond or removeBond
 * method on btClass through reflection and calling it on btDevice. Any lookup or invocation
 * failure is thrown to the caller.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * 蓝牙配对与解除配对（系统隐藏方法，经反射调用）。
 */
public class BleBondUtils {

    public static boolean createBond(Class<?> btClass, BluetoothDevice btDevice) throws Exception {
        Method createBondMethod = btClass.getMethod("createBond");
        return (Boolean) createBondMethod.invoke(btDevice);
    }

    public static boolean removeBond(Class<?> btClass, BluetoothDevice btDevice) throws Exception {
        Method removeBondMethod = btClass.getMethod("removeBond");
        return (Boolean) removeBondMethod.invoke(btDevice);
    }
}

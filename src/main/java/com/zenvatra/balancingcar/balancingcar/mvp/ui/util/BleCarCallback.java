package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

/**
 * 车状态显示一类的回调，经 ListenerHolder 交给车主页。
 */
public interface BleCarCallback {
}

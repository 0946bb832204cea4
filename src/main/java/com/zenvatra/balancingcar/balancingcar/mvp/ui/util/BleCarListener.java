package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

/**
 * 车控制面板一类的监听者，经 ListenerHolder 交给车主页。
 */
public interface BleCarListener {
}

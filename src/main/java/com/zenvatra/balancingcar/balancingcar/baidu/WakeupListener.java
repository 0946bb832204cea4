package com.zenvatra.balancingcar.balancingcar.baidu;

import com.baidu.aip.asrwakeup3.core.wakeup.listener.IWakeupListener;

/**
 * 语音唤醒回调，交给 MyWakeup。
 */
public class WakeupListener implements IWakeupListener {
}

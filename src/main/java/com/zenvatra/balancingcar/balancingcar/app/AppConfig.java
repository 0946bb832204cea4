package com.zenvatra.balancingcar.balancingcar.app;

import com.zenvatra.balancingcar.balancingcar.mvp.model.api.HostSetting;

/**
 * 全局配置: 启动时间, 蓝牙连接的设备类型, 聊天和本地服务器的地址
 */
public final class AppConfig {

    /**
     * 进程启动的时间, WelcomeActivity 用它计算启动耗时
     */
    public static long timestamp = System.currentTimeMillis();

    /**
     * 蓝牙设备类型: 未知, 平衡车, 手环, 遥控器, 音箱
     */
    public static final int connectState = 0;
    public static final int connectStateOne = 1;
    public static final int connectStateTwo = 2;
    public static final int connectStateThree = 3;
    public static final int connectStateFour = 4;

    /**
     * 聊天服务器 (WebSocket)
     */
    public static final String imSocketUrl = HostSetting.url("ws://community.vendor.example/websocket");

    /**
     * 局域网服务器, 可在界面上改
     */
    public static String localServerHost = HostSetting.host("192.168.1.100");

    private AppConfig() {
    }
}

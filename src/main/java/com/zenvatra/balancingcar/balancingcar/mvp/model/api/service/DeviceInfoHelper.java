/*
 * Builds a one-line text report of app version, screen size, network operator, SDK level,
 * manufacturer, model and root state from the blankj utility calls, reading every value fresh on
 * each call.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.api.service;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 提交给服务器的本机信息（注册、登录后、故障报告时附带）
 */
public class DeviceInfoHelper {

    /**
     * 一段以"--"连接的可读文字，屏幕部分形如"1080*1920"
     */
    public static String getDeviceInfo() {
        // The root check is a boolean, so it is concatenated as "true" or "false" at the end of
        // the text.
        return "当前版本号：" + AppUtils.getAppVersionName() + "--屏幕宽高：" + ScreenUtils.getScreenWidth() +
                "*" + ScreenUtils.getScreenHeight() + "--移动网络运营商名称:" + NetworkUtils.getNetworkOperatorName() +
                "--设备系统版本号:" + DeviceUtils.getSDKVersion() + "--设备厂商:" + DeviceUtils.getManufacturer() +
                "--设备型号:" + DeviceUtils.getModel() + "--是否root:" + DeviceUtils.isDeviceRooted();
    }
}

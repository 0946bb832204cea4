/*
 * Integer message codes for a handler: logging, initialisation success and UI text-selection
 * changes.
 */
package com.zenvatra.balancingcar.balancingcar.baidu;

/**
 * 功能：语音合成常量类
 */
public interface MainHandlerConstant {
    //初始化
    int INIT_SUCCESS = 2;
    //打印日志
    int PRINT = 0;
    // UI改变
    int UI_CHANGE_INPUT_TEXT_SELECTION = 1;
    int UI_CHANGE_SYNTHES_TEXT_SELECTION = 2;
}

/*
 * Describes one CRC variant as the six values a bit-by-bit calculator needs; CrcUtil reads these
 * package-private fields directly.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

/**
 * CRC 算法参数：位宽、多项式、初值、输入/输出是否反转、结果异或值。
 */
public class CrcParams {

    /**
     * 0：CRC-8（车指令的单字节校验码）；1：CRC-16/MODBUS（升级包和K5旧版协议的双字节校验码）。
     */
    public static final CrcParams[] PARAMS = {
            new CrcParams(8, 0x07, 0x00, false, false, 0x00),
            new CrcParams(16, 0x8005, 0xFFFF, true, true, 0x0000),
    };

    /**
     * Must be at least 8, because CrcUtil shifts each input byte left by width minus 8.
     */
    final int width;
    final long polynomial;
    final long init;
    final boolean reflectIn;
    final boolean reflectOut;
    final long xorOut;

    public CrcParams(int width, long polynomial, long init, boolean reflectIn, boolean reflectOut, long xorOut) {
        this.width = width;
        this.polynomial = polynomial;
        this.init = init;
        this.reflectIn = reflectIn;
        this.reflectOut = reflectOut;
        this.xorOut = xorOut;
    }
}

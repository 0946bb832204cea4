/*
 * Computes a CRC over a byte range using the settings in a CrcParams, one bit at a time without a
 * lookup table. calculate keeps the register in a long, masked to the width after each byte.
 * crcToBytes is a shortcut for the CRC-16/MODBUS entry.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

/**
 * 按 CrcParams 逐位计算 CRC。
 */
public class CrcUtil {

    private final CrcParams params;
    private final long mask;

    public CrcUtil(CrcParams params) {
        this.params = params;
        // All ones in the low width bits: 0xFF for width 8, 0xFFFF for width 16.
        this.mask = (1L << params.width) - 1;
    }

    public long calculate(byte[] data, int offset, int length) {
        long top = 1L << (params.width - 1);
        long crc = params.init;
        // An offset or length that runs past the end of data throws
        // ArrayIndexOutOfBoundsException.
        for (int i = offset; i < offset + length; i++) {
            long b = data[i] & 0xFF;
            if (params.reflectIn) {
                b = reflect(b, 8);
            }
            // Puts the byte in the top 8 bits of the register before the eight shift steps.
            crc ^= b << (params.width - 8);
            for (int bit = 0; bit < 8; bit++) {
                // If the top bit is set, it shifts out and the polynomial is XORed in. Bits pushed
                // above the width are removed by the mask after the byte.
                crc = (crc & top) != 0 ? (crc << 1) ^ params.polynomial : crc << 1;
            }
            crc &= mask;
        }
        if (params.reflectOut) {
            crc = reflect(crc, params.width);
        }
        return (crc ^ params.xorOut) & mask;
    }

    private static long reflect(long value, int bits) {
        long out = 0;
        for (int i = 0; i < bits; i++) {
            if ((value & (1L << i)) != 0) {
                out |= 1L << (bits - 1 - i);
            }
        }
        return out;
    }

    /**
     * CRC-16 校验码，高字节在前。
     */
    public static byte[] crcToBytes(byte[] data) {
        long crc = new CrcUtil(CrcParams.PARAMS[1]).calculate(data, 0, data.length);
        // High byte first, so a CRC of 0x1234 becomes {0x12, 0x34}.
        return new byte[]{(byte) (crc >> 8), (byte) crc};
    }
}

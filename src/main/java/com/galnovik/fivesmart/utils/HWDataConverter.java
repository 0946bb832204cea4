/*
 * Joins two byte arrays into one new array, first array then second; the two methods give the same
 * result by different copying.
 */
package com.galnovik.fivesmart.utils;

public class HWDataConverter {

    /**
     * Copies with System.arraycopy, so inputs of 3 and 2 bytes give a 5-byte array whose second
     * part starts at index 3. Returns null if either input is null.
     */
    public static byte[] mergeByteArray(byte[] byteArray1, byte[] byteArray2) {
        if (byteArray1 != null && byteArray2 != null) {
            byte[] byteArrayTemp = new byte[byteArray1.length + byteArray2.length];
            System.arraycopy(byteArray1, 0, byteArrayTemp, 0, byteArray1.length);
            System.arraycopy(byteArray2, 0, byteArrayTemp, byteArray1.length, byteArray2.length);
            return byteArrayTemp;
        }
        return null;
    }

    /**
     * Gives the same output as mergeByteArray, but fills the array one byte at a time by index.
     */
    public static byte[] mergeByteArray1(byte[] byteArray1, byte[] byteArray2) {
        if (byteArray1 != null && byteArray2 != null) {
            int totalLen = byteArray1.length + byteArray2.length;
            byte[] byteArrayTemp = new byte[totalLen];
            for (int i = 0; i < totalLen; ++i) {
                if (i < byteArray1.length) {
                    byteArrayTemp[i] = byteArray1[i];
                } else {
                    byteArrayTemp[i] = byteArray2[i - byteArray1.length];
                }
            }
            return byteArrayTemp;
        }

        return null;

    }



}

/*
 * Encrypts bytes to Base64 text and decrypts such text back, using DES in ECB mode with PKCS5
 * padding. A new Cipher is built for each call. encrypt reports failure as null, while decrypt
 * throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 摄像头 TCP 通道的报文加解密：DES（8 字节密钥），密文以 Base64 文本传输。
 */
public class CryptoUtil {

    private static Cipher cipher(int mode, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DESKeySpec uses the first 8 bytes of key and throws if fewer are given.
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)));
        return cipher;
    }

    /**
     * @return Base64 密文，加密失败时为 null
     */
    public static String encrypt(byte[] data, byte[] key) {
        try {
            // NO_WRAP keeps the text on one line; decrypt decodes with the same flag.
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(data), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] decrypt(String data, byte[] key) throws Exception {
        return cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data, Base64.NO_WRAP));
    }
}

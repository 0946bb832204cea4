package com.zenvatra.carmerasdk.utils;

import java.nio.charset.Charset;

public class HWStringUtils {

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * The UTF-8 text of a zero-terminated SDK buffer, up to its first zero byte and trimmed; "" for
	 * null.
	 */
	public static String byteToString(byte[] bytes) {
		if (bytes == null) {
			return "";
		}
		int len = 0;
		while (len < bytes.length && bytes[len] != 0) {
			len++;
		}
		return new String(bytes, 0, len, Charset.forName("UTF-8")).trim();
	}
}

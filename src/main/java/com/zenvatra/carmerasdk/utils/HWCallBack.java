/*
 * Single-method callback that receives a result and an extra value, both untyped.
 */
package com.zenvatra.carmerasdk.utils;

public interface HWCallBack {
	void callback(Object result, Object extra);
}

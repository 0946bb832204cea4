/*
 * Callback that reports an outcome as a type string, a success flag and an untyped payload.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

public interface ResultCallback {
    void onResult(String type, boolean isSuccess, Object param);
}

/*
 * Single-method callback interface, onCancelProgress, taking no arguments.
 */
package com.zenvatra.balancingcar.balancingcar.http.progress;

public interface ProgressCancelListener {
    void onCancelProgress();
}

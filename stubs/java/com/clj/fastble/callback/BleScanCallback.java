// Stand-in for FastBle's BleScanCallback (com.clj.fastble, not served); called on the main looper.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /** Once a device found in this scan. */
    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);

    /** Every advertisement seen. */
    public void onLeScan(BleDevice bleDevice) {
    }
}

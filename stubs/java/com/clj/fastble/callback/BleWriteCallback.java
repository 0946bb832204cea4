// Stand-in for FastBle's BleWriteCallback (com.clj.fastble, not served); called on the main looper.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {

    /** Once a packet: current of total, with the bytes of that packet. */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}

/*
 * Wraps one listener as a plain Object. The three overloaded constructors differ only in their
 * type bound, and all of them store the argument unchanged, so callers must cast the result of
 * getListener back to its type.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.BleCarCallback;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.BleCarListener;

public class ListenerHolder {

    Object listener;

    public ListenerHolder() {
    }

    public Object getListener() {
        return listener;
    }

    public <T extends BleCarListener> ListenerHolder(T listener){
        this.listener = listener;
    }

    public <T extends BleCarCallback> ListenerHolder(T listener){
        this.listener = listener;
    }

    public <T> ListenerHolder(T listener){
        this.listener = listener;
    }
}

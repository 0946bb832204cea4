/*
 * EventBus command that drives RunServer. The state code selects the action (-1 stop locating, 1
 * start, 2 pause, 3 resume, 4 end and save) and mac names the device. run decides whether voice
 * and notification are used. onEndClick, when not null, receives the final RunDataEvent after
 * saving. RunServer reads these fields directly.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart.band;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.TrackEndOnClick;

public class RunStateEvent {

    int state;
    String mac;
    boolean run;
    TrackEndOnClick onEndClick;
    public RunStateEvent(int state, String mac, boolean isRun, TrackEndOnClick onEndClick) {
        this.state = state;
        this.mac = mac;
        this.run = isRun;
        this.onEndClick = onEndClick;
    }

    public String getMac() {
        return mac;
    }

    public TrackEndOnClick getOnEndClick() {
        return onEndClick;
    }

    public int getState() {
        return state;
    }

    public boolean isRun() {
        return run;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOnEndClick(TrackEndOnClick onEndClick) {
        this.onEndClick = onEndClick;
    }

    public void setRun(boolean run) {
        this.run = run;
    }

    public void setState(int state) {
        this.state = state;
    }
}

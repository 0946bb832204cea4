/*
 * EventBus payload with a run state, the device MAC and a route's start and end points. RunServer
 * posts it on each start command: state 3 with its stored end points while a run is active,
 * otherwise state 0 with null points.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart.band;

import com.baidu.mapapi.model.LatLng;

public class RunRouteEvent {

    int state;
    String mac;
    LatLng startLatLng;
    LatLng endLatLng;
    public RunRouteEvent(int state, String mac, LatLng startLatLng, LatLng endLatLng) {
        this.state = state;
        this.mac = mac;
        this.startLatLng = startLatLng;
        this.endLatLng = endLatLng;
    }

    public LatLng getEndLatLng() {
        return endLatLng;
    }

    public String getMac() {
        return mac;
    }

    public LatLng getStartLatLng() {
        return startLatLng;
    }

    public int getState() {
        return state;
    }

    public void setEndLatLng(LatLng endLatLng) {
        this.endLatLng = endLatLng;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setStartLatLng(LatLng startLatLng) {
        this.startLatLng = startLatLng;
    }

    public void setState(int state) {
        this.state = state;
    }
}

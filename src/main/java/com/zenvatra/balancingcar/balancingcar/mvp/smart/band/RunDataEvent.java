/*
 * EventBus payload with a run's location state, posted by RunServer on every accepted fix and once
 * more when a run is saved. It carries the state code, device MAC, latest Baidu location, track
 * point list and current LatLng. Start and end time, mileage in metres and the string point list
 * are filled in only on the save event, with state 4. Other posts pass zeros and null.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart.band;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;

import io.realm.RealmList;

import java.util.List;

public class RunDataEvent{

    int state;
    String mac;
    BDLocation location;
    List<LatLng> trackPoints;
    LatLng latLng;
    long startTime;
    long endTime;
    double mileage;
    /**
     * Holds each track point as a "latitude,longitude" string in a Realm list, filled only when a
     * track is saved.
     */
    RealmList<String> points;
    /**
     * The track list is kept by reference. RunServer passes its own trackPoints list, so
     * subscribers see points it appends later and see the list empty after it is cleared at the
     * next run start.
     */
    public RunDataEvent(int state, String mac, BDLocation location,List<LatLng> bandLngList,LatLng latLng,long startTime,long endTime,double mileag,RealmList<String> points) {
        this.state = state;
        this.mac = mac;
        this.location = location;
        this.trackPoints=bandLngList;
        this.latLng=latLng;
        this.startTime=startTime;
        this.endTime=endTime;
        this.mileage=mileag;
        this.points=points;
    }
    public List<LatLng> getTrackPoints() {
        return trackPoints;
    }

    public long getEndTime() {
        return endTime;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public BDLocation getLocation() {
        return location;
    }

    public String getMac() {
        return mac;
    }

    public double getMileage() {
        return mileage;
    }

    public RealmList<String> getPoints() {
        return points;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public void setTrackPoints(List<LatLng> bandLngList) {
        this.trackPoints = bandLngList;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setLocation(BDLocation location) {
        this.location = location;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMileage(double mileag) {
        this.mileage = mileag;
    }

    public void setPoints(RealmList<String> points) {
        this.points = points;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }
}

/*
 * Serializable lock-screen schedule made of a start time, an end time, an on or off flag, and the
 * time the object was created.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *锁屏定时
 */
public class LockScreen implements Serializable {
    long lockStartTime;
    long lockEndTime;
    @SerializedName("open")
    boolean isOpen;
    long creatTime;

    public LockScreen(long lockStartTime, long lockEndTime, boolean isOpen) {
        this.lockStartTime = lockStartTime;
        this.lockEndTime = lockEndTime;
        this.isOpen = isOpen;
        // Stamps the creation moment in epoch milliseconds. setCreatTime can later replace it, for
        // example with a stored value.
        this.creatTime = System.currentTimeMillis();
    }

    public long getCreatTime() {
        return creatTime;
    }

    public long getLockEndTime() {
        return lockEndTime;
    }

    public long getLockStartTime() {
        return lockStartTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setLockEndTime(long lockEndTime) {
        this.lockEndTime = lockEndTime;
    }

    public void setLockStartTime(long lockStartTime) {
        this.lockStartTime = lockStartTime;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}

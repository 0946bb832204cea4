/*
 * Plain holder for one sleep segment (duration, state, start and end) with getters, setters and a
 * Builder; it is not a RealmObject and carries no mac, date or detail string.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

/**
 * 混合睡眠数据
 */
public class BandSleepMore {
    float sleepTimeNum;//睡眠时长
    int sleepState;//睡眠状态
    long sleepStartTime;//入睡时间
    long sleepEndTime;//醒来时间

    /**
     * Leaves all four fields at 0.
     */
    public BandSleepMore() {
    }

    /**
     * Copies the four Builder values through the setters; any value the Builder never received
     * arrives as 0.
     */
    private BandSleepMore(Builder builder) {
        setSleepTimeNum(builder.sleepTimeNum);
        setSleepState(builder.sleepState);
        setSleepStartTime(builder.sleepStartTime);
        setSleepEndTime(builder.sleepEndTime);
    }

    public float getSleepTimeNum() {
        return sleepTimeNum;
    }

    public void setSleepTimeNum(float sleepTimeNum) {
        this.sleepTimeNum = sleepTimeNum;
    }

    public int getSleepState() {
        return sleepState;
    }

    public void setSleepState(int sleepState) {
        this.sleepState = sleepState;
    }

    public long getSleepStartTime() {
        return sleepStartTime;
    }

    public void setSleepStartTime(long sleepStartTime) {
        this.sleepStartTime = sleepStartTime;
    }

    public long getSleepEndTime() {
        return sleepEndTime;
    }

    public void setSleepEndTime(long sleepEndTime) {
        this.sleepEndTime = sleepEndTime;
    }

    /**
     * Fluent builder: each method stores one value and returns the same Builder, and build()
     * creates a new instance from whatever values are set at that moment.
     */
    public static final class Builder {
        private float sleepTimeNum;
        private int sleepState;
        private long sleepStartTime;
        private long sleepEndTime;

        public Builder() {
        }

        public Builder sleepTimeNum(float val) {
            sleepTimeNum = val;
            return this;
        }

        public Builder sleepState(int val) {
            sleepState = val;
            return this;
        }

        public Builder sleepStartTime(long val) {
            sleepStartTime = val;
            return this;
        }

        public Builder sleepEndTime(long val) {
            sleepEndTime = val;
            return this;
        }

        public BandSleepMore build() {
            return new BandSleepMore(this);
        }
    }
}

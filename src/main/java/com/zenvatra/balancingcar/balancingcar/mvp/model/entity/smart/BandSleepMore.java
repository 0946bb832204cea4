/*
 * Carries sleepStartTime, sleepEndTime, sleepState and sleepTimeNum as a plain object with no
 * Realm base class and no key. It is built either through the Builder or through the no-argument
 * constructor and setters.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

public class BandSleepMore {
    long sleepEndTime;
    long sleepStartTime;
    int sleepState;
    float sleepTimeNum;

    public long getSleepEndTime() {
        return sleepEndTime;
    }

    public long getSleepStartTime() {
        return sleepStartTime;
    }

    public int getSleepState() {
        return sleepState;
    }

    public float getSleepTimeNum() {
        return sleepTimeNum;
    }

    public void setSleepEndTime(long sleepEndTime) {
        this.sleepEndTime = sleepEndTime;
    }

    public void setSleepStartTime(long sleepStartTime) {
        this.sleepStartTime = sleepStartTime;
    }

    public void setSleepState(int sleepState) {
        this.sleepState = sleepState;
    }

    public void setSleepTimeNum(float sleepTimeNum) {
        this.sleepTimeNum = sleepTimeNum;
    }

    /**
     * Fields left unset keep their Java defaults, so calling build() on an empty Builder gives 0
     * for all four values.
     */
    public static final class Builder {
        private long sleepEndTime;
        private long sleepStartTime;
        private int sleepState;
        private float sleepTimeNum;

        public Builder sleepEndTime(long val) {
            sleepEndTime = val;
            return this;
        }

        public Builder sleepStartTime(long val) {
            sleepStartTime = val;
            return this;
        }

        public Builder sleepState(int val) {
            sleepState = val;
            return this;
        }

        public Builder sleepTimeNum(float val) {
            sleepTimeNum = val;
            return this;
        }

        public BandSleepMore build() {
            return new BandSleepMore(this);
        }
    }

    /**
     * Copies each Builder value through the setters, and the order has no effect because the
     * setters only assign.
     */
    private BandSleepMore(Builder builder) {
        setSleepTimeNum(builder.sleepTimeNum);
        setSleepState(builder.sleepState);
        setSleepStartTime(builder.sleepStartTime);
        setSleepEndTime(builder.sleepEndTime);
    }

    /**
     * Leaves all four values at 0 for callers that fill them in with setters.
     */
    public BandSleepMore() {
    }
}

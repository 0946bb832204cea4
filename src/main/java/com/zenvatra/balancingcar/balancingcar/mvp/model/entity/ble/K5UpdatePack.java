/*
 * Carries one block of bytes to be sent, along with its position and send bookkeeping: a success
 * flag, the send time and how many times it has been sent. It is a plain object and is not stored
 * in Realm. It can be made with the three-argument constructor, which leaves sendTime and
 * sendCount at 0, or with the Builder, whose private constructor copies all five values through
 * the setters.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

public class K5UpdatePack {
    byte[] data;
    /**
     * Kept as an int rather than a boolean; nothing in this class fixes which values count as
     * sent.
     */
    int isSendSuccess;//是否已发送成功
    int position;

    //记录发送时间
    long sendTime;
    int sendCount;//记录数据被发送的次数

    public K5UpdatePack() {
    }

    public K5UpdatePack(byte[] data, int isSendSuccess, int position) {
        // The array is stored as passed, not copied, so later changes by the caller show up here.
        this.data = data;
        this.isSendSuccess = isSendSuccess;
        this.position = position;
    }

    private K5UpdatePack(Builder builder) {
        setData(builder.data);
        setIsSendSuccess(builder.isSendSuccess);
        setPosition(builder.position);
        setSendTime(builder.sendTime);
        setSendCount(builder.sendCount);
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getIsSendSuccess() {
        return isSendSuccess;
    }

    public void setIsSendSuccess(int isSendSuccess) {
        this.isSendSuccess = isSendSuccess;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    /**
     * Fluent builder; any value not set stays 0, or null for data, in the built pack.
     */
    public static final class Builder {
        private byte[] data;
        private int isSendSuccess;//是否已发送成功
        private int position;

        //记录发送时间
        private long sendTime;
        private int sendCount;//记录数据被发送的次数

        public Builder() {
        }

        public Builder data(byte[] val) {
            data = val;
            return this;
        }

        public Builder isSendSuccess(int val) {
            isSendSuccess = val;
            return this;
        }

        public Builder position(int val) {
            position = val;
            return this;
        }

        public Builder sendTime(long val) {
            sendTime = val;
            return this;
        }

        public Builder sendCount(int val) {
            sendCount = val;
            return this;
        }

        public K5UpdatePack build() {
            return new K5UpdatePack(this);
        }
    }
}

/*
 * Describes one chunk of update data by its byte payload, its position, a send-status integer, a
 * send counter and a send timestamp. Instances come from the three-argument constructor or from
 * the Builder.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import lombok.Getter;
import lombok.Setter;

public class K5UpdatePack {

    @Getter
    @Setter
    byte[] data;
    @Getter
    @Setter
    int isSendSuccess;
    @Getter
    @Setter
    int position;
    @Getter
    @Setter
    int sendCount;
    @Getter
    @Setter
    long sendTime;

    public K5UpdatePack() {
    }

    /**
     * Leaves sendCount and sendTime at 0, so a pack made this way has no recorded send yet.
     */
    public K5UpdatePack(byte[] data, int isSendSuccess, int position) {
        this.data = data;
        this.isSendSuccess = isSendSuccess;
        this.position = position;
    }




    /**
     * Copies all five builder values, including the send count and time that the public
     * constructor omits.
     */
    private K5UpdatePack(Builder builder) {
        setData(builder.data);
        setIsSendSuccess(builder.isSendSuccess);
        setPosition(builder.position);
        setSendTime(builder.sendTime);
        setSendCount(builder.sendCount);
    }


    /**
     * Fluent builder: each setter returns the same builder, and any value not given stays at its
     * default of null or 0.
     */
    public static final class Builder {
        private byte[] data;
        private int isSendSuccess;
        private int position;
        private long sendTime;
        private int sendCount;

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

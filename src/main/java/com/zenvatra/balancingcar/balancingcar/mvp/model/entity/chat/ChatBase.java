/*
 * Immutable frame object filled through its nested Builder: newChatBase() hands out a Builder, the
 * chained setters record values, and build() copies them into a new ChatBase.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat;

/**
 * 聊天连接上收到的一帧：命令、结果码、消息和按命令解析出的数据（文字、ChatUser、ChatP2PBean或其列表）
 */
public class ChatBase {
    private int command;
    private long code;
    private String msg;
    private Object data;

    /**
     * Private, so instances come only from Builder.build(); values are copied, so later changes to
     * the same Builder don't touch a frame already built.
     */
    private ChatBase(Builder builder) {
        command = builder.command;
        code = builder.code;
        msg = builder.msg;
        data = builder.data;
    }

    public static Builder newChatBase() {
        return new Builder();
    }

    public int getCommand() {
        return command;
    }

    /**
     * Typed as Object, so the caller casts it according to getCommand().
     */
    public Object getData() {
        return data;
    }

    public static final class Builder {
        private int command;
        private long code;
        private String msg;
        private Object data;

        /**
         * Fields left unset stay 0 or null in the built frame.
         */
        private Builder() {
        }

        public Builder command(int val) {
            command = val;
            return this;
        }

        public Builder code(long val) {
            code = val;
            return this;
        }

        public Builder msg(String val) {
            msg = val;
            return this;
        }

        public Builder data(Object val) {
            data = val;
            return this;
        }

        public ChatBase build() {
            return new ChatBase(this);
        }
    }
}

/*
 * Outgoing point-to-point chat message holding sender and receiver ids, a cmd code, content, chat
 * and message type, group id, creation time and optional ChatExtras. Instances come either from
 * the public no-arg constructor plus setters, or from newChatP2PSendBean(). That method's Builder
 * collects the same nine fields and hands itself to the private constructor, which copies each
 * one. The class is Serializable, and ChatExtras, its one non-platform field type, is Serializable
 * too.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat;

import java.io.Serializable;

public class ChatP2PSendBean implements Serializable {
    /*
     * 发送人
     */
    private Long from;//Send user

    /**
     * cmd is a primitive int, so unlike the boxed fields it reads 0 rather than null when never
     * set.
     */
    private int cmd;

    /*
     * 接收人
     */
    private Long to;//receive user

    /*
     * 发送内容
     */
    private String content;//send content

    /*
     * 聊天类型
     * chat chat type
     */
    private Integer chatType;

    /*
     * 消息类型
     * message type
     */
    private Integer msgType;
    /*
     * group id
     */
    private String group_id;
    /*
     * creation time
     */
    private Long createTime;
    /*
     * extra data such as the audio length
     */
    private ChatExtras extras;

    public Integer getChatType() {
        return chatType;
    }

    public int getCmd() {
        return cmd;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public ChatExtras getExtras() {
        return extras;
    }

    public Long getFrom() {
        return from;
    }

    public String getGroup_id() {
        return group_id;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public Long getTo() {
        return to;
    }

    public void setChatType(Integer chatType) {
        this.chatType = chatType;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setExtras(ChatExtras extras) {
        this.extras = extras;
    }

    public void setFrom(Long from) {
        this.from = from;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public void setTo(Long to) {
        this.to = to;
    }

    /**
     * extras is printed through its own toString, or as an empty string when null; other null
     * fields print as "null".
     */
    @Override
    public String toString() {
        return "ChatP2PSendBean{" +
                "from=" + from +
                ", cmd=" + cmd +
                ", to=" + to +
                ", content='" + content + '\'' +
                ", chatType=" + chatType +
                ", msgType=" + msgType +
                ", group_id='" + group_id + '\'' +
                ", createTime=" + createTime +
                ", extras='" + (extras == null ? "" : extras.toString()) + '\'' +
                '}';
    }

    /**
     * Leaves every boxed field null and cmd at 0, and keeps setter-based construction available
     * since the field-copying constructor is private.
     */
    public ChatP2PSendBean() {
    }

    /**
     * Starts a builder. For example, newChatP2PSendBean().from(1L).to(2L).content("hi").build()
     * gives a bean with those three fields set, cmd 0 and the rest null.
     */
    public static Builder newChatP2PSendBean() {
        return new Builder();
    }

    /**
     * Builder fields mirror the bean's, and each setter returns this so calls chain. build() may
     * be called more than once, giving a new bean from the current values each time.
     */
    public static final class Builder {
        private Long from;
        private int cmd;
        private Long to;
        private String content;
        private Integer chatType;
        private Integer msgType;
        private String group_id;
        private Long createTime;
        private ChatExtras extras;

        private Builder() {
        }

        public Builder from(Long val) {
            from = val;
            return this;
        }

        public Builder cmd(int val) {
            cmd = val;
            return this;
        }

        public Builder to(Long val) {
            to = val;
            return this;
        }

        public Builder content(String val) {
            content = val;
            return this;
        }

        public Builder chatType(Integer val) {
            chatType = val;
            return this;
        }

        public Builder msgType(Integer val) {
            msgType = val;
            return this;
        }

        public Builder group_id(String val) {
            group_id = val;
            return this;
        }

        public Builder createTime(Long val) {
            createTime = val;
            return this;
        }

        public Builder extras(ChatExtras val) {
            extras = val;
            return this;
        }

        public ChatP2PSendBean build() {
            return new ChatP2PSendBean(this);
        }
    }

    /**
     * Copies each builder field by plain assignment, so the same ChatExtras instance is shared by
     * the builder and every bean built from it.
     */
    private ChatP2PSendBean(Builder builder) {
        from = builder.from;
        cmd = builder.cmd;
        to = builder.to;
        content = builder.content;
        chatType = builder.chatType;
        msgType = builder.msgType;
        group_id = builder.group_id;
        createTime = builder.createTime;
        extras = builder.extras;
    }
}

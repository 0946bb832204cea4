/*
 * Realm-persisted chat message; callers read its fields through getters and change only the read
 * flag and the transient playing flag.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * 一条聊天消息（私聊chatType 2，群聊1），按发送时间保存
 */
public class ChatP2PBean extends RealmObject {
    /**
     * Primary key, so two messages with the same createTime map to one stored row.
     */
    @PrimaryKey
    private Long createTime;
    private String id;
    private ChatUser from;
    private ChatUser to;
    private String content;
    private Integer chatType;
    private Integer msgType;
    private String group_id;
    private ChatExtras extras;
    /**
     * Stored by Realm; on a managed object setRead must run inside a write transaction.
     */
    private boolean isRead;
    @Ignore
    private boolean isPlaying;

    public ChatP2PBean() {
    }

    public Long getCreateTime() {
        return createTime;
    }

    public ChatUser getFrom() {
        return from;
    }

    public ChatUser getTo() {
        return to;
    }

    public String getContent() {
        return content;
    }

    public Integer getChatType() {
        return chatType;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public String getGroup_id() {
        return group_id;
    }

    public ChatExtras getExtras() {
        return extras;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}

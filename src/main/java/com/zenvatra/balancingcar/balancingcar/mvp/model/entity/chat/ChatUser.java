/*
 * Chat participant stored with Realm and keyed by the string id marked as primary key. It holds
 * avatar, nick, sign, status and terminal text plus a non-persisted isEnter flag. Equality and
 * hash code depend only on id, so two users with the same id but different nicks are equal.
 * Objects come from the public no-arg constructor with setters, from Gson (as
 * ChatEntityDeserializer does), or from newChatUser(). That method's Builder sets the six stored
 * fields but not isEnter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Objects;

public class ChatUser extends RealmObject {

    /**
     * avatar : avatar
     * id : id
     * nick : nick
     * sign : sign
     * status : status
     * terminal : terminal
     */

    private String avatar;
    /**
     * As the primary key, id lets Realm hold at most one stored user per value; equals and
     * hashCode also compare only this field.
     */
    @PrimaryKey
    private String id;
    private String nick;
    private String sign;
    private String status;
    private String terminal;

    @Ignore
    boolean isEnter;




    public static Builder newChatUser() {
        return new Builder();
    }

    /**
     * Compares only id, so users that differ in every other field are still equal, and objects of
     * another class are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatUser user = (ChatUser) o;
        return id.equals(user.id);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public String getSign() {
        return sign;
    }

    public String getStatus() {
        return status;
    }

    public String getTerminal() {
        return terminal;
    }

    /**
     * Hashes id alone to match equals, so hash sets and maps treat users with the same id as one
     * key.
     */
    @Override
    public int hashCode() {

        return Objects.hash(id);
    }

    public boolean isEnter() {
        return isEnter;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEnter(boolean enter) {
        isEnter = enter;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    @Override
    public String toString() {
        return "ChatUser{" +
                "avatar='" + avatar + '\'' +
                ", id='" + id + '\'' +
                ", nick='" + nick + '\'' +
                ", sign='" + sign + '\'' +
                ", status='" + status + '\'' +
                ", terminal='" + terminal + '\'' +
                '}';
    }

    /**
     * The Builder covers the six stored fields; isEnter stays false on built users.
     */
    public static final class Builder {
        private String avatar;
        private String id;
        private String nick;
        private String sign;
        private String status;
        private String terminal;

        private Builder() {
        }

        public Builder avatar(String val) {
            avatar = val;
            return this;
        }

        public Builder id(String val) {
            id = val;
            return this;
        }

        public Builder nick(String val) {
            nick = val;
            return this;
        }

        public Builder sign(String val) {
            sign = val;
            return this;
        }

        public Builder status(String val) {
            status = val;
            return this;
        }

        public Builder terminal(String val) {
            terminal = val;
            return this;
        }

        public ChatUser build() {
            return new ChatUser(this);
        }
    }

    /**
     * Realm and Gson use this public no-arg constructor to create instances.
     */
    public ChatUser() {
    }

    /**
     * Copies the six builder fields onto a new unmanaged object; any field the builder never set
     * stays null.
     */
    private ChatUser(Builder builder) {
        avatar = builder.avatar;
        id = builder.id;
        nick = builder.nick;
        sign = builder.sign;
        status = builder.status;
        terminal = builder.terminal;
    }
}

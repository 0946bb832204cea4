/*
 * Holds a user's unread-notification counts: four per-category counters, plus a separate unread
 * value and its count. getUnreadNum adds them into one total. Only the two notification fields can
 * be set, through the constructor or their setters. The four category counters have no setters in
 * this class and start at 0.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import java.io.Serializable;

public class NotifityUnread implements Serializable{

    /**
     * notificationUnRead : 29
     * notificationUnReadNum : 63
     */



    /*
    "commentNum": 0,
	"attentionNum": 0,
	"leaveNum": 0,
	"systemNum": 0
     */
    int attentionNum;
    int commentNum;
    int leaveNum;
    int systemNum;

    String notificationUnRead;
    int notificationUnReadNum;



    /**
     * Fills only the two notification fields, so all four category counters stay 0 after this
     * constructor.
     */
    public NotifityUnread(String notificationUnRead, int notificationUnReadNum) {
        this.notificationUnRead = notificationUnRead;
        this.notificationUnReadNum = notificationUnReadNum;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getLeaveNum() {
        return leaveNum;
    }

    public String getNotificationUnRead() {
        return notificationUnRead;
    }

    public int getNotificationUnReadNum() {
        return notificationUnReadNum;
    }

    public int getSystemNum() {
        return systemNum;
    }

    /**
     * Adds all five counts with plain int addition, for example 63 + 2 comments + 1 attention + 0
     * leave + 4 system = 70.
     */
    public int getUnreadNum() {
        return notificationUnReadNum + commentNum + attentionNum + leaveNum + systemNum;
    }

    public void setNotificationUnRead(String notificationUnRead) {
        this.notificationUnRead = notificationUnRead;
    }

    public void setNotificationUnReadNum(int notificationUnReadNum) {
        this.notificationUnReadNum = notificationUnReadNum;
    }

    public NotifityUnread() {
    }
}

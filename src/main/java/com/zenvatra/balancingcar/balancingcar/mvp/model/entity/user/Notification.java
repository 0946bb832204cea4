/*
 * Plain notification record with sender, recipient, time, type, text and extra data. It is
 * Serializable, and Java serialization succeeds only if the UsersRe objects it holds are
 * serializable too.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;

import java.io.Serializable;

/**
 * 通知：回复、评论、关注、留言等；replyuser是发出通知的人，temp是附加的JSON
 */
public class Notification implements Serializable {
    private long no_id;
    private UsersRe user;
    private UsersRe replyuser;
    private long report_time;
    private int type;
    private String content;
    private String temp;

    public Notification(long no_id, UsersRe user, UsersRe replyuser, long report_time, int type, String content, String temp) {
        this.no_id = no_id;
        this.user = user;
        this.replyuser = replyuser;
        this.report_time = report_time;
        this.type = type;
        this.content = content;
        this.temp = temp;
    }

    public long getNo_id() {
        return no_id;
    }

    public UsersRe getUser() {
        return user;
    }

    public UsersRe getReplyuser() {
        return replyuser;
    }

    public long getReport_time() {
        return report_time;
    }

    public String getReport_timeStr() {
        // Recomputed from report_time on every call, so the text reflects the moment of the call,
        // not the moment of construction.
        return DateTimeUtils.formatElapsedSince(report_time);
    }

    public int getType() {
        return type;
    }

    /**
     * type is the only field that can change after construction.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public String getTemp() {
        return temp;
    }
}

/*
 * Mutable carrier of a talk id, a fragment tag and a like flag, each readable and replaceable
 * through its own accessor pair.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event;

public class EventTalkLike {

    Long talkId;

    String fragmentTag;

    boolean like;

    /**
     * Parameters come in the order id, tag, flag; talkId is a boxed Long and may be null.
     */
    public EventTalkLike(Long talkId, String fragmentTag, boolean like) {
        this.talkId = talkId;
        this.like = like;
        this.fragmentTag = fragmentTag;
    }

    public String getFragmentTag() {
        return fragmentTag;
    }

    public Long getTalkId() {
        return talkId;
    }

    public boolean isLike() {
        return like;
    }

    public void setFragmentTag(String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setTalkId(Long talkId) {
        this.talkId = talkId;
    }
}

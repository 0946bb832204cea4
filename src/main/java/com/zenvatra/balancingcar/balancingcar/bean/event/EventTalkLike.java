/*
 * Event pairing a talk id with a fragment tag string; the constructor sets both, and setters keep
 * them mutable afterwards.
 */
package com.zenvatra.balancingcar.balancingcar.bean.event;

public class EventTalkLike {

    Long talkId;
    String fragmentTag;

    public Long getTalkId() {
        return talkId;
    }

    public void setTalkId(Long talkId) {
        this.talkId = talkId;
    }

    public String getFragmentTag() {
        return fragmentTag;
    }

    public void setFragmentTag(String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

    public EventTalkLike(Long talkId, String fragmentTag) {
        this.talkId = talkId;
        this.fragmentTag = fragmentTag;
    }
}

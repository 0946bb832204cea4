/*
 * Immutable carrier of one int tag, read through getTag.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event;

public class EventPageC {

    int tag;

    public EventPageC(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}

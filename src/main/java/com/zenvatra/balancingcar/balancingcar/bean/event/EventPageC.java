/*
 * Page-refresh event carrying an integer tag fixed at construction.
 */
package com.zenvatra.balancingcar.balancingcar.bean.event;

//更新页面的事件
public class EventPageC {
    int tag;

    public EventPageC(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}

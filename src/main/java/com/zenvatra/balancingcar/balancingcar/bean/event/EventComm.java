/*
 * Carries an event as a category string plus an untyped parameter; both are set once in the
 * constructor and have no setters.
 */
package com.zenvatra.balancingcar.balancingcar.bean.event;

public class EventComm {
    String typeText;//类别
    Object paramObj;//参数

    public String getTypeText() {
        return typeText;
    }

    public Object getParamObj() {
        return paramObj;
    }

    public EventComm(String typeText, Object paramObj) {
        this.typeText = typeText;
        this.paramObj = paramObj;
    }
}

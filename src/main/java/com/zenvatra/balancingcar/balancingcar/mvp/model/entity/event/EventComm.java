/*
 * Generic message pairing a type string with up to two payload objects; the two-argument
 * constructor leaves paramObj2 null.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event;

public class EventComm {

    String typeText;

    Object paramObj1;

    Object paramObj2;

    public EventComm(String typeText, Object obj) {
        this.typeText = typeText;
        this.paramObj1 = obj;
    }

    /**
     * Returns the same field as getParamObj1, so either accessor reads the first payload.
     */
    public Object getParamObj() {
        return paramObj1;
    }

    public Object getParamObj1() {
        return paramObj1;
    }

    public Object getParamObj2() {
        return paramObj2;
    }

    public String getTypeText() {
        return typeText;
    }

    public EventComm(String typeText, Object obj1, Object obj2) {
        this.typeText = typeText;
        this.paramObj1 = obj1;
        this.paramObj2 = obj2;
    }
}

/*
 * Carries one boolean from publisher to subscriber; it is set once at construction and read
 * through isJiesuo.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event;

import java.io.Serializable;

public class EventBleLock implements Serializable{

    boolean isJiesuo;

    public EventBleLock(boolean isJiesuo) {
        this.isJiesuo = isJiesuo;
    }

    public boolean isJiesuo() {
        return isJiesuo;
    }
}

/*
 * Immutable carrier of one token string, which getTag returns unchanged.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event;

public class EventLogin {

    String redisToken;

    public EventLogin(String redisToken) {
        this.redisToken = redisToken;
    }

    public String getTag() {
        return redisToken;
    }
}

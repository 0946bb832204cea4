/*
 * Carries a token string as an event; getTag returns that token.
 */
package com.zenvatra.balancingcar.balancingcar.bean.event;

public class EventLogin {
    String redisToken;

    public EventLogin(String redisToken) {
        this.redisToken = redisToken;
    }

    public String getTag() {
        return redisToken;
    }
}

/*
 * Realm record of a login session: its token, password and the id of the logged-in user.
 * redisToken is the primary key, so saving a record with an existing token updates that row
 * instead of adding a second one.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 用户管理信息保存到数据库
 */
public class UserToken extends RealmObject {

    @PrimaryKey
    String redisToken;
    String password;


    long userId;  //  这个用来标记登陆人

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public UserToken() {
    }

    /**
     * userId keeps its default of 0 here, so callers must set it separately with setUserId.
     */
    public UserToken(String redisToken, String password) {
        this.redisToken = redisToken;
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public String getRedisToken() {
        return redisToken;
    }

    public long getUserId() {
        return userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRedisToken(String redisToken) {
        this.redisToken = redisToken;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

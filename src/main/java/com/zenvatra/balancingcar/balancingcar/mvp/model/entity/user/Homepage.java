/*
 * Realm model of a profile page: the user, their cars, and their like, follow and fan counts.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 个人主页：用户、他的车和关注、粉丝、获赞数
 */
public class Homepage extends RealmObject {
    /**
     * Primary key that HomePageManager uses to look up or replace a page. Set it with setHomeId
     * before storing, or a new page keeps key 0.
     */
    @PrimaryKey
    private long homeId;
    private UsersSelf user;
    private RealmList<Car> carRealmList;
    private int talkLikeNum;
    private int careNum;
    private int fansNum;

    public Homepage() {
    }

    public void setHomeId(long homeId) {
        this.homeId = homeId;
    }

    public UsersSelf getUser() {
        return user;
    }

    public RealmList<Car> getCarRealmList() {
        return carRealmList;
    }

    public int getTalkLikeNum() {
        return talkLikeNum;
    }

    public int getCareNum() {
        return careNum;
    }

    public int getFansNum() {
        return fansNum;
    }
}

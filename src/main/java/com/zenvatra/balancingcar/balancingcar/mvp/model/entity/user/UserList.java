/*
 * Realm-storable wrapper around a list of Users, filled from JSON by Gson.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class UserList extends RealmObject {

    /**
     * Gson reads this list from the key "item" and also accepts "userList" as an alternate key.
     */
    @SerializedName(alternate = "userList", value = "item")
    RealmList<Users> userList;

    public void setUserList(RealmList<Users> userList) {
        this.userList = userList;
    }

    public RealmList<Users> getUserList() {
        return userList;
    }
}

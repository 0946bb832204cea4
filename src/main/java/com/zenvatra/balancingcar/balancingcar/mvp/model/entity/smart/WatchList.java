/*
 * Serializable holder that pairs a master user with a list of other users and a watch record made
 * of three string fields. getUsersList creates the list on demand, so callers can add to it
 * without a null check.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersRe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WatchList  implements Serializable {

    private UsersRe userMarst;
    private List<UsersRe> usersList;
    private Watchs watchs;

    public UsersRe getUserMarst() {
        return userMarst;
    }

    public List<UsersRe> getUsersList() {
        // Creates the empty list and stores it, so later calls return the same instance. After
        // setUsersList(null), the next call makes a fresh empty list.
        if (usersList == null) {
            usersList = new ArrayList<>();
        }
        return usersList;
    }

    public Watchs getWatchs() {
        return watchs;
    }

    public void setUserMarst(UsersRe userMarst) {
        this.userMarst = userMarst;
    }

    public void setUsersList(List<UsersRe> usersList) {
        this.usersList = usersList;
    }

    public void setWatchs(Watchs watchs) {
        this.watchs = watchs;
    }

    /**
     * A non-static inner class, so each instance holds a reference to the WatchList that created
     * it. Serializing a Watchs therefore writes out that enclosing object too.
     */
    public class Watchs implements Serializable {

        private String binds;
        private String userMarst;
        private String wid;

        public String getBinds() {
            return binds;
        }

        public String getUserMarst() {
            return userMarst;
        }

        public String getWid() {
            return wid;
        }

        public void setBinds(String binds) {
            this.binds = binds;
        }

        public void setUserMarst(String userMarst) {
            this.userMarst = userMarst;
        }

        public void setWid(String wid) {
            this.wid = wid;
        }
    }
}

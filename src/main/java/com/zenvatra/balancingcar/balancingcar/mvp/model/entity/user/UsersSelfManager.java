package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;

import io.realm.a0;
import io.realm.h0;
import io.realm.m0;

import java.util.List;

public class UsersSelfManager {

    private static UsersSelfManager instance;

    public static UsersSelfManager getManager() {
        if (instance == null) {
            instance = new UsersSelfManager();
        }
        return instance;
    }

    /**
     * 保存
     *
     * @param item
     */
    public void addUser(final UsersSelf item) {
        a0.Z2().R2(new a0.d_2() {
            @Override
            public void execute(a0 realm) {
                realm.t2(item);
                AppStateManager.getSharedInstance().setUsersSelf(item);
            }
        });
    }

    public void deleteByName(int name) {

    }

    public void deleteItem(UsersSelf cocktail) {

    }

    public void deleteAll() {

        final a0 mRealm = a0.Z2();

        final m0 cocktails = mRealm.s3(UsersSelf.class).b0();

        mRealm.R2(new a0.d_2() {

            @Override
            public void execute(a0 realm) {

                // Delete all matches
                cocktails.g();

            }
        });
    }

    public UsersSelf getItem(long id) {
        UsersSelf usersSelf = null;
        try {

            final a0 mRealm = a0.Z2();
            if (mRealm == null) {
                return null;
            }

            UsersSelf cocktail = mRealm.s3(UsersSelf.class).I("uId", id).d0();

            usersSelf = (UsersSelf) mRealm.m2((h0) cocktail);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return usersSelf;
    }

    /**
     * 查询全部
     *
     * @return
     */
    public List<UsersSelf> queryListAll() {

        final a0 mRealm = a0.Z2();
        final m0 cocktails = mRealm.s3(UsersSelf.class).b0();

        return mRealm.o2(cocktails);
    }

}

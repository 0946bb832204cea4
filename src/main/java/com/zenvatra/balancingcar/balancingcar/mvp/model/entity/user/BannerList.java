/*
 * Wraps a Realm list of banners.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * 动态列表中的横幅组
 */
public class BannerList extends RealmObject {
    private RealmList<BannerItem> bannerList;

    public BannerList() {
    }

    public RealmList<BannerItem> getUserList() {
        // Never returns null. An unset list yields a new, empty, unmanaged list, so adding to it
        // leaves this object unchanged.
        return bannerList == null ? new RealmList<BannerItem>() : bannerList;
    }
}

/*
 * Declares the getter and setter that g3 implements for bannerList, a RealmList of BannerItem.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerListRealmProxyInterface {
    public RealmList<BannerItem> realmGet$bannerList();
    public void realmSet$bannerList(RealmList<BannerItem> value);
}

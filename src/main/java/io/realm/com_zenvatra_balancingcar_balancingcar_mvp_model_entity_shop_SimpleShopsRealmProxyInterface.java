/*
 * Declares the accessor pair that a proxy implements to read and replace the itms list of
 * SimpleShop links.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxyInterface {
    public RealmList<SimpleShop> realmGet$itms();
    public void realmSet$itms(RealmList<SimpleShop> value);
}

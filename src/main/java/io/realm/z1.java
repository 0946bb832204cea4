package io.realm;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;

/**
 * y1 implements this; in y1, passing null to realmSet$itms leaves the stored list empty.
 */
public interface z1 {
    public RealmList<SimpleShop> realmGet$itms();
    public void realmSet$itms(RealmList<SimpleShop> value);
}

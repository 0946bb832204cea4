/*
 * Five accessor pairs for a news entry. postedTime is a long; the rest, titile included, are
 * Strings that may be null.
 */
package io.realm;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxyInterface {
    public String realmGet$briefIntroduction();
    public void realmSet$briefIntroduction(String value);
    public String realmGet$imageCover();
    public void realmSet$imageCover(String value);
    public String realmGet$linking();
    public void realmSet$linking(String value);
    public long realmGet$postedTime();
    public void realmSet$postedTime(long value);
    public String realmGet$titile();
    public void realmSet$titile(String value);
}

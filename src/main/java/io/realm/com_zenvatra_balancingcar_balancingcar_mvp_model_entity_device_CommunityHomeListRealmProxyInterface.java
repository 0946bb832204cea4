/*
 * Three String accessor pairs, api, params and title; each may hold null.
 */
package io.realm;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxyInterface {
    public String realmGet$api();
    public void realmSet$api(String value);
    public String realmGet$params();
    public void realmSet$params(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}

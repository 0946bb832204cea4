/*
 * Declares getter and setter pairs, named realmGet$ and realmSet$, for a shop banner item's
 * fields: int id and categoryId, long created and updated, and String title, titleDesc, pic, pic2,
 * subTitle, url and content. Each getter's return type matches its setter's parameter type.
 */
package io.realm;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$categoryId();
    public void realmSet$categoryId(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$titleDesc();
    public void realmSet$titleDesc(String value);
    public String realmGet$pic();
    public void realmSet$pic(String value);
    public String realmGet$pic2();
    public void realmSet$pic2(String value);
    public String realmGet$subTitle();
    public void realmSet$subTitle(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public long realmGet$created();
    public void realmSet$created(long value);
    public long realmGet$updated();
    public void realmSet$updated(long value);
    public String realmGet$content();
    public void realmSet$content(String value);
}

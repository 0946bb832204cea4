/*
 * Declares the realmGet$/realmSet$ pair for each stored field of the user's own profile. These are
 * text fields such as nickname, password and photo, and numeric fields such as uId, phoneNo, level
 * and lastLogin.
 */
package io.realm;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersSelfRealmProxyInterface {
    public String realmGet$bgImage();
    public void realmSet$bgImage(String value);
    public String realmGet$descr();
    public void realmSet$descr(String value);
    /**
     * Numbers here are boxed Long and Integer, so each may be null, and unboxing a null result
     * into long or int throws NullPointerException.
     */
    public Long realmGet$lastLogin();
    public void realmSet$lastLogin(Long value);
    public Integer realmGet$level();
    public void realmSet$level(Integer value);
    public Integer realmGet$mark();
    public void realmSet$mark(Integer value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public Long realmGet$phoneNo();
    public void realmSet$phoneNo(Long value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public Long realmGet$registTime();
    public void realmSet$registTime(Long value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public Long realmGet$uId();
    public void realmSet$uId(Long value);
}

/*
 * Declares the same fields, types and accessor order as UsersRealmProxyInterface, but as a
 * separate interface. A homepage record links to this type, while comments and posts link to
 * Users.
 */
package io.realm;

import java.util.Date;

public interface UsersSelfRealmProxyInterface {
    /**
     * uId and phoneNo are boxed Longs and may be null.
     */
    public Long realmGet$uId();
    public void realmSet$uId(Long value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public Long realmGet$phoneNo();
    public void realmSet$phoneNo(Long value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$descr();
    public void realmSet$descr(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    /**
     * mark, status and level are boxed Integers, so each may be null.
     */
    public Integer realmGet$mark();
    public void realmSet$mark(Integer value);
    public Date realmGet$registTime();
    public void realmSet$registTime(Date value);
    public Date realmGet$lastLogin();
    public void realmSet$lastLogin(Date value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public Integer realmGet$level();
    public void realmSet$level(Integer value);
    public String realmGet$bgImage();
    public void realmSet$bgImage(String value);
}

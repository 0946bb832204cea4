/*
 * Declares accessor pairs for a user record: a boxed id and phone number, profile Strings, two
 * Date values and boxed Integer mark, status and level. Comment and post records link to this
 * type.
 */
package io.realm;

import java.util.Date;

public interface UsersRealmProxyInterface {
    /**
     * uId and phoneNo are boxed Longs, so either may be null.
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
    public Integer realmGet$mark();
    public void realmSet$mark(Integer value);
    /**
     * registTime and lastLogin are stored as java.util.Date values.
     */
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

/*
 * Stores one account's profile as a Realm object keyed by uId; UsersSelfManager writes these
 * objects with copyToRealmOrUpdate and reads them back as detached copies. An instance comes
 * either from creatBeanByJson, which maps a JSON object onto the full constructor, or from the
 * no-argument constructor plus setters. Every public getter and setter goes through the
 * realmGet$/realmSet$ pair. On this class that pair reads and writes the plain fields, and on a
 * Realm-managed proxy subclass it is overridden to reach the stored row. Some setters trim strings
 * and getLevel maps a stored 0 to 1, so a value read back can differ from the value put in.
 */
package com.zenvatra.balancingcar.balancingcar.bean.user;

import io.realm.UsersSelfRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 登录账户信息表
 */
public class UsersSelf extends RealmObject implements UsersSelfRealmProxyInterface {

    /**
     * Primary key: copyToRealmOrUpdate replaces the stored row whose uId matches, so Realm keeps
     * at most one row per uId.
     */
    @PrimaryKey
    private Long uId;
    private Long phoneNo;

    /**
     * Builds a UsersSelf from JSON. A missing or null level becomes 0. Returns null when jo is
     * null, or when any other key it reads is missing or has the wrong type, because the
     * JSONException is only printed.
     */
    public static UsersSelf creatBeanByJson(JSONObject jo){
        UsersSelf self=null;
        if (jo!=null){
            // Arguments are evaluated in order, so the first missing key throws before the
            // constructor runs and no partly filled object is created.
            try {
                // lastLogin falls back to registTime when the lastLogin key is missing or null.
                // Values go straight to the constructor, so strings are not trimmed here.
                self=new UsersSelf(jo.getLong("uId"),
                        jo.getLong("phoneNo"),
                        jo.getString("password"),
                        jo.getString("nickname"),
                        jo.getString("photo"),
                        jo.getString("descr"),
                        jo.getString("bgImage"),
                        new Date(jo.getLong("registTime")),
                        jo.getInt("mark"),
                        jo.getInt("status"),
                        jo.isNull("level")?0:jo.getInt("level"),
                        new Date(jo.isNull("lastLogin")?jo.getLong("registTime"):jo.getLong("lastLogin")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return self;
    }

    //选填属性
    private String descr;
    private String bgImage;

    /**
     * Assigns every field through realmSet$ without trimming, unlike setPassword, setNickname and
     * setPhoto; nulls are stored as given.
     */
    public UsersSelf(Long uId, Long phoneNo, String password, String nickname, String photo, String descr,
                     String bgImage, Date registTime, Integer mark, Integer status,
                     Integer level, Date lastLogin) {
        // Only a Realm-generated proxy subclass is a RealmObjectProxy; for an object built with
        // new here the check fails and the fields are set directly.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uId(uId);
        this.realmSet$phoneNo(phoneNo);
        this.realmSet$password(password);
        this.realmSet$nickname(nickname);
        this.realmSet$photo(photo);
        this.realmSet$descr(descr);
        this.realmSet$bgImage(bgImage);
        this.realmSet$registTime(registTime);
        this.realmSet$mark(mark);
        this.realmSet$status(status);
        this.realmSet$level(level);
        this.realmSet$lastLogin(lastLogin);
    }

    /**
     * Realm needs a public no-argument constructor to create instances itself; all fields stay
     * null until set.
     */
    public UsersSelf() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBgImage() {
        return realmGet$bgImage();
    }

    public void setBgImage(String bgImage) {
        this.realmSet$bgImage(bgImage);
    }

    public String getDescr() {
        return realmGet$descr();
    }

    public void setDescr(String descr) {
        this.realmSet$descr(descr);
    }

    private String password;
    private String nickname;
    private String photo;
    private Date registTime;
    private Integer mark;
    private Integer status;
    private Integer level;
    private Date lastLogin;

    public Long getuId() {
        return realmGet$uId();
    }

    /**
     * Returns this so calls can be chained, as setNickname also allows; the other setters return
     * void.
     */
    public UsersSelf setuId(Long uId) {
        this.realmSet$uId( uId);
        return this;
    }


    public Long getPhoneNo() {
        return realmGet$phoneNo();
    }

    /**
     * Same value as getPhoneNo: there is no separate home page field, so changing phoneNo changes
     * this id too.
     */
    public Long getHomePageId() {
        return realmGet$phoneNo();
    }

    public void setPhoneNo(Long phoneNo) {
        this.realmSet$phoneNo( phoneNo);
    }

    public String getPassword() {
        return realmGet$password();
    }

    public void setPassword(String password) {
        // Trims surrounding whitespace, e.g. " abc " is stored as "abc"; the null check lets null
        // through without calling trim on it, and setNickname and setPhoto do the same.
        this.realmSet$password( password==null?null:password.trim());
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public UsersSelf setNickname(String nickname) {
        this.realmSet$nickname(nickname==null?null:nickname.trim());
        return this;
    }

    public String getPhoto() {
        return realmGet$photo();
    }

    public void setPhoto(String photo) {
        this.realmSet$photo( photo==null?null:photo.trim());
    }

    public Date getRegistTime() {
        return realmGet$registTime();
    }

    public void setRegistTime(Date registTime) {
        this.realmSet$registTime( registTime);
    }

    public Integer getMark() {
        return realmGet$mark();
    }

    public void setMark(Integer mark) {
        this.realmSet$mark( mark);
    }

    public Integer getStatus() {
        return realmGet$status();
    }

    public void setStatus(Integer status) {
        this.realmSet$status( status);
    }

    public Integer getLevel() {
        // A stored 0 reads as 1, so a JSON null level, which creatBeanByJson stores as 0, is
        // reported as level 1. Any other value is returned unchanged, e.g. 3 gives 3 and null
        // gives null.
        return Integer.valueOf(0).equals(realmGet$level())?1:realmGet$level();
    }

    public void setLevel(Integer level) {
        this.realmSet$level( level);
    }

    public Date getLastLogin() {
        return realmGet$lastLogin();
    }

    public void setLastLogin(Date lastLogin) {
        this.realmSet$lastLogin( lastLogin);
    }

    /**
     * Plain field access; a managed proxy overrides this and every other realmGet$/realmSet$
     * method to read and write the stored row instead.
     */
    @Override
    public String realmGet$bgImage() {
        return bgImage;
    }

    @Override
    public String realmGet$descr() {
        return descr;
    }

    @Override
    public Date realmGet$lastLogin() {
        return lastLogin;
    }

    @Override
    public Integer realmGet$level() {
        return level;
    }

    @Override
    public Integer realmGet$mark() {
        return mark;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public Long realmGet$phoneNo() {
        return phoneNo;
    }

    @Override
    public String realmGet$photo() {
        return photo;
    }

    @Override
    public Date realmGet$registTime() {
        return registTime;
    }

    @Override
    public Integer realmGet$status() {
        return status;
    }

    @Override
    public Long realmGet$uId() {
        return uId;
    }

    /**
     * On a managed object the overriding setter needs an open Realm write transaction; the plain
     * object here has no such rule.
     */
    @Override
    public void realmSet$bgImage(String value) {
        this.bgImage=value;
    }

    @Override
    public void realmSet$descr(String value) {
        this.descr=value;
    }

    @Override
    public void realmSet$lastLogin(Date value) {
        this.lastLogin=value;

    }

    @Override
    public void realmSet$level(Integer value) {
        this.level=value;

    }

    @Override
    public void realmSet$mark(Integer value) {
        this.mark=value;
    }

    @Override
    public void realmSet$nickname(String value) {
        this.nickname=value;

    }

    @Override
    public void realmSet$password(String value) {
        this.password=value;

    }

    @Override
    public void realmSet$phoneNo(Long value) {
        this.phoneNo=value;

    }

    @Override
    public void realmSet$photo(String value) {
        this.photo=value;

    }

    @Override
    public void realmSet$registTime(Date value) {
        this.registTime=value;

    }

    @Override
    public void realmSet$status(Integer value) {
        this.status=value;

    }

    @Override
    public void realmSet$uId(Long value) {
        this.uId=value;

    }
}

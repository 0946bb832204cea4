/*
 * A Realm-stored profile of a user, keyed by uId, built from a JSON object or through the
 * constructors and setters. Every public getter and setter goes through the realmGet$/realmSet$
 * accessors. On a managed Realm proxy these are overridden to read and write the stored row, and
 * on an unmanaged instance they touch the fields declared here. The JSON factory fills a missing
 * or non-integer mark, status or level with a default, and getLevel turns a stored null or 0 into
 * 1.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersSelfRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户表
 */
public class UsersSelf extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersSelfRealmProxyInterface {
    /**
     * Primary key, so copyToRealmOrUpdate replaces an existing row with the same uId instead of
     * adding a second one.
     */
    @PrimaryKey
    private Long uId;

    private Long phoneNo;

    private String password;

    private String nickname;

    private String photo;

    private String descr;

    private String bgImage;

    private Long registTime;

    private Integer mark;

    private Integer status;

    private Integer level;

    private Long lastLogin;

    public UsersSelf(Long uId, Long phoneNo, String password, String nickname, String photo, String descr, String bgImage, Long registTime, Integer mark, Integer status, Integer level, Long lastLogin) {
        // When the instance is a Realm proxy, its object context is injected first, so the
        // realmSet$ calls below act within that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uId(uId);
        realmSet$phoneNo(phoneNo);
        realmSet$password(password);
        realmSet$nickname(nickname);
        realmSet$photo(photo);
        realmSet$descr(descr);
        realmSet$bgImage(bgImage);
        realmSet$registTime(registTime);
        realmSet$mark(mark);
        realmSet$status(status);
        realmSet$level(level);
        realmSet$lastLogin(lastLogin);
    }

    /**
     * Returns null for a null object, or when uId, phoneNo, password, nickname, photo, descr,
     * bgImage, registTime or lastLogin is missing or cannot be converted; unlike UsersRe,
     * lastLogin has no fallback here.
     */
    public static UsersSelf creatBeanByJson(JSONObject object) {
        if (object != null) {
            try {
                long uId = object.getLong("uId");
                long phoneNo = object.getLong("phoneNo");
                String password = object.getString("password");
                String nickname = object.getString("nickname");
                String photo = object.getString("photo");
                String descr = object.getString("descr");
                String bgImage = object.getString("bgImage");
                long registTime = object.getLong("registTime");
                // opt never throws, and only an Integer value is read, so an absent key or another
                // type, such as the string "3", gives mark 0; status on the next line follows the
                // same rule.
                int mark = object.opt("mark") instanceof Integer ? object.getInt("mark") : 0;
                int status = object.opt("status") instanceof Integer ? object.getInt("status") : 0;
                // Level defaults to 1 rather than 0, which matches what getLevel reports when no
                // level is stored.
                int lv = object.opt("level") instanceof Integer ? object.getInt("level") : 1;
                long lastLogin = object.getLong("lastLogin");
                return new UsersSelf(uId, phoneNo, password, nickname, photo, descr, bgImage, registTime, mark, status, lv, lastLogin);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String getBgImage() {
        return realmGet$bgImage();
    }

    public void setBgImage(String bgImage) {
        realmSet$bgImage(bgImage);
    }

    public String getDescr() {
        return realmGet$descr();
    }

    public void setDescr(String descr) {
        realmSet$descr(descr);
    }

    /**
     * Returns the phone number, not the uId.
     */
    public Long getHomePageId(){
        return realmGet$phoneNo();
    }

    public Long getLastLogin() {
        return realmGet$lastLogin();
    }

    public void setLastLogin(Long lastLogin) {
        realmSet$lastLogin(lastLogin);
    }

    public Integer getLevel() {
        Integer level = realmGet$level();
        // A stored null or 0 both read as 1, e.g. a row saved with level 0 reports 1, while a
        // stored 3 reports 3.
        return level == null || level == 0 ? 1 : level;
    }

    public void setLevel(Integer level) {
        realmSet$level(level);
    }

    public Integer getMark() {
        return realmGet$mark();
    }

    public void setMark(Integer mark) {
        realmSet$mark(mark);
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    /**
     * Trims before storing, keeps null as null, and returns this for chaining.
     */
    public UsersSelf setNickname(String nickname) {
        realmSet$nickname(nickname == null ? null : nickname.trim());
        return this;
    }

    public String getPassword() {
        return realmGet$password();
    }

    public void setPassword(String password) {
        realmSet$password(password == null ? null : password.trim());
    }

    public Long getPhoneNo() {
        return realmGet$phoneNo();
    }

    public void setPhoneNo(Long phoneNo) {
        realmSet$phoneNo(phoneNo);
    }

    public String getPhoto() {
        return realmGet$photo();
    }

    /**
     * Trims like setNickname and is chainable as well, unlike setPassword.
     */
    public UsersSelf setPhoto(String photo) {
        realmSet$photo(photo == null ? null : photo.trim());
        return this;
    }

    public Long getRegistTime() {
        return realmGet$registTime();
    }

    public void setRegistTime(Long registTime) {
        realmSet$registTime(registTime);
    }

    public Integer getStatus() {
        return realmGet$status();
    }

    public void setStatus(Integer status) {
        realmSet$status(status);
    }

    public Long getuId() {
        return realmGet$uId();
    }

    public UsersSelf setuId(Long uId) {
        realmSet$uId(uId);
        return this;
    }

    /**
     * The no-argument constructor Realm uses to create instances; it only injects the proxy
     * context and leaves every field null.
     */
    public UsersSelf() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The realmGet$/realmSet$ pairs below are the unmanaged implementations: plain field reads and
     * writes with no trimming or defaults. The public accessors add those on top.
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
    public Long realmGet$lastLogin() {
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
    public Long realmGet$registTime() {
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

    @Override
    public void realmSet$bgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    @Override
    public void realmSet$descr(String descr) {
        this.descr = descr;
    }

    @Override
    public void realmSet$lastLogin(Long lastLogin) {
        this.lastLogin = lastLogin;
    }

    @Override
    public void realmSet$level(Integer level) {
        this.level = level;
    }

    @Override
    public void realmSet$mark(Integer mark) {
        this.mark = mark;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$phoneNo(Long phoneNo) {
        this.phoneNo = phoneNo;
    }

    @Override
    public void realmSet$photo(String photo) {
        this.photo = photo;
    }

    @Override
    public void realmSet$registTime(Long registTime) {
        this.registTime = registTime;
    }

    @Override
    public void realmSet$status(Integer status) {
        this.status = status;
    }

    @Override
    public void realmSet$uId(Long uId) {
        this.uId = uId;
    }
}

/*
 * A plain serializable user record used outside the database. It can be built from a JSON object,
 * copied from a Users or a UserIcon, or filled through setters. Unlike UsersSelf, it also carries
 * an isAttention flag, which only the copy constructors and setAttention change. The JSON factory
 * and the constructors store strings exactly as given, while the nickname, password and photo
 * setters trim them first.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import io.realm.annotations.Ignore;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户表
 */
public class UsersRe implements Serializable {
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

    /**
     * False unless copied from a Users, set through setAttention, or built from a UserIcon, which
     * always sets it true.
     */
    private boolean isAttention;

    @Ignore
    private String param1;
    @Ignore
    private String param2;
    @Ignore
    private String param3;

    /**
     * Assigns every value as given, without the trimming the setters apply; isAttention keeps its
     * default of false.
     */
    public UsersRe(Long uId, Long phoneNo, String password, String nickname, String photo, String descr, String bgImage, Long registTime, Integer mark, Integer status, Integer level, Long lastLogin) {
        this.uId = uId;
        this.phoneNo = phoneNo;
        this.password = password;
        this.nickname = nickname;
        this.photo = photo;
        this.descr = descr;
        this.bgImage = bgImage;
        this.registTime = registTime;
        this.mark = mark;
        this.status = status;
        this.level = level;
        this.lastLogin = lastLogin;
    }

    /**
     * Returns null for a null object, or when uId, phoneNo, password, nickname, photo, descr,
     * bgImage, registTime, mark or status is missing or cannot be converted, because the
     * JSONException is caught and printed instead of rethrown.
     */
    public static UsersRe creatBeanByJson(JSONObject object) {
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
                int mark = object.getInt("mark");
                int status = object.getInt("status");
                // isNull is true both for an absent key and for a JSON null, so either case gives
                // level 0.
                int lv = object.isNull("level") ? 0 : object.getInt("level");
                // A missing or null lastLogin falls back to the registration time, e.g. registTime
                // 1000 with lastLogin null yields lastLogin 1000.
                long lastLogin = object.isNull("lastLogin") ? registTime : object.getLong("lastLogin");
                return new UsersRe(uId, phoneNo, password, nickname, photo, descr, bgImage, registTime, mark, status, lv, lastLogin);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public Long getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(Long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getMark() {
        return mark;
    }

    public void setMark(Integer mark) {
        this.mark = mark;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Trims surrounding whitespace, keeps null as null, and returns this so it can be chained, as
     * setuId can.
     */
    public UsersRe setNickname(String nickname) {
        this.nickname = nickname == null ? null : nickname.trim();
        return this;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getParam3() {
        return param3;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Trimmed like the nickname, but returns nothing, so it cannot be chained.
     */
    public void setPassword(String password) {
        this.password = password == null ? null : password.trim();
    }

    public Long getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(Long phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo == null ? null : photo.trim();
    }

    public Long getRegistTime() {
        return registTime;
    }

    public void setRegistTime(Long registTime) {
        this.registTime = registTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    /**
     * Returns null when the record came from the no-argument constructor or a null Users.
     */
    public Long getuId() {
        return uId;
    }

    public UsersRe setuId(Long uId) {
        this.uId = uId;
        return this;
    }

    public UsersRe() {
    }

    /**
     * A null user leaves every field null and isAttention false instead of throwing.
     */
    public UsersRe(Users user) {
        if (user == null)
            return;
        this.uId = user.getuId();
        this.phoneNo = user.getPhoneNo();
        this.password = user.getPassword();
        this.nickname = user.getNickname();
        this.photo = user.getPhoto();
        this.descr = user.getDescr();
        this.bgImage = user.getBgImage();
        this.registTime = user.getRegistTime();
        this.mark = user.getMark();
        this.status = user.getStatus();
        this.level = user.getLevel();
        this.lastLogin = user.getLastLogin();
        this.isAttention = user.isAttention();
    }

    /**
     * Copies only the id, nickname and photo, so the remaining fields stay null; user must be
     * non-null because it is dereferenced directly.
     */
    public UsersRe(UserIcon user) {
        this.uId = user.getuId();
        this.nickname = user.getNickName();
        this.photo = user.getPhoto();
        this.isAttention = true;
    }
}

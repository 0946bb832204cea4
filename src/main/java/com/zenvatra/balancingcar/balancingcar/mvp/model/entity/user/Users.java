/*
 * Realm-stored user profile. It is built from a server JSON object by creatBeanByJson, or copied
 * field by field from a UsersSelf. The three param fields are marked @Ignore, so Realm never
 * persists them. isAttention is persisted, but no constructor or factory sets it, so it starts
 * false. The setters for nickname, password and photo trim whitespace, while the constructors
 * store values unchanged. setNickname, setuId and setAttention return this for chaining.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import org.json.JSONException;
import org.json.JSONObject;

public class Users extends RealmObject{





    private Long uId;   //用户id

    private Long phoneNo; //手机号或者账号

    private String password;    //密码

    private String nickname;   //昵称

    private String photo;    //头像

    private String descr;    //个人描述

    private String bgImage;   //个人背景

    private Long registTime;  //注册时间

    private Integer mark;    //个人标签

    private Integer level;    //个人标签 等级

    private Integer status;    //是否被禁用

    private Long lastLogin;  //最后一次登陆 时间

    /**
     * Stays false until setAttention is called, since none of the constructors or creatBeanByJson
     * assign it.
     */
    private boolean isAttention;    //是否关注该用户

    //-------------------个人页面----------------------
    @Ignore
    private String param1;    //个人页-----------》这个标签显示个人 昵称的索引

    /**
     * Not stored by Realm, and nothing in this class assigns it, so it is null unless set
     * elsewhere.
     */
    @Ignore
    private String param2;    //个人页-----------》这个标签显示个人 关注最多的索引 ; 这里后台默认是0

    @Ignore
    private String param3;  //这个标签显示关注的话题

    //-----------------------------------------------


    public static Users creatBeanByJson(JSONObject jsonObject) {
        // Stays null when jsonObject is null, or when any required key is missing or has the wrong
        // type. The JSONException is printed and swallowed.
        Users tempUsers = null;
        if (jsonObject != null) {
            try {
                // Arguments follow the constructor's order (mark, status, level, lastLogin). A
                // missing "level" defaults to 1. An explicit JSON null for "level" is returned by
                // opt as JSONObject.NULL rather than Java null, so getInt throws and the whole
                // result is null. A missing or null "lastLogin" falls back to registTime; for
                // example, registTime 1000 with no lastLogin gives lastLogin 1000.
                tempUsers = new Users(
                        jsonObject.getLong("uId"),
                        jsonObject.getLong("phoneNo"),
                        jsonObject.getString("password"),
                        jsonObject.getString("nickname"),
                        jsonObject.getString("photo"),
                        jsonObject.getString("descr"),
                        jsonObject.getString("bgImage"),
                        jsonObject.getLong("registTime"),
                        jsonObject.getInt("mark"),
                        jsonObject.getInt("status"),
                        jsonObject.opt("level")==null?1:jsonObject.getInt("level"),
                        jsonObject.isNull("lastLogin")?jsonObject.getLong("registTime"):jsonObject.getLong("lastLogin"));


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return tempUsers;
    }

    /**
     * Copies every profile field from usersSelf except isAttention and the params. Values are
     * assigned directly, so they are not trimmed the way the setters trim them.
     */
    public Users(UsersSelf usersSelf) {

        this.uId = usersSelf.getuId();

        this.phoneNo = usersSelf.getPhoneNo();

        this.password = usersSelf.getPassword();

        this.nickname = usersSelf.getNickname();

        this.photo = usersSelf.getPhoto();

        this.descr = usersSelf.getDescr();

        this.bgImage = usersSelf.getBgImage();

        this.registTime = usersSelf.getRegistTime();

        this.mark = usersSelf.getMark();

        this.status = usersSelf.getStatus();
        this.level = usersSelf.getLevel();

        this.lastLogin = usersSelf.getLastLogin();

    }

    /**
     * Factory form of the UsersSelf copy constructor, with identical results.
     */
    public static Users creatUserBySelf(UsersSelf usersSelf) {
        return new Users(usersSelf);
    }


    /**
     * Assigns every argument directly, without the trimming that setNickname, setPassword and
     * setPhoto apply. isAttention and the params are left untouched.
     */
    public Users(Long uId, Long phoneNo, String password, String nickname, String photo, String descr, String bgImage, Long registTime, Integer mark, Integer status, Integer level, Long lastLogin) {
        this.uId = uId;
        this.phoneNo = phoneNo;
        this.password = password;
        this.nickname = nickname;
        this.photo = photo;
        this.descr = descr;
        this.bgImage = bgImage;
        this.registTime = registTime;
        this.mark = mark;
        this.level = level;
        this.status = status;
        this.lastLogin=lastLogin;
    }



    public String getBgImage() {
        return bgImage;
    }

    public String getDescr() {
        return descr;
    }

    /**
     * Returns phoneNo, the same value as getPhoneNo, not uId.
     */
    public Long getHomePageId() {
        return phoneNo;
    }

    public Long getLastLogin() {
        return lastLogin;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getMark() {
        return mark;
    }

    public String getNickname() {
        return nickname;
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

    public Long getPhoneNo() {
        return phoneNo;
    }

    public String getPhoto() {
        return photo;
    }

    public Long getRegistTime() {
        return registTime;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getuId() {
        return uId;
    }

    public boolean isAttention() {
        return isAttention;
    }

    /**
     * Returns this so calls can be chained after construction.
     */
    public Users setAttention(boolean attention) {
        isAttention = attention;

        return this;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setLastLogin(Long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMark(Integer mark) {
        this.mark = mark;
    }

    public Users setNickname(String nickname) {
        // Strips surrounding whitespace, for example " Tom " becomes "Tom". Null stays null.
        this.nickname = nickname == null ? null : nickname.trim();
        return this;
    }


    public void setPassword(String password) {
        // Trimmed the same way as nickname, so leading or trailing spaces in a password are
        // dropped.
        this.password = password == null ? null : password.trim();
    }

    public void setPhoneNo(Long phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPhoto(String photo) {
        // Trims the photo value the same way, and null stays null.
        this.photo = photo == null ? null : photo.trim();
    }

    public void setRegistTime(Long registTime) {
        this.registTime = registTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns this for chaining, like setNickname.
     */
    public Users setuId(Long uId) {
        this.uId = uId;
        return this;
    }

    /**
     * Public no-argument constructor required by Realm. It leaves every field null, false or
     * empty.
     */
    public Users() {
    }
}

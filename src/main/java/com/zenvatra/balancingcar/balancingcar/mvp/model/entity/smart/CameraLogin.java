/*
 * Plain holder for a camera account's user name and password, plus a flag read through
 * isRegister(). No values are checked or derived.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

public class CameraLogin {
    private String passWord;
    private boolean register;
    private String userName;
    public String getPassWord() {
        return passWord;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isRegister() {
        return register;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

/*
 * Holds splash-screen data: two text values and an integer time, read and written through getters
 * and setters.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

public class SplashImage  {

    /**
     * incident : dddd
     * print : asadd
     * time :
     */
    String incident;
    String print;
    int time;

    public String getIncident() {
        return this.incident;
    }

    public String getPrint() {
        return this.print;
    }

    public int getTime() {
        return this.time;
    }

    public void setIncident(String incident) {
        this.incident = incident;
    }

    public void setPrint(String print) {
        this.print = print;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws a
     * NullPointerException.
     */
    public void setTime(Integer time) {
        this.time = time;
    }
}

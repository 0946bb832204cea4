/*
 * Serializable bean of fields with matching getters and setters and no logic: long identifiers and
 * times, three float values, an int and several strings. ShopDetail carries a list of these.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import java.io.Serializable;

public class ShopEv implements Serializable {

    /**
     * The fields have package-private access, so other classes in this package can read and write
     * them directly, bypassing the accessors. Each starts at zero or null until set.
     */
    long commodity;
    long creation;
    /**
     * customer, logistics and merchandise are floats, unlike the other numeric fields, so
     * fractional values such as 4.5 are kept.
     */
    float customer;
    long id;
    float logistics;
    String matter;
    float merchandise;
    long orderId;
    /**
     * picture and photo are independent string fields; nothing here derives one from the other.
     */
    String picture;
    String photo;
    String nickName;
    String additional;
    /**
     * Stored as a plain int, and the setter accepts any value without a range check.
     */
    int somebody;
    long userId;

    public String getAdditional() {
        return additional;
    }

    public long getCommodity() {
        return commodity;
    }

    public long getCreation() {
        return creation;
    }

    public float getCustomer() {
        return customer;
    }

    public long getId() {
        return id;
    }

    public float getLogistics() {
        return logistics;
    }

    public String getMatter() {
        return matter;
    }

    public float getMerchandise() {
        return merchandise;
    }

    public String getNickName() {
        return nickName;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPicture() {
        return picture;
    }

    public int getSomebody() {
        return somebody;
    }

    public long getUserId() {
        return userId;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public void setCommodity(long commodity) {
        this.commodity = commodity;
    }

    public void setCreation(long creation) {
        this.creation = creation;
    }

    public void setCustomer(float customer) {
        this.customer = customer;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLogistics(float logistics) {
        this.logistics = logistics;
    }

    public void setMatter(String matter) {
        this.matter = matter;
    }

    public void setMerchandise(float merchandise) {
        this.merchandise = merchandise;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setSomebody(int somebody) {
        this.somebody = somebody;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

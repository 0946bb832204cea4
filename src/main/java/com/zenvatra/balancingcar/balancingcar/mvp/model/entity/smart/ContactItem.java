/*
 * Immutable contact built only through its constructor; phone and name are readable, and the id is
 * stored with them.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

/**
 * 手表通讯录里的一个联系人
 */
public class ContactItem {
    private String phone;
    private String name;
    private int id;

    public ContactItem(String phone, String name, int id) {
        this.phone = phone;
        this.name = name;
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }
}

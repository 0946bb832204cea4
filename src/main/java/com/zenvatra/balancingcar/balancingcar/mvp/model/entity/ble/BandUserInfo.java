/*
 * Holds one band user's profile (ID, age, sex, height, weight, BMI and sync time) as a
 * Realm-persisted object. The public getters and setters never touch the fields directly; each
 * forwards to the matching realmGet$/realmSet$ method of the Realm proxy interface, and in this
 * class those simply read or write the plain fields. The nested Builder collects values, and the
 * private constructor copies all seven of them through the public setters, so both ways of
 * creating an object take the same path. No field is marked as a primary key, so Realm does not
 * tell records apart by userId.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import io.realm.RealmObject;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_ble_BandUserInfoRealmProxyInterface;

/**
 * Implementing the proxy interface lets Realm's managed proxy subclass override the
 * realmGet$/realmSet$ accessors and serve values from the database instead of these fields.
 */
public class BandUserInfo extends RealmObject
        implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_ble_BandUserInfoRealmProxyInterface {

    long userId;//设备用户ID
    int age;//年龄
    int sex;//性别
    int height;//身高
    float weight;//体重

    /**
     * BMI is stored as given; nothing here derives it from height and weight.
     */
    float mBMI;//bmi
    long synTime;//同步时间


    /**
     * Any Builder value that was never set is still 0, so the new record gets 0 in that field.
     */
    private BandUserInfo(Builder builder) {
        setUserId(builder.userId);
        setAge(builder.age);
        setSex(builder.sex);
        setHeight(builder.height);
        setWeight(builder.weight);
        setmBMI(builder.mBMI);
        setSynTime(builder.synTime);
    }


    /**
     * No-argument constructor, which Realm requires so it can create instances when loading
     * records.
     */
    public BandUserInfo() {
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public int getAge() {
        return realmGet$age();
    }

    public void setAge(int age) {
        realmSet$age(age);
    }

    public int getSex() {
        return realmGet$sex();
    }

    public void setSex(int sex) {
        realmSet$sex(sex);
    }

    public int getHeight() {
        return realmGet$height();
    }

    public void setHeight(int height) {
        realmSet$height(height);
    }

    public float getWeight() {
        return realmGet$weight();
    }

    public void setWeight(float weight) {
        realmSet$weight(weight);
    }

    public float getmBMI() {
        return realmGet$mBMI();
    }

    public void setmBMI(float mBMI) {
        realmSet$mBMI(mBMI);
    }

    public long getSynTime() {
        return realmGet$synTime();
    }

    public void setSynTime(long synTime) {
        realmSet$synTime(synTime);
    }

    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    @Override
    public float realmGet$mBMI() {
        return mBMI;
    }

    @Override
    public int realmGet$sex() {
        return sex;
    }

    @Override
    public long realmGet$synTime() {
        return synTime;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public float realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }

    @Override
    public void realmSet$height(int height) {
        this.height = height;
    }

    @Override
    public void realmSet$mBMI(float mBMI) {
        this.mBMI = mBMI;
    }

    @Override
    public void realmSet$sex(int sex) {
        this.sex = sex;
    }

    @Override
    public void realmSet$synTime(long synTime) {
        this.synTime = synTime;
    }

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$weight(float weight) {
        this.weight = weight;
    }

    /**
     * Fluent builder: each setter stores its value and returns this, so calls chain, e.g. new
     * Builder().userId(7).age(30).build(); fields left unset stay 0.
     */
    public static final class Builder {
        private long userId;
        private int age;
        private int sex;
        private int height;
        private float weight;
        private float mBMI;
        private long synTime;

        public Builder() {
        }

        public Builder userId(long val) {
            userId = val;
            return this;
        }

        public Builder age(int val) {
            age = val;
            return this;
        }

        public Builder sex(int val) {
            sex = val;
            return this;
        }

        public Builder height(int val) {
            height = val;
            return this;
        }

        public Builder weight(float val) {
            weight = val;
            return this;
        }

        public Builder mBMI(float val) {
            mBMI = val;
            return this;
        }

        public Builder synTime(long val) {
            synTime = val;
            return this;
        }

        public BandUserInfo build() {
            return new BandUserInfo(this);
        }
    }
}

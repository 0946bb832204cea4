/*
 * Holds a band user's profile of id, age, sex, height, weight, a BMI value and a sync time as a
 * Realm-persisted object, built either field by field or through the nested Builder. The BMI is
 * stored exactly as supplied and is never derived from height and weight here.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

public class BandUserInfo extends RealmObject {
    @Setter
    @Getter
    long userId;
    @Setter
    @Getter
    int age;
    @Setter
    @Getter
    int sex;
    @Setter
    @Getter
    int height;
    @Setter
    @Getter
    float weight;
    float mBMI;
    @Getter
    @Setter
    long synTime;

    /**
     * Copies every builder value through the setters, so unset builder fields arrive as 0.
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
     * Public no-argument constructor, which Realm needs in order to create managed instances.
     */
    public BandUserInfo() {
        super();
    }

    public float getmBMI() {
        return mBMI;
    }

    /**
     * Hand-written accessor pair for mBMI, which carries no Lombok annotations.
     */
    public void setmBMI(float mBMI) {
        this.mBMI = mBMI;
    }


    /**
     * Fluent builder: each method stores one value and returns the same builder, and build()
     * passes it to the private constructor.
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

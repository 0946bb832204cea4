/*
 * Serializable selectable entry with a name, an id and a checked flag, created through the
 * constructors or a fluent builder reached via newSelectItem().
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

public class SelectItem implements Serializable {
    @Getter
    @Setter
    private String name;
    @Getter
    @Setter
    private int id;
    @Getter
    @Setter
    private boolean isCheck;

    public SelectItem() {
    }

    public SelectItem(String name, int id,boolean isCheck) {
        this.name = name;
        this.id = id;
        this.isCheck = isCheck;
    }

    private SelectItem(Builder builder) {
        setName(builder.name);
        setId(builder.id);
        setCheck(builder.isCheck);
    }

    /**
     * Only way to get a Builder, since its constructor is private.
     */
    public static Builder newSelectItem() {
        return new Builder();
    }


    public static final class Builder {
        private String name;
        private int id;
        private boolean isCheck;

        private Builder() {
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder id(int val) {
            id = val;
            return this;
        }
        public Builder isCheck(boolean val) {
            isCheck = val;
            return this;
        }

        public SelectItem build() {
            return new SelectItem(this);
        }
    }
}

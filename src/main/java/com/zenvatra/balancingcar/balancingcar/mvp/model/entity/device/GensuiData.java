/*
 * Per-device settings and status stored in Realm, keyed by deviceNumber as primary key. Instances
 * come either from the public no-argument constructor or from the fluent Builder returned by
 * newGensuiData. Both constructors first set lingmingdu to 200. The public getters read through
 * the realmGet$ accessors and add display fallbacks: a placeholder control number, juli treated as
 * 200 when 0, and a text label for each mode value. The realmGet$/realmSet$ pairs implement the
 * generated proxy interface over the package-private fields.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import android.text.TextUtils;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxyInterface;

public class GensuiData   extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxyInterface{

    /**
     *   当前设备号
     * **/
    @PrimaryKey
    long deviceNumber;

    /**
     *   距离
     **/
    int juli;

    /**
     *   灵敏度
     **/
    int lingmingdu;

    /** 开关  **/
    boolean open;

    //0 空闲模式,1 跟随模式 2,配对模式 3 遥控模式  4智能模式
    int mode;
    /**
     *   校正次数
     **/
    int jiaozhengNumber;
    /**
     *   控制台代号
     **/
    String controlNumber;

    /**
     * Flag read through isSearching and set through setSearching or the Builder. It has no default
     * beyond false.
     */
    boolean searching;

    public String getControlNumber() {
        // A null or empty control number is shown as "--- ---", so callers never receive null from
        // this getter.
        if (TextUtils.isEmpty(realmGet$controlNumber())) {
            return "--- ---";
        }
        return realmGet$controlNumber();
    }

    public long getDeviceNumber() {
        return realmGet$deviceNumber();
    }

    public int getJiaozhengNumber() {
        return realmGet$jiaozhengNumber();
    }

    public int getJuli() {
        // A stored 0 means unset. For example, juli 0 reads as 200 and juli 150 reads as 150, so a
        // real value of 0 cannot be read back through this getter.
        return realmGet$juli() == 0 ? 200 : realmGet$juli();
    }

    public int getLingmingdu() {
        return realmGet$lingmingdu();
    }

    public int getMode() {
        return realmGet$mode();
    }


    public boolean isOpen() {
        return realmGet$open();
    }

    public boolean isSearching() {
        return realmGet$searching();
    }

    public void setControlNumber(String controlNumber) {
        realmSet$controlNumber(controlNumber);
    }

    public void setDeviceNumber(long deviceNumber) {
        realmSet$deviceNumber(deviceNumber);
    }

    public void setJiaozhengNumber(int jiaozhengNumber) {
        realmSet$jiaozhengNumber(jiaozhengNumber);
    }

    public void setJuli(int juli) {
        realmSet$juli(juli);
    }

    public void setLingmingdu(int lingmingdu) {
        realmSet$lingmingdu(lingmingdu);
    }

    public void setMode(int mode) {
        realmSet$mode(mode);
    }

    public void setOpen(boolean open) {
        realmSet$open(open);
    }

    public void setSearching(boolean searching) {
        realmSet$searching(searching);
    }

    public String getModeStr() {
        // Gives a fixed label for each mode from 0 to 4. Any other value, for example 7, falls
        // through to "---".
        switch (realmGet$mode()) {
            case 0:
                return "空闲模式";
            case 1:
                return "跟随操作中...";
            case 2:
                return "配对操作中...";
            case 3:
                return "遥控操作中...";
            case 4:
                return "智能模式中...";
        }
        return "---";
    }

    @Override
    public String toString() {
        // Prints the raw stored values, so juli can show 0 and controlNumber null where the
        // getters would show their fallbacks.
        return "GensuiData{" +
                "deviceNumber=" + realmGet$deviceNumber() +
                ", juli=" + realmGet$juli() +
                ", lingmingdu=" + realmGet$lingmingdu() +
                ", open=" + realmGet$open() +
                ", mode=" + realmGet$mode() +
                ", jiaozhengNumber=" + realmGet$jiaozhengNumber() +
                ", controlNumber='" + realmGet$controlNumber() + '\'' +
                ", searching=" + realmGet$searching() +
                '}';
    }

    /**
     * The initial 200 for lingmingdu is replaced at once by the builder's value, which is 0 unless
     * lingmingdu(...) was called.
     */
    private GensuiData(Builder builder) {
        realmSet$lingmingdu(200);
        realmSet$deviceNumber(builder.deviceNumber);
        realmSet$juli(builder.juli);
        realmSet$lingmingdu(builder.lingmingdu);
        realmSet$open(builder.open);
        realmSet$mode(builder.mode);
        realmSet$jiaozhengNumber(builder.jiaozhengNumber);
        realmSet$controlNumber(builder.controlNumber);
        realmSet$searching(builder.searching);
    }

    /**
     * Entry point for building an instance fluently, for example
     * newGensuiData().deviceNumber(n).mode(1).build().
     */
    public static Builder newGensuiData() {
        return new Builder();
    }

    /**
     * Realm needs this public no-argument constructor. Objects created this way start with
     * lingmingdu 200 and Java zero values everywhere else.
     */
    public GensuiData() {
        realmSet$lingmingdu(200);
    }

    /**
     * Each field keeps its Java default (0, false or null) until its setter is called. A builder
     * that never sets juli therefore yields an object whose getJuli returns 200.
     */
    public static final  class Builder {
        private long deviceNumber;
        private int juli;
        private int lingmingdu;
        private boolean open;
        private int mode;
        private int jiaozhengNumber;
        private String controlNumber;
        private boolean searching;

        private Builder() {
        }

        public Builder deviceNumber(long deviceNumber) {
            this.deviceNumber = deviceNumber;
            return this;
        }

        public Builder juli(int juli) {
            this.juli = juli;
            return this;
        }

        public Builder lingmingdu(int lingmingdu) {
            this.lingmingdu = lingmingdu;
            return this;
        }

        public Builder open(boolean open) {
            this.open = open;
            return this;
        }

        public Builder mode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder jiaozhengNumber(int jiaozhengNumber) {
            this.jiaozhengNumber = jiaozhengNumber;
            return this;
        }

        public Builder controlNumber(String controlNumber) {
            this.controlNumber = controlNumber;
            return this;
        }

        public Builder searching(boolean searching) {
            this.searching = searching;
            return this;
        }

        /**
         * Each call creates a new object that Realm does not yet manage, copying all eight builder
         * fields into it.
         */
        public GensuiData build() {
            return new GensuiData(this);
        }
    }

    /**
     * The proxy accessors below are the only code that touches the fields; every getter, setter
     * and constructor above goes through them.
     */
    @Override
    public String realmGet$controlNumber() {
        return controlNumber;
    }

    @Override
    public long realmGet$deviceNumber() {
        return deviceNumber;
    }

    @Override
    public int realmGet$jiaozhengNumber() {
        return jiaozhengNumber;
    }

    @Override
    public int realmGet$juli() {
        return juli;
    }

    @Override
    public int realmGet$lingmingdu() {
        return lingmingdu;
    }

    @Override
    public int realmGet$mode() {
        return mode;
    }

    @Override
    public boolean realmGet$open() {
        return open;
    }

    @Override
    public boolean realmGet$searching() {
        return searching;
    }

    @Override
    public void realmSet$controlNumber(String value) {
        controlNumber = value;
    }

    @Override
    public void realmSet$deviceNumber(long value) {
        deviceNumber = value;
    }

    @Override
    public void realmSet$jiaozhengNumber(int value) {
        jiaozhengNumber = value;
    }

    @Override
    public void realmSet$juli(int value) {
        juli = value;
    }

    @Override
    public void realmSet$lingmingdu(int value) {
        lingmingdu = value;
    }

    @Override
    public void realmSet$mode(int value) {
        mode = value;
    }

    @Override
    public void realmSet$open(boolean value) {
        open = value;
    }

    @Override
    public void realmSet$searching(boolean value) {
        searching = value;
    }

}

/*
 * Stores two boolean flags, one long deviceNumber, four int settings and one String controlNumber.
 * Each setter's parameter carries the field's own name.
 */
package io.realm;

/**
 * Paired realmGet$/realmSet$ accessors, one pair per field name; an implementing class must supply
 * all eight pairs.
 */
public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxyInterface {

    public boolean realmGet$open();
    public void realmSet$open(boolean open);
    public long realmGet$deviceNumber();
    public void realmSet$deviceNumber(long deviceNumber);
    public int realmGet$mode();
    public void realmSet$mode(int mode);
    public int realmGet$lingmingdu();
    public void realmSet$lingmingdu(int lingmingdu);
    public int realmGet$juli();
    public void realmSet$juli(int juli);
    public int realmGet$jiaozhengNumber();
    public void realmSet$jiaozhengNumber(int jiaozhengNumber);
    public boolean realmGet$searching();
    public void realmSet$searching(boolean searching);
    /**
     * controlNumber is the only reference-typed field, so it alone can be null, and as a String it
     * keeps any leading zeros.
     */
    public String realmGet$controlNumber();
    public void realmSet$controlNumber(String controlNumber);
}

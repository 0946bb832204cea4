/*
 * Thirteen accessor pairs for a stored run track, each realmGet$ matched by a realmSet$. The
 * counts, distances and times are primitives and cannot be null.
 */
package io.realm;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandRunTrackRealmProxyInterface {
    public long realmGet$avgTimeCount();
    public void realmSet$avgTimeCount(long value);
    /**
     * carModelName and carName are Strings and may be null, like loatude, mac and scImage.
     */
    public String realmGet$carModelName();
    public void realmSet$carModelName(String value);
    public String realmGet$carName();
    public void realmSet$carName(String value);
    public long realmGet$deviceNo();
    public void realmSet$deviceNo(long value);
    public int realmGet$deviceType();
    public void realmSet$deviceType(int value);
    public String realmGet$loatude();
    public void realmSet$loatude(String value);
    public String realmGet$mac();
    public void realmSet$mac(String value);
    public float realmGet$mileage();
    public void realmSet$mileage(float value);
    /**
     * points is a raw RealmList, so its element type is not fixed here and readers must cast each
     * element.
     */
    public RealmList realmGet$points();
    public void realmSet$points(RealmList value);
    public float realmGet$runDistanceCount();
    public void realmSet$runDistanceCount(float value);
    public String realmGet$scImage();
    public void realmSet$scImage(String value);
    public long realmGet$timeCount();
    public void realmSet$timeCount(long value);
    public long realmGet$uploadTime();
    public void realmSet$uploadTime(long value);
}

/*
 * Stores one run track as a Realm object and also serves as the Gson target for track JSON. Every
 * public getter and setter routes through a realmGet$ or realmSet$ method, which Realm's generated
 * proxy overrides for managed objects, so the same accessors work before and after storage.
 * Objects come from the Builder, from Gson through the two creatBeanByJson methods, or from the
 * no-argument constructor. The JSONArray variant also stamps each track with the given mac, fills
 * its points from loatude and hands it to RunDataManager.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zenvatra.balancingcar.balancingcar.app.utils.GsonUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandRunTrackRealmProxyInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BandRunTrack extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandRunTrackRealmProxyInterface {

    /**
     * The JSONArray parser sets this from the caller's long as decimal text, so 12345 becomes
     * "12345".
     */
    String mac;
    float runDistanceCount;
    long avgTimeCount;
    String carModelName;
    String carName;
    long deviceNo;
    int deviceType;
    String loatude;
    long timeCount;
    /**
     * Gson maps the JSON key carImage onto this field, so a JSON key named scImage is not read
     * into it.
     */
    @SerializedName("carImage")
    String scImage;
    long uploadTime;
    float mileage;
    /**
     * In the JSONArray parser this is overwritten from loatude after Gson runs, so any points
     * present in the JSON are replaced.
     */
    RealmList<String> points;

    /**
     * Like every getter here, this reads through realmGet$, so on a managed object it returns the
     * stored value rather than the Java field.
     */
    public long getAvgTimeCount() {
        return realmGet$avgTimeCount();
    }

    public String getCarModelName() {
        return realmGet$carModelName();
    }

    public String getCarName() {
        return realmGet$carName();
    }

    public long getDeviceNo() {
        return realmGet$deviceNo();
    }

    public int getDeviceType() {
        return realmGet$deviceType();
    }

    public String getLoatude() {
        return realmGet$loatude();
    }

    public String getMac() {
        return realmGet$mac();
    }

    public float getMileage() {
        return realmGet$mileage();
    }

    public RealmList<String> getPoints() {
        return realmGet$points();
    }

    public float getRunDistanceCount() {
        return realmGet$runDistanceCount();
    }

    /**
     * Returns "" for null or empty. Otherwise it returns the text before the first "<<", trimmed,
     * so " a.jpg<<b.jpg" gives "a.jpg". A whitespace-only value passes the empty check and trims
     * to "".
     */
    public String getScImage() {
        if (TextUtils.isEmpty(realmGet$scImage())) return "";

        if (realmGet$scImage().contains("<<")) {
            return realmGet$scImage().split("<<")[0].trim();
        }
        return realmGet$scImage().trim();
    }

    public long getTimeCount() {
        return realmGet$timeCount();
    }

    public long getUploadTime() {
        return realmGet$uploadTime();
    }

    /**
     * Setters write through realmSet$, and on a managed object Realm requires an open write
     * transaction for these calls.
     */
    public void setAvgTimeCount(long avgTimeCount) {
        realmSet$avgTimeCount(avgTimeCount);
    }

    public void setCarModelName(String carModelName) {
        realmSet$carModelName(carModelName);
    }

    public void setCarName(String carName) {
        realmSet$carName(carName);
    }

    public void setDeviceNo(long deviceNo) {
        realmSet$deviceNo(deviceNo);
    }

    public void setDeviceType(int deviceType) {
        realmSet$deviceType(deviceType);
    }

    public void setLoatude(String loatude) {
        realmSet$loatude(loatude);
    }

    public void setMac(String mac) {
        realmSet$mac(mac);
    }

    public void setMileage(float mileage) {
        realmSet$mileage(mileage);
    }

    public void setPoints(RealmList<String> points) {
        realmSet$points(points);
    }

    public void setRunDistanceCount(float runDistanceCount) {
        realmSet$runDistanceCount(runDistanceCount);
    }

    public void setScImage(String scImage) {
        realmSet$scImage(scImage);
    }

    public void setTimeCount(long timeCount) {
        realmSet$timeCount(timeCount);
    }

    public void setUploadTime(long uploadTime) {
        realmSet$uploadTime(uploadTime);
    }

    /**
     * The Builder has no carName or carModelName setters, so tracks it builds leave both null, and
     * any numeric field left unset stays 0.
     */
    public static final class Builder {
        private long avgTimeCount;
        private long deviceNo;
        private int deviceType;
        private String loatude;
        private String mac;
        private float runDistanceCount;
        private long timeCount;
        private String scImage;
        private float mileage;
        private long uploadTime;
        private RealmList<String> points;

        public Builder avgTimeCount(long val) {
            avgTimeCount = val;
            return this;
        }

        public Builder deviceNo(long val) {
            deviceNo = val;
            return this;
        }

        public Builder deviceType(int val) {
            deviceType = val;
            return this;
        }

        public Builder loatude(String val) {
            loatude = val;
            return this;
        }

        public Builder mac(String val) {
            mac = val;
            return this;
        }

        public Builder runDistanceCount(float val) {
            runDistanceCount = val;
            return this;
        }

        public Builder timeCount(long val) {
            timeCount = val;
            return this;
        }

        public Builder scImage(String val) {
            scImage = val;
            return this;
        }

        public Builder uploadTime(long val) {
            uploadTime = val;
            return this;
        }

        public Builder mileage(float val) {
            mileage = val;
            return this;
        }
        public Builder points(RealmList<String> val) {
            points = val;
            return this;
        }

        /**
         * Each call creates a new unmanaged object from the Builder's current values, so the
         * Builder can be reused.
         */
        public BandRunTrack build() {
            return new BandRunTrack(this);
        }
    }

    /**
     * Copies the builder values through the public setters, which on a fresh unmanaged object just
     * assign the Java fields.
     */
    private BandRunTrack(Builder builder) {
        setMac(builder.mac);
        setRunDistanceCount(builder.runDistanceCount);
        setTimeCount(builder.timeCount);
        setAvgTimeCount(builder.avgTimeCount);
        setScImage(builder.scImage);
        setUploadTime(builder.uploadTime);
        setMileage(builder.mileage);
        setDeviceNo(builder.deviceNo);
        setDeviceType(builder.deviceType);
        setLoatude(builder.loatude);
        setPoints(builder.points);
    }

    /**
     * Realm requires a public no-argument constructor, and Gson also uses it when creating
     * objects. It leaves every field at its default.
     */
    public BandRunTrack() {
    }

    /**
     * Hands a single JSON object to GsonUtils.fromJson. Unlike the array variant, it does not fill
     * mac or points.
     */
    public static BandRunTrack creatBeanByJson(String data) {
        return GsonUtils.fromJson(data, BandRunTrack.class);
    }

    /**
     * removeItem runs before any addItem, and it runs even when data is null, so the macName key
     * always reaches RunDataManager.removeItem. A null data yields an empty list with nothing
     * added.
     */
    public static List<BandRunTrack> creatBeanByJson(JSONArray data,long macName) {
        List<BandRunTrack> fromJsonArray=new ArrayList<>();
        if(data!=null) {
            // The JSONArray is turned back into text so that GsonUtils can parse it as a list of
            // BandRunTrack.
            fromJsonArray = GsonUtils.fromJsonArray(data.toString(), BandRunTrack.class);
        }
        RunDataManager.getManager().removeItem(String.valueOf(macName));
        for (BandRunTrack bandRunTrack:fromJsonArray){
            // mac and points are set before addItem, so the object handed to RunDataManager
            // already carries them. The returned list holds the objects as changed here.
            bandRunTrack.setMac(String.valueOf(macName));
            // Reads loatude through realmGet$ and converts it with ImageItem.creatStrByJsonStrTr
            // into the RealmList stored as points.
            bandRunTrack.setPoints(ImageItem.creatStrByJsonStrTr(bandRunTrack.realmGet$loatude()));
            RunDataManager.getManager().addItem(bandRunTrack);
        }
        return fromJsonArray;
    }

    /**
     * The realmGet$ and realmSet$ bodies below act on the plain fields. For a managed object, the
     * Realm proxy replaces them with database reads and writes.
     */
    @Override
    public long realmGet$avgTimeCount() {
        return avgTimeCount;
    }

    @Override
    public String realmGet$carModelName() {
        return carModelName;
    }

    @Override
    public String realmGet$carName() {
        return carName;
    }

    @Override
    public long realmGet$deviceNo() {
        return deviceNo;
    }

    @Override
    public int realmGet$deviceType() {
        return deviceType;
    }

    @Override
    public String realmGet$loatude() {
        return loatude;
    }

    @Override
    public String realmGet$mac() {
        return mac;
    }

    @Override
    public float realmGet$mileage() {
        return mileage;
    }

    @Override
    public RealmList realmGet$points() {
        return points;
    }

    @Override
    public float realmGet$runDistanceCount() {
        return runDistanceCount;
    }

    @Override
    public String realmGet$scImage() {
        return scImage;
    }

    @Override
    public long realmGet$timeCount() {
        return timeCount;
    }

    @Override
    public long realmGet$uploadTime() {
        return uploadTime;
    }

    @Override
    public void realmSet$avgTimeCount(long avgTimeCount) {
        this.avgTimeCount = avgTimeCount;
    }

    @Override
    public void realmSet$carModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    @Override
    public void realmSet$carName(String carName) {
        this.carName = carName;
    }

    @Override
    public void realmSet$deviceNo(long deviceNo) {
        this.deviceNo = deviceNo;
    }

    @Override
    public void realmSet$deviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public void realmSet$loatude(String loatude) {
        this.loatude = loatude;
    }

    @Override
    public void realmSet$mac(String mac) {
        this.mac = mac;
    }

    @Override
    public void realmSet$mileage(float mileage) {
        this.mileage = mileage;
    }

    /**
     * points keeps the list reference it is given, and both the Builder and setPoints pass lists
     * straight through to this field.
     */
    @Override
    public void realmSet$points(RealmList points) {
        this.points = points;
    }

    @Override
    public void realmSet$runDistanceCount(float runDistanceCount) {
        this.runDistanceCount = runDistanceCount;
    }

    @Override
    public void realmSet$scImage(String scImage) {
        this.scImage = scImage;
    }

    @Override
    public void realmSet$timeCount(long timeCount) {
        this.timeCount = timeCount;
    }

    @Override
    public void realmSet$uploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }
}

/*
 * Holds one riding-history record as a Realm object and turns server JSON into records. The public
 * getters and setters, the Builder and the JSON factories all go through the realmGet$/realmSet$
 * accessors, which on an unmanaged instance simply read and write the plain fields.
 * creatBeanByJson(JSONArray, long) does four things in order: it parses the array, asks
 * RunDataManager to remove the entries for the given mac, stamps each record with that mac and
 * fills points from its loatude string, then hands each record to RunDataManager. The
 * single-string overload only parses and touches nothing else.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import com.zenvatra.balancingcar.balancingcar.app.utils.JsonUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;

import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_ble_BandRunTrackRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 骑行数据历史记录
 */
public class BandRunTrack extends RealmObject
        implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_ble_BandRunTrackRealmProxyInterface {
    /**
     * Code outside the accessors should use the getters rather than these fields, because Realm
     * serves a managed object's values through the accessor methods.
     */
    String mac;
    float runDistanceCount;//总距离
    long timeCount;//总时间
    long avgTimeCount;//平均使用时间
    String scImage;//截图
    long uploadTime;//上传时间
    float mileage;//使用的里程
    long deviceNo;//设备编号
    int deviceType;//设备类型
    /**
     * Raw text that creatBeanByJson converts into points; the two are stored side by side, so
     * changing one through its setter does not update the other.
     */
    String loatude;//原始轨迹信息
    /**
     * Filled by creatBeanByJson from loatude through ImageItem.creatStrByJsonStrTr; the Builder
     * and setPoints can also set it directly.
     */
    RealmList<String> points;//轨迹点

    /**
     * Realm needs this public no-argument constructor to create instances; it leaves every field
     * at 0 or null.
     */
    public BandRunTrack() {
    }

    /**
     * Copies every Builder value through the public setters, so any value the Builder never
     * received arrives here as 0 or null.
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

    public String getMac() {
        return realmGet$mac();
    }

    public void setMac(String mac) {
        realmSet$mac(mac);
    }

    public float getRunDistanceCount() {
        return realmGet$runDistanceCount();
    }

    public void setRunDistanceCount(float runDistanceCount) {
        realmSet$runDistanceCount(runDistanceCount);
    }

    public long getTimeCount() {
        return realmGet$timeCount();
    }

    public void setTimeCount(long timeCount) {
        realmSet$timeCount(timeCount);
    }

    public long getAvgTimeCount() {
        return realmGet$avgTimeCount();
    }

    public void setAvgTimeCount(long avgTimeCount) {
        realmSet$avgTimeCount(avgTimeCount);
    }

    public String getScImage() {
        return realmGet$scImage();
    }

    public void setScImage(String scImage) {
        realmSet$scImage(scImage);
    }

    public long getUploadTime() {
        return realmGet$uploadTime();
    }

    public void setUploadTime(long uploadTime) {
        realmSet$uploadTime(uploadTime);
    }

    public float getMileage() {
        return realmGet$mileage();
    }

    public void setMileage(float mileage) {
        realmSet$mileage(mileage);
    }

    public long getDeviceNo() {
        return realmGet$deviceNo();
    }

    public void setDeviceNo(long deviceNo) {
        realmSet$deviceNo(deviceNo);
    }

    public int getDeviceType() {
        return realmGet$deviceType();
    }

    public void setDeviceType(int deviceType) {
        realmSet$deviceType(deviceType);
    }

    public String getLoatude() {
        return realmGet$loatude();
    }

    public void setLoatude(String loatude) {
        realmSet$loatude(loatude);
    }

    public RealmList<String> getPoints() {
        return realmGet$points();
    }

    public void setPoints(RealmList<String> points) {
        realmSet$points(points);
    }

    /**
     * When array is null the result is an empty list, but removeItem still runs, so
     * RunDataManager's entries for that mac are removed and nothing is added. The long mac is
     * written in decimal text, e.g. 123456789 becomes "123456789", and that text is used both as
     * the removal key and on every record.
     */
    public static List<BandRunTrack> creatBeanByJson(JSONArray array, long mac) {
        List<BandRunTrack> bandRunTrackList = new ArrayList<>();
        if (array != null) {
            bandRunTrackList = JsonUtils.fromJsonList(array.toString(), BandRunTrack.class);
        }
        // Runs once, before any addItem call, so the records added by this same call are not
        // touched by the removal.
        RunDataManager.getManager().removeItem(String.valueOf(mac));
        for (BandRunTrack bandRunTrack : bandRunTrackList) {
            bandRunTrack.setMac(String.valueOf(mac));
            // Reads loatude through realmGet$ and converts it into the point list; this has to
            // come after parsing, because loatude is only filled from the JSON.
            bandRunTrack.setPoints(ImageItem.creatStrByJsonStrTr(bandRunTrack.realmGet$loatude()));
            // A record is handed to RunDataManager only after its mac and points are set, so the
            // added item already carries both.
            RunDataManager.getManager().addItem(bandRunTrack);
        }
        return bandRunTrackList;
    }

    /**
     * Parses a single object with no mac stamping, no points conversion from loatude and no
     * RunDataManager call.
     */
    public static BandRunTrack creatBeanByJson(String json) {
        return JsonUtils.fromJson(json, BandRunTrack.class);
    }

    /**
     * Fluent builder covering every persisted field; each method stores one value and returns the
     * same Builder for chaining, and build() passes the Builder to the private constructor.
     */
    public static final class Builder {
        private String mac;
        private float runDistanceCount;
        private long timeCount;
        private long avgTimeCount;
        private String scImage;
        private long uploadTime;
        private float mileage;
        private long deviceNo;
        private int deviceType;
        private String loatude;
        private RealmList<String> points;

        public Builder() {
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

        public Builder avgTimeCount(long val) {
            avgTimeCount = val;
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

        public Builder points(RealmList<String> val) {
            points = val;
            return this;
        }

        /**
         * Returns a new unmanaged instance on each call; the Builder can be reused, and a later
         * build() sees any values changed since.
         */
        public BandRunTrack build() {
            return new BandRunTrack(this);
        }
    }


    /**
     * Accessors required by the Realm proxy interface; on an unmanaged instance each one reads or
     * writes its field, and Realm's managed proxy overrides them to use the database.
     */
    @Override
    public long realmGet$avgTimeCount() {
        return avgTimeCount;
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

    /**
     * The interface declares a raw RealmList here; getPoints returns the same object typed as
     * RealmList<String> without any check.
     */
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
    public void realmSet$avgTimeCount(long value) {
        avgTimeCount = value;
    }

    @Override
    public void realmSet$deviceNo(long value) {
        deviceNo = value;
    }

    @Override
    public void realmSet$deviceType(int value) {
        deviceType = value;
    }

    @Override
    public void realmSet$loatude(String value) {
        loatude = value;
    }

    @Override
    public void realmSet$mac(String value) {
        mac = value;
    }

    @Override
    public void realmSet$mileage(float value) {
        mileage = value;
    }

    @Override
    public void realmSet$points(RealmList value) {
        points = value;
    }

    @Override
    public void realmSet$runDistanceCount(float value) {
        runDistanceCount = value;
    }

    @Override
    public void realmSet$scImage(String value) {
        scImage = value;
    }

    @Override
    public void realmSet$timeCount(long value) {
        timeCount = value;
    }

    @Override
    public void realmSet$uploadTime(long value) {
        uploadTime = value;
    }
}

/*
 * Reads and writes band devices, heart rate, steps and sleep in the default Realm. Each method
 * opens its own Realm instance and closes it, and results are copied out with copyFromRealm so
 * callers get detached objects that remain usable after closing. Writes use copyToRealmOrUpdate,
 * so a stored object with the same primary key is replaced rather than duplicated. Device writes
 * run asynchronously with optional callbacks, while heart-rate, step and sleep writes run on the
 * calling thread. Per-day lookups match the yearMonthDay string from
 * DateTimeUtils.formatSlashDate.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手环数据管理工具类
 */

public class BandDataManager{

    private static BandDataManager instance;

    /**
     * Lazily created on the first call; later calls return the same object.
     */
    public static BandDataManager getBandDataManager() {
        if (instance == null) {
            instance = new BandDataManager();
        }
        return instance;
    }

    private static SortBandStepList sortBandStepList = new SortBandStepList();
    private static SortBandSleepList sortBandSleepList = new SortBandSleepList();
    private static SortBandRateList sortBandRateList = new SortBandRateList();

    /*==================================BandDevice Start===========================================*/

    /**
     * 查询所有
     *
     * @return 实体
     */
    public List<BandDevice> queryBandDeviceListAll() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // The results are copied before try-with-resources closes the Realm, because live
            // RealmResults cannot be read once their Realm is closed.
            return realm.copyFromRealm(realm.where(BandDevice.class).findAll());
        }
    }

    /**
     * 添加项
     *
     * @param item 实体
     */
    public void addItem(final BandDevice item) {
        addItem(item, null,null);
    }

    /**
     * 添加项
     *
     * @param item 实体
     */
    public void addItem(final BandDevice item,Realm.Transaction.OnSuccess success,Realm.Transaction.OnError onError) {
        // Stamps the current time on the device, overwriting any synTime the caller set.
        item.setSynTime(System.currentTimeMillis());
        final Realm defaultRealm = Realm.getDefaultInstance();
        // With no callbacks there is nothing to report, so the write is only queued and the method
        // returns without waiting for it.
        if (success == null && onError == null) {
            defaultRealm.executeTransactionAsync(realm -> realm.copyToRealmOrUpdate(item));
            defaultRealm.close();
            return;
        }
        // With callbacks, the Realm is closed in both the success and the error handler before the
        // caller's callback runs. Either callback may be null, so each one is checked.
        defaultRealm.executeTransactionAsync(realm -> {
            realm.copyToRealmOrUpdate(item);
        }, () -> {
            defaultRealm.close();
            if (success != null) success.onSuccess();
        }, error -> {
            defaultRealm.close();
            if (onError != null) onError.onError(error);
        });
    }

    /**
     * 删除项
     *
     * @param mac MAC地址
     */
    public void removeItem(String mac) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Every device with this MAC is deleted, and a MAC with no match deletes nothing. The
            // delete has to happen inside a transaction on the same Realm that produced the
            // results.
            RealmResults<BandDevice> list = realm.where(BandDevice.class).equalTo("mac", mac).findAll();
            realm.executeTransaction(realm1 -> {
                list.deleteAllFromRealm();
            });
        } finally {
            realm.close();
        }
    }

    /**
     * 根据MAC地址查询
     *
     * @param mac MAC地址
     * @return 实体
     */
    public BandDevice getItem(String mac) {
        BandDevice device = null;
        // Returns null when no device matches and also when any exception occurs; the exception is
        // only printed.
        try (Realm realm = Realm.getDefaultInstance()) {
            BandDevice item = realm.where(BandDevice.class).equalTo("mac", mac).findFirst();
            if (item != null) {
                device = realm.copyFromRealm(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return device;
    }

    /*==================================BandDevice End===========================================*/

    /**
     * 根据mac和时间段查询
     *
     * @param mac MAC地址
     */
    public List<BandSleep> getBandSleepList(String mac, long start, long end) {
        List<BandSleep> list;
        try (Realm realm = Realm.getDefaultInstance()) {
            // Filters on the synTime range rather than on yearMonthDay. The detached copy is
            // sorted with sortBandSleepList before it is returned.
            RealmResults<BandSleep> realmList = realm.where(BandSleep.class).equalTo("mac", mac).between("synTime", start, end).findAll();
            list = realm.copyFromRealm(realmList);
        }
        Collections.sort(list,sortBandSleepList);
        return list;
    }
    /*==================================BandHeartRate Start===========================================*/

    /**
     * 根据mac查询
     *
     * @param mac MAC地址
     */
    public BandHeartRateMore getBandHeartRateMore(String mac,Date startTime,Date endTime) {
        List<BandHeartRate> heartRates;
        try (Realm realm = Realm.getDefaultInstance()) {
            // startTime and endTime must be non-null, because getTime is called on both.
            RealmResults<BandHeartRate> realmList = realm.where(BandHeartRate.class).equalTo("mac", mac).between("synTime",startTime.getTime(),endTime.getTime()).findAll();
            heartRates = realm.copyFromRealm(realmList);
        }
        // Groups the readings by their day string. For example, readings for days A, A and B give
        // two lists of sizes 2 and 1, and each list becomes one BandHeartRateDay.
        Map<String,List<BandHeartRate>> map = new HashMap<>();
        for (BandHeartRate bandHeartRate:heartRates) {
            if (map.containsKey(bandHeartRate.getYearMonthDay())){
                map.get(bandHeartRate.getYearMonthDay()).add(bandHeartRate);
            }else{
                List<BandHeartRate> list = new ArrayList<>();
                list.add(bandHeartRate);

                map.put(bandHeartRate.getYearMonthDay(),list);
            }
        }

        List<BandHeartRateDay> days = new ArrayList<>();
        Collection<List<BandHeartRate>> dayLists = map.values();
        // HashMap iteration decides the order of days in the result; only the readings within each
        // day are sorted.
        for (List<BandHeartRate> item : dayLists) {
            Collections.sort(item, sortBandRateList);
            days.add(new BandHeartRateDay(item));
        }
        return new BandHeartRateMore(days);
    }

    public List<BandHeartRate> getBandHeartRateOneList(String mac,long createAt) {
        // The timestamp is reduced to a day string, and rows match only when their stored
        // yearMonthDay equals it exactly. The result is returned unsorted.
        String yearMonthDay = DateTimeUtils.formatSlashDate(createAt);
        List<BandHeartRate> bandHeartRateList;
        try (Realm realm = Realm.getDefaultInstance()) {
            bandHeartRateList = realm.copyFromRealm(realm.where(BandHeartRate.class).equalTo("mac", mac).equalTo("yearMonthDay",yearMonthDay).findAll());
        }

        return bandHeartRateList;
    }

    /**
     * 添加项
     *
     * @param item 实体
     */
    public void addBandHeartRateItem(final BandHeartRate item) {
        // A null item is ignored. The transaction blocks the calling thread until the write has
        // finished.
        if (item == null) return;
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            defaultRealm.executeTransaction(realm -> {
                realm.copyToRealmOrUpdate(item);
            });
        }
    }

    /*==================================BandHeartRate End===========================================*/

    /*==================================BandStep Start===========================================*/

    /**
     * 添加项
     *
     * @param item 实体
     */
    public void addBandStepItem(final BandStep item) {
        if (item == null) return;
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            defaultRealm.executeTransaction(realm -> {
                realm.copyToRealmOrUpdate(item);
            });
        }
    }

    /**
     * 根据mac和日期查询
     *
     * @param mac MAC地址
     */
    public BandStep getBandStepItem(String mac, long synTime) {
        BandStep bandStep = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            // Returns the first row for that MAC and day, or null when none matches or an
            // exception is thrown.
            BandStep item = realm.where(BandStep.class).equalTo("mac", mac).equalTo("yearMonthDay", DateTimeUtils.formatSlashDate(synTime)).findFirst();
            if (item != null) {
                bandStep = realm.copyFromRealm(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bandStep;
    }

    /*==================================BandStep End===========================================*/

    /*==================================BandSleep Start===========================================*/

    /**
     * 添加项
     *
     * @param item 实体
     */
    public void addBandSleepItem(final BandSleep item) {
        if (item == null){
            return;
        }
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            defaultRealm.executeTransaction(realm -> {
                realm.copyToRealmOrUpdate(item);
            });
        }
    }

    public List<BandSleep> getBandSleepItemList(String mac, long synTime) {
        List<BandSleep> bandSleeps = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            // No match gives an empty list, while an exception gives null, so callers must handle
            // both.
            RealmResults<BandSleep> realmResults = realm.where(BandSleep.class).equalTo("mac", mac).equalTo("yearMonthDay", DateTimeUtils.formatSlashDate(synTime)).findAll();
            if (realmResults != null) {
                bandSleeps = realm.copyFromRealm(realmResults);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bandSleeps;
    }

    public BandSleep getBandSleepItem(List<BandSleep> bandSleeps) {
        if (bandSleeps == null || bandSleeps.size() == 0) return null;
        BandSleep bandSleep = null;
        // Starting max at 0 means items with zero or negative sleep are never picked, so a list in
        // which every value is 0 returns null. Because the comparison is strictly greater, ties
        // keep the earlier item. For example, for values 2.5, 4.0 and 4.0 the first 4.0 item is
        // returned.
        float max = 0;
        for (BandSleep item : bandSleeps) {
            float temp = item.getSleepTimeNum();
            if (temp > max) {
                bandSleep = item;
                max = temp;
            }
        }
        return bandSleep;
    }

    /**
     * 根据mac和日期查询睡眠时长最长的一项
     *
     * @param mac MAC地址
     */
    public BandSleep getBandSleepItem(String mac, long synTime) {
        // Returns null when the lookup failed, found no rows, or found no item with positive sleep
        // time.
        BandSleep bandSleep = null;
        List<BandSleep> bandSleeps = getBandSleepItemList(mac, synTime);
        bandSleep = getBandSleepItem(bandSleeps);
        return bandSleep;
    }

    /*==================================BandSleep End===========================================*/

}

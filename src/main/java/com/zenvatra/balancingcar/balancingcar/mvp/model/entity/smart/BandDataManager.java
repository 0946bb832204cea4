/*
 * Reads and writes band records in the default Realm: devices keyed by mac, plus heart-rate, sleep
 * and step entries found by mac together with either a synTime range or a day string from
 * DateTimeUtils.formatSlashDate. Most methods that touch the database open their own instance, run
 * one query or transaction, and close it. Query results are turned into detached objects with
 * copyFromRealm before the close, so callers get plain objects that outlive the instance. Range
 * results for sleep and heart rate are sorted with shared static comparators, and heart rates are
 * also grouped into BandHeartRateDay objects inside a BandHeartRateMore.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BandDataManager {

    private static BandDataManager instance;

    public static BandDataManager getBandDataManager() {
        if (instance == null) {
            instance = new BandDataManager();
        }
        return instance;
    }


    private static SortBandStepList sortBandStepList = new SortBandStepList();
    private static SortBandSleepList sortBandSleepList = new SortBandSleepList();
    private static SortBandRateList sortBandRateList = new SortBandRateList();

    /**
     * Saves for the three add methods below. A null item is ignored. Otherwise the item is
     * handed to the realm inside a Realm.Transaction, and the realm is closed after it.
     */
    private void save(final RealmObject item) {
        if (item == null) {
            return;
        }
        Realm realmInstance = Realm.getDefaultInstance();
        try {
            // executeTransaction cancels the write and rethrows if execute throws; the finally
            // close runs either way.
            realmInstance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // copyToRealmOrUpdate matches on the class's primary key, so a BandHeartRate
                    // with a synTime already stored replaces that row instead of adding one, and a
                    // BandDevice does the same by mac.
                    realm.copyToRealmOrUpdate(item);
                }
            });
        } finally {
            realmInstance.close();
        }
    }

    public void addBandHeartRateItem(final BandHeartRate item) {
        save(item);
    }

    public void addBandSleepItem(final BandSleep item) {
        save(item);
    }

    public void addBandStepItem(final BandStep item) {
        save(item);
    }

    /**
     * Passes no success or error callback, so the write runs asynchronously and this caller is
     * told nothing of its outcome.
     */
    public void addItem(final BandDevice item) {
        addItem(item, null, null);
    }

    /**
     * starTime and endTime are dereferenced, so both must be non-null; Realm's between includes
     * both bounds, so readings whose synTime equals either end are kept.
     */
    public BandHeartRateMore getBandHeartRateMore(String mac, Date starTime, Date endTime) {
        Realm realm = Realm.getDefaultInstance();

        List<BandHeartRate> list = realm.copyFromRealm(realm.where(BandHeartRate.class).
                equalTo("mac", mac).between("synTime", starTime.getTime(), endTime.getTime()).findAll());
        realm.close();
        // Keys are each reading's yearMonthDay, which BandHeartRate derives from its dataTime,
        // while the range filter above uses synTime.
        Map<String, List<BandHeartRate>> map = new HashMap<>();

        // group the readings by day
        for (BandHeartRate item : list) {
            if (map.containsKey(item.getYearMonthDay())) {
                map.get(item.getYearMonthDay()).add(item);
            } else {
                List<BandHeartRate> tmpList = new ArrayList<>();
                tmpList.add(item);
                map.put(item.getYearMonthDay(), tmpList);
            }
        }

        List<BandHeartRateDay> days = new ArrayList<>();

        // Only the readings inside each day are sorted; the order of the days follows HashMap
        // iteration. An empty range gives a BandHeartRateMore built from an empty day list.
        for (List<BandHeartRate> dayList : map.values()) {
            Collections.sort(dayList, sortBandRateList);
            days.add(new BandHeartRateDay(dayList));
        }
        return new BandHeartRateMore(days);
    }

    public List<BandHeartRate> getBandHeartRateOneList(String mac, long synTime) {
        // Uses the same formatter BandHeartRate uses for yearMonthDay, so every stored reading for
        // this mac whose formatted day matches is returned, unsorted.
        String yearMonthDay = DateTimeUtils.formatSlashDate(synTime);
        Realm realm = Realm.getDefaultInstance();
        List<BandHeartRate> result = realm.copyFromRealm(realm.where(BandHeartRate.class)
                .equalTo("mac", mac)
                .equalTo("yearMonthDay", yearMonthDay).findAll());
        realm.close();
        return result;
    }

    // returns the entry with the longest sleep time
    public BandSleep getBandSleepItem(List<BandSleep> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        // count starts at 0 and the test is a strict >, so a tie keeps the earlier item and
        // entries of 0 or less are never picked. For example, values 3.5, 7.0, 7.0 return the
        // second item, and all zeros return null.
        BandSleep result = null;
        float count = 0;
        float newCount;
        for (BandSleep item :
                list) {
            newCount = item.getSleepTimeNum();
            if (newCount > count) {
                count = newCount;
                result = item;
            }
        }
        return result;
    }

    /**
     * A failing query is only printed and yields null; getBandSleepItem(String, long) passes that
     * null into the list overload, which returns null for it.
     */
    public List<BandSleep> getBandSleepItemList(String mac, final long time) {
        List<BandSleep> result = null;
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmResults<BandSleep> list = realm.where(BandSleep.class)
                    .equalTo("mac", mac)
                    .equalTo("yearMonthDay", DateTimeUtils.formatSlashDate(time))
                    .findAll();
            if (list != null) {
                result = realm.copyFromRealm(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return result;
    }

    public List<BandSleep> getBandSleepList(String mac, long starTime, long endTime) {
        Realm realm = Realm.getDefaultInstance();
        // Copied before close so the list can be sorted in place and used after the instance is
        // gone.
        List<BandSleep> list = realm.copyFromRealm(realm.where(BandSleep.class).equalTo("mac", mac).between("synTime", starTime, endTime).findAll());
        realm.close();
        Collections.sort(list, sortBandSleepList);
        return list;
    }

    public BandStep getBandStepItem(String mac, final long time) {
        BandStep result = null;
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            BandStep item = realm.where(BandStep.class)
                    .equalTo("mac", mac)
                    .equalTo("yearMonthDay", DateTimeUtils.formatSlashDate(time))
                    .findFirst();
            if (item != null) {
                result = realm.copyFromRealm(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return result;
    }

    public BandSleep getBandSleepItem(String mac, final long time) {
        return getBandSleepItem(getBandSleepItemList(mac, time));
    }

    public BandDevice getItem(String mac) {
        BandDevice result = null;
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            BandDevice item = realm.where(BandDevice.class)
                    .equalTo("mac", mac)
                    .findFirst();
            if (item != null) {
                result = realm.copyFromRealm(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return result;
    }


    public List<BandDevice> queryBandDeviceListAll() {
        Realm realm = Realm.getDefaultInstance();
        List<BandDevice> result = realm.copyFromRealm(realm.where(BandDevice.class).findAll());
        realm.close();
        return result;
    }

    /**
     * The query runs before the transaction and the delete inside it, since Realm allows deletes
     * only within a write transaction. An unknown mac gives empty results and removes nothing.
     */
    public void removeItem(final String mac) {
        Realm realmInstance = Realm.getDefaultInstance();
        final RealmResults<BandDevice> devices = realmInstance.where(BandDevice.class)
                .equalTo("mac", mac)
                .findAll();

        try {
            realmInstance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    devices.deleteAllFromRealm();
                }
            });
        } finally {
            realmInstance.close();
        }
    }

    public void addItem(final BandDevice item, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        // Stamps synTime on the caller's object before the async write, so the stored copy carries
        // the save time and any synTime the caller set is lost.
        item.setSynTime(System.currentTimeMillis());
        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(item);
            }
        }, onSuccess, onError);
    }
}

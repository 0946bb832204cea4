/*
 * Maps the BandStep model onto a Realm table with seven columns keyed by the yearMonthDay string,
 * and reads and writes a bound row through instances of this class. a_2 caches the column keys,
 * and t builds the table schema once when the class loads. The static methods import JSON, copy or
 * update objects, insert rows directly through native table pointers, and make detached copies. A
 * managed instance takes its realm, row and column info from the thread's BaseRealm.objectContext,
 * so every caller fills that context just before constructing an o2 and clears it right after.
 * Insert and copy methods record each source object in a caller-supplied cache map, so an object
 * met twice in one operation is written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandStep;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class o2 extends BandStep
    implements RealmObjectProxy, p2 {

    /**
     * Caches the column key of each BandStep property, looked up by name in the schema: e is
     * yearMonthDay (the primary key), f mac, g synTime, h stepNum, i stepMileageNum, j dayStep, k
     * dayDistance. Every static writer and every accessor addresses columns only through these
     * keys.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Primary-key column; every lookup by yearMonthDay in this class searches this key.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        /**
         * Resolves all seven keys from the BandStep object schema; the capacity passed to super
         * must equal the number of addColumnDetails calls below.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BandStep");
            this.e = addColumnDetails("yearMonthDay", "yearMonthDay", objectSchemaInfo);
            this.f = addColumnDetails("mac", "mac", objectSchemaInfo);
            this.g = addColumnDetails("synTime", "synTime", objectSchemaInfo);
            this.h = addColumnDetails("stepNum", "stepNum", objectSchemaInfo);
            this.i = addColumnDetails("stepMileageNum", "stepMileageNum", objectSchemaInfo);
            this.j = addColumnDetails("dayStep", "dayStep", objectSchemaInfo);
            this.k = addColumnDetails("dayDistance", "dayDistance", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info object with the requested mutability, then copies
         * its seven keys across.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }

        /**
         * Both arguments are cast to a_2, so passing column info of any other class fails with
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
        }
    }

    private static final String a = "";
    /**
     * Built once when the class loads; E hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo b = t();

    /**
     * Column keys of the bound table; set by realm$injectObjectContext and read by every accessor.
     */
    private a_2 c;
    /**
     * Realm, row and construction state of this proxy; null until realm$injectObjectContext runs.
     */
    private ProxyState<BandStep> d;

    /**
     * Callers fill BaseRealm.objectContext before new o2(), so d is already populated through
     * realm$injectObjectContext by the time this line marks construction finished; after that the
     * setters write to the row instead of taking the construction path.
     */
    @SuppressWarnings("unused")
    o2() {
        d.setConstructionFinished();
    }

    /**
     * Imports one JSONObject. With update set, it first looks for a row whose yearMonthDay equals
     * the JSON value (a JSON null or a missing key searches for the null key) and binds a proxy to
     * it; otherwise it creates a new row with that key. Only fields present in the JSON are then
     * assigned, so absent keys keep their stored values. For example,
     * {"yearMonthDay":"k1","stepNum":5} with an existing "k1" row changes stepNum to 5 and leaves
     * mac and the other fields as they were.
     */
    public static BandStep C(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        BandStep obj = null;
        if (update) {
            Table table = realm.getTable(BandStep.class);
            final long pkColumnIndex = ((a_2)realm.getSchema().getColumnInfo(BandStep.class)).e;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("yearMonthDay")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("yearMonthDay"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be cleared in finally so a failed construction does not
                    // leave this row bound for the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BandStep.class), false, Collections.<String>emptyList());
                    obj = new io.realm.o2();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a missing key here is an error because a
        // new row cannot be created without its primary key.
        if (obj == null) {
            if (json.has("yearMonthDay")) {
                if (json.isNull("yearMonthDay")) {
                    obj = (io.realm.o2) realm.createObjectInternal(BandStep.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.o2) realm.createObjectInternal(BandStep.class, json.getString("yearMonthDay"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'yearMonthDay'.");
            }
        }
        final p2 objProxy = (p2) obj;
        // Nullable string fields: an explicit JSON null clears the column, while a missing key
        // leaves it untouched.
        if (json.has("mac")) {
            if (json.isNull("mac")) {
                objProxy.realmSet$mac(null);
            } else {
                objProxy.realmSet$mac((String) json.getString("mac"));
            }
        }
        // Required integer fields reject an explicit JSON null instead of storing zero; a missing
        // key still leaves the column unchanged.
        if (json.has("synTime")) {
            if (json.isNull("synTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'synTime' to null.");
            } else {
                objProxy.realmSet$synTime((long) json.getLong("synTime"));
            }
        }
        if (json.has("stepNum")) {
            if (json.isNull("stepNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stepNum' to null.");
            } else {
                objProxy.realmSet$stepNum((int) json.getInt("stepNum"));
            }
        }
        if (json.has("stepMileageNum")) {
            if (json.isNull("stepMileageNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stepMileageNum' to null.");
            } else {
                objProxy.realmSet$stepMileageNum((int) json.getInt("stepMileageNum"));
            }
        }
        if (json.has("dayStep")) {
            if (json.isNull("dayStep")) {
                objProxy.realmSet$dayStep(null);
            } else {
                objProxy.realmSet$dayStep((String) json.getString("dayStep"));
            }
        }
        if (json.has("dayDistance")) {
            if (json.isNull("dayDistance")) {
                objProxy.realmSet$dayDistance(null);
            } else {
                objProxy.realmSet$dayDistance((String) json.getString("dayDistance"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged BandStep and only then copies it into the
     * realm, so a parse error or a rejected null leaves the realm unchanged. Names not listed
     * below are skipped, and keys may appear in any order.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static BandStep D(Realm realm, JsonReader reader)
        throws IOException {
        BandStep obj = new BandStep();
        final p2 objProxy = (p2) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("yearMonthDay")) {
                // peek is needed because nextString fails on a NULL token; skipValue consumes the
                // null before the field is cleared.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$yearMonthDay((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$yearMonthDay(null);
                }
                // Set for a null key too, since the schema lets yearMonthDay be null; only a
                // completely absent key is rejected.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mac")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mac((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mac(null);
                }
            } else if (name.equals("synTime")) {
                // The null token is consumed before throwing, because synTime has no null
                // representation.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'synTime' to null.");
                } else {
                    objProxy.realmSet$synTime((long) reader.nextLong());
                }
            } else if (name.equals("stepNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stepNum' to null.");
                } else {
                    objProxy.realmSet$stepNum((int) reader.nextInt());
                }
            } else if (name.equals("stepMileageNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stepMileageNum' to null.");
                } else {
                    objProxy.realmSet$stepMileageNum((int) reader.nextInt());
                }
            } else if (name.equals("dayStep")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dayStep((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dayStep(null);
                }
            } else if (name.equals("dayDistance")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dayDistance((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dayDistance(null);
                }
            } else {
                // Unknown names are consumed with skipValue so the reader stays aligned on the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject because the key may come after every other field.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'yearMonthDay'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the shared schema built by t; callers get the same instance each time.
     */
    public static OsObjectSchemaInfo E() {
        return b;
    }

    /**
     * Inserts one object without returning a proxy and returns the new row's object key. An
     * unfrozen managed object of the same realm file is not written again; its existing key is
     * returned. An existing row with the same yearMonthDay is a duplicate-key error.
     */
    public static long G(Realm realm, BandStep object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A frozen object, or one from another realm file, falls through and is inserted as a
            // new row.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BandStep.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(BandStep.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = ((p2) object).realmGet$yearMonthDay();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Raises the duplicate-key error, so none of the column writes below run for an
            // existing key.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the column writes so the caller's cache maps this object to its row key.
        cache.put(object, rowIndex);
        String realmGet$mac = ((p2) object).realmGet$mac();
        // A null string is skipped: the row was just created, so the column already holds its
        // default.
        if (realmGet$mac != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mac, false);
        }
        // Integer columns are always written; ints from stepNum and stepMileageNum widen to long
        // without loss.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((p2) object).realmGet$synTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((p2) object).realmGet$stepNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((p2) object).realmGet$stepMileageNum(), false);
        String realmGet$dayStep = ((p2) object).realmGet$dayStep();
        if (realmGet$dayStep != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$dayStep, false);
        }
        String realmGet$dayDistance = ((p2) object).realmGet$dayDistance();
        if (realmGet$dayDistance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$dayDistance, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of G. The table, native pointer and column keys are read once for the whole
     * iterator. Objects already present as cache keys are skipped, and managed objects of the same
     * unfrozen realm file are recorded with their existing key and not rewritten.
     */
    public static void H(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BandStep.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(BandStep.class);
        long pkColumnIndex = columnInfo.e;
        BandStep object = null;
        while (objects.hasNext()) {
            object = (BandStep) objects.next();
            // Skipping cached objects means an object repeated in the iterator, or inserted
            // earlier with the same cache, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((p2) object).realmGet$yearMonthDay();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A key that already exists in the table aborts the batch at this object; rows
                    // written for earlier objects are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$mac = ((p2) object).realmGet$mac();
                if (realmGet$mac != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mac, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((p2) object).realmGet$synTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((p2) object).realmGet$stepNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((p2) object).realmGet$stepMileageNum(), false);
                String realmGet$dayStep = ((p2) object).realmGet$dayStep();
                if (realmGet$dayStep != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$dayStep, false);
                }
                String realmGet$dayDistance = ((p2) object).realmGet$dayDistance();
                if (realmGet$dayDistance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$dayDistance, false);
                }
            }
        }
    }

    /**
     * Inserts or overwrites one object and returns its row key. Unlike G, an existing row with the
     * same yearMonthDay is reused, and every column is rewritten.
     */
    public static long I(Realm realm, BandStep object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BandStep.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(BandStep.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = ((p2) object).realmGet$yearMonthDay();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row; a match falls through and is overwritten in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$mac = ((p2) object).realmGet$mac();
        if (realmGet$mac != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mac, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((p2) object).realmGet$synTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((p2) object).realmGet$stepNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((p2) object).realmGet$stepMileageNum(), false);
        String realmGet$dayStep = ((p2) object).realmGet$dayStep();
        if (realmGet$dayStep != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$dayStep, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$dayDistance = ((p2) object).realmGet$dayDistance();
        if (realmGet$dayDistance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$dayDistance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of I, with the same caching and same-realm skip as H, but rows with an existing
     * key are overwritten instead of rejected.
     */
    public static void J(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BandStep.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(BandStep.class);
        long pkColumnIndex = columnInfo.e;
        BandStep object = null;
        while (objects.hasNext()) {
            object = (BandStep) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((p2) object).realmGet$yearMonthDay();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$mac = ((p2) object).realmGet$mac();
                if (realmGet$mac != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mac, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((p2) object).realmGet$synTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((p2) object).realmGet$stepNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((p2) object).realmGet$stepMileageNum(), false);
                String realmGet$dayStep = ((p2) object).realmGet$dayStep();
                if (realmGet$dayStep != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$dayStep, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$dayDistance = ((p2) object).realmGet$dayDistance();
                if (realmGet$dayDistance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$dayDistance, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps a row in a new proxy: the context is filled, the constructor picks it up through
     * realm$injectObjectContext, and the context is cleared afterwards. The accept-default flag is
     * false for proxies built here.
     */
    static o2 K(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext columnInfo = BaseRealm.objectContext.get();
        columnInfo.set(realm, row, realm.getSchema().getColumnInfo(BandStep.class), false, Collections.<String>emptyList());
        o2 obj = new o2();
        columnInfo.clear();
        return obj;
    }

    /**
     * Overwrites the row that matches newObject's yearMonthDay with all seven of its values, then
     * returns realmObject, which d has already bound to that row.
     */
    static BandStep L( Realm realm, a_2 columnInfo, BandStep realmObject, BandStep newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(BandStep.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, ((p2) newObject).realmGet$yearMonthDay());
        builder.addString(columnInfo.f, ((p2) newObject).realmGet$mac());
        builder.addInteger(columnInfo.g, ((p2) newObject).realmGet$synTime());
        builder.addInteger(columnInfo.h, ((p2) newObject).realmGet$stepNum());
        builder.addInteger(columnInfo.i, ((p2) newObject).realmGet$stepMileageNum());
        builder.addString(columnInfo.j, ((p2) newObject).realmGet$dayStep());
        builder.addString(columnInfo.k, ((p2) newObject).realmGet$dayDistance());
        // The builder locates the target row by the primary-key value added first, so the
        // yearMonthDay column must be among the values written.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a new row from an unmanaged or foreign object. A cache hit returns the copy already
     * made in this operation, so one source object never yields two rows.
     */
    public static BandStep c(Realm realm, a_2 columnInfo, BandStep newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BandStep) cachedRealmObject;
        }
        Table table = realm.getTable(BandStep.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, ((p2) newObject).realmGet$yearMonthDay());
        builder.addString(columnInfo.f, ((p2) newObject).realmGet$mac());
        builder.addInteger(columnInfo.g, ((p2) newObject).realmGet$synTime());
        builder.addInteger(columnInfo.h, ((p2) newObject).realmGet$stepNum());
        builder.addInteger(columnInfo.i, ((p2) newObject).realmGet$stepMileageNum());
        builder.addString(columnInfo.j, ((p2) newObject).realmGet$dayStep());
        builder.addString(columnInfo.k, ((p2) newObject).realmGet$dayDistance());
        // All seven values are handed to the builder first, so the row is created in one step with
        // its key and fields together.
        UncheckedRow row = builder.createNewObject();
        o2 realmObjectCopy = K(realm, row);
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Copies an object into the realm, or updates the row with the same key when update is set. A
     * managed object from another thread is rejected, and an unfrozen managed object of the same
     * realm file is returned as is. For example, with update true and an existing "k1" row, the
     * object is bound to that row, cached, and written through L; with no "k1" row it goes to c.
     */
    public static BandStep d(Realm realm, a_2 columnInfo, BandStep object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Taken before the cache check but used only when an existing row is bound below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BandStep) cachedRealmObject;
        }
        BandStep realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BandStep.class);
            long pkColumnIndex = columnInfo.e;
            String primaryKeyValue = ((p2) object).realmGet$yearMonthDay();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            // No row holds this key, so the update request becomes a plain create through c.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.o2();
                    // Cached before L runs so a repeated occurrence of the same object resolves to
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? L(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds fresh column info for the given schema; the realm keeps it and passes it back to d
     * and c.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies a managed object into a new unmanaged BandStep. It returns null when the depth
     * exceeds maxDepth or the input is null. The cache records the shallowest depth at which each
     * object was copied; a later visit at the same or greater depth reuses the copy unchanged. For
     * example, an object first copied at depth 2 and met again at depth 1 is refilled and its
     * minDepth lowered to 1, while meeting it at depth 3 returns the cached copy.
     */
    public static BandStep l(BandStep realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BandStep unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BandStep();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
             if (currentDepth >= cachedObject.minDepth) {
                return (BandStep) cachedObject.object;
            }
            // Reuse the cached copy, now reached at a shallower depth.
            unmanagedObject = (BandStep) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All seven fields are copied by value, so later changes to the managed row do not reach
        // the copy.
        p2 unmanagedCopy = (p2) unmanagedObject;
        p2 realmSource = (p2) realmObject;
        unmanagedCopy.realmSet$yearMonthDay(realmSource.realmGet$yearMonthDay());
        unmanagedCopy.realmSet$mac(realmSource.realmGet$mac());
        unmanagedCopy.realmSet$synTime(realmSource.realmGet$synTime());
        unmanagedCopy.realmSet$stepNum(realmSource.realmGet$stepNum());
        unmanagedCopy.realmSet$stepMileageNum(realmSource.realmGet$stepMileageNum());
        unmanagedCopy.realmSet$dayStep(realmSource.realmGet$dayStep());
        unmanagedCopy.realmSet$dayDistance(realmSource.realmGet$dayDistance());
        return unmanagedObject;
    }

    /**
     * Declares seven persisted and no computed properties. yearMonthDay is the primary key but not
     * marked required, so a null key is allowed; that is why every key lookup in this class has a
     * null branch.
     */
    private static OsObjectSchemaInfo t() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BandStep", false, 7, 0);
        // yearMonthDay is the primary key; synTime, stepNum and stepMileageNum are required.
        builder.addPersistedProperty("", "yearMonthDay", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "mac", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "synTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "stepNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "stepMileageNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dayStep", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dayDistance", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * A deleted row or closed realm yields "Invalid object" instead of failing on the row read.
     * Null strings are printed as the word null, so an empty row prints
     * {yearMonthDay:null},{mac:null},{synTime:0} and so on inside the brackets.
     */
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BandStep = proxy[");
        stringBuilder.append("{yearMonthDay:");
        stringBuilder.append(realmGet$yearMonthDay() != null ? realmGet$yearMonthDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mac:");
        stringBuilder.append(realmGet$mac() != null ? realmGet$mac() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{synTime:");
        stringBuilder.append(realmGet$synTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stepNum:");
        stringBuilder.append(realmGet$stepNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stepMileageNum:");
        stringBuilder.append(realmGet$stepMileageNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayStep:");
        stringBuilder.append(realmGet$dayStep() != null ? realmGet$dayStep() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayDistance:");
        stringBuilder.append(realmGet$dayDistance() != null ? realmGet$dayDistance() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns at once when d is already set, so a second call cannot rebind the proxy. On the
     * first call it copies realm, row, accept-default flag and excluded fields from the thread's
     * object context, which must be filled at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.c = (a_2) context.getColumnInfo();
        this.d = new ProxyState<BandStep>(this);
        d.setRealm$realm(context.getRealm());
        d.setRow$realm(context.getRow());
        d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        d.setExcludeFieldList$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    /**
     * checkIfValid runs before every row read here and in the other getters, so reads on a closed
     * realm fail instead of touching the row.
     */
    @Override
    public String realmGet$yearMonthDay() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getString(c.e);
    }

    /**
     * During construction the assignment is ignored because the key was already given when the row
     * was created; any later call throws, so a row's key cannot change through this proxy.
     */
    @Override
    public void realmSet$yearMonthDay(String value) {
        // The primary key can only be set while the object is under construction.
        if (d.isUnderConstruction()) {
            return;
        }
        d.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'yearMonthDay' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$mac() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getString(c.f);
    }

    /**
     * During construction, a value is written only when the context allowed defaults, and the
     * final true argument marks the write as a default; otherwise the call does nothing. After
     * construction, null clears the column and any other value overwrites it.
     */
    @Override
    public void realmSet$mac(String value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(c.f, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.f);
            return;
        }
        d.getRow$realm().setString(c.f, value);
    }

    @Override
    public long realmGet$synTime() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getLong(c.g);
    }

    /**
     * Same construction rule as realmSet$mac; a long has no null case, so only setLong is needed.
     */
    @Override
    public void realmSet$synTime(long value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setLong(c.g, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.g, value);
    }

    /**
     * Stored as a long column; the cast keeps the low 32 bits, so values written as int by this
     * class read back unchanged.
     */
    @Override
    public int realmGet$stepNum() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.h);
    }

    @Override
    public void realmSet$stepNum(int value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setLong(c.h, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.h, value);
    }

    /**
     * Read the same way as stepNum: the stored long is narrowed to int.
     */
    @Override
    public int realmGet$stepMileageNum() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.i);
    }

    @Override
    public void realmSet$stepMileageNum(int value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setLong(c.i, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.i, value);
    }

    @Override
    public String realmGet$dayStep() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getString(c.j);
    }

    /**
     * Same construction and null rules as realmSet$mac, applied to the dayStep column.
     */
    @Override
    public void realmSet$dayStep(String value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(c.j, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.j);
            return;
        }
        d.getRow$realm().setString(c.j, value);
    }

    @Override
    public String realmGet$dayDistance() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getString(c.k);
    }

    /**
     * Same construction and null rules as realmSet$mac, applied to the dayDistance column.
     */
    @Override
    public void realmSet$dayDistance(String value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(c.k, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.k);
            return;
        }
        d.getRow$realm().setString(c.k, value);
    }

    /**
     * Hashes the realm path, table name and object key, so proxies for the same row of the same
     * file hash alike. The key's 64 bits are folded by XOR of its upper and lower halves; for
     * example a key of 5 contributes 5. The realm version is left out, so proxies that equals
     * separates by version can still share a hash, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long rowIndex = d.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the realm path, the realm version and version ID,
     * the frozen state, the table name and the object key. Proxies of one row taken at different
     * versions, or one frozen and one live, are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        o2 aBandStep = (o2)o;

        final BaseRealm realm = d.getRealm$realm();
        final BaseRealm otherRealm = aBandStep.d.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = aBandStep.d.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.getRow$realm().getObjectKey() != aBandStep.d.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
    /**
     * Returns the model's class name, the same string held in b_2.a.
     */
    public static String F() {
        return "BandStep";
    }

    /**
     * Holds the model's class name as a compile-time constant.
     */
    public static final class b_2 {
        public static final String a = "BandStep";
    }
}

/*
 * Maps the BandSleep model onto a Realm table of the same name with eight columns, where
 * sleepStartTime is the integer primary key and the three string columns are the only ones not
 * marked required. BandSleepColumnInfo turns the schema into column indices, and every getter,
 * setter and static writer addresses the table through those indices. Data enters through JSON
 * objects, JSON streams, unmanaged BandSleep instances passed to copyOrUpdate, copy and update, or
 * direct native writes in insert and insertOrUpdate. It leaves again through createDetachedCopy.
 * Wherever an m2 is constructed around a row, the static code first calls set on the thread-local
 * BaseRealm.j context and calls a() on it afterwards, and b later reads its columnInfo and
 * proxyState from that same thread-local object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandSleep;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance wraps one table row; columnInfo and proxyState are assigned only in b, so every
 * accessor, hashCode and equals needs b to have run first.
 */
public class m2 extends BandSleep
    implements RealmObjectProxy, n2 {

    /**
     * Holds the column index of each BandSleep field for one schema; the eight fields here, the
     * eight properties in createExpectedObjectSchemaInfo and the eight assignments in copy must
     * stay in step when a column is added or removed.
     */
    static final class BandSleepColumnInfo extends ColumnInfo {
        /**
         * Each index field holds the value addColumnDetails returned for the column of the same
         * name; accessors and static writers address columns only through these numbers, never by
         * name.
         */
        long yearMonthDayIndex;
        long macIndex;
        long synTimeIndex;
        long sleepTimeNumIndex;
        long sleepStateIndex;
        long sleepStartTimeIndex;
        long sleepEndTimeIndex;
        long sleepDetailIndex;

        /**
         * Built from the live schema; super(8) sizes the base for the eight columns registered
         * below.
         */
        BandSleepColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // Every addColumnDetails call below reads from this one object schema, so all eight
            // indices refer to the BandSleep table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BandSleep");
            this.yearMonthDayIndex = addColumnDetails("yearMonthDay", "yearMonthDay", objectSchemaInfo);
            this.macIndex = addColumnDetails("mac", "mac", objectSchemaInfo);
            this.synTimeIndex = addColumnDetails("synTime", "synTime", objectSchemaInfo);
            this.sleepTimeNumIndex = addColumnDetails("sleepTimeNum", "sleepTimeNum", objectSchemaInfo);
            this.sleepStateIndex = addColumnDetails("sleepState", "sleepState", objectSchemaInfo);
            this.sleepStartTimeIndex = addColumnDetails("sleepStartTime", "sleepStartTime", objectSchemaInfo);
            this.sleepEndTimeIndex = addColumnDetails("sleepEndTime", "sleepEndTime", objectSchemaInfo);
            this.sleepDetailIndex = addColumnDetails("sleepDetail", "sleepDetail", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base takes its own state from src with the given mutability, then
         * copy transfers the eight BandSleep indices from src into this instance.
         */
        BandSleepColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh copy of this column info with the requested mutability, going through
         * the copy constructor above.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new BandSleepColumnInfo(this, mutable);
        }

        /**
         * Copies all eight indices field by field; both arguments are cast, so passing a
         * ColumnInfo of any other model class throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BandSleepColumnInfo src = (BandSleepColumnInfo) rawSrc;
            final BandSleepColumnInfo dst = (BandSleepColumnInfo) rawDst;
            dst.yearMonthDayIndex = src.yearMonthDayIndex;
            dst.macIndex = src.macIndex;
            dst.synTimeIndex = src.synTimeIndex;
            dst.sleepTimeNumIndex = src.sleepTimeNumIndex;
            dst.sleepStateIndex = src.sleepStateIndex;
            dst.sleepStartTimeIndex = src.sleepStartTimeIndex;
            dst.sleepEndTimeIndex = src.sleepEndTimeIndex;
            dst.sleepDetailIndex = src.sleepDetailIndex;
        }
    }

    private static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until b runs; it is then cast from the thread-local context's c() value, so that value
     * must be a BandSleepColumnInfo.
     */
    private BandSleepColumnInfo columnInfo;
    /**
     * Created in b and never replaced afterwards, because b returns early once it is set.
     */
    private ProxyState<BandSleep> proxyState;

    m2() {
        proxyState.p();
    }

    /**
     * Sets up proxy state from the thread-local BaseRealm.j context; the early return makes
     * repeated calls keep the first state instead of rebuilding it.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate, newProxyInstance and
        // createOrUpdateUsingJsonObject fill with set around new m2(); whatever it holds at this
        // moment decides the columnInfo and proxy state.
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (BandSleepColumnInfo) context.c();
        this.proxyState = new ProxyState<BandSleep>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Returns the state built in b, or null if b has not run yet.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Each getter calls proxyState.f().t() before reading, then reads the row at this column's
     * index; a string column can come back null because the schema does not mark it required.
     */
    @Override
    public String realmGet$yearMonthDay() {
        proxyState.f().t();
        return proxyState.g().F(columnInfo.yearMonthDayIndex);
    }

    /**
     * Setters take one of two paths chosen by proxyState.i(): when true they return with no write
     * if d() is false, else write through row.c() with the row's J() value and a trailing true;
     * when false they call f().t() and write the row directly.
     */
    @Override
    public void realmSet$yearMonthDay(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // A null string is not passed to t0; it goes to r0 instead, which the schema allows
            // since this column is not required.
            if (value == null) {
                row.c().r0(columnInfo.yearMonthDayIndex, row.J(), true);
                return;
            }
            row.c().t0(columnInfo.yearMonthDayIndex, row.J(), value, true);
            return;
        }
        proxyState.f().t();
        // Same null split on the direct path: j is used for null and a for a real string.
        if (value == null) {
            proxyState.g().j(columnInfo.yearMonthDayIndex);
            return;
        }
        proxyState.g().a(columnInfo.yearMonthDayIndex, value);
    }

    @Override
    public String realmGet$mac() {
        proxyState.f().t();
        return proxyState.g().F(columnInfo.macIndex);
    }

    /**
     * Mirrors realmSet$yearMonthDay for the mac column, including the r0 and j handling of null.
     */
    @Override
    public void realmSet$mac(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.macIndex, row.J(), true);
                return;
            }
            row.c().t0(columnInfo.macIndex, row.J(), value, true);
            return;
        }
        proxyState.f().t();
        if (value == null) {
            proxyState.g().j(columnInfo.macIndex);
            return;
        }
        proxyState.g().a(columnInfo.macIndex, value);
    }

    @Override
    public long realmGet$synTime() {
        proxyState.f().t();
        return proxyState.g().x(columnInfo.synTimeIndex);
    }

    /**
     * Primitive long, so unlike the string setters there is no null branch; q0 is used on one path
     * and f on the other.
     */
    @Override
    public void realmSet$synTime(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.synTimeIndex, row.J(), value, true);
            return;
        }
        proxyState.f().t();
        proxyState.g().f(columnInfo.synTimeIndex, value);
    }

    /**
     * Stored as float; values arriving from JSON are doubles narrowed to float, so 0.1 is kept as
     * roughly 0.100000001.
     */
    @Override
    public float realmGet$sleepTimeNum() {
        proxyState.f().t();
        return proxyState.g().n(columnInfo.sleepTimeNumIndex);
    }

    /**
     * Writes the float through o0 or b depending on the same i() check; no null case since the
     * parameter is primitive.
     */
    @Override
    public void realmSet$sleepTimeNum(float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().o0(columnInfo.sleepTimeNumIndex, row.J(), value, true);
            return;
        }
        proxyState.f().t();
        proxyState.g().b(columnInfo.sleepTimeNumIndex, value);
    }

    /**
     * The column value is narrowed to int here; every writer in this class stores an int, so
     * values round-trip, but a stored 4294967297 would read back as 1.
     */
    @Override
    public int realmGet$sleepState() {
        proxyState.f().t();
        return (int) proxyState.g().x(columnInfo.sleepStateIndex);
    }

    /**
     * The int widens to long without loss when passed to q0 or f, the same calls the long columns
     * use.
     */
    @Override
    public void realmSet$sleepState(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.sleepStateIndex, row.J(), value, true);
            return;
        }
        proxyState.f().t();
        proxyState.g().f(columnInfo.sleepStateIndex, value);
    }

    @Override
    public long realmGet$sleepStartTime() {
        proxyState.f().t();
        return proxyState.g().x(columnInfo.sleepStartTimeIndex);
    }

    /**
     * The primary key is fixed once the row exists: on the i() path the call is ignored, on the
     * direct path it throws after f().t(). The key is only set through createObjectInternal,
     * createRowWithPrimaryKey or the OsObjectBuilder in copy and update.
     */
    @Override
    public void realmSet$sleepStartTime(long value) {
        if (proxyState.i()) {
            // This is the primary key and it has already been set
            return;
        }
        proxyState.f().t();
        throw new RealmException("Primary key field 'sleepStartTime' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$sleepEndTime() {
        proxyState.f().t();
        return proxyState.g().x(columnInfo.sleepEndTimeIndex);
    }

    /**
     * Same pattern as realmSet$synTime, applied to the sleepEndTime column.
     */
    @Override
    public void realmSet$sleepEndTime(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.sleepEndTimeIndex, row.J(), value, true);
            return;
        }
        proxyState.f().t();
        proxyState.g().f(columnInfo.sleepEndTimeIndex, value);
    }

    @Override
    public String realmGet$sleepDetail() {
        proxyState.f().t();
        return proxyState.g().F(columnInfo.sleepDetailIndex);
    }

    /**
     * Mirrors realmSet$yearMonthDay for sleepDetail; null takes the r0 or j route.
     */
    @Override
    public void realmSet$sleepDetail(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.sleepDetailIndex, row.J(), true);
                return;
            }
            row.c().t0(columnInfo.sleepDetailIndex, row.J(), value, true);
            return;
        }
        proxyState.f().t();
        if (value == null) {
            proxyState.g().j(columnInfo.sleepDetailIndex);
            return;
        }
        proxyState.g().a(columnInfo.sleepDetailIndex, value);
    }

    /**
     * The builder gets capacity for 8 persisted and 0 computed properties, matching the eight
     * calls below. Each call passes public name, internal name, type, then primary-key, indexed
     * and required flags: only sleepStartTime is the primary key, nothing is indexed, and only the
     * three strings are not required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BandSleep", false, 8, 0);
        builder.addPersistedProperty("", "yearMonthDay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mac", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "synTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sleepTimeNum", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "sleepState", RealmFieldType.INTEGER, false, false, true);
        // The JSON, copy and insert paths all look rows up by this primary-key column.
        builder.addPersistedProperty("", "sleepStartTime", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "sleepEndTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sleepDetail", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new BandSleepColumnInfo with indices resolved from the given schema.
     */
    public static BandSleepColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BandSleepColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "BandSleep";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BandSleep";
    }

    /**
     * Returns a managed BandSleep filled from a JSONObject. With update true it first looks for a
     * row whose sleepStartTime equals the JSON value and wraps it; otherwise, or when none
     * matches, it creates a new row keyed by that value. Only keys present in the JSON are
     * written, so absent keys keep the matched row's values.
     */
    @SuppressWarnings("cast")
    public static BandSleep createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        m2 obj = null;
        if (update) {
            Table table = realm.g3(BandSleep.class);
            BandSleepColumnInfo columnInfo = (BandSleepColumnInfo) realm.U0().j(BandSleep.class);
            long pkColumnIndex = columnInfo.sleepStartTimeIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so a missing or null key leaves
            // rowIndex at NO_MATCH and falls through to the create branch below.
            if (!json.isNull("sleepStartTime")) {
                rowIndex = table.r(pkColumnIndex, json.getLong("sleepStartTime"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled with set before new m2(), and a() sits in finally so it
                // runs even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
                try {
                    objectContext.set(realm, table.R(rowIndex), realm.U0().j(BandSleep.class), false, Collections.<String> emptyList());
                    obj = new m2();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Creating a new row needs the key present; a key that is present but null is passed
            // on as a null primary key value.
            if (!json.has("sleepStartTime")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'sleepStartTime'.");
            }
            if (json.isNull("sleepStartTime")) {
                obj = (m2) realm.createObjectInternal(BandSleep.class, null, true, excludeFields);
            } else {
                obj = (m2) realm.createObjectInternal(BandSleep.class, json.getLong("sleepStartTime"), true, excludeFields);
            }
        }
        // String fields accept JSON null and store null; a present non-null value goes through
        // getString.
        if (json.has("yearMonthDay")) {
            if (json.isNull("yearMonthDay")) {
                ((n2) obj).realmSet$yearMonthDay(null);
            } else {
                ((n2) obj).realmSet$yearMonthDay((String) json.getString("yearMonthDay"));
            }
        }
        if (json.has("mac")) {
            if (json.isNull("mac")) {
                ((n2) obj).realmSet$mac(null);
            } else {
                ((n2) obj).realmSet$mac((String) json.getString("mac"));
            }
        }
        // Numeric fields reject JSON null with IllegalArgumentException; by then the object has
        // already been created or matched and earlier fields have already gone through their
        // setters.
        if (json.has("synTime")) {
            if (json.isNull("synTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'synTime' to null.");
            } else {
                ((n2) obj).realmSet$synTime((long) json.getLong("synTime"));
            }
        }
        // getDouble is narrowed to float, so a JSON value of 0.1 becomes about 0.100000001.
        if (json.has("sleepTimeNum")) {
            if (json.isNull("sleepTimeNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sleepTimeNum' to null.");
            } else {
                ((n2) obj).realmSet$sleepTimeNum((float) json.getDouble("sleepTimeNum"));
            }
        }
        // sleepState is stored through the int setter, which widens it back to long for the
        // column.
        if (json.has("sleepState")) {
            if (json.isNull("sleepState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sleepState' to null.");
            } else {
                ((n2) obj).realmSet$sleepState((int) json.getInt("sleepState"));
            }
        }
        if (json.has("sleepEndTime")) {
            if (json.isNull("sleepEndTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sleepEndTime' to null.");
            } else {
                ((n2) obj).realmSet$sleepEndTime((long) json.getLong("sleepEndTime"));
            }
        }
        if (json.has("sleepDetail")) {
            if (json.isNull("sleepDetail")) {
                ((n2) obj).realmSet$sleepDetail(null);
            } else {
                ((n2) obj).realmSet$sleepDetail((String) json.getString("sleepDetail"));
            }
        }
        // The same m2 is returned whether it wraps a matched row or a newly created one.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged BandSleep, accepting keys in any
     * order, and hands it to realm.t2 only after the whole object is consumed and the primary key
     * was seen.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BandSleep createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        BandSleep obj = new BandSleep();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("yearMonthDay")) {
                // The null token is consumed with skipValue before the setter gets null, leaving
                // the reader positioned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((n2) obj).realmSet$yearMonthDay(null);
                } else {
                    ((n2) obj).realmSet$yearMonthDay((String) reader.nextString());
                }
            } else if (name.equals("mac")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((n2) obj).realmSet$mac(null);
                } else {
                    ((n2) obj).realmSet$mac((String) reader.nextString());
                }
            } else if (name.equals("synTime")) {
                // For numeric fields the null token is skipped before throwing, so the reader is
                // past the value when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'synTime' to null.");
                }
                ((n2) obj).realmSet$synTime((long) reader.nextLong());
            } else if (name.equals("sleepTimeNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sleepTimeNum' to null.");
                }
                ((n2) obj).realmSet$sleepTimeNum((float) reader.nextDouble());
            } else if (name.equals("sleepState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sleepState' to null.");
                }
                ((n2) obj).realmSet$sleepState((int) reader.nextInt());
            } else if (name.equals("sleepStartTime")) {
                // sleepStartTime must be a number; jsonHasPrimaryKey is set only after a non-null
                // value was read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sleepStartTime' to null.");
                }
                ((n2) obj).realmSet$sleepStartTime((long) reader.nextLong());
                jsonHasPrimaryKey = true;
            } else if (name.equals("sleepEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sleepEndTime' to null.");
                }
                ((n2) obj).realmSet$sleepEndTime((long) reader.nextLong());
            } else if (name.equals("sleepDetail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((n2) obj).realmSet$sleepDetail(null);
                } else {
                    ((n2) obj).realmSet$sleepDetail((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, so extra JSON properties are ignored rather than
                // rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A stream without sleepStartTime fails only here, after every other field was parsed and
        // before anything is passed to realm.t2.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'sleepStartTime'.");
        }
        return realm.t2(obj);
    }

    /**
     * Returns a managed BandSleep for object. A live proxy whose realm has the same R0() value is
     * returned as is; otherwise, with update true and a row matching sleepStartTime, update
     * overwrites that row, and in every other case copy builds a new row.
     */
    public static BandSleep copyOrUpdate(Realm realm, BandSleepColumnInfo columnInfo, BandSleep object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and always go through the copy or update path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // A proxy whose realm has a different l_2 value throws IllegalArgumentException
                // before any copying.
                if (otherRealm.l_2 != realm.l_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal R0() values on both realms: the object already lives here, so it is
                // returned without copying.
                if (otherRealm.R0().equals(realm.R0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // The cache maps source objects to proxies already produced in this pass, so an object
        // reached twice yields the same proxy and is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BandSleep) cachedRealmObject;
        }

        m2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.g3(BandSleep.class);
            // Looks the row up by primary key; NO_MATCH downgrades the call to a plain copy.
            long rowIndex = table.r(columnInfo.sleepStartTimeIndex, ((n2) object).realmGet$sleepStartTime());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.R(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new m2();
                    // Cached before update runs, so a later reference to the same source during
                    // this pass reuses this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all eight values of newObject, primary key included, into a new row through
     * OsObjectBuilder and wraps the result in a new proxy. A cache hit returns the earlier proxy
     * without touching the table.
     */
    public static BandSleep copy(Realm realm, BandSleepColumnInfo columnInfo, BandSleep newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BandSleep) cachedRealmObject;
        }

        n2 realmObjectSource = (n2) newObject;

        Table table = realm.g3(BandSleep.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.V1(columnInfo.yearMonthDayIndex, realmObjectSource.realmGet$yearMonthDay());
        builder.V1(columnInfo.macIndex, realmObjectSource.realmGet$mac());
        builder.a1(columnInfo.synTimeIndex, realmObjectSource.realmGet$synTime());
        builder.M0(columnInfo.sleepTimeNumIndex, realmObjectSource.realmGet$sleepTimeNum());
        builder.U0(columnInfo.sleepStateIndex, realmObjectSource.realmGet$sleepState());
        builder.a1(columnInfo.sleepStartTimeIndex, realmObjectSource.realmGet$sleepStartTime());
        builder.a1(columnInfo.sleepEndTimeIndex, realmObjectSource.realmGet$sleepEndTime());
        builder.V1(columnInfo.sleepDetailIndex, realmObjectSource.realmGet$sleepDetail());

        // The builder's d2 result becomes the row of the new proxy through newProxyInstance.
        m2 realmObject = newProxyInstance(realm, builder.d2());
        // Keyed by the unmanaged source, so later copies of the same source in this pass find this
        // proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Builds a proxy for row: set fills the thread-local context with the realm, the row and this
     * class's column info, new m2() is created while it holds them, and a() is called afterwards.
     */
    static m2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        objectContext.set(realm, row, realm.U0().j(BandSleep.class), false, Collections.<String> emptyList());
        m2 proxy = new m2();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes object straight to the table through native calls and returns its row index without
     * creating a proxy. A live proxy whose realm has the same R0() value is not written again; its
     * own J() row value is returned.
     */
    public static long insert(Realm realm, BandSleep object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(BandSleep.class);
        long tableNativePtr = table.getNativePtr();
        BandSleepColumnInfo columnInfo = (BandSleepColumnInfo) realm.U0().j(BandSleep.class);
        long pkColumnIndex = columnInfo.sleepStartTimeIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((n2) object).realmGet$sleepStartTime();
        if (primaryKeyValue != null) {
            // If a row with this key is found it goes to Table.v0; otherwise
            // createRowWithPrimaryKey makes a new row already carrying the key, which is why
            // sleepStartTime is not among the nativeSet calls below.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((n2) object).realmGet$sleepStartTime());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((n2) object).realmGet$sleepStartTime());
        } else {
            Table.v0(primaryKeyValue);
        }
        // Cached before the field writes, so the cache maps the source object to its row index
        // whether the row is new or existing.
        cache.put(object, rowIndex);
        // Null strings are simply not written here, unlike insertOrUpdate, which writes an
        // explicit null; the numeric columns are always written.
        String realmGet$yearMonthDay = ((n2) object).realmGet$yearMonthDay();
        if (realmGet$yearMonthDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearMonthDayIndex, rowIndex, realmGet$yearMonthDay, false);
        }
        String realmGet$mac = ((n2) object).realmGet$mac();
        if (realmGet$mac != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.macIndex, rowIndex, realmGet$mac, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.synTimeIndex, rowIndex, ((n2) object).realmGet$synTime(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.sleepTimeNumIndex, rowIndex, ((n2) object).realmGet$sleepTimeNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sleepStateIndex, rowIndex, ((n2) object).realmGet$sleepState(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sleepEndTimeIndex, rowIndex, ((n2) object).realmGet$sleepEndTime(), false);
        String realmGet$sleepDetail = ((n2) object).realmGet$sleepDetail();
        if (realmGet$sleepDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sleepDetailIndex, rowIndex, realmGet$sleepDetail, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert over one iterator. Objects already in the cache are skipped, so the
     * same instance appearing twice is written once, and same-realm proxies only record their J()
     * row value.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g3(BandSleep.class);
        long tableNativePtr = table.getNativePtr();
        BandSleepColumnInfo columnInfo = (BandSleepColumnInfo) realm.U0().j(BandSleep.class);
        long pkColumnIndex = columnInfo.sleepStartTimeIndex;
        while (objects.hasNext()) {
            BandSleep object = (BandSleep) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                        cache.put(object, proxy.a().g().J());
                        continue;
                    }
                }
                // From here each object follows the same steps as the single-object insert.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((n2) object).realmGet$sleepStartTime();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((n2) object).realmGet$sleepStartTime());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((n2) object).realmGet$sleepStartTime());
                } else {
                    Table.v0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$yearMonthDay = ((n2) object).realmGet$yearMonthDay();
                if (realmGet$yearMonthDay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearMonthDayIndex, rowIndex, realmGet$yearMonthDay, false);
                }
                String realmGet$mac = ((n2) object).realmGet$mac();
                if (realmGet$mac != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.macIndex, rowIndex, realmGet$mac, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.synTimeIndex, rowIndex, ((n2) object).realmGet$synTime(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.sleepTimeNumIndex, rowIndex, ((n2) object).realmGet$sleepTimeNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sleepStateIndex, rowIndex, ((n2) object).realmGet$sleepState(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sleepEndTimeIndex, rowIndex, ((n2) object).realmGet$sleepEndTime(), false);
                String realmGet$sleepDetail = ((n2) object).realmGet$sleepDetail();
                if (realmGet$sleepDetail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sleepDetailIndex, rowIndex, realmGet$sleepDetail, false);
                }
            }
        }
    }

    /**
     * Like insert, but a matched row is overwritten without calling Table.v0, and every null
     * string is written as null, so a null mac clears a mac stored earlier.
     */
    public static long insertOrUpdate(Realm realm, BandSleep object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(BandSleep.class);
        long tableNativePtr = table.getNativePtr();
        BandSleepColumnInfo columnInfo = (BandSleepColumnInfo) realm.U0().j(BandSleep.class);
        long pkColumnIndex = columnInfo.sleepStartTimeIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((n2) object).realmGet$sleepStartTime();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((n2) object).realmGet$sleepStartTime());
        }
        // A new row is created only when no row has this key; otherwise the matched row index is
        // reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((n2) object).realmGet$sleepStartTime());
        }
        cache.put(object, rowIndex);
        String realmGet$yearMonthDay = ((n2) object).realmGet$yearMonthDay();
        if (realmGet$yearMonthDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearMonthDayIndex, rowIndex, realmGet$yearMonthDay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearMonthDayIndex, rowIndex, false);
        }
        String realmGet$mac = ((n2) object).realmGet$mac();
        if (realmGet$mac != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.macIndex, rowIndex, realmGet$mac, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.macIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.synTimeIndex, rowIndex, ((n2) object).realmGet$synTime(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.sleepTimeNumIndex, rowIndex, ((n2) object).realmGet$sleepTimeNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sleepStateIndex, rowIndex, ((n2) object).realmGet$sleepState(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sleepEndTimeIndex, rowIndex, ((n2) object).realmGet$sleepEndTime(), false);
        String realmGet$sleepDetail = ((n2) object).realmGet$sleepDetail();
        if (realmGet$sleepDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sleepDetailIndex, rowIndex, realmGet$sleepDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sleepDetailIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-realm shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g3(BandSleep.class);
        long tableNativePtr = table.getNativePtr();
        BandSleepColumnInfo columnInfo = (BandSleepColumnInfo) realm.U0().j(BandSleep.class);
        long pkColumnIndex = columnInfo.sleepStartTimeIndex;
        while (objects.hasNext()) {
            BandSleep object = (BandSleep) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                        cache.put(object, proxy.a().g().J());
                        continue;
                    }
                }
                // Each remaining object is written exactly as the single-object insertOrUpdate
                // writes it.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((n2) object).realmGet$sleepStartTime();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((n2) object).realmGet$sleepStartTime());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((n2) object).realmGet$sleepStartTime());
                }
                cache.put(object, rowIndex);
                String realmGet$yearMonthDay = ((n2) object).realmGet$yearMonthDay();
                if (realmGet$yearMonthDay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearMonthDayIndex, rowIndex, realmGet$yearMonthDay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yearMonthDayIndex, rowIndex, false);
                }
                String realmGet$mac = ((n2) object).realmGet$mac();
                if (realmGet$mac != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.macIndex, rowIndex, realmGet$mac, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.macIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.synTimeIndex, rowIndex, ((n2) object).realmGet$synTime(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.sleepTimeNumIndex, rowIndex, ((n2) object).realmGet$sleepTimeNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sleepStateIndex, rowIndex, ((n2) object).realmGet$sleepState(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sleepEndTimeIndex, rowIndex, ((n2) object).realmGet$sleepEndTime(), false);
                String realmGet$sleepDetail = ((n2) object).realmGet$sleepDetail();
                if (realmGet$sleepDetail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sleepDetailIndex, rowIndex, realmGet$sleepDetail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sleepDetailIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed BandSleep into an unmanaged one, returning null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache keeps one unmanaged copy per managed object
     * together with the depth it was built at.
     */
    public static BandSleep createDetachedCopy(BandSleep realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BandSleep unmanagedObject;
        // First visit: the copy is cached, tagged with the current depth, before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new BandSleep();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: a copy first made at depth 3 and met again at depth 3 or deeper is
                // returned unchanged; met at depth 1 it is refilled below and its recorded depth
                // drops to 1.
                return (BandSleep) cachedObject.b;
            }
            // The existing instance is reused, so references already handed out see the refilled
            // values.
            unmanagedObject = (BandSleep) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        n2 unmanagedCopy = (n2) unmanagedObject;
        n2 realmSource = (n2) realmObject;
        // All eight fields are copied, primary key included, through the unmanaged object's own
        // setters.
        unmanagedCopy.realmSet$yearMonthDay(realmSource.realmGet$yearMonthDay());
        unmanagedCopy.realmSet$mac(realmSource.realmGet$mac());
        unmanagedCopy.realmSet$synTime(realmSource.realmGet$synTime());
        unmanagedCopy.realmSet$sleepTimeNum(realmSource.realmGet$sleepTimeNum());
        unmanagedCopy.realmSet$sleepState(realmSource.realmGet$sleepState());
        unmanagedCopy.realmSet$sleepStartTime(realmSource.realmGet$sleepStartTime());
        unmanagedCopy.realmSet$sleepEndTime(realmSource.realmGet$sleepEndTime());
        unmanagedCopy.realmSet$sleepDetail(realmSource.realmGet$sleepDetail());

        return unmanagedObject;
    }

    /**
     * Feeds every value from newObject, primary key included, into an OsObjectBuilder for the
     * BandSleep table and calls i2, then returns the realmObject passed in; copyOrUpdate only
     * calls this after a row with the same sleepStartTime was found.
     */
    static BandSleep update(Realm realm, BandSleepColumnInfo columnInfo, BandSleep realmObject, BandSleep newObject,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        n2 realmObjectSource = (n2) newObject;
        Table table = realm.g3(BandSleep.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.V1(columnInfo.yearMonthDayIndex, realmObjectSource.realmGet$yearMonthDay());
        builder.V1(columnInfo.macIndex, realmObjectSource.realmGet$mac());
        builder.a1(columnInfo.synTimeIndex, realmObjectSource.realmGet$synTime());
        builder.M0(columnInfo.sleepTimeNumIndex, realmObjectSource.realmGet$sleepTimeNum());
        builder.U0(columnInfo.sleepStateIndex, realmObjectSource.realmGet$sleepState());
        builder.a1(columnInfo.sleepStartTimeIndex, realmObjectSource.realmGet$sleepStartTime());
        builder.a1(columnInfo.sleepEndTimeIndex, realmObjectSource.realmGet$sleepEndTime());
        builder.V1(columnInfo.sleepDetailIndex, realmObjectSource.realmGet$sleepDetail());
        builder.i2();
        return realmObject;
    }

    /**
     * Produces text such as BandSleep = proxy[{yearMonthDay:null},{mac:null},{synTime:0},...] with
     * each field in braces, separated by commas; an object that is no longer valid prints just
     * Invalid object without reading any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BandSleep = proxy[");
        stringBuilder.append("{yearMonthDay:");
        // Nullable string getters run twice here, once for the null test and once for the value.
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
        stringBuilder.append("{sleepTimeNum:");
        stringBuilder.append(realmGet$sleepTimeNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sleepState:");
        stringBuilder.append(realmGet$sleepState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sleepStartTime:");
        stringBuilder.append(realmGet$sleepStartTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sleepEndTime:");
        stringBuilder.append(realmGet$sleepEndTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sleepDetail:");
        stringBuilder.append(realmGet$sleepDetail() != null ? realmGet$sleepDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the f().R0() string, the table's M() string and the row's J() value with the usual
     * 31 multiplier, a null string counting as 0. With both strings null and row 5 the result is
     * 17*31*31 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R0();
        String tableName = proxyState.g().c().M();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into 32 bits by XOR of its halves; any row below 2^31
        // contributes its own value.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share a class and agree on the realm's R0() string, its
     * u1() value, the getVersionID() of o, the table's M() string and the row's J() value. Every
     * hashCode input is among these, so equal proxies hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        m2 aBandSleep = (m2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aBandSleep.proxyState.f();
        String path = realm.R0();
        String otherPath = otherRealm.R0();
        // Null-safe comparison: two null strings count as equal, a null against a non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u1() != otherRealm.u1()) {
            return false;
        }
        // Differing getVersionID() results make the proxies unequal even when path, table and row
        // all match.
        if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().M();
        String otherTableName = aBandSleep.proxyState.g().c().M();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().J() == aBandSleep.proxyState.g().J();
    }
}

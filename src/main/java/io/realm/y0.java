/*
 * Realm proxy for GensuiData that keeps the eight persisted fields in a "GensuiData" table row
 * instead of in plain Java fields. GensuiDataColumnInfo resolves one column key per field from the
 * schema, and the realmGet$/realmSet$ accessors read and write the backing row through proxyState
 * using those keys. The static helpers move data in and out of that table: from a JSONObject or a
 * JsonReader, by copying or updating from an unmanaged instance, by writing rows directly through
 * native Table calls, and by building detached unmanaged copies. Every proxy in this file is
 * created as `new y0()` right after objectContext.g(...) has filled the shared BaseRealm.j
 * context, because b() takes its columnInfo and proxyState settings from that context. The context
 * is cleared afterwards with objectContext.a(). Equality and hashing depend on the realm path,
 * table name and row key, not on field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GensuiData;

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
 * Subclass of GensuiData whose overridden accessors route every field through proxyState and
 * columnInfo, so the inherited state is not what a managed instance reads or writes.
 */
public class y0 extends GensuiData
        implements RealmObjectProxy, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxyInterface {

    /**
     * Holds the column key for each persisted field, looked up by name in the "GensuiData" object
     * schema; super(8) matches the eight addColumnDetails calls, so adding a field means changing
     * the count, the lookups and copy together.
     */
    static final class GensuiDataColumnInfo extends ColumnInfo {
        long deviceNumberIndex;
        long juliIndex;
        long lingmingduIndex;
        long openIndex;
        long modeIndex;
        long jiaozhengNumberIndex;
        long controlNumberIndex;
        long searchingIndex;

        /**
         * Each key is resolved by passing the same name twice to addColumnDetails; the result is
         * stored in the matching field and used later by every accessor and insert helper.
         */
        GensuiDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GensuiData");
            this.deviceNumberIndex = addColumnDetails("deviceNumber", "deviceNumber", objectSchemaInfo);
            this.juliIndex = addColumnDetails("juli", "juli", objectSchemaInfo);
            this.lingmingduIndex = addColumnDetails("lingmingdu", "lingmingdu", objectSchemaInfo);
            this.openIndex = addColumnDetails("open", "open", objectSchemaInfo);
            this.modeIndex = addColumnDetails("mode", "mode", objectSchemaInfo);
            this.jiaozhengNumberIndex = addColumnDetails("jiaozhengNumber", "jiaozhengNumber", objectSchemaInfo);
            this.controlNumberIndex = addColumnDetails("controlNumber", "controlNumber", objectSchemaInfo);
            this.searchingIndex = addColumnDetails("searching", "searching", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); it delegates to copy(src, this) so that all
         * eight keys are carried over in one place.
         */
        GensuiDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GensuiDataColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to GensuiDataColumnInfo, so passing ColumnInfo for any other
         * model class fails with ClassCastException before any key is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GensuiDataColumnInfo src = (GensuiDataColumnInfo) rawSrc;
            final GensuiDataColumnInfo dst = (GensuiDataColumnInfo) rawDst;
            dst.deviceNumberIndex = src.deviceNumberIndex;
            dst.juliIndex = src.juliIndex;
            dst.lingmingduIndex = src.lingmingduIndex;
            dst.openIndex = src.openIndex;
            dst.modeIndex = src.modeIndex;
            dst.jiaozhengNumberIndex = src.jiaozhengNumberIndex;
            dst.controlNumberIndex = src.controlNumberIndex;
            dst.searchingIndex = src.searchingIndex;
        }
    }

    private static final String EMPTY = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until b() runs; every accessor dereferences it, so accessors work only on proxies set
     * up through the BaseRealm.j context.
     */
    private GensuiDataColumnInfo columnInfo;
    /**
     * Set once by b(); b() returns early while this is non-null, so a proxy's context is never
     * replaced after setup.
     */
    private ProxyState<GensuiData> proxyState;

    y0() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (GensuiDataColumnInfo) context.c();
        proxyState = new ProxyState<GensuiData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public long realmGet$deviceNumber() {
        proxyState.f().t();
        return proxyState.g().x(columnInfo.deviceNumberIndex);
    }

    @Override
    public void realmSet$deviceNumber(long value) {
        if (!proxyState.i()) {
            proxyState.f().t();
            // Primary key
           throw new io.realm.exceptions.RealmException("Primary key field 'deviceNumber' cannot be changed after object was created.");

        }
    }

    @Override
    public int realmGet$juli() {
        proxyState.f().t();
        return (int) proxyState.g().x(columnInfo.juliIndex);
    }

    @Override
    public void realmSet$juli(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.juliIndex, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().f(columnInfo.juliIndex, value);
        }
    }

    @Override
    public int realmGet$lingmingdu() {
        proxyState.f().t();
        return (int) proxyState.g().x(columnInfo.lingmingduIndex);
    }

    @Override
    public void realmSet$lingmingdu(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.lingmingduIndex, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().f(columnInfo.lingmingduIndex, value);
        }
    }

    @Override
    public boolean realmGet$open() {
        proxyState.f().t();
        // Boolean columns use w() to read, s() to write on the row and j0() to write through the
        // table, in place of the integer calls x(), f() and q0().
        return proxyState.g().w(columnInfo.openIndex);
    }

    @Override
    public void realmSet$open(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().j0(columnInfo.openIndex, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().s(columnInfo.openIndex, value);
        }
    }

    @Override
    public int realmGet$mode() {
        proxyState.f().t();
        return (int) proxyState.g().x(columnInfo.modeIndex);
    }

    @Override
    public void realmSet$mode(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.modeIndex, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().f(columnInfo.modeIndex, value);
        }
    }

    @Override
    public int realmGet$jiaozhengNumber() {
        proxyState.f().t();
        return (int) proxyState.g().x(columnInfo.jiaozhengNumberIndex);
    }

    @Override
    public void realmSet$jiaozhengNumber(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.jiaozhengNumberIndex, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().f(columnInfo.jiaozhengNumberIndex, value);
        }
    }

    @Override
    public String realmGet$controlNumber() {
        proxyState.f().t();
        return proxyState.g().F(columnInfo.controlNumberIndex);
    }

    @Override
    public void realmSet$controlNumber(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.controlNumberIndex, row.J(), true);
            } else {
                row.c().t0(columnInfo.controlNumberIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.controlNumberIndex);
            } else {
                proxyState.g().a(columnInfo.controlNumberIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$searching() {
        proxyState.f().t();
        return proxyState.g().w(columnInfo.searchingIndex);
    }

    @Override
    public void realmSet$searching(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().j0(columnInfo.searchingIndex, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().s(columnInfo.searchingIndex, value);
        }
    }

    public static String getSimpleClassName() {
        return "GensuiData";
    }

    public static final class ModelNames {
        public static final String CLASS_NAME = "GensuiData";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares eight properties and zero computed ones. The order must match
        // GensuiDataColumnInfo, and controlNumber is the only property whose last flag is false,
        // in line with it being the only nullable setter.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GensuiData", false, 8, 0);
        builder.c("", "deviceNumber", RealmFieldType.INTEGER, true, false, true);
        builder.c("", "juli", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "lingmingdu", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "open", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "mode", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "jiaozhengNumber", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "controlNumber", RealmFieldType.STRING, false, false, false);
        builder.c("", "searching", RealmFieldType.BOOLEAN, false, false, true);
        return builder.e();
    }

    /**
     * Returns the schema information of the GensuiData class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the column details of GensuiData from the given schema information.
     */
    public static GensuiDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GensuiDataColumnInfo(schemaInfo);
    }

    /**
     * With update true, an existing row whose deviceNumber matches is bound to a proxy; otherwise
     * a new object is created through realm.I2 with the JSON key. After that, only keys present in
     * the JSON are applied. For example, {"deviceNumber":5,"juli":3} with update true and row 5
     * present changes only juli and leaves the other columns as they were.
     */
    public static GensuiData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        y0 obj = null;
        if (update) {
            Table table = realm.g3(GensuiData.class);
            long pkColumnIndex = ((GensuiDataColumnInfo) realm.U0().j(GensuiData.class)).deviceNumberIndex;
            // -1 means "no row found". It stays -1 when deviceNumber is JSON null, so a null key
            // never matches an existing row here and goes to the create path.
            long rowIndex = -1L;
            if (!json.isNull("deviceNumber")) {
                rowIndex = table.r(pkColumnIndex, json.getLong("deviceNumber"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
                // The proxy is constructed inside try so that objectContext.a() clears the shared
                // context even if binding or construction throws.
                try {
                    objectContext.g(realm, table.R(rowIndex), realm.U0().j(GensuiData.class), false, Collections.<String>emptyList());
                    obj = new y0();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // A missing deviceNumber key is rejected, but an explicit null key still reaches
            // realm.I2 with a null primary key.
            if (!json.has("deviceNumber")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceNumber'.");
            }
            if (json.isNull("deviceNumber")) {
                obj = (y0) realm.I2(GensuiData.class, null, true, excludeFields);
            } else {
                obj = (y0) realm.I2(GensuiData.class, json.getLong("deviceNumber"), true, excludeFields);
            }
        }
        // Each non-nullable field throws on an explicit JSON null instead of being skipped. Fields
        // applied before the failing one have already been written to obj.
        if (json.has("juli")) {
            if (json.isNull("juli")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'juli' to null.");
            }
            obj.realmSet$juli(json.getInt("juli"));
        }
        if (json.has("lingmingdu")) {
            if (json.isNull("lingmingdu")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lingmingdu' to null.");
            }
            obj.realmSet$lingmingdu(json.getInt("lingmingdu"));
        }
        if (json.has("open")) {
            if (json.isNull("open")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'open' to null.");
            }
            obj.realmSet$open(json.getBoolean("open"));
        }
        if (json.has("mode")) {
            if (json.isNull("mode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mode' to null.");
            }
            obj.realmSet$mode(json.getInt("mode"));
        }
        if (json.has("jiaozhengNumber")) {
            if (json.isNull("jiaozhengNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'jiaozhengNumber' to null.");
            }
            obj.realmSet$jiaozhengNumber(json.getInt("jiaozhengNumber"));
        }
        // controlNumber is the only field where JSON null is accepted; it is passed on as null to
        // the setter.
        if (json.has("controlNumber")) {
            if (json.isNull("controlNumber")) {
                obj.realmSet$controlNumber(null);
            } else {
                obj.realmSet$controlNumber(json.getString("controlNumber"));
            }
        }
        if (json.has("searching")) {
            if (json.isNull("searching")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'searching' to null.");
            }
            obj.realmSet$searching(json.getBoolean("searching"));
        }
        return obj;
    }

    /**
     * Creates an object from JSON using the streaming API.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GensuiData createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The whole JSON object is read into an unmanaged GensuiData first, and realm.t2 is called
        // only after endObject and the primary-key check, so a malformed stream throws before
        // anything reaches the realm.
        GensuiData obj = new GensuiData();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("deviceNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception, so the reader is
                    // positioned past the offending value if the caller catches the exception and
                    // keeps reading.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceNumber' to null.");
                } else {
                    obj.realmSet$deviceNumber((long) reader.nextLong());
                }
                foundPrimaryKey = true;
            } else if (name.equals("juli")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'juli' to null.");
                } else {
                    obj.realmSet$juli((int) reader.nextInt());
                }
            } else if (name.equals("lingmingdu")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lingmingdu' to null.");
                } else {
                    obj.realmSet$lingmingdu((int) reader.nextInt());
                }
            } else if (name.equals("open")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'open' to null.");
                } else {
                    obj.realmSet$open((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mode' to null.");
                } else {
                    obj.realmSet$mode((int) reader.nextInt());
                }
            } else if (name.equals("jiaozhengNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'jiaozhengNumber' to null.");
                } else {
                    obj.realmSet$jiaozhengNumber((int) reader.nextInt());
                }
            } else if (name.equals("controlNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$controlNumber(null);
                } else {
                    obj.realmSet$controlNumber((String) reader.nextString());
                }
            } else if (name.equals("searching")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'searching' to null.");
                } else {
                    obj.realmSet$searching((boolean) reader.nextBoolean());
                }
            } else {
                // Names that are not GensuiData fields are skipped with their values, so extra
                // JSON keys are ignored instead of failing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the object is fully consumed, so a missing deviceNumber is reported only
        // once the reader has reached the closing brace.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceNumber'.");
        }
        return realm.t2(obj);
    }

    /**
     * An unfrozen proxy is returned as-is when its realm has the same R0() value as the target. It
     * throws when l_2 differs. Otherwise it reuses a cached copy, updates the existing row when
     * update is set and the key is found, or else copies into a new row.
     */
    public static GensuiData copyOrUpdate(Realm realm, GensuiDataColumnInfo columnInfo, GensuiData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.l_2 != realm.l_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R0().equals(realm.R0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // The cache maps source objects to their managed copies within one copy operation, so an
        // object reached twice yields the same proxy instead of two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);

        if (cachedRealmObject != null) {
            return (GensuiData) cachedRealmObject;
        }

        GensuiData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.g3(GensuiData.class);
            long pkColumnIndex = columnInfo.deviceNumberIndex;
            long rowIndex = table.r(pkColumnIndex, object.realmGet$deviceNumber());
            // When update was requested but no row has this key, canUpdate becomes false and the
            // final line takes the copy path to create the row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.R(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new y0();
                    // The proxy is cached before update() writes the fields, so any later lookup
                    // of the same source object in this operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Fills the shared context with this row and the GensuiData column info, builds the proxy so
     * that b() can pick both up, and then clears the context.
     */
    static y0 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        objectContext.g(realm, row, realm.U0().j(GensuiData.class), false, Collections.<String>emptyList());
        y0 proxyObject = new y0();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Creates one new row holding all eight values, including the primary key, through
     * OsObjectBuilder. The proxy for the row returned by d2() is cached against newObject, so
     * repeated references in the same operation map to one row.
     */
    public static GensuiData copy(Realm realm, GensuiDataColumnInfo columnInfo, GensuiData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GensuiData) cachedRealmObject;
        }

        Table table = realm.g3(GensuiData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.deviceNumberIndex, newObject.realmGet$deviceNumber());
        builder.U0(columnInfo.juliIndex, newObject.realmGet$juli());
        builder.U0(columnInfo.lingmingduIndex, newObject.realmGet$lingmingdu());
        builder.y(columnInfo.openIndex, newObject.realmGet$open());
        builder.U0(columnInfo.modeIndex, newObject.realmGet$mode());
        builder.U0(columnInfo.jiaozhengNumberIndex, newObject.realmGet$jiaozhengNumber());
        builder.V1(columnInfo.controlNumberIndex, newObject.realmGet$controlNumber());
        builder.y(columnInfo.searchingIndex, newObject.realmGet$searching());

        y0 realmObjectCopy = newProxyInstance(realm, builder.d2());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table through native calls and returns its row key. A
     * managed proxy from a realm with the same R0() value is not rewritten; its existing row key
     * is returned. The row is looked up by deviceNumber and created when absent; when one already
     * exists, Table.v0 is called with the key.
     */
    public static long insert(Realm realm, GensuiData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(GensuiData.class);
        long tableNativePtr = table.getNativePtr();
        GensuiDataColumnInfo columnInfo = (GensuiDataColumnInfo) realm.U0().j(GensuiData.class);
        long pkColumnIndex = columnInfo.deviceNumberIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = (Long) object.realmGet$deviceNumber();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Long) primaryKeyValue).longValue());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$deviceNumber());
        } else {
            Table.v0(primaryKeyValue);
        }
        // The row key is cached before the columns are written, so the object is mapped to its row
        // even while its remaining columns are being filled.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.juliIndex, rowIndex, object.realmGet$juli(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lingmingduIndex, rowIndex, object.realmGet$lingmingdu(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.openIndex, rowIndex, object.realmGet$open(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.modeIndex, rowIndex, object.realmGet$mode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.jiaozhengNumberIndex, rowIndex, object.realmGet$jiaozhengNumber(), false);
        String realmGet$controlNumber = object.realmGet$controlNumber();
        // A null controlNumber is not written at all here, so the column keeps whatever value the
        // row already holds; insertOrUpdate writes null explicitly instead.
        if (realmGet$controlNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.controlNumberIndex, rowIndex, realmGet$controlNumber, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.searchingIndex, rowIndex, object.realmGet$searching(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer, column info and key column are resolved once
     * for all objects. Objects already in the cache are skipped, and same-realm proxies are only
     * cached with their row key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g3(GensuiData.class);
        long tableNativePtr = table.getNativePtr();
        GensuiDataColumnInfo columnInfo = (GensuiDataColumnInfo) realm.U0().j(GensuiData.class);
        long pkColumnIndex = columnInfo.deviceNumberIndex;
        GensuiData object = null;
        while(objects.hasNext()) {
            object = (GensuiData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                        cache.put(object, proxy.a().g().J());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = (Long) object.realmGet$deviceNumber();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Long) primaryKeyValue).longValue());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$deviceNumber());
                } else {
                    Table.v0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.juliIndex, rowIndex, object.realmGet$juli(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lingmingduIndex, rowIndex, object.realmGet$lingmingdu(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.openIndex, rowIndex, object.realmGet$open(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.modeIndex, rowIndex, object.realmGet$mode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.jiaozhengNumberIndex, rowIndex, object.realmGet$jiaozhengNumber(), false);
                String realmGet$controlNumber = object.realmGet$controlNumber();
                if (realmGet$controlNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.controlNumberIndex, rowIndex, realmGet$controlNumber, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.searchingIndex, rowIndex, object.realmGet$searching(), false);
            }
        }
    }

    /**
     * Same flow as insert, except that an existing row with the key is simply reused and
     * overwritten. A null controlNumber is written as null, so a row holding "A" is cleared when
     * the incoming object has no control number.
     */
    public static long insertOrUpdate(Realm realm, GensuiData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(GensuiData.class);
        long tableNativePtr = table.getNativePtr();
        GensuiDataColumnInfo columnInfo = (GensuiDataColumnInfo) realm.U0().j(GensuiData.class);
        long pkColumnIndex = columnInfo.deviceNumberIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = (Long) object.realmGet$deviceNumber();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Long) primaryKeyValue).longValue());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$deviceNumber());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.juliIndex, rowIndex, object.realmGet$juli(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lingmingduIndex, rowIndex, object.realmGet$lingmingdu(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.openIndex, rowIndex, object.realmGet$open(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.modeIndex, rowIndex, object.realmGet$mode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.jiaozhengNumberIndex, rowIndex, object.realmGet$jiaozhengNumber(), false);
        String realmGet$controlNumber = object.realmGet$controlNumber();
        if (realmGet$controlNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.controlNumberIndex, rowIndex, realmGet$controlNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.controlNumberIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.searchingIndex, rowIndex, object.realmGet$searching(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules. Objects already in the cache are
     * skipped, so an object repeated in the iterator is written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g3(GensuiData.class);
        long tableNativePtr = table.getNativePtr();
        GensuiDataColumnInfo columnInfo = (GensuiDataColumnInfo) realm.U0().j(GensuiData.class);
        long pkColumnIndex = columnInfo.deviceNumberIndex;
        GensuiData object = null;
        while(objects.hasNext()) {
            object = (GensuiData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                        cache.put(object, proxy.a().g().J());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = (Long) object.realmGet$deviceNumber();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Long) primaryKeyValue).longValue());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$deviceNumber());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.juliIndex, rowIndex, object.realmGet$juli(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lingmingduIndex, rowIndex, object.realmGet$lingmingdu(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.openIndex, rowIndex, object.realmGet$open(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.modeIndex, rowIndex, object.realmGet$mode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.jiaozhengNumberIndex, rowIndex, object.realmGet$jiaozhengNumber(), false);
                String realmGet$controlNumber = object.realmGet$controlNumber();
                if (realmGet$controlNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.controlNumberIndex, rowIndex, realmGet$controlNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.controlNumberIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.searchingIndex, rowIndex, object.realmGet$searching(), false);
            }
        }
    }

    /**
     * Produces an unmanaged GensuiData holding the eight values read from realmObject. Null input,
     * or a depth past maxDepth, yields null. The cache records the depth at which each source
     * object was copied.
     */
    public static GensuiData createDetachedCopy(GensuiData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GensuiData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GensuiData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (GensuiData) cachedObject.b;
            } else {
                unmanagedObject = (GensuiData) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$deviceNumber(realmObject.realmGet$deviceNumber());
        unmanagedObject.realmSet$juli(realmObject.realmGet$juli());
        unmanagedObject.realmSet$lingmingdu(realmObject.realmGet$lingmingdu());
        unmanagedObject.realmSet$open(realmObject.realmGet$open());
        unmanagedObject.realmSet$mode(realmObject.realmGet$mode());
        unmanagedObject.realmSet$jiaozhengNumber(realmObject.realmGet$jiaozhengNumber());
        unmanagedObject.realmSet$controlNumber(realmObject.realmGet$controlNumber());
        unmanagedObject.realmSet$searching(realmObject.realmGet$searching());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row from newObject through OsObjectBuilder and i2(),
     * including a null controlNumber and the unchanged primary key. It returns the realmObject
     * proxy passed in rather than a new one.
     */
    static GensuiData update(Realm realm, GensuiDataColumnInfo columnInfo, GensuiData realmObject, GensuiData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.g3(GensuiData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.deviceNumberIndex, newObject.realmGet$deviceNumber());
        builder.U0(columnInfo.juliIndex, newObject.realmGet$juli());
        builder.U0(columnInfo.lingmingduIndex, newObject.realmGet$lingmingdu());
        builder.y(columnInfo.openIndex, newObject.realmGet$open());
        builder.U0(columnInfo.modeIndex, newObject.realmGet$mode());
        builder.U0(columnInfo.jiaozhengNumberIndex, newObject.realmGet$jiaozhengNumber());
        builder.V1(columnInfo.controlNumberIndex, newObject.realmGet$controlNumber());
        builder.y(columnInfo.searchingIndex, newObject.realmGet$searching());
        builder.i2();
        return realmObject;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().R0();
        String tableName = proxyState.g().c().M();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        y0 aGensuiData = (y0)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aGensuiData.proxyState.f();
        String path = realm.R0();
        String otherPath = otherRealm.R0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u1() != otherRealm.u1()) return false;
        if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) return false;

        String tableName = proxyState.g().c().M();
        String otherTableName = aGensuiData.proxyState.g().c().M();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().J() != aGensuiData.proxyState.g().J()) return false;

        return true;
    }
}

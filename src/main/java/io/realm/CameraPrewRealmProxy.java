/*
 * Maps the CameraPrew model onto a Realm table and gives it managed behaviour. The proxy reads and
 * writes the four columns (index, needRefresh, isOnline, path) through a Row, using column keys
 * resolved once into CameraPrewColumnInfo. Static helpers build managed objects from JSON objects
 * or streams, copy or update unmanaged instances by their primary key, do bulk inserts through
 * native table calls, and make detached copies. Every place that constructs a proxy first fills
 * the thread's BaseRealm.objectContext with the realm, row and column info, and clears it
 * afterwards, because realm$injectObjectContext reads its state from there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.CameraPrew;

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

public class CameraPrewRealmProxy extends CameraPrew
    implements RealmObjectProxy, CameraPrewRealmProxyInterface {

    /**
     * Holds the column keys for the four persisted fields, resolved against the schema that is
     * actually open, so the accessors never look columns up by name.
     */
    static final class CameraPrewColumnInfo extends ColumnInfo {
        long indexColumn;
        long needRefreshColumn;
        long isOnlineColumn;
        long pathColumn;

        /**
         * Reads the "CameraPrew" object schema and records each field's column key; super(4) sizes
         * the info for exactly these four columns.
         */
        CameraPrewColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CameraPrew");
            // addColumnDetails maps the Java field name to the stored column name (identical here)
            // and returns the key that the getters and setters use.
            this.indexColumn = addColumnDetails("index", "index", objectSchemaInfo);
            this.needRefreshColumn = addColumnDetails("needRefresh", "needRefresh", objectSchemaInfo);
            this.isOnlineColumn = addColumnDetails("isOnline", "isOnline", objectSchemaInfo);
            this.pathColumn = addColumnDetails("path", "path", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its shared details, and
         * copy(src, this) then copies the four key fields this subclass adds.
         */
        CameraPrewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance that carries the same column keys, with the requested
         * mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CameraPrewColumnInfo(this, mutable);
        }

        /**
         * Copies the keys field by field; both arguments must be CameraPrewColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CameraPrewColumnInfo src = (CameraPrewColumnInfo) rawSrc;
            final CameraPrewColumnInfo dst = (CameraPrewColumnInfo) rawDst;
            dst.indexColumn = src.indexColumn;
            dst.needRefreshColumn = src.needRefreshColumn;
            dst.isOnlineColumn = src.isOnlineColumn;
            dst.pathColumn = src.pathColumn;
        }
    }

    /**
     * Passed as the internal-name argument to the schema builder calls in
     * createExpectedSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedSchemaInfo returns this same instance to every
     * caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedSchemaInfo();

/**
 * Set from the object context in realm$injectObjectContext and shared by all accessors of this
 * proxy.
 */
private CameraPrewColumnInfo columnInfo;

    /**
     * Holds the realm, row, default-value flag and excluded fields of this proxy; it stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<CameraPrew> proxyState;

    /**
     * Exposes the stored class name as a constant.
     */
    public static final class ClassNameHolder {
        public static final String className = "CameraPrew";
    }

    /**
     * Each caller in this class fills BaseRealm.objectContext before using this constructor.
     * proxyState is therefore populated from that context by the time construction is marked
     * finished, and the setters then stop treating writes as default values.
     */
    CameraPrewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs only once per proxy: once proxyState exists, a later call returns early, so the bound
     * row is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is thread-local state that the caller filled just before construction; this
        // method only reads it and leaves clearing to the caller.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CameraPrewColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<CameraPrew>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each getter first checks that the owning realm is still valid, then reads straight from the
     * row, so the value is always the current stored value and never a cached copy.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        // The INTEGER column is read as a long and narrowed to int, the type of the model field.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isOnline() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOnlineColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$needRefresh() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.needRefreshColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$path() {
        proxyState.getRealm$realm().checkIfValid();
        // path is the only nullable column, so this getter can return null.
        return (String) proxyState.getRow$realm().getString(columnInfo.pathColumn);
    }

    /**
     * index is the primary key: it is accepted only as a default during construction, and any
     * later write throws.
     */
    @Override
    public void realmSet$index(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs before the primary-key exception, so a closed or invalid realm
        // reports that problem first.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new io.realm.exceptions.RealmException("Primary key field 'index' cannot be changed after object was created.");
    }

    /**
     * Under construction, a value is written only if the context allows defaults, and it goes
     * through the table with the row's object key. Otherwise the normal path checks the realm and
     * writes through the row.
     */
    @Override
    public void realmSet$isOnline(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true is passed only on this construction path; the normal write below
            // goes through the row instead.
            row.getTable().setBoolean(columnInfo.isOnlineColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOnlineColumn, value);
    }

    @Override
    public void realmSet$needRefresh(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.needRefreshColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.needRefreshColumn, value);
    }

    /**
     * Same two paths as the boolean setters, except that null is a legal value and is stored with
     * setNull instead of setString.
     */
    @Override
    public void realmSet$path(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is accepted here because the schema declares path as not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.pathColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pathColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pathColumn, value);
    }

    /**
     * Declares the schema the model expects; it must match the order and types that
     * CameraPrewColumnInfo and the import helpers assume.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // The numeric arguments declare four persisted properties and zero computed ones.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CameraPrew", false, 4, 0);
        // The flags after the type are primary key, indexed and required: index is a required
        // primary key, and both booleans are required but not keys.
        builder.addPersistedProperty(NO_ALIAS, "index", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "needRefresh", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isOnline", RealmFieldType.BOOLEAN, false, false, true);
        // path is the only property whose required flag is false, which is why the setters and
        // importers accept null for it.
        builder.addPersistedProperty(NO_ALIAS, "path", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema that is actually open, so column keys come from the live file and not
     * from the expected schema.
     */
    public static CameraPrewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CameraPrewColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CameraPrew";
    }

    /**
     * Builds or reuses a managed object from a JSONObject and then sets only the fields present in
     * the JSON; fields the JSON omits keep their current or default values.
     */
    public static CameraPrew createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        CameraPrew obj = null;
        // With update true, an existing row with the same index is wrapped instead of creating a
        // new one. Example: {"index":3,"isOnline":true} with row 3 present changes only isOnline.
        if (update) {
            Table table = realm.getTable(CameraPrew.class);
            CameraPrewColumnInfo columnInfo = (CameraPrewColumnInfo) realm.getSchema().getColumnInfo(CameraPrew.class);
            long pkColumnIndex = columnInfo.indexColumn;
            long rowIndex = Table.NO_MATCH;
            // A null index skips the lookup, so rowIndex stays NO_MATCH and creation is attempted
            // below.
            if (!json.isNull("index")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("index"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The object context is filled just long enough for the constructor to bind to the
                // found row; acceptDefaultValue is false because the row already exists.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CameraPrew.class), false, Collections.<String> emptyList());
                    obj = new io.realm.CameraPrewRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving a stale row in
                    // the thread's context.
                    objectContext.clear();
                }
            }
        }
        // No existing row was used, so a new object is created with the JSON key; a missing
        // "index" key is rejected outright.
        if (obj == null) {
            if (json.has("index")) {
                if (json.isNull("index")) {
                    // An explicit JSON null is passed on as a null primary key to
                    // createObjectInternal.
                    obj = (io.realm.CameraPrewRealmProxy) realm.createObjectInternal(CameraPrew.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.CameraPrewRealmProxy) realm.createObjectInternal(CameraPrew.class, json.getInt("index"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
            }
        }
        // Booleans are non-nullable: an explicit null throws, while an absent key leaves the field
        // unchanged.
        if (json.has("needRefresh")) {
            if (json.isNull("needRefresh")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needRefresh' to null.");
            } else {
                ((CameraPrewRealmProxyInterface) obj).realmSet$needRefresh((boolean) json.getBoolean("needRefresh"));
            }
        }
        if (json.has("isOnline")) {
            if (json.isNull("isOnline")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOnline' to null.");
            } else {
                ((CameraPrewRealmProxyInterface) obj).realmSet$isOnline((boolean) json.getBoolean("isOnline"));
            }
        }
        // Only path may be set to null from JSON.
        if (json.has("path")) {
            if (json.isNull("path")) {
                ((CameraPrewRealmProxyInterface) obj).realmSet$path(null);
            } else {
                ((CameraPrewRealmProxyInterface) obj).realmSet$path((String) json.getString("path"));
            }
        }
        return obj;
    }

    /**
     * Streams a single JSON object into an unmanaged CameraPrew, then copies it into the realm;
     * field order in the stream does not matter.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CameraPrew createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, so the setters below write its Java fields and not any row.
        CameraPrew obj = new CameraPrew();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("index")) {
                // For non-nullable fields, a null token is consumed with skipValue before the
                // exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    obj.realmSet$index((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("needRefresh")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needRefresh' to null.");
                } else {
                    obj.realmSet$needRefresh((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isOnline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOnline' to null.");
                } else {
                    obj.realmSet$isOnline((boolean) reader.nextBoolean());
                }
            } else if (name.equals("path")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$path(null);
                } else {
                    obj.realmSet$path((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped so that extra JSON properties do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object is read, so {"path":"a"} fails here, at
        // the end.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
        }
        // copyToRealm turns the filled unmanaged object into a managed one and returns that
        // managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context, constructing the
     * proxy, then clearing the context.
     */
    static CameraPrewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CameraPrew.class), false, Collections.<String> emptyList());
        CameraPrewRealmProxy proxyObject = new CameraPrewRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Decides between returning the object as is, reusing a proxy already made in this operation,
     * updating an existing row matched by primary key, or inserting a new row.
     */
    public static CameraPrew copyOrUpdate(Realm realm, CameraPrewColumnInfo columnInfo, CameraPrew object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object from another thread is rejected; one from the same realm
        // file is returned unchanged with no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation, so an object
        // met twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CameraPrew) cachedRealmObject;
        }

        CameraPrewRealmProxy realmObject = null;
        boolean canUpdate;
        // With update true, a lookup by primary key picks between update (row found) and copy (no
        // row); with update false, copy is always used.
        if (update) {
            Table table = realm.getTable(CameraPrew.class);
            long rowIndex = table.findFirstLong(columnInfo.indexColumn, ((CameraPrewRealmProxyInterface) object).realmGet$index());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.CameraPrewRealmProxy();
                    // Caching before update fills the row lets later references to the same source
                    // object resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // canUpdate is true only when update was requested and a row with this index exists.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from all four fields at once with OsObjectBuilder, then wraps it in a
     * proxy.
     */
    public static CameraPrew copy(Realm realm, CameraPrewColumnInfo columnInfo, CameraPrew newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CameraPrew) cachedRealmObject;
        }

        Table table = realm.getTable(CameraPrew.class);
        // The import flags are passed through to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.indexColumn, ((CameraPrewRealmProxyInterface) newObject).realmGet$index());
        builder.addBoolean(columnInfo.needRefreshColumn, ((CameraPrewRealmProxyInterface) newObject).realmGet$needRefresh());
        builder.addBoolean(columnInfo.isOnlineColumn, ((CameraPrewRealmProxyInterface) newObject).realmGet$isOnline());
        builder.addString(columnInfo.pathColumn, ((CameraPrewRealmProxyInterface) newObject).realmGet$path());

        // createNewObject inserts the row with the collected values; newProxyInstance then binds a
        // proxy to that row.
        CameraPrewRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the managed copy lets later lookups of the same source object in this
        // operation reuse it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object straight into the table without creating a proxy and returns its row key;
     * it throws if the index is already present.
     */
    public static long insert(Realm realm, CameraPrew object, Map<RealmModel,Long> cache) {
        // An object already managed by this same realm file is not inserted again; its existing
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CameraPrew.class);
        long tableNativePtr = table.getNativePtr();
        CameraPrewColumnInfo columnInfo = (CameraPrewColumnInfo) realm.getSchema().getColumnInfo(CameraPrew.class);
        long pkColumnIndex = columnInfo.indexColumn;
        Integer primaryKeyValue = ((CameraPrewRealmProxyInterface) object).realmGet$index();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CameraPrewRealmProxyInterface) object).realmGet$index());
        }
        // A new row is created only when no row holds this index; if one does, the duplicate-key
        // exception is thrown.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CameraPrewRealmProxyInterface) object).realmGet$index());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached so the batch insert can skip this source object if it appears again.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needRefreshColumn, rowIndex, ((CameraPrewRealmProxyInterface) object).realmGet$needRefresh(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlineColumn, rowIndex, ((CameraPrewRealmProxyInterface) object).realmGet$isOnline(), false);
        String realmGet$path = ((CameraPrewRealmProxyInterface) object).realmGet$path();
        // path is written only when non-null; insertOrUpdate, by contrast, writes null explicitly.
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColumn, rowIndex, realmGet$path, false);
        }
        return rowIndex;
    }

    /**
     * Batch version of insert: the table pointer and column info are resolved once and then used
     * for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CameraPrew.class);
        long tableNativePtr = table.getNativePtr();
        CameraPrewColumnInfo columnInfo = (CameraPrewColumnInfo) realm.getSchema().getColumnInfo(CameraPrew.class);
        long pkColumnIndex = columnInfo.indexColumn;
        CameraPrew object = null;
        while (objects.hasNext()) {
            object = (CameraPrew) objects.next();
            // Objects already in the cache were handled earlier in this batch and are skipped.
            if(!cache.containsKey(object)) {
                // Managed objects from this realm file are only recorded with their existing key
                // and never rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Integer primaryKeyValue = ((CameraPrewRealmProxyInterface) object).realmGet$index();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CameraPrewRealmProxyInterface) object).realmGet$index());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CameraPrewRealmProxyInterface) object).realmGet$index());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.needRefreshColumn, rowIndex, ((CameraPrewRealmProxyInterface) object).realmGet$needRefresh(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlineColumn, rowIndex, ((CameraPrewRealmProxyInterface) object).realmGet$isOnline(), false);
                String realmGet$path = ((CameraPrewRealmProxyInterface) object).realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathColumn, rowIndex, realmGet$path, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same index is overwritten instead of
     * rejected; it returns the row key.
     */
    public static long insertOrUpdate(Realm realm, CameraPrew object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CameraPrew.class);
        long tableNativePtr = table.getNativePtr();
        CameraPrewColumnInfo columnInfo = (CameraPrewColumnInfo) realm.getSchema().getColumnInfo(CameraPrew.class);
        long pkColumnIndex = columnInfo.indexColumn;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((CameraPrewRealmProxyInterface) object).realmGet$index();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CameraPrewRealmProxyInterface) object).realmGet$index());
        }
        // A row is created only if none exists; otherwise the found row is reused and overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CameraPrewRealmProxyInterface) object).realmGet$index());
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needRefreshColumn, rowIndex, ((CameraPrewRealmProxyInterface) object).realmGet$needRefresh(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlineColumn, rowIndex, ((CameraPrewRealmProxyInterface) object).realmGet$isOnline(), false);
        String realmGet$path = ((CameraPrewRealmProxyInterface) object).realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColumn, rowIndex, realmGet$path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate, with the same cache and same-realm skipping as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CameraPrew.class);
        long tableNativePtr = table.getNativePtr();
        CameraPrewColumnInfo columnInfo = (CameraPrewColumnInfo) realm.getSchema().getColumnInfo(CameraPrew.class);
        long pkColumnIndex = columnInfo.indexColumn;
        CameraPrew object = null;
        while (objects.hasNext()) {
            object = (CameraPrew) objects.next();
            // Each object is written at most once per call, even if the iterator repeats it.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((CameraPrewRealmProxyInterface) object).realmGet$index();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CameraPrewRealmProxyInterface) object).realmGet$index());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CameraPrewRealmProxyInterface) object).realmGet$index());
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.needRefreshColumn, rowIndex, ((CameraPrewRealmProxyInterface) object).realmGet$needRefresh(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlineColumn, rowIndex, ((CameraPrewRealmProxyInterface) object).realmGet$isOnline(), false);
                String realmGet$path = ((CameraPrewRealmProxyInterface) object).realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathColumn, rowIndex, realmGet$path, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pathColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged CameraPrew holding the values of a managed one, limited by depth and
     * reusing objects through the cache.
     */
    public static CameraPrew createDetachedCopy(CameraPrew realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth the result is null: with maxDepth 0, depth 0 is copied and depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CameraPrew unmanagedObject;
        // First encounter: a new unmanaged instance is cached with the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new CameraPrew();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CameraPrew)cachedObject.object;
            }
            unmanagedObject = (CameraPrew)cachedObject.object;
            // Met earlier at a deeper level, e.g. cached at depth 2 and now reached at depth 1:
            // the same instance is refilled and its minDepth lowered to 1.
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of index
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        // Deep copy of needRefresh
        unmanagedObject.realmSet$needRefresh(realmObject.realmGet$needRefresh());
        // Deep copy of isOnline
        unmanagedObject.realmSet$isOnline(realmObject.realmGet$isOnline());
        // Deep copy of path
        unmanagedObject.realmSet$path(realmObject.realmGet$path());
        // The same instance is returned for every encounter of one managed object within one copy.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row of realmObject with all four values of newObject and returns the
     * existing proxy unchanged.
     */
    static CameraPrew update(Realm realm, CameraPrewColumnInfo columnInfo, CameraPrew realmObject, CameraPrew newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CameraPrew.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.indexColumn, ((CameraPrewRealmProxyInterface) newObject).realmGet$index());
        builder.addBoolean(columnInfo.needRefreshColumn, ((CameraPrewRealmProxyInterface) newObject).realmGet$needRefresh());
        builder.addBoolean(columnInfo.isOnlineColumn, ((CameraPrewRealmProxyInterface) newObject).realmGet$isOnline());
        builder.addString(columnInfo.pathColumn, ((CameraPrewRealmProxyInterface) newObject).realmGet$path());

        // The builder writes the collected values over the existing top-level object that has this
        // primary key.
        builder.updateExistingTopLevelObject();
        // The proxy already points at the updated row, so no new proxy is made.
        return realmObject;
    }

    /**
     * Produces, for example, CameraPrew =
     * proxy[{index:3},{needRefresh:false},{isOnline:true},{path:null}]; a null path prints as the
     * text "null".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gives a fixed string, so toString never reads through a dead row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CameraPrew = proxy[");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needRefresh:");
        stringBuilder.append(realmGet$needRefresh());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOnline:");
        stringBuilder.append(realmGet$isOnline());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes realm path, table name and object key, matching the identity that equals uses apart
     * from its version and frozen checks.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combining; a null path or table name adds 0 for that step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half; for key 5
        // this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share realm path, frozen state, realm version, table
     * name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CameraPrewRealmProxy aCameraPrew = (CameraPrewRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCameraPrew.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy is never equal to a live proxy of the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different snapshot versions of the same file compare unequal even for the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCameraPrew.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: within the same table and version, rows are identified by their object keys.
        if (proxyState.getRow$realm().getObjectKey() != aCameraPrew.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

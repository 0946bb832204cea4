/*
 * Maps LocationItem objects onto rows of a Realm table with four columns: the non-null integers
 * device_no, mileage and time, and a string key that may be null. The nested b_2 holds the four
 * column keys, and every static routine and instance accessor reaches the row through them. The
 * static methods create rows from JSON, from a JsonReader or from plain LocationItem instances,
 * and they can also make an unmanaged copy. Proxy instances come only from K, which fills the
 * thread-local object context before construction so that b() can later load the realm, row and
 * column info from it. After that, the realmGet$ and realmSet$ overrides read and write the bound
 * row instead of Java fields.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.LocationItem;

import io.realm.ColumnInfo;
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
 * The class extends LocationItem so a row-backed object can be passed wherever a LocationItem is
 * expected. Its overridden getters and setters go to proxyState's row, so the inherited fields are
 * not used for managed objects.
 */
@SuppressWarnings("all")
public class a1 extends LocationItem
    implements RealmObjectProxy, b1 {

    // Column keys of the LocationItem table.
    static final class b_2 extends ColumnInfo {
        /**
         * e, f, g and h hold the column keys for device_no, mileage, time and key, in that order.
         * Every accessor and every insert method below picks its column through one of them.
         */
        long e;
        long f;
        long g;
        long h;

        /**
         * super(4) sizes the info for four columns. Each b call resolves the key of one named
         * property in the "LocationItem" object schema and stores it in the matching field.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LocationItem");
            this.e = this.b("device_no", "device_no", objectSchemaInfo);
            this.f = this.b("mileage", "mileage", objectSchemaInfo);
            this.g = this.b("time", "time", objectSchemaInfo);
            this.h = this.b("key", "key", objectSchemaInfo);
        }

        /**
         * Starts from the base copy and then calls d(src, this), so the new instance carries the
         * same four keys as src.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume b_2 on each side; a ColumnInfo of any other class fails here with
            // ClassCastException before any key is copied.
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded; E returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs, and every accessor dereferences both, so they must not
     * be called on a proxy that b() has not initialized.
     */
    private b_2 columnInfo;
    private ProxyState<LocationItem> proxyState;

    a1() {
        proxyState.p();
    }

    // Creates a managed object and fills it from a JSON object.
    public static LocationItem C(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // An empty exclusion list is passed, so no property is excluded when the object is
        // obtained from the realm.
        final List<String> excludeFields = Collections.<String> emptyList();
        LocationItem obj = realm.J2(LocationItem.class, true, excludeFields);

        // A member that is absent leaves its field as created. A member that is present but null
        // throws for the three numeric fields, while key accepts null. For example, {"device_no":
        // 7, "key": null} sets device_no to 7 and clears key, and leaves mileage and time
        // untouched.
        if (json.has("device_no")) {
            if (json.isNull("device_no")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'device_no' to null.");
            } else {
                ((b1) obj).realmSet$device_no((int) json.getInt("device_no"));
            }
        }
        if (json.has("mileage")) {
            if (json.isNull("mileage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mileage' to null.");
            } else {
                ((b1) obj).realmSet$mileage((long) json.getLong("mileage"));
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
            } else {
                ((b1) obj).realmSet$time((long) json.getLong("time"));
            }
        }
        // key is the only property here whose null is stored rather than rejected.
        if (json.has("key")) {
            if (json.isNull("key")) {
                ((b1) obj).realmSet$key(null);
            } else {
                ((b1) obj).realmSet$key((String) json.getString("key"));
            }
        }
        return obj;
    }

    // Reads an unmanaged object from a JSON stream and copies it into the Realm.
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LocationItem D(Realm realm, JsonReader reader) throws IOException {
        // The values are collected on a plain LocationItem, and it is handed to realm.r2 only
        // after endObject succeeds. An exception thrown while parsing therefore leaves r2
        // uncalled.
        LocationItem obj = new LocationItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("device_no")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception is thrown, so the
                    // reader is left past this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'device_no' to null.");
                } else {
                    ((b1) obj).realmSet$device_no((int) reader.nextInt());
                }
            } else if (name.equals("mileage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mileage' to null.");
                } else {
                    ((b1) obj).realmSet$mileage((long) reader.nextLong());
                }
            } else if (name.equals("time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
                } else {
                    ((b1) obj).realmSet$time((long) reader.nextLong());
                }
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null has to be consumed with skipValue because nextString would not
                    // accept a NULL token here.
                    reader.skipValue();
                    ((b1) obj).realmSet$key(null);
                } else {
                    ((b1) obj).realmSet$key((String) reader.nextString());
                }
            } else {
                // Unknown member names are skipped whole, including nested objects or arrays, so
                // extra JSON members are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.r2(obj);
    }

    public static OsObjectSchemaInfo E() {
        return expectedObjectSchemaInfo;
    }

    // Inserts one object; null keys are left unset.
    public static long G(Realm realm, LocationItem object, Map<RealmModel, Long> cache) {
        // When the object is a non-frozen proxy whose realm's R0() string equals this realm's, its
        // existing row key J() is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().R0()
                .equals(realm.R0())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.g3(LocationItem.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(LocationItem.class);
        long rowIndex = OsObject.createRow(table);
        // The new row is recorded in cache before its columns are filled, which lets callers map
        // the source object to its row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((b1) object).realmGet$device_no(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((b1) object).realmGet$mileage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((b1) object).realmGet$time(), false);
        String realmGet$key = ((b1) object).realmGet$key();
        // A null key is not written at all, so the key column keeps whatever value a newly created
        // row starts with.
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$key, false);
        }
        return rowIndex;
    }

    // Inserts several objects; null keys are left unset.
    public static void H(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // object in the loop.
        Table table = realm.g3(LocationItem.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(LocationItem.class);
        LocationItem object = null;
        while (objects.hasNext()) {
            object = (LocationItem) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator gets one row. For example, the sequence [x, x] inserts one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed proxy from the same realm is not copied; its existing row key is cached
            // under it instead.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().R0().equals(realm.R0())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().J());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((b1) object).realmGet$device_no(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((b1) object).realmGet$mileage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((b1) object).realmGet$time(), false);
            String realmGet$key = ((b1) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$key, false);
            }
        }
    }

    // Inserts one object; a null key is written as null.
    public static long I(Realm realm, LocationItem object, Map<RealmModel, Long> cache) {
        // This is the same shortcut as in G: a non-frozen proxy of this realm returns its own row
        // key unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().R0()
                .equals(realm.R0())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.g3(LocationItem.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(LocationItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((b1) object).realmGet$device_no(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((b1) object).realmGet$mileage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((b1) object).realmGet$time(), false);
        String realmGet$key = ((b1) object).realmGet$key();
        // Unlike G, a null key is written explicitly with nativeSetNull, so the row never relies
        // on the column's initial value.
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts several objects; null keys are written as null.
    public static void J(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g3(LocationItem.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(LocationItem.class);
        LocationItem object = null;
        while (objects.hasNext()) {
            object = (LocationItem) objects.next();
            // The cache check makes repeated objects insert once, exactly as in H.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().R0().equals(realm.R0())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().J());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((b1) object).realmGet$device_no(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((b1) object).realmGet$mileage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((b1) object).realmGet$time(), false);
            String realmGet$key = ((b1) object).realmGet$key();
            // Both branches write the key column, so every new row has key set, either to the
            // string or to null.
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    // Creates a proxy bound to the given row.
    static a1 K(BaseRealm realm, Row row) {
        // g stores this realm, the row and the LocationItem column info in the thread's context,
        // where b() reads them through its getters. a() is called only after the proxy has been
        // constructed.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        objectContext.g(realm, row, realm.U0().j(LocationItem.class), false,
                Collections.<String> emptyList());
        a1 obj = new a1();
        objectContext.a();
        return obj;
    }

    // Copies an unmanaged object into a new row.
    @SuppressWarnings("cast")
    public static LocationItem c(Realm realm, b_2 columnInfo, LocationItem newObject, boolean update,
                                    Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // When this object has already been copied in the current pass, the earlier proxy is
        // returned, so no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocationItem) cachedRealmObject;
        }
        Table table = realm.g3(LocationItem.class);
        // The builder receives the import flags and the four values, each keyed by its column from
        // columnInfo.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.U0(columnInfo.e, ((b1) newObject).realmGet$device_no());
        builder.a1(columnInfo.f, ((b1) newObject).realmGet$mileage());
        builder.a1(columnInfo.g, ((b1) newObject).realmGet$time());
        builder.V1(columnInfo.h, ((b1) newObject).realmGet$key());

        // The Row produced by the builder is wrapped by K, and the proxy is cached under the
        // source object before it is returned.
        a1 row = K(realm, builder.d2());
        cache.put(newObject, row);
        return row;
    }

    // Returns the object itself if it already belongs to this Realm, else copies it.
    @SuppressWarnings("cast")
    public static LocationItem d(Realm realm, b_2 columnInfo, LocationItem object, boolean update,
                                      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects that are not proxies skip this block and always reach the
        // copy path below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                // The l_2 values of the two realms are compared by reference; when they differ,
                // the copy is refused with IllegalArgumentException.
                if (otherRealm.l_2 != realm.l_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                // When the object already belongs to a realm with the same R0() string, it is
                // returned as is and nothing is copied.
                if (otherRealm.R0().equals(realm.R0())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // The cache is checked before c is called, so an object reached twice in one copy yields
        // the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocationItem) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Each call builds a new b_2, which resolves the column keys again from the given schema.
     */
    public static b_2 e(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    // Makes an unmanaged copy of the object.
    public static LocationItem l(LocationItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null input, or once currentDepth exceeds maxDepth. For example, depth
        // 3 with a maximum of 2 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocationItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocationItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When the earlier copy was made at the same or a shallower depth, it is returned as
            // is. When it was made deeper, the same instance is refilled and its recorded depth
            // lowered. For example, a copy cached at depth 2 and requested again at depth 1 is
            // reused, and its depth becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (LocationItem) cachedObject.b;
            } else {
                unmanagedObject = (LocationItem) cachedObject.b;
                cachedObject.a = currentDepth; // Update cache with newer object.
            }
        }
        ((b1) unmanagedObject).realmSet$device_no(((b1) realmObject).realmGet$device_no());
        ((b1) unmanagedObject).realmSet$mileage(((b1) realmObject).realmGet$mileage());
        ((b1) unmanagedObject).realmSet$time(((b1) realmObject).realmGet$time());
        ((b1) unmanagedObject).realmSet$key(((b1) realmObject).realmGet$key());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that RealmObject.isValid rejects prints "Invalid object" and its row is never
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a valid object the output looks like "LocationItem =
        // proxy[{device_no:7},{mileage:120},{time:0},{key:null}]", and a null key prints as the
        // text null.
        StringBuilder stringBuilder = new StringBuilder("LocationItem = proxy[");
        stringBuilder.append("{device_no:");
        stringBuilder.append(realmGet$device_no());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileage:");
        stringBuilder.append(realmGet$mileage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the same four properties that b_2 resolves. The three INTEGER columns differ
        // from key only in the final argument, which matches the JSON readers rejecting null for
        // them but accepting it for key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocationItem", false, 4, 0);
        builder.c("", "device_no", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "mileage", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "time", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "key", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Returns the same name that a_2.a holds and that the schema builder uses.
     */
    public static String F() {
        return "LocationItem";
    }

    public static final class a_2 {
        public static final String a = "LocationItem";
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> a() {
        // This is null until b() has run on the proxy.
        return proxyState;
    }

    @Override
    public void b() {
        // The early return makes repeated calls keep the first state, so the context is read only
        // once per proxy.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // Every value comes from the current thread's object context, so b() gives meaningful
        // state only while that context holds the values set by K.
        this.columnInfo = (b_2) objectContext.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another a1 can be equal. A plain LocationItem with the same values never is.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        a1 aLocationItem = (a1)o;

        BaseRealm otherRealm = aLocationItem.proxyState.f();
        BaseRealm myRealm = this.proxyState.f();
        final String myRealmPath = myRealm.R0();
        final String otherRealmPath = otherRealm.R0();
        // Compares the R0() strings null-safely, so two nulls count as equal.
        if (myRealmPath != null ? !myRealmPath.equals(otherRealmPath) : otherRealmPath != null) {
            return false;
        }

        // The u1() results of the two realms must match as well.
        if (!(myRealm.u1() == otherRealm.u1())) {
            return false;
        }
        // Both objects must come from the same Realm version.
        if (!myRealm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
            return false;
        }

        // Table names are compared null-safely, and then the row keys must be identical.
        String tableName = this.proxyState.g().c().M();
        final String otherTableName = aLocationItem.proxyState.g().c().M();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Row keys J() are compared only after realm, version and table have all matched, so the
        // same key in another table or another version does not count.
        return this.proxyState.g().J() == aLocationItem.proxyState.g().J();
    }

    @Override
    public int hashCode() {
        String realmProxyPath = this.proxyState.f().R0();
        String realmProxyTableName = this.proxyState.g().c().M();
        long realmProxyColNdx = this.proxyState.g().J();

        // Combines the R0() string, the table name and the row key with the usual 17 and 31
        // scheme. The long key is folded by XORing its high and low halves; a key of 5 contributes
        // 5. The version ID is not included, so objects that are equal always share a hash.
        int result = 17;
        result = 31 * result + ((realmProxyPath != null) ? realmProxyPath.hashCode() : 0);
        result = 31 * result + ((realmProxyTableName != null) ? realmProxyTableName.hashCode() : 0);
        result = 31 * result + (int) (realmProxyColNdx ^ (realmProxyColNdx >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$device_no() {
        // Each getter calls t() on the object's realm before it touches the row.
        proxyState.f().t();
        // The column value is read as a long and cast to int, which keeps only its low 32 bits.
        // For example, 4294967299 (2^32 + 3) reads as 3.
        return (int) (proxyState.g().x(columnInfo.e));
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.f().t();
        // F may return null, since the key column accepts null.
        return proxyState.g().F(columnInfo.h);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$mileage() {
        proxyState.f().t();
        return proxyState.g().x(columnInfo.f);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$time() {
        proxyState.f().t();
        return proxyState.g().x(columnInfo.g);
    }

    @Override
    public void realmSet$device_no(int value) {
        // When i() is true, the value is written through the row's table with q0 and the row key,
        // and only if d() also holds. If d() is false, the call returns without writing anything.
        if (proxyState.i()) {
            if (proxyState.d()) {
                io.realm.internal.Row row = proxyState.g();
                row.c().q0(columnInfo.e, row.J(), value, true);
            }
            return;
        }
        // In the ordinary case t() is called first, and then the value goes straight to the bound
        // row.
        proxyState.f().t();
        proxyState.g().f(columnInfo.e, value);
    }

    @Override
    public void realmSet$key(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                io.realm.internal.Row row = proxyState.g();
                // In the i() path, a null key goes through r0 and a string through t0, both
                // addressed by column and row key.
                if (value == null) {
                    row.c().r0(columnInfo.h, row.J(), true);
                } else {
                    row.c().t0(columnInfo.h, row.J(), value, true);
                }
            }
            return;
        }
        proxyState.f().t();
        // A null value clears the column through j and returns early, so a() is only ever passed a
        // non-null string.
        if (value == null) {
            proxyState.g().j(columnInfo.h);
            return;
        }
        proxyState.g().a(columnInfo.h, value);
    }

    @Override
    public void realmSet$mileage(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                io.realm.internal.Row row = proxyState.g();
                // Uses the same q0 path as device_no, with the long value passed unchanged.
                row.c().q0(columnInfo.f, row.J(), value, true);
            }
            return;
        }
        proxyState.f().t();
        proxyState.g().f(columnInfo.f, value);
    }

    @Override
    public void realmSet$time(long value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                io.realm.internal.Row row = proxyState.g();
                // time is written exactly like mileage; only the column key g differs.
                row.c().q0(columnInfo.g, row.J(), value, true);
            }
            return;
        }
        proxyState.f().t();
        // The long value goes directly to the row's time column, and no range check is made.
        proxyState.g().f(columnInfo.g, value);
    }
}

/*
 * Presents a BannerItem whose five properties (bId, image, title, content, action) live in a Realm
 * table row instead of plain Java fields. The nested a_2 holds one column key per property, and
 * every getter and setter goes through the ProxyState field d to the bound row using those keys. A
 * proxy gets its state in b(), which reads the same thread-local object context that K hands the
 * realm and row to around the constructor call. Static helpers describe the table schema and
 * create objects from a JSONObject or a streaming JsonReader. Others copy or insert unmanaged
 * objects into a Realm through identity caches, or build detached copies up to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;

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

public class e3 extends BannerItem
    implements RealmObjectProxy, f3 {

    /**
     * Keeps the column key for each BannerItem property: e for bId, f for image, g for title, h
     * for content and i for action. Getters, setters and the static insert helpers all index the
     * row by these fields, so the mapping must stay in step with the schema that t() builds.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;

        a_2(OsSchemaInfo schemaInfo) {
            // The count passed to the superclass matches the five columns looked up below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BannerItem");
            // Each property is looked up under the same name for both arguments, so the Java field
            // name and the stored column name are identical.
            this.e = b("bId", "bId", objectSchemaInfo);
            this.f = b("image", "image", objectSchemaInfo);
            this.g = b("title", "title", objectSchemaInfo);
            this.h = b("content", "content", objectSchemaInfo);
            this.i = b("action", "action", objectSchemaInfo);
        }

        /**
         * Copy constructor; d copies all five keys, so the new instance starts with the same
         * column mapping as src.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume a_2 instances; passing any other ColumnInfo subtype throws
            // ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * Holds the internal class name of the model.
     */
    public static final class b_2 {
        public static final String a = "BannerItem";
    }

    /**
     * Column keys for this proxy, assigned in b() from the thread's object context.
     */
    private a_2 c;
    /**
     * Proxy state that links this object to its realm and row; it stays null until b() runs.
     */
    private ProxyState<BannerItem> d;

    e3() {
        d.p();
    }

    @Override
    public void b() {
        // An early return when state already exists keeps repeat calls from replacing the first
        // state and its row.
        if (d != null) {
            return;
        }
        // Reads the column info and the remaining four values from the thread-local context that K
        // passes the realm and row to, so this runs correctly only on the thread that created the
        // proxy.
        final BaseRealm.h_2 context = BaseRealm.j.get();
        this.c = (a_2) context.c();
        this.d = new ProxyState<BannerItem>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    public Long realmGet$bId() {
        d.f().t();
        // bId is a nullable integer column, so the null check has to come first; the following
        // read gives back a value only for a non-null cell.
        if (d.g().g(c.e)) {
            return null;
        }
        return d.g().x(c.e);
    }

    @Override
    public void realmSet$bId(Long value) {
        // Two write paths: in the first, the write is dropped silently when the second check
        // fails, and otherwise goes through the row's table at the row index J with separate calls
        // for null and non-null values. The else branch writes directly to the row.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().r0(c.e, row.J(), true);
            } else {
                row.c().q0(c.e, row.J(), value, true);
            }
        } else {
            d.f().t();
            if (value == null) {
                d.g().j(c.e);
            } else {
                d.g().f(c.e, value);
            }
        }
    }

    @Override
    public String realmGet$image() {
        // Unlike bId, no separate null check is made; the string read returns whatever the row
        // holds.
        d.f().t();
        return d.g().F(c.f);
    }

    @Override
    public void realmSet$image(String value) {
        // Same two-path write as realmSet$bId, but a non-null value goes in as a string.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().r0(c.f, row.J(), true);
            } else {
                row.c().t0(c.f, row.J(), value, true);
            }
        } else {
            d.f().t();
            if (value == null) {
                d.g().j(c.f);
            } else {
                d.g().a(c.f, value);
            }
        }
    }

    @Override
    public String realmGet$title() {
        d.f().t();
        return d.g().F(c.g);
    }

    @Override
    public void realmSet$title(String value) {
        // Same two-path write pattern as realmSet$image, applied to the title column key g.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().r0(c.g, row.J(), true);
            } else {
                row.c().t0(c.g, row.J(), value, true);
            }
        } else {
            d.f().t();
            if (value == null) {
                d.g().j(c.g);
            } else {
                d.g().a(c.g, value);
            }
        }
    }

    @Override
    public String realmGet$content() {
        d.f().t();
        return d.g().F(c.h);
    }

    @Override
    public void realmSet$content(String value) {
        // Same two-path write pattern as realmSet$image, applied to the content column key h.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().r0(c.h, row.J(), true);
            } else {
                row.c().t0(c.h, row.J(), value, true);
            }
        } else {
            d.f().t();
            if (value == null) {
                d.g().j(c.h);
            } else {
                d.g().a(c.h, value);
            }
        }
    }

    @Override
    public String realmGet$action() {
        d.f().t();
        return d.g().F(c.i);
    }

    @Override
    public void realmSet$action(String value) {
        // Same two-path write pattern as realmSet$image, applied to the action column key i.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().r0(c.i, row.J(), true);
            } else {
                row.c().t0(c.i, row.J(), value, true);
            }
        } else {
            d.f().t();
            if (value == null) {
                d.g().j(c.i);
            } else {
                d.g().a(c.i, value);
            }
        }
    }

    @Override
    public String toString() {
        // Returns early for an invalid object, so no property getter is called on a row that
        // cannot be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each property is wrapped in its own braces; for bId 7 and title "A" with the rest null,
        // the result is BannerItem =
        // proxy[{bId:7},{image:null},{title:A},{content:null},{action:null}].
        StringBuilder stringBuilder = new StringBuilder("BannerItem = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("bId:");
        stringBuilder.append(realmGet$bId() != null ? realmGet$bId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(realmGet$action() != null ? realmGet$action() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public int hashCode() {
        // Identity comes from where the row lives, not from its values: the realm string, the
        // table name and the row index.
        String realmName = d.f().R0();
        String tableName = d.g().c().M();
        long rowIndex = d.g().J();

        // Standard 31-multiplier combination; with both names null and rowIndex 5 the steps are
        // 17, 527, 16337 and 31*16337+5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A getClass check rather than instanceof, so a plain unmanaged BannerItem never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        e3 aBannerItem = (e3)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aBannerItem.d.f();
        String path = realm.R0();
        String otherPath = otherRealm.R0();
        // Null-safe string comparison: equal when both are null, otherwise both must hold the same
        // text.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u1() != otherRealm.u1()) return false;
        // Objects from snapshots at different versions are unequal even when all else matches.
        if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().M();
        String otherTableName = aBannerItem.d.g().c().M();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row identity decides the result, so two distinct rows holding identical property values
        // are still unequal. hashCode uses a subset of these checks, so equal objects always hash
        // alike.
        if (d.g().J() != aBannerItem.d.g().J()) return false;

        return true;
    }

    private static final String a = "";
    /**
     * Built once when the class loads; E() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo b = t();

    private static OsObjectSchemaInfo t() {
        // The count of 5 matches the five property registrations that follow.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2(a, "BannerItem", false, 5, 0);
        // One INTEGER column for bId and four STRING columns; the same false flags are passed for
        // every property.
        builder.c(a, "bId", RealmFieldType.INTEGER, false, false, false);
        builder.c(a, "image", RealmFieldType.STRING, false, false, false);
        builder.c(a, "title", RealmFieldType.STRING, false, false, false);
        builder.c(a, "content", RealmFieldType.STRING, false, false, false);
        builder.c(a, "action", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo E() {
        return b;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static String F() {
        return "BannerItem";
    }

    /**
     * Creates the managed object first, with no excluded fields, and then applies only the keys
     * present in json. Absent keys leave the new row's initial values, while an explicit JSON null
     * sets the property to null. A bId that cannot be read as a long raises JSONException.
     */
    public static BannerItem C(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        BannerItem obj = realm.J2(BannerItem.class, true, excludeFields);

        if (json.has("bId")) {
            if (json.isNull("bId")) {
                obj.realmSet$bId(null);
            } else {
                obj.realmSet$bId(json.getLong("bId"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.realmSet$image(null);
            } else {
                obj.realmSet$image(json.getString("image"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content(json.getString("content"));
            }
        }
        if (json.has("action")) {
            if (json.isNull("action")) {
                obj.realmSet$action(null);
            } else {
                obj.realmSet$action(json.getString("action"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BannerItem D(Realm realm, JsonReader reader) throws IOException {
        BannerItem obj = new BannerItem();
        reader.beginObject();
        // If a key repeats, the later value overwrites the earlier one on obj.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bId")) {
                // A null token must be consumed with skipValue before moving on; otherwise the
                // reader would still sit on the value and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bId(null);
                } else {
                    obj.realmSet$bId(reader.nextLong());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$image(null);
                } else {
                    obj.realmSet$image(reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$content(null);
                } else {
                    obj.realmSet$content(reader.nextString());
                }
            } else if (name.equals("action")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$action(null);
                } else {
                    obj.realmSet$action(reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, so extra fields,
                // nested ones included, do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.r2(obj);
    }

    // Builds a proxy bound to the given row through the thread's object context.
    static e3 K(BaseRealm realm, Row row) {
        final BaseRealm.h_2 objectContext = BaseRealm.j.get();
        objectContext.g(realm, row, realm.U0().j(BannerItem.class), false, Collections.emptyList());
        // The proxy is created between the two calls on the same thread-local context that b()
        // later reads from.
        e3 proxy = new e3();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns the object itself when it is a non-frozen proxy already in a realm with the same R0
     * string. A proxy whose realm has a different l_2 value is rejected with
     * IllegalArgumentException. Otherwise a copy already made in this same operation is reused,
     * and only then is a new row built through c.
     */
    public static BannerItem d(Realm realm, a_2 columnInfo, BannerItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.l_2 != realm.l_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R0().equals(realm.R0())) {
                    return object;
                }
            }
        }
        final BaseRealm.h_2 threadContext = BaseRealm.j.get();
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BannerItem) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    public static BannerItem c(Realm realm, a_2 columnInfo, BannerItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because c can also be called directly; the cache maps each source object
        // to its proxy, so repeated references within one copy share one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BannerItem) cachedRealmObject;
        }

        Table table = realm.g3(BannerItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // All five values go through the builder, nulls included, before d2 creates the row in one
        // step.
        builder.a1(columnInfo.e, newObject.realmGet$bId());
        builder.V1(columnInfo.f, newObject.realmGet$image());
        builder.V1(columnInfo.g, newObject.realmGet$title());
        builder.V1(columnInfo.h, newObject.realmGet$content());
        builder.V1(columnInfo.i, newObject.realmGet$action());

        e3 realmObject = K(realm, builder.d2());
        // Recorded after the row exists, so a later lookup of the same source object returns this
        // proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Inserts without building a proxy and returns the row index. An object already managed by a
     * realm with the same R0 string, and not frozen, gets its existing row index back with nothing
     * written.
     */
    public static long G(Realm realm, BannerItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(BannerItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(BannerItem.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry goes in before any values are written; null properties are skipped, so
        // those cells keep whatever the new row starts with.
        cache.put(object, rowIndex);
        Number realmGet$bId = object.realmGet$bId();
        if (realmGet$bId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGet$bId.longValue(), false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$image, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$content, false);
        }
        String realmGet$action = object.realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$action, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of G: the table, native pointer and column info are fetched once for the whole
     * iteration. Objects already in the cache are skipped, so duplicates in the iterator produce a
     * single row.
     */
    public static void H(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.g3(BannerItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(BannerItem.class);
        BannerItem object = null;
        while (objects.hasNext()) {
            object = (BannerItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A non-frozen proxy from a realm with the same R0 string is only recorded
                    // with its existing row index and gets no new row.
                    if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                        cache.put(object, proxy.a().g().J());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Number realmGet$bId = object.realmGet$bId();
                if (realmGet$bId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGet$bId.longValue(), false);
                }
                String realmGet$image = object.realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$image, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                }
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$content, false);
                }
                String realmGet$action = object.realmGet$action();
                if (realmGet$action != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$action, false);
                }
            }
        }
    }

    /**
     * Same as G, except that a null property is written as an explicit null instead of being
     * skipped.
     */
    public static long I(Realm realm, BannerItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(BannerItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(BannerItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Every column is written either way, so after this call the row holds exactly the
        // object's current values.
        Number realmGet$bId = object.realmGet$bId();
        if (realmGet$bId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGet$bId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$action = object.realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$action, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of I, with the same cache skip and same-realm shortcut as H and explicit nulls
     * for null properties.
     */
    public static void J(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.g3(BannerItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(BannerItem.class);
        BannerItem object = null;
        while (objects.hasNext()) {
            object = (BannerItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                        cache.put(object, proxy.a().g().J());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Number realmGet$bId = object.realmGet$bId();
                if (realmGet$bId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGet$bId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$image = object.realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$action = object.realmGet$action();
                if (realmGet$action != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$action, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy, returning null past maxDepth or for a null input. The cache is
     * keyed by the source object and stores the depth it was first copied at plus the copy. A hit
     * at the same or a deeper level returns the cached copy; a hit at a shallower level reuses it,
     * lowers the recorded depth and refills it. For example, a copy cached at depth 2 and met
     * again at depth 1 has its depth set to 1 and its fields rewritten.
     */
    public static BannerItem l(BannerItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.a_2<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.a_2<RealmModel> cachedObject = cache.get(realmObject);
        BannerItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BannerItem();
            cache.put(realmObject, new RealmObjectProxy.a_2<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (BannerItem) cachedObject.b;
            } else {
                unmanagedObject = (BannerItem) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Every property is a plain value, so the copy needs no recursion into further objects.
        unmanagedObject.realmSet$bId(realmObject.realmGet$bId());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$action(realmObject.realmGet$action());
        return unmanagedObject;
    }
}

/*
 * Maps StyleTabData objects to and from rows of a Realm table named StyleTabData with five
 * columns: id as an integer, and title, content, image and action as strings. The static side
 * builds the table schema and the column lookup (b_2), turns JSON from an org.json object or a
 * streaming JsonReader into objects, inserts plain objects as rows one at a time or in batches,
 * copies objects into a realm, and makes detached copies of managed ones. An instance wraps one
 * row: K creates it, b() binds its row state from the shared context, and every
 * realmGet$/realmSet$ accessor then reads or writes that row through the column keys held in field
 * c. Caller-supplied maps keep an object that appears twice from being written or copied twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabData;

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
 * Overrides each inherited accessor so that reads and writes reach the bound row rather than the
 * object's own fields; a() hands the row state to other code, such as the copy and insert helpers
 * below, which test it through RealmObjectProxy.
 */
public class a2 extends StyleTabData
    implements RealmObjectProxy, b2 {

    /**
     * Column keys for the five StyleTabData properties, looked up by name in the schema; the 5
     * passed to the superclass equals the number of addColumnDetails calls, so adding a column
     * means changing both.
     */
    static final class b_2 extends ColumnInfo {

        /**
         * Key of the id column; f, g, h and i hold the keys of title, content, image and action,
         * in that order.
         */
        long e;
        long f;
        long g;
        long h;
        long i;

        /**
         * Records the key of each column by name from the StyleTabData object schema, giving the
         * same name as both arguments of addColumnDetails.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StyleTabData");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("title", "title", objectSchemaInfo);
            this.g = addColumnDetails("content", "content", objectSchemaInfo);
            this.h = addColumnDetails("image", "image", objectSchemaInfo);
            this.i = addColumnDetails("action", "action", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass takes its own state from src, then d copies the five
         * keys, so the new instance starts with the same column mapping as src.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected final b_2 c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    private static final String a = "";
    /**
     * Built once by t() when the class loads; E() returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo b = t();

    /**
     * Column keys for this proxy's table, set in b() from the shared context.
     */
    private b_2 c;
    /**
     * Row state of this proxy; it stays null until b() runs, and every accessor dereferences it.
     */
    private ProxyState<StyleTabData> d;

    a2() {
        d.p();
    }

    @SuppressWarnings("cast")
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        c = (b_2) context.c();
        d = new ProxyState<StyleTabData>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }


    /**
     * Creates a managed object and copies the values of the JSON object into it.
     */
    public static StyleTabData C(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Each of the five keys is treated the same way: a missing key leaves the new object's
        // field as it is, an explicit JSON null stores null, and any other value is read with
        // getInt or getString. getInt throws JSONException when the value cannot be read as a
        // number, and getString turns a non-string value into its text form, so {"title": 7}
        // stores "7".
        List<String> excludeFields = Collections.<String> emptyList();
        final StyleTabData obj = realm.J2(StyleTabData.class, true, excludeFields);

        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((int) json.getInt("id"));
            }
        }

        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }

        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content((String) json.getString("content"));
            }
        }

        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.realmSet$image(null);
            } else {
                obj.realmSet$image((String) json.getString("image"));
            }
        }

        if (json.has("action")) {
            if (json.isNull("action")) {
                obj.realmSet$action(null);
            } else {
                obj.realmSet$action((String) json.getString("action"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static StyleTabData D(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are gathered on a plain, unmanaged StyleTabData and handed to realm.r2 only after
        // the whole JSON object has been read. Keys may come in any order, a repeated key
        // overwrites the earlier value, and an unknown name is passed over with skipValue so the
        // reader stays lined up on the next name.
        final StyleTabData obj = new StyleTabData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null still has to be consumed with skipValue before null is stored;
                // otherwise the next nextName call would meet the null token and throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    // nextInt throws NumberFormatException for a value that is not an exact int,
                    // such as 2.5 or 3000000000.
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$content(null);
                } else {
                    obj.realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$image(null);
                } else {
                    obj.realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("action")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$action(null);
                } else {
                    obj.realmSet$action((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.r2(obj);
    }

    /**
     * Returns the shared schema held in field b rather than building a new one.
     */
    public static OsObjectSchemaInfo E() {
        return b;
    }

    /**
     * Builds the expected schema of the StyleTabData table.
     */
    private static OsObjectSchemaInfo t() {
        // The 5 here equals the number of c calls below, and the names given must match the names
        // b_2 looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StyleTabData", false, 5, 0);
        // id is the only integer column and the other four are strings; the three boolean flags
        // are the same for all five columns.
        builder.c("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "title", RealmFieldType.STRING, false, false, false);
        builder.c("", "content", RealmFieldType.STRING, false, false, false);
        builder.c("", "image", RealmFieldType.STRING, false, false, false);
        builder.c("", "action", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Writes one object as a new row and returns the row key. An unfrozen proxy already bound to a
     * realm with the same path is not copied: its existing row key is returned, and nothing is
     * written or cached. In every other case a row is created and each null field is left
     * unwritten, so that column keeps whatever the new row starts with.
     */
    public static long G(Realm realm, StyleTabData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().R0().equals(realm.R0())) {
                return realmObjectProxy.a().g().J();
            }
        }
        Table table = realm.g3(StyleTabData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(StyleTabData.class);
        long rowIndex = OsObject.createRow(table);
        // The object is mapped to its new row key before any field is written; H and J use such a
        // map to pass over objects they have already handled.
        cache.put(object, rowIndex);
        Integer realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$content, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$image, false);
        }
        String realmGet$action = object.realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$action, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of G for one table: the table, its native pointer and the column info are fetched
     * once for the whole iterator. An object already in cache is skipped, so an object listed
     * twice yields one row, and a same-realm unfrozen proxy is cached under its own row key
     * without any write. Each element is cast to StyleTabData, so any other model in the iterator
     * throws ClassCastException.
     */
    public static void H(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g3(StyleTabData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(StyleTabData.class);
        StyleTabData object = null;
        while (objects.hasNext()) {
            object = (StyleTabData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().R0().equals(realm.R0())) {
                        cache.put(object, realmObjectProxy.a().g().J());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
                }
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$content, false);
                }
                String realmGet$image = object.realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$image, false);
                }
                String realmGet$action = object.realmGet$action();
                if (realmGet$action != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$action, false);
                }
            }
        }
    }

    /**
     * Works like G, except that a null field is written as an explicit null with nativeSetNull
     * instead of being skipped, so all five columns are set on the new row. A new row is created
     * each time; no existing row is looked up by id.
     */
    public static long I(Realm realm, StyleTabData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().R0().equals(realm.R0())) {
                return realmObjectProxy.a().g().J();
            }
        }
        Table table = realm.g3(StyleTabData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(StyleTabData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Integer realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$image, false);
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

    public static void J(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g3(StyleTabData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(StyleTabData.class);
        StyleTabData object = null;
        while (objects.hasNext()) {
            object = (StyleTabData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().R0().equals(realm.R0())) {
                        cache.put(object, realmObjectProxy.a().g().J());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$image = object.realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$image, false);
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
     * Makes an unmanaged copy of realmObject at depth currentDepth, and returns null past maxDepth
     * or for a null input. cache maps each source to its copy together with the depth at which
     * that copy was made, so a source met twice yields a single copy. For example, with maxDepth
     * 3, a source first copied at depth 2 comes back unchanged when met again at depth 2 or 3; met
     * at depth 1, the same copy has its depth lowered to 1 and its fields filled again.
     */
    public static StyleTabData l(StyleTabData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StyleTabData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StyleTabData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (StyleTabData) cachedObject.b;
            } else {
                unmanagedObject = (StyleTabData) cachedObject.b;
                cachedObject.a = currentDepth; // Reset depth value.
            }
        }
        // All five values are scalars or strings, so the copy holds no nested objects and nothing
        // here goes one depth further.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$action(realmObject.realmGet$action());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static StyleTabData d(Realm realm, b_2 columnInfo, StyleTabData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).a().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                if (otherRealm.l_2 != realm.l_2) {
                    throw new java.lang.IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R0().equals(realm.R0())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        RealmModel realmModel = (RealmModel) cache.get(object);
        if (realmModel != null) {
            return (StyleTabData) realmModel;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts one new row holding the five values of newObject in column order and returns a proxy
     * bound to it; null values are passed to the builder as they are. A copy already cached for
     * newObject is returned instead, so one source object is never inserted twice through the same
     * map.
     */
    public static StyleTabData c(Realm realm, b_2 columnInfo, StyleTabData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StyleTabData) cachedRealmObject;
        }

        Table table = realm.g3(StyleTabData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$title());
        builder.addString(columnInfo.g, newObject.realmGet$content());
        builder.addString(columnInfo.h, newObject.realmGet$image());
        builder.addString(columnInfo.i, newObject.realmGet$action());
        a2 realmObjectCopy = K(realm, builder.createNewObject());
        // Caching the new proxy lets later references to newObject that pass this same map reuse
        // this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Creates a proxy bound to the given row.
     */
    static a2 K(BaseRealm realm, Row row) {
        // The realm, the row and the StyleTabData column info go to objectContext.g before the
        // proxy is constructed, and objectContext.a() follows construction, so these two calls
        // bracket new a2().
        BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        objectContext.g(
            realm,
            row,
            realm.U0().j(StyleTabData.class),
            false, Collections.<String>emptyList());
        a2 obj = new a2();
        objectContext.a();
        return obj;
    }


    /**
     * Builds new column info for StyleTabData from the given schema; each call makes a separate
     * b_2.
     */
    public static b_2 e(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Same name as the one used in t(), in b_2 and in a_2.a.
     */
    public static String F() {
        return "StyleTabData";
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public Integer realmGet$id() {
        // d.f().t() is called before every read and every write on the row in this class.
        d.f().t();
        if (d.g().g(c.e)) {
            return null;
        }
        return (int) d.g().x(c.e);
    }

    @Override
    public void realmSet$id(Integer value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().r0(c.e, row.J(), true);
            } else {
                row.c().q0(c.e, row.J(), value.intValue(), true);
            }
            return;
        }

        d.f().t();
        if (value == null) {
            d.g().j(c.e);
        } else {
            d.g().f(c.e, value.intValue());
        }
    }

    @Override
    public String realmGet$title() {
        d.f().t();
        return d.g().F(c.f);
    }

    @Override
    public void realmSet$title(String value) {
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
            return;
        }

        d.f().t();
        if (value == null) {
            d.g().j(c.f);
        } else {
            d.g().a(c.f, value);
        }
    }

    @Override
    public String realmGet$content() {
        d.f().t();
        return d.g().F(c.g);
    }

    @Override
    public void realmSet$content(String value) {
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
            return;
        }

        d.f().t();
        if (value == null) {
            d.g().j(c.g);
        } else {
            d.g().a(c.g, value);
        }
    }

    @Override
    public String realmGet$image() {
        d.f().t();
        return d.g().F(c.h);
    }

    @Override
    public void realmSet$image(String value) {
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
            return;
        }

        d.f().t();
        if (value == null) {
            d.g().j(c.h);
        } else {
            d.g().a(c.h, value);
        }
    }

    @Override
    public String realmGet$action() {
        d.f().t();
        return d.g().F(c.i);
    }

    @Override
    public void realmSet$action(String value) {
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
            return;
        }

        d.f().t();
        if (value == null) {
            d.g().j(c.i);
        } else {
            d.g().a(c.i, value);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        a2 aStyleTabData = (a2)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aStyleTabData.d.f();
        String path = realm.R0();
        String otherPath = otherRealm.R0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u1() != otherRealm.u1()) return false;
        // Proxies of the same row read at different versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = d.g().c().M();
        String otherTableName = aStyleTabData.d.g().c().M();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().J() != aStyleTabData.d.g().J()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = d.f().R0();
        String tableName = d.g().c().M();
        long rowIndex = d.g().J();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves; for keys below 2^31
        // the result is the key itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid reports false, the fixed text is returned and no field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field appears as {name:value} and the fields are joined by commas, with null shown
        // as the word null, for example StyleTabData =
        // proxy[{id:3},{title:Sale},{content:null},{image:null},{action:null}]. Each getter runs
        // twice for its field.
        StringBuilder stringBuilder = new StringBuilder("StyleTabData = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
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
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(realmGet$action() != null ? realmGet$action() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the StyleTabData name as a constant, equal to the value F() returns.
     */
    public static final class a_2 {
        public static final String a = "StyleTabData";
    }
}

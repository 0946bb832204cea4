/*
 * Maps SimpleShop objects onto an 11-column Realm table. Instances of this class read and write
 * each field directly on a database row, while static helpers copy unmanaged SimpleShop objects
 * in, build them from JSON, write them as raw rows, or copy them back out as plain objects. A
 * static schema lists the columns and their types, and SimpleShopColumnInfo holds the column
 * indices that every accessor and insert routine uses. The accessors need b() to have filled
 * proxyState and columnInfo from the shared object context. copyOrUpdate falls through to copy,
 * which builds a row with OsObjectBuilder and wraps it with newProxyInstance; the insert methods
 * write columns with Table's native setters instead.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;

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

public class SimpleShopRealmProxy extends SimpleShop
        implements RealmObjectProxy, SimpleShopRealmProxyInterface {

    private static final String EMPTY = "";
    /**
     * Built once when the class loads, by createExpectedObjectSchema, and every
     * getExpectedObjectSchemaInfo call returns this same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchema();

    /**
     * Holds one column index per persisted field. The getters, setters, copy and insert routines
     * reach columns only through these longs, so a new field needs an index here, a line in both
     * constructor paths and the copy method, and a column in the schema builder.
     */
    static final class SimpleShopColumnInfo extends ColumnInfo {
        long idIndex;
        long cidIndex;
        long titleIndex;
        long sellPointIndex;
        long priceIndex;
        long numIndex;
        long barcodeIndex;
        long imageIndex;
        long statusIndex;
        long createdIndex;
        long updatedIndex;

        SimpleShopColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed here equals the number of index fields below and the column count
            // given to the schema builder.
            super(11);
            // The SimpleShop entry is picked with the ClassName constant, the same name the schema
            // is declared under, and b receives each field name twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b(ClassName.SIMPLE_SHOP_NAME);
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.cidIndex = b("cid", "cid", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
            this.sellPointIndex = b("sellPoint", "sellPoint", objectSchemaInfo);
            this.priceIndex = b("price", "price", objectSchemaInfo);
            this.numIndex = b("num", "num", objectSchemaInfo);
            this.barcodeIndex = b("barcode", "barcode", objectSchemaInfo);
            this.imageIndex = b("image", "image", objectSchemaInfo);
            this.statusIndex = b("status", "status", objectSchemaInfo);
            this.createdIndex = b("created", "created", objectSchemaInfo);
            this.updatedIndex = b("updated", "updated", objectSchemaInfo);
        }

        /**
         * The index fields are not set by the super call; they come from the copy(src, this) call
         * that follows.
         */
        SimpleShopColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SimpleShopColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SimpleShopColumnInfo src = (SimpleShopColumnInfo) rawSrc;
            final SimpleShopColumnInfo dst = (SimpleShopColumnInfo) rawDst;

            dst.idIndex = src.idIndex;
            dst.cidIndex = src.cidIndex;
            dst.titleIndex = src.titleIndex;
            dst.sellPointIndex = src.sellPointIndex;
            dst.priceIndex = src.priceIndex;
            dst.numIndex = src.numIndex;
            dst.barcodeIndex = src.barcodeIndex;
            dst.imageIndex = src.imageIndex;
            dst.statusIndex = src.statusIndex;
            dst.createdIndex = src.createdIndex;
            dst.updatedIndex = src.updatedIndex;
        }
    }

    /**
     * Both fields stay null until b() runs, and every accessor dereferences them, so calling an
     * accessor before that throws NullPointerException.
     */
    private SimpleShopColumnInfo columnInfo;
    private ProxyState<SimpleShop> proxyState;

    SimpleShopRealmProxy() {
        proxyState.p();
    }

    /**
     * The null check makes this run once: later calls keep the first proxyState and columnInfo.
     * The values come from the same objectContext on which newProxyInstance calls g before
     * building a proxy and a afterwards. Whatever that context's c() returns must be a
     * SimpleShopColumnInfo, or the cast throws.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SimpleShopColumnInfo) context.c();
        proxyState = new ProxyState<SimpleShop>(this);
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
    public long realmGet$id() {
        proxyState.f().t();
        return proxyState.g().x(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.idIndex, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().f(columnInfo.idIndex, value);
        }
    }

    @Override
    public long realmGet$cid() {
        proxyState.f().t();
        return proxyState.g().x(columnInfo.cidIndex);
    }

    @Override
    public void realmSet$cid(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.cidIndex, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().f(columnInfo.cidIndex, value);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.f().t();
        return proxyState.g().F(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.titleIndex, row.J(), true);
            } else {
                row.c().t0(columnInfo.titleIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.titleIndex);
            } else {
                proxyState.g().a(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$sellPoint() {
        proxyState.f().t();
        return proxyState.g().F(columnInfo.sellPointIndex);
    }

    @Override
    public void realmSet$sellPoint(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.sellPointIndex, row.J(), true);
            } else {
                row.c().t0(columnInfo.sellPointIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.sellPointIndex);
            } else {
                proxyState.g().a(columnInfo.sellPointIndex, value);
            }
        }
    }

    @Override
    public double realmGet$price() {
        proxyState.f().t();
        return proxyState.g().l(columnInfo.priceIndex);
    }

    @Override
    public void realmSet$price(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.priceIndex, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().H(columnInfo.priceIndex, value);
        }
    }

    @Override
    public int realmGet$num() {
        proxyState.f().t();
        return (int) proxyState.g().x(columnInfo.numIndex);
    }

    @Override
    public void realmSet$num(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.numIndex, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().f(columnInfo.numIndex, value);
        }
    }

    @Override
    public String realmGet$barcode() {
        proxyState.f().t();
        return proxyState.g().F(columnInfo.barcodeIndex);
    }

    @Override
    public void realmSet$barcode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.barcodeIndex, row.J(), true);
            } else {
                row.c().t0(columnInfo.barcodeIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.barcodeIndex);
            } else {
                proxyState.g().a(columnInfo.barcodeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$image() {
        proxyState.f().t();
        return proxyState.g().F(columnInfo.imageIndex);
    }

    @Override
    public void realmSet$image(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.imageIndex, row.J(), true);
            } else {
                row.c().t0(columnInfo.imageIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.imageIndex);
            } else {
                proxyState.g().a(columnInfo.imageIndex, value);
            }
        }
    }

    @Override
    public int realmGet$status() {
        proxyState.f().t();
        return (int) proxyState.g().x(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.statusIndex, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().f(columnInfo.statusIndex, value);
        }
    }

    @Override
    public long realmGet$created() {
        proxyState.f().t();
        return proxyState.g().x(columnInfo.createdIndex);
    }

    @Override
    public void realmSet$created(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.createdIndex, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().f(columnInfo.createdIndex, value);
        }
    }

    @Override
    public long realmGet$updated() {
        proxyState.f().t();
        return proxyState.g().x(columnInfo.updatedIndex);
    }

    @Override
    public void realmSet$updated(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.updatedIndex, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().f(columnInfo.updatedIndex, value);
        }
    }

    /**
     * Every caller shares the single instance built when the class loads.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // The first 11 matches super(11) in SimpleShopColumnInfo and the 11 c calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassName.SIMPLE_SHOP_NAME, false, 11, 0);
        // The last flag is true on the seven numeric columns and false on the four String columns.
        // The JSON readers follow the same split: a null throws for the numeric ones and is stored
        // for the String ones.
        builder.c("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "cid", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "title", RealmFieldType.STRING, false, false, false);
        builder.c("", "sellPoint", RealmFieldType.STRING, false, false, false);
        builder.c("", "price", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "num", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "barcode", RealmFieldType.STRING, false, false, false);
        builder.c("", "image", RealmFieldType.STRING, false, false, false);
        builder.c("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "created", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "updated", RealmFieldType.INTEGER, false, false, true);
        return builder.e();
    }

    public static SimpleShopColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SimpleShopColumnInfo(schemaInfo);
    }

    /**
     * Returns the same constant that names the schema and is used for the column-index lookup.
     */
    public static String getClassName() {
        return ClassName.SIMPLE_SHOP_NAME;
    }

    /**
     * Reads whichever of the 11 keys are present, and a missing key leaves its field untouched. A
     * JSON null on title, sellPoint, barcode or image stores null, while a JSON null on any
     * numeric key throws IllegalArgumentException. Keys are handled in a fixed order starting with
     * id. So if price is null, then id, cid, title and sellPoint are already set on obj when the
     * exception is thrown.
     */
    public static SimpleShop createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The object comes from realm.J2 before any key is read, so an empty JSON object {} still
        // returns it, with nothing set here.
        SimpleShop obj = realm.J2(SimpleShop.class, true, excludeFields);

        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id(json.getLong("id"));
            }
        }
        if (json.has("cid")) {
            if (json.isNull("cid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cid' to null.");
            } else {
                obj.realmSet$cid(json.getLong("cid"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                // An explicit JSON null on a String key writes null. Leaving the key out does not
                // touch the field at all.
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("sellPoint")) {
            if (json.isNull("sellPoint")) {
                obj.realmSet$sellPoint(null);
            } else {
                obj.realmSet$sellPoint(json.getString("sellPoint"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                obj.realmSet$price(json.getDouble("price"));
            }
        }
        if (json.has("num")) {
            if (json.isNull("num")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num' to null.");
            } else {
                // getInt takes the number's integer part, so a JSON 3.7 for num stores 3. A value
                // that is neither a number nor a numeric string raises JSONException.
                obj.realmSet$num(json.getInt("num"));
            }
        }
        if (json.has("barcode")) {
            if (json.isNull("barcode")) {
                obj.realmSet$barcode(null);
            } else {
                obj.realmSet$barcode(json.getString("barcode"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.realmSet$image(null);
            } else {
                obj.realmSet$image(json.getString("image"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                obj.realmSet$status(json.getInt("status"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
            } else {
                obj.realmSet$created(json.getLong("created"));
            }
        }
        if (json.has("updated")) {
            if (json.isNull("updated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
            } else {
                obj.realmSet$updated(json.getLong("updated"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged SimpleShop, then passes it to realm.r2. Unknown
     * keys are skipped, a repeated key overwrites the earlier value, and the null rules match
     * createOrUpdateUsingJsonObject.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SimpleShop createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject path, realm is not called until the whole object has been read. A
        // null on a numeric key therefore throws before realm.r2 runs, and obj is discarded.
        SimpleShop obj = new SimpleShop();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is positioned
                    // past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextLong());
                }
            } else if (name.equals("cid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cid' to null.");
                } else {
                    obj.realmSet$cid(reader.nextLong());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("sellPoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sellPoint(null);
                } else {
                    obj.realmSet$sellPoint(reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    obj.realmSet$price(reader.nextDouble());
                }
            } else if (name.equals("num")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException for a value that is not
                    // exactly an int, such as 3.7. This differs from getInt in the JSONObject
                    // path, which truncates.
                    obj.realmSet$num(reader.nextInt());
                }
            } else if (name.equals("barcode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$barcode(null);
                } else {
                    obj.realmSet$barcode(reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$image(null);
                } else {
                    obj.realmSet$image(reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    obj.realmSet$status(reader.nextInt());
                }
            } else if (name.equals("created")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
                } else {
                    obj.realmSet$created(reader.nextLong());
                }
            } else if (name.equals("updated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
                } else {
                    obj.realmSet$updated(reader.nextLong());
                }
            } else {
                // skipValue consumes the whole value of an unknown key, including any nested
                // object or array, so the loop resumes at the next key.
                reader.skipValue();
            }
        }
        // Called once hasNext is false. It consumes the closing brace, leaving the reader at
        // whatever follows this object.
        reader.endObject();
        return realm.r2(obj);
    }

    static SimpleShopRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // g is called on the shared context with the realm, the row and the realm's column info
        // for SimpleShop. The proxy is then constructed, and a is called right after; the
        // construction must stay between these two calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.g(realm, row, realm.U0().j(SimpleShop.class), false, Collections.<String>emptyList());
        SimpleShopRealmProxy proxy = new SimpleShopRealmProxy();
        context.a();
        return proxy;
    }

    public static SimpleShop copyOrUpdate(Realm realm, SimpleShopColumnInfo columnInfo, SimpleShop object, boolean update, java.util.Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged and frozen objects skip this block and are copied. A live proxy whose a().f()
        // realm has a different threadId is refused. A proxy whose realm has the same R0() as this
        // realm is returned as is, with no copy. A proxy on the same thread but with a different
        // R0() falls through and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // A thread mismatch aborts with IllegalArgumentException before the cache is
                // consulted.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R0().equals(realm.R0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps objects already copied in the current operation to their managed copy, so
        // an object met twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SimpleShop) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache too, so direct callers also get one managed copy per source object. Each
     * column goes through the builder call that matches its Java type: a1 for long, U0 for int, n0
     * for double, and V1 for String, which may be null.
     */
    public static SimpleShop copy(Realm realm, SimpleShopColumnInfo columnInfo, SimpleShop newObject, boolean update, java.util.Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SimpleShop) cachedRealmObject;
        }
        Table table = realm.g3(SimpleShop.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.idIndex, newObject.realmGet$id());
        builder.a1(columnInfo.cidIndex, newObject.realmGet$cid());
        builder.V1(columnInfo.titleIndex, newObject.realmGet$title());
        builder.V1(columnInfo.sellPointIndex, newObject.realmGet$sellPoint());
        builder.n0(columnInfo.priceIndex, newObject.realmGet$price());
        builder.U0(columnInfo.numIndex, newObject.realmGet$num());
        builder.V1(columnInfo.barcodeIndex, newObject.realmGet$barcode());
        builder.V1(columnInfo.imageIndex, newObject.realmGet$image());
        builder.U0(columnInfo.statusIndex, newObject.realmGet$status());
        builder.a1(columnInfo.createdIndex, newObject.realmGet$created());
        builder.a1(columnInfo.updatedIndex, newObject.realmGet$updated());
        // d2 yields the Row that newProxyInstance wraps, so the result is a SimpleShopRealmProxy
        // bound to the new row.
        SimpleShopRealmProxy managedCopy = newProxyInstance(realm, builder.d2());
        // The entry is added only after the row exists, and maps the source object to its managed
        // copy for later lookups.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object as a new row and returns its row index. An unfrozen object already managed
     * by a realm with the same R0() returns its existing J() instead, and nothing is written or
     * cached. Unlike insertList, this method only adds to the cache and never checks it, so
     * inserting the same unmanaged object twice creates two rows.
     */
    public static long insert(Realm realm, SimpleShop object, java.util.Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(SimpleShop.class);
        long tableNativePtr = table.getNativePtr();
        // The column info comes from realm.U0().j(SimpleShop.class), the same source
        // newProxyInstance uses.
        SimpleShopColumnInfo columnInfo = (SimpleShopColumnInfo) realm.U0().j(SimpleShop.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the columns are filled, so the map entry exists even if a
        // later write throws.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cidIndex, rowIndex, object.realmGet$cid(), false);

        String realmGet$title = object.realmGet$title();
        // A null string is skipped, so that column keeps whatever the new row was created with;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$sellPoint = object.realmGet$sellPoint();
        if (realmGet$sellPoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sellPointIndex, rowIndex, realmGet$sellPoint, false);
        }
        // Primitive columns are always written, so a price or num of zero stores 0 rather than
        // leaving the column as created.
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numIndex, rowIndex, object.realmGet$num(), false);

        String realmGet$barcode = object.realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdIndex, rowIndex, object.realmGet$created(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedIndex, rowIndex, object.realmGet$updated(), false);
        return rowIndex;
    }

    /**
     * Inserts each SimpleShop from the iterator with the same column writes as insert. Every
     * element must be a SimpleShop, or the cast throws ClassCastException. Objects already in the
     * cache are skipped: for the sequence a, b, a, only two rows are created, and the cache ends
     * with entries for a and b.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, java.util.Map<RealmModel, Long> cache) {
        Table table = realm.g3(SimpleShop.class);
        long tableNativePtr = table.getNativePtr();
        SimpleShopColumnInfo columnInfo = (SimpleShopColumnInfo) realm.U0().j(SimpleShop.class);
        SimpleShop object = null;
        while (objects.hasNext()) {
            object = (SimpleShop) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An object already managed by this realm gets its existing row index cached, and
                // no new row is made.
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cidIndex, rowIndex, object.realmGet$cid(), false);

            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$sellPoint = object.realmGet$sellPoint();
            if (realmGet$sellPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sellPointIndex, rowIndex, realmGet$sellPoint, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numIndex, rowIndex, object.realmGet$num(), false);

            String realmGet$barcode = object.realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
            }
            String realmGet$image = object.realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdIndex, rowIndex, object.realmGet$created(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedIndex, rowIndex, object.realmGet$updated(), false);
        }
    }

    /**
     * Follows insert step for step, except that a null String field is written as an explicit null
     * with nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, SimpleShop object, java.util.Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(SimpleShop.class);
        long tableNativePtr = table.getNativePtr();
        SimpleShopColumnInfo columnInfo = (SimpleShopColumnInfo) realm.U0().j(SimpleShop.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cidIndex, rowIndex, object.realmGet$cid(), false);

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // After this explicit null write, the column holds null no matter what the new row
            // held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$sellPoint = object.realmGet$sellPoint();
        if (realmGet$sellPoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sellPointIndex, rowIndex, realmGet$sellPoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sellPointIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numIndex, rowIndex, object.realmGet$num(), false);

        String realmGet$barcode = object.realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, rowIndex, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdIndex, rowIndex, object.realmGet$created(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedIndex, rowIndex, object.realmGet$updated(), false);
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate. It uses the same cache skip as insertList, so a duplicate in
     * the iterator is written once, and null strings are written as nulls.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, java.util.Map<RealmModel, Long> cache) {
        Table table = realm.g3(SimpleShop.class);
        long tableNativePtr = table.getNativePtr();
        SimpleShopColumnInfo columnInfo = (SimpleShopColumnInfo) realm.U0().j(SimpleShop.class);
        SimpleShop object = null;
        while (objects.hasNext()) {
            object = (SimpleShop) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cidIndex, rowIndex, object.realmGet$cid(), false);

            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$sellPoint = object.realmGet$sellPoint();
            if (realmGet$sellPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sellPointIndex, rowIndex, realmGet$sellPoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sellPointIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numIndex, rowIndex, object.realmGet$num(), false);

            String realmGet$barcode = object.realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, rowIndex, false);
            }
            String realmGet$image = object.realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdIndex, rowIndex, object.realmGet$created(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedIndex, rowIndex, object.realmGet$updated(), false);
        }
    }

    /**
     * Builds an unmanaged SimpleShop holding the object's current field values. It returns null
     * for a null object or when currentDepth exceeds maxDepth, for example depth 2 with a maximum
     * of 1. The cache keeps one copy per source object and records the depth it was reached at.
     */
    public static SimpleShop createDetachedCopy(SimpleShop realmObject, int currentDepth, int maxDepth, java.util.Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SimpleShop unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SimpleShop();
            // The entry is stored before the fields are copied, so a repeat lookup of this object
            // during the copy finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Say the stored depth is 1. A call at depth 2 returns the cached copy at once. A call
            // at depth 0 reuses the same instance, overwrites the stored depth with 0, and fills
            // its fields again below.
            if (currentDepth >= cachedObject.a) {
                SimpleShop cachedRealmObject = (SimpleShop) cachedObject.b;
                return cachedRealmObject;
            }
            unmanagedObject = (SimpleShop) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cid(realmObject.realmGet$cid());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$sellPoint(realmObject.realmGet$sellPoint());
        unmanagedObject.realmSet$price(realmObject.realmGet$price());
        unmanagedObject.realmSet$num(realmObject.realmGet$num());
        unmanagedObject.realmSet$barcode(realmObject.realmGet$barcode());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$created(realmObject.realmGet$created());
        unmanagedObject.realmSet$updated(realmObject.realmGet$updated());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SimpleShop = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cid:");
        stringBuilder.append(realmGet$cid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellPoint:");
        stringBuilder.append(realmGet$sellPoint() != null ? realmGet$sellPoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{num:");
        stringBuilder.append(realmGet$num());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcode:");
        stringBuilder.append(realmGet$barcode() != null ? realmGet$barcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated:");
        stringBuilder.append(realmGet$updated());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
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

        SimpleShopRealmProxy aSimpleShop = (SimpleShopRealmProxy)o;

        String path = proxyState.f().R0();
        String otherPath = aSimpleShop.proxyState.f().R0();
        // The R0() values are compared null-safely: two nulls match, but one null against a
        // non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().u1() != aSimpleShop.proxyState.f().u1()) return false;
        // Two proxies on the same row index still differ if the version IDs held in their f().o
        // differ.
        if (!proxyState.f().o.getVersionID().equals(aSimpleShop.proxyState.f().o.getVersionID())) return false;

        String tableName = proxyState.g().c().M();
        String otherTableName = aSimpleShop.proxyState.g().c().M();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().J() != aSimpleShop.proxyState.g().J()) return false;

        return true;
    }

    /**
     * Holds the name used both to declare the schema and to look up column indices, so renaming it
     * changes both together.
     */
    public static final class ClassName {
        public static final String SIMPLE_SHOP_NAME = "SimpleShop";
    }
}

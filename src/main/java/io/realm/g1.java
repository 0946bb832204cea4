package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBannerItem;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class g1 extends ShopBannerItem
    implements RealmObjectProxy, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxyInterface {

    /**
     * Holds one native column key per stored field, each looked up by its column name, so
     * accessors index the row by key instead of searching by name on each access. e holds "id", f
     * "categoryId", g "title", h "subTitle", i "titleDesc", j "url", k "pic", l "pic2", m
     * "created", n "updated" and o "content"; every accessor, the JSON readers and the insert
     * methods rely on this exact pairing.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;

        /**
         * Passes 11 to the base class, matching the eleven keys filled below. The same column name
         * is given twice to b for each field, and the key it returns is stored.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ShopBannerItem");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("categoryId", "categoryId", objectSchemaInfo);
            this.g = b("title", "title", objectSchemaInfo);
            this.h = b("subTitle", "subTitle", objectSchemaInfo);
            this.i = b("titleDesc", "titleDesc", objectSchemaInfo);
            this.j = b("url", "url", objectSchemaInfo);
            this.k = b("pic", "pic", objectSchemaInfo);
            this.l = b("pic2", "pic2", objectSchemaInfo);
            this.m = b("created", "created", objectSchemaInfo);
            this.n = b("updated", "updated", objectSchemaInfo);
            this.o = b("content", "content", objectSchemaInfo);
        }

        /**
         * Builds a copy by delegating to the base copy constructor and then to d, so the new
         * instance starts with the same eleven keys as src.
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
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
        }
    }

    private static final String a = "";
    /**
     * Built once when the class is initialised and then handed out unchanged by E(), so every
     * caller sees the same schema object.
     */
    private static final OsObjectSchemaInfo b = t();

    /**
     * Column keys for this instance, taken from the thread-local context in b(); the getters and
     * setters dereference it on every call.
     */
    private b_2 c;
    /**
     * Null until b() runs; b() uses that null as its sign that setup has not happened yet, and a()
     * returns it as is.
     */
    private ProxyState<ShopBannerItem> d;

    g1() {
        d.p();
    }

    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        c = (b_2) context.c();
        d = new ProxyState<>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    public int realmGet$id() {
        d.f().t();
        return (int) d.g().x(c.e);
    }

    @Override
    public void realmSet$id(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().q0(c.e, row.J(), value, true);
            return;
        }
        d.f().t();
        d.g().f(c.e, value);
    }

    @Override
    public int realmGet$categoryId() {
        d.f().t();
        return (int) d.g().x(c.f);
    }

    @Override
    public void realmSet$categoryId(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().q0(c.f, row.J(), value, true);
            return;
        }
        d.f().t();
        d.g().f(c.f, value);
    }

    @Override
    public String realmGet$title() {
        d.f().t();
        return d.g().F(c.g);
    }

    @Override
    public void realmSet$title(String value) {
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
    public String realmGet$subTitle() {
        d.f().t();
        return d.g().F(c.h);
    }

    @Override
    public void realmSet$subTitle(String value) {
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
    public String realmGet$titleDesc() {
        d.f().t();
        return d.g().F(c.i);
    }

    @Override
    public void realmSet$titleDesc(String value) {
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
    public String realmGet$url() {
        d.f().t();
        return d.g().F(c.j);
    }

    @Override
    public void realmSet$url(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().r0(c.j, row.J(), true);
            } else {
                row.c().t0(c.j, row.J(), value, true);
            }
            return;
        }
        d.f().t();
        if (value == null) {
            d.g().j(c.j);
        } else {
            d.g().a(c.j, value);
        }
    }

    @Override
    public String realmGet$pic() {
        d.f().t();
        return d.g().F(c.k);
    }

    @Override
    public void realmSet$pic(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().r0(c.k, row.J(), true);
            } else {
                row.c().t0(c.k, row.J(), value, true);
            }
            return;
        }
        d.f().t();
        if (value == null) {
            d.g().j(c.k);
        } else {
            d.g().a(c.k, value);
        }
    }

    @Override
    public String realmGet$pic2() {
        d.f().t();
        return d.g().F(c.l);
    }

    @Override
    public void realmSet$pic2(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().r0(c.l, row.J(), true);
            } else {
                row.c().t0(c.l, row.J(), value, true);
            }
            return;
        }
        d.f().t();
        if (value == null) {
            d.g().j(c.l);
        } else {
            d.g().a(c.l, value);
        }
    }

    @Override
    public long realmGet$created() {
        d.f().t();
        return d.g().x(c.m);
    }

    @Override
    public void realmSet$created(long value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().q0(c.m, row.J(), value, true);
            return;
        }
        d.f().t();
        d.g().f(c.m, value);
    }

    @Override
    public long realmGet$updated() {
        d.f().t();
        return d.g().x(c.n);
    }

    @Override
    public void realmSet$updated(long value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().q0(c.n, row.J(), value, true);
            return;
        }
        d.f().t();
        d.g().f(c.n, value);
    }

    @Override
    public String realmGet$content() {
        d.f().t();
        return d.g().F(c.o);
    }

    @Override
    public void realmSet$content(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().r0(c.o, row.J(), true);
            } else {
                row.c().t0(c.o, row.J(), value, true);
            }
            return;
        }
        d.f().t();
        if (value == null) {
            d.g().j(c.o);
        } else {
            d.g().a(c.o, value);
        }
    }

    /**
     * Declares all eleven columns in the same order as b_2 and passes 11 as the count. The four
     * integer columns (id, categoryId, created, updated) get true as the last argument and the
     * seven strings get false; those four are also exactly the fields the JSON readers refuse to
     * set to null.
     */
    private static OsObjectSchemaInfo t() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "", "ShopBannerItem", false, 11, 0);
        builder.c("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "categoryId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "title", RealmFieldType.STRING, false, false, false);
        builder.c("", "subTitle", RealmFieldType.STRING, false, false, false);
        builder.c("", "titleDesc", RealmFieldType.STRING, false, false, false);
        builder.c("", "url", RealmFieldType.STRING, false, false, false);
        builder.c("", "pic", RealmFieldType.STRING, false, false, false);
        builder.c("", "pic2", RealmFieldType.STRING, false, false, false);
        builder.c("", "created", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "updated", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "content", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Returns the shared schema built by t(); no new schema is created per call.
     */
    public static OsObjectSchemaInfo E() {
        return b;
    }

    /**
     * Resolves a fresh set of column keys against the given schema; each call returns a new b_2.
     */
    public static b_2 e(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Gives the same table name string used by a_2, by b_2 when looking up keys and by t() when
     * building the schema.
     */
    public static String F() {
        return "ShopBannerItem";
    }

    /**
     * Exposes the table name as a compile-time constant.
     */
    public static final class a_2 {
        public static final String a = "ShopBannerItem";
    }

    /**
     * Fills an object field by field from a JSONObject. A key that is absent leaves that field as
     * the object from J2 already holds it, so partial JSON updates only the keys it names.
     */
    public static ShopBannerItem C(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        ShopBannerItem obj = realm.J2(ShopBannerItem.class, true, Collections.emptyList());

        // For the four integer fields, a present key with a JSON null throws
        // IllegalArgumentException, and fields handled before it have already been set on obj.
        // getInt follows org.json rules, so a numeric string such as "12" is accepted and a
        // non-numeric value raises JSONException.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id(json.getInt("id"));
            }
        }
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryId' to null.");
            } else {
                obj.realmSet$categoryId(json.getInt("categoryId"));
            }
        }
        // String fields accept JSON null and store null; a non-null value is read with getString.
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("subTitle")) {
            if (json.isNull("subTitle")) {
                obj.realmSet$subTitle(null);
            } else {
                obj.realmSet$subTitle(json.getString("subTitle"));
            }
        }
        if (json.has("titleDesc")) {
            if (json.isNull("titleDesc")) {
                obj.realmSet$titleDesc(null);
            } else {
                obj.realmSet$titleDesc(json.getString("titleDesc"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url(json.getString("url"));
            }
        }
        if (json.has("pic")) {
            if (json.isNull("pic")) {
                obj.realmSet$pic(null);
            } else {
                obj.realmSet$pic(json.getString("pic"));
            }
        }
        if (json.has("pic2")) {
            if (json.isNull("pic2")) {
                obj.realmSet$pic2(null);
            } else {
                obj.realmSet$pic2(json.getString("pic2"));
            }
        }
        // The timestamps are read with getLong, so values beyond the int range are kept whole,
        // unlike id and categoryId.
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
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content(json.getString("content"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ShopBannerItem D(Realm realm, JsonReader reader)
            throws IOException {
        // Built with new rather than obtained from the realm, so the setters below act on a plain
        // object until it is passed to r2 at the end.
        ShopBannerItem obj = new ShopBannerItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before throwing. The reader is still
                // left partway through the object, and the object built so far is never passed to
                // r2.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt also accepts a quoted number such as "7", but throws
                    // NumberFormatException for a value that is not a number or does not fit an
                    // int exactly.
                    obj.realmSet$id(reader.nextInt());
                }
            } else if (name.equals("categoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'categoryId' to null.");
                } else {
                    obj.realmSet$categoryId(reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("subTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$subTitle(null);
                } else {
                    obj.realmSet$subTitle(reader.nextString());
                }
            } else if (name.equals("titleDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$titleDesc(null);
                } else {
                    obj.realmSet$titleDesc(reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$url(null);
                } else {
                    obj.realmSet$url(reader.nextString());
                }
            } else if (name.equals("pic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pic(null);
                } else {
                    obj.realmSet$pic(reader.nextString());
                }
            } else if (name.equals("pic2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pic2(null);
                } else {
                    obj.realmSet$pic2(reader.nextString());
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
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$content(null);
                } else {
                    obj.realmSet$content(reader.nextString());
                }
            } else {
                // Unknown names have their value skipped, nested objects and arrays included, so
                // extra JSON keys are ignored instead of failing the read.
                reader.skipValue();
            }
        }
        // endObject must match the beginObject above; it is only reached once every name in the
        // object has been consumed.
        reader.endObject();
        return realm.r2(obj);
    }

    /**
     * Loads the thread-local context with the realm, the row, the column info resolved for
     * ShopBannerItem, false and an empty list, constructs the proxy, and then calls a() on the
     * context. The context is shared per thread, so these three steps must run in this order with
     * nothing else using that context in between.
     */
    static g1 K(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        objectContext.g(realm, row, realm.U0().j(ShopBannerItem.class), false, Collections.emptyList());
        g1 proxyObject = new g1();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns the object unchanged when it is a non-frozen proxy already bound to a realm whose
     * R0() path equals this realm's. Otherwise it reuses a copy already recorded in cache, and
     * only then builds a new row through c.
     */
    public static ShopBannerItem d(Realm realm, b_2 columnInfo, ShopBannerItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f();
                // A proxy whose realm has a different l_2 value than the target is rejected with
                // IllegalArgumentException before any path comparison, so such an object is never
                // returned as is.
                if (otherRealm.l_2 != realm.l_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R0().equals(realm.R0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // The cache is keyed by the source object, so copying the same instance twice in one
        // operation yields the same managed copy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShopBannerItem) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one row holding all eleven values of newObject through an OsObjectBuilder built on
     * the class table and flags, wraps the row returned by d2 in a proxy via K, and records the
     * pair in cache. Null strings are passed to V1 as they are.
     */
    public static ShopBannerItem c(Realm realm, b_2 columnInfo, ShopBannerItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShopBannerItem) cachedRealmObject;
        }

        Table table = realm.g3(ShopBannerItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.U0(columnInfo.e, newObject.realmGet$id());
        builder.U0(columnInfo.f, newObject.realmGet$categoryId());
        builder.V1(columnInfo.g, newObject.realmGet$title());
        builder.V1(columnInfo.h, newObject.realmGet$subTitle());
        builder.V1(columnInfo.i, newObject.realmGet$titleDesc());
        builder.V1(columnInfo.j, newObject.realmGet$url());
        builder.V1(columnInfo.k, newObject.realmGet$pic());
        builder.V1(columnInfo.l, newObject.realmGet$pic2());
        builder.a1(columnInfo.m, newObject.realmGet$created());
        builder.a1(columnInfo.n, newObject.realmGet$updated());
        builder.V1(columnInfo.o, newObject.realmGet$content());

        // d2 yields the Row that K binds to the new proxy; the builder's values are set before
        // this point, so the proxy sees a fully populated row.
        g1 managedCopy = K(realm, builder.d2());
        // Recording the copy after it is built lets a later lookup for the same source object stop
        // at the cache checks in c or d.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Adds the object as a new row; null strings are left unset.
    public static long G(Realm realm, ShopBannerItem object, Map<RealmModel, Long> cache) {
        // A live proxy from a realm with the same R0() path is not inserted again; its existing
        // row key from J() is returned, and cache is left untouched in that case.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(ShopBannerItem.class);
        long nativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(ShopBannerItem.class);
        // The row is created and entered in cache before any column is set, so the cache holds the
        // new key even if a later write throws.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The integer columns are always written, because int and long fields cannot hold null and
        // so have no missing case.
        Table.nativeSetLong(nativePtr, columnInfo.e, objKey, object.realmGet$id(), false);
        Table.nativeSetLong(nativePtr, columnInfo.f, objKey, object.realmGet$categoryId(), false);
        // A null string is skipped, so that column keeps whatever value the freshly created row
        // starts with rather than receiving an explicit write.
        String title = object.realmGet$title();
        if (title != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, objKey, title, false);
        }
        String subTitle = object.realmGet$subTitle();
        if (subTitle != null) {
            Table.nativeSetString(nativePtr, columnInfo.h, objKey, subTitle, false);
        }
        String titleDesc = object.realmGet$titleDesc();
        if (titleDesc != null) {
            Table.nativeSetString(nativePtr, columnInfo.i, objKey, titleDesc, false);
        }
        String url = object.realmGet$url();
        if (url != null) {
            Table.nativeSetString(nativePtr, columnInfo.j, objKey, url, false);
        }
        String pic = object.realmGet$pic();
        if (pic != null) {
            Table.nativeSetString(nativePtr, columnInfo.k, objKey, pic, false);
        }
        String pic2 = object.realmGet$pic2();
        if (pic2 != null) {
            Table.nativeSetString(nativePtr, columnInfo.l, objKey, pic2, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.m, objKey, object.realmGet$created(), false);
        Table.nativeSetLong(nativePtr, columnInfo.n, objKey, object.realmGet$updated(), false);
        String content = object.realmGet$content();
        if (content != null) {
            Table.nativeSetString(nativePtr, columnInfo.o, objKey, content, false);
        }
        return objKey;
    }

    /**
     * Batch form of G: the table, its native pointer and the column keys are looked up once, and
     * then each object is processed with G's rules.
     */
    public static void H(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g3(ShopBannerItem.class);
        long nativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(ShopBannerItem.class);
        while (objects.hasNext()) {
            // Each element is cast to ShopBannerItem, so an iterator holding another model type
            // throws ClassCastException at that element.
            ShopBannerItem object = (ShopBannerItem) objects.next();
            // Objects already present in cache are skipped, so an instance that appears twice in
            // the iterator, or was handled by an earlier call sharing the same map, gets only one
            // row.
            if (cache.containsKey(object)) {
                continue;
            }
            // Same-path live proxies are mapped in cache to their existing row key and not copied.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            // As in G, the new key is cached before the columns are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(nativePtr, columnInfo.e, objKey, object.realmGet$id(), false);
            Table.nativeSetLong(nativePtr, columnInfo.f, objKey, object.realmGet$categoryId(), false);
            String title = object.realmGet$title();
            if (title != null) {
                Table.nativeSetString(nativePtr, columnInfo.g, objKey, title, false);
            }
            String subTitle = object.realmGet$subTitle();
            if (subTitle != null) {
                Table.nativeSetString(nativePtr, columnInfo.h, objKey, subTitle, false);
            }
            String titleDesc = object.realmGet$titleDesc();
            if (titleDesc != null) {
                Table.nativeSetString(nativePtr, columnInfo.i, objKey, titleDesc, false);
            }
            String url = object.realmGet$url();
            if (url != null) {
                Table.nativeSetString(nativePtr, columnInfo.j, objKey, url, false);
            }
            String pic = object.realmGet$pic();
            if (pic != null) {
                Table.nativeSetString(nativePtr, columnInfo.k, objKey, pic, false);
            }
            String pic2 = object.realmGet$pic2();
            if (pic2 != null) {
                Table.nativeSetString(nativePtr, columnInfo.l, objKey, pic2, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.m, objKey, object.realmGet$created(), false);
            Table.nativeSetLong(nativePtr, columnInfo.n, objKey, object.realmGet$updated(), false);
            String content = object.realmGet$content();
            if (content != null) {
                Table.nativeSetString(nativePtr, columnInfo.o, objKey, content, false);
            }
        }
    }

    // Like G, but null strings are written as explicit nulls.
    public static long I(Realm realm, ShopBannerItem object, Map<RealmModel, Long> cache) {
        // Same shortcut as in G: a live proxy whose realm path matches is answered with its
        // existing row key and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(ShopBannerItem.class);
        long nativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(ShopBannerItem.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(nativePtr, columnInfo.e, objKey, object.realmGet$id(), false);
        Table.nativeSetLong(nativePtr, columnInfo.f, objKey, object.realmGet$categoryId(), false);
        String title = object.realmGet$title();
        if (title != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, objKey, title, false);
        } else {
            // Here the null case calls nativeSetNull rather than skipping, so every one of the
            // seven string columns receives an explicit write for each inserted row.
            Table.nativeSetNull(nativePtr, columnInfo.g, objKey, false);
        }
        String subTitle = object.realmGet$subTitle();
        if (subTitle != null) {
            Table.nativeSetString(nativePtr, columnInfo.h, objKey, subTitle, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.h, objKey, false);
        }
        String titleDesc = object.realmGet$titleDesc();
        if (titleDesc != null) {
            Table.nativeSetString(nativePtr, columnInfo.i, objKey, titleDesc, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.i, objKey, false);
        }
        String url = object.realmGet$url();
        if (url != null) {
            Table.nativeSetString(nativePtr, columnInfo.j, objKey, url, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.j, objKey, false);
        }
        String pic = object.realmGet$pic();
        if (pic != null) {
            Table.nativeSetString(nativePtr, columnInfo.k, objKey, pic, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.k, objKey, false);
        }
        String pic2 = object.realmGet$pic2();
        if (pic2 != null) {
            Table.nativeSetString(nativePtr, columnInfo.l, objKey, pic2, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.l, objKey, false);
        }
        // The timestamps are written as full longs, as in G.
        Table.nativeSetLong(nativePtr, columnInfo.m, objKey, object.realmGet$created(), false);
        Table.nativeSetLong(nativePtr, columnInfo.n, objKey, object.realmGet$updated(), false);
        String content = object.realmGet$content();
        if (content != null) {
            Table.nativeSetString(nativePtr, columnInfo.o, objKey, content, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.o, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of I, with the same skip rules as H for cached objects and same-path proxies; new
     * rows get explicit nulls for missing strings.
     */
    public static void J(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g3(ShopBannerItem.class);
        long nativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(ShopBannerItem.class);
        while (objects.hasNext()) {
            ShopBannerItem object = (ShopBannerItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(nativePtr, columnInfo.e, objKey, object.realmGet$id(), false);
            Table.nativeSetLong(nativePtr, columnInfo.f, objKey, object.realmGet$categoryId(), false);
            String title = object.realmGet$title();
            if (title != null) {
                Table.nativeSetString(nativePtr, columnInfo.g, objKey, title, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.g, objKey, false);
            }
            String subTitle = object.realmGet$subTitle();
            if (subTitle != null) {
                Table.nativeSetString(nativePtr, columnInfo.h, objKey, subTitle, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.h, objKey, false);
            }
            String titleDesc = object.realmGet$titleDesc();
            if (titleDesc != null) {
                Table.nativeSetString(nativePtr, columnInfo.i, objKey, titleDesc, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.i, objKey, false);
            }
            String url = object.realmGet$url();
            if (url != null) {
                Table.nativeSetString(nativePtr, columnInfo.j, objKey, url, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.j, objKey, false);
            }
            String pic = object.realmGet$pic();
            if (pic != null) {
                Table.nativeSetString(nativePtr, columnInfo.k, objKey, pic, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.k, objKey, false);
            }
            String pic2 = object.realmGet$pic2();
            if (pic2 != null) {
                Table.nativeSetString(nativePtr, columnInfo.l, objKey, pic2, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.l, objKey, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.m, objKey, object.realmGet$created(), false);
            Table.nativeSetLong(nativePtr, columnInfo.n, objKey, object.realmGet$updated(), false);
            String content = object.realmGet$content();
            if (content != null) {
                Table.nativeSetString(nativePtr, columnInfo.o, objKey, content, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.o, objKey, false);
            }
        }
    }

    /**
     * Produces a detached ShopBannerItem copy of realmObject, or null when realmObject is null or
     * currentDepth exceeds maxDepth. For example, maxDepth 0 copies a top-level call at depth 0
     * but returns null for depth 1. The cache maps each source object to its copy and the
     * shallowest depth at which it was seen.
     */
    public static ShopBannerItem l(ShopBannerItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShopBannerItem unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // With a cached depth of 1, a call at depth 1 or 2 returns the existing copy
                // unchanged.
                return (ShopBannerItem) cachedObject.b;
            }
            // Reached when the object is now seen shallower than before, say depth 1 after an
            // earlier depth 2; the same copy instance is kept, its recorded depth is lowered, and
            // the fields are copied again.
            unmanagedObject = (ShopBannerItem) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            // A new copy is cached before its fields are filled, so a lookup of this source during
            // the same operation finds it at once.
            unmanagedObject = new ShopBannerItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // All eleven fields are copied by value through the getters; strings are shared references
        // and null strings stay null.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$subTitle(realmObject.realmGet$subTitle());
        unmanagedObject.realmSet$titleDesc(realmObject.realmGet$titleDesc());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$pic(realmObject.realmGet$pic());
        unmanagedObject.realmSet$pic2(realmObject.realmGet$pic2());
        unmanagedObject.realmSet$created(realmObject.realmGet$created());
        unmanagedObject.realmSet$updated(realmObject.realmGet$updated());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShopBannerItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subTitle:");
        stringBuilder.append(realmGet$subTitle() != null ? realmGet$subTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleDesc:");
        stringBuilder.append(realmGet$titleDesc() != null ? realmGet$titleDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pic:");
        stringBuilder.append(realmGet$pic() != null ? realmGet$pic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pic2:");
        stringBuilder.append(realmGet$pic2() != null ? realmGet$pic2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated:");
        stringBuilder.append(realmGet$updated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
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
        String realmName = d.f().R0();
        String tableName = d.g().c().M();
        long objKey = d.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half: a key of
        // 4294967298 (2^32 + 2) becomes 2^32 + 3, and the cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        g1 aShopBannerItem = (g1) o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aShopBannerItem.d.f();
        String path1 = realm.R0();
        String path2 = otherRealm.R0();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.u1() != otherRealm.u1()) return false;
        // The version check means two proxies on the same row can compare unequal while still
        // sharing a hash code, since hashCode leaves version out.
        if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) return false;

        String tableName = d.g().c().M();
        String otherTableName = aShopBannerItem.d.g().c().M();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, after the realm and table checks have confirmed that both
        // keys refer to the same table.
        if (d.g().J() != aShopBannerItem.d.g().J()) return false;

        return true;
    }

}

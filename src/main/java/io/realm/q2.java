/*
 * Stores a BandUserInfo as one database row instead of in Java fields: seven non-nullable scalar
 * fields, of which userId and synTime are long, age, sex and height are int, and weight and mBMI
 * are float. The nested a_2 resolves each field's column key from the schema, and every getter and
 * setter goes through those keys and the shared ProxyState in d to reach the bound row. Static
 * helpers build the table schema, create objects from a JSONObject or a streaming JsonReader, and
 * copy unmanaged objects into a Realm through an OsObjectBuilder. Other helpers insert objects
 * straight into native rows and record their row keys in a caller's map, or make detached copies
 * up to a depth limit. equals and hashCode use values from the bound Realm, table and row, never
 * the field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo;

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

public class q2 extends BandUserInfo
    implements RealmObjectProxy, r2 {

    /**
     * Column-key holder shared by the accessors and the insert helpers, so columns are addressed
     * by a long key rather than looked up by name each time; the 7 given to the base constructor
     * equals the number of keys it resolves.
     */
    static final class a_2 extends ColumnInfo {
        // column keys of userId, age, sex, height, weight, mBMI and synTime
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        /**
         * Finds the schema entry named BandUserInfo and gets each key from b() with the field name
         * given twice; these names are the same ones t() registers, so renaming a field means
         * changing both places.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BandUserInfo");
            this.e = b("userId", "userId", objectSchemaInfo);
            this.f = b("age", "age", objectSchemaInfo);
            this.g = b("sex", "sex", objectSchemaInfo);
            this.h = b("height", "height", objectSchemaInfo);
            this.i = b("weight", "weight", objectSchemaInfo);
            this.j = b("mBMI", "mBMI", objectSchemaInfo);
            this.k = b("synTime", "synTime", objectSchemaInfo);
        }

        /**
         * Used by c(mutable): the base class takes src and the flag, then d() copies the seven
         * keys so the new instance points at the same columns.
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
     * Built once when the class loads; E() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo b = t();

    /**
     * Column keys for the bound row, taken from the object context in b().
     */
    private a_2 c;
    /**
     * Stays null until b() runs, and b() uses that null to make itself run only once.
     */
    private ProxyState<BandUserInfo> d;

    q2() {
        d.p();
    }

    /**
     * Binds this proxy to what the object context currently holds, which K() fills with g() before
     * constructing a proxy; once d is set, further calls return at once.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        // The context's c() value is cast to a_2, so a context prepared for another model type
        // throws ClassCastException here.
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        c = (a_2) context.c();
        d = new ProxyState<BandUserInfo>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    /**
     * Every getter first calls t() on the Realm from d.f(), then reads the column by key; x()
     * returns the stored integer, which this getter hands back as a long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$userId() {
        d.f().t();
        return (long) d.g().x(c.e);
    }

    /**
     * Two write paths: when d.i() is true, the value goes to q0 on the row's c() with the row's
     * J() key and a trailing true, but only if d.d() is also true, otherwise the call does
     * nothing. When d.i() is false, d.f().t() runs first and the row's f() writes the value.
     */
    @Override
    public void realmSet$userId(long value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            row.c().q0(c.e, row.J(), value, true);
            return;
        }
        d.f().t();
        d.g().f(c.e, value);
    }

    /**
     * The (int) cast keeps the low 32 bits of the long that x() returns, so a stored 4294967326
     * would read back as 30.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$age() {
        d.f().t();
        return (int) d.g().x(c.f);
    }

    /**
     * Same two-path write as realmSet$userId; the int widens to long for both q0 and f().
     */
    @Override
    public void realmSet$age(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            row.c().q0(c.f, row.J(), value, true);
            return;
        }
        d.f().t();
        d.g().f(c.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sex() {
        d.f().t();
        return (int) d.g().x(c.g);
    }

    @Override
    public void realmSet$sex(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            row.c().q0(c.g, row.J(), value, true);
            return;
        }
        d.f().t();
        d.g().f(c.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$height() {
        d.f().t();
        return (int) d.g().x(c.h);
    }

    @Override
    public void realmSet$height(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            row.c().q0(c.h, row.J(), value, true);
            return;
        }
        d.f().t();
        d.g().f(c.h, value);
    }

    /**
     * Float columns are read with n() instead of x().
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$weight() {
        d.f().t();
        return (float) d.g().n(c.i);
    }

    /**
     * Float fields use the same two paths as the integer setters, with o0 and b() in place of q0
     * and f().
     */
    @Override
    public void realmSet$weight(float value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            row.c().o0(c.i, row.J(), value, true);
            return;
        }
        d.f().t();
        d.g().b(c.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$mBMI() {
        d.f().t();
        return (float) d.g().n(c.j);
    }

    @Override
    public void realmSet$mBMI(float value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            row.c().o0(c.j, row.J(), value, true);
            return;
        }
        d.f().t();
        d.g().b(c.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$synTime() {
        d.f().t();
        return (long) d.g().x(c.k);
    }

    @Override
    public void realmSet$synTime(long value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            row.c().q0(c.k, row.J(), value, true);
            return;
        }
        d.f().t();
        d.g().f(c.k, value);
    }

    public static OsObjectSchemaInfo E() {
        return b;
    }

    /**
     * Each call resolves all seven keys again from the given schema rather than reusing an
     * existing a_2.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static String F() {
        return "BandUserInfo";
    }

    /**
     * Creates the managed object with J2 (flag true, no excluded fields) before reading any JSON,
     * then applies the keys in a fixed order: userId, age, sex, height, weight, mBMI, synTime.
     * Keys that are absent leave the created object untouched, and update is never read. An
     * explicit null throws IllegalArgumentException after earlier fields were already written: for
     * {age:30, sex:null}, age is set to 30 and then sex throws.
     */
    @SuppressWarnings("cast")
    public static BandUserInfo C(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        BandUserInfo obj = realm.J2(BandUserInfo.class, true, excludeFields);
        final r2 objProxy = (r2) obj;
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                objProxy.realmSet$userId((long) json.getLong("userId"));
            }
        }
        if (json.has("age")) {
            if (json.isNull("age")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
            } else {
                // getInt narrows a fractional JSON number, so an age of 30.7 is stored as 30
                // rather than rejected.
                objProxy.realmSet$age((int) json.getInt("age"));
            }
        }
        if (json.has("sex")) {
            if (json.isNull("sex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sex' to null.");
            } else {
                objProxy.realmSet$sex((int) json.getInt("sex"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            } else {
                objProxy.realmSet$height((int) json.getInt("height"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
            } else {
                // getDouble followed by (float) rounds to the nearest float, so a weight of 70.1
                // is stored as 70.09999847412109375.
                objProxy.realmSet$weight((float) json.getDouble("weight"));
            }
        }
        if (json.has("mBMI")) {
            if (json.isNull("mBMI")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mBMI' to null.");
            } else {
                objProxy.realmSet$mBMI((float) json.getDouble("mBMI"));
            }
        }
        if (json.has("synTime")) {
            if (json.isNull("synTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'synTime' to null.");
            } else {
                objProxy.realmSet$synTime((long) json.getLong("synTime"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged BandUserInfo and only then hands it to realm.r2.
     * Fields are set in stream order, so a name that repeats overwrites its earlier value. nextInt
     * and nextLong throw for a value such as 30.5 that has no exact integer form, unlike the
     * JSONObject path in C().
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BandUserInfo D(Realm realm, JsonReader reader)
        throws IOException {
        BandUserInfo obj = new BandUserInfo();
        final r2 objProxy = (r2) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                // The null token is consumed before the throw, so the reader stands just past that
                // value, and endObject is never reached for this object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    objProxy.realmSet$userId((long) reader.nextLong());
                }
            } else if (name.equals("age")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
                } else {
                    objProxy.realmSet$age((int) reader.nextInt());
                }
            } else if (name.equals("sex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sex' to null.");
                } else {
                    objProxy.realmSet$sex((int) reader.nextInt());
                }
            } else if (name.equals("height")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
                } else {
                    objProxy.realmSet$height((int) reader.nextInt());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
                } else {
                    objProxy.realmSet$weight((float) reader.nextDouble());
                }
            } else if (name.equals("mBMI")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mBMI' to null.");
                } else {
                    objProxy.realmSet$mBMI((float) reader.nextDouble());
                }
            } else if (name.equals("synTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'synTime' to null.");
                } else {
                    objProxy.realmSet$synTime((long) reader.nextLong());
                }
            } else {
                // Skipping the value of an unknown name keeps the reader positioned on the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Nothing reaches the Realm before this call, so a throw during parsing leaves the Realm
        // untouched.
        return realm.r2(obj);
    }

    /**
     * Entry point for copying one object. A proxy that is not frozen and has a Realm set is
     * rejected when its Realm's l_2 differs from this Realm's. It is returned as is when both
     * Realms' R0() strings are equal. Otherwise a copy already in cache is reused, and only then
     * does c() build a new row.
     */
    public static BandUserInfo d(Realm realm, a_2 columnInfo, BandUserInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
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
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        // cache is keyed by the source object, so the same instance reached twice within one copy
        // ends up as one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BandUserInfo) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all seven values from newObject in an OsObjectBuilder and creates the row with
     * d2(). The new proxy goes into cache under the source object. The cache check repeats the one
     * in d() because c() is public and can be reached without d(). update is accepted but not
     * read.
     */
    public static BandUserInfo c(Realm realm, a_2 columnInfo, BandUserInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BandUserInfo) cachedRealmObject;
        }

        Table table = realm.g3(BandUserInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // a1 takes the two long fields, U0 the three int fields and M0 the two float fields, each
        // with the key resolved for that column.
        builder.a1(columnInfo.e, ((r2) newObject).realmGet$userId());
        builder.U0(columnInfo.f, ((r2) newObject).realmGet$age());
        builder.U0(columnInfo.g, ((r2) newObject).realmGet$sex());
        builder.U0(columnInfo.h, ((r2) newObject).realmGet$height());
        builder.M0(columnInfo.i, ((r2) newObject).realmGet$weight());
        builder.M0(columnInfo.j, ((r2) newObject).realmGet$mBMI());
        builder.a1(columnInfo.k, ((r2) newObject).realmGet$synTime());

        // Create the underlying object and cache it
        q2 realmObjectCopy = K(realm, builder.d2());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * g() fills the object context with this Realm, the row, the column info registered for
     * BandUserInfo (the same object G() casts to a_2), false and no excluded fields. The proxy is
     * constructed after that call, and a() is called once it exists.
     */
    static q2 K(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        objectContext.g(realm, row, realm.U0().j(BandUserInfo.class), false, Collections.<String> emptyList());
        q2 obj = new q2();
        objectContext.a();
        return obj;
    }

    /**
     * Inserts one object as a new native row and returns its row key. A proxy that is not frozen
     * and already belongs to a Realm with an equal R0() string gets no copy; its own row's J() is
     * returned, and cache is left unchanged. G does not look in cache first, so two calls with the
     * same unmanaged object create two rows.
     */
    public static long G(Realm realm, BandUserInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(BandUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(BandUserInfo.class);
        // The row is created and its key cached before any column is written; each native setter
        // gets false as its last argument.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((r2) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((r2) object).realmGet$age(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((r2) object).realmGet$sex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((r2) object).realmGet$height(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.i, rowIndex, ((r2) object).realmGet$weight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowIndex, ((r2) object).realmGet$mBMI(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((r2) object).realmGet$synTime(), false);
        return rowIndex;
    }

    /**
     * Batch form of G(). Objects already present as keys in cache are skipped, so an iterator that
     * yields the same instance twice produces one row. A proxy that is not frozen and comes from a
     * Realm with an equal R0() string has its existing row key recorded and gets no new row. The
     * table, native pointer and column info are looked up once, before the loop.
     */
    public static void H(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.g3(BandUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(BandUserInfo.class);
        BandUserInfo object = null;
        while (objects.hasNext()) {
            // Every element is cast to BandUserInfo, so an iterator that mixes in another model
            // type throws ClassCastException partway, after earlier rows were written.
            object = (BandUserInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((r2) object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((r2) object).realmGet$age(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((r2) object).realmGet$sex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((r2) object).realmGet$height(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.i, rowIndex, ((r2) object).realmGet$weight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowIndex, ((r2) object).realmGet$mBMI(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((r2) object).realmGet$synTime(), false);
        }
    }

    /**
     * Performs the same checks and column writes as G(), line for line, so a change to the columns
     * written in one belongs in the other as well.
     */
    public static long I(Realm realm, BandUserInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(BandUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(BandUserInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((r2) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((r2) object).realmGet$age(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((r2) object).realmGet$sex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((r2) object).realmGet$height(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.i, rowIndex, ((r2) object).realmGet$weight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowIndex, ((r2) object).realmGet$mBMI(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((r2) object).realmGet$synTime(), false);
        return rowIndex;
    }

    /**
     * Performs the same steps as H(): the cache skip, reuse of an existing row key, and one new
     * row per remaining object.
     */
    public static void J(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.g3(BandUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(BandUserInfo.class);
        BandUserInfo object = null;
        while (objects.hasNext()) {
            object = (BandUserInfo) objects.next();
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
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((r2) object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((r2) object).realmGet$age(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((r2) object).realmGet$sex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((r2) object).realmGet$height(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.i, rowIndex, ((r2) object).realmGet$weight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowIndex, ((r2) object).realmGet$mBMI(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((r2) object).realmGet$synTime(), false);
        }
    }

    /**
     * Builds an unmanaged copy, returning null for a null source or when currentDepth exceeds
     * maxDepth (depth 3 with a maximum of 2 gives null). cache maps each source to its copy and
     * the depth it was made at. All seven fields are scalars, so depth only affects which cache
     * entry is reused or refilled.
     */
    public static BandUserInfo l(BandUserInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BandUserInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BandUserInfo();
            // The copy is cached before its fields are filled, so a lookup for the same source
            // made while it is being filled finds this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is
            if (currentDepth >= cachedObject.a) {
                return (BandUserInfo) cachedObject.b;
            }
            // Refilling the existing instance keeps earlier references to it valid, and recording
            // the smaller depth stops deeper encounters from filling it again.
            unmanagedObject = (BandUserInfo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$age(realmObject.realmGet$age());
        unmanagedObject.realmSet$sex(realmObject.realmGet$sex());
        unmanagedObject.realmSet$height(realmObject.realmGet$height());
        unmanagedObject.realmSet$weight(realmObject.realmGet$weight());
        unmanagedObject.realmSet$mBMI(realmObject.realmGet$mBMI());
        unmanagedObject.realmSet$synTime(realmObject.realmGet$synTime());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Combines the Realm's R0() string, the M() string from the row's c(), and the row key with
     * the 17/31 scheme, folding the 64-bit key by XOR of its halves. A key of 4294967297 folds to
     * 0, the same as key 0. Field values play no part, so two rows holding identical data usually
     * hash differently.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().R0();
        String tableName = d.g().c().M();
        long rowIndex = d.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, their Realms give equal R0()
     * strings, equal u1() results and equal version IDs from o, their rows' c() give equal M()
     * strings, and their row keys match. Because of the version check, one row seen through Realm
     * instances at different versions is not equal to itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        q2 aBandUserInfo = (q2)o;

        final BaseRealm realm = d.f();
        final BaseRealm otherRealm = aBandUserInfo.d.f();
        String path = realm.R0();
        String otherPath = otherRealm.R0();
        // Null-safe comparison: two null strings count as a match, exactly one null as a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u1() != otherRealm.u1()) {
            return false;
        }
        if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().M();
        String otherTableName = aBandUserInfo.d.g().c().M();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().J() != aBandUserInfo.d.g().J()) return false;

        return true;
    }

    /**
     * Returns Invalid object without reading any column when RealmObject.isValid is false.
     * Otherwise every field is read through its getter, giving for example BandUserInfo =
     * proxy[{userId:7},{age:30},{sex:1},{height:175},{weight:70.5},{mBMI:23.0},{synTime:0}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BandUserInfo = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sex:");
        stringBuilder.append(realmGet$sex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBMI:");
        stringBuilder.append(realmGet$mBMI());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{synTime:");
        stringBuilder.append(realmGet$synTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Declares the seven columns in the same order a_2 resolves them: five INTEGER columns and
     * FLOAT for weight and mBMI. The int fields are stored as INTEGER too, which is why their
     * getters narrow with (int). The 7 given to the Builder matches the seven c() calls, and all
     * seven pass the same three flags.
     */
    private static OsObjectSchemaInfo t() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BandUserInfo", false, 7, 0);
        builder.c("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "age", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "sex", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "height", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "weight", RealmFieldType.FLOAT, false, false, true);
        builder.c("", "mBMI", RealmFieldType.FLOAT, false, false, true);
        builder.c("", "synTime", RealmFieldType.INTEGER, false, false, true);
        return builder.e();
    }

    /**
     * Holds the table name as a constant, the same string F() returns and a_2 looks up.
     */
    public static final class b_2 {
        public static final String a = "BandUserInfo";
    }
}

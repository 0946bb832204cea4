/*
 * Realm proxy for the UserIcon model: it backs the object's four fields (uId, photo, nickName,
 * time) with a row in the "UserIcon" table, where uId is the primary key. Instances get their
 * column keys and per-object state in b(), which reads them from the context returned by
 * io.realm.a_2.j.get(). The code that builds proxies (C, d, K) fills that context with g(...)
 * before calling new q3() and clears it with a() afterwards. The static methods build the schema,
 * import JSON, copy or insert plain objects keyed by uId, and make detached copies up to a depth
 * limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserIcon;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

public class q3 extends UserIcon
    implements io.realm.internal.m, r3 {

    /**
     * Holds the column keys used by every accessor and static writer: e for uId, f for photo, g
     * for nickName and h for time.
     */
    static final class b_2 extends io.realm.internal.c_2 {
        long e;
        long f;
        long g;
        long h;

        b_2(OsSchemaInfo schemaInfo) {
            // The 4 passed up matches the four columns looked up below; each key is resolved by
            // name from the "UserIcon" schema.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserIcon");
            this.e = this.b("uId", "uId", objectSchemaInfo);
            this.f = this.b("photo", "photo", objectSchemaInfo);
            this.g = this.b("nickName", "nickName", objectSchemaInfo);
            this.h = this.b("time", "time", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(mutable): after the base copy, d(src, this) copies the four
         * keys so the new instance points at the same columns.
         */
        b_2(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    private static final String a = "";

    public static final class a_2 {
        public static final String a = "UserIcon";
    }

    /**
     * Built once when the class is initialised; E() returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo b = t();

    /**
     * Both c and d stay null until b() runs; every getter and setter dereferences them.
     */
    private b_2 c;

    private x<UserIcon> d;

    /**
     * The constructor calls d.p() directly, so d must already be assigned by the time it runs; b()
     * is the method here that assigns it.
     */
    q3() {
        d.p();
    }

    @Override
    public void b() {
        // Returns early when d is already set, so a second call does not replace the state or the
        // column keys read the first time.
        if (d != null) {
            return;
        }
        final io.realm.a_2.h_2 context = io.realm.a_2.j.get();
        // The column info comes from the context, so a proxy built while that context holds
        // another class's info would fail this cast.
        this.c = (b_2) context.c();
        this.d = new x<UserIcon>(this);
        this.d.r(context.e());
        this.d.s(context.f());
        this.d.o(context.b());
        this.d.q(context.d());
    }

    public static OsObjectSchemaInfo E() {
        return b;
    }

    @Override
    public long realmGet$uId() {
        // Each getter calls d.f().t() before reading; uId and time are read as longs with x(...),
        // the two strings with F(...).
        this.d.f().t();
        return this.d.g().x(this.c.e);
    }

    @Override
    public void realmSet$uId(long value) {
        // When d.i() holds, the value is dropped without error, since the key was already fixed
        // when the row was created; otherwise changing uId always throws, after the t() call.
        if (this.d.i()) {
            // Primary Key
            return;
        } else {
            this.d.f().t();
            throw new RealmException("Primary key field 'uId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$photo() {
        this.d.f().t();
        return this.d.g().F(this.c.f);
    }

    @Override
    public void realmSet$photo(String value) {
        // Under d.i(), writes only when d.d() holds and goes through the row's table (r0 for null,
        // t0 for a value) with a trailing true; otherwise it checks with t() and writes through
        // the row, j(...) clearing the field and a(...) storing the string.
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            io.realm.internal.o row = this.d.g();
            if (value == null) {
                row.c().r0(this.c.f, row.J(), true);
            } else {
                row.c().t0(this.c.f, row.J(), value, true);
            }
        } else {
            this.d.f().t();
            if (value == null) {
                this.d.g().j(this.c.f);
            } else {
                this.d.g().a(this.c.f, value);
            }
        }
    }

    @Override
    public String realmGet$nickName() {
        this.d.f().t();
        return this.d.g().F(this.c.g);
    }

    @Override
    public void realmSet$nickName(String value) {
        // Same two-path logic as the photo setter, applied to column g.
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            io.realm.internal.o row = this.d.g();
            if (value == null) {
                row.c().r0(this.c.g, row.J(), true);
            } else {
                row.c().t0(this.c.g, row.J(), value, true);
            }
        } else {
            this.d.f().t();
            if (value == null) {
                this.d.g().j(this.c.g);
            } else {
                this.d.g().a(this.c.g, value);
            }
        }
    }

    @Override
    public long realmGet$time() {
        this.d.f().t();
        return this.d.g().x(this.c.h);
    }

    @Override
    public void realmSet$time(long value) {
        // As with photo, but time is a long, so there is no null branch: q0 in the first path,
        // f(...) in the second.
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            io.realm.internal.o row = this.d.g();
            row.c().q0(this.c.h, row.J(), value, true);
        } else {
            this.d.f().t();
            this.d.g().f(this.c.h, value);
        }
    }

    @Override
    public x<?> a() {
        return d;
    }

    private static OsObjectSchemaInfo t() {
        // Declares four persisted properties and no computed ones, matching the 4 and 0 passed to
        // the builder.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2(
            a, "UserIcon", false, 4, 0);
        // uId is the only property with true in the first flag slot, matching its use as the key
        // for lookups; uId and time are the two with true in the last slot, and they are the
        // fields whose null JSON values are rejected.
        builder.c("", "uId", RealmFieldType.INTEGER, true, false, true);
        builder.c("", "photo", RealmFieldType.STRING, false, false, false);
        builder.c("", "nickName", RealmFieldType.STRING, false, false, false);
        builder.c("", "time", RealmFieldType.INTEGER, false, false, true);
        return builder.e();
    }

    public static b_2 e(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * With update true, a row whose uId matches the JSON value is wrapped instead of a new row
     * being created. Absent optional keys leave fields untouched; present null keys clear the
     * strings.
     */
    public static UserIcon C(a0 realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        q3 obj = null;
        if (update) {
            final Table table = realm.g3(UserIcon.class);
            final long pkColumnIndex = ((b_2)realm.U0().j(UserIcon.class)).e;
            long rowIndex = -1L;
            if (!json.isNull("uId")) {
                // r returns -1 when no row holds that key, and -1 is also kept when uId is null,
                // so both fall through to creation below.
                rowIndex = table.r(pkColumnIndex, json.getLong("uId"));
            }
            if (rowIndex != -1L) {
                final io.realm.a_2.h_2 context = io.realm.a_2.j.get();
                try {
                    context.g(realm, table.R(rowIndex), realm.U0().j(UserIcon.class), false, Collections.<String> emptyList());
                    obj = new q3();
                } finally {
                    // Clearing in finally keeps the filled context from leaking into the next
                    // proxy built on this path, even if construction throws.
                    context.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("uId")) {
                if (json.isNull("uId")) {
                    // A JSON null uId is passed on as a null key rather than rejected here.
                    obj = (q3) realm.I2(UserIcon.class, null, true, excludeFields);
                } else {
                    obj = (q3) realm.I2(UserIcon.class, json.getLong("uId"), true, excludeFields);
                }
            } else {
                // A missing uId is rejected only when no existing row was found, which always
                // holds when update is false.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uId'.");
            }
        }
        if (json.has("photo")) {
            if (json.isNull("photo")) {
                obj.realmSet$photo(null);
            } else {
                obj.realmSet$photo((String) json.getString("photo"));
            }
        }
        if (json.has("nickName")) {
            if (json.isNull("nickName")) {
                obj.realmSet$nickName(null);
            } else {
                obj.realmSet$nickName((String) json.getString("nickName"));
            }
        }
        // time is non-nullable, so an explicit null throws; an absent time key leaves the field as
        // it is.
        if (json.has("time")) {
            if (json.isNull("time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
            } else {
                obj.realmSet$time((long) json.getLong("time"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static UserIcon D(a0 realm, JsonReader reader)
        throws IOException {
        final UserIcon obj = new UserIcon();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader stays positioned
                    // after this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uId' to null.");
                } else {
                    obj.realmSet$uId((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("photo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$photo(null);
                } else {
                    obj.realmSet$photo((String) reader.nextString());
                }
            } else if (name.equals("nickName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nickName(null);
                } else {
                    obj.realmSet$nickName((String) reader.nextString());
                }
            } else if (name.equals("time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
                } else {
                    obj.realmSet$time((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped so extra JSON properties do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uId'.");
        }
        return realm.t2(obj);
    }

    /**
     * Returns the object itself when it is an unfrozen proxy already attached to a Realm with the
     * same R0() as the target; a proxy attached to one with a different l_2 is rejected. Otherwise
     * the cache is consulted, then the row is updated (L) or created (c).
     */
    public static UserIcon d(a0 realm, b_2 columnInfo, UserIcon object, boolean update, Map<h0,io.realm.internal.m> cache, Set<ImportFlag> flags) {
        if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
            final io.realm.internal.m objectProxy = (io.realm.internal.m)object;
            if (objectProxy.a().f() != null) {
                final io.realm.a_2 otherRealm = objectProxy.a().f();
                if (otherRealm.l_2 != realm.l_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R0().equals(realm.R0())) {
                    return object;
                }
            }
        }
        final io.realm.a_2.h_2 threadContext = io.realm.a_2.j.get();
        // The cache maps a source object to the proxy made for it, so an object reached twice in
        // one copy maps to a single row.
        io.realm.internal.m realmObject = cache.get(object);
        if (realmObject != null) {
            return (UserIcon) realmObject;
        }

        q3 realmObjectCopy = null;
        if (update) {
            final Table table = realm.g3(UserIcon.class);
            long rowIndex = table.r(columnInfo.e, object.realmGet$uId());
            if (rowIndex == -1L) {
                // No row with that uId: the call turns into a plain create even though update was
                // requested.
                update = false;
            } else {
                try {
                    threadContext.g(realm, table.R(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new q3();
                    // Cached before L fills the fields, so later lookups of the same source object
                    // get this proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    threadContext.a();
                }
            }
        }

        return (update) ? L(realm, columnInfo, realmObjectCopy, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all four values of newObject through an OsObjectBuilder on the table and commits them
     * with i2(); it returns the realmObject passed in rather than building a new proxy.
     */
    static UserIcon L(a0 realm, b_2 columnInfo, UserIcon realmObject, UserIcon newObject, Map<h0,io.realm.internal.m> cache, Set<ImportFlag> flags) {

        final Table table = realm.g3(UserIcon.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.e, newObject.realmGet$uId());

        builder.V1(columnInfo.f, newObject.realmGet$photo());

        builder.V1(columnInfo.g, newObject.realmGet$nickName());

        builder.a1(columnInfo.h, newObject.realmGet$time());


        builder.i2();

        return realmObject;
    }

    /**
     * Creates a new row from newObject's four values through d2(), wraps it with K and caches the
     * wrapper under newObject, so a second call for the same object returns the same proxy.
     */
    public static UserIcon c(a0 realm, b_2 columnInfo, UserIcon newObject, boolean update, Map<h0,io.realm.internal.m> cache, Set<ImportFlag> flags) {
        io.realm.internal.m realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (UserIcon) realmObject;
        }

        final Table table = realm.g3(UserIcon.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.e, newObject.realmGet$uId());

        builder.V1(columnInfo.f, newObject.realmGet$photo());

        builder.V1(columnInfo.g, newObject.realmGet$nickName());

        builder.a1(columnInfo.h, newObject.realmGet$time());


        io.realm.internal.o row = builder.d2();
        q3 realmObjectCopy = K(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object by native table calls and returns its row index, caching object to index.
     * An unfrozen proxy of the same Realm just returns its own row. A new row is created when no
     * row has the uId; an existing match is handed to Table.v0 instead.
     */
    public static long G(a0 realm, UserIcon object, Map<h0, Long> cache) {
        if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
            io.realm.internal.m proxy = (io.realm.internal.m) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(UserIcon.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(UserIcon.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Long primaryKeyValue = object.realmGet$uId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$uId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$uId());
        } else {
            Table.v0(primaryKeyValue);
        }
        // Cached before the field writes, so the row index is known for object even if a later
        // write fails.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, so a field keeps whatever the row already
        // holds.
        String realmGet$photo = object.realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$photo, false);
        }
        String realmGet$nickName = object.realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$nickName, false);
        }
        // time is written unconditionally because a long has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$time(), false);
        return rowIndex;
    }

    /**
     * Loops the single-object logic of G over an iterator, skipping any object already in the
     * cache, so duplicates in the input are written once.
     */
    public static void H(a0 realm, Iterator<? extends h0> objects, Map<h0, Long> cache) {
        Table table = realm.g3(UserIcon.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(UserIcon.class);
        long pkColumnIndex = columnInfo.e;
        UserIcon object = null;
        while (objects.hasNext()) {
            object = (UserIcon) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
                    io.realm.internal.m proxy = (io.realm.internal.m) object;
                    if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                        // A proxy already in this Realm is recorded with its existing row index
                        // and nothing is written.
                        cache.put(object, proxy.a().g().J());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Long primaryKeyValue = object.realmGet$uId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$uId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$uId());
                } else {
                    Table.v0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$photo = object.realmGet$photo();
                if (realmGet$photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$photo, false);
                }
                String realmGet$nickName = object.realmGet$nickName();
                if (realmGet$nickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$nickName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$time(), false);
            }
        }
    }

    /**
     * Like G, but an existing row with the same uId is reused and overwritten instead of passed to
     * Table.v0.
     */
    public static long I(a0 realm, UserIcon object, Map<h0, Long> cache) {
        if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
            io.realm.internal.m proxy = (io.realm.internal.m) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(UserIcon.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(UserIcon.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Long primaryKeyValue = Long.valueOf(object.realmGet$uId());
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$uId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$uId());
        }
        cache.put(object, rowIndex);
        String realmGet$photo = object.realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$photo, false);
        } else {
            // Unlike G, a null string is written as an explicit null, so the row ends up matching
            // the object exactly.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$nickName = object.realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$nickName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$time(), false);
        return rowIndex;
    }

    /**
     * Batch form of I: each uncached object is upserted by uId with nulls written explicitly, and
     * every object processed is recorded in the cache.
     */
    public static void J(a0 realm, Iterator<? extends h0> objects, Map<h0, Long> cache) {
        Table table = realm.g3(UserIcon.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(UserIcon.class);
        long pkColumnIndex = columnInfo.e;
        UserIcon object = null;
        while (objects.hasNext()) {
            object = (UserIcon) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
                    io.realm.internal.m proxy = (io.realm.internal.m) object;
                    if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                        cache.put(object, proxy.a().g().J());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Long primaryKeyValue = Long.valueOf(object.realmGet$uId());
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$uId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$uId());
                }
                cache.put(object, rowIndex);
                String realmGet$photo = object.realmGet$photo();
                if (realmGet$photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$photo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$nickName = object.realmGet$nickName();
                if (realmGet$nickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$nickName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$time(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth: with maxDepth 1, depth 0 and 1 copy and depth 2 yields null. The
     * cache keeps each copy with the smallest depth it was reached at, so a shallower visit
     * refills it.
     */
    public static UserIcon l(UserIcon realmObject, int currentDepth, int maxDepth, Map<h0, io.realm.internal.m.a_2<h0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.m.a_2<h0> cachedObject = cache.get(realmObject);
        UserIcon unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserIcon();
            cache.put(realmObject, new io.realm.internal.m.a_2<h0>(currentDepth, unmanagedObject));
        } else {
            // Example: first reached at depth 2, later at depth 1; since 1 < 2 the copy is
            // refilled and its stored depth becomes 1, while another visit at depth 2 returns it
            // unchanged.
            if (currentDepth >= cachedObject.a) {
                return (UserIcon) cachedObject.b;
            }
            unmanagedObject = (UserIcon) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // Only plain fields are copied, so the depth limit never cuts anything from this class.
        unmanagedObject.realmSet$uId(realmObject.realmGet$uId());
        unmanagedObject.realmSet$photo(realmObject.realmGet$photo());
        unmanagedObject.realmSet$nickName(realmObject.realmGet$nickName());

        unmanagedObject.realmSet$time(realmObject.realmGet$time());

        return unmanagedObject;
    }

    /**
     * Fills the context with the Realm, row and UserIcon column info before new q3(), because b()
     * reads them from there; a() then clears it once the proxy exists.
     */
    static q3 K(io.realm.a_2 realm, io.realm.internal.o row) {
        final io.realm.a_2.h_2 context = io.realm.a_2.j.get();
        context.g(realm, row, realm.U0().j(UserIcon.class), false, Collections.<String> emptyList());
        q3 obj = new q3();
        context.a();
        return obj;
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid prints a fixed text instead of touching the row.
        if (!j0.isValid(this)) {
            return "Invalid object";
        }
        // Example output: UserIcon = proxy[{uId:7},{photo:null},{nickName:Bo},{time:0}], with null
        // strings printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("UserIcon = proxy[");
        stringBuilder.append("{uId:");
        stringBuilder.append(realmGet$uId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(realmGet$photo() != null ? realmGet$photo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickName:");
        stringBuilder.append(realmGet$nickName() != null ? realmGet$nickName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        q3 aUserIcon = (q3)o;

        String path = d.f().R0();
        String otherPath = aUserIcon.d.f().R0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        long version = d.f().u1();
        long otherVersion = aUserIcon.d.f().u1();
        if (version != otherVersion)
            return false;

        if (!d.f().o.getVersionID().equals(aUserIcon.d.f().o.getVersionID())) return false;

        String tableName = d.g().c().M();
        String otherTableName = aUserIcon.d.g().c().M();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().J() != aUserIcon.d.g().J()) return false;

        return true;
    }

    /**
     * Returns the same table name as a_2.a and the name used to build the schema.
     */
    public static String F() {
        return "UserIcon";
    }
}

/*
 * Maps BandClock objects onto a stored table of nine columns and back. The columns are synTime
 * (long), isClock and isOpen (boolean), selectDay and textTag (nullable string), startTime and
 * endTime (nullable date), and number and subNumber (int). Each instance reads and writes its row
 * through the column keys in c and the state in d, both set by b() from the object returned by
 * io.realm.a_2.j.get(), which K fills before constructing an instance. Static helpers describe the
 * schema (t, E, e), parse JSON (C, D), write rows through native Table calls (G, H, I, J), copy
 * objects in through OsObjectBuilder (d, c, K) and make plain copies (l). equals and hashCode go
 * by the R0() string, the table's M() string and the row's J() value, never by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BandClock 的 Realm 代理类
 */
@SuppressWarnings("all")
public class e2 extends BandClock
    implements io.realm.internal.m, f2 {

    /**
     * BandClock 表各列的列键
     */
    static final class a_2 extends io.realm.internal.c_2 {
        /**
         * Column keys in schema order: e synTime, f isClock, g isOpen, h selectDay, i startTime, j
         * endTime, k textTag, l number, m subNumber; every getter, setter and row writer in the
         * outer class picks its column through these fields.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;

        /**
         * Looks up the "BandClock" object schema once, then stores the value b(...) returns for
         * each of the nine column names, passing each name as both of its first two arguments.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // The 9 given to the superclass equals the number of b(...) lookups below and the
            // number of columns declared in t().
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BandClock");
            this.e = b("synTime", "synTime", objectSchemaInfo);
            this.f = b("isClock", "isClock", objectSchemaInfo);
            this.g = b("isOpen", "isOpen", objectSchemaInfo);
            this.h = b("selectDay", "selectDay", objectSchemaInfo);
            this.i = b("startTime", "startTime", objectSchemaInfo);
            this.j = b("endTime", "endTime", objectSchemaInfo);
            this.k = b("textTag", "textTag", objectSchemaInfo);
            this.l = b("number", "number", objectSchemaInfo);
            this.m = b("subNumber", "subNumber", objectSchemaInfo);
        }

        /**
         * The superclass copies its own part first, then d(src, this) copies all nine keys, so the
         * new instance addresses the same columns as src.
         */
        a_2(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a copy made through the copy constructor above, passing the mutable flag on to
         * the superclass.
         */
        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            return new e2.a_2(this, mutable);
        }

        /**
         * Both arguments are cast to a_2, so any other c_2 subclass throws ClassCastException; a
         * key left out of this list would stay 0 in every copy, since the copy constructor sets
         * keys only through here.
         */
        @Override
        protected final void d(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final e2.a_2 src = (e2.a_2) rawSrc;
            final e2.a_2 dst = (e2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
        }
    }

    /**
     * Passed as the first argument of the schema builder in t().
     */
    private static final String a = "";
    /**
     * Built once when the class loads and handed out by E(); a is a compile-time constant, so t()
     * sees its value here.
     */
    private static final OsObjectSchemaInfo b = t();

    // 列键与代理状态，在 b() 中注入
    private e2.a_2 c;
    /**
     * Stays null until b() runs; every getter and setter dereferences d, as do a(), hashCode() and
     * equals(), so each of them needs b() to have run first.
     */
    private x<BandClock> d;

    e2() {
        d.p();
    }

    /**
     * Repeat calls return at once once d is set, keeping the first column keys and state.
     * Otherwise it casts the context's c() to a_2 and wraps this instance in a new x. It then
     * copies four context values into that x through r, s, o and q.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        // K stores the realm, row and column info into the object from this same call before it
        // constructs a proxy.
        final io.realm.a_2.h_2 context = io.realm.a_2.j.get();
        c = (e2.a_2) context.c();
        d = new x<BandClock>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    /**
     * Returns d, null before b(); the static helpers read a().f() and a().g().J() of a passed
     * object to see whether it is already stored and to get its row value.
     */
    @Override
    public x<?> a() {
        return d;
    }

    /**
     * Calls d.f().t() before reading, as every getter here does, then reads the long from the row
     * d.g() at column c.e.
     */
    @Override
    public long realmGet$synTime() {
        d.f().t();
        return (long) d.g().x(c.e);
    }

    /**
     * d.i() picks one of two write paths. When it is true, the write goes through the row's c()
     * with the row's J() value and a final true flag, and is dropped without error when d.d() is
     * false. Otherwise d.f().t() runs first and the value goes to the row itself. Every setter in
     * this class follows this shape.
     */
    @Override
    public void realmSet$synTime(long value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            row.c().q0(c.e, row.J(), value, true);
        } else {
            d.f().t();
            d.g().f(c.e, value);
        }
    }

    /**
     * Same as realmGet$synTime but reads a boolean with w(c.f).
     */
    @Override
    public boolean realmGet$isClock() {
        d.f().t();
        return (boolean) d.g().w(c.f);
    }

    /**
     * Same two paths as realmSet$synTime, using j0 on the c() side and s on the row for column
     * c.f.
     */
    @Override
    public void realmSet$isClock(boolean value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            row.c().j0(c.f, row.J(), value, true);
        } else {
            d.f().t();
            d.g().s(c.f, value);
        }
    }

    /**
     * Reads column c.g with w, like realmGet$isClock.
     */
    @Override
    public boolean realmGet$isOpen() {
        d.f().t();
        return (boolean) d.g().w(c.g);
    }

    @Override
    public void realmSet$isOpen(boolean value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            row.c().j0(c.g, row.J(), value, true);
        } else {
            d.f().t();
            d.g().s(c.g, value);
        }
    }

    /**
     * Returns F(c.h) without a null check; the column is declared nullable in t(), so null can
     * come back.
     */
    @Override
    public String realmGet$selectDay() {
        d.f().t();
        return (java.lang.String) d.g().F(c.h);
    }

    /**
     * null is stored as a null cell (r0 on the c() side, j on the row) rather than rejected; other
     * values go through t0 or a.
     */
    @Override
    public void realmSet$selectDay(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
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

    /**
     * Unlike the string getters, this checks g(c.i) first and returns null when it is true,
     * reading the date with z only otherwise.
     */
    @Override
    public Date realmGet$startTime() {
        d.f().t();
        if (d.g().g(c.i)) {
            return null;
        } else {
            return (java.util.Date) d.g().z(c.i);
        }
    }

    /**
     * null goes to r0 or j, as for strings; non-null dates go through k0 on the c() side or p on
     * the row.
     */
    @Override
    public void realmSet$startTime(Date value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            if (value == null) {
                row.c().r0(c.i, row.J(), true);
            } else {
                row.c().k0(c.i, row.J(), value, true);
            }
        } else {
            d.f().t();
            if (value == null) {
                d.g().j(c.i);
            } else {
                d.g().p(c.i, value);
            }
        }
    }

    /**
     * Same as realmGet$startTime on column c.j.
     */
    @Override
    public Date realmGet$endTime() {
        d.f().t();
        if (d.g().g(c.j)) {
            return null;
        } else {
            return (java.util.Date) d.g().z(c.j);
        }
    }

    /**
     * Same as realmSet$startTime on column c.j.
     */
    @Override
    public void realmSet$endTime(Date value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            if (value == null) {
                row.c().r0(c.j, row.J(), true);
            } else {
                row.c().k0(c.j, row.J(), value, true);
            }
        } else {
            d.f().t();
            if (value == null) {
                d.g().j(c.j);
            } else {
                d.g().p(c.j, value);
            }
        }
    }

    /**
     * Same as realmGet$selectDay on column c.k.
     */
    @Override
    public String realmGet$textTag() {
        d.f().t();
        return (java.lang.String) d.g().F(c.k);
    }

    /**
     * Same as realmSet$selectDay on column c.k.
     */
    @Override
    public void realmSet$textTag(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            if (value == null) {
                row.c().r0(c.k, row.J(), true);
            } else {
                row.c().t0(c.k, row.J(), value, true);
            }
        } else {
            d.f().t();
            if (value == null) {
                d.g().j(c.k);
            } else {
                d.g().a(c.k, value);
            }
        }
    }

    /**
     * Reads with the same x(...) used for the long synTime and narrows to int. The setter only
     * writes int values widened to long, so they round-trip. A wider stored value keeps only its
     * low 32 bits, e.g. 4294967297 reads as 1.
     */
    @Override
    public int realmGet$number() {
        d.f().t();
        return (int) d.g().x(c.l);
    }

    /**
     * Widens the int to long for q0 and f, the same calls realmSet$synTime uses.
     */
    @Override
    public void realmSet$number(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            row.c().q0(c.l, row.J(), value, true);
        } else {
            d.f().t();
            d.g().f(c.l, value);
        }
    }

    /**
     * Same narrowing read as realmGet$number, on column c.m.
     */
    @Override
    public int realmGet$subNumber() {
        d.f().t();
        return (int) d.g().x(c.m);
    }

    /**
     * Same as realmSet$number on column c.m.
     */
    @Override
    public void realmSet$subNumber(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            row.c().q0(c.m, row.J(), value, true);
        } else {
            d.f().t();
            d.g().f(c.m, value);
        }
    }

    /**
     * Declares the nine columns in the same order as the key fields of a_2, and the 9 passed to
     * the builder equals the number of c(...) calls. The last flag of each c(...) is true for
     * exactly the five columns whose JSON parsers in C and D reject null (synTime, isClock,
     * isOpen, number, subNumber). It is false for the four nullable ones.
     */
    private static OsObjectSchemaInfo t() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2(a, "BandClock", false, 9, 0);
        builder.c("", "synTime", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "isClock", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "isOpen", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "selectDay", RealmFieldType.STRING, false, false, false);
        builder.c("", "startTime", RealmFieldType.DATE, false, false, false);
        builder.c("", "endTime", RealmFieldType.DATE, false, false, false);
        builder.c("", "textTag", RealmFieldType.STRING, false, false, false);
        builder.c("", "number", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "subNumber", RealmFieldType.INTEGER, false, false, true);
        return builder.e();
    }

    /**
     * Returns the instance built once by t(), so repeated calls give the same object.
     */
    public static OsObjectSchemaInfo E() {
        return b;
    }

    /**
     * Creates a new a_2 on each call, resolving the keys against the given schema.
     */
    public static e2.a_2 e(OsSchemaInfo schemaInfo) {
        return new e2.a_2(schemaInfo);
    }

    /**
     * Same string as b_2.a and the name looked up in a_2 and t().
     */
    public static String F() {
        return "BandClock";
    }

    /**
     * Holds the "BandClock" name as a constant in its own nested class.
     */
    public static final class b_2 {
        public static final String a = "BandClock";
    }

    /**
     * Fills the object from realm.J2(...) key by key in a fixed order, and absent keys leave their
     * field untouched. A JSON null for one of the five non-nullable fields throws
     * IllegalArgumentException, but fields earlier in the order are already written by then. For
     * example {"synTime":5,"number":null} sets synTime to 5 before throwing.
     */
    public static BandClock C(a0 realm, JSONObject json, boolean update)
        throws JSONException {
        BandClock obj = realm.J2(BandClock.class, true, Collections.<String> emptyList());
        if (json.has("synTime")) {
            if (json.isNull("synTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'synTime' to null.");
            } else {
                obj.realmSet$synTime((long) json.getLong("synTime"));
            }
        }
        if (json.has("isClock")) {
            if (json.isNull("isClock")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isClock' to null.");
            } else {
                obj.realmSet$isClock((boolean) json.getBoolean("isClock"));
            }
        }
        if (json.has("isOpen")) {
            if (json.isNull("isOpen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOpen' to null.");
            } else {
                obj.realmSet$isOpen((boolean) json.getBoolean("isOpen"));
            }
        }
        // The four nullable fields accept a JSON null and pass it to their setters, which store a
        // null cell.
        if (json.has("selectDay")) {
            if (json.isNull("selectDay")) {
                obj.realmSet$selectDay(null);
            } else {
                obj.realmSet$selectDay((String) json.getString("selectDay"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                obj.realmSet$startTime(null);
            } else {
                // A string value is handed to c_2.b and its result stored; any other value is read
                // with getLong as milliseconds, e.g. 0 gives new Date(0), while a boolean makes
                // getLong throw JSONException.
                Object timestamp = json.get("startTime");
                if (timestamp instanceof String) {
                    obj.realmSet$startTime(io.realm.internal.android.c_2.b((String) timestamp));
                } else {
                    obj.realmSet$startTime(new Date(json.getLong("startTime")));
                }
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                obj.realmSet$endTime(null);
            } else {
                Object timestamp = json.get("endTime");
                if (timestamp instanceof String) {
                    obj.realmSet$endTime(io.realm.internal.android.c_2.b((String) timestamp));
                } else {
                    obj.realmSet$endTime(new Date(json.getLong("endTime")));
                }
            }
        }
        if (json.has("textTag")) {
            if (json.isNull("textTag")) {
                obj.realmSet$textTag(null);
            } else {
                obj.realmSet$textTag((String) json.getString("textTag"));
            }
        }
        if (json.has("number")) {
            if (json.isNull("number")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
            } else {
                obj.realmSet$number((int) json.getInt("number"));
            }
        }
        if (json.has("subNumber")) {
            if (json.isNull("subNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subNumber' to null.");
            } else {
                obj.realmSet$subNumber((int) json.getInt("subNumber"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain new BandClock from the stream and returns whatever realm.r2(obj) returns.
     * Unknown names are skipped. Keys may come in any order, and a repeated key is applied again,
     * so its last occurrence wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static BandClock D(a0 realm, JsonReader reader)
        throws IOException {
        final BandClock obj = new BandClock();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("synTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past
                    // this value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'synTime' to null.");
                } else {
                    obj.realmSet$synTime((long) reader.nextLong());
                }
            } else if (name.equals("isClock")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isClock' to null.");
                } else {
                    obj.realmSet$isClock((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isOpen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOpen' to null.");
                } else {
                    obj.realmSet$isOpen((boolean) reader.nextBoolean());
                }
            } else if (name.equals("selectDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$selectDay(null);
                } else {
                    obj.realmSet$selectDay((String) reader.nextString());
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$startTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$startTime(new Date(timestamp));
                    }
                } else {
                    // Any other token is read with nextString and handed to c_2.b;
                    // JsonReader.nextString throws IllegalStateException for a token such as a
                    // boolean.
                    obj.realmSet$startTime(io.realm.internal.android.c_2.b((String) reader.nextString()));
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$endTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$endTime(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$endTime(io.realm.internal.android.c_2.b((String) reader.nextString()));
                }
            } else if (name.equals("textTag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$textTag(null);
                } else {
                    obj.realmSet$textTag((String) reader.nextString());
                }
            } else if (name.equals("number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
                } else {
                    obj.realmSet$number((int) reader.nextInt());
                }
            } else if (name.equals("subNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subNumber' to null.");
                } else {
                    obj.realmSet$subNumber((int) reader.nextInt());
                }
            } else {
                // skipValue drops the whole value, nested objects and arrays included, so unknown
                // keys leave the loop in step.
                reader.skipValue();
            }
        }
        // Consumes the closing brace that pairs with beginObject above, leaving the reader after
        // this object.
        reader.endObject();
        return realm.r2(obj);
    }

    public static long G(a0 realm, BandClock object, Map<h0, Long> cache) {
        if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
            io.realm.internal.m objectProxy = (io.realm.internal.m) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().R0().equals(realm.R0())) {
                return objectProxy.a().g().J();
            }
        }
        // Table, native pointer and column info are looked up on each call; the batch form H does
        // this once for the whole iterator.
        Table table = realm.g3(BandClock.class);
        long tableNativePtr = table.getNativePtr();
        e2.a_2 columnInfo = (e2.a_2) realm.U0().j(BandClock.class);
        long rowIndex = OsObject.createRow(table);
        // The new row value goes into cache before any field is written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$synTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isClock(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isOpen(), false);
        String realmGet$selectDay = object.realmGet$selectDay();
        if (realmGet$selectDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$selectDay, false);
        }
        Date realmGet$startTime = object.realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$startTime.getTime(), false);
        }
        Date realmGet$endTime = object.realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$endTime.getTime(), false);
        }
        String realmGet$textTag = object.realmGet$textTag();
        if (realmGet$textTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$textTag, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$number(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$subNumber(), false);
        return rowIndex;
    }

    /**
     * Batch form of G. Objects already in cache are skipped, so a repeated object produces one
     * row. Objects that pass the stored-object test are recorded with their existing J() value
     * instead of being copied.
     */
    public static void H(a0 realm, Iterator<? extends h0> objects, Map<h0, Long> cache) {
        Table table = realm.g3(BandClock.class);
        long tableNativePtr = table.getNativePtr();
        e2.a_2 columnInfo = (e2.a_2) realm.U0().j(BandClock.class);
        BandClock object = null;
        while (objects.hasNext()) {
            object = (BandClock) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
                io.realm.internal.m objectProxy = (io.realm.internal.m) object;
                if (objectProxy.a().f() != null && objectProxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, objectProxy.a().g().J());
                    continue;
                }
            }
            // From here each object is written exactly as in G, with null strings and dates left
            // unwritten.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$synTime(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isClock(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isOpen(), false);
            String realmGet$selectDay = object.realmGet$selectDay();
            if (realmGet$selectDay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$selectDay, false);
            }
            Date realmGet$startTime = object.realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$startTime.getTime(), false);
            }
            Date realmGet$endTime = object.realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$endTime.getTime(), false);
            }
            String realmGet$textTag = object.realmGet$textTag();
            if (realmGet$textTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$textTag, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$number(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$subNumber(), false);
        }
    }

    /**
     * Same as G, except that each null string or date is written as an explicit null through
     * nativeSetNull, so all nine cells of the new row are set.
     */
    public static long I(a0 realm, BandClock object, Map<h0, Long> cache) {
        if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
            io.realm.internal.m objectProxy = (io.realm.internal.m) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().R0().equals(realm.R0())) {
                return objectProxy.a().g().J();
            }
        }
        Table table = realm.g3(BandClock.class);
        long tableNativePtr = table.getNativePtr();
        e2.a_2 columnInfo = (e2.a_2) realm.U0().j(BandClock.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$synTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isClock(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isOpen(), false);
        String realmGet$selectDay = object.realmGet$selectDay();
        if (realmGet$selectDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$selectDay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Date realmGet$startTime = object.realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$startTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Date realmGet$endTime = object.realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$endTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$textTag = object.realmGet$textTag();
        if (realmGet$textTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$textTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$number(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$subNumber(), false);
        return rowIndex;
    }

    /**
     * Batch form of I, with the same cache and stored-object checks as H; null strings and dates
     * are written as explicit nulls.
     */
    public static void J(a0 realm, Iterator<? extends h0> objects, Map<h0, Long> cache) {
        Table table = realm.g3(BandClock.class);
        long tableNativePtr = table.getNativePtr();
        e2.a_2 columnInfo = (e2.a_2) realm.U0().j(BandClock.class);
        BandClock object = null;
        while (objects.hasNext()) {
            object = (BandClock) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
                io.realm.internal.m objectProxy = (io.realm.internal.m) object;
                if (objectProxy.a().f() != null && objectProxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, objectProxy.a().g().J());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$synTime(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isClock(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isOpen(), false);
            String realmGet$selectDay = object.realmGet$selectDay();
            if (realmGet$selectDay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$selectDay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Date realmGet$startTime = object.realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$startTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            Date realmGet$endTime = object.realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$endTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$textTag = object.realmGet$textTag();
            if (realmGet$textTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$textTag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$number(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$subNumber(), false);
        }
    }

    /**
     * Makes a plain BandClock holding the nine field values, with cache keyed by the source
     * object. Returns null when realmObject is null or currentDepth is above maxDepth. For
     * example, with maxDepth 0 it copies at depth 0 and returns null at depth 1.
     */
    public static BandClock l(BandClock realmObject, int currentDepth, int maxDepth, Map<h0, io.realm.internal.m.a_2<h0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.m.a_2<h0> cachedObject = cache.get(realmObject);
        BandClock unmanagedObject;
        // First visit: the new copy is recorded together with the depth it was made at.
        if (cachedObject == null) {
            unmanagedObject = new BandClock();
            cache.put(realmObject, new io.realm.internal.m.a_2<h0>(currentDepth, unmanagedObject));
        } else {
            // Say the copy was recorded at depth 2: a call at depth 2 or 3 returns it unchanged,
            // while a call at depth 1 reuses it, lowers its recorded depth to 1 and refills its
            // fields below.
            if (currentDepth >= cachedObject.a) {
                return (BandClock) cachedObject.b;
            } else {
                unmanagedObject = (BandClock) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Fields are copied through getters and setters, and the Date values are passed on as the
        // getter returns them.
        unmanagedObject.realmSet$synTime(realmObject.realmGet$synTime());
        unmanagedObject.realmSet$isClock(realmObject.realmGet$isClock());
        unmanagedObject.realmSet$isOpen(realmObject.realmGet$isOpen());
        unmanagedObject.realmSet$selectDay(realmObject.realmGet$selectDay());
        unmanagedObject.realmSet$startTime(realmObject.realmGet$startTime());
        unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
        unmanagedObject.realmSet$textTag(realmObject.realmGet$textTag());
        unmanagedObject.realmSet$number(realmObject.realmGet$number());
        unmanagedObject.realmSet$subNumber(realmObject.realmGet$subNumber());
        return unmanagedObject;
    }

    // 为已有的行创建代理对象
    static e2 K(io.realm.a_2 realm, io.realm.internal.o row) {
        // Stores realm, row, realm.U0().j(BandClock.class), a false flag and an empty list through
        // g(...) before the proxy is constructed, then calls a() on the context. b() reads its
        // column info and state from io.realm.a_2.j.get() as well.
        final io.realm.a_2.h_2 objectContext = io.realm.a_2.j.get();
        objectContext.g(realm, row, realm.U0().j(BandClock.class), false, Collections.emptyList());
        e2 proxyObject = new e2();
        objectContext.a();
        return proxyObject;
    }

    /**
     * When cache already maps newObject, that proxy is returned. Otherwise the nine values go into
     * OsObjectBuilder by column key, and the result of d2() is passed to K. The proxy is cached
     * against newObject, so a second request for the same source returns the same proxy.
     */
    public static BandClock c(a0 realm, e2.a_2 columnInfo, BandClock newObject, boolean update, Map<h0, io.realm.internal.m> cache, Set<ImportFlag> flags) {
        io.realm.internal.m cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BandClock) cachedRealmObject;
        }
        Table table = realm.g3(BandClock.class);
        // The flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.e, newObject.realmGet$synTime());
        builder.y(columnInfo.f, newObject.realmGet$isClock());
        builder.y(columnInfo.g, newObject.realmGet$isOpen());
        builder.V1(columnInfo.h, newObject.realmGet$selectDay());
        builder.W(columnInfo.i, newObject.realmGet$startTime());
        builder.W(columnInfo.j, newObject.realmGet$endTime());
        builder.V1(columnInfo.k, newObject.realmGet$textTag());
        builder.U0(columnInfo.l, newObject.realmGet$number());
        builder.U0(columnInfo.m, newObject.realmGet$subNumber());
        e2 proxyObject = K(realm, builder.d2());
        // Keyed by the source object, matching the lookup at the top.
        cache.put(newObject, proxyObject);
        return proxyObject;
    }

    /**
     * An m instance for which j0.isFrozen is false and a().f() is non-null throws
     * IllegalArgumentException when its l_2 differs from realm's. It is returned as is when the
     * R0() strings match. Everything else is looked up in cache and, if absent, copied through
     * c(...).
     */
    public static BandClock d(a0 realm, e2.a_2 columnInfo, BandClock object, boolean update, Map<h0, io.realm.internal.m> cache, Set<ImportFlag> flags) {
        if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
            io.realm.internal.m objectProxy = (io.realm.internal.m) object;
            if (objectProxy.a().f() != null) {
                final io.realm.a_2 otherRealm = objectProxy.a().f();
                if (otherRealm.l_2 != realm.l_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching l_2 with a different R0() string falls through to the cache lookup
                // and copy below.
                if (otherRealm.R0().equals(realm.R0())) {
                    return object;
                }
            }
        }
        final io.realm.a_2.h_2 objectContext = io.realm.a_2.j.get();
        io.realm.internal.m cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BandClock) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Prints "Invalid object" when j0.isValid(this) is false. Otherwise the form is BandClock =
     * proxy[{synTime:5},{isClock:true},...,{subNumber:0}]. Null strings and dates show as the word
     * null, and dates appear in Date.toString() form.
     */
    @Override
    public String toString() {
        if (!j0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BandClock = proxy[");
        stringBuilder.append("{synTime:");
        stringBuilder.append(realmGet$synTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isClock:");
        stringBuilder.append(realmGet$isClock());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOpen:");
        stringBuilder.append(realmGet$isOpen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectDay:");
        // When the value is non-null the getter runs twice, once for the test and once to append.
        stringBuilder.append(realmGet$selectDay() != null ? realmGet$selectDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textTag:");
        stringBuilder.append(realmGet$textTag() != null ? realmGet$textTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subNumber:");
        stringBuilder.append(realmGet$subNumber());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the R0() string, the M() string from d.g().c() and the row's J() value with seed 17
     * and factor 31, counting a null string as 0. Field values play no part, so changing a field
     * leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().R0();
        String tableName = d.g().c().M();
        long rowIndex = d.g().J();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value to 32 bits by xoring its halves: 5 gives 5, and 4294967296 gives
        // 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only another e2 can be equal, so a plain BandClock never is, even with the same values. Two
     * proxies are equal when their R0() strings match (two nulls count as equal), u1() results are
     * the same, o.getVersionID() values are equal, M() strings match and J() values match. Every
     * input of hashCode is compared here, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        e2 aBandClock = (e2)o;

        io.realm.a_2 otherRealm = aBandClock.d.f();
        io.realm.a_2 realm = d.f();
        String path1 = realm.R0();
        String path2 = otherRealm.R0();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.u1() != otherRealm.u1()) return false;
        // Two proxies for the same row still compare unequal when their stores report different
        // version IDs.
        if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) return false;

        String tableName = d.g().c().M();
        String otherTableName = aBandClock.d.g().c().M();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (d.g().J() != aBandClock.d.g().J()) return false;

        return true;
    }

}

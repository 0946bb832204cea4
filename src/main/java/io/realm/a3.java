package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.TalkContent;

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

/**
 * Extends TalkContent so a proxy can be used wherever the model is, overriding every
 * realmGet$/realmSet$ accessor so values go through the row held by d rather than the inherited
 * implementation.
 */
@SuppressWarnings("all")
public class a3 extends TalkContent
    implements io.realm.internal.m, b3 {

    /**
     * Column keys for the twelve TalkContent fields, e for tId through p for channel; each
     * accessor and native writer in the outer class passes one of these as its column argument, so
     * a field added to the model needs a key here, a lookup below and a copy line in d.
     */
    static final class b_2 extends io.realm.internal.c_2 {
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
        long p;

        /**
         * Resolves each key by field name from the TalkContent entry of the given schema; the 12
         * passed to super is the number of keys resolved below.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TalkContent");
            this.e = this.b("tId", "tId", objectSchemaInfo);
            this.f = this.b("userId", "userId", objectSchemaInfo);
            this.g = this.b("reportTime", "reportTime", objectSchemaInfo);
            this.h = this.b("textContent", "textContent", objectSchemaInfo);
            this.i = this.b("imageContent", "imageContent", objectSchemaInfo);
            this.j = this.b("isLike", "isLike", objectSchemaInfo);
            this.k = this.b("likedCount", "likedCount", objectSchemaInfo);
            this.l = this.b("isTop", "isTop", objectSchemaInfo);
            this.m = this.b("isHot", "isHot", objectSchemaInfo);
            this.n = this.b("commentCount", "commentCount", objectSchemaInfo);
            this.o = this.b("readNum", "readNum", objectSchemaInfo);
            this.p = this.b("channel", "channel", objectSchemaInfo);
        }

        /**
         * Used by c(mutable): super receives src and the flag, then d copies the twelve keys so
         * the new instance addresses the same columns.
         */
        b_2(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a fresh b_2 carrying the same twelve keys, with the mutability flag passed
         * through to the copy constructor.
         */
        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both arguments are cast to b_2, so any other c_2 subclass here throws
         * ClassCastException; the copy is field by field, so it must list every key the schema
         * constructor fills.
         */
        @Override
        protected final void d(io.realm.internal.c_2 other, io.realm.internal.c_2 dest) {
            final b_2 src = (b_2) other;
            final b_2 dst = (b_2) dest;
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
            dst.p = src.p;
        }
    }

    private static final String a = "";
    /**
     * Built once when the class loads, by t(), and returned by E() to every caller.
     */
    private static final OsObjectSchemaInfo b = t();

    /**
     * Column keys for this proxy, taken from the context in b(); null until b() has run, so no
     * accessor may be used before then.
     */
    private b_2 c;
    /**
     * Stays null until b() creates it, and b() relies on that null to run its setup only once.
     */
    private x<TalkContent> d;

    a3() {
        d.p();
    }

    /**
     * Wires the proxy to the row described by the context: the column info is cast to b_2 and four
     * context values are handed to a new x. The null check on d makes repeat calls return at once,
     * so only the context present at the first call counts.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        // The context must already describe this proxy's row; K, C and d arrange that by calling g
        // on it just before constructing a3.
        final io.realm.a_2.h_2 context = io.realm.a_2.j.get();
        c = (b_2) context.c();
        d = new x<>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    /**
     * The key cannot be changed through a proxy: when d.i() is false the method calls d.f().t()
     * and then throws RealmException, and when d.i() is true the value is ignored and the row
     * keeps its key.
     */
    @Override
    public void realmSet$tId(long value) {
        if (d.i()) {
            return;
        } else {
            d.f().t();
            throw new RealmException("Primary key field 'tId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$tId() {
        // Every getter in this class calls d.f().t() before reading its column through d.g().
        d.f().t();
        return (long) d.g().x(c.e);
    }

    /**
     * Two paths: when d.i() is true the value goes through the row's table with q0, but only if
     * d.d() also holds, otherwise it is dropped; when d.i() is false, d.f().t() runs first and the
     * value is written through the row with f. The other primitive setters share this shape with
     * their own column and call.
     */
    @Override
    public void realmSet$userId(long value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            // row.J() supplies the row index the table call needs, and the final true is passed
            // the same way in every setter of this class.
            row.c().q0(c.f, row.J(), value, true);
        } else {
            d.f().t();
            d.g().f(c.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$userId() {
        d.f().t();
        return (long) d.g().x(c.f);
    }

    @Override
    public void realmSet$reportTime(long value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            row.c().q0(c.g, row.J(), value, true);
        } else {
            d.f().t();
            d.g().f(c.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$reportTime() {
        d.f().t();
        return (long) d.g().x(c.g);
    }

    /**
     * Unlike the primitive setters, null is accepted: on the d.i() path it is written with r0
     * instead of t0, and on the other path with j instead of a, matching the nullable flag this
     * column gets in t().
     */
    @Override
    public void realmSet$textContent(String value) {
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

    @Override
    public String realmGet$textContent() {
        // A null result is a valid stored value here, since this is one of the two nullable
        // columns set up in t().
        d.f().t();
        return (java.lang.String) d.g().F(c.h);
    }

    /**
     * Same null handling as realmSet$textContent, applied to column i.
     */
    @Override
    public void realmSet$imageContent(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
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
    public String realmGet$imageContent() {
        d.f().t();
        return (java.lang.String) d.g().F(c.i);
    }

    /**
     * Boolean fields use j0 on the table path and s on the row path; otherwise the flow matches
     * realmSet$userId.
     */
    @Override
    public void realmSet$isLike(boolean value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            row.c().j0(c.j, row.J(), value, true);
        } else {
            d.f().t();
            d.g().s(c.j, value);
        }
    }

    @Override
    public boolean realmGet$isLike() {
        d.f().t();
        return (boolean) d.g().w(c.j);
    }

    /**
     * The int widens to long for q0 and f, and the int getter casts it back, so the value
     * round-trips unchanged.
     */
    @Override
    public void realmSet$likedCount(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            row.c().q0(c.k, row.J(), value, true);
        } else {
            d.f().t();
            d.g().f(c.k, value);
        }
    }

    /**
     * The stored long is narrowed with an int cast, so a value such as 4294967297 would read back
     * as 1; the writers in this class only store int values into this column, which keeps reads in
     * range.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$likedCount() {
        d.f().t();
        return (int) d.g().x(c.k);
    }

    @Override
    public void realmSet$isTop(boolean value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            row.c().j0(c.l, row.J(), value, true);
        } else {
            d.f().t();
            d.g().s(c.l, value);
        }
    }

    @Override
    public boolean realmGet$isTop() {
        d.f().t();
        return (boolean) d.g().w(c.l);
    }

    @Override
    public void realmSet$isHot(boolean value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            row.c().j0(c.m, row.J(), value, true);
        } else {
            d.f().t();
            d.g().s(c.m, value);
        }
    }

    @Override
    public boolean realmGet$isHot() {
        d.f().t();
        return (boolean) d.g().w(c.m);
    }

    @Override
    public void realmSet$commentCount(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            row.c().q0(c.n, row.J(), value, true);
        } else {
            d.f().t();
            d.g().f(c.n, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$commentCount() {
        d.f().t();
        return (int) d.g().x(c.n);
    }

    @Override
    public void realmSet$readNum(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            row.c().q0(c.o, row.J(), value, true);
        } else {
            d.f().t();
            d.g().f(c.o, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$readNum() {
        d.f().t();
        return (int) d.g().x(c.o);
    }

    @Override
    public void realmSet$channel(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.o row = d.g();
            row.c().q0(c.p, row.J(), value, true);
        } else {
            d.f().t();
            d.g().f(c.p, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$channel() {
        d.f().t();
        return (int) d.g().x(c.p);
    }

    /**
     * Declares the twelve properties in the same order as the b_2 keys; the 12 given to the
     * builder equals the number of c calls. The first flag is true only for tId, the field named
     * in the primary-key messages, and the last flag is false only for textContent and
     * imageContent, the two fields whose setters and JSON readers accept null.
     */
    private static OsObjectSchemaInfo t() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "TalkContent", false, 12, 0);
        builder.c("", "tId", RealmFieldType.INTEGER, true, false, true);
        builder.c("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "reportTime", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "textContent", RealmFieldType.STRING, false, false, false);
        builder.c("", "imageContent", RealmFieldType.STRING, false, false, false);
        builder.c("", "isLike", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "likedCount", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "isTop", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "isHot", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "commentCount", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "readNum", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "channel", RealmFieldType.INTEGER, false, false, true);

        return builder.e();
    }

    /**
     * Returns the instance built once by t(), so all callers share it.
     */
    public static OsObjectSchemaInfo E() {
        return b;
    }

    /**
     * Builds a new b_2 from the given schema, resolving all twelve keys again on each call.
     */
    public static b_2 e(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Same class name that t() declares and that b_2 looks up in the schema; the three must stay
     * in agreement.
     */
    public static String F() {
        return "TalkContent";
    }

    /**
     * Holds that class name as a compile-time constant.
     */
    public static final class a_2 {
        public static final String a = "TalkContent";
    }

    /**
     * Fills a TalkContent from a JSONObject. With update set, a row whose tId matches the JSON tId
     * is reused by wrapping it in a proxy; otherwise, or when no row matches, a new object comes
     * from realm.I2. Keys absent from the JSON leave the field as it was, so for
     * {"tId":7,"readNum":3} against an existing row 7 only readNum changes.
     */
    public static TalkContent C(a0 realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        a3 obj = null;
        if (update) {
            Table table = realm.g3(TalkContent.class);
            // The key column comes from the realm's column info for TalkContent, cast to b_2; e is
            // the tId column.
            long pkColumnIndex = ((b_2) realm.U0().j(TalkContent.class)).e;
            // Stays -1 when the JSON tId is null, so a null key never matches a row and the code
            // falls through to creation.
            long rowIndex = -1L;
            if (!json.isNull("tId")) {
                rowIndex = table.r(pkColumnIndex, json.getLong("tId"));
            }
            if (rowIndex != -1L) {
                // The context is filled just before the proxy is built, and a() is called in
                // finally even if building throws.
                final io.realm.a_2.h_2 objectContext = io.realm.a_2.j.get();
                try {
                    objectContext.g(realm, table.R(rowIndex), realm.U0().j(TalkContent.class), false, Collections.<String> emptyList());
                    obj = new a3();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Reached only when no row was reused, so an existing row never needs tId present in
            // the JSON a second time.
            if (!json.has("tId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tId'.");
            }
            if (json.isNull("tId")) {
                // A null tId is passed to I2 as a null key rather than rejected here, unlike D,
                // which throws for a null tId.
                obj = (a3) realm.I2(TalkContent.class, null, true, excludeFields);
            } else {
                obj = (a3) realm.I2(TalkContent.class, json.getLong("tId"), true, excludeFields);
            }
        }
        // Each non-nullable field rejects an explicit JSON null with IllegalArgumentException,
        // while a missing key is simply skipped.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            obj.realmSet$userId(json.getLong("userId"));
        }
        if (json.has("reportTime")) {
            if (json.isNull("reportTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reportTime' to null.");
            }
            obj.realmSet$reportTime(json.getLong("reportTime"));
        }
        // String fields accept JSON null and store it as null.
        if (json.has("textContent")) {
            if (json.isNull("textContent")) {
                obj.realmSet$textContent(null);
            } else {
                obj.realmSet$textContent(json.getString("textContent"));
            }
        }
        if (json.has("imageContent")) {
            if (json.isNull("imageContent")) {
                obj.realmSet$imageContent(null);
            } else {
                obj.realmSet$imageContent(json.getString("imageContent"));
            }
        }
        if (json.has("isLike")) {
            if (json.isNull("isLike")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLike' to null.");
            }
            obj.realmSet$isLike(json.getBoolean("isLike"));
        }
        // getInt converts the JSON number, so a value such as 2.9 is stored as 2.
        if (json.has("likedCount")) {
            if (json.isNull("likedCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'likedCount' to null.");
            }
            obj.realmSet$likedCount(json.getInt("likedCount"));
        }
        if (json.has("isTop")) {
            if (json.isNull("isTop")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTop' to null.");
            }
            obj.realmSet$isTop(json.getBoolean("isTop"));
        }
        if (json.has("isHot")) {
            if (json.isNull("isHot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHot' to null.");
            }
            obj.realmSet$isHot(json.getBoolean("isHot"));
        }
        if (json.has("commentCount")) {
            if (json.isNull("commentCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
            }
            obj.realmSet$commentCount(json.getInt("commentCount"));
        }
        if (json.has("readNum")) {
            if (json.isNull("readNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'readNum' to null.");
            }
            obj.realmSet$readNum(json.getInt("readNum"));
        }
        if (json.has("channel")) {
            if (json.isNull("channel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channel' to null.");
            }
            obj.realmSet$channel(json.getInt("channel"));
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged TalkContent, then returns the result of
     * realm.t2 on it. Names not listed below are skipped. The tId check runs only after endObject,
     * so a missing tId is reported once the whole object is consumed, whereas a null for any
     * non-nullable field, tId included, throws at once after skipValue has consumed the null
     * token.
     */
    @TargetApi(11)
    public static TalkContent D(a0 realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final TalkContent obj = new TalkContent();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tId' to null.");
                }
                obj.realmSet$tId(reader.nextLong());
                // Set only after a value was read, so reaching the end without a usable tId always
                // ends in the exception below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                }
                obj.realmSet$userId(reader.nextLong());
            } else if (name.equals("reportTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reportTime' to null.");
                }
                obj.realmSet$reportTime(reader.nextLong());
            } else if (name.equals("textContent")) {
                // A null is consumed with skipValue before null is stored, so the reader is
                // positioned at the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$textContent(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$textContent(null);
                }
            } else if (name.equals("imageContent")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imageContent(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imageContent(null);
                }
            } else if (name.equals("isLike")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLike' to null.");
                }
                obj.realmSet$isLike(reader.nextBoolean());
            } else if (name.equals("likedCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likedCount' to null.");
                }
                obj.realmSet$likedCount(reader.nextInt());
            } else if (name.equals("isTop")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTop' to null.");
                }
                obj.realmSet$isTop(reader.nextBoolean());
            } else if (name.equals("isHot")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHot' to null.");
                }
                obj.realmSet$isHot(reader.nextBoolean());
            } else if (name.equals("commentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
                }
                obj.realmSet$commentCount(reader.nextInt());
            } else if (name.equals("readNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'readNum' to null.");
                }
                obj.realmSet$readNum(reader.nextInt());
            } else if (name.equals("channel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'channel' to null.");
                }
                obj.realmSet$channel(reader.nextInt());
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tId'.");
        }
        // The value returned is what realm.t2 yields for obj, not obj itself.
        return realm.t2(obj);
    }

    static a3 K(io.realm.a_2 realm, io.realm.internal.o row) {
        // Wraps an existing row in a new proxy through the thread-local object context.
        final io.realm.a_2.h_2 objectContext = io.realm.a_2.j.get();
        // g loads this row and the TalkContent column info into the context, where the new proxy's
        // b() later finds them; a() runs once the proxy exists.
        objectContext.g(realm, row, realm.U0().j(TalkContent.class), false, Collections.<String> emptyList());
        a3 obj = new a3();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a TalkContent managed by this realm for object. A proxy whose owner has the same
     * R0() path is returned unchanged, and one whose owner differs in l_2 is rejected. An object
     * already in cache maps to its earlier result. With update set, tId is looked up: a matching
     * row is wrapped, cached and overwritten through L, while no match, or update false, creates a
     * new row through c.
     */
    public static TalkContent d(a0 realm, b_2 columnInfo, TalkContent object, boolean update, Map<h0, io.realm.internal.m> cache, Set<ImportFlag> flags) {
        if (object instanceof io.realm.internal.m
                && !j0.isFrozen(object)
                && ((io.realm.internal.m) object).a().f() != null) {
            final io.realm.a_2 otherRealm = ((io.realm.internal.m) object).a().f();
            // Checked before the path comparison, so a proxy whose owner differs in l_2 fails even
            // when both R0() paths match.
            if (otherRealm.l_2 != realm.l_2) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.R0().equals(realm.R0())) {
                return object;
            }
        }
        final io.realm.a_2.h_2 objectContext = io.realm.a_2.j.get();
        // Looked up before any table work, so the same input object seen twice in one copy yields
        // one managed object.
        io.realm.internal.m cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TalkContent) cachedRealmObject;
        }

        TalkContent realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.g3(TalkContent.class);
            final long pkColumnIndex = columnInfo.e;
            long rowIndex = table.r(pkColumnIndex, object.realmGet$tId());
            if (rowIndex == -1L) {
                // Clearing canUpdate sends this object to c to create a fresh row; update itself
                // is still passed on to c unchanged.
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.R(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new a3();
                    // Cached before L runs, so later references to the same input resolve to this
                    // proxy.
                    cache.put(object, (io.realm.internal.m) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Exactly one path runs: L overwrites the reused row, c creates a new one.
        return (canUpdate) ? L(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject through one builder, then wraps the row that
     * d2 returns in a proxy through K. A cache hit returns the earlier copy without touching the
     * table.
     */
    public static TalkContent c(a0 realm, b_2 columnInfo, TalkContent newObject, boolean update, Map<h0, io.realm.internal.m> cache, Set<ImportFlag> flags) {
        io.realm.internal.m cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TalkContent) cachedRealmObject;
        }

        Table table = realm.g3(TalkContent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.e, newObject.realmGet$tId());
        builder.a1(columnInfo.f, newObject.realmGet$userId());
        builder.a1(columnInfo.g, newObject.realmGet$reportTime());
        builder.V1(columnInfo.h, newObject.realmGet$textContent());
        builder.V1(columnInfo.i, newObject.realmGet$imageContent());
        builder.y(columnInfo.j, newObject.realmGet$isLike());
        builder.U0(columnInfo.k, newObject.realmGet$likedCount());
        builder.y(columnInfo.l, newObject.realmGet$isTop());
        builder.y(columnInfo.m, newObject.realmGet$isHot());
        builder.U0(columnInfo.n, newObject.realmGet$commentCount());
        builder.U0(columnInfo.o, newObject.realmGet$readNum());
        builder.U0(columnInfo.p, newObject.realmGet$channel());

        // Wrapping happens only after all twelve columns are given to the builder, and the cache
        // entry makes a repeat of newObject reuse this proxy.
        a3 managedCopy = K(realm, builder.d2());
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes object into the table with native calls and returns its row index without building a
     * proxy. A proxy already owned by a realm at the same R0() path just returns its own row
     * index. Otherwise the row is found by tId or created with that key, and when a row already
     * exists the key is passed to Table.v0 before any field is written. Null strings are skipped,
     * so on an existing row they keep their earlier text.
     */
    public static long G(a0 realm, TalkContent object, Map<h0, Long> cache) {
        if (object instanceof io.realm.internal.m && !j0.isFrozen(object) && ((io.realm.internal.m) object).a().f() != null && ((io.realm.internal.m) object).a().f().R0().equals(realm.R0())) {
            return ((io.realm.internal.m) object).a().g().J();
        }
        Table table = realm.g3(TalkContent.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(TalkContent.class);
        long pkColumnIndex = columnInfo.e;
        // realmGet$tId returns a long, so the boxed value is never null and the lookup below
        // always runs.
        Long primaryKeyValue = object.realmGet$tId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$tId());
        }
        if (rowIndex == -1L) {
            // tId enters the row only here, through createRowWithPrimaryKey; the writes below
            // cover the other eleven columns.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$tId());
        } else {
            Table.v0(primaryKeyValue);
        }
        // Cached before the field writes, keyed by the input object, so later lookups map it to
        // this row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$reportTime(), false);
        String realmGet$textContent = object.realmGet$textContent();
        if (realmGet$textContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$textContent, false);
        }
        String realmGet$imageContent = object.realmGet$imageContent();
        if (realmGet$imageContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$imageContent, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$isLike(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$likedCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$isTop(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$isHot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$commentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$readNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$channel(), false);
        return rowIndex;
    }

    /**
     * Bulk form of G, reusing one table pointer and one column info for every object. Objects
     * already in cache are skipped entirely, and same-path proxies only record their existing row
     * index. Each remaining object gets the same find-or-create, the same Table.v0 call on an
     * existing key, and the same null-skipping string writes as G.
     */
    public static void H(a0 realm, Iterator<? extends h0> objects, Map<h0, Long> cache) {
        Table table = realm.g3(TalkContent.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(TalkContent.class);
        long pkColumnIndex = columnInfo.e;
        TalkContent object = null;
        while (objects.hasNext()) {
            object = (TalkContent) objects.next();
            if(!cache.containsKey(object)) {
                // Same ownership test as in G; a match records the proxy's own row index instead
                // of writing anything.
                if (object instanceof io.realm.internal.m && !j0.isFrozen(object) && ((io.realm.internal.m) object).a().f() != null && ((io.realm.internal.m) object).a().f().R0().equals(realm.R0())) {
                    cache.put(object, ((io.realm.internal.m) object).a().g().J());
                    continue;
                }
                Long primaryKeyValue = object.realmGet$tId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$tId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$tId());
                } else {
                    Table.v0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$userId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$reportTime(), false);
                String realmGet$textContent = object.realmGet$textContent();
                if (realmGet$textContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$textContent, false);
                }
                String realmGet$imageContent = object.realmGet$imageContent();
                if (realmGet$imageContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$imageContent, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$isLike(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$likedCount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$isTop(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$isHot(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$commentCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$readNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$channel(), false);
            }
        }
    }

    /**
     * Insert-or-update variant of G: an existing row with the same tId is written over with no
     * Table.v0 call, and a null string is stored with nativeSetNull. For example, an object with
     * tId 7 and textContent null leaves row 7 with a null textContent here, while G keeps the
     * row's old text.
     */
    public static long I(a0 realm, TalkContent object, Map<h0, Long> cache) {
        if (object instanceof io.realm.internal.m && !j0.isFrozen(object) && ((io.realm.internal.m) object).a().f() != null && ((io.realm.internal.m) object).a().f().R0().equals(realm.R0())) {
            return ((io.realm.internal.m) object).a().g().J();
        }
        Table table = realm.g3(TalkContent.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(TalkContent.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        if (Long.valueOf(object.realmGet$tId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$tId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(object.realmGet$tId()));
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$reportTime(), false);
        String realmGet$textContent = object.realmGet$textContent();
        if (realmGet$textContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$textContent, false);
        } else {
            // Writing null explicitly is what lets a null in the object replace text already held
            // in the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$imageContent = object.realmGet$imageContent();
        if (realmGet$imageContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$imageContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$isLike(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$likedCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$isTop(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$isHot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$commentCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$readNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$channel(), false);
        return rowIndex;
    }

    /**
     * Bulk form of I: objects already in cache are skipped, same-path proxies record their row
     * index, and every other object is found or created by tId and has all eleven non-key columns
     * overwritten, nulls included.
     */
    public static void J(a0 realm, Iterator<? extends h0> objects, Map<h0, Long> cache) {
        Table table = realm.g3(TalkContent.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(TalkContent.class);
        long pkColumnIndex = columnInfo.e;
        TalkContent object = null;
        while (objects.hasNext()) {
            object = (TalkContent) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.m && !j0.isFrozen(object) && ((io.realm.internal.m) object).a().f() != null && ((io.realm.internal.m) object).a().f().R0().equals(realm.R0())) {
                    cache.put(object, ((io.realm.internal.m) object).a().g().J());
                    continue;
                }
                long rowIndex = -1L;
                if (Long.valueOf(object.realmGet$tId()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$tId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$tId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$userId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$reportTime(), false);
                String realmGet$textContent = object.realmGet$textContent();
                if (realmGet$textContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$textContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$imageContent = object.realmGet$imageContent();
                if (realmGet$imageContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$imageContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$isLike(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$likedCount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$isTop(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$isHot(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$commentCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$readNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$channel(), false);
            }
        }
    }

    /**
     * Copies realmObject into a new plain TalkContent, stopping past maxDepth: with currentDepth 3
     * and maxDepth 2 it returns null. The cache keeps, per source object, the copy made and the
     * depth it was made at, so one source seen several times yields one copy.
     */
    public static TalkContent l(TalkContent realmObject, int currentDepth, int maxDepth, Map<h0, io.realm.internal.m.a_2<h0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.m.a_2<h0> cachedObject = cache.get(realmObject);
        TalkContent standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new TalkContent();
            cache.put(realmObject, new io.realm.internal.m.a_2<h0>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy made at the same or a smaller depth is already as complete as this call
                // could make it, so it is returned without refilling.
                return (TalkContent)cachedObject.b;
            }
            // Reached now at a smaller depth than before: the same instance is refilled and its
            // depth lowered, e.g. from 2 to 1, so later hits at depth 1 or more reuse it.
            standaloneObject = (TalkContent) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All twelve fields hold plain values, so one pass copies everything with no recursion to
        // currentDepth + 1.
        standaloneObject.realmSet$tId(realmObject.realmGet$tId());
        standaloneObject.realmSet$userId(realmObject.realmGet$userId());
        standaloneObject.realmSet$reportTime(realmObject.realmGet$reportTime());
        standaloneObject.realmSet$textContent(realmObject.realmGet$textContent());
        standaloneObject.realmSet$imageContent(realmObject.realmGet$imageContent());
        standaloneObject.realmSet$isLike(realmObject.realmGet$isLike());
        standaloneObject.realmSet$likedCount(realmObject.realmGet$likedCount());
        standaloneObject.realmSet$isTop(realmObject.realmGet$isTop());
        standaloneObject.realmSet$isHot(realmObject.realmGet$isHot());
        standaloneObject.realmSet$commentCount(realmObject.realmGet$commentCount());
        standaloneObject.realmSet$readNum(realmObject.realmGet$readNum());
        standaloneObject.realmSet$channel(realmObject.realmGet$channel());

        return standaloneObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, tId included, by giving
     * all twelve columns to a builder and calling i2; the proxy passed in is returned, not a new
     * one. d calls this only with a row found by newObject's own tId, so the key written matches
     * the one the row already holds.
     */
    static TalkContent L(a0 realm, b_2 columnInfo, TalkContent realmObject, TalkContent newObject, Map<h0, io.realm.internal.m> cache, Set<ImportFlag> flags) {
        Table table = realm.g3(TalkContent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.e, newObject.realmGet$tId());
        builder.a1(columnInfo.f, newObject.realmGet$userId());
        builder.a1(columnInfo.g, newObject.realmGet$reportTime());
        builder.V1(columnInfo.h, newObject.realmGet$textContent());
        builder.V1(columnInfo.i, newObject.realmGet$imageContent());
        builder.y(columnInfo.j, newObject.realmGet$isLike());
        builder.U0(columnInfo.k, newObject.realmGet$likedCount());
        builder.y(columnInfo.l, newObject.realmGet$isTop());
        builder.y(columnInfo.m, newObject.realmGet$isHot());
        builder.U0(columnInfo.n, newObject.realmGet$commentCount());
        builder.U0(columnInfo.o, newObject.realmGet$readNum());
        builder.U0(columnInfo.p, newObject.realmGet$channel());

        builder.i2();
        return realmObject;
    }

    /**
     * Exposes d to the static helpers, which compare a().f().R0() with the target realm's path and
     * read the row index through a().g().J().
     */
    @Override
    public x<?> a() {
        return d;
    }

    /**
     * Combines realm path, table name and row index with the 17/31 scheme, adding 0 for a null
     * name. The index is folded to 32 bits by xoring its halves: index 5 gives 5, while 4294967297
     * (2^32 + 1) gives 0.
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
     * Equal only for another object of exactly class a3 with the same realm path, the same u1()
     * result, equal o.getVersionID(), the same table name and the same row index. Every value
     * hashCode uses is compared here, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        a3 aTalkContent = (a3)o;

        io.realm.a_2 realm = d.f();
        io.realm.a_2 otherRealm = aTalkContent.d.f();
        String path = realm.R0();
        String otherPath = otherRealm.R0();
        // Two null paths count as equal, while a null path against a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u1() != otherRealm.u1()) return false;
        // A mismatch in o.getVersionID() makes proxies unequal even when their path, table and row
        // all agree.
        if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().M();
        String otherTableName = aTalkContent.d.g().c().M();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().J() != aTalkContent.d.g().J()) return false;

        return true;
    }
}

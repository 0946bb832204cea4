/*
 * Maps the UsersSelf entity onto a twelve-column Realm table whose primary key column is uId. b_2
 * resolves and copies the column indexes, buildSchemaInfo declares the same twelve columns in the
 * same order, and every getter and setter reads or writes the row held by proxyState at those
 * indexes. Static entry points fill the table from JSONObject input, from a JSON stream, from
 * objects copied through OsObjectBuilder (copyOrUpdate, copy, update) and through bulk native
 * writes (insert, insertAll, insertOrUpdate, insertOrUpdateAll), while createDetachedCopy copies
 * values back out to a plain UsersSelf. The instance fields columnInfo and proxyState are assigned
 * only in b(), so b() has to have run before any accessor, equals or hashCode dereferences them.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;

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

/**
 * Realm proxy for {@link UsersSelf}; reads and writes the fields through the managed row.
 */
@SuppressWarnings("all")
public class y3 extends com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf
    implements RealmObjectProxy, z3 {

    /**
     * Passed as the first argument when buildSchemaInfo creates the schema builder.
     */
    private static final String packageName = "";

    /**
     * Holds the class name string; it must agree with the "UsersSelf" literals used for the schema
     * lookup in b_2, in buildSchemaInfo, in getTableName and in the toString prefix.
     */
    public static final class a_2 {
        public static final String CLASS_NAME = "UsersSelf";
    }

    /**
     * Caches the table column index of each of the twelve fields so accessors and bulk writers use
     * stored numbers instead of names. The 12 passed to super, the field list, the schema
     * constructor and d must all cover the same columns; a field left out of d would stay at
     * Java's default of 0 in every copy produced through c.
     */
    static final class b_2  extends ColumnInfo {
        /**
         * Index of the primary key column, the one every static method searches when it looks for
         * an existing row.
         */
        long uIdIndex;
        long phoneNoIndex;
        long passwordIndex;
        long nicknameIndex;
        long photoIndex;
        long descrIndex;
        long bgImageIndex;
        long registTimeIndex;
        long markIndex;
        long statusIndex;
        long levelIndex;
        long lastLoginIndex;

        /**
         * Fills every index from the object schema fetched under the same "UsersSelf" name that
         * buildSchemaInfo registers, passing each field name to b twice, once for each of its two
         * name arguments.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(12);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UsersSelf");
            this.uIdIndex = b("uId", "uId", objectSchemaInfo);
            this.phoneNoIndex = b("phoneNo", "phoneNo", objectSchemaInfo);
            this.passwordIndex = b("password", "password", objectSchemaInfo);
            this.nicknameIndex = b("nickname", "nickname", objectSchemaInfo);
            this.photoIndex = b("photo", "photo", objectSchemaInfo);
            this.descrIndex = b("descr", "descr", objectSchemaInfo);
            this.bgImageIndex = b("bgImage", "bgImage", objectSchemaInfo);
            this.registTimeIndex = b("registTime", "registTime", objectSchemaInfo);
            this.markIndex = b("mark", "mark", objectSchemaInfo);
            this.statusIndex = b("status", "status", objectSchemaInfo);
            this.levelIndex = b("level", "level", objectSchemaInfo);
            this.lastLoginIndex = b("lastLogin", "lastLogin", objectSchemaInfo);
        }

        /**
         * Used by c to produce a copy with the requested mutable flag: super receives src and the
         * flag, then d copies the twelve index fields declared in this subclass.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a new b_2 built from this one, so the caller gets a separate object whose twelve
         * indexes equal these.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Copies every index field from src to dst; both arguments are cast to b_2, so any other
         * ColumnInfo subclass passed here throws ClassCastException.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.uIdIndex = src.uIdIndex;
            dst.phoneNoIndex = src.phoneNoIndex;
            dst.passwordIndex = src.passwordIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.photoIndex = src.photoIndex;
            dst.descrIndex = src.descrIndex;
            dst.bgImageIndex = src.bgImageIndex;
            dst.registTimeIndex = src.registTimeIndex;
            dst.markIndex = src.markIndex;
            dst.statusIndex = src.statusIndex;
            dst.levelIndex = src.levelIndex;
            dst.lastLoginIndex = src.lastLoginIndex;
        }
    }

    /**
     * Assigned only in b(), from the context's c() result; the cast there means that context has
     * to carry a b_2.
     */
    private b_2 columnInfo;
    /**
     * Created in b() around this instance; every getter and setter dereferences it, so each
     * accessor throws NullPointerException while it is still null.
     */
    private ProxyState<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf> proxyState;

    y3() {
        proxyState.p();
    }

    /**
     * Initializes the proxy once: the null check turns every later call into a no-op, so the first
     * context seen is the one kept. It reads BaseRealm.j.get(), the same object on which
     * newProxyInstance and the update branches call g(...) before new y3() and a() afterwards, and
     * copies its c(), e(), f(), b() and d() results into columnInfo and the new proxyState.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (b_2) context.c();
        // proxyState wraps this very instance; the four calls after it hand the remaining context
        // values to it before b() returns.
        this.proxyState = new ProxyState<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Reads the primary key as a nullable Long. The (int) casts in the Integer getters show that x
     * yields a primitive, which cannot carry null, so the g check on the same column has to come
     * first for a null key to come back as null rather than as a number.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$uId() {
        // Every accessor in this class calls f().t() before it touches the row; a new accessor
        // should keep that call first to behave like the existing ones.
        proxyState.f().t();
        if (proxyState.g().g(columnInfo.uIdIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.g().x(columnInfo.uIdIndex);
    }

    /**
     * Writes nothing to the column in either branch. Outside the i() branch any call throws after
     * f().t(), even one repeating the current key: realmSet$uId(5L) on a proxy whose key is 5
     * still throws RealmException; inside the i() branch the value is ignored.
     */
    @Override
    public void realmSet$uId(Long value) {
        // The primary key can only be set while the object is being constructed.
        if (!proxyState.i()) {
            proxyState.f().t();
            throw new RealmException("Primary key field 'uId' cannot be changed after object was created.");
        }
    }
    /**
     * Same null-check-then-x sequence as realmGet$uId, for the phoneNo column.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$phoneNo() {
        proxyState.f().t();
        if (proxyState.g().g(columnInfo.phoneNoIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.g().x(columnInfo.phoneNoIndex);
    }

    /**
     * Two write paths chosen by proxyState.i(). In the i() branch the value goes through row.c()
     * together with the row's J() value and a final true, and when d() is false the method returns
     * having written nothing; in the other branch f().t() runs first and the write goes straight
     * to the row. Both paths give null its own call that takes no value, r0 in the first and j in
     * the second, instead of passing it to q0 or f.
     */
    @Override
    public void realmSet$phoneNo(Long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // The null test comes before the (Long) value is handed to q0, so q0 only ever
            // receives a non-null value.
            if (value == null) {
                row.c().r0(columnInfo.phoneNoIndex, row.J(), true);
            } else {
                row.c().q0(columnInfo.phoneNoIndex, row.J(), (Long) value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.phoneNoIndex);
            } else {
                proxyState.g().f(columnInfo.phoneNoIndex, value);
            }
        }
    }
    /**
     * String getters need no g check: the F result is cast straight to String, and a cast passes
     * null through unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$password() {
        proxyState.f().t();
        return (java.lang.String) proxyState.g().F(columnInfo.passwordIndex);
    }

    /**
     * Same two-path pattern as realmSet$phoneNo, with t0 and a taking the String where the Long
     * setter uses q0 and f; null still goes to r0 or j.
     */
    @Override
    public void realmSet$password(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.passwordIndex, row.J(), true);
            } else {
                row.c().t0(columnInfo.passwordIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.passwordIndex);
            } else {
                proxyState.g().a(columnInfo.passwordIndex, value);
            }
        }
    }
    /**
     * Plain String read of the nickname column, like realmGet$password.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nickname() {
        proxyState.f().t();
        return (java.lang.String) proxyState.g().F(columnInfo.nicknameIndex);
    }

    /**
     * Same structure as realmSet$password, writing to nicknameIndex.
     */
    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.nicknameIndex, row.J(), true);
            } else {
                row.c().t0(columnInfo.nicknameIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.nicknameIndex);
            } else {
                proxyState.g().a(columnInfo.nicknameIndex, value);
            }
        }
    }
    /**
     * Plain String read of the photo column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$photo() {
        proxyState.f().t();
        return (java.lang.String) proxyState.g().F(columnInfo.photoIndex);
    }

    /**
     * Same structure as realmSet$password, writing to photoIndex.
     */
    @Override
    public void realmSet$photo(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.photoIndex, row.J(), true);
            } else {
                row.c().t0(columnInfo.photoIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.photoIndex);
            } else {
                proxyState.g().a(columnInfo.photoIndex, value);
            }
        }
    }
    /**
     * Plain String read of the descr column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$descr() {
        proxyState.f().t();
        return (java.lang.String) proxyState.g().F(columnInfo.descrIndex);
    }

    /**
     * Same structure as realmSet$password, writing to descrIndex.
     */
    @Override
    public void realmSet$descr(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.descrIndex, row.J(), true);
            } else {
                row.c().t0(columnInfo.descrIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.descrIndex);
            } else {
                proxyState.g().a(columnInfo.descrIndex, value);
            }
        }
    }
    /**
     * Plain String read of the bgImage column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bgImage() {
        proxyState.f().t();
        return (java.lang.String) proxyState.g().F(columnInfo.bgImageIndex);
    }

    /**
     * Same structure as realmSet$password, writing to bgImageIndex.
     */
    @Override
    public void realmSet$bgImage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.bgImageIndex, row.J(), true);
            } else {
                row.c().t0(columnInfo.bgImageIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.bgImageIndex);
            } else {
                proxyState.g().a(columnInfo.bgImageIndex, value);
            }
        }
    }
    /**
     * Nullable Long read of registTime, with the g check ahead of x for the same reason as in
     * realmGet$uId.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$registTime() {
        proxyState.f().t();
        if (proxyState.g().g(columnInfo.registTimeIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.g().x(columnInfo.registTimeIndex);
    }

    /**
     * Same structure as realmSet$phoneNo, writing to registTimeIndex.
     */
    @Override
    public void realmSet$registTime(Long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.registTimeIndex, row.J(), true);
            } else {
                row.c().q0(columnInfo.registTimeIndex, row.J(), (Long) value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.registTimeIndex);
            } else {
                proxyState.g().f(columnInfo.registTimeIndex, value);
            }
        }
    }
    /**
     * The column is an INTEGER column read through x and narrowed with (int), then boxed into the
     * Integer result. Values written through realmSet$mark start out as Integer, so they fit and
     * read back unchanged: -7 stored as the long -7 returns -7.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$mark() {
        proxyState.f().t();
        if (proxyState.g().g(columnInfo.markIndex)) {
            return null;
        }
        // The (int) cast keeps the low 32 bits of the value x returns; the g check above has
        // already handled the null case.
        return (int) proxyState.g().x(columnInfo.markIndex);
    }

    /**
     * The first path widens the Integer with (long) before q0; unboxing a null Integer would throw
     * NullPointerException, which is why the null test sits ahead of that cast.
     */
    @Override
    public void realmSet$mark(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.markIndex, row.J(), true);
            } else {
                // (long) unboxes and widens, so a mark of 42 reaches q0 as 42L.
                row.c().q0(columnInfo.markIndex, row.J(), (long) value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.markIndex);
            } else {
                proxyState.g().f(columnInfo.markIndex, value);
            }
        }
    }
    /**
     * Same int-narrowing read as realmGet$mark, for the status column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$status() {
        proxyState.f().t();
        if (proxyState.g().g(columnInfo.statusIndex)) {
            return null;
        }
        return (int) proxyState.g().x(columnInfo.statusIndex);
    }

    /**
     * Same structure as realmSet$mark, writing to statusIndex.
     */
    @Override
    public void realmSet$status(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.statusIndex, row.J(), true);
            } else {
                row.c().q0(columnInfo.statusIndex, row.J(), (long) value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.statusIndex);
            } else {
                proxyState.g().f(columnInfo.statusIndex, value);
            }
        }
    }
    /**
     * Same int-narrowing read as realmGet$mark, for the level column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$level() {
        proxyState.f().t();
        if (proxyState.g().g(columnInfo.levelIndex)) {
            return null;
        }
        return (int) proxyState.g().x(columnInfo.levelIndex);
    }

    /**
     * Same structure as realmSet$mark, writing to levelIndex.
     */
    @Override
    public void realmSet$level(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.levelIndex, row.J(), true);
            } else {
                row.c().q0(columnInfo.levelIndex, row.J(), (long) value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.levelIndex);
            } else {
                proxyState.g().f(columnInfo.levelIndex, value);
            }
        }
    }
    /**
     * Nullable Long read of lastLogin, with the g check ahead of x.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$lastLogin() {
        proxyState.f().t();
        if (proxyState.g().g(columnInfo.lastLoginIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.g().x(columnInfo.lastLoginIndex);
    }

    /**
     * Same structure as realmSet$phoneNo, writing to lastLoginIndex.
     */
    @Override
    public void realmSet$lastLogin(Long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.lastLoginIndex, row.J(), true);
            } else {
                row.c().q0(columnInfo.lastLoginIndex, row.J(), (Long) value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.lastLoginIndex);
            } else {
                proxyState.g().f(columnInfo.lastLoginIndex, value);
            }
        }
    }

    /**
     * Exposes proxyState; the static copy and insert methods call a() on incoming objects to reach
     * f(), R0() and the row's J() when deciding whether an object already belongs to the target
     * Realm.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Returns the schema built once during class initialization; every call yields that same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Declares the twelve columns in the order of the b_2 fields. The 12 given to the Builder
     * matches the twelve c calls below, and uId is the only column that gets true as the first
     * boolean. The Integer fields mark, status and level share RealmFieldType.INTEGER with the
     * Long fields, which is why their getters narrow the value they read with (int).
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(packageName, "UsersSelf", false, 12, 0);
        builder.c("", "uId", RealmFieldType.INTEGER, true, false, false);
        builder.c("", "phoneNo", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "password", RealmFieldType.STRING, false, false, false);
        builder.c("", "nickname", RealmFieldType.STRING, false, false, false);
        builder.c("", "photo", RealmFieldType.STRING, false, false, false);
        builder.c("", "descr", RealmFieldType.STRING, false, false, false);
        builder.c("", "bgImage", RealmFieldType.STRING, false, false, false);
        builder.c("", "registTime", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "mark", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "status", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "level", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "lastLogin", RealmFieldType.INTEGER, false, false, false);
        return builder.e();
    }

    /**
     * A static final field set by buildSchemaInfo when the class initializes, so all callers of
     * getExpectedObjectSchemaInfo share one schema object.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Builds a fresh b_2 resolved against the given schema; each call returns a separate object.
     */
    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the same name used for the schema lookup in b_2 and for the builder in
     * buildSchemaInfo.
     */
    public static String getTableName() {
        return "UsersSelf";
    }

    /**
     * Turns one JSONObject into a managed UsersSelf. With update set it first looks for a row
     * holding the JSON's uId and, when one exists, wraps it in a new y3; otherwise it obtains the
     * object from realm.I2 with the key. Each other key present in the JSON is then written
     * through the setters: a JSON null sets the field to null, an absent key leaves it as it is.
     * Example: {"uId":5,"nickname":null} with update false passes 5 to I2, sets nickname to null
     * and leaves the other ten fields alone.
     */
    @SuppressWarnings("cast")
    public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Always empty, so the I2 calls below pass an empty exclusion list.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf obj = null;
        if (update) {
            Table table = realm.g3(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class);
            long pkColumnIndex = ((b_2) realm.U0().j(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class)).uIdIndex;
            long rowIndex;
            // org.json's isNull is true both for an explicit null and for a missing key, so JSON
            // without uId also takes the s lookup; if that finds no row, the has check further
            // down throws IllegalArgumentException.
            if (json.isNull("uId")) {
                rowIndex = table.s(pkColumnIndex);
            } else {
                rowIndex = table.r(pkColumnIndex, json.getLong("uId"));
            }
            // -1 means no row carries this key; obj then stays null and the creation branch below
            // runs, even though update was requested.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
                // The try/finally makes sure a() is called on the context even when building the
                // y3 throws.
                try {
                    objectContext.g(realm, table.R(rowIndex), realm.U0().j(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class), false, Collections.<String> emptyList());
                    obj = new io.realm.y3();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // The key is required on the creation path: a missing uId throws before any field is
            // written, whereas an explicit JSON null is passed on to I2 as a null key.
            if (json.has("uId")) {
                if (json.isNull("uId")) {
                    obj = (io.realm.y3) realm.I2(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.y3) realm.I2(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class, json.getLong("uId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uId'.");
            }
        }
        // obj is a y3 on every path that reaches this point, so each setter call below goes
        // through that proxy's setters.
        final z3 objProxy = (z3) obj;
        if (json.has("phoneNo")) {
            if (json.isNull("phoneNo")) {
                objProxy.realmSet$phoneNo(null);
            } else {
                // A value getLong cannot convert throws JSONException; fields set before that
                // point keep their new values.
                objProxy.realmSet$phoneNo((long) json.getLong("phoneNo"));
            }
        }
        if (json.has("password")) {
            if (json.isNull("password")) {
                objProxy.realmSet$password(null);
            } else {
                objProxy.realmSet$password((java.lang.String) json.getString("password"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                objProxy.realmSet$nickname(null);
            } else {
                objProxy.realmSet$nickname((java.lang.String) json.getString("nickname"));
            }
        }
        if (json.has("photo")) {
            if (json.isNull("photo")) {
                objProxy.realmSet$photo(null);
            } else {
                objProxy.realmSet$photo((java.lang.String) json.getString("photo"));
            }
        }
        if (json.has("descr")) {
            if (json.isNull("descr")) {
                objProxy.realmSet$descr(null);
            } else {
                objProxy.realmSet$descr((java.lang.String) json.getString("descr"));
            }
        }
        if (json.has("bgImage")) {
            if (json.isNull("bgImage")) {
                objProxy.realmSet$bgImage(null);
            } else {
                objProxy.realmSet$bgImage((java.lang.String) json.getString("bgImage"));
            }
        }
        if (json.has("registTime")) {
            if (json.isNull("registTime")) {
                objProxy.realmSet$registTime(null);
            } else {
                objProxy.realmSet$registTime((long) json.getLong("registTime"));
            }
        }
        if (json.has("mark")) {
            if (json.isNull("mark")) {
                objProxy.realmSet$mark(null);
            } else {
                // getInt already returns an int, so the cast changes nothing; realmSet$mark
                // receives it boxed as an Integer.
                objProxy.realmSet$mark((int) json.getInt("mark"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("level")) {
            if (json.isNull("level")) {
                objProxy.realmSet$level(null);
            } else {
                objProxy.realmSet$level((int) json.getInt("level"));
            }
        }
        if (json.has("lastLogin")) {
            if (json.isNull("lastLogin")) {
                objProxy.realmSet$lastLogin(null);
            } else {
                objProxy.realmSet$lastLogin((long) json.getLong("lastLogin"));
            }
        }
        // Returns the y3 produced above.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged UsersSelf and hands it to realm.t2
     * only after reader.endObject. Keys are matched exactly and any other key's value is skipped
     * whatever its type. The uId key must appear, though its value may be null. Example:
     * {"extra":[1,2],"uId":null} skips the array and reaches t2 with a null key; {"nickname":"a"}
     * is read to its end and then rejected with IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set as soon as the uId name is seen, whatever its value; checked only once the whole
        // object has been read.
        boolean jsonHasPrimaryKey = false;
        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf obj = new com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf();
        final z3 objProxy = (z3) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uId")) {
                // peek separates a value from a JSON null; the null token has to be consumed with
                // skipValue, otherwise the reader would still sit on it when nextName runs for the
                // following key and nextName would throw.
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong throws for a token it cannot read as a long, which ends the parse
                    // before t2 is reached.
                    objProxy.realmSet$uId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("phoneNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phoneNo((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phoneNo(null);
                }
            } else if (name.equals("password")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$password((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$password(null);
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nickname((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nickname(null);
                }
            } else if (name.equals("photo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$photo((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$photo(null);
                }
            } else if (name.equals("descr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$descr((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$descr(null);
                }
            } else if (name.equals("bgImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bgImage((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bgImage(null);
                }
            } else if (name.equals("registTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$registTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$registTime(null);
                }
            } else if (name.equals("mark")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt refuses values outside the int range, so a mark of 3000000000 throws
                    // here instead of being truncated.
                    objProxy.realmSet$mark((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mark(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("level")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$level((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$level(null);
                }
            } else if (name.equals("lastLogin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastLogin((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastLogin(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Thrown after endObject, so the reader has already moved past this object when the caller
        // sees the exception.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uId'.");
        }
        // t2 receives the fully populated unmanaged object, and its result is what the caller gets
        // back.
        return realm.t2(obj);
    }

    /**
     * Chooses between returning the input, reusing a cached result, updating an existing row and
     * copying into a new one. A live proxy whose Realm has a different l_2 than the target is
     * rejected, one whose Realm has the same R0 path is returned as is, and a frozen proxy skips
     * these checks and is copied like an unmanaged object. Example: update true, uId 7 and no row
     * 7 make canUpdate false, so copy runs.
     */
    public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf copyOrUpdate(Realm realm, b_2 columnInfo, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedProxy).a().f();
                // Different l_2 values end the call with IllegalArgumentException before the cache
                // is consulted.
                if (otherRealm.l_2 != realm.l_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching R0 values mean the object already lives in the target Realm, so no copy
                // is made and the caller gets the same instance back.
                if (otherRealm.R0().equals(realm.R0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.j.get();
        // A hit returns the proxy stored earlier by copy or by the update branch below, so one
        // source object yields one managed object per cache map.
        final Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf) cachedRealmObject;
        }

        y3 realmObject = null;
        // Starts as update and drops to false when no row has the key; copy then runs but still
        // receives the original update flag.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.g3(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class);
            long pkColumnIndex = columnInfo.uIdIndex;
            long rowIndex;
            Object primaryKeyValue = ((z3) object).realmGet$uId();
            // A null key is searched with s, any other with r; both results are compared with -1
            // below.
            if (primaryKeyValue == null) {
                rowIndex = table.s(pkColumnIndex);
            } else {
                rowIndex = table.r(pkColumnIndex, ((z3) object).realmGet$uId());
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    threadContext.g(realm, table.R(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new y3();
                    // Cached before update runs, so the mapping from source to proxy exists while
                    // update is still writing the values.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadContext.a();
                }
            }
        }

        // update returns the proxy built above; copy returns a proxy for a newly created row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's twelve values through OsObjectBuilder, wraps it with
     * newProxyInstance and caches the pair. The builder call follows the Java type of each field:
     * a1 for Long, V1 for String, U0 for Integer; a new field has to use the call for its type
     * together with its b_2 index. Null values are handed to the builder as they are.
     */
    public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf copy(Realm realm, b_2 columnInfo, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second copy of the same source returns the first result instead of creating another
        // row.
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf) realmObject;
        }

        Table table = realm.g3(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class);
        // A fresh builder per call, carrying the caller's flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.uIdIndex, ((z3) newObject).realmGet$uId());
        builder.a1(columnInfo.phoneNoIndex, ((z3) newObject).realmGet$phoneNo());
        builder.V1(columnInfo.passwordIndex, ((z3) newObject).realmGet$password());
        builder.V1(columnInfo.nicknameIndex, ((z3) newObject).realmGet$nickname());
        builder.V1(columnInfo.photoIndex, ((z3) newObject).realmGet$photo());
        builder.V1(columnInfo.descrIndex, ((z3) newObject).realmGet$descr());
        builder.V1(columnInfo.bgImageIndex, ((z3) newObject).realmGet$bgImage());
        builder.a1(columnInfo.registTimeIndex, ((z3) newObject).realmGet$registTime());
        builder.U0(columnInfo.markIndex, ((z3) newObject).realmGet$mark());
        builder.U0(columnInfo.statusIndex, ((z3) newObject).realmGet$status());
        builder.U0(columnInfo.levelIndex, ((z3) newObject).realmGet$level());
        builder.a1(columnInfo.lastLoginIndex, ((z3) newObject).realmGet$lastLogin());

        // Create the underlying object and cache it
        Row row = builder.d2();
        // The cache entry is added only after d2 returns, so an exception from d2 leaves the cache
        // unchanged.
        y3 ret = newProxyInstance(realm, row);
        cache.put(newObject, ret);
        return ret;
    }

    /**
     * Writes one object through native table calls and returns its row index. A live proxy whose
     * Realm has the same R0 path is not rewritten; its current J() value is returned. Otherwise
     * the key column is searched: a miss creates a row keyed by uId, a hit passes the key to
     * Table.v0. Only non-null fields are written, and unlike insertAll this method does not look
     * in cache before working.
     */
    public static long insert(Realm realm, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class);
        // The native pointer is read once and reused for every search and write below.
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class);
        long pkColumnIndex = columnInfo.uIdIndex;
        // Read once for the null test; the search and the row creation read the key again through
        // the getter.
        Long primaryKeyValue = object.realmGet$uId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$uId());
        }
        // -1 from either native search means no row holds this key yet.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$uId());
        } else {
            // A row with this primary key already exists
            Table.v0(primaryKeyValue);
        }
        // Recorded before any field is written, so the cache maps the object to its row even if a
        // later write throws.
        cache.put(object, rowIndex);
        Long phoneNo = object.realmGet$phoneNo();
        // Skipping null leaves the column untouched; this is where insert differs from
        // insertOrUpdate, which writes nulls with nativeSetNull.
        if (phoneNo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.phoneNoIndex, rowIndex, phoneNo.longValue(), false);
        }
        String password = object.realmGet$password();
        if (password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, password, false);
        }
        String nickname = object.realmGet$nickname();
        if (nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, nickname, false);
        }
        String photo = object.realmGet$photo();
        if (photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, photo, false);
        }
        String descr = object.realmGet$descr();
        if (descr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrIndex, rowIndex, descr, false);
        }
        String bgImage = object.realmGet$bgImage();
        if (bgImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgImageIndex, rowIndex, bgImage, false);
        }
        Long registTime = object.realmGet$registTime();
        if (registTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.registTimeIndex, rowIndex, registTime.longValue(), false);
        }
        Integer mark = object.realmGet$mark();
        if (mark != null) {
            // longValue widens the Integer, so a mark of 42 is stored as 42L in the INTEGER
            // column.
            Table.nativeSetLong(tableNativePtr, columnInfo.markIndex, rowIndex, mark.longValue(), false);
        }
        Integer status = object.realmGet$status();
        if (status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, status.longValue(), false);
        }
        Integer level = object.realmGet$level();
        if (level != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, level.longValue(), false);
        }
        Long lastLogin = object.realmGet$lastLogin();
        if (lastLogin != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastLoginIndex, rowIndex, lastLogin.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer, column info and key index are fetched once
     * before the loop, and each object then goes through the same search, create and write
     * sequence with null fields left unwritten. Objects already in cache are skipped, so an
     * iterator that yields one instance twice writes it once, and a live proxy of this Realm is
     * only recorded with its J() value.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g3(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class);
        long pkColumnIndex = columnInfo.uIdIndex;
        while (objects.hasNext()) {
            // Each element is cast to UsersSelf, so an iterator holding another model type throws
            // ClassCastException at that element after the earlier ones were written.
            com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf object = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf) objects.next();
            // Also covers objects recorded by an earlier call that used the same cache map.
            if (cache.containsKey(object)) {
                continue;
            }
            // Same ownership test as in insert; such objects are recorded but their rows are not
            // written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            Long primaryKeyValue = object.realmGet$uId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$uId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$uId());
            } else {
                // A row with this primary key already exists
                Table.v0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Long phoneNo = object.realmGet$phoneNo();
            if (phoneNo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.phoneNoIndex, rowIndex, phoneNo.longValue(), false);
            }
            String password = object.realmGet$password();
            if (password != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, password, false);
            }
            String nickname = object.realmGet$nickname();
            if (nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, nickname, false);
            }
            String photo = object.realmGet$photo();
            if (photo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, photo, false);
            }
            String descr = object.realmGet$descr();
            if (descr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descrIndex, rowIndex, descr, false);
            }
            String bgImage = object.realmGet$bgImage();
            if (bgImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bgImageIndex, rowIndex, bgImage, false);
            }
            Long registTime = object.realmGet$registTime();
            if (registTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.registTimeIndex, rowIndex, registTime.longValue(), false);
            }
            Integer mark = object.realmGet$mark();
            if (mark != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.markIndex, rowIndex, mark.longValue(), false);
            }
            Integer status = object.realmGet$status();
            if (status != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, status.longValue(), false);
            }
            Integer level = object.realmGet$level();
            if (level != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, level.longValue(), false);
            }
            Long lastLogin = object.realmGet$lastLogin();
            if (lastLogin != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastLoginIndex, rowIndex, lastLogin.longValue(), false);
            }
        }
    }

    /**
     * Like insert, but a found row is reused with no further call and all eleven non-key fields
     * are written, nulls included. Example: a row with uId 3 and nickname "a", updated from an
     * object with uId 3 and a null nickname, ends with a null nickname, whereas insert would have
     * called Table.v0 with key 3 and written no null.
     */
    public static long insertOrUpdate(Realm realm, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class);
        long pkColumnIndex = columnInfo.uIdIndex;
        long foundRowIndex;
        if (object.realmGet$uId() == null) {
            foundRowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundRowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$uId());
        }
        // Either the matching row or a new one keyed by uId; from here on both cases are written
        // the same way.
        long rowIndex = foundRowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$uId())
                : foundRowIndex;
        cache.put(object, rowIndex);
        Long phoneNo = object.realmGet$phoneNo();
        if (phoneNo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.phoneNoIndex, rowIndex, phoneNo.longValue(), false);
        } else {
            // The explicit null makes sure a value already stored in a found row does not survive
            // when the object's field is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNoIndex, rowIndex, false);
        }
        String password = object.realmGet$password();
        if (password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordIndex, rowIndex, false);
        }
        String nickname = object.realmGet$nickname();
        if (nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
        }
        String photo = object.realmGet$photo();
        if (photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoIndex, rowIndex, false);
        }
        String descr = object.realmGet$descr();
        if (descr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descrIndex, rowIndex, descr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descrIndex, rowIndex, false);
        }
        String bgImage = object.realmGet$bgImage();
        if (bgImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgImageIndex, rowIndex, bgImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bgImageIndex, rowIndex, false);
        }
        Long registTime = object.realmGet$registTime();
        if (registTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.registTimeIndex, rowIndex, registTime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registTimeIndex, rowIndex, false);
        }
        Integer mark = object.realmGet$mark();
        if (mark != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.markIndex, rowIndex, mark.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.markIndex, rowIndex, false);
        }
        Integer status = object.realmGet$status();
        if (status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, status.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        Integer level = object.realmGet$level();
        if (level != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, level.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelIndex, rowIndex, false);
        }
        Long lastLogin = object.realmGet$lastLogin();
        if (lastLogin != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastLoginIndex, rowIndex, lastLogin.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLoginIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with insertAll's loop: table, pointer, column info and key index
     * are fetched once, cached objects are skipped, live proxies of this Realm are only recorded,
     * and every other object gets its row found or created and all eleven non-key columns
     * overwritten, nulls included.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g3(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class);
        long pkColumnIndex = columnInfo.uIdIndex;
        while (objects.hasNext()) {
            com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf object = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf) objects.next();
            // Skipping cached objects keeps an instance yielded twice from being written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            long rowIndex;
            if (object.realmGet$uId() == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$uId());
            }
            // There is no branch for an existing row; the row found above is simply written over.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$uId());
            }
            cache.put(object, rowIndex);
            Long phoneNo = object.realmGet$phoneNo();
            if (phoneNo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.phoneNoIndex, rowIndex, phoneNo.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneNoIndex, rowIndex, false);
            }
            String password = object.realmGet$password();
            if (password != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, password, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passwordIndex, rowIndex, false);
            }
            String nickname = object.realmGet$nickname();
            if (nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
            }
            String photo = object.realmGet$photo();
            if (photo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, photo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoIndex, rowIndex, false);
            }
            String descr = object.realmGet$descr();
            if (descr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descrIndex, rowIndex, descr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descrIndex, rowIndex, false);
            }
            String bgImage = object.realmGet$bgImage();
            if (bgImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bgImageIndex, rowIndex, bgImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bgImageIndex, rowIndex, false);
            }
            Long registTime = object.realmGet$registTime();
            if (registTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.registTimeIndex, rowIndex, registTime.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registTimeIndex, rowIndex, false);
            }
            Integer mark = object.realmGet$mark();
            if (mark != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.markIndex, rowIndex, mark.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.markIndex, rowIndex, false);
            }
            Integer status = object.realmGet$status();
            if (status != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, status.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }
            Integer level = object.realmGet$level();
            if (level != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, level.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.levelIndex, rowIndex, false);
            }
            Long lastLogin = object.realmGet$lastLogin();
            if (lastLogin != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastLoginIndex, rowIndex, lastLogin.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastLoginIndex, rowIndex, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new y3. g(...) fills the context with the row and this Realm's
     * column info for UsersSelf right before new y3(), and a() runs right after it.
     */
    static y3 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        objectContext.g(realm, row, realm.U0().j(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class), false, Collections.<String> emptyList());
        y3 obj = new y3();
        objectContext.a();
        return obj;
    }

    /**
     * Builds an unmanaged UsersSelf holding the same twelve values, sharing depth bookkeeping with
     * other detached copies through cache. Null input or a depth beyond maxDepth returns null:
     * maxDepth 0 with currentDepth 1 yields null.
     */
    public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf createDetachedCopy(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth test comes first, so nothing is cached for an object reached past the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf unmanagedObject;
        // First visit: a new plain object is created and cached with currentDepth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower: reuse the earlier copy
            if (currentDepth >= cachedObject.a) {
                return (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf) cachedObject.b;
            }
            // Reached at a shallower depth than before: the earlier object is reused, its stored a
            // is lowered to currentDepth and its fields are filled again. Example: cached at depth
            // 2 and now seen at depth 1, 1 >= 2 is false, so this branch runs and a becomes 1.
            unmanagedObject = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Values are copied through the getters, so when realmObject is a y3 each one is read from
        // its row at the moment of the call.
        unmanagedObject.realmSet$uId(realmObject.realmGet$uId());
        unmanagedObject.realmSet$phoneNo(realmObject.realmGet$phoneNo());
        unmanagedObject.realmSet$password(realmObject.realmGet$password());
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
        unmanagedObject.realmSet$photo(realmObject.realmGet$photo());
        unmanagedObject.realmSet$descr(realmObject.realmGet$descr());
        unmanagedObject.realmSet$bgImage(realmObject.realmGet$bgImage());
        unmanagedObject.realmSet$registTime(realmObject.realmGet$registTime());
        unmanagedObject.realmSet$mark(realmObject.realmGet$mark());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$level(realmObject.realmGet$level());
        unmanagedObject.realmSet$lastLogin(realmObject.realmGet$lastLogin());
        return unmanagedObject;
    }

    /**
     * Collects newObject's twelve values, nulls included, into a fresh builder and then calls i2.
     * uId is added too, with the value copyOrUpdate used to locate this row. The return value is
     * the realmObject passed in, the proxy copyOrUpdate already cached, not a new one.
     */
    public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf update(Realm realm, b_2 columnInfo, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf realmObject, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.g3(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.uIdIndex, ((z3) newObject).realmGet$uId());
        builder.a1(columnInfo.phoneNoIndex, ((z3) newObject).realmGet$phoneNo());
        builder.V1(columnInfo.passwordIndex, ((z3) newObject).realmGet$password());
        builder.V1(columnInfo.nicknameIndex, ((z3) newObject).realmGet$nickname());
        builder.V1(columnInfo.photoIndex, ((z3) newObject).realmGet$photo());
        builder.V1(columnInfo.descrIndex, ((z3) newObject).realmGet$descr());
        builder.V1(columnInfo.bgImageIndex, ((z3) newObject).realmGet$bgImage());
        builder.a1(columnInfo.registTimeIndex, ((z3) newObject).realmGet$registTime());
        builder.U0(columnInfo.markIndex, ((z3) newObject).realmGet$mark());
        builder.U0(columnInfo.statusIndex, ((z3) newObject).realmGet$status());
        builder.U0(columnInfo.levelIndex, ((z3) newObject).realmGet$level());
        builder.a1(columnInfo.lastLoginIndex, ((z3) newObject).realmGet$lastLogin());
        // i2 is called once, after all twelve values have been added.
        builder.i2();
        return realmObject;
    }

    /**
     * Lists every field as {name:value}, joined by commas inside proxy[...], with the text null
     * for null values, e.g. UsersSelf = proxy[{uId:5},{phoneNo:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields "Invalid object" before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field's getter is called twice, once for the null test and once to append the
        // value.
        StringBuilder stringBuilder = new StringBuilder("UsersSelf = proxy[");
        stringBuilder.append("{uId:");
        stringBuilder.append(realmGet$uId() != null ? realmGet$uId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNo:");
        stringBuilder.append(realmGet$phoneNo() != null ? realmGet$phoneNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password:");
        stringBuilder.append(realmGet$password() != null ? realmGet$password() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(realmGet$photo() != null ? realmGet$photo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descr:");
        stringBuilder.append(realmGet$descr() != null ? realmGet$descr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgImage:");
        stringBuilder.append(realmGet$bgImage() != null ? realmGet$bgImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registTime:");
        stringBuilder.append(realmGet$registTime() != null ? realmGet$registTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mark:");
        stringBuilder.append(realmGet$mark() != null ? realmGet$mark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level() != null ? realmGet$level() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastLogin:");
        stringBuilder.append(realmGet$lastLogin() != null ? realmGet$lastLogin() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm's R0 path, the table's M() name and the row's J() value with the 17/31
     * scheme. Example: null path, null table name and row 5 give 31*17 = 527, then 31*527 = 16337,
     * then 31*16337 + 5 = 506452. equals compares these same three values and more, so proxies
     * that are equal always have the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R0();
        String tableName = proxyState.g().c().M();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper half keeps the high bits in the result: row 4294967296 (1L << 32)
        // folds to 1 instead of 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are y3 and they share the R0 path, the u1() result, the
     * version ID, the table name and the J() value; the same row seen under two different version
     * IDs therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of any subclass never equals a y3.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.y3 aUsersSelf = (io.realm.y3)o;

        String path = proxyState.f().R0();
        String otherPath = aUsersSelf.proxyState.f().R0();
        // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // u1() results are compared with != before the version IDs, which are compared with
        // equals.
        if (proxyState.f().u1() != aUsersSelf.proxyState.f().u1()) return false;
        if (!proxyState.f().o.getVersionID().equals(aUsersSelf.proxyState.f().o.getVersionID())) return false;

        String tableName = proxyState.g().c().M();
        String otherTableName = aUsersSelf.proxyState.g().c().M();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: both proxies must point at the same J() value within the matching table.
        if (proxyState.g().J() != aUsersSelf.proxyState.g().J()) return false;

        return true;
    }
}

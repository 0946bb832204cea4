/*
 * Backs the BandRunTrack model with a Realm table of thirteen properties, reaching each property
 * through a column key held in a_2. A k2 instance wraps one table row: createProxy fills the
 * object context before constructing the proxy, b() copies that context into proxyState, and every
 * getter and setter afterwards goes through proxyState to the Row. Static helpers describe the
 * expected schema, fill objects from a JSONObject or a JsonReader stream, copy plain objects into
 * a Realm, bulk-insert rows through native table setters and build detached copies. equals and
 * hashCode identify a proxy by realm path, table name and row key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class k2 extends BandRunTrack
        implements RealmObjectProxy, l2 {

    /**
     * Holds the long column key of each BandRunTrack property. Every accessor and static writer
     * below addresses columns through these fields, not by name. Adding a property therefore needs
     * a field here, a line in the schema constructor and a line in d; without the line in d,
     * copies keep the key the field had before.
     */
    static final class a_2 extends ColumnInfo {
        long macColumn;
        long runDistanceCountColumn;
        long timeCountColumn;
        long avgTimeCountColumn;
        long scImageColumn;
        long uploadTimeColumn;
        long deviceNoColumn;
        long deviceTypeColumn;
        long loatudeColumn;
        long pointsColumn;
        long mileageColumn;
        long carNameColumn;
        long carModelNameColumn;

        /**
         * Looks up the BandRunTrack object schema and stores the key that b returns for each
         * property name. The 13 passed to super equals the number of key fields assigned below.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BandRunTrack");
            this.macColumn = b("mac", "mac", objectSchemaInfo);
            this.runDistanceCountColumn = b("runDistanceCount", "runDistanceCount", objectSchemaInfo);
            this.timeCountColumn = b("timeCount", "timeCount", objectSchemaInfo);
            this.avgTimeCountColumn = b("avgTimeCount", "avgTimeCount", objectSchemaInfo);
            this.scImageColumn = b("scImage", "scImage", objectSchemaInfo);
            this.uploadTimeColumn = b("uploadTime", "uploadTime", objectSchemaInfo);
            this.deviceNoColumn = b("deviceNo", "deviceNo", objectSchemaInfo);
            this.deviceTypeColumn = b("deviceType", "deviceType", objectSchemaInfo);
            this.loatudeColumn = b("loatude", "loatude", objectSchemaInfo);
            this.pointsColumn = b("points", "points", objectSchemaInfo);
            this.mileageColumn = b("mileage", "mileage", objectSchemaInfo);
            this.carNameColumn = b("carName", "carName", objectSchemaInfo);
            this.carModelNameColumn = b("carModelName", "carModelName", objectSchemaInfo);
        }

        /**
         * Copy constructor: after the base class handles src and the mutable flag, d copies every
         * key from src, so the new instance starts with the same column keys.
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
            dst.macColumn = src.macColumn;
            dst.runDistanceCountColumn = src.runDistanceCountColumn;
            dst.timeCountColumn = src.timeCountColumn;
            dst.avgTimeCountColumn = src.avgTimeCountColumn;
            dst.scImageColumn = src.scImageColumn;
            dst.uploadTimeColumn = src.uploadTimeColumn;
            dst.deviceNoColumn = src.deviceNoColumn;
            dst.deviceTypeColumn = src.deviceTypeColumn;
            dst.loatudeColumn = src.loatudeColumn;
            dst.pointsColumn = src.pointsColumn;
            dst.mileageColumn = src.mileageColumn;
            dst.carNameColumn = src.carNameColumn;
            dst.carModelNameColumn = src.carModelNameColumn;
        }
    }

    /**
     * The same table name string appears literally in createExpectedSchema, in the a_2 schema
     * lookup and in getClassName, and all four must stay identical for the lookups to meet.
     */
    public static final class b_2 {
        public static final String CLASS_NAME = "BandRunTrack";
    }

    private static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class is initialized, so getExpectedSchemaInfo hands every caller the
     * same schema object.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedSchema();

    /**
     * columnInfo and proxyState are assigned only in b(), from the object context. Until then both
     * are null, and every accessor dereferences them.
     */
    private a_2 columnInfo;
    private ProxyState<BandRunTrack> proxyState;
    /**
     * Holds the wrapper for the points list. It is created on the first realmGet$points call and
     * reused after that.
     */
    private RealmList<String> pointsList;

    /**
     * proxyState has no field initializer, so Java does not reset it after super() returns, and a
     * value set before this body runs survives. The body dereferences proxyState directly, so b()
     * must already have run by this point or the constructor throws NullPointerException.
     */
    k2() {
        proxyState.p();
    }

    /**
     * Returns the state set by b(). copyOrUpdate and the insert helpers call a() on other objects
     * to reach their BaseRealm through f() and their Row through g().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first state.
     * Otherwise it reads the current context from BaseRealm.j, takes the column info from
     * context.c() and hands the context's other values to a new ProxyState. createProxy fills that
     * context just before it constructs a k2, and it calls objectContext.a() only after the
     * constructor returns.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        // The cast assumes the context holds an a_2. Any other ColumnInfo type throws
        // ClassCastException here, before proxyState is created.
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Each getter first calls proxyState.f().t() and then reads its column from the Row that
     * proxyState.g() returns. String columns come back from F as an Object and are cast to String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mac() {
        proxyState.f().t();
        return (java.lang.String) proxyState.g().F(columnInfo.macColumn);
    }

    /**
     * Setters take one of two paths. When proxyState.i() is true, the write goes through the Row's
     * c() object with row key J() and a final true flag, and it is dropped without error if
     * proxyState.d() is false. Otherwise f().t() is called first and the Row is written directly,
     * with j for null and a for a non-null string. Every String setter here follows this shape.
     */
    @Override
    public void realmSet$mac(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.macColumn, row.J(), true);
            } else {
                row.c().t0(columnInfo.macColumn, row.J(), value, true);
            }
            return;
        }
        proxyState.f().t();
        if (value == null) {
            proxyState.g().j(columnInfo.macColumn);
            return;
        }
        proxyState.g().a(columnInfo.macColumn, value);
    }

    /**
     * Float columns are read with n and integer columns with x, matching the FLOAT and INTEGER
     * types declared in createExpectedSchema.
     */
    @Override
    public float realmGet$runDistanceCount() {
        proxyState.f().t();
        return proxyState.g().n(columnInfo.runDistanceCountColumn);
    }

    /**
     * Primitive setters have no null branch. In the i() path floats use o0 and longs use q0, and
     * in the direct path floats use b and longs use f on the Row.
     */
    @Override
    public void realmSet$runDistanceCount(float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().o0(columnInfo.runDistanceCountColumn, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().b(columnInfo.runDistanceCountColumn, value);
        }
    }

    /**
     * timeCount, avgTimeCount, uploadTime and deviceNo share this long accessor pattern.
     * deviceType is the only one that narrows the stored value.
     */
    @Override
    public long realmGet$timeCount() {
        proxyState.f().t();
        return proxyState.g().x(columnInfo.timeCountColumn);
    }

    @Override
    public void realmSet$timeCount(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.timeCountColumn, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().f(columnInfo.timeCountColumn, value);
        }
    }

    @Override
    public long realmGet$avgTimeCount() {
        proxyState.f().t();
        return proxyState.g().x(columnInfo.avgTimeCountColumn);
    }

    @Override
    public void realmSet$avgTimeCount(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.avgTimeCountColumn, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().f(columnInfo.avgTimeCountColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$scImage() {
        proxyState.f().t();
        return (java.lang.String) proxyState.g().F(columnInfo.scImageColumn);
    }

    @Override
    public void realmSet$scImage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.scImageColumn, row.J(), true);
            } else {
                row.c().t0(columnInfo.scImageColumn, row.J(), value, true);
            }
            return;
        }
        proxyState.f().t();
        if (value == null) {
            proxyState.g().j(columnInfo.scImageColumn);
            return;
        }
        proxyState.g().a(columnInfo.scImageColumn, value);
    }

    @Override
    public long realmGet$uploadTime() {
        proxyState.f().t();
        return proxyState.g().x(columnInfo.uploadTimeColumn);
    }

    @Override
    public void realmSet$uploadTime(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.uploadTimeColumn, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().f(columnInfo.uploadTimeColumn, value);
        }
    }

    @Override
    public long realmGet$deviceNo() {
        proxyState.f().t();
        return proxyState.g().x(columnInfo.deviceNoColumn);
    }

    @Override
    public void realmSet$deviceNo(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.deviceNoColumn, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().f(columnInfo.deviceNoColumn, value);
        }
    }

    /**
     * The column holds a long, and the cast to int keeps only the low 32 bits, so a stored
     * 4294967297 (2^32 + 1) would read back as 1. Values written through realmSet$deviceType start
     * as int and come back unchanged.
     */
    @Override
    public int realmGet$deviceType() {
        proxyState.f().t();
        return (int) proxyState.g().x(columnInfo.deviceTypeColumn);
    }

    /**
     * The int widens to long before q0 or f, so negative values keep their sign: -1 is stored as
     * -1L.
     */
    @Override
    public void realmSet$deviceType(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().q0(columnInfo.deviceTypeColumn, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().f(columnInfo.deviceTypeColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$loatude() {
        proxyState.f().t();
        return (java.lang.String) proxyState.g().F(columnInfo.loatudeColumn);
    }

    @Override
    public void realmSet$loatude(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.loatudeColumn, row.J(), true);
            } else {
                row.c().t0(columnInfo.loatudeColumn, row.J(), value, true);
            }
            return;
        }
        proxyState.f().t();
        if (value == null) {
            proxyState.g().j(columnInfo.loatudeColumn);
            return;
        }
        proxyState.g().a(columnInfo.loatudeColumn, value);
    }

    /**
     * Unlike the scalar getters, this one keeps state. The first call fetches the STRING_LIST
     * column as an OsList through o and wraps it in a RealmList bound to proxyState.f(). Later
     * calls return that same RealmList instance, so all callers share one list object per proxy.
     */
    @Override
    public RealmList<String> realmGet$points() {
        proxyState.f().t();
        // use the cached value if available
        if (pointsList != null) {
            return pointsList;
        } else {
            OsList osList = proxyState.g().o(columnInfo.pointsColumn, RealmFieldType.STRING_LIST);
            pointsList = new RealmList<String>(String.class, osList, proxyState.f());
            return pointsList;
        }
    }

    /**
     * Works on the stored OsList and never keeps the argument list itself. In the i() path the
     * call is ignored when d() is false or when proxyState.e() contains the name points. Then o
     * fetches the column's OsList and M() is called on it before the null check, so a null
     * argument still reaches M() before returning. For a non-null value, each element is passed on
     * in iteration order: null elements through j() and others through m(String).
     */
    @Override
    public void realmSet$points(RealmList<String> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("points")) {
                return;
            }
        }

        proxyState.f().t();
        OsList osList = proxyState.g().o(columnInfo.pointsColumn, RealmFieldType.STRING_LIST);
        osList.M();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String linkedObject = it.next();
            if (linkedObject == null) {
                osList.j();
            } else {
                osList.m((String) linkedObject);
            }
        }
    }

    /**
     * mileage is the second FLOAT column; it uses the same n read and the same o0 and b writes as
     * runDistanceCount.
     */
    @Override
    public float realmGet$mileage() {
        proxyState.f().t();
        return proxyState.g().n(columnInfo.mileageColumn);
    }

    @Override
    public void realmSet$mileage(float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().o0(columnInfo.mileageColumn, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().b(columnInfo.mileageColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$carName() {
        proxyState.f().t();
        return (java.lang.String) proxyState.g().F(columnInfo.carNameColumn);
    }

    @Override
    public void realmSet$carName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.carNameColumn, row.J(), true);
            } else {
                row.c().t0(columnInfo.carNameColumn, row.J(), value, true);
            }
            return;
        }
        proxyState.f().t();
        if (value == null) {
            proxyState.g().j(columnInfo.carNameColumn);
            return;
        }
        proxyState.g().a(columnInfo.carNameColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$carModelName() {
        proxyState.f().t();
        return (java.lang.String) proxyState.g().F(columnInfo.carModelNameColumn);
    }

    /**
     * Like every String setter here, both paths accept null; in createExpectedSchema the String
     * columns are the ones whose last flag is false.
     */
    @Override
    public void realmSet$carModelName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.carModelNameColumn, row.J(), true);
            } else {
                row.c().t0(columnInfo.carModelNameColumn, row.J(), value, true);
            }
            return;
        }
        proxyState.f().t();
        if (value == null) {
            proxyState.g().j(columnInfo.carModelNameColumn);
            return;
        }
        proxyState.g().a(columnInfo.carModelNameColumn, value);
    }

    /**
     * Declares the table shape the Realm schema must match, with properties in the same order as
     * the fields of a_2. Scalars go through c, whose last flag is true for every FLOAT and INTEGER
     * column and false for every STRING column. That split matches the JSON readers, which throw
     * on null for the numeric fields and accept null for the strings. Only points goes through d,
     * as a STRING_LIST.
     */
    private static OsObjectSchemaInfo createExpectedSchema() {
        // The 13 equals the number of property calls that follow: twelve c calls plus one d call.
        OsObjectSchemaInfo.Builder builder =
            new OsObjectSchemaInfo.Builder("", "BandRunTrack", false, 13, 0);
        builder.c("", "mac",
            RealmFieldType.STRING, false, false, false);
        builder.c("", "runDistanceCount",
            RealmFieldType.FLOAT, false, false, true);
        builder.c("", "timeCount",
            RealmFieldType.INTEGER, false, false, true);
        builder.c("", "avgTimeCount",
            RealmFieldType.INTEGER, false, false, true);
        builder.c("", "scImage",
            RealmFieldType.STRING, false, false, false);
        builder.c("", "uploadTime",
            RealmFieldType.INTEGER, false, false, true);
        builder.c("", "deviceNo",
            RealmFieldType.INTEGER, false, false, true);
        builder.c("", "deviceType",
            RealmFieldType.INTEGER, false, false, true);
        builder.c("", "loatude",
            RealmFieldType.STRING, false, false, false);
        builder.d("", "points",
            RealmFieldType.STRING_LIST, false);
        builder.c("", "mileage",
            RealmFieldType.FLOAT, false, false, true);
        builder.c("", "carName",
            RealmFieldType.STRING, false, false, false);
        builder.c("", "carModelName",
            RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Returns the schema built at class initialization; no new schema is built per call.
     */
    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a new a_2 whose keys come from the given schemaInfo, not from the static
     * expected schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static String getClassName() {
        return "BandRunTrack";
    }

    /**
     * Gets a BandRunTrack from realm.J2 and then applies only the keys present in json, so absent
     * keys leave whatever J2 produced. String fields accept JSON null and store null. Every
     * numeric field throws IllegalArgumentException on null, and that exception comes after J2
     * returned and after any earlier fields were set. Fields are handled in schema order, not in
     * the key order of json.
     */
    @SuppressWarnings("cast")
    public static BandRunTrack createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // points is the only name ever added, so this list holds at most one entry before it is
        // passed to J2.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("points")) {
            excludeFields.add("points");
        }
        BandRunTrack obj = realm.J2(BandRunTrack.class, true, excludeFields);
        if (json.has("mac")) {
            if (json.isNull("mac")) {
                obj.realmSet$mac(null);
            } else {
                obj.realmSet$mac((String) json.getString("mac"));
            }
        }
        if (json.has("runDistanceCount")) {
            if (json.isNull("runDistanceCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'runDistanceCount' to null.");
            } else {
                // getDouble yields a double that is narrowed to float, which loses precision
                // beyond float: 0.1 is stored as the float nearest to it, about 0.100000001490116.
                obj.realmSet$runDistanceCount((float) json.getDouble("runDistanceCount"));
            }
        }
        if (json.has("timeCount")) {
            if (json.isNull("timeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeCount' to null.");
            } else {
                // org.json's getLong takes the number's long value, so a fractional 12.7 becomes
                // 12 with no error.
                obj.realmSet$timeCount((long) json.getLong("timeCount"));
            }
        }
        if (json.has("avgTimeCount")) {
            if (json.isNull("avgTimeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avgTimeCount' to null.");
            } else {
                obj.realmSet$avgTimeCount((long) json.getLong("avgTimeCount"));
            }
        }
        if (json.has("scImage")) {
            if (json.isNull("scImage")) {
                obj.realmSet$scImage(null);
            } else {
                obj.realmSet$scImage((String) json.getString("scImage"));
            }
        }
        if (json.has("uploadTime")) {
            if (json.isNull("uploadTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uploadTime' to null.");
            } else {
                obj.realmSet$uploadTime((long) json.getLong("uploadTime"));
            }
        }
        if (json.has("deviceNo")) {
            if (json.isNull("deviceNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceNo' to null.");
            } else {
                obj.realmSet$deviceNo((long) json.getLong("deviceNo"));
            }
        }
        if (json.has("deviceType")) {
            if (json.isNull("deviceType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceType' to null.");
            } else {
                // getInt likewise truncates a fractional number before it reaches the int setter.
                obj.realmSet$deviceType((int) json.getInt("deviceType"));
            }
        }
        if (json.has("loatude")) {
            if (json.isNull("loatude")) {
                obj.realmSet$loatude(null);
            } else {
                obj.realmSet$loatude((String) json.getString("loatude"));
            }
        }
        // Unlike the other fields there is no has() check for points in this method; obj's list,
        // json and the key are all handed to y.b, after loatude and before mileage.
        y.b(obj.realmGet$points(), json, "points");
        if (json.has("mileage")) {
            if (json.isNull("mileage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mileage' to null.");
            } else {
                obj.realmSet$mileage((float) json.getDouble("mileage"));
            }
        }
        if (json.has("carName")) {
            if (json.isNull("carName")) {
                obj.realmSet$carName(null);
            } else {
                obj.realmSet$carName((String) json.getString("carName"));
            }
        }
        if (json.has("carModelName")) {
            if (json.isNull("carModelName")) {
                obj.realmSet$carModelName(null);
            } else {
                obj.realmSet$carModelName((String) json.getString("carModelName"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new BandRunTrack created with new, and passes it to realm.r2
     * only at the end, returning r2's result. realm is not used before r2, so an exception partway
     * through leaves realm untouched by this method. Keys may come in any order, and a key that
     * appears twice calls its setter twice, so the last value wins.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BandRunTrack createFromJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        BandRunTrack obj = new BandRunTrack();
        // beginObject requires the next token to open an object. The loop stops when hasNext finds
        // no more names, and endObject then consumes the closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mac")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mac(null);
                } else {
                    obj.realmSet$mac((String) reader.nextString());
                }
            } else if (name.equals("runDistanceCount")) {
                // The null token is consumed with skipValue before the throw, so a caller that
                // catches the exception finds the reader positioned after the null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'runDistanceCount' to null.");
                } else {
                    obj.realmSet$runDistanceCount((float) reader.nextDouble());
                }
            } else if (name.equals("timeCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeCount' to null.");
                } else {
                    obj.realmSet$timeCount((long) reader.nextLong());
                }
            } else if (name.equals("avgTimeCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avgTimeCount' to null.");
                } else {
                    obj.realmSet$avgTimeCount((long) reader.nextLong());
                }
            } else if (name.equals("scImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$scImage(null);
                } else {
                    obj.realmSet$scImage((String) reader.nextString());
                }
            } else if (name.equals("uploadTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uploadTime' to null.");
                } else {
                    obj.realmSet$uploadTime((long) reader.nextLong());
                }
            } else if (name.equals("deviceNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceNo' to null.");
                } else {
                    obj.realmSet$deviceNo((long) reader.nextLong());
                }
            } else if (name.equals("deviceType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceType' to null.");
                } else {
                    obj.realmSet$deviceType((int) reader.nextInt());
                }
            } else if (name.equals("loatude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$loatude(null);
                } else {
                    obj.realmSet$loatude((String) reader.nextString());
                }
            } else if (name.equals("points")) {
                // The reader is positioned at the points value when y.a receives it, and whatever
                // list y.a returns is handed to realmSet$points.
                obj.realmSet$points(y.a(String.class, reader));
            } else if (name.equals("mileage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mileage' to null.");
                } else {
                    obj.realmSet$mileage((float) reader.nextDouble());
                }
            } else if (name.equals("carName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$carName(null);
                } else {
                    obj.realmSet$carName((String) reader.nextString());
                }
            } else if (name.equals("carModelName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$carModelName(null);
                } else {
                    obj.realmSet$carModelName((String) reader.nextString());
                }
            } else {
                // skipValue skips the whole value, including nested arrays or objects, so extra
                // keys do not disturb parsing of the known ones.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.r2(obj);
    }

    /**
     * Loads the context with the realm, the row, the BandRunTrack column info from realm.U0() and
     * an empty list. It then constructs the proxy so that b() can read those values, and calls
     * objectContext.a() only once construction has finished.
     */
    static k2 createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        objectContext.g(realm, row, realm.U0().j(BandRunTrack.class), false, Collections.emptyList());
        k2 proxy = new k2();
        objectContext.a();
        return proxy;
    }

    /**
     * For an unfrozen proxy attached to a realm, it throws IllegalArgumentException when that
     * realm's l_2 differs from this realm's, and it returns the argument unchanged when the path
     * R0() matches. A proxy with the same l_2 but another path, a frozen object, or a plain
     * instance falls through. An object already mapped in cache returns its earlier copy, and
     * anything else goes to copy.
     */
    public static BandRunTrack copyOrUpdate(Realm realm, a_2 columnInfo, BandRunTrack object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                if (otherRealm.l_2 != realm.l_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R0().equals(realm.R0())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (cachedRealmObject != null)
                ? (BandRunTrack) cachedRealmObject
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Puts newObject's property values into a new row built by OsObjectBuilder with the given
     * flags, then wraps the Row from d2() in a proxy through createProxy. The cache check first
     * and the cache.put afterwards mean one source object maps to one copy within a cache, so a
     * second call with the same object returns the first proxy.
     */
    public static BandRunTrack copy(Realm realm, a_2 columnInfo, BandRunTrack newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BandRunTrack) cachedRealmObject;
        }

        Table table = realm.g3(BandRunTrack.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.V1(columnInfo.macColumn, newObject.realmGet$mac());
        // Builder setters are chosen by value type: V1 for String, M0 for float, a1 for long, U0
        // for int and b2 for the points list. Values come from newObject's own getters.
        builder.M0(columnInfo.runDistanceCountColumn, newObject.realmGet$runDistanceCount());
        builder.a1(columnInfo.timeCountColumn, newObject.realmGet$timeCount());
        builder.a1(columnInfo.avgTimeCountColumn, newObject.realmGet$avgTimeCount());
        builder.V1(columnInfo.scImageColumn, newObject.realmGet$scImage());
        builder.a1(columnInfo.uploadTimeColumn, newObject.realmGet$uploadTime());
        builder.a1(columnInfo.deviceNoColumn, newObject.realmGet$deviceNo());
        builder.U0(columnInfo.deviceTypeColumn, newObject.realmGet$deviceType());
        builder.V1(columnInfo.loatudeColumn, newObject.realmGet$loatude());
        builder.b2(columnInfo.pointsColumn, newObject.realmGet$points());
        builder.M0(columnInfo.mileageColumn, newObject.realmGet$mileage());
        builder.V1(columnInfo.carNameColumn, newObject.realmGet$carName());
        builder.V1(columnInfo.carModelNameColumn, newObject.realmGet$carModelName());

        // Create the underlying object and cache it
        k2 realmObjectCopy = createProxy(realm, builder.d2());
        // Recorded against the source object, so later copyOrUpdate or copy calls sharing this
        // cache return this proxy instead of building another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row through native table setters and returns its row key,
     * without creating a proxy. An unfrozen proxy attached to a realm with the same path is not
     * written again; its existing key J() is returned instead. Unlike the iterator overload, no
     * cache.containsKey check comes first, so every call with a plain object adds a row.
     */
    public static long insert(Realm realm, BandRunTrack object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object))) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(BandRunTrack.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(BandRunTrack.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its fields are written, so the mapping to the new row key
        // exists even if a later native setter throws.
        cache.put(object, rowIndex);
        // Null strings are skipped, not written, so the cell keeps whatever createRow gave it.
        // insertOrUpdate writes an explicit null instead.
        String realmGet$mac = object.realmGet$mac();
        if (realmGet$mac != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.macColumn, rowIndex, realmGet$mac, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.runDistanceCountColumn, rowIndex, object.realmGet$runDistanceCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeCountColumn, rowIndex, object.realmGet$timeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.avgTimeCountColumn, rowIndex, object.realmGet$avgTimeCount(), false);
        String realmGet$scImage = object.realmGet$scImage();
        if (realmGet$scImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scImageColumn, rowIndex, realmGet$scImage, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.uploadTimeColumn, rowIndex, object.realmGet$uploadTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceNoColumn, rowIndex, object.realmGet$deviceNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceTypeColumn, rowIndex, object.realmGet$deviceType(), false);
        String realmGet$loatude = object.realmGet$loatude();
        if (realmGet$loatude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loatudeColumn, rowIndex, realmGet$loatude, false);
        }
        // A null list skips the OsList entirely. Otherwise elements are passed on in order, null
        // ones through j() and others through m(String), with no M() call beforehand, unlike
        // insertOrUpdate.
        RealmList<String> realmGet$points = object.realmGet$points();
        if (realmGet$points != null) {
            OsList pointsOsList = new OsList(table.R(rowIndex), columnInfo.pointsColumn);
            for (String pointsItem : realmGet$points) {
                if (pointsItem == null) {
                    pointsOsList.j();
                } else {
                    pointsOsList.m((String) pointsItem);
                }
            }
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.mileageColumn, rowIndex, object.realmGet$mileage(), false);
        String realmGet$carName = object.realmGet$carName();
        if (realmGet$carName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNameColumn, rowIndex, realmGet$carName, false);
        }
        String realmGet$carModelName = object.realmGet$carModelName();
        if (realmGet$carModelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carModelNameColumn, rowIndex, realmGet$carModelName, false);
        }
        return rowIndex;
    }

    /**
     * Does the same per-object writes as the single-object insert, but fetches the table, its
     * native pointer and the column info once for the whole batch. Objects already in cache are
     * skipped, which also drops repeats inside the iterator: for objects A, B, A only two rows are
     * created, and A keeps its first key. Nothing is returned; the keys end up only in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g3(BandRunTrack.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(BandRunTrack.class);
        BandRunTrack object = null;
        while (objects.hasNext()) {
            // Each element is cast to BandRunTrack, so an element of another model type throws
            // ClassCastException and stops the batch partway.
            object = (BandRunTrack) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object))) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Same-path unfrozen proxies are recorded with their existing row key and are not
                // written again.
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$mac = object.realmGet$mac();
            if (realmGet$mac != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.macColumn, rowIndex, realmGet$mac, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.runDistanceCountColumn, rowIndex, object.realmGet$runDistanceCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeCountColumn, rowIndex, object.realmGet$timeCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.avgTimeCountColumn, rowIndex, object.realmGet$avgTimeCount(), false);
            String realmGet$scImage = object.realmGet$scImage();
            if (realmGet$scImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scImageColumn, rowIndex, realmGet$scImage, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.uploadTimeColumn, rowIndex, object.realmGet$uploadTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deviceNoColumn, rowIndex, object.realmGet$deviceNo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deviceTypeColumn, rowIndex, object.realmGet$deviceType(), false);
            String realmGet$loatude = object.realmGet$loatude();
            if (realmGet$loatude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loatudeColumn, rowIndex, realmGet$loatude, false);
            }
            RealmList<String> realmGet$points = object.realmGet$points();
            if (realmGet$points != null) {
                OsList pointsOsList = new OsList(table.R(rowIndex), columnInfo.pointsColumn);
                for (String pointsItem : realmGet$points) {
                    if (pointsItem == null) {
                        pointsOsList.j();
                    } else {
                        pointsOsList.m((String) pointsItem);
                    }
                }
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.mileageColumn, rowIndex, object.realmGet$mileage(), false);
            String realmGet$carName = object.realmGet$carName();
            if (realmGet$carName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carNameColumn, rowIndex, realmGet$carName, false);
            }
            String realmGet$carModelName = object.realmGet$carModelName();
            if (realmGet$carModelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carModelNameColumn, rowIndex, realmGet$carModelName, false);
            }
        }
    }

    /**
     * Matches the single-object insert except for nulls. A null string is written as an explicit
     * null with nativeSetNull, and M() is called on the points OsList before any elements are
     * appended. An object that is not a same-path unfrozen proxy still gets a fresh row from
     * OsObject.createRow; no existing row is looked up by any field here.
     */
    public static long insertOrUpdate(Realm realm, BandRunTrack object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object))) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if(proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(BandRunTrack.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(BandRunTrack.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$mac = object.realmGet$mac();
        if (realmGet$mac != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.macColumn, rowIndex, realmGet$mac, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.macColumn, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.runDistanceCountColumn, rowIndex, object.realmGet$runDistanceCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeCountColumn, rowIndex, object.realmGet$timeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.avgTimeCountColumn, rowIndex, object.realmGet$avgTimeCount(), false);
        String realmGet$scImage = object.realmGet$scImage();
        if (realmGet$scImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scImageColumn, rowIndex, realmGet$scImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scImageColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.uploadTimeColumn, rowIndex, object.realmGet$uploadTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceNoColumn, rowIndex, object.realmGet$deviceNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceTypeColumn, rowIndex, object.realmGet$deviceType(), false);
        String realmGet$loatude = object.realmGet$loatude();
        if (realmGet$loatude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loatudeColumn, rowIndex, realmGet$loatude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loatudeColumn, rowIndex, false);
        }
        // The OsList is opened and M() is called before the list is checked for null, so even a
        // null points list leads to that call.
        OsList pointsOsList = new OsList(table.R(rowIndex), columnInfo.pointsColumn);
        pointsOsList.M();
        RealmList<String> realmGet$points = object.realmGet$points();
        if (realmGet$points != null) {
            for (String pointsItem : realmGet$points) {
                if (pointsItem == null) {
                    pointsOsList.j();
                } else {
                    pointsOsList.m((String) pointsItem);
                }
            }
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.mileageColumn, rowIndex, object.realmGet$mileage(), false);
        String realmGet$carName = object.realmGet$carName();
        if (realmGet$carName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNameColumn, rowIndex, realmGet$carName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carNameColumn, rowIndex, false);
        }
        String realmGet$carModelName = object.realmGet$carModelName();
        if (realmGet$carModelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carModelNameColumn, rowIndex, realmGet$carModelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carModelNameColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: objects already
     * in cache and repeats are skipped, and same-path proxies are cached with their existing key.
     * The table, pointer and column info are fetched once before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g3(BandRunTrack.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(BandRunTrack.class);
        BandRunTrack object = null;
        while (objects.hasNext()) {
            object = (BandRunTrack) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !(RealmObject.isFrozen(object))) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$mac = object.realmGet$mac();
            if (realmGet$mac != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.macColumn, rowIndex, realmGet$mac, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.macColumn, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.runDistanceCountColumn, rowIndex, object.realmGet$runDistanceCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeCountColumn, rowIndex, object.realmGet$timeCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.avgTimeCountColumn, rowIndex, object.realmGet$avgTimeCount(), false);
            String realmGet$scImage = object.realmGet$scImage();
            if (realmGet$scImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scImageColumn, rowIndex, realmGet$scImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scImageColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.uploadTimeColumn, rowIndex, object.realmGet$uploadTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deviceNoColumn, rowIndex, object.realmGet$deviceNo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deviceTypeColumn, rowIndex, object.realmGet$deviceType(), false);
            String realmGet$loatude = object.realmGet$loatude();
            if (realmGet$loatude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loatudeColumn, rowIndex, realmGet$loatude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loatudeColumn, rowIndex, false);
            }
            OsList pointsOsList = new OsList(table.R(rowIndex), columnInfo.pointsColumn);
            pointsOsList.M();
            RealmList<String> realmGet$points = object.realmGet$points();
            if (realmGet$points != null) {
                for (String pointsItem : realmGet$points) {
                    if (pointsItem == null) {
                        pointsOsList.j();
                    } else {
                        pointsOsList.m((String) pointsItem);
                    }
                }
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.mileageColumn, rowIndex, object.realmGet$mileage(), false);
            String realmGet$carName = object.realmGet$carName();
            if (realmGet$carName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carNameColumn, rowIndex, realmGet$carName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carNameColumn, rowIndex, false);
            }
            String realmGet$carModelName = object.realmGet$carModelName();
            if (realmGet$carModelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carModelNameColumn, rowIndex, realmGet$carModelName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carModelNameColumn, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain BandRunTrack holding realmObject's current values, returning null when
     * realmObject is null or currentDepth exceeds maxDepth. cache maps each source to its copy and
     * the depth it was made at. A source first copied at depth 3 and met again at depth 1 fails 1
     * >= 3, so the same instance is refilled and recorded at depth 1. Met again at depth 4, it is
     * returned as is.
     */
    public static BandRunTrack createDetachedCopy(BandRunTrack realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BandRunTrack unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BandRunTrack();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (BandRunTrack) cachedObject.b;
            } else {
                unmanagedObject = (BandRunTrack) cachedObject.b;
                cachedObject.a = currentDepth; // Reset current depth
            }
        }
        unmanagedObject.realmSet$mac(realmObject.realmGet$mac());
        unmanagedObject.realmSet$runDistanceCount(realmObject.realmGet$runDistanceCount());
        unmanagedObject.realmSet$timeCount(realmObject.realmGet$timeCount());
        unmanagedObject.realmSet$avgTimeCount(realmObject.realmGet$avgTimeCount());
        unmanagedObject.realmSet$scImage(realmObject.realmGet$scImage());
        unmanagedObject.realmSet$uploadTime(realmObject.realmGet$uploadTime());
        unmanagedObject.realmSet$deviceNo(realmObject.realmGet$deviceNo());
        unmanagedObject.realmSet$deviceType(realmObject.realmGet$deviceType());
        unmanagedObject.realmSet$loatude(realmObject.realmGet$loatude());
        // points gets a new RealmList filled through addAll, so the detached copy never holds the
        // source's list object.
        unmanagedObject.realmSet$points(new RealmList<String>());
        unmanagedObject.realmGet$points().addAll(realmObject.realmGet$points());
        unmanagedObject.realmSet$mileage(realmObject.realmGet$mileage());
        unmanagedObject.realmSet$carName(realmObject.realmGet$carName());
        unmanagedObject.realmSet$carModelName(realmObject.realmGet$carModelName());
        return unmanagedObject;
    }

    /**
     * Returns Invalid object when RealmObject.isValid(this) is false. Otherwise it lists every
     * property in schema order, printing null strings as the word null and the points list only by
     * size, e.g. {points:RealmList<String>[3]} for three entries. Reading points here goes through
     * realmGet$points, which also creates and caches pointsList if it was not set yet.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BandRunTrack = proxy[");
        stringBuilder.append("{mac:");
        stringBuilder.append(realmGet$mac() != null ? realmGet$mac() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{runDistanceCount:");
        stringBuilder.append(realmGet$runDistanceCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeCount:");
        stringBuilder.append(realmGet$timeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avgTimeCount:");
        stringBuilder.append(realmGet$avgTimeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scImage:");
        stringBuilder.append(realmGet$scImage() != null ? realmGet$scImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadTime:");
        stringBuilder.append(realmGet$uploadTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceNo:");
        stringBuilder.append(realmGet$deviceNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceType:");
        stringBuilder.append(realmGet$deviceType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loatude:");
        stringBuilder.append(realmGet$loatude() != null ? realmGet$loatude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{points:");
        stringBuilder.append("RealmList<String>[").append(realmGet$points().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileage:");
        stringBuilder.append(realmGet$mileage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carName:");
        stringBuilder.append(realmGet$carName() != null ? realmGet$carName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carModelName:");
        stringBuilder.append(realmGet$carModelName() != null ? realmGet$carModelName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and row key with the usual 17 and 31 multipliers, and a null
     * name adds 0. The long key is folded by XOR of its high and low 32 bits before the int cast:
     * key 5 gives 5, and key 2^32 gives (2^32 XOR 1), which casts to 1. equals compares all three
     * of these values, so equal proxies get equal hashes.
     */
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

    /**
     * Requires exactly the same runtime class, then compares the realm path R0(), u1(), the
     * version from realm.o.getVersionID(), the table name and the row key; any difference returns
     * false. Two proxies of one row are therefore unequal when their realms' version IDs differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        k2 aBandRunTrack = (k2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aBandRunTrack.proxyState.f();
        String path = realm.R0();
        String otherPath = otherRealm.R0();
        // Null-aware path comparison: two null paths count as equal, and one null with one
        // non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u1() != otherRealm.u1()) {
            return false;
        }
        if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().M();
        String otherTableName = aBandRunTrack.proxyState.g().c().M();
        // Table names use the same null-aware comparison, so two proxies match only when both
        // names are null or both are equal strings.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().J() != aBandRunTrack.proxyState.g().J()) {
            return false;
        }

        return true;
    }
}

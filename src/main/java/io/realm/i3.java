/*
 * Maps the Car model onto a table row: each instance holds column keys (c) and a proxy state (d),
 * and every realmGet$/realmSet$ call goes through them to the current row. The static methods
 * create, fill, copy and detach Car rows, using keys resolved by a_2 and a table layout built once
 * by t() and kept in b. JSON enters through C (a whole JSONObject) or D (a streaming reader).
 * Plain objects enter through d, which picks L to overwrite an existing row or c to add a new one.
 * G/H insert and I/J insert-or-update through native table calls, sharing an object-to-row-key map
 * that is checked before a linked Place is written, while l builds an unmanaged copy down to a
 * depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for {@link Car}; its fields are read from and written to a row of the "Car" table.
 */
public class i3 extends Car
    implements RealmObjectProxy, j3 {

    /**
     * Holds the table's thirteen column keys, one field per Car property, from carId in e to
     * totalMiles in q, so accessors index the row by key instead of by name. The count passed to
     * super, the lookups in the schema constructor and the fields copied in d must all change
     * together when a column is added or removed.
     */
    static final class a_2 extends ColumnInfo {
        // Column keys of the "Car" table, in schema order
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
        long q;

        /**
         * Looks up each column key by property name in the "Car" object schema, passing the same
         * name for both string arguments of b.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Car");
            this.e = b("carId", "carId", objectSchemaInfo);
            this.f = b("modelId", "modelId", objectSchemaInfo);
            this.g = b("userId", "userId", objectSchemaInfo);
            this.h = b("marstShow", "marstShow", objectSchemaInfo);
            this.i = b("carNo", "carNo", objectSchemaInfo);
            this.j = b("carName", "carName", objectSchemaInfo);
            this.k = b("carType", "carType", objectSchemaInfo);
            this.l = b("sellTime", "sellTime", objectSchemaInfo);
            this.m = b("fixRecord", "fixRecord", objectSchemaInfo);
            this.n = b("carImage", "carImage", objectSchemaInfo);
            this.o = b("carErrImage", "carErrImage", objectSchemaInfo);
            this.p = b("place", "place", objectSchemaInfo);
            this.q = b("totalMiles", "totalMiles", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutability flag, then d copies all thirteen
         * keys from src, so the copy starts with identical keys.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Gives the base class a fresh a_2 with the requested mutability, built through the copy
         * constructor above.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new a_2(this, mutable);
        }

        /**
         * Copies every column key field from one a_2 to another; both arguments are cast, so any
         * other ColumnInfo subtype throws ClassCastException here.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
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
            dst.q = src.q;
        }
    }

    private static final String a = "";
    /**
     * Table description built by t() during class initialization and handed out unchanged by E().
     */
    private static final OsObjectSchemaInfo b = t();
    /**
     * Column keys for this proxy's table, filled by b() from the thread-local object context and
     * null until then.
     */
    private a_2 c;
    /**
     * Per-instance link to the owning realm and row; every getter and setter reads it, and b()
     * creates it only once.
     */
    private ProxyState<Car> d;

    /**
     * Exposes the proxy state, so the static methods below can read the owning realm and row key
     * of any Car proxy passed to them.
     */
    @Override
    public ProxyState<?> a() {
        return this.d;
    }

    /**
     * Binds this proxy to whatever the current thread's object context holds: first the column
     * info, then a new ProxyState fed four values from that context. The null check makes later
     * calls do nothing, so the first context seen wins. K, C and d load that context with g(...)
     * before building a proxy.
     */
    @Override
    public void b() {
        if (this.d == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
            this.c = (a_2) objectContext.c();
            ProxyState<Car> state = new ProxyState<>(this);
            this.d = state;
            state.r(objectContext.e());
            this.d.s(objectContext.f());
            this.d.o(objectContext.b());
            this.d.q(objectContext.d());
        }
    }

    /**
     * Holds the table name as a constant; F returns the same string and t() declares the table
     * under it.
     */
    public static final class b_2 {
        public static final String a = "Car";
    }

    /**
     * Creates or updates a Car from a JSONObject. With update set, an existing row with the same
     * carId is wrapped in a new proxy; otherwise a new object is created with that key. Fields
     * then go through the proxy setters. An absent key leaves its field untouched, and a JSON null
     * clears a nullable field. A null for modelId, marstShow, sellTime or totalMiles throws
     * IllegalArgumentException. Since org.json's isNull is also true for an absent key, update
     * with no "carId" searches for the row whose key is null.
     */
    public static Car C(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = new ArrayList<>(1);
        i3 proxy = null;
        if (update) {
            Table table = realm.g3(Car.class);
            long pkColumnKey = ((a_2) realm.U0().j(Car.class)).e;
            // A result of -1 from either lookup means no row holds this key, and the insert path
            // below runs. Example: update true and "carId": 12 with no row 12 gives -1, so a new
            // object with key 12 is created.
            long rowKey = json.isNull("carId") ? table.s(pkColumnKey) : table.r(pkColumnKey, json.getLong("carId"));
            if (rowKey != -1) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
                // The context is loaded with the realm, the found row and the Car column info so
                // the new proxy can bind to that row.
                try {
                    objectContext.g(realm, table.R(rowKey), realm.U0().j(Car.class), false, Collections.emptyList());
                    proxy = new i3();
                } finally {
                    // a() sits in finally, so it is reached even when building the proxy throws.
                    objectContext.a();
                }
            }
        }
        if (proxy == null) {
            // A JSON place key adds "place" to the list handed to I2; the place value itself is
            // applied further down through realmSet$place.
            if (json.has("place")) {
                excludeFields.add("place");
            }
            // A new row needs the key: with no "carId" entry at all the method throws here, while
            // an explicit JSON null creates the object with a null key.
            if (!json.has("carId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'carId'.");
            } else if (json.isNull("carId")) {
                proxy = (i3) realm.I2(Car.class, null, true, excludeFields);
            } else {
                proxy = (i3) realm.I2(Car.class, Long.valueOf(json.getLong("carId")), true, excludeFields);
            }
        }
        j3 proxyInterface = proxy;
        if (json.has("modelId")) {
            // The check runs field by field, so fields set earlier in this method stay written on
            // the object when a later non-nullable field throws.
            if (json.isNull("modelId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'modelId' to null.");
            }
            // getInt already yields an int, so the cast changes nothing; a JSON number 3.9 reaches
            // the column as 3 through Number.intValue.
            proxyInterface.realmSet$modelId((int) json.getInt("modelId"));
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                proxyInterface.realmSet$userId(null);
            } else {
                proxyInterface.realmSet$userId(Long.valueOf(json.getLong("userId")));
            }
        }
        if (json.has("marstShow")) {
            if (json.isNull("marstShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'marstShow' to null.");
            }
            proxyInterface.realmSet$marstShow(json.getBoolean("marstShow"));
        }
        if (json.has("carNo")) {
            if (json.isNull("carNo")) {
                proxyInterface.realmSet$carNo(null);
            } else {
                proxyInterface.realmSet$carNo(json.getString("carNo"));
            }
        }
        if (json.has("carName")) {
            if (json.isNull("carName")) {
                proxyInterface.realmSet$carName(null);
            } else {
                proxyInterface.realmSet$carName(json.getString("carName"));
            }
        }
        if (json.has("carType")) {
            if (json.isNull("carType")) {
                proxyInterface.realmSet$carType(null);
            } else {
                proxyInterface.realmSet$carType(json.getString("carType"));
            }
        }
        if (json.has("sellTime")) {
            if (json.isNull("sellTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sellTime' to null.");
            }
            proxyInterface.realmSet$sellTime(json.getLong("sellTime"));
        }
        if (json.has("fixRecord")) {
            if (json.isNull("fixRecord")) {
                proxyInterface.realmSet$fixRecord(null);
            } else {
                proxyInterface.realmSet$fixRecord(json.getString("fixRecord"));
            }
        }
        if (json.has("carImage")) {
            if (json.isNull("carImage")) {
                proxyInterface.realmSet$carImage(null);
            } else {
                proxyInterface.realmSet$carImage(json.getString("carImage"));
            }
        }
        if (json.has("carErrImage")) {
            if (json.isNull("carErrImage")) {
                proxyInterface.realmSet$carErrImage(null);
            } else {
                proxyInterface.realmSet$carErrImage(json.getString("carErrImage"));
            }
        }
        if (json.has("place")) {
            if (json.isNull("place")) {
                proxyInterface.realmSet$place(null);
            } else {
                // The nested object is passed to o3.C with the same realm and update flag, and its
                // result, not the raw JSON, is what gets linked as place.
                proxyInterface.realmSet$place(o3.C(realm, json.getJSONObject("place"), update));
            }
        }
        if (json.has("totalMiles")) {
            if (json.isNull("totalMiles")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalMiles' to null.");
            }
            // The double is narrowed to float: 12.3456789 is stored as 12.345679, and values past
            // Float.MAX_VALUE become infinity.
            proxyInterface.realmSet$totalMiles((float) json.getDouble("totalMiles"));
        }
        // Both paths return an i3 proxy over a table row, whether that row was found or newly
        // created.
        return proxy;
    }

    @TargetApi(11)
    public static Car D(Realm realm, JsonReader jsonReader) throws IOException {
        // Set for any carId entry, including null, because a null primary key is accepted on this
        // path.
        boolean hasPrimaryKey = false;
        Car car = new Car();
        j3 proxyInterface = car;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("carId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$carId(Long.valueOf(jsonReader.nextLong()));
                } else {
                    // skipValue consumes the null token; nextLong would throw
                    // IllegalStateException on it.
                    jsonReader.skipValue();
                    proxyInterface.realmSet$carId(null);
                }
                hasPrimaryKey = true;
            } else if (nextName.equals("modelId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$modelId((int) jsonReader.nextInt());
                } else {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'modelId' to null.");
                }
            } else if (nextName.equals("userId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$userId(Long.valueOf(jsonReader.nextLong()));
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$userId(null);
                }
            } else if (nextName.equals("marstShow")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$marstShow(jsonReader.nextBoolean());
                } else {
                    jsonReader.skipValue();
                    // Throwing here leaves nothing in the realm, since only the plain Car has been
                    // filled so far and t2 has not run.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'marstShow' to null.");
                }
            } else if (nextName.equals("carNo")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$carNo(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$carNo(null);
                }
            } else if (nextName.equals("carName")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$carName(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$carName(null);
                }
            } else if (nextName.equals("carType")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$carType(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$carType(null);
                }
            } else if (nextName.equals("sellTime")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$sellTime(jsonReader.nextLong());
                } else {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sellTime' to null.");
                }
            } else if (nextName.equals("fixRecord")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$fixRecord(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$fixRecord(null);
                }
            } else if (nextName.equals("carImage")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$carImage(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$carImage(null);
                }
            } else if (nextName.equals("carErrImage")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$carErrImage(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$carErrImage(null);
                }
            } else if (nextName.equals("place")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$place(null);
                } else {
                    proxyInterface.realmSet$place(o3.D(realm, jsonReader));
                }
            } else if (!nextName.equals("totalMiles")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != JsonToken.NULL) {
                // Narrowed to float, as in the JSONObject path, so the same precision loss
                // applies.
                proxyInterface.realmSet$totalMiles((float) jsonReader.nextDouble());
            } else {
                jsonReader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalMiles' to null.");
            }
        }
        jsonReader.endObject();
        if (hasPrimaryKey) {
            // The plain Car only collects values; the caller gets the object t2 returns for it.
            return (Car) realm.t2(car);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'carId'.");
    }

    /**
     * Returns the description built once by t(); no new schema is built per call.
     */
    public static OsObjectSchemaInfo E() {
        return b;
    }

    /**
     * Inserts one Car through native table calls and returns its row key. A live, unfrozen proxy
     * whose realm path equals this realm's is returned as its own row key without writing.
     * Otherwise the row with the same carId is found or created, and the map records car to row
     * key before the linked Place is written. Null nullable fields are skipped rather than written
     * as null. Unlike I, a row that already exists is passed with the key to Table.v0 before any
     * column is written.
     */
    public static long G(Realm realm, Car car, Map<RealmModel, Long> map) {
        if ((car instanceof RealmObjectProxy) && !RealmObject.isFrozen(car)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) car;
            // Equal paths count as the same realm; frozen objects and objects from another path
            // fall through to the key lookup below.
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().R0().equals(realm.R0())) {
                return realmObjectProxy.a().g().J();
            }
        }
        Table table = realm.g3(Car.class);
        long nativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(Car.class);
        long pkColumnKey = columnInfo.e;
        Long primaryKey = car.realmGet$carId();
        // The lookup follows the key: a null carId searches for the row with a null key, otherwise
        // for the integer key. Example: carId 42 runs nativeFindFirstInt with 42; -1 means no such
        // row, so one is created with 42 as its key.
        long nativeFindFirstNull = primaryKey == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstInt(nativePtr, pkColumnKey, car.realmGet$carId());
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, car.realmGet$carId());
        } else {
            Table.v0(primaryKey);
        }
        long rowKey = nativeFindFirstNull;
        // Recorded before the link is written, so a later map lookup for this car finds its key
        // instead of writing it again.
        map.put(car, Long.valueOf(rowKey));
        // Primitive columns are written unconditionally, since their getters cannot return null.
        Table.nativeSetLong(nativePtr, columnInfo.f, rowKey, car.realmGet$modelId(), false);
        Number userId = car.realmGet$userId();
        if (userId != null) {
            Table.nativeSetLong(nativePtr, columnInfo.g, rowKey, userId.longValue(), false);
        }
        Table.nativeSetBoolean(nativePtr, columnInfo.h, rowKey, car.realmGet$marstShow(), false);
        String carNo = car.realmGet$carNo();
        if (carNo != null) {
            Table.nativeSetString(nativePtr, columnInfo.i, rowKey, carNo, false);
        }
        String carName = car.realmGet$carName();
        if (carName != null) {
            Table.nativeSetString(nativePtr, columnInfo.j, rowKey, carName, false);
        }
        String carType = car.realmGet$carType();
        if (carType != null) {
            Table.nativeSetString(nativePtr, columnInfo.k, rowKey, carType, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.l, rowKey, car.realmGet$sellTime(), false);
        String fixRecord = car.realmGet$fixRecord();
        if (fixRecord != null) {
            Table.nativeSetString(nativePtr, columnInfo.m, rowKey, fixRecord, false);
        }
        String carImage = car.realmGet$carImage();
        if (carImage != null) {
            Table.nativeSetString(nativePtr, columnInfo.n, rowKey, carImage, false);
        }
        String carErrImage = car.realmGet$carErrImage();
        if (carErrImage != null) {
            Table.nativeSetString(nativePtr, columnInfo.o, rowKey, carErrImage, false);
        }
        Place place = car.realmGet$place();
        if (place != null) {
            // A Place already in the map reuses its row key; otherwise o3.G is called, and the key
            // it returns is linked.
            Long placeRowKey = map.get(place);
            if (placeRowKey == null) {
                placeRowKey = Long.valueOf(o3.G(realm, place, map));
            }
            Table.nativeSetLink(nativePtr, columnInfo.p, rowKey, placeRowKey.longValue(), false);
        }
        Table.nativeSetFloat(nativePtr, columnInfo.q, rowKey, car.realmGet$totalMiles(), false);
        return rowKey;
    }

    /**
     * Batch form of G over an iterator. Objects already in the map are skipped, and same-realm
     * live proxies only record their existing key. The rest are written column by column with G's
     * null-skipping rules. Table, native pointer and column info are fetched once before the loop,
     * and the place link is written through table.p0 rather than nativeSetLink.
     */
    public static void H(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.g3(Car.class);
        long nativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(Car.class);
        long pkColumnKey = columnInfo.e;
        while (it.hasNext()) {
            // Each element is cast to Car, so an iterator that yields another model type throws
            // ClassCastException.
            Car car = (Car) it.next();
            // Skips an object met twice in the iterator or already written earlier in the same
            // call chain.
            if (!map.containsKey(car)) {
                if ((car instanceof RealmObjectProxy) && !RealmObject.isFrozen(car)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) car;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().R0().equals(realm.R0())) {
                        map.put(car, Long.valueOf(realmObjectProxy.a().g().J()));
                        continue;
                    }
                }
                Long primaryKey = car.realmGet$carId();
                long nativeFindFirstNull = primaryKey == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstInt(nativePtr, pkColumnKey, car.realmGet$carId());
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, car.realmGet$carId());
                } else {
                    Table.v0(primaryKey);
                }
                long rowKey = nativeFindFirstNull;
                map.put(car, Long.valueOf(rowKey));
                Table.nativeSetLong(nativePtr, columnInfo.f, rowKey, ((j3) car).realmGet$modelId(), false);
                Number userId = ((j3) car).realmGet$userId();
                if (userId != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.g, rowKey, userId.longValue(), false);
                }
                Table.nativeSetBoolean(nativePtr, columnInfo.h, rowKey, ((j3) car).realmGet$marstShow(), false);
                String carNo = ((j3) car).realmGet$carNo();
                if (carNo != null) {
                    Table.nativeSetString(nativePtr, columnInfo.i, rowKey, carNo, false);
                }
                String carName = ((j3) car).realmGet$carName();
                if (carName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.j, rowKey, carName, false);
                }
                String carType = ((j3) car).realmGet$carType();
                if (carType != null) {
                    Table.nativeSetString(nativePtr, columnInfo.k, rowKey, carType, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.l, rowKey, ((j3) car).realmGet$sellTime(), false);
                String fixRecord = ((j3) car).realmGet$fixRecord();
                if (fixRecord != null) {
                    Table.nativeSetString(nativePtr, columnInfo.m, rowKey, fixRecord, false);
                }
                String carImage = ((j3) car).realmGet$carImage();
                if (carImage != null) {
                    Table.nativeSetString(nativePtr, columnInfo.n, rowKey, carImage, false);
                }
                String carErrImage = ((j3) car).realmGet$carErrImage();
                if (carErrImage != null) {
                    Table.nativeSetString(nativePtr, columnInfo.o, rowKey, carErrImage, false);
                }
                Place place = ((j3) car).realmGet$place();
                if (place != null) {
                    Long placeRowKey = map.get(place);
                    if (placeRowKey == null) {
                        placeRowKey = Long.valueOf(o3.G(realm, place, map));
                    }
                    table.p0(columnInfo.p, rowKey, placeRowKey.longValue(), false);
                }
                Table.nativeSetFloat(nativePtr, columnInfo.q, rowKey, ((j3) car).realmGet$totalMiles(), false);
            }
        }
    }

    /**
     * Insert-or-update counterpart of G. It finds or creates the row by carId, then writes every
     * column, using nativeSetNull for null strings and userId and nativeNullifyLink for a null
     * place. An existing row therefore ends up holding exactly this object's values. The
     * same-realm proxy shortcut and map bookkeeping match G, and a linked Place goes through o3.I.
     */
    public static long I(Realm realm, Car car, Map<RealmModel, Long> map) {
        if ((car instanceof RealmObjectProxy) && !RealmObject.isFrozen(car)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) car;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().R0().equals(realm.R0())) {
                return realmObjectProxy.a().g().J();
            }
        }
        Table table = realm.g3(Car.class);
        long nativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(Car.class);
        long pkColumnKey = columnInfo.e;
        // There is no Table.v0 step here: a found row is simply reused and overwritten.
        long nativeFindFirstNull = car.realmGet$carId() == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstInt(nativePtr, pkColumnKey, car.realmGet$carId());
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, car.realmGet$carId());
        }
        long rowKey = nativeFindFirstNull;
        map.put(car, Long.valueOf(rowKey));
        Table.nativeSetLong(nativePtr, columnInfo.f, rowKey, car.realmGet$modelId(), false);
        Number userId = car.realmGet$userId();
        if (userId != null) {
            Table.nativeSetLong(nativePtr, columnInfo.g, rowKey, userId.longValue(), false);
        } else {
            // Clearing here stops an old userId from surviving when the new object has none.
            Table.nativeSetNull(nativePtr, columnInfo.g, rowKey, false);
        }
        Table.nativeSetBoolean(nativePtr, columnInfo.h, rowKey, car.realmGet$marstShow(), false);
        String carNo = car.realmGet$carNo();
        if (carNo != null) {
            Table.nativeSetString(nativePtr, columnInfo.i, rowKey, carNo, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.i, rowKey, false);
        }
        String carName = car.realmGet$carName();
        if (carName != null) {
            Table.nativeSetString(nativePtr, columnInfo.j, rowKey, carName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.j, rowKey, false);
        }
        String carType = car.realmGet$carType();
        if (carType != null) {
            Table.nativeSetString(nativePtr, columnInfo.k, rowKey, carType, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.k, rowKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.l, rowKey, car.realmGet$sellTime(), false);
        String fixRecord = car.realmGet$fixRecord();
        if (fixRecord != null) {
            Table.nativeSetString(nativePtr, columnInfo.m, rowKey, fixRecord, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.m, rowKey, false);
        }
        String carImage = car.realmGet$carImage();
        if (carImage != null) {
            Table.nativeSetString(nativePtr, columnInfo.n, rowKey, carImage, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.n, rowKey, false);
        }
        String carErrImage = car.realmGet$carErrImage();
        if (carErrImage != null) {
            Table.nativeSetString(nativePtr, columnInfo.o, rowKey, carErrImage, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.o, rowKey, false);
        }
        Place place = car.realmGet$place();
        if (place != null) {
            Long placeRowKey = map.get(place);
            if (placeRowKey == null) {
                placeRowKey = Long.valueOf(o3.I(realm, place, map));
            }
            Table.nativeSetLink(nativePtr, columnInfo.p, rowKey, placeRowKey.longValue(), false);
        } else {
            // A null place removes an existing link instead of leaving it in place.
            Table.nativeNullifyLink(nativePtr, columnInfo.p, rowKey);
        }
        Table.nativeSetFloat(nativePtr, columnInfo.q, rowKey, car.realmGet$totalMiles(), false);
        return rowKey;
    }

    public static void J(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.g3(Car.class);
        long nativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(Car.class);
        long pkColumnKey = columnInfo.e;
        while (it.hasNext()) {
            Car car = (Car) it.next();
            if (!map.containsKey(car)) {
                if ((car instanceof RealmObjectProxy) && !RealmObject.isFrozen(car)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) car;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().R0().equals(realm.R0())) {
                        map.put(car, Long.valueOf(realmObjectProxy.a().g().J()));
                        continue;
                    }
                }
                long nativeFindFirstNull = car.realmGet$carId() == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstInt(nativePtr, pkColumnKey, car.realmGet$carId());
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, car.realmGet$carId());
                }
                long rowKey = nativeFindFirstNull;
                map.put(car, Long.valueOf(rowKey));
                Table.nativeSetLong(nativePtr, columnInfo.f, rowKey, ((j3) car).realmGet$modelId(), false);
                Number userId = ((j3) car).realmGet$userId();
                if (userId != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.g, rowKey, userId.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.g, rowKey, false);
                }
                Table.nativeSetBoolean(nativePtr, columnInfo.h, rowKey, ((j3) car).realmGet$marstShow(), false);
                String carNo = ((j3) car).realmGet$carNo();
                if (carNo != null) {
                    Table.nativeSetString(nativePtr, columnInfo.i, rowKey, carNo, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.i, rowKey, false);
                }
                String carName = ((j3) car).realmGet$carName();
                if (carName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.j, rowKey, carName, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.j, rowKey, false);
                }
                String carType = ((j3) car).realmGet$carType();
                if (carType != null) {
                    Table.nativeSetString(nativePtr, columnInfo.k, rowKey, carType, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.k, rowKey, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.l, rowKey, ((j3) car).realmGet$sellTime(), false);
                String fixRecord = ((j3) car).realmGet$fixRecord();
                if (fixRecord != null) {
                    Table.nativeSetString(nativePtr, columnInfo.m, rowKey, fixRecord, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.m, rowKey, false);
                }
                String carImage = ((j3) car).realmGet$carImage();
                if (carImage != null) {
                    Table.nativeSetString(nativePtr, columnInfo.n, rowKey, carImage, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.n, rowKey, false);
                }
                String carErrImage = ((j3) car).realmGet$carErrImage();
                if (carErrImage != null) {
                    Table.nativeSetString(nativePtr, columnInfo.o, rowKey, carErrImage, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.o, rowKey, false);
                }
                Place place = ((j3) car).realmGet$place();
                if (place != null) {
                    Long placeRowKey = map.get(place);
                    if (placeRowKey == null) {
                        placeRowKey = Long.valueOf(o3.I(realm, place, map));
                    }
                    Table.nativeSetLink(nativePtr, columnInfo.p, rowKey, placeRowKey.longValue(), false);
                } else {
                    Table.nativeNullifyLink(nativePtr, columnInfo.p, rowKey);
                }
                Table.nativeSetFloat(nativePtr, columnInfo.q, rowKey, ((j3) car).realmGet$totalMiles(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is loaded with the realm, the
     * row and the Car column info, the proxy is constructed while it is loaded, and a() is called
     * on the context afterwards. b() reads its column info and state values from this same
     * context.
     */
    static i3 K(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        objectContext.g(realm, row, realm.U0().j(Car.class), false, Collections.emptyList());
        i3 realmProxy = new i3();
        objectContext.a();
        return realmProxy;
    }

    /**
     * Overwrites an existing row with every value of newObject and returns the proxy that already
     * wraps that row. All thirteen columns go into one builder, place included. A null place
     * clears the link, a Place already in the cache is linked directly, and any other is first
     * passed to o3.d. update is given to o3.d as true because here d calls L only when update was
     * set and a row was found. The builder is finished by i2() before returning.
     */
    static Car L(Realm realm, a_2 columnInfo, Car realmObject, Car newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.g3(Car.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.a1(columnInfo.e, newObject.realmGet$carId());
        osObjectBuilder.U0(columnInfo.f, Integer.valueOf(newObject.realmGet$modelId()));
        osObjectBuilder.a1(columnInfo.g, newObject.realmGet$userId());
        osObjectBuilder.y(columnInfo.h, Boolean.valueOf(newObject.realmGet$marstShow()));
        osObjectBuilder.V1(columnInfo.i, newObject.realmGet$carNo());
        osObjectBuilder.V1(columnInfo.j, newObject.realmGet$carName());
        osObjectBuilder.V1(columnInfo.k, newObject.realmGet$carType());
        osObjectBuilder.a1(columnInfo.l, Long.valueOf(newObject.realmGet$sellTime()));
        osObjectBuilder.V1(columnInfo.m, newObject.realmGet$fixRecord());
        osObjectBuilder.V1(columnInfo.n, newObject.realmGet$carImage());
        osObjectBuilder.V1(columnInfo.o, newObject.realmGet$carErrImage());
        Place newPlace = newObject.realmGet$place();
        if (newPlace == null) {
            osObjectBuilder.C1(columnInfo.p);
        } else {
            Place place = (Place) cache.get(newPlace);
            if (place != null) {
                osObjectBuilder.G1(columnInfo.p, place);
            } else {
                osObjectBuilder.G1(columnInfo.p, o3.d(realm, (o3.b_2) realm.U0().j(Place.class), newPlace, true, cache, flags));
            }
        }
        osObjectBuilder.M0(columnInfo.q, Float.valueOf(newObject.realmGet$totalMiles()));
        osObjectBuilder.i2();
        return realmObject;
    }

    /**
     * Creates a new row for an object not yet in this realm. The cache is checked first, so an
     * object reached twice yields one copy. Twelve columns go into the builder, and the row from
     * d2() is wrapped by K. Place is left out of the builder and set afterwards through the proxy
     * setter. The new proxy is in the cache before place is copied, so any lookup for this object
     * during that copy returns it.
     */
    public static Car c(Realm realm, a_2 columnInfo, Car newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Car) cachedRealmObject;
        }
        Table table = realm.g3(Car.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.a1(columnInfo.e, newObject.realmGet$carId());
        osObjectBuilder.U0(columnInfo.f, Integer.valueOf(newObject.realmGet$modelId()));
        osObjectBuilder.a1(columnInfo.g, newObject.realmGet$userId());
        osObjectBuilder.y(columnInfo.h, Boolean.valueOf(newObject.realmGet$marstShow()));
        osObjectBuilder.V1(columnInfo.i, newObject.realmGet$carNo());
        osObjectBuilder.V1(columnInfo.j, newObject.realmGet$carName());
        osObjectBuilder.V1(columnInfo.k, newObject.realmGet$carType());
        osObjectBuilder.a1(columnInfo.l, Long.valueOf(newObject.realmGet$sellTime()));
        osObjectBuilder.V1(columnInfo.m, newObject.realmGet$fixRecord());
        osObjectBuilder.V1(columnInfo.n, newObject.realmGet$carImage());
        osObjectBuilder.V1(columnInfo.o, newObject.realmGet$carErrImage());
        osObjectBuilder.M0(columnInfo.q, Float.valueOf(newObject.realmGet$totalMiles()));
        i3 managedCopy = K(realm, osObjectBuilder.d2());
        cache.put(newObject, managedCopy);
        // The link is set after the row exists so that the linked Place can be copied as well
        Place newPlace = newObject.realmGet$place();
        if (newPlace == null) {
            managedCopy.realmSet$place(null);
        } else {
            Place place = (Place) cache.get(newPlace);
            if (place != null) {
                managedCopy.realmSet$place(place);
            } else {
                managedCopy.realmSet$place(o3.d(realm, (o3.b_2) realm.U0().j(Place.class), newPlace, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Entry point for copying a Car into this realm. A live, unfrozen proxy from a realm whose l_2
     * differs throws, and one whose path matches this realm's is returned unchanged. Then the
     * cache is checked. With update set, the row holding the same carId is looked up: if found, it
     * is wrapped, cached and overwritten by L; if not, canUpdate drops to false and c inserts a
     * row. Example: update true, carId 7, no row 7 gives -1, so c runs; with row 7 present, L
     * rewrites it.
     */
    public static Car d(Realm realm, a_2 columnInfo, Car object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                if (otherRealm.l_2 != realm.l_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.R0().equals(realm.R0())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check but loaded only when an existing row is
        // found below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Car) cachedRealmObject;
        }
        i3 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.g3(Car.class);
            long pkColumnKey = columnInfo.e;
            Number primaryKey = object.realmGet$carId();
            long rowKey = primaryKey == null ? table.s(pkColumnKey) : table.r(pkColumnKey, primaryKey.longValue());
            if (rowKey == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.R(rowKey), columnInfo, false, Collections.emptyList());
                    realmObject = new i3();
                    // Cached before L runs, so lookups for this object during the Place copy
                    // return this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return canUpdate ? L(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new set of Car column keys from the given schema.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Builds an unmanaged copy of realmObject, following the place link one level deeper at each
     * step. The cache maps each source to its copy and the depth it was filled at. A copy cached
     * at the same or a shallower depth is reused as is, while one cached deeper is refilled at the
     * current depth so its links get more levels. Example: maxDepth 1, a Car first met at depth 1
     * calls o3.l at depth 2; met again at depth 0, its cached depth 1 is greater, so it is
     * refilled and o3.l gets depth 1.
     */
    public static Car l(Car realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Car unmanagedObject;
        // A null source or a depth past maxDepth both yield null, so the copy stops there.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Car();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (Car) cachedObject.b;
        } else {
            unmanagedObject = (Car) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        j3 unmanagedCopy = unmanagedObject;
        j3 realmSource = realmObject;
        unmanagedCopy.realmSet$carId(realmSource.realmGet$carId());
        unmanagedCopy.realmSet$modelId(realmSource.realmGet$modelId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$marstShow(realmSource.realmGet$marstShow());
        unmanagedCopy.realmSet$carNo(realmSource.realmGet$carNo());
        unmanagedCopy.realmSet$carName(realmSource.realmGet$carName());
        unmanagedCopy.realmSet$carType(realmSource.realmGet$carType());
        unmanagedCopy.realmSet$sellTime(realmSource.realmGet$sellTime());
        unmanagedCopy.realmSet$fixRecord(realmSource.realmGet$fixRecord());
        unmanagedCopy.realmSet$carImage(realmSource.realmGet$carImage());
        unmanagedCopy.realmSet$carErrImage(realmSource.realmGet$carErrImage());
        unmanagedCopy.realmSet$place(o3.l(realmSource.realmGet$place(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$totalMiles(realmSource.realmGet$totalMiles());
        return unmanagedObject;
    }

    /**
     * Declares the Car table: thirteen properties in the same order as a_2's keys, with place as
     * an object link to the Place table. In each c call the last flag is true exactly for modelId,
     * marstShow, sellTime and totalMiles, the four fields C and D refuse to set to null. carId
     * alone has its first flag set, matching its treatment as the primary key elsewhere in this
     * class. The 13 passed to the builder equals this property count.
     */
    private static OsObjectSchemaInfo t() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Car", false, 13, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.c("", "carId", integerType, true, false, false);
        builder.c("", "modelId", integerType, false, false, true);
        builder.c("", "userId", integerType, false, false, false);
        builder.c("", "marstShow", RealmFieldType.BOOLEAN, false, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.c("", "carNo", stringType, false, false, false);
        builder.c("", "carName", stringType, false, false, false);
        builder.c("", "carType", stringType, false, false, false);
        builder.c("", "sellTime", integerType, false, false, true);
        builder.c("", "fixRecord", stringType, false, false, false);
        builder.c("", "carImage", stringType, false, false, false);
        builder.c("", "carErrImage", stringType, false, false, false);
        builder.b("", "place", RealmFieldType.OBJECT, "Place");
        builder.c("", "totalMiles", RealmFieldType.FLOAT, false, false, true);
        return builder.e();
    }

    /**
     * Returns the same table name as b_2.a and the schema declared in t().
     */
    public static String F() {
        return "Car";
    }

    /**
     * Lists every field as {name:value} in schema order inside "Car = proxy[...]". Nulls print as
     * null, and a linked place prints only the word Place. An invalid proxy gives "Invalid object"
     * without reading the row. Example: carId 7 and modelId 2 start the text as "Car =
     * proxy[{carId:7},{modelId:2},".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Car = proxy[").append("{carId:");
        stringBuilder.append(realmGet$carId() != null ? realmGet$carId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelId:");
        stringBuilder.append(realmGet$modelId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marstShow:");
        stringBuilder.append(realmGet$marstShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carNo:");
        stringBuilder.append(realmGet$carNo() != null ? realmGet$carNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carName:");
        stringBuilder.append(realmGet$carName() != null ? realmGet$carName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carType:");
        stringBuilder.append(realmGet$carType() != null ? realmGet$carType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellTime:");
        stringBuilder.append(realmGet$sellTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fixRecord:");
        stringBuilder.append(realmGet$fixRecord() != null ? realmGet$fixRecord() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carImage:");
        stringBuilder.append(realmGet$carImage() != null ? realmGet$carImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carErrImage:");
        stringBuilder.append(realmGet$carErrImage() != null ? realmGet$carErrImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{place:");
        stringBuilder.append(realmGet$place() != null ? "Place" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalMiles:");
        stringBuilder.append(realmGet$totalMiles());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Every getter in this class calls t() on the owning realm before touching the row, then reads
     * by the column key held in c.
     */
    @Override
    public String realmGet$carErrImage() {
        this.d.f().t();
        return this.d.g().F(this.c.o);
    }

    /**
     * carId and userId return null when g() reports true for the column; otherwise the long from
     * x() is boxed.
     */
    @Override
    public Long realmGet$carId() {
        this.d.f().t();
        if (this.d.g().g(this.c.e)) {
            return null;
        }
        return Long.valueOf(this.d.g().x(this.c.e));
    }

    @Override
    public String realmGet$carImage() {
        this.d.f().t();
        return this.d.g().F(this.c.n);
    }

    @Override
    public String realmGet$carName() {
        this.d.f().t();
        return this.d.g().F(this.c.j);
    }

    @Override
    public String realmGet$carNo() {
        this.d.f().t();
        return this.d.g().F(this.c.i);
    }

    @Override
    public String realmGet$carType() {
        this.d.f().t();
        return this.d.g().F(this.c.k);
    }

    @Override
    public String realmGet$fixRecord() {
        this.d.f().t();
        return this.d.g().F(this.c.m);
    }

    @Override
    public boolean realmGet$marstShow() {
        this.d.f().t();
        return this.d.g().w(this.c.h);
    }

    @Override
    public int realmGet$modelId() {
        this.d.f().t();
        // The column holds a long, and the cast keeps only its low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) this.d.g().x(this.c.f);
    }

    @Override
    public Place realmGet$place() {
        this.d.f().t();
        // When D() on the link column is true there is no linked Place; otherwise the row key from
        // m() goes to m0, and the result is cast to Place.
        if (this.d.g().D(this.c.p)) {
            return null;
        }
        return (Place) this.d.f().m0(Place.class, this.d.g().m(this.c.p), false, Collections.emptyList());
    }

    @Override
    public long realmGet$sellTime() {
        this.d.f().t();
        return this.d.g().x(this.c.l);
    }

    @Override
    public float realmGet$totalMiles() {
        this.d.f().t();
        return this.d.g().n(this.c.q);
    }

    @Override
    public Long realmGet$userId() {
        this.d.f().t();
        if (this.d.g().g(this.c.g)) {
            return null;
        }
        return Long.valueOf(this.d.g().x(this.c.g));
    }

    /**
     * Setters take one of two routes. When d.i() is false, the value is written straight to the
     * row after t(). When it is true, the write happens only if d.d() is also true, going through
     * the row's table with the row key and a final true flag. With i() true and d() false the call
     * does nothing. For strings, null goes to j() or r0() instead of the string writers.
     */
    @Override
    public void realmSet$carErrImage(String str) {
        if (!this.d.i()) {
            this.d.f().t();
            if (str == null) {
                this.d.g().j(this.c.o);
            } else {
                this.d.g().a(this.c.o, str);
            }
        } else if (this.d.d()) {
            Row row = this.d.g();
            if (str == null) {
                row.c().r0(this.c.o, row.J(), true);
            } else {
                row.c().t0(this.c.o, row.J(), str, true);
            }
        }
    }

    /**
     * The primary key has no write path here: with d.i() true the call returns without effect,
     * otherwise it runs t() and then throws RealmException.
     */
    @Override
    public void realmSet$carId(Long value) {
        if (this.d.i()) {
            return;
        }
        this.d.f().t();
        throw new RealmException("Primary key field 'carId' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$carImage(String str) {
        if (!this.d.i()) {
            this.d.f().t();
            if (str == null) {
                this.d.g().j(this.c.n);
            } else {
                this.d.g().a(this.c.n, str);
            }
        } else if (this.d.d()) {
            Row row = this.d.g();
            if (str == null) {
                row.c().r0(this.c.n, row.J(), true);
            } else {
                row.c().t0(this.c.n, row.J(), str, true);
            }
        }
    }

    @Override
    public void realmSet$carName(String str) {
        if (!this.d.i()) {
            this.d.f().t();
            if (str == null) {
                this.d.g().j(this.c.j);
            } else {
                this.d.g().a(this.c.j, str);
            }
        } else if (this.d.d()) {
            Row row = this.d.g();
            if (str == null) {
                row.c().r0(this.c.j, row.J(), true);
            } else {
                row.c().t0(this.c.j, row.J(), str, true);
            }
        }
    }

    @Override
    public void realmSet$carNo(String str) {
        if (!this.d.i()) {
            this.d.f().t();
            if (str == null) {
                this.d.g().j(this.c.i);
            } else {
                this.d.g().a(this.c.i, str);
            }
        } else if (this.d.d()) {
            Row row = this.d.g();
            if (str == null) {
                row.c().r0(this.c.i, row.J(), true);
            } else {
                row.c().t0(this.c.i, row.J(), str, true);
            }
        }
    }

    @Override
    public void realmSet$carType(String str) {
        if (!this.d.i()) {
            this.d.f().t();
            if (str == null) {
                this.d.g().j(this.c.k);
            } else {
                this.d.g().a(this.c.k, str);
            }
        } else if (this.d.d()) {
            Row row = this.d.g();
            if (str == null) {
                row.c().r0(this.c.k, row.J(), true);
            } else {
                row.c().t0(this.c.k, row.J(), str, true);
            }
        }
    }

    @Override
    public void realmSet$fixRecord(String str) {
        if (!this.d.i()) {
            this.d.f().t();
            if (str == null) {
                this.d.g().j(this.c.m);
            } else {
                this.d.g().a(this.c.m, str);
            }
        } else if (this.d.d()) {
            Row row = this.d.g();
            if (str == null) {
                row.c().r0(this.c.m, row.J(), true);
            } else {
                row.c().t0(this.c.m, row.J(), str, true);
            }
        }
    }

    @Override
    public void realmSet$marstShow(boolean value) {
        if (!this.d.i()) {
            this.d.f().t();
            this.d.g().s(this.c.h, value);
        } else if (this.d.d()) {
            Row row = this.d.g();
            row.c().j0(this.c.h, row.J(), value, true);
        }
    }

    /**
     * The int is widened to long for the column, so the sign is kept: -5 is stored as -5.
     */
    @Override
    public void realmSet$modelId(int value) {
        if (!this.d.i()) {
            this.d.f().t();
            this.d.g().f(this.c.f, (long) value);
        } else if (this.d.d()) {
            Row row = this.d.g();
            row.c().q0(this.c.f, row.J(), (long) value, true);
        }
    }

    /**
     * Links or unlinks a Place. On the direct route a non-null value is passed to d.c() and linked
     * by its own row key, so a plain Place cannot reach the link write, because the cast to
     * RealmObjectProxy fails for it. The other route is skipped entirely when d.e() contains
     * "place", and only that route accepts unmanaged values.
     */
    @Override
    public void realmSet$place(Place place) {
        // The cast runs on every call, so a proxy whose realm is not a Realm throws
        // ClassCastException on either route.
        Realm realm = (Realm) this.d.f();
        if (!this.d.i()) {
            this.d.f().t();
            if (place == null) {
                this.d.g().B(this.c.p);
            } else {
                this.d.c(place);
                this.d.g().e(this.c.p, ((RealmObjectProxy) place).a().g().J());
            }
        } else if (this.d.d() && !this.d.e().contains("place")) {
            // An unmanaged value is copied into the Realm before it is linked
            if (!(place == null || RealmObject.isManaged(place))) {
                place = (Place) realm.r2(place);
            }
            Row row = this.d.g();
            if (place == null) {
                row.B(this.c.p);
            } else {
                this.d.c(place);
                row.c().p0(this.c.p, row.J(), ((RealmObjectProxy) place).a().g().J(), true);
            }
        }
    }

    @Override
    public void realmSet$sellTime(long value) {
        if (!this.d.i()) {
            this.d.f().t();
            this.d.g().f(this.c.l, value);
        } else if (this.d.d()) {
            Row row = this.d.g();
            row.c().q0(this.c.l, row.J(), value, true);
        }
    }

    @Override
    public void realmSet$totalMiles(float value) {
        if (!this.d.i()) {
            this.d.f().t();
            this.d.g().b(this.c.q, value);
        } else if (this.d.d()) {
            Row row = this.d.g();
            row.c().o0(this.c.q, row.J(), value, true);
        }
    }

    /**
     * Null is cleared through j() or r0(), as in the string setters; otherwise the value is
     * unboxed and written as a long.
     */
    @Override
    public void realmSet$userId(Long value) {
        if (!this.d.i()) {
            this.d.f().t();
            if (value == null) {
                this.d.g().j(this.c.g);
            } else {
                this.d.g().f(this.c.g, value.longValue());
            }
        } else if (this.d.d()) {
            Row row = this.d.g();
            if (value == null) {
                row.c().r0(this.c.g, row.J(), true);
            } else {
                row.c().q0(this.c.g, row.J(), value.longValue(), true);
            }
        }
    }

    /**
     * Two proxies are equal only when they share the class, the realm path (both null counts as
     * equal), the u1() value, the version ID, the table name and the row key. The same row seen at
     * two versions therefore compares unequal, and a plain Car is never equal to a proxy.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        i3 other = (i3) obj;
        BaseRealm realm = this.d.f();
        BaseRealm otherRealm = other.d.f();
        String path = realm.R0();
        String otherPath = otherRealm.R0();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.u1() != otherRealm.u1() || !realm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
            return false;
        }
        String tableName = this.d.g().c().M();
        String otherTableName = other.d.g().c().M();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.d.g().J() == other.d.g().J();
        }
        return false;
    }

    /**
     * Combines path, table name and row key with the multiplier 31, starting from 527 (17 × 31);
     * the key is folded to 32 bits by XOR of its high and low halves. Example: key 0x100000002
     * gives 1 ^ 0x100000002, whose low 32 bits are 3. The version is left out, so proxies equal
     * under equals always share a hash, while versions of one row collide.
     */
    @Override
    public int hashCode() {
        String path = this.d.f().R0();
        String tableName = this.d.g().c().M();
        long objectKey = this.d.g().J();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Calls p() on the proxy state, so d must already be set when this body runs; K, C and d
     * create instances only while the thread's object context is loaded.
     */
    i3() {
        this.d.p();
    }
}

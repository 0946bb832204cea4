/*
 * Maps the BandDevice model onto a Realm table keyed by the nullable string mac, and acts as the
 * managed proxy that reads and writes each field directly in a database row. The static side
 * builds the schema once (t) and resolves column keys into an a_2 (e). It moves data into the
 * realm from JSON (C, D), by copying or updating object graphs (d, c, L), by raw row inserts with
 * or without update (G, H, I, J), and out again as depth-limited detached copies (l). Each proxy
 * needs the thread's BaseRealm.objectContext set just before it is constructed. A per-call cache
 * keeps every source object tied to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo;

import io.realm.exceptions.RealmException;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for a plain BandDevice once the object belongs to a realm. It overrides every
 * realmGet$ and realmSet$ accessor so values live in the row held by d rather than in Java fields.
 * It implements RealmObjectProxy so the static copy and insert methods can recognise managed
 * instances and read their row keys.
 */
public class g2 extends BandDevice
        implements RealmObjectProxy, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface {

    private static final String a = "";

    /**
     * Schema description built once when the class loads; E hands out this same instance instead
     * of rebuilding it.
     */
    private static final OsObjectSchemaInfo b = t();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every accessor reads its column key from here.
     */
    private a_2 c;
    /**
     * Holds this instance's realm, row, default-value flag and excluded field names. It stays null
     * until realm$injectObjectContext runs, and every accessor reads from it.
     */
    private ProxyState<BandDevice> d;
    /**
     * Wrapper for the clockList link list, built on first use by realmGet$clockList and returned
     * again on later calls.
     */
    private RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock> e;

    /**
     * Copies the thread's pending object context into this proxy. It must run, with
     * BaseRealm.objectContext already set, before any accessor or the g2 constructor body touches
     * c or d.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the first context captured stays bound to this instance.
        if (d != null) {
            return;
        }
        // BaseRealm.objectContext is per thread, and each construction site in this class sets it
        // right before new g2() and clears it right after, so the values read here belong to the
        // row being wrapped.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        c = (a_2) context.getColumnInfo();
        d = new ProxyState<>(this);
        d.setRealm$realm(context.getRealm());
        d.setRow$realm(context.getRow());
        // Lets the setters tell, while the object is still being built, whether values assigned
        // then should be written to the row (true) or dropped (false).
        d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Link fields named here are skipped by their setters during construction; C fills this
        // list with the links it is about to set from JSON.
        d.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the model's class name as a constant, the same text F returns and the schema
     * registers.
     */
    public static final class b_2 {
        public static final String a = "BandDevice";
    }

    /**
     * Column keys for the 23 BandDevice columns, one long per property in schema order. e is mac,
     * f is name, g to k are the numeric settings, and l is the bandUserInfo link. m to x are the
     * flags plus heartRateDetectionSub, y and z are the two clock links, and A is the clockList
     * list.
     */
    static final class a_2 extends io.realm.ColumnInfo {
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
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;
        long A;

        /**
         * Looks up each property by name in the BandDevice entry of the schema and records the
         * column key addColumnDetails returns. super(23) sizes the base for exactly these entries,
         * so a property added in t needs a matching field and line here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BandDevice");
            // The mac key is the one every primary-key lookup in this class uses.
            this.e = addColumnDetails("mac", "mac", objectSchemaInfo);
            this.f = addColumnDetails("name", "name", objectSchemaInfo);
            this.g = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.h = addColumnDetails("deviceVersion", "deviceVersion", objectSchemaInfo);
            this.i = addColumnDetails("synTime", "synTime", objectSchemaInfo);
            this.j = addColumnDetails("sysLanguage", "sysLanguage", objectSchemaInfo);
            this.k = addColumnDetails("timeFormat", "timeFormat", objectSchemaInfo);
            this.l = addColumnDetails("bandUserInfo", "bandUserInfo", objectSchemaInfo);
            this.m = addColumnDetails("openNotification", "openNotification", objectSchemaInfo);
            this.n = addColumnDetails("openCareLost", "openCareLost", objectSchemaInfo);
            this.o = addColumnDetails("openLiftWrist", "openLiftWrist", objectSchemaInfo);
            this.p = addColumnDetails("openLowElectricityHint", "openLowElectricityHint", objectSchemaInfo);
            this.q = addColumnDetails("openHeartRateDetection", "openHeartRateDetection", objectSchemaInfo);
            this.r = addColumnDetails("heartRateDetectionSub", "heartRateDetectionSub", objectSchemaInfo);
            this.s = addColumnDetails("openHeartRate", "openHeartRate", objectSchemaInfo);
            this.t = addColumnDetails("openBloodOxygen", "openBloodOxygen", objectSchemaInfo);
            this.u = addColumnDetails("openPressure", "openPressure", objectSchemaInfo);
            this.v = addColumnDetails("openLongSit", "openLongSit", objectSchemaInfo);
            this.w = addColumnDetails("openLongWater", "openLongWater", objectSchemaInfo);
            this.x = addColumnDetails("isUntie", "isUntie", objectSchemaInfo);
            this.y = addColumnDetails("longSitClock", "longSitClock", objectSchemaInfo);
            this.z = addColumnDetails("longWaterClock", "longWaterClock", objectSchemaInfo);
            // A is the list column; accessors and inserts open an OsList on it instead of reading
            // a single link.
            this.A = addColumnDetails("clockList", "clockList", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base class copies its own state, then
         * copy(src, this) brings across the 23 keys.
         */
        a_2(io.realm.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate with the same column keys, mutable or not as requested.
         */
        @Override
        protected final io.realm.ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }

        /**
         * Transfers every column key from one a_2 to another; both arguments must really be a_2 or
         * the casts throw ClassCastException. A field left out here would stay 0 in the copy.
         */
        @Override
        protected final void copy(io.realm.ColumnInfo rawSrc, io.realm.ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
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
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
        }
    }

    /**
     * Relies on realm$injectObjectContext having already set d; the three places in this class
     * that call new g2() all set the thread's object context first. Finishing construction
     * switches the setters from their construction mode to normal checked writes.
     */
    g2() {
        d.setConstructionFinished();
    }

    /**
     * Describes the BandDevice table: 23 persisted properties and no computed ones. For
     * addPersistedProperty the three flags are primary key, indexed and required. So mac is the
     * nullable primary key, name is an optional string, and every number and boolean is required,
     * which is why the JSON readers reject null for those.
     */
    private static OsObjectSchemaInfo t() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BandDevice", false, 23, 0);
        builder.addPersistedProperty("", "mac", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deviceVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "synTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sysLanguage", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "timeFormat", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target table: bandUserInfo points to BandUserInfo, and the
        // two single clock links and the list point to BandClock.
        builder.addPersistedLinkProperty("", "bandUserInfo", RealmFieldType.OBJECT, "BandUserInfo");
        builder.addPersistedProperty("", "openNotification", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "openCareLost", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "openLiftWrist", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "openLowElectricityHint", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "openHeartRateDetection", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "heartRateDetectionSub", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "openHeartRate", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "openBloodOxygen", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "openPressure", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "openLongSit", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "openLongWater", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isUntie", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "longSitClock", RealmFieldType.OBJECT, "BandClock");
        builder.addPersistedLinkProperty("", "longWaterClock", RealmFieldType.OBJECT, "BandClock");
        // LIST makes clockList an ordered list of BandClock links, read through an OsList rather
        // than a single link key.
        builder.addPersistedLinkProperty("", "clockList", RealmFieldType.LIST, "BandClock");
        return builder.build();
    }

    /**
     * Returns the schema held in b, without building it again.
     */
    public static OsObjectSchemaInfo E() {
        return b;
    }

    /**
     * Builds fresh column keys against the given schema; each call reads the schema again instead
     * of reusing earlier keys.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Table class name, the same text as b_2.a.
     */
    public static String F() {
        return "BandDevice";
    }

    /**
     * Creates or updates a BandDevice from a JSONObject. With update set, it first looks for a row
     * whose mac matches and wraps it; otherwise, or if none exists, it creates a row keyed by mac.
     * It then sets only the keys present in the JSON, leaving absent ones unchanged. Nested
     * objects come from q2.C and e2.C with the same update flag.
     */
    public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice C(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects link fields present in the JSON so the new object's construction does not write
        // them; its capacity of 4 matches the four link fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice obj = null;
        if (update) {
            Table table = realm.getTable(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class);
            a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so with update set and no mac in
            // the JSON the search is for the row whose key is null.
            if (json.isNull("mac")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mac"));
            }
            // NO_MATCH means no row has this key; obj stays null and the create branch below runs
            // even though update was requested.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag makes the new proxy's setters drop values during
                    // construction, so building the wrapper leaves the existing row's data
                    // untouched before the JSON is applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class), false, Collections.<String> emptyList());
                    obj = new io.realm.g2();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // thread's object context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            if (json.has("bandUserInfo")) {
                excludeFields.add("bandUserInfo");
            }
            if (json.has("longSitClock")) {
                excludeFields.add("longSitClock");
            }
            if (json.has("longWaterClock")) {
                excludeFields.add("longWaterClock");
            }
            if (json.has("clockList")) {
                excludeFields.add("clockList");
            }
            // The key must be present to create a row; a JSON null creates the row keyed by null,
            // so {"mac":null} yields a row whose mac is null.
            if (json.has("mac")) {
                if (json.isNull("mac")) {
                    obj = (io.realm.g2) realm.createObjectInternal(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.g2) realm.createObjectInternal(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class, json.getString("mac"), true, excludeFields);
                }
            } else {
                // With no key in the JSON nothing is created, and no other field is read.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mac'.");
            }
        }
        // name is the only nullable plain field. A JSON null clears it, a string replaces it, and
        // a missing key leaves it unchanged.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // Each required number or flag below follows one rule: a missing key is left alone, a
        // value is written, and a JSON null raises IllegalArgumentException because t marks the
        // column required.
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceId' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$deviceId((long) json.getLong("deviceId"));
            }
        }
        if (json.has("deviceVersion")) {
            if (json.isNull("deviceVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceVersion' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$deviceVersion((long) json.getLong("deviceVersion"));
            }
        }
        if (json.has("synTime")) {
            if (json.isNull("synTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'synTime' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$synTime((long) json.getLong("synTime"));
            }
        }
        // getInt narrows the JSON number to an int for the int setter, so 2 is stored as 2 and 2.7
        // as 2.
        if (json.has("sysLanguage")) {
            if (json.isNull("sysLanguage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sysLanguage' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$sysLanguage((int) json.getInt("sysLanguage"));
            }
        }
        if (json.has("timeFormat")) {
            if (json.isNull("timeFormat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeFormat' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$timeFormat((int) json.getInt("timeFormat"));
            }
        }
        // A JSON null removes the bandUserInfo link; an object is turned into a BandUserInfo by
        // q2.C and linked in its place.
        if (json.has("bandUserInfo")) {
            if (json.isNull("bandUserInfo")) {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$bandUserInfo(null);
            } else {
                // Passes update on, so the nested object follows the same create-or-update choice
                // as the parent.
                com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo bandUserInfoObj = q2.C(realm, json.getJSONObject("bandUserInfo"), update);
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$bandUserInfo(bandUserInfoObj);
            }
        }
        // Boolean flags reject null the same way the required numbers above do.
        if (json.has("openNotification")) {
            if (json.isNull("openNotification")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openNotification' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openNotification((boolean) json.getBoolean("openNotification"));
            }
        }
        if (json.has("openCareLost")) {
            if (json.isNull("openCareLost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openCareLost' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openCareLost((boolean) json.getBoolean("openCareLost"));
            }
        }
        if (json.has("openLiftWrist")) {
            if (json.isNull("openLiftWrist")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openLiftWrist' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openLiftWrist((boolean) json.getBoolean("openLiftWrist"));
            }
        }
        if (json.has("openLowElectricityHint")) {
            if (json.isNull("openLowElectricityHint")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openLowElectricityHint' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openLowElectricityHint((boolean) json.getBoolean("openLowElectricityHint"));
            }
        }
        if (json.has("openHeartRateDetection")) {
            if (json.isNull("openHeartRateDetection")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openHeartRateDetection' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openHeartRateDetection((boolean) json.getBoolean("openHeartRateDetection"));
            }
        }
        if (json.has("heartRateDetectionSub")) {
            if (json.isNull("heartRateDetectionSub")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'heartRateDetectionSub' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$heartRateDetectionSub((int) json.getInt("heartRateDetectionSub"));
            }
        }
        if (json.has("openHeartRate")) {
            if (json.isNull("openHeartRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openHeartRate' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openHeartRate((boolean) json.getBoolean("openHeartRate"));
            }
        }
        if (json.has("openBloodOxygen")) {
            if (json.isNull("openBloodOxygen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openBloodOxygen' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openBloodOxygen((boolean) json.getBoolean("openBloodOxygen"));
            }
        }
        if (json.has("openPressure")) {
            if (json.isNull("openPressure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openPressure' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openPressure((boolean) json.getBoolean("openPressure"));
            }
        }
        if (json.has("openLongSit")) {
            if (json.isNull("openLongSit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openLongSit' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openLongSit((boolean) json.getBoolean("openLongSit"));
            }
        }
        if (json.has("openLongWater")) {
            if (json.isNull("openLongWater")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openLongWater' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openLongWater((boolean) json.getBoolean("openLongWater"));
            }
        }
        if (json.has("isUntie")) {
            if (json.isNull("isUntie")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUntie' to null.");
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$isUntie((boolean) json.getBoolean("isUntie"));
            }
        }
        // The two clock links follow the bandUserInfo pattern but go through e2.C.
        if (json.has("longSitClock")) {
            if (json.isNull("longSitClock")) {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$longSitClock(null);
            } else {
                com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock longSitClockObj = e2.C(realm, json.getJSONObject("longSitClock"), update);
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$longSitClock(longSitClockObj);
            }
        }
        if (json.has("longWaterClock")) {
            if (json.isNull("longWaterClock")) {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$longWaterClock(null);
            } else {
                com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock longWaterClockObj = e2.C(realm, json.getJSONObject("longWaterClock"), update);
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$longWaterClock(longWaterClockObj);
            }
        }
        // A JSON null for clockList goes through realmSet$clockList(null), which removes every
        // link; an array replaces the whole list.
        if (json.has("clockList")) {
            if (json.isNull("clockList")) {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$clockList(null);
            } else {
                ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmGet$clockList().clear();
                // The list was emptied on the line before, so an array of two objects leaves
                // exactly two links and an empty array leaves none.
                JSONArray array = json.getJSONArray("clockList");
                // Items are appended in array order; any element that is not a JSON object makes
                // getJSONObject throw JSONException.
                for (int i = 0; i < array.length(); i++) {
                    com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock item = e2.C(realm, array.getJSONObject(i), update);
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmGet$clockList().add(item);
                }
            }
        }
        // Returns the managed proxy: either the wrapper of the row that was found or the newly
        // created object.
        return obj;
    }

    /**
     * Streams one JSON object into a plain BandDevice, then passes it to copyToRealmOrUpdate, so
     * unlike C it updates a row with the same mac whenever one exists. Nested objects come from
     * q2.D and e2.D on the same reader. Unknown names are skipped, and the key is checked only
     * after the whole object is read. JsonReader is available from API level 11, hence the
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice D(Realm realm, JsonReader reader)
            throws IOException {
        // Set when a mac entry is seen, null or not, and checked once the object has been read.
        boolean jsonHasPrimaryKey = false;
        // Values are gathered on this unmanaged object first; nothing from it reaches the realm
        // until the copy at the end.
        final com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice obj = new com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null mac is consumed with skipValue and kept as null, which still counts as having
            // the key.
            if (name.equals("mac")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$mac((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$mac(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("deviceId")) {
                // nextLong reads a non-null token; a JSON null is rejected with
                // IllegalArgumentException since the column is required.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$deviceId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceId' to null.");
                }
            } else if (name.equals("deviceVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$deviceVersion((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceVersion' to null.");
                }
            } else if (name.equals("synTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$synTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'synTime' to null.");
                }
            } else if (name.equals("sysLanguage")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$sysLanguage((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sysLanguage' to null.");
                }
            } else if (name.equals("timeFormat")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$timeFormat((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeFormat' to null.");
                }
            } else if (name.equals("bandUserInfo")) {
                // A null token has to be consumed with skipValue, or the reader would still point
                // at it when nextName runs for the next entry.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$bandUserInfo(null);
                } else {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$bandUserInfo(q2.D(realm, reader));
                }
            } else if (name.equals("openNotification")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openNotification((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openNotification' to null.");
                }
            } else if (name.equals("openCareLost")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openCareLost((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openCareLost' to null.");
                }
            } else if (name.equals("openLiftWrist")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openLiftWrist((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openLiftWrist' to null.");
                }
            } else if (name.equals("openLowElectricityHint")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openLowElectricityHint((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openLowElectricityHint' to null.");
                }
            } else if (name.equals("openHeartRateDetection")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openHeartRateDetection((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openHeartRateDetection' to null.");
                }
            } else if (name.equals("heartRateDetectionSub")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$heartRateDetectionSub((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'heartRateDetectionSub' to null.");
                }
            } else if (name.equals("openHeartRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openHeartRate((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openHeartRate' to null.");
                }
            } else if (name.equals("openBloodOxygen")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openBloodOxygen((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openBloodOxygen' to null.");
                }
            } else if (name.equals("openPressure")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openPressure((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openPressure' to null.");
                }
            } else if (name.equals("openLongSit")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openLongSit((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openLongSit' to null.");
                }
            } else if (name.equals("openLongWater")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$openLongWater((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openLongWater' to null.");
                }
            } else if (name.equals("isUntie")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$isUntie((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUntie' to null.");
                }
            } else if (name.equals("longSitClock")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$longSitClock(null);
                } else {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$longSitClock(e2.D(realm, reader));
                }
            } else if (name.equals("longWaterClock")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$longWaterClock(null);
                } else {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$longWaterClock(e2.D(realm, reader));
                }
            } else if (name.equals("clockList")) {
                // A non-null clockList starts from a fresh RealmList, so the array replaces
                // anything already on the plain object; each element is read by e2.D.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$clockList(null);
                } else {
                    ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmSet$clockList(new RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock>());
                    // Every value between beginArray and endArray must be an object e2.D can read.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock item = e2.D(realm, reader);
                        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) obj).realmGet$clockList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names this class does not know are skipped whole, nested values included, so
                // extra JSON keys do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so an object without mac is consumed in full before the
        // exception.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mac'.");
        }
        // copyToRealmOrUpdate updates the row with the same mac or creates one, and the managed
        // result it returns is what the caller gets, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: sets the thread's object context, constructs, then
     * clears the context. The false flag keeps values assigned during construction from being
     * written.
     */
    static g2 K(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class), false, Collections.<String>emptyList());
        io.realm.g2 obj = new io.realm.g2();
        // Clears the context so the next proxy built on this thread does not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a BandDevice into the realm, with or without update. Managed objects of this realm
     * come back unchanged, and objects already copied in this pass come from the cache. Otherwise
     * update mode looks for a row with the same mac: L overwrites it if found, and c creates a new
     * row if not.
     */
    public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice d(Realm realm, a_2 columnInfo, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects, and objects with no realm, skip this shortcut and are copied like plain
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects from a realm opened on another thread are refused with
            // IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same realm file: the object already lives here, so it is returned without copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies made earlier in this pass, so an object reached
        // twice, or through a cycle, is not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice) cachedRealmObject;
        }

        io.realm.g2 realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this key, which
        // sends the call to c.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class);
            long pkColumnIndex = columnInfo.e;
            String value = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$mac();
            long rowIndex = Table.NO_MATCH;
            // A null mac is looked up as the null key, the way mac is stored.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the found row with default values refused, so its construction writes
                    // nothing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.g2();
                    // Cached before L runs, so nested links that point back to this object resolve
                    // to this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and a row keyed "A1", the call goes to L with that row's
        // proxy; with update false, or no such row, it goes to c.
        return (canUpdate) ? L(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged BandDevice. Plain columns go in through one
     * OsObjectBuilder, then the row is created, wrapped and cached. Only after that are the links
     * filled, each from the cache or by a recursive call to q2.d or e2.d with the caller's update
     * flag.
     */
    public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice c(Realm realm, a_2 columnInfo, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice) cachedRealmObject;
        }

        Table table = realm.getTable(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class);
        // The builder gathers column values in memory and applies the caller's import flags when
        // it writes.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Links are not given to the builder here; they are set on the created object below, once
        // it is cached.
        builder.addString(columnInfo.e, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$mac());
        builder.addString(columnInfo.f, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$name());
        builder.addInteger(columnInfo.g, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$deviceId());
        builder.addInteger(columnInfo.h, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$deviceVersion());
        builder.addInteger(columnInfo.i, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$synTime());
        builder.addInteger(columnInfo.j, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$sysLanguage());
        builder.addInteger(columnInfo.k, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$timeFormat());
        builder.addBoolean(columnInfo.m, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openNotification());
        builder.addBoolean(columnInfo.n, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openCareLost());
        builder.addBoolean(columnInfo.o, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openLiftWrist());
        builder.addBoolean(columnInfo.p, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openLowElectricityHint());
        builder.addBoolean(columnInfo.q, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openHeartRateDetection());
        builder.addInteger(columnInfo.r, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$heartRateDetectionSub());
        builder.addBoolean(columnInfo.s, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openHeartRate());
        builder.addBoolean(columnInfo.t, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openBloodOxygen());
        builder.addBoolean(columnInfo.u, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openPressure());
        builder.addBoolean(columnInfo.v, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openLongSit());
        builder.addBoolean(columnInfo.w, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openLongWater());
        builder.addBoolean(columnInfo.x, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$isUntie());

        // createNewObject writes the row with the gathered values, and K wraps that row in a
        // proxy.
        io.realm.g2 realmObjectCopy = K(realm, builder.createNewObject());
        // Caching before the links are copied lets a child that links back to this device receive
        // this same copy instead of starting another.
        cache.put(newObject, realmObjectCopy);

        // Each single link follows one rule: null stays null, an object already copied in this
        // pass comes from the cache, and anything else is copied through q2.d or e2.d.
        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo bandUserInfoObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$bandUserInfo();
        if (bandUserInfoObj == null) {
            realmObjectCopy.realmSet$bandUserInfo(null);
        } else {
            com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo cachebandUserInfo = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo) cache.get(bandUserInfoObj);
            if (cachebandUserInfo != null) {
                realmObjectCopy.realmSet$bandUserInfo(cachebandUserInfo);
            } else {
                realmObjectCopy.realmSet$bandUserInfo(q2.d(realm, (q2.a_2) realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo.class), bandUserInfoObj, update, cache, flags));
            }
        }

        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock longSitClockObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$longSitClock();
        if (longSitClockObj == null) {
            realmObjectCopy.realmSet$longSitClock(null);
        } else {
            com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock cachelongSitClock = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock) cache.get(longSitClockObj);
            if (cachelongSitClock != null) {
                realmObjectCopy.realmSet$longSitClock(cachelongSitClock);
            } else {
                realmObjectCopy.realmSet$longSitClock(e2.d(realm, (e2.a_2) realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock.class), longSitClockObj, update, cache, flags));
            }
        }

        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock longWaterClockObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$longWaterClock();
        if (longWaterClockObj == null) {
            realmObjectCopy.realmSet$longWaterClock(null);
        } else {
            com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock cachelongWaterClock = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock) cache.get(longWaterClockObj);
            if (cachelongWaterClock != null) {
                realmObjectCopy.realmSet$longWaterClock(cachelongWaterClock);
            } else {
                realmObjectCopy.realmSet$longWaterClock(e2.d(realm, (e2.a_2) realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock.class), longWaterClockObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched; a non-null one is copied item by
        // item in order.
        RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock> clockListList = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$clockList();
        if (clockListList != null) {
            RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock> clockListRealmList = realmObjectCopy.realmGet$clockList();
            // Cleared first so the result holds exactly the source items; a source of three clocks
            // yields three links.
            clockListRealmList.clear();
            for (int i = 0; i < clockListList.size(); i++) {
                com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock clockListItem = clockListList.get(i);
                com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock cacheclockList = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock) cache.get(clockListItem);
                if (cacheclockList != null) {
                    clockListRealmList.add(cacheclockList);
                } else {
                    clockListRealmList.add(e2.d(realm, (e2.a_2) realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock.class), clockListItem, update, cache, flags));
                }
            }
        }

        // Returns the managed copy, not newObject.
        return realmObjectCopy;
    }

    /**
     * Inserts one BandDevice as a new row without creating proxies, writing through the native
     * table and returning the row key. A managed object from this same realm returns its existing
     * key. The cache maps objects to row keys, so a BandUserInfo or BandClock inserted earlier is
     * linked by key rather than inserted again.
     */
    public static long G(Realm realm, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$mac();
        long rowIndex = Table.NO_MATCH;
        // A null mac is looked up as the null key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new key creates the row. An existing key goes to
        // Table.throwDuplicatePrimaryKeyException instead of being reused, which is what separates
        // this insert from I.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links, so a linked object that refers back to this device finds its
        // key here and does not insert it again.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$name();
        // The row was just created, so a null name is left at the column's initial value instead
        // of being written.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$deviceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$deviceVersion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$synTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$sysLanguage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$timeFormat(), false);

        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo bandUserInfoObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$bandUserInfo();
        // A null link is left unset on the new row. Otherwise the key comes from the cache or from
        // q2.G, whose result is linked here.
        if (bandUserInfoObj != null) {
            Long cacheBandUserInfo = cache.get(bandUserInfoObj);
            if (cacheBandUserInfo == null) {
                cacheBandUserInfo = q2.G(realm, bandUserInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheBandUserInfo, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openNotification(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openCareLost(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openLiftWrist(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openLowElectricityHint(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openHeartRateDetection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$heartRateDetectionSub(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openHeartRate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openBloodOxygen(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openPressure(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openLongSit(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openLongWater(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$isUntie(), false);
        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock longSitClockObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$longSitClock();
        if (longSitClockObj != null) {
            Long cacheLongSitClock = cache.get(longSitClockObj);
            if (cacheLongSitClock == null) {
                cacheLongSitClock = e2.G(realm, longSitClockObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, cacheLongSitClock, false);
        }

        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock longWaterClockObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$longWaterClock();
        if (longWaterClockObj != null) {
            Long cacheLongWaterClock = cache.get(longWaterClockObj);
            if (cacheLongWaterClock == null) {
                cacheLongWaterClock = e2.G(realm, longWaterClockObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.z, rowIndex, cacheLongWaterClock, false);
        }

        RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock> clockListList = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$clockList();
        // Items are appended to the new row's list in source order; a null list writes nothing.
        if (clockListList != null) {
            OsList clockListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.A);
            for (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock clockListItem : clockListList) {
                Long cacheClockListItem = cache.get(clockListItem);
                if (cacheClockListItem == null) {
                    cacheClockListItem = e2.G(realm, clockListItem, cache);
                }
                clockListOsList.addRow(cacheClockListItem);
            }
        }

        // Returns the new row's key, the same value stored in the cache for object.
        return rowIndex;
    }

    /**
     * Batch form of G over an iterator. It does the same column writes, looks up the table and
     * columns once for the batch, and applies the same duplicate-key rule to each object. It
     * returns nothing; callers read the keys from the cache.
     */
    public static void H(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class);
        long pkColumnIndex = columnInfo.e;
        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice object = null;
        while (objects.hasNext()) {
            object = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice) objects.next();
            // Objects already in the cache were inserted earlier in this batch or through a link,
            // so a device listed twice in the iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm is recorded under its existing key and not written
            // again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$mac();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // As in G, an existing key goes to throwDuplicatePrimaryKeyException rather than being
            // reused.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$deviceId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$deviceVersion(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$synTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$sysLanguage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$timeFormat(), false);

            com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo bandUserInfoObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$bandUserInfo();
            if (bandUserInfoObj != null) {
                Long cacheBandUserInfo = cache.get(bandUserInfoObj);
                if (cacheBandUserInfo == null) {
                    cacheBandUserInfo = q2.G(realm, bandUserInfoObj, cache);
                }
                // Link keys come from the shared cache, so a BandUserInfo linked from several
                // devices in one batch goes through q2.G once and is then linked by key.
                table.setLink(columnInfo.l, rowIndex, cacheBandUserInfo, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openNotification(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openCareLost(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openLiftWrist(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openLowElectricityHint(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openHeartRateDetection(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$heartRateDetectionSub(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openHeartRate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openBloodOxygen(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openPressure(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openLongSit(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openLongWater(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$isUntie(), false);
            com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock longSitClockObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$longSitClock();
            if (longSitClockObj != null) {
                Long cacheLongSitClock = cache.get(longSitClockObj);
                if (cacheLongSitClock == null) {
                    cacheLongSitClock = e2.G(realm, longSitClockObj, cache);
                }
                table.setLink(columnInfo.y, rowIndex, cacheLongSitClock, false);
            }

            com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock longWaterClockObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$longWaterClock();
            if (longWaterClockObj != null) {
                Long cacheLongWaterClock = cache.get(longWaterClockObj);
                if (cacheLongWaterClock == null) {
                    cacheLongWaterClock = e2.G(realm, longWaterClockObj, cache);
                }
                table.setLink(columnInfo.z, rowIndex, cacheLongWaterClock, false);
            }

            RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock> clockListList = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$clockList();
            if (clockListList != null) {
                OsList clockListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.A);
                for (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock clockListItem : clockListList) {
                    Long cacheClockListItem = cache.get(clockListItem);
                    if (cacheClockListItem == null) {
                        cacheClockListItem = e2.G(realm, clockListItem, cache);
                    }
                    clockListOsList.addRow(cacheClockListItem);
                }
            }

        }
    }

    /**
     * Insert-or-update for one BandDevice. The row with the same mac is reused, or created if
     * absent, then every column is overwritten, nulls included, so the row ends up matching the
     * object. Returns the row key, which is also put in the cache.
     */
    public static long I(Realm realm, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$mac();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike G, an existing key is not an error: the row found is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$name();
        // The row may already hold data, so a null name is written as null instead of being
        // skipped.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$deviceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$deviceVersion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$synTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$sysLanguage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$timeFormat(), false);

        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo bandUserInfoObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$bandUserInfo();
        // A null link is cleared with nativeNullifyLink so an old link does not survive the
        // update.
        if (bandUserInfoObj != null) {
            Long cacheBandUserInfo = cache.get(bandUserInfoObj);
            if (cacheBandUserInfo == null) {
                cacheBandUserInfo = q2.I(realm, bandUserInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheBandUserInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openNotification(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openCareLost(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openLiftWrist(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openLowElectricityHint(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openHeartRateDetection(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$heartRateDetectionSub(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openHeartRate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openBloodOxygen(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openPressure(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openLongSit(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openLongWater(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$isUntie(), false);
        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock longSitClockObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$longSitClock();
        if (longSitClockObj != null) {
            Long cacheLongSitClock = cache.get(longSitClockObj);
            if (cacheLongSitClock == null) {
                cacheLongSitClock = e2.I(realm, longSitClockObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, cacheLongSitClock, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.y, rowIndex);
        }

        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock longWaterClockObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$longWaterClock();
        if (longWaterClockObj != null) {
            Long cacheLongWaterClock = cache.get(longWaterClockObj);
            if (cacheLongWaterClock == null) {
                cacheLongWaterClock = e2.I(realm, longWaterClockObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.z, rowIndex, cacheLongWaterClock, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.z, rowIndex);
        }

        // Opens the row's current list so its length can be compared with the new one.
        OsList clockListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.A);
        RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock> clockListList = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$clockList();
        // Equal lengths are overwritten position by position: stored [A, B] and new [C, D] become
        // [C, D] through two setRow calls.
        if (clockListList != null && clockListList.size() == clockListOsList.size()) {
            int objectCount = clockListList.size();
            for (int i = 0; i < objectCount; i++) {
                com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock clockListItem = clockListList.get(i);
                Long cacheClockListItem = cache.get(clockListItem);
                if (cacheClockListItem == null) {
                    cacheClockListItem = e2.I(realm, clockListItem, cache);
                }
                clockListOsList.setRow(i, cacheClockListItem);
            }
        } else {
            // A different length, or a null list, clears the stored list first: new [C] over
            // stored [A, B] becomes [C], and null leaves it empty.
            clockListOsList.removeAll();
            if (clockListList != null) {
                for (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock clockListItem : clockListList) {
                    Long cacheClockListItem = cache.get(clockListItem);
                    if (cacheClockListItem == null) {
                        cacheClockListItem = e2.I(realm, clockListItem, cache);
                    }
                    clockListOsList.addRow(cacheClockListItem);
                }
            }
        }

        // Key of the updated or created row.
        return rowIndex;
    }

    public static void J(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class);
        long pkColumnIndex = columnInfo.e;
        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice object = null;
        while (objects.hasNext()) {
            object = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice) objects.next();
            // Skips objects already handled in this batch, so a repeat in the iterator is not
            // written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$mac();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing key creates a row; a key that is found is reused and overwritten.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$deviceId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$deviceVersion(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$synTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$sysLanguage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$timeFormat(), false);

            com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo bandUserInfoObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$bandUserInfo();
            if (bandUserInfoObj != null) {
                Long cacheBandUserInfo = cache.get(bandUserInfoObj);
                if (cacheBandUserInfo == null) {
                    cacheBandUserInfo = q2.I(realm, bandUserInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheBandUserInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openNotification(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openCareLost(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openLiftWrist(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openLowElectricityHint(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openHeartRateDetection(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$heartRateDetectionSub(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openHeartRate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openBloodOxygen(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openPressure(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openLongSit(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$openLongWater(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$isUntie(), false);
            com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock longSitClockObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$longSitClock();
            if (longSitClockObj != null) {
                Long cacheLongSitClock = cache.get(longSitClockObj);
                if (cacheLongSitClock == null) {
                    cacheLongSitClock = e2.I(realm, longSitClockObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, cacheLongSitClock, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.y, rowIndex);
            }

            com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock longWaterClockObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$longWaterClock();
            if (longWaterClockObj != null) {
                Long cacheLongWaterClock = cache.get(longWaterClockObj);
                if (cacheLongWaterClock == null) {
                    cacheLongWaterClock = e2.I(realm, longWaterClockObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.z, rowIndex, cacheLongWaterClock, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.z, rowIndex);
            }

            OsList clockListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.A);
            RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock> clockListList = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) object).realmGet$clockList();
            // Same list rule as I: equal lengths are overwritten in place; otherwise the list is
            // cleared and rebuilt in order.
            if (clockListList != null && clockListList.size() == clockListOsList.size()) {
                int objectCount = clockListList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock clockListItem = clockListList.get(i);
                    Long cacheClockListItem = cache.get(clockListItem);
                    if (cacheClockListItem == null) {
                        cacheClockListItem = e2.I(realm, clockListItem, cache);
                    }
                    clockListOsList.setRow(i, cacheClockListItem);
                }
            } else {
                clockListOsList.removeAll();
                if (clockListList != null) {
                    for (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock clockListItem : clockListList) {
                        Long cacheClockListItem = cache.get(clockListItem);
                        if (cacheClockListItem == null) {
                            cacheClockListItem = e2.I(realm, clockListItem, cache);
                        }
                        clockListOsList.addRow(cacheClockListItem);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed BandDevice, following links down to maxDepth. The
     * cache records each copy with the smallest depth it was reached at. An object met again at
     * that depth or deeper is reused; one met at a shallower level is filled again so its deeper
     * links can be reached.
     */
    public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice l(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null. With maxDepth 0, the
        // device's own fields are copied but its single links come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry pairs a copy with the depth it was last filled at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: first reached at depth 2 and now at depth 3, the depth-2 copy is returned
            // as is; reached at depth 1 instead, it is refilled below with minDepth set to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice) cachedObject.object;
            }
            unmanagedObject = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice) cachedObject.object;
            // Lowering minDepth before refilling makes later visits at depth 1 or deeper reuse
            // this copy.
            cachedObject.minDepth = currentDepth;
        }
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$mac(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$mac());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$name(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$name());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$deviceId(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$deviceId());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$deviceVersion(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$deviceVersion());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$synTime(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$synTime());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$sysLanguage(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$sysLanguage());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$timeFormat(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$timeFormat());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$bandUserInfo(q2.l(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$bandUserInfo(), currentDepth + 1, maxDepth, cache));
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$openNotification(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$openNotification());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$openCareLost(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$openCareLost());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$openLiftWrist(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$openLiftWrist());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$openLowElectricityHint(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$openLowElectricityHint());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$openHeartRateDetection(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$openHeartRateDetection());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$heartRateDetectionSub(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$heartRateDetectionSub());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$openHeartRate(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$openHeartRate());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$openBloodOxygen(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$openBloodOxygen());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$openPressure(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$openPressure());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$openLongSit(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$openLongSit());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$openLongWater(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$openLongWater());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$isUntie(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$isUntie());
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$longSitClock(e2.l(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$longSitClock(), currentDepth + 1, maxDepth, cache));
        ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$longWaterClock(e2.l(((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$longWaterClock(), currentDepth + 1, maxDepth, cache));
        // At the last allowed level clockList becomes null, not an empty list; below that level,
        // each item is copied one level deeper.
        if (currentDepth == maxDepth) {
            ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$clockList(null);
        } else {
            RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock> managedlistList = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) realmObject).realmGet$clockList();
            RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock> unmanagedlistList = new RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock>();
            ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) unmanagedObject).realmSet$clockList(unmanagedlistList);
            // Items sit one level below the device, the same depth the single links use.
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                // Each result is added at its item's position, so the copy keeps the managed
                // list's order and length.
                com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock item = e2.l(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }
        // Returns the copy, which may have been made on an earlier visit and refilled here.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row, wrapped by realmObject, with every value of newObject, including
     * links and the list, through one OsObjectBuilder. Linked objects not already in the cache are
     * copied by q2.d and e2.d with update forced to true, whatever the caller passed to d.
     */
    static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice L(Realm realm, a_2 columnInfo, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice realmObject, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$mac());
        builder.addString(columnInfo.f, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$name());
        builder.addInteger(columnInfo.g, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$deviceId());
        builder.addInteger(columnInfo.h, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$deviceVersion());
        builder.addInteger(columnInfo.i, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$synTime());
        builder.addInteger(columnInfo.j, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$sysLanguage());
        builder.addInteger(columnInfo.k, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$timeFormat());
        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo bandUserInfoObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$bandUserInfo();
        // A null link is written as null, so the update clears any old link.
        if (bandUserInfoObj == null) {
            builder.addNull(columnInfo.l);
        } else {
            com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo cachebandUserInfo = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo) cache.get(bandUserInfoObj);
            if (cachebandUserInfo != null) {
                builder.addObject(columnInfo.l, cachebandUserInfo);
            } else {
                q2.a_2 bandUserInfoColumnInfo = (q2.a_2) realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo.class);
                builder.addObject(columnInfo.l, q2.d(realm, bandUserInfoColumnInfo, bandUserInfoObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.m, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openNotification());
        builder.addBoolean(columnInfo.n, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openCareLost());
        builder.addBoolean(columnInfo.o, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openLiftWrist());
        builder.addBoolean(columnInfo.p, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openLowElectricityHint());
        builder.addBoolean(columnInfo.q, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openHeartRateDetection());
        builder.addInteger(columnInfo.r, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$heartRateDetectionSub());
        builder.addBoolean(columnInfo.s, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openHeartRate());
        builder.addBoolean(columnInfo.t, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openBloodOxygen());
        builder.addBoolean(columnInfo.u, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openPressure());
        builder.addBoolean(columnInfo.v, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openLongSit());
        builder.addBoolean(columnInfo.w, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$openLongWater());
        builder.addBoolean(columnInfo.x, ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$isUntie());
        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock longSitClockObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$longSitClock();
        if (longSitClockObj == null) {
            builder.addNull(columnInfo.y);
        } else {
            com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock cachelongSitClock = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock) cache.get(longSitClockObj);
            if (cachelongSitClock != null) {
                builder.addObject(columnInfo.y, cachelongSitClock);
            } else {
                e2.a_2 bandClockColumnInfo = (e2.a_2) realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock.class);
                builder.addObject(columnInfo.y, e2.d(realm, bandClockColumnInfo, longSitClockObj, true, cache, flags));
            }
        }
        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock longWaterClockObj = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$longWaterClock();
        if (longWaterClockObj == null) {
            builder.addNull(columnInfo.z);
        } else {
            com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock cachelongWaterClock = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock) cache.get(longWaterClockObj);
            if (cachelongWaterClock != null) {
                builder.addObject(columnInfo.z, cachelongWaterClock);
            } else {
                e2.a_2 bandClockColumnInfo = (e2.a_2) realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock.class);
                builder.addObject(columnInfo.z, e2.d(realm, bandClockColumnInfo, longWaterClockObj, true, cache, flags));
            }
        }
        RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock> clockListList = ((com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxyInterface) newObject).realmGet$clockList();
        // Each item is taken from the cache or copied, and the whole list goes to the builder in
        // source order.
        if (clockListList != null) {
            RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock> clockListManagedCopy = new RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock>();
            for (int i = 0; i < clockListList.size(); i++) {
                com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock clockListItem = clockListList.get(i);
                com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock cacheclockList = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock) cache.get(clockListItem);
                if (cacheclockList != null) {
                    clockListManagedCopy.add(cacheclockList);
                } else {
                    e2.a_2 bandClockColumnInfo = (e2.a_2) realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock.class);
                    clockListManagedCopy.add(e2.d(realm, bandClockColumnInfo, clockListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.A, clockListManagedCopy);
        } else {
            // A null list is written as an empty one, so the stored list is cleared rather than
            // kept.
            builder.addObjectList(columnInfo.A, new RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock>());
        }
        // Writes all gathered values onto the row that already holds this mac; no new row is made.
        builder.updateExistingTopLevelObject();
        // Returns the proxy for the existing row, now holding the new values.
        return realmObject;
    }

    /**
     * mac is the primary key. While the proxy is being built the call is ignored; afterwards any
     * call, whatever the value, checks the realm and then throws RealmException.
     */
    @Override
    public void realmSet$mac(String value) {
        if (d.isUnderConstruction()) {
            return;
        }
        d.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'mac' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mac() {
        d.getRealm$realm().checkIfValid();
        return (java.lang.String) d.getRow$realm().getString(c.e);
    }

    /**
     * The setters share one pattern. During construction they write only when default values are
     * accepted, addressing the table by the row's key with the final flag true. After construction
     * they check that the realm is valid and write through the row; name also turns null into
     * setNull.
     */
    @Override
    public void realmSet$name(String value) {
        if (d.isUnderConstruction()) {
            // Refusing default values keeps construction from overwriting a row that already holds
            // data, as when C, d or K wrap an existing row.
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(c.f, row.getObjectKey(), (String) value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.f);
            return;
        }
        d.getRow$realm().setString(c.f, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        d.getRealm$realm().checkIfValid();
        return (java.lang.String) d.getRow$realm().getString(c.f);
    }

    @Override
    public void realmSet$deviceId(long value) {
        // The value is written as given; deviceVersion, synTime and the int fields repeat this
        // shape with their own column keys.
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setLong(c.g, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$deviceId() {
        d.getRealm$realm().checkIfValid();
        return (long) d.getRow$realm().getLong(c.g);
    }

    @Override
    public void realmSet$deviceVersion(long value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setLong(c.h, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$deviceVersion() {
        d.getRealm$realm().checkIfValid();
        return (long) d.getRow$realm().getLong(c.h);
    }

    @Override
    public void realmSet$synTime(long value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setLong(c.i, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$synTime() {
        d.getRealm$realm().checkIfValid();
        return (long) d.getRow$realm().getLong(c.i);
    }

    @Override
    public void realmSet$sysLanguage(int value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setLong(c.j, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.j, value);
    }

    /**
     * The int setters store int values, so this narrowing cast returns what they wrote unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sysLanguage() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.j);
    }

    @Override
    public void realmSet$timeFormat(int value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setLong(c.k, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$timeFormat() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.k);
    }

    /**
     * Link setter. During construction it skips fields listed in the exclusions, copies an
     * unmanaged value into the realm, then links the row by key. After construction it runs
     * checkValidObject on the value and stores its row key, or clears the link for null.
     */
    @Override
    public void realmSet$bandUserInfo(BandUserInfo value) {
        Realm realm = (Realm) d.getRealm$realm();
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            // C lists bandUserInfo here when its JSON has that key, because C sets the link itself
            // right after creation.
            if (d.getExcludeFields$realm().contains("bandUserInfo")) {
                return;
            }
            // An unmanaged BandUserInfo must become a row before it can be linked, so the link
            // points at the copy made by copyToRealm, not at the object passed in.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.nullifyLink(c.l);
                return;
            }
            d.checkValidObject(value);
            row.getTable().setLink(c.l, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Outside construction the value is not copied into the realm; checkValidObject runs
        // before its row key is read.
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().nullifyLink(c.l);
            return;
        }
        d.checkValidObject(value);
        d.getRow$realm().setLink(c.l, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns null for an empty link; otherwise asks the realm for the BandUserInfo at the linked
     * key.
     */
    @Override
    @SuppressWarnings("cast")
    public BandUserInfo realmGet$bandUserInfo() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNullLink(c.l)) {
            return null;
        }
        return (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo) d.getRealm$realm().get(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo.class, d.getRow$realm().getLink(c.l), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$openNotification(boolean value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setBoolean(c.m, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setBoolean(c.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$openNotification() {
        d.getRealm$realm().checkIfValid();
        return (boolean) d.getRow$realm().getBoolean(c.m);
    }

    @Override
    public void realmSet$openCareLost(boolean value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setBoolean(c.n, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setBoolean(c.n, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$openCareLost() {
        d.getRealm$realm().checkIfValid();
        return (boolean) d.getRow$realm().getBoolean(c.n);
    }

    @Override
    public void realmSet$openLiftWrist(boolean value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setBoolean(c.o, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setBoolean(c.o, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$openLiftWrist() {
        d.getRealm$realm().checkIfValid();
        return (boolean) d.getRow$realm().getBoolean(c.o);
    }

    @Override
    public void realmSet$openLowElectricityHint(boolean value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setBoolean(c.p, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setBoolean(c.p, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$openLowElectricityHint() {
        d.getRealm$realm().checkIfValid();
        return (boolean) d.getRow$realm().getBoolean(c.p);
    }

    @Override
    public void realmSet$openHeartRateDetection(boolean value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setBoolean(c.q, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setBoolean(c.q, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$openHeartRateDetection() {
        d.getRealm$realm().checkIfValid();
        return (boolean) d.getRow$realm().getBoolean(c.q);
    }

    @Override
    public void realmSet$heartRateDetectionSub(int value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setLong(c.r, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.r, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$heartRateDetectionSub() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.r);
    }

    @Override
    public void realmSet$openHeartRate(boolean value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setBoolean(c.s, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setBoolean(c.s, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$openHeartRate() {
        d.getRealm$realm().checkIfValid();
        return (boolean) d.getRow$realm().getBoolean(c.s);
    }

    @Override
    public void realmSet$openBloodOxygen(boolean value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setBoolean(c.t, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setBoolean(c.t, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$openBloodOxygen() {
        d.getRealm$realm().checkIfValid();
        return (boolean) d.getRow$realm().getBoolean(c.t);
    }

    @Override
    public void realmSet$openPressure(boolean value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setBoolean(c.u, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setBoolean(c.u, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$openPressure() {
        d.getRealm$realm().checkIfValid();
        return (boolean) d.getRow$realm().getBoolean(c.u);
    }

    @Override
    public void realmSet$openLongSit(boolean value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setBoolean(c.v, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setBoolean(c.v, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$openLongSit() {
        d.getRealm$realm().checkIfValid();
        return (boolean) d.getRow$realm().getBoolean(c.v);
    }

    @Override
    public void realmSet$openLongWater(boolean value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setBoolean(c.w, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setBoolean(c.w, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$openLongWater() {
        d.getRealm$realm().checkIfValid();
        return (boolean) d.getRow$realm().getBoolean(c.w);
    }

    @Override
    public void realmSet$isUntie(boolean value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setBoolean(c.x, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setBoolean(c.x, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isUntie() {
        d.getRealm$realm().checkIfValid();
        return (boolean) d.getRow$realm().getBoolean(c.x);
    }

    /**
     * Same pattern as realmSet$bandUserInfo, for the longSitClock link in column y.
     */
    @Override
    public void realmSet$longSitClock(BandClock value) {
        Realm realm = (Realm) d.getRealm$realm();
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("longSitClock")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.nullifyLink(c.y);
                return;
            }
            d.checkValidObject(value);
            row.getTable().setLink(c.y, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().nullifyLink(c.y);
            return;
        }
        d.checkValidObject(value);
        d.getRow$realm().setLink(c.y, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the link in column y, returning null when no clock is linked.
     */
    @Override
    @SuppressWarnings("cast")
    public BandClock realmGet$longSitClock() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNullLink(c.y)) {
            return null;
        }
        return (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock) d.getRealm$realm().get(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock.class, d.getRow$realm().getLink(c.y), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern for longWaterClock in column z.
     */
    @Override
    public void realmSet$longWaterClock(BandClock value) {
        Realm realm = (Realm) d.getRealm$realm();
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("longWaterClock")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.nullifyLink(c.z);
                return;
            }
            d.checkValidObject(value);
            row.getTable().setLink(c.z, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().nullifyLink(c.z);
            return;
        }
        d.checkValidObject(value);
        d.getRow$realm().setLink(c.z, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public BandClock realmGet$longWaterClock() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNullLink(c.z)) {
            return null;
        }
        return (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock) d.getRealm$realm().get(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock.class, d.getRow$realm().getLink(c.z), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged list is rebuilt with each unmanaged item copied into the
     * realm, while managed and null items are kept. After that, construction and normal calls
     * share one path: equal lengths overwrite links by position, and any other length clears the
     * list and refills it.
     */
    @Override
    public void realmSet$clockList(RealmList<BandClock> value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("clockList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.getRealm$realm();
                final RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock> original = value;
                value = new RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock>();
                for (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock item : original) {
                    // Null items are passed on unchanged and reach checkValidObject below.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Reached both after construction and during construction when default values are
        // accepted.
        d.getRealm$realm().checkIfValid();
        OsList links = d.getRow$realm().getModelList(c.A);
        // Example: stored [A, B, C] and new [D, E, F] become [D, E, F] through three setRow calls,
        // with nothing removed.
        if (value != null && value.size() == links.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                d.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Any length mismatch clears the list; a null value stops here, leaving it empty.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                d.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Builds the RealmList once over the row's OsList and keeps it in e, so later calls return the
     * same instance.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<BandClock> realmGet$clockList() {
        d.getRealm$realm().checkIfValid();
        if (e != null) {
            return e;
        }
        OsList osList = d.getRow$realm().getModelList(c.A);
        e = new RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock>(BandClock.class, osList, d.getRealm$realm());
        return e;
    }

    /**
     * Lists each column as {name:value}. Links show their type name or null, and the list shows
     * its size, for example {clockList:RealmList<BandClock>[2]}.
     */
    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading columns through the getters,
        // which check validity first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BandDevice = proxy[");
        {
            stringBuilder.append("{mac:");
            stringBuilder.append(realmGet$mac() != null ? realmGet$mac() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{deviceId:");
            stringBuilder.append(realmGet$deviceId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{deviceVersion:");
            stringBuilder.append(realmGet$deviceVersion());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{synTime:");
            stringBuilder.append(realmGet$synTime());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{sysLanguage:");
            stringBuilder.append(realmGet$sysLanguage());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{timeFormat:");
            stringBuilder.append(realmGet$timeFormat());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{bandUserInfo:");
            stringBuilder.append(realmGet$bandUserInfo() != null ? "BandUserInfo" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{openNotification:");
            stringBuilder.append(realmGet$openNotification());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{openCareLost:");
            stringBuilder.append(realmGet$openCareLost());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{openLiftWrist:");
            stringBuilder.append(realmGet$openLiftWrist());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{openLowElectricityHint:");
            stringBuilder.append(realmGet$openLowElectricityHint());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{openHeartRateDetection:");
            stringBuilder.append(realmGet$openHeartRateDetection());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{heartRateDetectionSub:");
            stringBuilder.append(realmGet$heartRateDetectionSub());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{openHeartRate:");
            stringBuilder.append(realmGet$openHeartRate());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{openBloodOxygen:");
            stringBuilder.append(realmGet$openBloodOxygen());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{openPressure:");
            stringBuilder.append(realmGet$openPressure());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{openLongSit:");
            stringBuilder.append(realmGet$openLongSit());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{openLongWater:");
            stringBuilder.append(realmGet$openLongWater());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isUntie:");
            stringBuilder.append(realmGet$isUntie());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{longSitClock:");
            stringBuilder.append(realmGet$longSitClock() != null ? "BandClock" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{longWaterClock:");
            stringBuilder.append(realmGet$longWaterClock() != null ? "BandClock" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{clockList:");
            // Calls realmGet$clockList, so printing also builds and keeps the cached list in e.
            stringBuilder.append("RealmList<BandClock>[").append(realmGet$clockList().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState so the static methods can reach this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    /**
     * Combines the realm path, table name and row key with the 17 and 31 scheme. Equal proxies
     * share all three, so equals and hashCode agree.
     */
    @Override
    public int hashCode() {
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long rowIndex = d.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves: key 5 contributes 5, and key
        // 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and share the realm path, frozen
     * state, realm version, table name and row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        g2 aBandDevice = (g2)o;

        BaseRealm realm = d.getRealm$realm();
        BaseRealm otherRealm = aBandDevice.d.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with null counted as a value, so two null paths match.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from different versions of the same realm, such as two frozen snapshots, are not
        // equal even for the same row.
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) return false;

        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = aBandDevice.d.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (d.getRow$realm().getObjectKey() != aBandDevice.d.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

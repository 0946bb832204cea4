/*
 * Maps the Homepage model onto the "Homepage" table of a Realm database, with each field read from
 * and written to a row. HomepageColumnInfo resolves column keys by name from the schema, and the
 * realmGet$/realmSet$ accessors go through the row held in proxyState. Before each proxy is
 * constructed, a row must be placed in the thread-local BaseRealm.objectContext;
 * realm$injectObjectContext copies it out, and the context is cleared afterwards. The static
 * helpers describe the expected schema, import JSON, copy or update unmanaged objects,
 * bulk-insert, and build detached copies. They recurse into the user link and carRealmList through
 * a per-call cache so that shared or cyclic references resolve to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;

import io.realm.exceptions.RealmException;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class k3 extends Homepage
    implements RealmObjectProxy, l3 {

    /**
     * Holds the column key for each of the six persisted Homepage fields, resolved against a live
     * schema. Every accessor and static helper indexes the row through these keys, never through
     * field names.
     */
    static final class HomepageColumnInfo extends ColumnInfo {
        long homeIdIndex;
        long userIndex;
        long carRealmListIndex;
        long talkLikeNumIndex;
        long careNumIndex;
        long fansNumIndex;

        HomepageColumnInfo(OsSchemaInfo schemaInfo) {
            // Six matches the six addColumnDetails calls below and the six properties declared in
            // createExpectedObjectSchemaInfo; all three places must change together when a field
            // is added.
            super(6);
            // The "Homepage" name must match the one passed to OsObjectSchemaInfo.Builder and
            // returned by getSimpleClassName, or the lookup would not find this class's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Homepage");
            this.homeIdIndex = addColumnDetails("homeId", "homeId", objectSchemaInfo);
            this.userIndex = addColumnDetails("user", "user", objectSchemaInfo);
            this.carRealmListIndex = addColumnDetails("carRealmList", "carRealmList", objectSchemaInfo);
            this.talkLikeNumIndex = addColumnDetails("talkLikeNum", "talkLikeNum", objectSchemaInfo);
            this.careNumIndex = addColumnDetails("careNum", "careNum", objectSchemaInfo);
            this.fansNumIndex = addColumnDetails("fansNum", "fansNum", objectSchemaInfo);
        }

        /**
         * Clones another HomepageColumnInfo; the mutable flag goes to the base class, and
         * copy(src, this) then transfers the six keys.
         */
        HomepageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HomepageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomepageColumnInfo src = (HomepageColumnInfo) rawSrc;
            final HomepageColumnInfo dst = (HomepageColumnInfo) rawDst;
            dst.homeIdIndex = src.homeIdIndex;
            dst.userIndex = src.userIndex;
            dst.carRealmListIndex = src.carRealmListIndex;
            dst.talkLikeNumIndex = src.talkLikeNumIndex;
            dst.careNumIndex = src.careNumIndex;
            dst.fansNumIndex = src.fansNumIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; it gives the keys that every accessor uses to index
     * the row.
     */
    private HomepageColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and that method uses this null test to decide
     * whether to fill it, so a second call changes nothing.
     */
    private ProxyState<Homepage> proxyState;
    /**
     * Lazily created wrapper around the row's list column; reused on every later
     * realmGet$carRealmList call so callers share one RealmList.
     */
    private RealmList<Car> carRealmListRealmList;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have set it when this
     * body runs. setConstructionFinished ends the under-construction phase, after which the
     * setters write directly and realmSet$homeId throws.
     */
    k3() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy is bound to its row once; later calls keep the existing state.
        if (this.proxyState != null) {
            return;
        }

        // The caller fills this thread-local just before construction (see newProxyInstance and
        // copyOrUpdate), so the values read here belong to the row being wrapped.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomepageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Homepage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag and the exclude list decide whether field initialisers in
        // the model run through to the row while the proxy is under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$homeId() {
        // Every getter first checks that the realm is still usable, before it touches native row
        // data.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.homeIdIndex);
    }

    @Override
    public void realmSet$homeId(long value) {
        // While the proxy is being constructed, the row already holds its key, so any assignment
        // to the key is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once construction ends, every call fails after the validity check, even when the value
        // equals the stored key; the key can change only by deleting and recreating the object.
        throw new io.realm.exceptions.RealmException("Primary key field 'homeId' cannot be changed after object was created.");
    }

    @Override
    public com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null rather than as a proxy around a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.userIndex)) {
            return null;
        }
        // Wraps the linked row's object key in a managed UsersSelf through realm.get, with no
        // excluded fields, so each call returns a fresh proxy over the same row.
        return proxyState.getRealm$realm().get(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf.class, proxyState.getRow$realm().getLink(columnInfo.userIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$user(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // The construction branch handles field initialisers: it runs only when defaults are
        // accepted and the field is not excluded, which is how JSON import stops a default from
        // overwriting a value it will set itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            // A link can only point to a row, so an unmanaged default value is first stored with
            // copyToRealm and the managed result is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The trailing true marks this write as a default value, unlike the plain row setLink
            // used after construction.
            row.getTable().setLink(columnInfo.userIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userIndex);
            return;
        }
        // Throws if the value is not a valid managed object of this realm, so an unmanaged or
        // foreign object is never linked.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.userIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car> realmGet$carRealmList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (carRealmListRealmList != null) {
            return carRealmListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.carRealmListIndex);
            carRealmListRealmList = new RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car>(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car.class, osList, proxyState.getRealm$realm());
            return carRealmListRealmList;
        }
    }

    @Override
    public void realmSet$carRealmList(RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car> value) {
        // During construction the same default-value gating as realmSet$user applies, but
        // execution then falls through to the shared write below rather than returning.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("carRealmList")) {
                return;
            }
            // Rebuilds an unmanaged list into a new RealmList that holds managed elements: nulls
            // and managed items are kept as they are, and unmanaged ones are stored with
            // copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car> original = value;
                value = new RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car>();
                for (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.carRealmListIndex);
        // With three stored cars and three given, each index is overwritten with setRow. With two
        // given, the list is emptied and two rows are appended. A null value falls to the else
        // branch and leaves the list empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car linkedObject = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car) value.get(i);
                // Each element must be a valid managed object of this realm, because only its
                // object key is written into the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car linkedObject = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public int realmGet$talkLikeNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as an integer column and read back as a long; the cast to int truncates if
        // something outside this class wrote a value beyond the int range.
        return (int) proxyState.getRow$realm().getLong(columnInfo.talkLikeNumIndex);
    }

    @Override
    public void realmSet$talkLikeNum(int value) {
        // Under construction the int defaults go straight to the table with the default flag true.
        // They are dropped only when defaults are not accepted; the exclude list is not checked
        // for these fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.talkLikeNumIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.talkLikeNumIndex, value);
    }

    @Override
    public int realmGet$careNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.careNumIndex);
    }

    @Override
    public void realmSet$careNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.careNumIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.careNumIndex, value);
    }

    @Override
    public int realmGet$fansNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fansNumIndex);
    }

    @Override
    public void realmSet$fansNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fansNumIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fansNumIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares six persisted properties and no computed ones, which agrees with the super(6)
        // in HomepageColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Homepage", false, 6, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "homeId", RealmFieldType.INTEGER, true, false, true);
        // Link properties name their target classes, UsersSelf and Car, which must also be in the
        // schema for these links to resolve.
        builder.addPersistedLinkProperty(NO_ALIAS, "user", RealmFieldType.OBJECT, "UsersSelf");
        builder.addPersistedLinkProperty(NO_ALIAS, "carRealmList", RealmFieldType.LIST, "Car");
        // The three counters are required integers, which is why JSON import rejects null for
        // them.
        builder.addPersistedProperty(NO_ALIAS, "talkLikeNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "careNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "fansNum", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys of an opened schema; the result is what copyOrUpdate, copy and
     * update expect as their columnInfo argument.
     */
    public static HomepageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomepageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Homepage";
    }

    public static final class ClassNameHolder {
        /**
         * The same table name that getSimpleClassName returns, exposed as a compile-time constant.
         */
        public static final String CLASS_NAME = "Homepage";
    }

    @SuppressWarnings("cast")
    public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists link fields that the JSON will set explicitly, so that creating the object does
        // not first fill them from the model's defaults.
        ArrayList<String> excludeFields = new ArrayList<String>(2);
        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage obj = null;
        if (update) {
            Table table = realm.getTable(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage.class);
            HomepageColumnInfo columnInfo = (HomepageColumnInfo) realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage.class);
            long pkColumnIndex = columnInfo.homeIdIndex;
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is also true when the key is absent, so a missing homeId skips
            // the lookup and reaches the create path, which then throws.
            if (!json.isNull("homeId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("homeId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with defaults disabled, so construction changes
                    // none of its stored values; the finally clears the thread-local even if
                    // construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage.class), false, Collections.<String> emptyList());
                    obj = new io.realm.k3();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has the given key, so a new row is created with
        // the JSON key, or with a null key when homeId is JSON null.
        if (obj == null) {
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("carRealmList")) {
                excludeFields.add("carRealmList");
            }
            if (json.has("homeId")) {
                if (json.isNull("homeId")) {
                    obj = (io.realm.k3) realm.createObjectInternal(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.k3) realm.createObjectInternal(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage.class, json.getLong("homeId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'homeId'.");
            }
        }
        if (json.has("user")) {
            if (json.isNull("user")) {
                ((l3) obj).realmSet$user(null);
            } else {
                // The nested object is imported recursively with the same update flag, so an
                // existing UsersSelf with a matching key may be updated rather than duplicated.
                com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf userObj = y3.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                ((l3) obj).realmSet$user(userObj);
            }
        }
        if (json.has("carRealmList")) {
            if (json.isNull("carRealmList")) {
                ((l3) obj).realmSet$carRealmList(null);
            } else {
                ((l3) obj).realmGet$carRealmList().clear();
                JSONArray array = json.getJSONArray("carRealmList");
                for (int i = 0; i < array.length(); i++) {
                    com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car item = i3.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((l3) obj).realmGet$carRealmList().add(item);
                }
            }
        }
        // Counters absent from the JSON keep their current value on update, or the model's default
        // on creation; an explicit null is rejected.
        if (json.has("talkLikeNum")) {
            if (json.isNull("talkLikeNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'talkLikeNum' to null.");
            } else {
                ((l3) obj).realmSet$talkLikeNum((int) json.getInt("talkLikeNum"));
            }
        }
        if (json.has("careNum")) {
            if (json.isNull("careNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'careNum' to null.");
            } else {
                ((l3) obj).realmSet$careNum((int) json.getInt("careNum"));
            }
        }
        if (json.has("fansNum")) {
            if (json.isNull("fansNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fansNum' to null.");
            } else {
                ((l3) obj).realmSet$fansNum((int) json.getInt("fansNum"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on an unmanaged instance first and written to the realm only at the
        // end by copyToRealm, so a failure while reading leaves nothing half-stored.
        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage obj = new com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("homeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((l3) obj).realmSet$homeId((long) reader.nextLong());
                } else {
                    // The null token is consumed before throwing, so the reader is positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'homeId' to null.");
                }
                foundPrimaryKey = true;
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((l3) obj).realmSet$user(null);
                } else {
                    ((l3) obj).realmSet$user(y3.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("carRealmList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((l3) obj).realmSet$carRealmList(null);
                } else {
                    ((l3) obj).realmSet$carRealmList(new RealmList<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car item = i3.createUsingJsonStream(realm, reader);
                        ((l3) obj).realmGet$carRealmList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("talkLikeNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((l3) obj).realmSet$talkLikeNum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'talkLikeNum' to null.");
                }
            } else if (name.equals("careNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((l3) obj).realmSet$careNum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'careNum' to null.");
                }
            } else if (name.equals("fansNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((l3) obj).realmSet$fansNum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fansNum' to null.");
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so homeId may appear in any position
        // among the keys.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'homeId'.");
        }
        return realm.copyToRealm(obj);
    }

    public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage copyOrUpdate(Realm realm, HomepageColumnInfo columnInfo, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy of this same realm file is returned unchanged. A live proxy of another
        // thread's realm is rejected, because its row must not be read from this thread. Frozen
        // objects skip this check and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Lets a graph that reaches the same object twice, such as two Homepage entries pointing
        // at one instance, resolve to one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage) cachedRealmObject;
        }
        k3 realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage.class);
            // Looks up the row whose primary key matches the incoming object; on a match that row
            // is wrapped and cached before update runs, so a cycle back to this object finds the
            // existing proxy.
            long rowIndex = table.findFirstLong(columnInfo.homeIdIndex, object.realmGet$homeId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new k3();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites the matched row in place. copy creates a new row and passes the
        // original update flag on, so linked objects can still be updated.
        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage copy(Realm realm, HomepageColumnInfo columnInfo, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returning the cached proxy here guards direct callers and recursive paths that reach an
        // already-copied object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage) cachedRealmObject;
        }
        Table table = realm.getTable(Homepage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.homeIdIndex, newObject.realmGet$homeId());
        builder.addInteger(columnInfo.talkLikeNumIndex, newObject.realmGet$talkLikeNum());
        builder.addInteger(columnInfo.careNumIndex, newObject.realmGet$careNum());
        builder.addInteger(columnInfo.fansNumIndex, newObject.realmGet$fansNum());
        // The row is created with all four integer columns already set; the links can be filled
        // only after the proxy exists.
        k3 managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Set to prevent infinite recursion
        cache.put(newObject, managedCopy);

        UsersSelf userObj = newObject.realmGet$user();
        if (userObj == null) {
            managedCopy.realmSet$user(null);
        } else {
            // Looks for an already-made managed copy of this user before copying it again, which
            // also ends recursion around cycles.
            UsersSelf cacheuser = (UsersSelf) cache.get(userObj);
            if (cacheuser != null) {
                managedCopy.realmSet$user(cacheuser);
            } else {
                managedCopy.realmSet$user(y3.copyOrUpdate(realm, (io.realm.UsersSelfColumnInfo) realm.getSchema().getColumnInfo(UsersSelf.class), userObj, update, cache, flags));
            }
        }

        RealmList<Car> carRealmListList = newObject.realmGet$carRealmList();
        if (carRealmListList != null) {
            RealmList<Car> managedCarRealmList = managedCopy.realmGet$carRealmList();
            // The new row's list is emptied first, so it ends up holding exactly the source list's
            // elements in order.
            managedCarRealmList.clear();
            for (int i = 0; i < carRealmListList.size(); i++) {
                Car carRealmListItem = carRealmListList.get(i);
                Car cacheCarRealmList = (Car) cache.get(carRealmListItem);
                if (cacheCarRealmList != null) {
                    managedCarRealmList.add(cacheCarRealmList);
                } else {
                    managedCarRealmList.add(i3.copyOrUpdate(realm, (io.realm.CarColumnInfo) realm.getSchema().getColumnInfo(Car.class), carRealmListItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    public static long insert(Realm realm, Homepage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already stored in this realm file only reports its object key; nothing is
            // written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Homepage.class);
        long tableNativePtr = table.getNativePtr();
        HomepageColumnInfo columnInfo = (HomepageColumnInfo) realm.getSchema().getColumnInfo(Homepage.class);
        long pkColumnIndex = columnInfo.homeIdIndex;
        Long primaryKeyValue = object.realmGet$homeId();
        long objKey;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$homeId());
        } else {
            objKey = Table.NO_MATCH;
        }
        if (objKey == Table.NO_MATCH) {
            // Creates the row with its primary key set; an existing row with the same key instead
            // makes throwDuplicatePrimaryKeyException raise an error, so insert never overwrites.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$homeId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a cycle leading back to this object reuses this
        // key instead of inserting it again.
        cache.put(object, objKey);

        UsersSelf userObj = object.realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = y3.insert(realm, userObj, cache);
            }
            // When user is null the link is left as created; unlike insertOrUpdate, it is not
            // cleared explicitly.
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, objKey, cacheuser, false);
        }

        RealmList<Car> carRealmListList = object.realmGet$carRealmList();
        if (carRealmListList != null) {
            OsList carRealmListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.carRealmListIndex);
            for (Car carRealmListItem : carRealmListList) {
                Long cacheItemIndex = cache.get(carRealmListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = i3.insert(realm, carRealmListItem, cache);
                }
                // Elements are appended in source order; an element reached earlier through
                // another path contributes its cached key, so shared cars are stored once.
                carRealmListOsList.addRow(cacheItemIndex);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.talkLikeNumIndex, objKey, object.realmGet$talkLikeNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.careNumIndex, objKey, object.realmGet$careNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fansNumIndex, objKey, object.realmGet$fansNum(), false);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Homepage.class);
        long tableNativePtr = table.getNativePtr();
        HomepageColumnInfo columnInfo = (HomepageColumnInfo) realm.getSchema().getColumnInfo(Homepage.class);
        long pkColumnIndex = columnInfo.homeIdIndex;
        while (objects.hasNext()) {
            Homepage object = (Homepage) objects.next();
            // Objects already handled earlier in this batch, or reached through another object's
            // links, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm file is recorded under its own key so that
                    // later links in the batch can point at it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Long primaryKeyValue = object.realmGet$homeId();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$homeId());
            } else {
                objKey = Table.NO_MATCH;
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$homeId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);

            UsersSelf userObj = object.realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = y3.insert(realm, userObj, cache);
                }
                table.setLink(columnInfo.userIndex, objKey, cacheuser, false);
            }

            RealmList<Car> carRealmListList = object.realmGet$carRealmList();
            if (carRealmListList != null) {
                OsList carRealmListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.carRealmListIndex);
                for (Car carRealmListItem : carRealmListList) {
                    Long cacheItemIndex = cache.get(carRealmListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = i3.insert(realm, carRealmListItem, cache);
                    }
                    carRealmListOsList.addRow(cacheItemIndex);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.talkLikeNumIndex, objKey, object.realmGet$talkLikeNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.careNumIndex, objKey, object.realmGet$careNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fansNumIndex, objKey, object.realmGet$fansNum(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, Homepage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Homepage.class);
        long tableNativePtr = table.getNativePtr();
        HomepageColumnInfo columnInfo = (HomepageColumnInfo) realm.getSchema().getColumnInfo(Homepage.class);
        long pkColumnIndex = columnInfo.homeIdIndex;
        Long primaryKeyValue = object.realmGet$homeId();
        long objKey;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$homeId());
        } else {
            objKey = Table.NO_MATCH;
        }
        // Unlike insert, an existing row with the same key is reused, and all its other columns
        // are overwritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$homeId());
        }
        cache.put(object, objKey);

        UsersSelf userObj = object.realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = y3.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, objKey, cacheuser, false);
        } else {
            // A null user clears any link left on a reused row, so the stored row matches the
            // object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, objKey);
        }

        OsList carRealmListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.carRealmListIndex);
        RealmList<Car> carRealmListList = object.realmGet$carRealmList();
        // Same rule as realmSet$carRealmList: equal sizes overwrite by index, and otherwise the
        // list is emptied and refilled. A null source also empties it, since it fails the first
        // test.
        if (carRealmListList != null && carRealmListList.size() == carRealmListOsList.size()) {
            // Same length: replace each element in place
            int objectCount = carRealmListList.size();
            for (int i = 0; i < objectCount; i++) {
                Car carRealmListItem = carRealmListList.get(i);
                Long cacheItemIndex = cache.get(carRealmListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = i3.insertOrUpdate(realm, carRealmListItem, cache);
                }
                carRealmListOsList.setRow(i, cacheItemIndex);
            }
        } else {
            carRealmListOsList.removeAll();
            if (carRealmListList != null) {
                for (Car carRealmListItem : carRealmListList) {
                    Long cacheItemIndex = cache.get(carRealmListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = i3.insertOrUpdate(realm, carRealmListItem, cache);
                    }
                    carRealmListOsList.addRow(cacheItemIndex);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.talkLikeNumIndex, objKey, object.realmGet$talkLikeNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.careNumIndex, objKey, object.realmGet$careNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fansNumIndex, objKey, object.realmGet$fansNum(), false);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Homepage.class);
        long tableNativePtr = table.getNativePtr();
        HomepageColumnInfo columnInfo = (HomepageColumnInfo) realm.getSchema().getColumnInfo(Homepage.class);
        long pkColumnIndex = columnInfo.homeIdIndex;
        // Same per-object steps as the single-object insertOrUpdate, with cached and same-realm
        // objects skipped, so an object listed twice is written once.
        while (objects.hasNext()) {
            Homepage object = (Homepage) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Long primaryKeyValue = object.realmGet$homeId();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$homeId());
            } else {
                objKey = Table.NO_MATCH;
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$homeId());
            }
            cache.put(object, objKey);

            UsersSelf userObj = object.realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = y3.insertOrUpdate(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, objKey, cacheuser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, objKey);
            }

            OsList carRealmListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.carRealmListIndex);
            RealmList<Car> carRealmListList = object.realmGet$carRealmList();
            if (carRealmListList != null && carRealmListList.size() == carRealmListOsList.size()) {
                // Same length: replace each element in place
                int objectCount = carRealmListList.size();
                for (int i = 0; i < objectCount; i++) {
                    Car carRealmListItem = carRealmListList.get(i);
                    Long cacheItemIndex = cache.get(carRealmListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = i3.insertOrUpdate(realm, carRealmListItem, cache);
                    }
                    carRealmListOsList.setRow(i, cacheItemIndex);
                }
            } else {
                carRealmListOsList.removeAll();
                if (carRealmListList != null) {
                    for (Car carRealmListItem : carRealmListList) {
                        Long cacheItemIndex = cache.get(carRealmListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = i3.insertOrUpdate(realm, carRealmListItem, cache);
                        }
                        carRealmListOsList.addRow(cacheItemIndex);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.talkLikeNumIndex, objKey, object.realmGet$talkLikeNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.careNumIndex, objKey, object.realmGet$careNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fansNumIndex, objKey, object.realmGet$fansNum(), false);
        }
    }

    /**
     * Always constructs with defaults disabled and no excluded fields, so wrapping a row never
     * writes model initialisers into it.
     */
    static k3 newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Homepage.class), false, Collections.<String>emptyList());
        k3 obj = new k3();
        // Clears the thread-local so that a later construction on this thread cannot pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage update(Realm realm, HomepageColumnInfo columnInfo, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage realmObject, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage newObject, Map<RealmModel, RealmObjectProxy> cache,
                                                     Set<ImportFlag> flags) {
        Table table = realm.getTable(Homepage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key column is included because updateExistingTopLevelObject uses it to find the row
        // to overwrite.
        builder.addInteger(columnInfo.homeIdIndex, newObject.realmGet$homeId());

        UsersSelf userObj = newObject.realmGet$user();
        if (userObj == null) {
            builder.addNull(columnInfo.userIndex);
        } else {
            UsersSelf cacheuser = (UsersSelf) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userIndex, cacheuser);
            } else {
                // Linked objects are always copied with update true here, whatever the caller's
                // flag, so an existing user with the same key is updated rather than duplicated.
                builder.addObject(columnInfo.userIndex, y3.copyOrUpdate(realm, (io.realm.UsersSelfColumnInfo) realm.getSchema().getColumnInfo(UsersSelf.class), userObj, true, cache, flags));
            }
        }

        RealmList<Car> carRealmListList = newObject.realmGet$carRealmList();
        if (carRealmListList != null) {
            RealmList<Car> carRealmListManagedCopy = new RealmList<Car>();
            for (int i = 0; i < carRealmListList.size(); i++) {
                Car carRealmListItem = carRealmListList.get(i);
                Car cacheCarRealmList = (Car) cache.get(carRealmListItem);
                if (cacheCarRealmList != null) {
                    carRealmListManagedCopy.add(cacheCarRealmList);
                } else {
                    carRealmListManagedCopy.add(i3.copyOrUpdate(realm, (io.realm.CarColumnInfo) realm.getSchema().getColumnInfo(Car.class), carRealmListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.carRealmListIndex, carRealmListManagedCopy);
        } else {
            // A null source list is stored as an empty list, so any cars previously linked from
            // the row are dropped.
            builder.addObjectList(columnInfo.carRealmListIndex, new RealmList<Car>());
        }

        builder.addInteger(columnInfo.talkLikeNumIndex, newObject.realmGet$talkLikeNum());
        builder.addInteger(columnInfo.careNumIndex, newObject.realmGet$careNum());
        builder.addInteger(columnInfo.fansNumIndex, newObject.realmGet$fansNum());

        // Writes every column collected in the builder to the existing row; the realmObject proxy
        // already wraps that row and is returned unchanged.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    public static Homepage createDetachedCopy(Homepage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check comes first, so a call beyond maxDepth yields null even for an object
        // that is cached at a shallower depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Homepage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Homepage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the copy when it was already made at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (Homepage) cachedObject.object;
            }
            unmanagedObject = (Homepage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$homeId(realmObject.realmGet$homeId());

        int nextDepth = currentDepth + 1;
        // nextDepth passed on here exceeds maxDepth whenever currentDepth equals maxDepth.
        unmanagedObject.realmSet$user(y3.createDetachedCopy(realmObject.realmGet$user(), nextDepth, maxDepth, cache));

        // At the depth limit the list is set to null rather than emptied. For example, with
        // maxDepth 1 a Homepage at depth 0 gets its cars copied at depth 1, but a Homepage reached
        // at depth 1 gets a null list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$carRealmList(null);
        } else {
            RealmList<Car> managedCarRealmList = realmObject.realmGet$carRealmList();
            RealmList<Car> unmanagedCarRealmList = new RealmList<Car>();
            unmanagedObject.realmSet$carRealmList(unmanagedCarRealmList);
            int size = managedCarRealmList.size();
            for (int i = 0; i < size; i++) {
                unmanagedCarRealmList.add(i3.createDetachedCopy(managedCarRealmList.get(i), nextDepth, maxDepth, cache));
            }
        }
        unmanagedObject.realmSet$talkLikeNum(realmObject.realmGet$talkLikeNum());
        unmanagedObject.realmSet$careNum(realmObject.realmGet$careNum());
        unmanagedObject.realmSet$fansNum(realmObject.realmGet$fansNum());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Deleted or closed objects print a fixed marker instead of reading rows that are no
        // longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Homepage = proxy[");
        stringBuilder.append("{homeId:");
        stringBuilder.append(realmGet$homeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        // Links print only their type name or null, so printing never walks into a linked object
        // that could point back to this one.
        stringBuilder.append(realmGet$user() != null ? "UsersSelf" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carRealmList:");
        stringBuilder.append("RealmList<Car>[").append(realmGet$carRealmList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{talkLikeNum:");
        stringBuilder.append(realmGet$talkLikeNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{careNum:");
        stringBuilder.append(realmGet$careNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fansNum:");
        stringBuilder.append(realmGet$fansNum());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and object key, which match equals except for
        // version and frozen state, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR with its upper half; for key 5 the term is 5,
        // and for key 2^32 + 5 it is 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares only proxies of exactly this class, so an unmanaged Homepage never equals a
        // managed one.
        if (o == null || getClass() != o.getClass()) return false;

        k3 aHomepage = (k3)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aHomepage.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row seen at different realm versions are unequal, since their
        // data may differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHomepage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when, in addition, both wrap the same object key in the same table.
        if (proxyState.getRow$realm().getObjectKey() != aHomepage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

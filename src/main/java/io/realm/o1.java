/*
 * Backs the ShopParamGroup model with a row in a Realm table that holds a title string and a list
 * of links to ShopParam rows. Each instance reads and writes its row through the ProxyState d and
 * the column keys in c, both taken by realm$injectObjectContext from the per-thread object context
 * that K sets up before construction. Static helpers describe the table schema, build managed
 * objects from JSON, copy unmanaged objects into a Realm, insert rows directly using a map from
 * object to row key, and copy managed objects back out up to a depth limit. Nested ShopParam
 * values go through the matching static methods on q1, and those calls receive the same cache map,
 * so each source object is written to only one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopParam;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopParamGroup;

import io.realm.ColumnInfo;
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

public class o1 extends ShopParamGroup
    implements RealmObjectProxy, p1 {

    /**
     * Holds the column keys of the ShopParamGroup table, looked up from the schema by property
     * name: e is the title column and f is the link-list column.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;

        b_2(OsSchemaInfo schemaInfo) {
            // The 2 must match the number of addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShopParamGroup");
            this.e = addColumnDetails("title", "title", objectSchemaInfo);
            this.f = addColumnDetails("shopParamRealmList", "shopParamRealmList", objectSchemaInfo);
        }

        /**
         * Builds a copy of src that is mutable or frozen as asked; the key values are moved over
         * by copy(src, this) after the superclass records the source.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Copies each key field by hand, so a column added to this class needs its own line here
         * or copies would lose its key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    public static final class a_2 {
        public static final String a = "ShopParamGroup";
    }

    private static final String a = "";
    /**
     * Built once when the class loads, so every call to E returns the same schema object.
     */
    private static final OsObjectSchemaInfo b = t();

    /**
     * c and d stay null until realm$injectObjectContext runs; e caches the managed list wrapper
     * after its first read.
     */
    private b_2 c;
    private ProxyState<ShopParamGroup> d;
    private RealmList<ShopParam> e;

    /**
     * Dereferences d, so d must already be set when this body runs; K fills the thread's object
     * context just before calling new o1().
     */
    o1() {
        d.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so a second call cannot replace the Realm, row or column keys bound by the
        // first.
        if (d != null) {
            return;
        }
        // Takes what K placed in the thread-local context; the column info must be a b_2 or the
        // cast fails.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        c = (b_2) context.getColumnInfo();
        d = new ProxyState<ShopParamGroup>(this);
        d.setRealm$realm(context.getRealm());
        d.setRow$realm(context.getRow());
        d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        d.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    @Override
    public String realmGet$title() {
        // checkIfValid runs before the row is touched, so reading a closed or deleted object fails
        // at this point.
        d.getRealm$realm().checkIfValid();
        return (String) d.getRow$realm().getString(c.e);
    }

    @Override
    public void realmSet$title(String value) {
        // While the object is still being built, the value goes straight to the table with a
        // trailing true flag, and no validity check is made.
        if (d.isUnderConstruction()) {
            // When defaults are not accepted, assignments made during construction, such as field
            // initialisers, are dropped.
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(c.e, row.getObjectKey(), value, true);
        } else {
            // After construction, each write checks validity and then sets the column, or nulls it
            // if the value is null.
            d.getRealm$realm().checkIfValid();
            if (value == null) {
                d.getRow$realm().setNull(c.e);
            } else {
                d.getRow$realm().setString(c.e, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ShopParam> realmGet$shopParamRealmList() {
        // The first call wraps the native list at column f and keeps it in e; later calls return
        // the same RealmList instance.
        d.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            OsList osList = d.getRow$realm().getModelList(c.f);
            e = new RealmList<ShopParam>(ShopParam.class, osList, d.getRealm$realm());
            return e;
        }
    }

    @Override
    public void realmSet$shopParamRealmList(RealmList<ShopParam> value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (d.getExcludeFields$realm().contains("shopParamRealmList")) {
                return;
            }
            // An unmanaged list is rebuilt: null or already managed items are kept as they are,
            // and every other item is copied in with copyToRealm, so all items have row keys
            // before linking.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.getRealm$realm();
                final RealmList<ShopParam> original = value;
                value = new RealmList<ShopParam>();
                for (ShopParam item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        d.getRealm$realm().checkIfValid();
        OsList links = d.getRow$realm().getModelList(c.f);
        int objects = (value == null) ? 0 : value.size();
        // Example: with 3 stored links and 3 new items, setRow overwrites positions 0 to 2; with 2
        // new items, removeAll runs and then addRow is called twice; with a null value, the list
        // is cleared and the method returns.
        if (value != null && value.size() == links.size()) {
            // Same length: overwrite each element in place instead of clearing the list.
            RealmModel linkedObject;
            int i = 0;
            for (i = 0; i < objects; i++) {
                linkedObject = (ShopParam) value.get(i);
                // Each item must pass checkValidObject before its object key is read from its
                // proxy state.
                d.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (ShopParam) value.get(i);
                d.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo t() {
        // Declares two persisted properties and no computed ones; both counts must change if a
        // property is added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(a, "ShopParamGroup", false, 2 , 0);
        // The title column is not a primary key, not indexed and not required, so it can hold
        // null.
        builder.addPersistedProperty(a, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(a, "shopParamRealmList", RealmFieldType.LIST, "ShopParam");
        return builder.build();
    }

    public static OsObjectSchemaInfo E() {
        return b;
    }

    public static b_2 e(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String F() {
        return "ShopParamGroup";
    }

    /**
     * Creates a managed object and then applies only the keys present in the JSON; an absent key
     * leaves the value set at creation, and an explicit JSON null sets null.
     */
    public static ShopParamGroup C(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON carries the list, that field is excluded while the object is created so
        // the constructor's default cannot fill it before the list is rebuilt below.
        if (json.has("shopParamRealmList")) {
            excludeFields.add("shopParamRealmList");
        }
        ShopParamGroup obj = realm.createObjectInternal(ShopParamGroup.class, true, excludeFields);

        final p1 objProxy = (p1) obj;
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("shopParamRealmList")) {
            if (json.isNull("shopParamRealmList")) {
                objProxy.realmSet$shopParamRealmList(null);
            } else {
                // The managed list is emptied first, so the JSON array replaces the list instead
                // of adding to it; each element is built by q1.C with the same update flag.
                objProxy.realmGet$shopParamRealmList().clear();
                JSONArray array = json.getJSONArray("shopParamRealmList");
                for (int i = 0; i < array.length(); i++) {
                    ShopParam item = q1.C(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$shopParamRealmList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams the JSON into a new unmanaged object and copies it into the Realm only after
     * endObject, so a parse error leaves nothing written.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ShopParamGroup D(Realm realm, JsonReader reader)
        throws IOException {
        final ShopParamGroup obj = new ShopParamGroup();
        final p1 objProxy = (p1) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("title")) {
                // A JSON null token must be consumed with skipValue before the field is set, or
                // the reader would stay on that token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("shopParamRealmList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shopParamRealmList(null);
                } else {
                    // A fresh list is set first so the loop below can append each element that
                    // q1.D parses from the array.
                    objProxy.realmSet$shopParamRealmList(new RealmList<ShopParam>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ShopParam item = q1.D(realm, reader);
                        objProxy.realmGet$shopParamRealmList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields do not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread's context, builds the proxy and then clears the context; if the order
     * changed, the constructor would find no context or a later proxy would pick up this one's
     * row.
     */
    static o1 K(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ShopParamGroup.class), false, Collections.<String>emptyList());
        o1 proxy = new o1();
        objectContext.clear();
        return proxy;
    }

    /**
     * Handles four cases in order: an object from another thread's Realm throws, an object already
     * managed by a Realm with the same path is returned as it is, an object found in the cache
     * returns its copy, and anything else is copied by c.
     */
    public static ShopParamGroup d(Realm realm, b_2 columnInfo, ShopParamGroup object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (ShopParamGroup) realmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the title through an OsObjectBuilder, creates the row, and puts the new proxy in the
     * cache before any links are set.
     */
    public static ShopParamGroup c(Realm realm, b_2 columnInfo, ShopParamGroup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ShopParamGroup) realmObjectProxy;
        }

        Table table = realm.getTable(ShopParamGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, ((p1) newObject).realmGet$title());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        o1 realmObjectCopy = K(realm, row);
        // Caching here, before the list is filled, means a ShopParam that leads back to newObject
        // finds this copy and stops the recursion.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ShopParam> shopParamRealmListList = ((p1) newObject).realmGet$shopParamRealmList();
        if (shopParamRealmListList != null) {
            RealmList<ShopParam> shopParamRealmListRealmList = ((p1) realmObjectCopy).realmGet$shopParamRealmList();
            // The new copy's list is cleared before items are appended in the source order.
            shopParamRealmListRealmList.clear();
            for (int i = 0; i < shopParamRealmListList.size(); i++) {
                ShopParam shopParamRealmListItem = shopParamRealmListList.get(i);
                ShopParam cacheshopParamRealmList = (ShopParam) cache.get(shopParamRealmListItem);
                if (cacheshopParamRealmList != null) {
                    shopParamRealmListRealmList.add(cacheshopParamRealmList);
                } else {
                    // Items not yet in the cache are copied by q1.d with the same cache, so a
                    // ShopParam shared by several groups becomes a single row.
                    shopParamRealmListRealmList.add(q1.d(realm, (q1.b_2) realm.getSchema().getColumnInfo(ShopParam.class), shopParamRealmListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts a row without creating a proxy and returns its key; an object already managed by a
     * Realm with the same path returns its existing key, and nothing is written for it.
     */
    public static long G(Realm realm, ShopParamGroup object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ShopParamGroup.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(ShopParamGroup.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the links are added, so cycles through ShopParam reuse this
        // row.
        cache.put(object, rowIndex);
        String realmGet$title = ((p1) object).realmGet$title();
        // A null title is not written, which leaves the new row's default value in the column.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
        }
        RealmList<ShopParam> realmGet$shopParamRealmList = ((p1) object).realmGet$shopParamRealmList();
        // A null list leaves the link list empty; each element's key is taken from the cache or
        // made by q1.G.
        if (realmGet$shopParamRealmList != null) {
            Row row = table.getUncheckedRow(rowIndex);
            OsList osList_shopParamRealmList = new OsList(row, columnInfo.f);
            for (ShopParam element : realmGet$shopParamRealmList) {
                Long aLong_shopParamRealmList = cache.get(element);
                if (aLong_shopParamRealmList == null) {
                    aLong_shopParamRealmList = q1.G(realm, element, cache);
                }
                osList_shopParamRealmList.addRow(aLong_shopParamRealmList);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of G: objects already in the cache are skipped, and managed objects from a Realm
     * with the same path only record their existing key.
     */
    public static void H(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ShopParamGroup.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(ShopParamGroup.class);
        ShopParamGroup object = null;
        while (objects.hasNext()) {
            object = (ShopParamGroup) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$title = ((p1) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
                }
                RealmList<ShopParam> realmGet$shopParamRealmList = ((p1) object).realmGet$shopParamRealmList();
                if (realmGet$shopParamRealmList != null) {
                    Row row = table.getUncheckedRow(rowIndex);
                    OsList osList_shopParamRealmList = new OsList(row, columnInfo.f);
                    for (ShopParam element : realmGet$shopParamRealmList) {
                        Long aLong_shopParamRealmList = cache.get(element);
                        if (aLong_shopParamRealmList == null) {
                            aLong_shopParamRealmList = q1.G(realm, element, cache);
                        }
                        osList_shopParamRealmList.addRow(aLong_shopParamRealmList);
                    }
                }
            }
        }
    }

    /**
     * Like G, except that a null title is written as an explicit null and the link list goes
     * through the same in-place or rebuild choice as the setter; linked rows come from q1.I.
     */
    public static long I(Realm realm, ShopParamGroup object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ShopParamGroup.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(ShopParamGroup.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$title = ((p1) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        OsList osList_shopParamRealmList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
        RealmList<ShopParam> realmGet$shopParamRealmList = ((p1) object).realmGet$shopParamRealmList();
        // The row is new, so its list starts with size 0; the in-place branch therefore runs only
        // for an empty source list and loops zero times, and a list of 2 takes removeAll followed
        // by two addRow calls.
        if (realmGet$shopParamRealmList != null && realmGet$shopParamRealmList.size() == osList_shopParamRealmList.size()) {
            // Same length: overwrite each element in place instead of clearing the list.
            int objectCount = realmGet$shopParamRealmList.size();
            for (int i = 0; i < objectCount; i++) {
                ShopParam linkedObject = realmGet$shopParamRealmList.get(i);
                Long linkedRowIndex = cache.get(linkedObject);
                if (linkedRowIndex == null) {
                    linkedRowIndex = q1.I(realm, linkedObject, cache);
                }
                osList_shopParamRealmList.setRow((long) i, linkedRowIndex);
            }
        } else {
            osList_shopParamRealmList.removeAll();
            if (realmGet$shopParamRealmList != null) {
                for (ShopParam item : realmGet$shopParamRealmList) {
                    Long linkedRowIndex = cache.get(item);
                    if (linkedRowIndex == null) {
                        linkedRowIndex = q1.I(realm, item, cache);
                    }
                    osList_shopParamRealmList.addRow(linkedRowIndex);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of I, with the same cache skip and same-path shortcut as H.
     */
    public static void J(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ShopParamGroup.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(ShopParamGroup.class);
        ShopParamGroup object = null;
        while (objects.hasNext()) {
            object = (ShopParamGroup) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$title = ((p1) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                OsList osList_shopParamRealmList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
                RealmList<ShopParam> realmGet$shopParamRealmList = ((p1) object).realmGet$shopParamRealmList();
                if (realmGet$shopParamRealmList != null && realmGet$shopParamRealmList.size() == osList_shopParamRealmList.size()) {
                    // Same length: overwrite each element in place instead of clearing the list.
                    int objectCount = realmGet$shopParamRealmList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ShopParam linkedObject = realmGet$shopParamRealmList.get(i);
                        Long linkedRowIndex = cache.get(linkedObject);
                        if (linkedRowIndex == null) {
                            linkedRowIndex = q1.I(realm, linkedObject, cache);
                        }
                        osList_shopParamRealmList.setRow((long) i, linkedRowIndex);
                    }
                } else {
                    osList_shopParamRealmList.removeAll();
                    if (realmGet$shopParamRealmList != null) {
                        for (ShopParam item : realmGet$shopParamRealmList) {
                            Long linkedRowIndex = cache.get(item);
                            if (linkedRowIndex == null) {
                                linkedRowIndex = q1.I(realm, item, cache);
                            }
                            osList_shopParamRealmList.addRow(linkedRowIndex);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth; it returns null when the depth is over the limit
     * or the input is null.
     */
    public static ShopParamGroup l(ShopParamGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShopParamGroup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShopParamGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShopParamGroup) cachedObject.object;
            }
            unmanagedObject = (ShopParamGroup) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        p1 unmanagedCopy = (p1) unmanagedObject;
        p1 realmSource = (p1) realmObject;
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        // At the depth limit the list is set to null instead of copied. Example: with maxDepth 1,
        // the group at depth 0 gets its ShopParams copied at depth 1, and a group reached at depth
        // 1 has a null list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$shopParamRealmList(null);
        } else {
            RealmList<ShopParam> managedshopParamRealmListList = realmSource.realmGet$shopParamRealmList();
            RealmList<ShopParam> unmanagedshopParamRealmListList = new RealmList<ShopParam>();
            unmanagedCopy.realmSet$shopParamRealmList(unmanagedshopParamRealmListList);
            int nextDepth = currentDepth + 1;
            int size = managedshopParamRealmListList.size();
            for (int i = 0; i < size; i++) {
                ShopParam item = q1.l(managedshopParamRealmListList.get(i), nextDepth, maxDepth, cache);
                unmanagedshopParamRealmListList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker instead of reading columns, which would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShopParamGroup = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopParamRealmList:");
        // Only the list size is printed, not its elements.
        stringBuilder.append("RealmList<ShopParam>[").append(realmGet$shopParamRealmList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, table name and object key, so it agrees with equals,
        // which also compares these three values.
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long rowIndex = d.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR with its upper 32 bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A proxy of another class is never equal, even if it points at the same row.
        if (o == null || getClass() != o.getClass()) return false;

        o1 aShopParamGroup = (o1)o;

        BaseRealm realm = d.getRealm$realm();
        BaseRealm otherRealm = aShopParamGroup.d.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u1() != otherRealm.u1()) {
            return false;
        }
        // Proxies that read the same row at different snapshot versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = aShopParamGroup.d.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when the object keys also match, after path, version and table name have
        // matched.
        if (d.getRow$realm().getObjectKey() != aShopParamGroup.d.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

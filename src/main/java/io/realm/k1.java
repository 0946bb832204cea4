/*
 * Binds the group entity, an integer gId, a nullable title and a list of item objects, to a
 * three-column Realm table named ShopGadgetGroup. The schema is built once by t and kept in b, and
 * b_2 resolves the three column keys that every reader and writer indexes by. C and D fill a group
 * from a JSON object or a streaming reader. G/H and I/J write rows straight through native Table
 * calls, c/d copy a plain object through OsObjectBuilder, and l builds detached copies going the
 * other way. List items are handed to the matching m1 method at each step, and the cache map
 * passed through those nested calls lets an object already handled in the same pass be looked up
 * instead of handled again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopGadgetGroup;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopGadgetItem;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * k1 subclasses the entity and overrides each realmGet$/realmSet$ accessor, so reads and writes go
 * to the row held through d, using the column keys in c, instead of to plain fields.
 */
public class k1 extends ShopGadgetGroup
    implements io.realm.internal.m, l1 {

    /**
     * Holds the three column keys that every row read and write in this class indexes by: e for
     * gId, f for title and g for shopGadgetItemList. The 3 passed to super equals the number of
     * keys looked up below.
     */
    static final class b_2 extends io.realm.internal.c_2 {
        long e;
        long f;
        long g;

        b_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ShopGadgetGroup");
            // Each key is resolved by field name from the ShopGadgetGroup schema, so the names
            // here must match those registered in t.
            this.e = this.b("gId", "gId", objectSchemaInfo);
            this.f = this.b("title", "title", objectSchemaInfo);
            this.g = this.b("shopGadgetItemList", "shopGadgetItemList", objectSchemaInfo);
        }

        /**
         * Copy constructor: after super, d copies the three keys from src into this new instance.
         */
        b_2(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            this.d(src, this);
        }

        /**
         * Returns a new b_2 with the same keys, built through the copy constructor with the given
         * mutable flag.
         */
        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            // Both casts throw ClassCastException if either argument is some other subclass.
            b_2 src = (b_2)rawSrc;
            b_2 dst = (b_2)rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Column keys, assigned in b() from the object context and read by every accessor.
     */
    private b_2 c;
    /**
     * Per-object state returned by a(); it stays null until b() runs.
     */
    private x<ShopGadgetGroup> d;
    /**
     * Cached list wrapper, built on the first realmGet$shopGadgetItemList call and returned on
     * every later call.
     */
    private f0<ShopGadgetItem> e;
    private static final String a = "";
    /**
     * Built once when the class loads and returned by E.
     */
    private static final OsObjectSchemaInfo b = k1.t();

    k1() {
        ((io.realm.internal.m)this).a().p();
    }

    /**
     * A key missing from the JSON leaves that field untouched, while an explicit null clears title
     * and the list but throws for gId. The update flag is not applied to the group itself and is
     * only forwarded to m1.C for each item.
     */
    public static ShopGadgetGroup C(a0 realm, JSONObject json, boolean update) throws JSONException {
        ArrayList excludeFields = new ArrayList(1);
        // The list field is put in the exclude list only when the JSON carries it.
        // realmSet$shopGadgetItemList returns early when d.e() holds this same name.
        if (json.has("shopGadgetItemList")) {
            excludeFields.add("shopGadgetItemList");
        }
        ShopGadgetGroup group = realm.J2(ShopGadgetGroup.class, true, (List<String>)excludeFields);
        if (json.has("gId")) {
            if (json.isNull("gId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gId' to null.");
            }
            group.realmSet$gId(json.getLong("gId"));
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                group.realmSet$title(null);
            } else {
                group.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("shopGadgetItemList")) {
            if (json.isNull("shopGadgetItemList")) {
                group.realmSet$shopGadgetItemList(null);
            } else {
                // The current list is cleared before the JSON array is read, so the result holds
                // exactly the array's items in array order, not the old items plus the new ones.
                group.realmGet$shopGadgetItemList().clear();
                JSONArray jsonArray = json.getJSONArray("shopGadgetItemList");
                for (int i = 0; i < jsonArray.length(); ++i) {
                    ShopGadgetItem item = m1.C(realm, jsonArray.getJSONObject(i), update);
                    group.realmGet$shopGadgetItemList().add(item);
                }
            }
        }
        return group;
    }

    /**
     * Fills a plain new group from a streaming reader and hands it to realm.r2 at the end. For
     * {"gId":5,"title":null,"extra":1}, gId becomes 5, title becomes null and "extra" is consumed
     * by skipValue.
     */
    @TargetApi(value=11)
    public static ShopGadgetGroup D(a0 realm, JsonReader reader) throws IOException {
        ShopGadgetGroup group = new ShopGadgetGroup();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("gId")) {
                if (reader.peek() != JsonToken.NULL) {
                    group.realmSet$gId(reader.nextLong());
                    continue;
                }
                // The null token is consumed before the throw, so the reader stands past the value
                // when the exception propagates.
                reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'gId' to null.");
            }
            if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    group.realmSet$title(reader.nextString());
                    continue;
                }
                reader.skipValue();
                group.realmSet$title(null);
                continue;
            }
            if (name.equals("shopGadgetItemList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    group.realmSet$shopGadgetItemList(null);
                    continue;
                }
                // A fresh list replaces any earlier one. Each array element is read by m1.D until
                // the array ends, and beginArray/endArray must bracket that loop to keep the
                // reader in step.
                group.realmSet$shopGadgetItemList(new f0<ShopGadgetItem>());
                reader.beginArray();
                while (reader.hasNext()) {
                    ShopGadgetItem item = m1.D(realm, reader);
                    group.realmGet$shopGadgetItemList().add(item);
                }
                reader.endArray();
                continue;
            }
            // Names other than the three fields are skipped with skipValue, so extra JSON keys are
            // ignored instead of failing.
            reader.skipValue();
        }
        reader.endObject();
        return (ShopGadgetGroup)realm.r2(group);
    }

    public static OsObjectSchemaInfo E() {
        return b;
    }

    /**
     * Writes one group as a new row and returns its row index. An object that is already a row of
     * a realm with the same path, and is not frozen, returns its existing index and nothing is
     * written.
     */
    public static long G(a0 realm, ShopGadgetGroup object, Map<h0, Long> cache) {
        if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
            io.realm.internal.m proxy = (io.realm.internal.m)((Object)object);
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(ShopGadgetGroup.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2)realm.U0().j(ShopGadgetGroup.class);
        long rowIndex = OsObject.createRow(table);
        // The row is recorded in the cache before the list is written, so any nested m1.G call
        // that meets this same object again finds its row instead of creating another.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$gId(), false);
        String title = object.realmGet$title();
        // A null title is not written, so the new row's title column keeps whatever value
        // createRow gave it.
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, title, false);
        }
        f0<ShopGadgetItem> itemList = object.realmGet$shopGadgetItemList();
        // A null list writes nothing. Otherwise each item's row index comes from the cache or from
        // m1.G and is passed to osList.l in list order.
        if (itemList != null) {
            OsList osList = new OsList(table.R(rowIndex), columnInfo.g);
            for (ShopGadgetItem item : itemList) {
                Long itemIndex = cache.get(item);
                if (itemIndex == null) {
                    itemIndex = m1.G(realm, item, cache);
                }
                osList.l(itemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of G: the table and column keys are fetched once, then each object is written in
     * the same way. Objects already in the cache are skipped, and same-realm rows are only
     * recorded in the cache with their existing index.
     */
    public static void H(a0 realm, Iterator<? extends h0> objects, Map<h0, Long> cache) {
        Table table = realm.g3(ShopGadgetGroup.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2)realm.U0().j(ShopGadgetGroup.class);
        while (objects.hasNext()) {
            ShopGadgetGroup group = (ShopGadgetGroup)objects.next();
            if (cache.containsKey(group)) continue;
            if (group instanceof io.realm.internal.m && !j0.isFrozen(group)) {
                io.realm.internal.m proxy = (io.realm.internal.m)((Object)group);
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(group, proxy.a().g().J());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(group, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, group.realmGet$gId(), false);
            String title = group.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, title, false);
            }
            f0<ShopGadgetItem> itemList = group.realmGet$shopGadgetItemList();
            if (itemList == null) continue;
            OsList osList = new OsList(table.R(rowIndex), columnInfo.g);
            for (ShopGadgetItem item : itemList) {
                Long itemIndex = cache.get(item);
                if (itemIndex == null) {
                    itemIndex = m1.G(realm, item, cache);
                }
                osList.l(itemIndex);
            }
        }
    }

    /**
     * Like G, but nested items go through m1.I, and a null title is written explicitly with
     * nativeSetNull instead of being left alone.
     */
    public static long I(a0 realm, ShopGadgetGroup object, Map<h0, Long> cache) {
        if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
            io.realm.internal.m proxy = (io.realm.internal.m)((Object)object);
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(ShopGadgetGroup.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2)realm.U0().j(ShopGadgetGroup.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$gId(), false);
        String title = object.realmGet$title();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        OsList osList = new OsList(table.R(rowIndex), columnInfo.g);
        f0<ShopGadgetItem> itemList = object.realmGet$shopGadgetItemList();
        // When the object's list has as many items as osList.b0() returns, each position i is set
        // in place with Z. For example, with 2 items and b0() returning 2, the calls are Z(0,
        // row0) and Z(1, row1). With b0() returning 3, M is called and the two rows are then
        // passed to l in order.
        if (itemList != null && itemList.size() == osList.b0()) {
            int size = itemList.size();
            for (int i = 0; i < size; ++i) {
                ShopGadgetItem item = itemList.get(i);
                Long itemIndex = cache.get(item);
                if (itemIndex == null) {
                    itemIndex = m1.I(realm, item, cache);
                }
                osList.Z(i, itemIndex);
            }
        } else {
            // A null list reaches this branch too: M is called and nothing further is written.
            osList.M();
            if (itemList != null) {
                for (ShopGadgetItem item : itemList) {
                    Long itemIndex = cache.get(item);
                    if (itemIndex == null) {
                        itemIndex = m1.I(realm, item, cache);
                    }
                    osList.l(itemIndex);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of I, with the same cache skip and same-realm shortcut as H. The continue after
     * the in-place branch keeps the M branch from also running for that object.
     */
    public static void J(a0 realm, Iterator<? extends h0> objects, Map<h0, Long> cache) {
        Table table = realm.g3(ShopGadgetGroup.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2)realm.U0().j(ShopGadgetGroup.class);
        while (objects.hasNext()) {
            ShopGadgetGroup group = (ShopGadgetGroup)objects.next();
            if (cache.containsKey(group)) continue;
            if (group instanceof io.realm.internal.m && !j0.isFrozen(group)) {
                io.realm.internal.m proxy = (io.realm.internal.m)((Object)group);
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(group, proxy.a().g().J());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(group, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, group.realmGet$gId(), false);
            String title = group.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            OsList osList = new OsList(table.R(rowIndex), columnInfo.g);
            f0<ShopGadgetItem> itemList = group.realmGet$shopGadgetItemList();
            if (itemList != null && itemList.size() == osList.b0()) {
                int size = itemList.size();
                for (int i = 0; i < size; ++i) {
                    ShopGadgetItem item = itemList.get(i);
                    Long itemIndex = cache.get(item);
                    if (itemIndex == null) {
                        itemIndex = m1.I(realm, item, cache);
                    }
                    osList.Z(i, itemIndex);
                }
                continue;
            }
            osList.M();
            if (itemList == null) continue;
            for (ShopGadgetItem item : itemList) {
                Long itemIndex = cache.get(item);
                if (itemIndex == null) {
                    itemIndex = m1.I(realm, item, cache);
                }
                osList.l(itemIndex);
            }
        }
    }

    /**
     * The object context from a_2.j.get() is filled by g with this realm, the row and the group's
     * column keys before the k1 is constructed, and a() is called on it only afterwards, so the
     * new k1 is created between those two calls.
     */
    static k1 K(io.realm.a_2 realm, io.realm.internal.o row) {
        io.realm.a_2.h_2 objectContext = io.realm.a_2.j.get();
        objectContext.g(realm, row, realm.U0().j(ShopGadgetGroup.class), false, Collections.emptyList());
        k1 proxy = new k1();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns the proxy already cached for newObject if there is one. Otherwise it builds the row
     * from gId and title with OsObjectBuilder and wraps the row from d2() through K.
     */
    public static ShopGadgetGroup c(a0 realm, b_2 columnInfo, ShopGadgetGroup newObject, boolean update, Map<h0, io.realm.internal.m> cache, Set<ImportFlag> flags) {
        io.realm.internal.m cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (ShopGadgetGroup)cachedProxy;
        }
        Table table = realm.g3(ShopGadgetGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.e, newObject.realmGet$gId());
        builder.V1(columnInfo.f, newObject.realmGet$title());
        k1 proxy = k1.K(realm, builder.d2());
        // The new proxy is cached before the list is copied, so items that lead back to this group
        // resolve to it instead of recursing without end.
        cache.put(newObject, proxy);
        f0<ShopGadgetItem> itemList = newObject.realmGet$shopGadgetItemList();
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared,
        // then each item is filled from the cache or copied by m1.d with the item class's column
        // keys, keeping source order.
        if (itemList != null) {
            f0<ShopGadgetItem> proxyItemList = proxy.realmGet$shopGadgetItemList();
            proxyItemList.clear();
            for (int i = 0; i < itemList.size(); ++i) {
                ShopGadgetItem item = itemList.get(i);
                ShopGadgetItem cachedItem = (ShopGadgetItem)cache.get(item);
                if (cachedItem != null) {
                    proxyItemList.add(cachedItem);
                    continue;
                }
                proxyItemList.add(m1.d(realm, (m1.b_2)realm.U0().j(ShopGadgetItem.class), item, update, cache, flags));
            }
        }
        return proxy;
    }

    /**
     * An object already bound to a realm fails with IllegalArgumentException when its l_2 differs
     * from this realm's. It is returned unchanged when both realms have the same path. Any other
     * object is looked up in the cache and, if missing, copied by c.
     */
    public static ShopGadgetGroup d(a0 realm, b_2 columnInfo, ShopGadgetGroup object, boolean update, Map<h0, io.realm.internal.m> cache, Set<ImportFlag> flags) {
        if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
            io.realm.internal.m proxy = (io.realm.internal.m)((Object)object);
            if (proxy.a().f() != null) {
                io.realm.a_2 otherRealm = proxy.a().f();
                if (otherRealm.l_2 != realm.l_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R0().equals(realm.R0())) {
                    return object;
                }
            }
        }
        io.realm.a_2.h_2 objectContext = io.realm.a_2.j.get();
        io.realm.internal.m cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (ShopGadgetGroup)cachedProxy;
        }
        return k1.c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves a fresh set of column keys from the given schema through the b_2 constructor.
     */
    public static b_2 e(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Builds an unmanaged copy to maxDepth levels of links. It returns null for a null input or
     * once currentDepth passes maxDepth. The cache maps each source to its copy and the shallowest
     * depth it was reached at.
     */
    public static ShopGadgetGroup l(ShopGadgetGroup realmObject, int currentDepth, int maxDepth, Map<h0, io.realm.internal.m.a_2<h0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.m.a_2<h0> cachedObject = cache.get(realmObject);
        ShopGadgetGroup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShopGadgetGroup();
            cache.put(realmObject, new io.realm.internal.m.a_2<h0>(currentDepth, unmanagedObject));
        } else {
            // A cached copy reached at the same depth or deeper is reused as is. If it is now
            // reached shallower, for example first at depth 2 and now at depth 1, the same copy is
            // filled again and its depth lowered to 1, so links cut off before are now followed.
            if (currentDepth >= cachedObject.a) {
                return (ShopGadgetGroup)cachedObject.b;
            }
            unmanagedObject = (ShopGadgetGroup)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$gId(realmObject.realmGet$gId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        // At the last level the list is set to null instead of empty, so a detached copy shows the
        // cut by a null list. Below it, each item is copied by m1.l at depth plus one.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$shopGadgetItemList(null);
        } else {
            f0<ShopGadgetItem> managedItemList = realmObject.realmGet$shopGadgetItemList();
            f0<ShopGadgetItem> unmanagedItemList = new f0<ShopGadgetItem>();
            unmanagedObject.realmSet$shopGadgetItemList(unmanagedItemList);
            int nextDepth = currentDepth + 1;
            int size = managedItemList.size();
            for (int i = 0; i < size; ++i) {
                unmanagedItemList.add(m1.l(managedItemList.get(i), nextDepth, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Declares gId as INTEGER, title as STRING and the list as a LIST linked to ShopGadgetItem.
     * The last flag is true for gId and false for title, in line with the JSON readers, which
     * reject a null gId but accept a null title.
     */
    private static OsObjectSchemaInfo t() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "ShopGadgetGroup", false, 3, 0);
        builder.c("", "gId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "shopGadgetItemList", RealmFieldType.LIST, "ShopGadgetItem");
        return builder.e();
    }

    public static String F() {
        return "ShopGadgetGroup";
    }

    @Override
    public x<?> a() {
        // Returns null until b() has run.
        return this.d;
    }

    @Override
    public void b() {
        // Runs only once per instance: later calls return at once, so the state and column keys
        // set first are kept.
        if (this.d != null) {
            return;
        }
        // Column keys and the values put into the new state all come from the context returned by
        // a_2.j.get().
        io.realm.a_2.h_2 objectContext = io.realm.a_2.j.get();
        this.c = (b_2)objectContext.c();
        this.d = new x(this);
        this.d.r(objectContext.e());
        this.d.s(objectContext.f());
        this.d.o(objectContext.b());
        this.d.q(objectContext.d());
    }

    /**
     * Two instances are equal only if both are k1 rows with the same realm path (null-safe), the
     * same u1() result, the same version id, the same table name and the same row index.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (this.getClass() != object.getClass()) {
            return false;
        }
        k1 other = (k1)object;
        io.realm.a_2 realm = this.d.f();
        io.realm.a_2 otherRealm = other.d.f();
        String path = realm.R0();
        String otherPath = otherRealm.R0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.u1() != otherRealm.u1()) {
            return false;
        }
        if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
            return false;
        }
        String tableName = this.d.g().c().M();
        String otherTableName = other.d.g().c().M();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.d.g().J() == other.d.g().J();
    }

    /**
     * Uses path, table name and row index but not the version, so objects that are equal always
     * hash alike. With both names hashing to 0 and row 5: (0 + 527*31)*31 + 5 = 506452. The XOR
     * with the index shifted by 32 folds the 64-bit index into the int result.
     */
    public int hashCode() {
        String realmPath = this.d.f().R0();
        String tableName = this.d.g().c().M();
        long rowIndex = this.d.g().J();
        int pathHash = realmPath != null ? realmPath.hashCode() : 0;
        int tableHash = tableName != null ? tableName.hashCode() : 0;
        return (tableHash + (pathHash + 527) * 31) * 31 + (int)(rowIndex ^ rowIndex >>> 32);
    }

    @Override
    public long realmGet$gId() {
        // t() on the realm is called before every row read in these accessors.
        this.d.f().t();
        return this.d.g().x(this.c.e);
    }

    @Override
    public f0<ShopGadgetItem> realmGet$shopGadgetItemList() {
        this.d.f().t();
        // The wrapper is built once and cached in e, so repeated calls return the same list
        // instance.
        f0<ShopGadgetItem> cachedList = this.e;
        if (cachedList != null) {
            return cachedList;
        }
        OsList osList = this.d.g().y(this.c.g);
        this.e = new f0<ShopGadgetItem>(ShopGadgetItem.class, osList, this.d.f());
        return this.e;
    }

    @Override
    public String realmGet$title() {
        this.d.f().t();
        return this.d.g().F(this.c.f);
    }

    @Override
    public void realmSet$gId(long value) {
        // When d.i() is false the value goes straight to the row. When it is true, nothing is
        // written unless d.d() is true, and then the write goes through the table with the row
        // index.
        if (!this.d.i()) {
            this.d.f().t();
            this.d.g().f(this.c.e, value);
            return;
        }
        if (!this.d.d()) return;
        {
            io.realm.internal.o row = this.d.g();
            row.c().q0(this.c.e, row.J(), value, true);
            return;
        }
    }

    @Override
    public void realmSet$shopGadgetItemList(f0<ShopGadgetItem> value) {
        int size;
        // When d.i() is true the setter does nothing unless d.d() is true and d.e() does not name
        // this field. An unmanaged list is then rebuilt, with each unmanaged non-null item passed
        // through realm.r2 and the rest kept as they are.
        if (this.d.i()) {
            if (!this.d.d()) return;
            if (this.d.e().contains("shopGadgetItemList")) return;
            if (value != null && !value.isManaged()) {
                a0 realm = (a0)this.d.f();
                f0<ShopGadgetItem> managedList = new f0<ShopGadgetItem>();
                for (ShopGadgetItem item : value) {
                    if (item != null && !j0.isManaged(item)) {
                        managedList.add(realm.r2(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        this.d.f().t();
        OsList osList = this.d.g().y(this.c.g);
        // Matching sizes update each position in place with Z, as in I. Otherwise M is called, a
        // null value stops there, and each item's row index is passed to l in order. d.c(item) is
        // called on each item before its row is read.
        if (value != null && value.size() == osList.b0()) {
            size = value.size();
            for (int i = 0; i < size; ++i) {
                ShopGadgetItem item = value.get(i);
                this.d.c(item);
                osList.Z((long)i, ((io.realm.internal.m)((Object)item)).a().g().J());
            }
        } else {
            osList.M();
            if (value == null) return;
            size = value.size();
            for (int i = 0; i < size; ++i) {
                ShopGadgetItem item = value.get(i);
                this.d.c(item);
                osList.l(((io.realm.internal.m)((Object)item)).a().g().J());
            }
        }
    }

    @Override
    public void realmSet$title(String value) {
        if (!this.d.i()) {
            this.d.f().t();
            // A null title goes to j on the row, or to r0 on the table in the d.i() path, and a
            // non-null one to a or t0.
            if (value == null) {
                this.d.g().j(this.c.f);
                return;
            }
            this.d.g().a(this.c.f, value);
            return;
        }
        if (!this.d.d()) return;
        {
            io.realm.internal.o row = this.d.g();
            if (value == null) {
                row.c().r0(this.c.f, row.J(), true);
                return;
            }
            row.c().t0(this.c.f, row.J(), value, true);
            return;
        }
    }

    @Override
    public String toString() {
        // An object that fails j0.isValid prints only "Invalid object", without reading any
        // column.
        if (!j0.isValid(this)) {
            return "Invalid object";
        }
        // For example, gId 7, a null title and 2 items give ShopGadgetGroup =
        // proxy[{gId:7},{title:null},{shopGadgetItemList:RealmList<ShopGadgetItem>[2]}]. Only the
        // list size is printed, not its items.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ShopGadgetGroup = proxy[");
        stringBuilder.append("{gId:");
        stringBuilder.append(this.realmGet$gId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        String title = this.realmGet$title() != null ? this.realmGet$title() : "null";
        stringBuilder.append(title);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopGadgetItemList:");
        stringBuilder.append("RealmList<ShopGadgetItem>[");
        stringBuilder.append(this.realmGet$shopGadgetItemList().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the class name string, the same value F returns and the schema name used in t and b_2.
     */
    public static final class a_2 {
        public static final String a = "ShopGadgetGroup";
    }

}

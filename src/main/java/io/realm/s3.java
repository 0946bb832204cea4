/*
 * Binds the UserList type to storage that has one column, the userList list of Users links. b_2
 * holds that column's key, and t builds the schema. The instance accessors read and write the list
 * through the d field and the column key c.e. Static helpers move data in and out: C and D build
 * objects from JSON, G/H and I/J write rows into the table directly, c and d copy a plain object
 * in, and l makes a plain copy limited by depth. Every path hands each Users item to the w3 method
 * with the same letter, sharing a cache map keyed by source object, so an object reached twice
 * maps to one row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserList;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;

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

public class s3 extends UserList
    implements io.realm.internal.m, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserListRealmProxyInterface {

    /**
     * Column info for UserList: its only column, userList, has its key kept in e, resolved by name
     * from the schema's UserList entry.
     */
    static final class b_2 extends io.realm.internal.c_2 {
        long e;

        b_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserList");
            this.e = b("userList", "userList", objectSchemaInfo);
        }

        /**
         * Copying constructor: d(src, this) copies the key over after super(src, mutable), so the
         * copy resolves the same column as src.
         */
        b_2(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Copies only e, the one column key; copies made through c go through the copying
         * constructor and so through this method, and any column not copied here would be lost in
         * them.
         */
        @Override
        protected final void d(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
        }
    }

    private static final String a = "";
    /**
     * Built once when the class loads and returned unchanged by E().
     */
    private static final OsObjectSchemaInfo b = t();

    /**
     * Column info taken from the context in b(); c.e is the column that every list read and write
     * in this class uses.
     */
    private b_2 c;
    /**
     * Set up in b() and null until then; b() returns early once it is set, so setup happens at
     * most once per instance.
     */
    private x<UserList> d;
    /**
     * List wrapper for userList, built on the first read and reused afterwards.
     */
    private f0<Users> e;

    s3() {
        d.p();
    }

    @Override
    public void b() {
        if (d != null) {
            return;
        }
        // Reads the values that K places on the context from io.realm.a_2.j around the constructor
        // call.
        io.realm.a_2.h_2 context = io.realm.a_2.j.get();
        c = (b_2) context.c();

        d = new x<UserList>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public f0<Users> realmGet$userList() {
        // d.f().t() runs on every call, including calls that return the cached wrapper.
        d.f().t();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            // First call: wraps the stored list at column c.e together with d.f(); later calls
            // return this same object, so every caller shares one wrapper.
            OsList osList = d.g().y(c.e);
            e = new f0<Users>(Users.class, osList, d.f());
            return e;
        }
    }

    @Override
    public void realmSet$userList(f0<Users> value) {
        // When d.i() is true, the setter either stops early or first converts the incoming list;
        // when it is false, the list is written as given.
        if (d.i()) {
            // Returns without writing anything if d.d() is false, or if "userList" is among the
            // names returned by d.e().
            if (!d.d() || d.e().contains("userList")) {
                return;
            }
            // A list whose isManaged is false is rebuilt: null items and items that pass
            // j0.isManaged are kept, and each other item is replaced by realm.r2(item).
            if (value != null && !value.isManaged()) {
                a0 realm = (a0) d.f();
                f0<Users> original = value;
                value = new f0<>();
                for (Users item : original) {
                    if (item == null || j0.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r2(item));
                    }
                }
            }
        }

        d.f().t();
        OsList osList = d.g().y(c.e);
        // Example: if the stored list has 3 links and value has 3 items, each index is overwritten
        // with Z; with 2 or 4 items, the list is emptied by M and then refilled with l in order.
        if (value != null && value.size() == osList.b0()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Users linkedObject = value.get(i);
                // d.c runs on each item before its key is read; the key comes from the item cast
                // to io.realm.internal.m, so an item of another type throws ClassCastException,
                // and a null item ends in an exception.
                d.c(linkedObject);
                osList.Z(i, ((io.realm.internal.m) linkedObject).a().g().J());
            }
        } else {
            osList.M();
            // A null value leaves the list emptied by M rather than unset.
            if (value == null) {
                return;
            }
            // Otherwise we just clear the current list and add the new values.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Users linkedObject = value.get(i);
                d.c(linkedObject);
                osList.l(((io.realm.internal.m) linkedObject).a().g().J());
            }
        }
    }

    /**
     * Schema for UserList: a single field, userList, of type LIST that links to the Users class.
     */
    private static OsObjectSchemaInfo t() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "UserList", false, 1, 0);
        builder.b("", "userList", RealmFieldType.LIST, "Users");
        return builder.e();
    }

    public static OsObjectSchemaInfo E() {
        return b;
    }

    /**
     * Builds new column info resolved against the given schema on each call.
     */
    public static b_2 e(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Builds a UserList through realm.J2 from a JSONObject.
     */
    @SuppressWarnings("cast")
    public static UserList C(a0 realm, JSONObject json, boolean update)
        throws JSONException {
        // Adds userList to the excluded fields passed to J2 only when the key is present; the list
        // is then set by the code below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("userList")) {
            excludeFields.add("userList");
        }
        UserList obj = realm.J2(UserList.class, true, excludeFields);

        // If the key is absent, the list is left as J2 created it; if it is JSON null, the list is
        // set to null; if it is an array, the list is cleared and each element, converted by w3.C
        // with the same update flag, is appended in order. A non-object element makes
        // getJSONObject throw JSONException.
        if (json.has("userList")) {
            if (json.isNull("userList")) {
                obj.realmSet$userList(null);
            } else {
                obj.realmGet$userList().clear();
                JSONArray array = json.getJSONArray("userList");
                for (int i = 0; i < array.length(); i++) {
                    Users item = w3.C(realm, array.getJSONObject(i), update);
                    obj.realmGet$userList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams a JSON object into a plain UserList, then passes it to realm.r2 and returns that
     * result.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static UserList D(a0 realm, JsonReader reader)
        throws IOException {
        final UserList obj = new UserList();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names other than userList are skipped whatever their value, so key order and extra
            // fields do not matter; a repeated userList key replaces the earlier list.
            if (name.equals("userList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userList(null);
                } else {
                    // A new list is set before reading, so each element from w3.D is appended in
                    // array order; an empty array gives an empty list rather than null.
                    obj.realmSet$userList(new f0<Users>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Users item = w3.D(realm, reader);
                        obj.realmGet$userList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.r2(obj);
    }

    /**
     * Writes one UserList as a new row and returns its key without building a proxy.
     */
    public static long G(a0 realm, UserList object, Map<h0, Long> cache) {
        // A proxy that is not frozen and whose realm reports the same R0() value returns its
        // existing key J(), and nothing is written.
        if (object instanceof io.realm.internal.m
            && !j0.isFrozen(object)) {
            io.realm.internal.m proxy = (io.realm.internal.m) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(UserList.class);
        table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(UserList.class);
        long key = OsObject.createRow(table);
        // Recorded in cache before the list is walked, so any lookup of this object during the
        // nested w3.G calls finds its key.
        cache.put(object, key);
        f0<Users> userListList = object.realmGet$userList();
        // A null list writes no links; each item uses its key from cache, or w3.G writes the item
        // first, and the key is then appended with l.
        if (userListList != null) {
            OsList userListOsList = new OsList(table.R(key), columnInfo.e);
            for (Users userListItem : userListList) {
                Long cacheItemIndexuserList = cache.get(userListItem);
                if (cacheItemIndexuserList == null) {
                    cacheItemIndexuserList = w3.G(realm, userListItem, cache);
                }
                userListOsList.l(cacheItemIndexuserList);
            }
        }
        return key;
    }

    /**
     * Batch form of G over an iterator: objects already in cache are skipped, same-realm proxies
     * only record their existing key, and every other object gets a new row with its links; all
     * keys are left in cache.
     */
    public static void H(a0 realm, Iterator<? extends h0> objects, Map<h0, Long> cache) {
        Table table = realm.g3(UserList.class);
        table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(UserList.class);
        UserList object = null;
        while (objects.hasNext()) {
            object = (UserList) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.m
                && !j0.isFrozen(object)) {
                io.realm.internal.m proxy = (io.realm.internal.m) object;
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            f0<Users> userListList = object.realmGet$userList();
            if (userListList != null) {
                OsList userListOsList = new OsList(table.R(key), columnInfo.e);
                for (Users userListItem : userListList) {
                    Long cacheItemIndexuserList = cache.get(userListItem);
                    if (cacheItemIndexuserList == null) {
                        cacheItemIndexuserList = w3.G(realm, userListItem, cache);
                    }
                    userListOsList.l(cacheItemIndexuserList);
                }
            }
        }
    }

    /**
     * Like G, but writes the links with the same overwrite-or-rebuild rule as the setter and hands
     * items to w3.I.
     */
    public static long I(a0 realm, UserList object, Map<h0, Long> cache) {
        if (object instanceof io.realm.internal.m
            && !j0.isFrozen(object)) {
            io.realm.internal.m proxy = (io.realm.internal.m) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(UserList.class);
        table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(UserList.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        OsList userListOsList = new OsList(table.R(key), columnInfo.e);
        f0<Users> userListList = object.realmGet$userList();
        // With equal sizes, each index is overwritten with Z; otherwise M runs and then l appends
        // each item; a null list still runs M, so the row ends with no links.
        if (userListList != null && userListList.size() == userListOsList.b0()) {
            // For lists of equal lengths, set each element directly.
            int objects = userListList.size();
            for (int i = 0; i < objects; i++) {
                Users userListItem = userListList.get(i);
                Long cacheItemIndexuserList = cache.get(userListItem);
                if (cacheItemIndexuserList == null) {
                    cacheItemIndexuserList = w3.I(realm, userListItem, cache);
                }
                userListOsList.Z(i, cacheItemIndexuserList);
            }
        } else {
            userListOsList.M();
            if (userListList != null) {
                for (Users userListItem : userListList) {
                    Long cacheItemIndexuserList = cache.get(userListItem);
                    if (cacheItemIndexuserList == null) {
                        cacheItemIndexuserList = w3.I(realm, userListItem, cache);
                    }
                    userListOsList.l(cacheItemIndexuserList);
                }
            }
        }
        return key;
    }

    /**
     * Batch form of I; as in H, cached objects are skipped and same-realm proxies keep their
     * existing key.
     */
    public static void J(a0 realm, Iterator<? extends h0> objects, Map<h0, Long> cache) {
        Table table = realm.g3(UserList.class);
        table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(UserList.class);
        UserList object = null;
        while (objects.hasNext()) {
            object = (UserList) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.m
                && !j0.isFrozen(object)) {
                io.realm.internal.m proxy = (io.realm.internal.m) object;
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            OsList userListOsList = new OsList(table.R(key), columnInfo.e);
            f0<Users> userListList = object.realmGet$userList();
            if (userListList != null && userListList.size() == userListOsList.b0()) {
                // For lists of equal lengths, set each element directly.
                int objects2 = userListList.size();
                for (int i = 0; i < objects2; i++) {
                    Users userListItem = userListList.get(i);
                    Long cacheItemIndexuserList = cache.get(userListItem);
                    if (cacheItemIndexuserList == null) {
                        cacheItemIndexuserList = w3.I(realm, userListItem, cache);
                    }
                    userListOsList.Z(i, cacheItemIndexuserList);
                }
            } else {
                userListOsList.M();
                if (userListList != null) {
                    for (Users userListItem : userListList) {
                        Long cacheItemIndexuserList = cache.get(userListItem);
                        if (cacheItemIndexuserList == null) {
                            cacheItemIndexuserList = w3.I(realm, userListItem, cache);
                        }
                        userListOsList.l(cacheItemIndexuserList);
                    }
                }
            }
        }
    }

    /**
     * Makes a plain UserList copy down to maxDepth, sharing copies through cache so that an object
     * reached twice yields one copy.
     */
    public static UserList l(UserList realmObject, int currentDepth, int maxDepth, Map<h0, io.realm.internal.m.a_2<h0>> cache) {
        // Returns null when past maxDepth or when given null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.m.a_2<h0> cachedObject = cache.get(realmObject);
        UserList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserList();
            cache.put(realmObject, new io.realm.internal.m.a_2<h0>(currentDepth, unmanagedObject));
        } else {
            // Uses the cached entry's depth a: reaching the object again at the same or a deeper
            // depth returns the earlier copy. Reaching it at a shallower depth, for example depth
            // 1 after it was cached at depth 3, reuses that copy, sets a to 1 and refills its
            // list, so more levels fit under maxDepth.
            if (currentDepth >= cachedObject.a) {
                return (UserList) cachedObject.b;
            } else {
                unmanagedObject = (UserList) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // At maxDepth, links are not followed: with maxDepth 2, a copy made at depth 2 has a null
        // list, while a copy made at depth 1 gets a new list whose items are copied at depth 2.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$userList(null);
        } else {
            f0<Users> managedlistList = realmObject.realmGet$userList();
            f0<Users> unmanagedlistList = new f0<Users>();
            unmanagedObject.realmSet$userList(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                Users item = w3.l(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Creates a proxy for an existing row: g(...) places the realm, the row and the UserList
     * column info on the context from io.realm.a_2.j before the constructor runs, and a() is
     * called on that context right after.
     */
    static s3 K(io.realm.a_2 realm, io.realm.internal.o row) {
        io.realm.a_2.h_2 objectContext = io.realm.a_2.j.get();
        objectContext.g(realm, row, realm.U0().j(UserList.class), false, Collections.emptyList());
        s3 proxy = new s3();
        objectContext.a();
        return proxy;
    }

    /**
     * Copies a plain UserList into realm as a new row and returns the proxy for that row.
     */
    public static UserList c(a0 realm, b_2 columnInfo, UserList newObject, boolean update, Map<h0, io.realm.internal.m> cache, Set<ImportFlag> flags) {
        io.realm.internal.m cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserList) cachedRealmObject;
        }

        Table table = realm.g3(UserList.class);
        s3 managedCopy = K(realm, new OsObjectBuilder(table, flags).d2());
        // Cached before the list is copied, so lookups of newObject during the nested w3.d calls
        // find this copy.
        cache.put(newObject, managedCopy);

        f0<Users> userListList = newObject.realmGet$userList();
        if (userListList != null) {
            f0<Users> userListManagedCopy = managedCopy.realmGet$userList();
            // The managed list is cleared, then filled in source order: items already copied in
            // this run come from cache, and the others are copied by w3.d with the Users column
            // info, the same update flag, cache and flags.
            userListManagedCopy.clear();
            for (int i = 0; i < userListList.size(); i++) {
                Users userListItem = userListList.get(i);
                Users cacheuserList = (Users) cache.get(userListItem);
                if (cacheuserList != null) {
                    userListManagedCopy.add(cacheuserList);
                } else {
                    userListManagedCopy.add(w3.d(realm, (w3.b_2) realm.U0().j(Users.class), userListItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Returns the object itself when it is a non-frozen proxy of this realm, reuses a cached copy
     * if one exists, and otherwise calls c.
     */
    public static UserList d(a0 realm, b_2 columnInfo, UserList object, boolean update, Map<h0, io.realm.internal.m> cache, Set<ImportFlag> flags) {
        if (object instanceof io.realm.internal.m
            && !j0.isFrozen(object)) {
            io.realm.internal.m proxy = (io.realm.internal.m) object;
            if (proxy.a().f() != null) {
                final io.realm.a_2 otherRealm = proxy.a().f();
                // A proxy whose realm has a different l_2 value raises IllegalArgumentException;
                // this check runs before the same-R0() shortcut.
                if (otherRealm.l_2 != realm.l_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R0().equals(realm.R0())) {
                    return object;
                }
            }
        }
        io.realm.a_2.h_2 objectContext = io.realm.a_2.j.get();
        io.realm.internal.m cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserList) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Example output for a valid object holding 3 links: UserList =
        // proxy[{userList:RealmList<Users>[3]}].
        if (!j0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserList = proxy[");
        stringBuilder.append("{userList:");
        stringBuilder.append("RealmList<Users>[").append(realmGet$userList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public x<?> a() {
        return d;
    }

    /**
     * Built from R0(), the table name and the row key J(), which equals also compares, so proxies
     * that are equal hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().R0();
        String tableName = d.g().c().M();
        long rowIndex = d.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its two halves: key 5 gives 5, and key 2^32
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for another s3 with matching R0() (both null counts as a match), the same u1(),
     * the same o.getVersionID(), the same table name and the same row key J().
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        s3 aUserList = (s3)o;

        io.realm.a_2 otherRealm = aUserList.d.f();
        io.realm.a_2 thisRealm = d.f();
        String otherRealmPath = otherRealm.R0();
        String realmPath = thisRealm.R0();
        if (otherRealmPath != null ? !otherRealmPath.equals(realmPath) : realmPath != null) return false;
        if (otherRealm.u1() != thisRealm.u1()) return false;
        if (!otherRealm.o.getVersionID().equals(thisRealm.o.getVersionID())) return false;

        String tableName = d.g().c().M();
        String otherTableName = aUserList.d.g().c().M();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().J() != aUserList.d.g().J()) return false;

        return true;
    }

    /**
     * Returns the same name string as a_2.a and as the schema built in t().
     */
    public static String F() {
        return "UserList";
    }

    public static final class a_2 {
        public static final String a = "UserList";
    }
}

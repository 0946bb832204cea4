package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShops;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class y1 extends SimpleShops implements RealmObjectProxy, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxyInterface {

    /**
     * Column info for SimpleShops: e holds the key of the itms column, looked up by name in the
     * SimpleShops schema. The copy constructor, c and d produce duplicates that hold the same key.
     */
    static final class b_2 extends ColumnInfo {
        long e;

        b_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SimpleShops");
            this.e = b("itms", "itms", objectSchemaInfo);
        }

        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Copies only e, the single key this info holds; any added column would need copying here
         * too, or duplicates made through c would lack it.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
        }
    }

    private static final String a = "";

    /**
     * c and d are assigned once in b(); e is the list wrapper that realmGet$itms builds on first
     * use and then reuses.
     */
    private b_2 c;
    private ProxyState<SimpleShops> d;
    private RealmList<SimpleShop> e;

    /**
     * Built once when the class loads, by t, and handed out unchanged by E.
     */
    private static final OsObjectSchemaInfo b = t();

    /**
     * d has no field initializer, so it must already be set when this body runs. A value assigned
     * during the superclass constructor is not overwritten by field initialization.
     */
    y1() {
        d.p();
    }

    /**
     * Creates the object through realm.J2, excluding itms when the JSON names it, then fills itms
     * itself. JSON null sets the field to null; an array clears the list and appends one element
     * per entry via w1.C, in array order. When the key is absent, the list is left as J2 made it.
     * update is passed only to w1.C.
     */
    public static SimpleShops C(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most one name, itms, can be excluded, hence the capacity of one.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("itms")) {
            excludeFields.add("itms");
        }
        SimpleShops obj = realm.J2(SimpleShops.class, true, excludeFields);
        if (json.has("itms")) {
            if (json.isNull("itms")) {
                obj.realmSet$itms(null);
            } else {
                obj.realmGet$itms().clear();
                JSONArray array = json.getJSONArray("itms");
                for (int i = 0; i < array.length(); i++) {
                    SimpleShop item = w1.C(realm, array.getJSONObject(i), update);
                    obj.realmGet$itms().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged SimpleShops, skipping every key other than itms, and
     * returns whatever realm.r2 returns for it. JSON null for itms sets the field to null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SimpleShops D(Realm realm, JsonReader reader)
        throws IOException {
        final SimpleShops obj = new SimpleShops();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("itms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$itms(null);
                } else {
                    // A new list is set before reading, so elements are appended to it rather than
                    // to any list the object held before.
                    obj.realmSet$itms(new RealmList<SimpleShop>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SimpleShop item = w1.D(realm, reader);
                        obj.realmGet$itms().add(item);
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

    public static OsObjectSchemaInfo E() {
        return b;
    }

    /**
     * Inserts one object and returns a key. A non-frozen managed object whose realm has the same
     * path is not written again; the value of proxy.a().g().J() is returned instead. Otherwise a
     * new row is created and recorded in cache before its links are written, so an element leading
     * back to this object finds it there. Each element's key comes from the cache or from w1.G. A
     * null list leaves the new row's list unwritten.
     */
    public static long G(Realm realm, SimpleShops object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(SimpleShops.class);
        table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(SimpleShops.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        RealmList<SimpleShop> itmsList = object.realmGet$itms();
        if (itmsList != null) {
            OsList itmsOsList = new OsList(table.R(objKey), columnInfo.e);
            for (SimpleShop itmsItem : itmsList) {
                Long cacheItemIndexitms = cache.get(itmsItem);
                if (cacheItemIndexitms == null) {
                    cacheItemIndexitms = w1.G(realm, itmsItem, cache);
                }
                itmsOsList.l(cacheItemIndexitms);
            }
        }
        return objKey;
    }

    /**
     * Batch form of G over an iterator. Objects already in cache are skipped, so an object that
     * appears twice is inserted once. Same-realm managed objects only get their J() value
     * recorded.
     */
    public static void H(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g3(SimpleShops.class);
        table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(SimpleShops.class);
        SimpleShops object = null;
        while (objects.hasNext()) {
            object = (SimpleShops) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            RealmList<SimpleShop> itmsList = object.realmGet$itms();
            if (itmsList != null) {
                OsList itmsOsList = new OsList(table.R(objKey), columnInfo.e);
                for (SimpleShop itmsItem : itmsList) {
                    Long cacheItemIndexitms = cache.get(itmsItem);
                    if (cacheItemIndexitms == null) {
                        cacheItemIndexitms = w1.G(realm, itmsItem, cache);
                    }
                    itmsOsList.l(cacheItemIndexitms);
                }
            }
        }
    }

    /**
     * Like G, but the list is written on the update path. When the new list has the same size as
     * the native list, each slot is set with Z at its index; otherwise M() runs and the elements
     * are appended with l. For example, 3 items against a native size of 3 give three Z calls,
     * while 2 against 3 run M() and then two l calls. A null list takes the second branch, so only
     * M() runs. Element keys come from the cache or from w1.I.
     */
    public static long I(Realm realm, SimpleShops object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(SimpleShops.class);
        table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(SimpleShops.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList itmsOsList = new OsList(table.R(objKey), columnInfo.e);
        RealmList<SimpleShop> itmsList = object.realmGet$itms();
        if (itmsList != null && itmsList.size() == itmsOsList.b0()) {
            // Same size: overwrite each element in place.
            int objects = itmsList.size();
            for (int i = 0; i < objects; i++) {
                SimpleShop linkedObject = itmsList.get(i);
                Long cacheItemIndexitms = cache.get(linkedObject);
                if (cacheItemIndexitms == null) {
                    cacheItemIndexitms = w1.I(realm, linkedObject, cache);
                }
                itmsOsList.Z(i, cacheItemIndexitms);
            }
        } else {
            itmsOsList.M();
            if (itmsList != null) {
                for (SimpleShop itmsItem : itmsList) {
                    Long cacheItemIndexitms = cache.get(itmsItem);
                    if (cacheItemIndexitms == null) {
                        cacheItemIndexitms = w1.I(realm, itmsItem, cache);
                    }
                    itmsOsList.l(cacheItemIndexitms);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of I, with the same skipping rules as H.
     */
    public static void J(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g3(SimpleShops.class);
        table.getNativePtr();
        b_2 columnInfo = (b_2) realm.U0().j(SimpleShops.class);
        SimpleShops object = null;
        while (objects.hasNext()) {
            object = (SimpleShops) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList itmsOsList = new OsList(table.R(objKey), columnInfo.e);
            RealmList<SimpleShop> itmsList = object.realmGet$itms();
            if (itmsList != null && itmsList.size() == itmsOsList.b0()) {
                // Same size: overwrite each element in place.
                int objectsCount = itmsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    SimpleShop linkedObject = itmsList.get(i);
                    Long cacheItemIndexitms = cache.get(linkedObject);
                    if (cacheItemIndexitms == null) {
                        cacheItemIndexitms = w1.I(realm, linkedObject, cache);
                    }
                    itmsOsList.Z(i, cacheItemIndexitms);
                }
            } else {
                itmsOsList.M();
                if (itmsList != null) {
                    for (SimpleShop itmsItem : itmsList) {
                        Long cacheItemIndexitms = cache.get(itmsItem);
                        if (cacheItemIndexitms == null) {
                            cacheItemIndexitms = w1.I(realm, itmsItem, cache);
                        }
                        itmsOsList.l(cacheItemIndexitms);
                    }
                }
            }
        }
    }

    /**
     * Fills the thread-local context with the realm, the row and the SimpleShops column info
     * before the constructor runs, and calls a() on the context after it. The constructor must sit
     * between these two calls, because b() reads its values from this same context.
     */
    static y1 K(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        objectContext.g(realm, row, realm.U0().j(SimpleShops.class), false, Collections.<String>emptyList());
        y1 obj = new y1();
        objectContext.a();
        return obj;
    }

    /**
     * Copies an object into realm unless no copy is needed. A non-frozen managed object from a
     * BaseRealm whose l_2 differs is rejected; one whose realm has the same path is returned
     * unchanged. Next, a copy already in cache is returned, and only otherwise does c make a new
     * one.
     */
    public static SimpleShops d(Realm realm, b_2 columnInfo, SimpleShops object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.l_2 != realm.l_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R0().equals(realm.R0())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (SimpleShops) realmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the new row through OsObjectBuilder with flags, wraps it with K and caches the
     * wrapper before touching itms. Each source element is reused from cache when it was already
     * copied during this call; otherwise w1.d copies it using the SimpleShop column info. A null
     * source list leaves itms as built.
     */
    public static SimpleShops c(Realm realm, b_2 columnInfo, SimpleShops newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SimpleShops) cachedRealmObject;
        }

        Table table = realm.g3(SimpleShops.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        Row obj = builder.d2();

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        y1 realmObjectCopy = K(realm, obj);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<SimpleShop> itmsList = newObject.realmGet$itms();
        if (itmsList != null) {
            RealmList<SimpleShop> itmsRealmList = realmObjectCopy.realmGet$itms();
            // The list is cleared before appending, so the result holds exactly the source
            // elements, in source order.
            itmsRealmList.clear();
            for (int i = 0; i < itmsList.size(); i++) {
                SimpleShop itmsItem = itmsList.get(i);
                SimpleShop cacheitms = (SimpleShop) cache.get(itmsItem);
                if (cacheitms != null) {
                    itmsRealmList.add(cacheitms);
                } else {
                    itmsRealmList.add(w1.d(realm, (w1.b_2) realm.U0().j(SimpleShop.class), itmsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static b_2 e(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Makes an unmanaged copy down to maxDepth, returning null past that depth or for null input.
     * cache maps each source to its copy and the depth it was made at. If the source is met again
     * at the same or a greater depth, the earlier copy is returned as is. If it is met at a
     * smaller depth, the same copy is refilled and its depth lowered, so its elements reach
     * further. With maxDepth 1, the top copy at depth 0 gets its elements copied by w1.l at depth
     * 1.
     */
    public static SimpleShops l(SimpleShops realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SimpleShops unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SimpleShops();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (SimpleShops) cachedObject.b;
            } else {
                unmanagedObject = (SimpleShops) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // At the depth limit the list is set to null rather than emptied, so a cut-off copy can be
        // told apart from one with no items.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$itms(null);
        } else {
            RealmList<SimpleShop> manageditmsList = realmObject.realmGet$itms();
            RealmList<SimpleShop> unmanageditmsList = new RealmList<SimpleShop>();
            unmanagedObject.realmSet$itms(unmanageditmsList);
            int nextDepth = currentDepth + 1;
            int size = manageditmsList.size();
            for (int i = 0; i < size; i++) {
                SimpleShop item = w1.l(manageditmsList.get(i), nextDepth, maxDepth, cache);
                unmanageditmsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Declares SimpleShops with one property, itms, of type LIST pointing at SimpleShop; the class
     * name matches the one b_2 looks up.
     */
    private static OsObjectSchemaInfo t() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(a, "SimpleShops", false, 1, 0);
        builder.b("", "itms", RealmFieldType.LIST, "SimpleShop");
        return builder.e();
    }

    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Returns at once when d is already set, so repeated calls keep the first state. Otherwise c
     * and d are taken from BaseRealm.j, the context K fills, and d receives four values from that
     * context.
     */
    @SuppressWarnings("cast")
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        c = (b_2) context.c();
        d = new ProxyState<SimpleShops>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    /**
     * Two proxies are equal only when they share class, realm path, u1() result, transaction
     * version ID, table name and the J() value of their rows. The same row read at two different
     * versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        y1 aSimpleShops = (y1) o;

        final BaseRealm thisRealm = d.f();
        final BaseRealm otherRealm = aSimpleShops.d.f();
        final String path = thisRealm.R0();
        final String otherPath = otherRealm.R0();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (thisRealm.u1() != otherRealm.u1()) return false;
        if (!thisRealm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().M();
        String otherTableName = aSimpleShops.d.g().c().M();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return d.g().J() == aSimpleShops.d.g().J();
    }

    /**
     * Uses the path, the table name and the J() value, all of which equals compares, so equal
     * proxies hash alike. The long is folded with its upper half: 4294967297 gives 4294967297 ^ 1
     * = 4294967296, and the int cast leaves 0.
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
     * d.f().t() runs on every call, even when the cached e is returned. The first call wraps the
     * native list at column c.e.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<SimpleShop> realmGet$itms() {
        d.f().t();
        if (e != null) {
            return e;
        }
        OsList osList = d.g().y(c.e);
        e = new RealmList<SimpleShop>(SimpleShop.class, osList, d.f());
        return e;
    }

    /**
     * When d.i() holds, the call does nothing if d.d() is false or d.e() contains "itms", the name
     * C excludes. Otherwise a non-null unmanaged value is rebuilt: null and managed items are
     * kept, and the rest are replaced by what realm.r2 returns. Writing then matches I: equal
     * sizes overwrite each slot with Z, and other sizes run M() and append. A null value stops
     * right after M().
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$itms(RealmList<SimpleShop> value) {
        if (d.i()) {
            if (!d.d() || d.e().contains("itms")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) (d.f());
                final RealmList<SimpleShop> original = value;
                value = new RealmList<SimpleShop>();
                for (SimpleShop item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r2(item));
                    }
                }
            }
        }
        d.f().t();
        OsList links = d.g().y(c.e);
        if (value != null && value.size() == links.b0()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SimpleShop linkedObject = value.get(i);
                // d.c is called on each item before its proxy's J() value is read.
                d.c(linkedObject);
                links.Z(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            // Otherwise, clear the list and re-populate it.
            links.M();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SimpleShop linkedObject = value.get(i);
                d.c(linkedObject);
                links.l(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    /**
     * Prints only the list size, for example SimpleShops = proxy[{itms:RealmList<SimpleShop>[3]}]
     * for three items. An invalid object prints "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SimpleShops = proxy[");
        stringBuilder.append("{itms:");
        stringBuilder.append("RealmList<SimpleShop>[").append(realmGet$itms().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static String F() {
        return "SimpleShops";
    }

    /**
     * a_2.a holds the same class name as a compile-time constant.
     */
    public static final class a_2 {
        public static final String a = "SimpleShops";
    }
}

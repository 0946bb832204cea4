/*
 * Maps BannerList objects to a Realm table with one column, bannerList, which holds a list of
 * links to BannerItem rows. The static methods are the entry points for building the schema and
 * column info, reading JSON, copying an object into a Realm, inserting rows by key, and making a
 * detached copy to a set depth. Each entry point passes BannerItem elements to the e3 method with
 * the same name. It also shares one identity map (cache) with that method, so an object met twice
 * maps to one row or one copy. An instance is a live proxy: K primes the thread's object context
 * before construction, b() takes column info and state from that context, and the accessors reach
 * the realm and row through d.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerList;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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
 * Proxy subclass of BannerList whose one property, bannerList, is a list of links to BannerItem
 * objects. It also implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerListRealmProxyInterface, the accessor interface for that property.
 */
public class g3 extends BannerList
        implements RealmObjectProxy, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerListRealmProxyInterface {

    /**
     * Built once by t() when the class loads; E() hands out this same instance.
     */
    private static final OsObjectSchemaInfo b = t();

    /**
     * Calls d.f().t() first. It then builds the RealmList over the row's OsList for column c.e
     * only once and keeps it in e, so repeated calls return the same list object.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<BannerItem> realmGet$bannerList() {
        d.f().t();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            OsList osList = d.g().y(c.e);
            e = new RealmList<BannerItem>(BannerItem.class, osList, d.f());
            return e;
        }
    }

    /**
     * When d.i() is true, the setter first applies the guards and handles unmanaged items. In
     * every other case it goes straight to rewriting the managed list for column c.e from value.
     * Each element passes through d.c() and contributes its row key from J(). For example, three
     * items written into a list of three take the in-place branch and write indexes 0, 1 and 2.
     * Two items written into a list of three take the rebuild branch. A null value takes the
     * rebuild branch and returns before any element is added.
     */
    @Override
    public void realmSet$bannerList(RealmList<BannerItem> value) {
        // The write is skipped when d.d() is false, or when d.e() lists bannerList.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("bannerList")) {
                return;
            }
            // unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<BannerItem> original = value;
                value = new RealmList<BannerItem>();
                for (BannerItem item : original) {
                    // Null items and items that are already managed are kept as they are; only the
                    // remaining items go through realm.r2.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r2(item));
                    }
                }
            }
        }

        d.f().t();
        OsList osList = d.g().y(c.e);
        // same length: overwrite in place, otherwise rebuild the list
        if (value != null && value.size() == osList.b0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BannerItem propertyObj = value.get(i);
                d.c(propertyObj);
                osList.Z(i, ((RealmObjectProxy) propertyObj).a().g().J());
            }
        } else {
            osList.M();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BannerItem propertyObj = value.get(i);
                d.c(propertyObj);
                osList.l(((RealmObjectProxy) propertyObj).a().g().J());
            }
        }
    }

    private static final String a = "";

    /**
     * Reports only the list's size, not its items. A list of 2 yields BannerList =
     * proxy[{bannerList:RealmList<BannerItem>[2]}]. An object that fails RealmObject.isValid gives
     * Invalid object and never reads the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BannerList = proxy[");
        stringBuilder.append("{bannerList:");
        stringBuilder.append("RealmList<BannerItem>[");
        stringBuilder.append(realmGet$bannerList().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Equality goes by the stored row, not by list content. Both objects must be the exact same
     * class and agree on the R0() string, u1(), version ID, table name and row key J().
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        g3 other = (g3) o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = other.d.f();
        String path = realm.R0();
        String otherPath = otherRealm.R0();
        // Null-safe comparison: two null values count as equal, but one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.u1() != otherRealm.u1()) {
            return false;
        }
        // Two proxies of the same row seen at different versions compare unequal.
        if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().M();
        String otherTableName = other.d.g().c().M();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return d.g().J() == other.d.g().J();
    }

    /**
     * Combines the same R0() string, table name and row key that equals compares, so equal proxies
     * get equal hashes. The 64-bit key is folded by XOR with its upper half: key 0x100000002 gives
     * 0x100000003, which casts to 3.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().R0();
        String tableName = d.g().c().M();
        long objKey = d.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Runs its setup at most once per proxy, because once d is set every later call returns at
     * once. It takes the column info and four state values from the thread's RealmObjectContext,
     * the same context that K fills and then calls a() on.
     */
    @Override
    public void b() {
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.c = (a_2) context.c();
        this.d = new ProxyState<BannerList>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Column info for this object's table, taken from the context in b().
     */
    private a_2 c;
    /**
     * Per-proxy state; every accessor, equals and hashCode reach the realm and the row through it.
     */
    private ProxyState<BannerList> d;
    /**
     * List cached by realmGet$bannerList; it stays null until the first call.
     */
    private RealmList<BannerItem> e;

    g3() {
        d.p();
    }

    /**
     * Holds the column key of bannerList in e, looked up in the BannerList schema; super(1) sizes
     * it for one column. The copy constructor and c(mutable) both duplicate it through d(src,
     * dst), which copies e.
     */
    static final class a_2 extends ColumnInfo {
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BannerList");
            this.e = b("bannerList", "bannerList", objectSchemaInfo);
        }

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
            dst.e = src.e;
        }
    }

    /**
     * Declares class BannerList with one LIST property, bannerList, whose link target is
     * BannerItem.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo t() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BannerList", false, 1, 0);
        builder.b("", "bannerList", RealmFieldType.LIST, "BannerItem");

        return builder.e();
    }

    public static OsObjectSchemaInfo E() {
        return b;
    }

    public static String F() {
        return "BannerList";
    }

    /**
     * Holds the class name as a constant, equal to what F() returns.
     */
    public static final class b_2 {
        public static final String a = "BannerList";
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * The JSON key bannerList is excluded from the J2 call so that the list can be filled here
     * instead. A JSON null sets the list to null. An array clears the list and appends one e3.C
     * result per element, so [{},{}] yields two entries. When the key is absent, the list is left
     * as J2 created it.
     */
    public static BannerList C(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("bannerList")) {
            excludeFields.add("bannerList");
        }
        BannerList obj = realm.J2(BannerList.class, true, excludeFields);

        if (json.has("bannerList")) {
            if (json.isNull("bannerList")) {
                obj.realmSet$bannerList(null);
            } else {
                obj.realmGet$bannerList().clear();
                JSONArray array = json.getJSONArray("bannerList");
                for (int i = 0; i < array.length(); i++) {
                    BannerItem item = e3.C(realm, array.getJSONObject(i), update);
                    obj.realmGet$bannerList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new BannerList, skips every key other than bannerList, and
     * passes the result to realm.r2 at the end. A JSON null sets the list to null. An array
     * replaces the list with a fresh RealmList and adds one e3.D result per element.
     */
    @TargetApi(11)
    public static BannerList D(Realm realm, JsonReader reader)
            throws IOException {
        BannerList obj = new BannerList();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bannerList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bannerList(null);
                } else {
                    obj.realmSet$bannerList(new RealmList<BannerItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BannerItem item = e3.D(realm, reader);
                        obj.realmGet$bannerList().add(item);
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
     * Returns object itself when it is a non-frozen proxy whose realm has the same R0() as realm.
     * A proxy whose realm has a different l_2 throws IllegalArgumentException. In the remaining
     * cases it returns the copy already recorded in cache, or else lets c() make a new one.
     */
    public static BannerList d(Realm realm, a_2 columnInfo, BannerList object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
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
        if (cachedRealmObject != null) {
            return (BannerList) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The proxy is constructed between the g(...) call that sets the context to this row with
     * BannerList's column info and the a() call that follows, so these three steps must keep their
     * order.
     */
    static g3 K(BaseRealm realm, Row row) {
        // the proxy picks up its state from the thread's object context while it is constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        objectContext.g(realm, row, realm.U0().j(BannerList.class), false, Collections.<String>emptyList());
        g3 proxyObject = new g3();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Creates an empty row through OsObjectBuilder and wraps it with K. The copy is put in cache
     * before the list is filled, so any lookup of newObject in the shared cache during the element
     * copies finds this copy rather than making another row. Each BannerItem comes from cache when
     * present; otherwise it comes from e3.d with BannerItem's column info. A null source list
     * leaves the new list as created.
     */
    public static BannerList c(Realm realm, a_2 columnInfo, BannerList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BannerList) cachedRealmObject;
        }

        Table table = realm.g3(BannerList.class);
        g3 realmObjectCopy = K(realm, new OsObjectBuilder(table, flags).d2());
        cache.put(newObject, realmObjectCopy);

        RealmList<BannerItem> bannerListList = newObject.realmGet$bannerList();
        if (bannerListList != null) {
            RealmList<BannerItem> bannerListRealmList = realmObjectCopy.realmGet$bannerList();
            bannerListRealmList.clear();
            for (int i = 0; i < bannerListList.size(); i++) {
                BannerItem bannerListItem = bannerListList.get(i);
                BannerItem cachebannerList = (BannerItem) cache.get(bannerListItem);
                if (cachebannerList != null) {
                    bannerListRealmList.add(cachebannerList);
                } else {
                    bannerListRealmList.add(e3.d(realm, (e3.a_2) realm.U0().j(BannerItem.class), bannerListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts object as a new row and returns its key. If object is a non-frozen proxy of a realm
     * with the same R0(), it returns the existing key instead. The key is cached before the list
     * is written, so repeated references resolve to this row. Each item's key comes from cache or
     * from e3.G and is added to the row's list in order; a null list writes nothing.
     */
    public static long G(Realm realm, BannerList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).a().f() != null
                && ((RealmObjectProxy)object).a().f().R0().equals(realm.R0())) {
            return ((RealmObjectProxy)object).a().g().J();
        }
        Table table = realm.g3(BannerList.class);
        table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(BannerList.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        RealmList<BannerItem> bannerListList = object.realmGet$bannerList();
        if (bannerListList != null) {
            OsList bannerListOsList = new OsList(table.R(objKey), columnInfo.e);
            for (BannerItem bannerListItem : bannerListList) {
                Long cacheItemIndexbannerList = cache.get(bannerListItem);
                if (cacheItemIndexbannerList == null) {
                    cacheItemIndexbannerList = e3.G(realm, bannerListItem, cache);
                }
                bannerListOsList.l(cacheItemIndexbannerList);
            }
        }
        return objKey;
    }

    /**
     * Works like G, but element keys come from e3.I and the list is written through the same
     * same-size and rebuild branches that the setter uses.
     */
    public static long I(Realm realm, BannerList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).a().f() != null
                && ((RealmObjectProxy)object).a().f().R0().equals(realm.R0())) {
            return ((RealmObjectProxy)object).a().g().J();
        }
        Table table = realm.g3(BannerList.class);
        table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(BannerList.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList bannerListOsList = new OsList(table.R(objKey), columnInfo.e);
        RealmList<BannerItem> bannerListList = object.realmGet$bannerList();
        if (bannerListList != null && bannerListList.size() == bannerListOsList.b0()) {
            int objects = bannerListList.size();
            for (int i = 0; i < objects; i++) {
                BannerItem bannerListItem = bannerListList.get(i);
                Long cacheItemIndexbannerList = cache.get(bannerListItem);
                if (cacheItemIndexbannerList == null) {
                    cacheItemIndexbannerList = e3.I(realm, bannerListItem, cache);
                }
                bannerListOsList.Z(i, cacheItemIndexbannerList);
            }
        } else {
            bannerListOsList.M();
            if (bannerListList != null) {
                for (BannerItem bannerListItem : bannerListList) {
                    Long cacheItemIndexbannerList = cache.get(bannerListItem);
                    if (cacheItemIndexbannerList == null) {
                        cacheItemIndexbannerList = e3.I(realm, bannerListItem, cache);
                    }
                    bannerListOsList.l(cacheItemIndexbannerList);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of G. Objects already in cache are skipped, and managed objects of a realm with
     * the same R0() only record their existing key. Every other object gets a new row, filled as
     * in G.
     */
    public static void H(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.g3(BannerList.class);
        table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(BannerList.class);
        BannerList object = null;
        while (objects.hasNext()) {
            object = (BannerList) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).a().f() != null
                    && ((RealmObjectProxy)object).a().f().R0().equals(realm.R0())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().J());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            RealmList<BannerItem> bannerListList = object.realmGet$bannerList();
            if (bannerListList != null) {
                OsList bannerListOsList = new OsList(table.R(objKey), columnInfo.e);
                for (BannerItem bannerListItem : bannerListList) {
                    Long cacheItemIndexbannerList = cache.get(bannerListItem);
                    if (cacheItemIndexbannerList == null) {
                        cacheItemIndexbannerList = e3.G(realm, bannerListItem, cache);
                    }
                    bannerListOsList.l(cacheItemIndexbannerList);
                }
            }
        }
    }

    /**
     * Batch form of I, with the same rules as H for skipping objects and for recording existing
     * keys.
     */
    public static void J(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.g3(BannerList.class);
        table.getNativePtr();
        a_2 columnInfo = (a_2) realm.U0().j(BannerList.class);
        BannerList object = null;
        while (objects.hasNext()) {
            object = (BannerList) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).a().f() != null
                    && ((RealmObjectProxy)object).a().f().R0().equals(realm.R0())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().J());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList bannerListOsList = new OsList(table.R(objKey), columnInfo.e);
            RealmList<BannerItem> bannerListList = object.realmGet$bannerList();
            if (bannerListList != null && bannerListList.size() == bannerListOsList.b0()) {
                int objects2 = bannerListList.size();
                for (int i = 0; i < objects2; i++) {
                    BannerItem bannerListItem = bannerListList.get(i);
                    Long cacheItemIndexbannerList = cache.get(bannerListItem);
                    if (cacheItemIndexbannerList == null) {
                        cacheItemIndexbannerList = e3.I(realm, bannerListItem, cache);
                    }
                    bannerListOsList.Z(i, cacheItemIndexbannerList);
                }
            } else {
                bannerListOsList.M();
                if (bannerListList != null) {
                    for (BannerItem bannerListItem : bannerListList) {
                        Long cacheItemIndexbannerList = cache.get(bannerListItem);
                        if (cacheItemIndexbannerList == null) {
                            cacheItemIndexbannerList = e3.I(realm, bannerListItem, cache);
                        }
                        bannerListOsList.l(cacheItemIndexbannerList);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth and shares cache with e3.l, so each source object
     * yields one copy per call. With maxDepth 1, a call at depth 0 fills the list with e3.l
     * results for depth 1, while a call at depth 1 sets the list to null. Null input, or a depth
     * beyond maxDepth, returns null.
     */
    public static BannerList l(BannerList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BannerList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BannerList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (BannerList)cachedObject.b;
            }
            // A copy first made at a greater depth is reused but refilled from this lower depth,
            // because its list was cut off sooner. For example, a copy cached at depth 2 and met
            // again at depth 1 now gets one more level.
            unmanagedObject = (BannerList)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$bannerList(null);
        } else {
            RealmList<BannerItem> managedbannerListList = realmObject.realmGet$bannerList();
            RealmList<BannerItem> unmanagedbannerListList = new RealmList<BannerItem>();
            unmanagedObject.realmSet$bannerList(unmanagedbannerListList);
            int nextDepth = currentDepth + 1;
            int size = managedbannerListList.size();
            for (int i = 0; i < size; i++) {
                BannerItem item = e3.l(managedbannerListList.get(i), nextDepth, maxDepth, cache);
                unmanagedbannerListList.add(item);
            }
        }
        return unmanagedObject;
    }
}

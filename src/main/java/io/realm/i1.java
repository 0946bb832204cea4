/*
 * Backs a ShopBannerItems model whose only persisted field is a list of links to ShopBannerItem
 * objects, so that list can be read and written through a database row. A managed instance takes
 * its realm, row and column keys from a thread-local context in realm$injectObjectContext, and
 * after that the getter and setter read and replace the linked list on that row. Static helpers
 * bring unmanaged objects into a realm (copyOrUpdate, insert, insertOrUpdate and the list forms),
 * build objects from JSON, and make depth-limited unmanaged copies, passing each list item to the
 * matching g1 helper. Every recursive helper carries a cache map, so an object reached twice is
 * written or copied only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBannerItems;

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

/**
 * Every accessor, plus equals, hashCode and toString, goes through proxyState, which stays null
 * until realm$injectObjectContext has run, so an instance is only usable once it is bound to a
 * row.
 */
public class i1 extends ShopBannerItems
    implements RealmObjectProxy, j1 {

  /**
   * Holds the internal class name, which matches the table name used by b_2, the expected schema
   * and getTableName.
   */
  public static final class a_2 {
    public static final String INTERNAL_CLASS_NAME = "ShopBannerItems";
  }

  /**
   * Maps the single schema field to its column key in this table; helpers fetch an instance
   * through realm.getSchema().getColumnInfo and cast it to b_2.
   */
  static final class b_2 extends ColumnInfo {

    /**
     * Column key of the bannerItems link list; every row read and write in this class uses it.
     */
    long bannerItemsColumnIndex;

    /**
     * super(1) sizes the base for one column, and the key is looked up in the live schema of the
     * ShopBannerItems table.
     */
    b_2(OsSchemaInfo schemaInfo) {
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShopBannerItems");
      this.bannerItemsColumnIndex = addColumnDetails("bannerItems", "bannerItems", objectSchemaInfo);
    }

    /**
     * The base constructor copies the shared state, then copy(src, this) carries over the one
     * column key; mutable is passed through unchanged.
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
     * Both arguments must be b_2 instances, otherwise the casts throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final b_2 src = (b_2) rawSrc;
      final b_2 dst = (b_2) rawDst;
      dst.bannerItemsColumnIndex = src.bannerItemsColumnIndex;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once, when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private b_2 columnInfo;
  private ProxyState<ShopBannerItems> proxyState;
  /**
   * Wrapper around the row's managed list; realmGet$bannerItems creates it on first use and
   * returns the same object on later calls.
   */
  private RealmList<ShopBannerItem> bannerItemsList;

  /**
   * proxyState must already be set when this runs; until this line, realmSet$bannerItems treats
   * the object as under construction.
   */
  i1() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns early when already bound, so a second call keeps the first row; otherwise it reads the
   * thread-local context that createProxy fills in.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (b_2) context.getColumnInfo();
    proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public RealmList<ShopBannerItem> realmGet$bannerItems() {
    // The validity check runs before the cached list is returned, so a closed realm fails here
    // even on later calls.
    proxyState.getRealm$realm().checkIfValid();
    if (bannerItemsList != null) {
      return bannerItemsList;
    }
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bannerItemsColumnIndex);
    bannerItemsList = new RealmList<ShopBannerItem>(ShopBannerItem.class, osList, proxyState.getRealm$realm());
    return bannerItemsList;
  }

  @Override
  public void realmSet$bannerItems(RealmList<ShopBannerItem> value) {
    // While the object is under construction, an assignment is ignored when default values are not
    // accepted or when the field is excluded, as the JSON import does before filling the list
    // itself.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("bannerItems")) {
        return;
      }
      // unmanaged items are copied into the realm before they are linked
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ShopBannerItem> original = value;
        value = new RealmList<ShopBannerItem>();
        for (ShopBannerItem item : original) {
          // Only non-null unmanaged items are copied into the realm; managed items and nulls are
          // added to the new list unchanged.
          if (item != null && !RealmObject.isManaged(item)) {
            value.add(realm.copyToRealm(item));
          } else {
            value.add(item);
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bannerItemsColumnIndex);
    // For example, with 3 rows already linked and 3 new items, positions 0 to 2 are overwritten in
    // place; with 2 new items, the list is emptied and both are appended; with null, the list is
    // emptied and the method returns.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ShopBannerItem linkedObject = value.get(i);
        // Each item must pass checkValidObject before its row key is read, because the code then
        // casts it to RealmObjectProxy and uses its row.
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
        ShopBannerItem linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @SuppressWarnings("unused")
  public static ShopBannerItems createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update)
      throws JSONException {
    // When the JSON has the key, the field is excluded so createObjectInternal leaves it alone,
    // and the list is then built from the array below.
    final List<String> excludeFields = new ArrayList<String>(1);
    if (json.has("bannerItems")) {
      excludeFields.add("bannerItems");
    }
    ShopBannerItems obj = realm.createObjectInternal(ShopBannerItems.class, true, excludeFields);

    final j1 objProxy = (j1) obj;
    // There are three cases: if the key is absent, the list is untouched; if it is JSON null,
    // realmSet$bannerItems(null) empties it; if it is an array, the list is cleared and each
    // element is built by g1.createOrUpdateUsingJsonObject and appended in array order.
    if (json.has("bannerItems")) {
      if (json.isNull("bannerItems")) {
        objProxy.realmSet$bannerItems(null);
      } else {
        RealmList<ShopBannerItem> bannerItemsList = objProxy.realmGet$bannerItems();
        bannerItemsList.clear();
        JSONArray array = json.getJSONArray("bannerItems");
        for (int i = 0; i < array.length(); i++) {
          ShopBannerItem item = g1.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          bannerItemsList.add(item);
        }
      }
    }
    return obj;
  }

  @SuppressWarnings("unused")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static ShopBannerItems createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // The object is assembled unmanaged and only stored by copyToRealm at the end, so a parse
    // error midway writes nothing through this method.
    ShopBannerItems obj = new ShopBannerItems();
    final j1 objProxy = (j1) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("bannerItems")) {
        if (reader.peek() == JsonToken.NULL) {
          // skipValue consumes the null token; without it the next nextName call would fail.
          reader.skipValue();
          objProxy.realmSet$bannerItems(null);
        } else {
          objProxy.realmSet$bannerItems(new RealmList<ShopBannerItem>());
          reader.beginArray();
          while (reader.hasNext()) {
            ShopBannerItem item = g1.createUsingJsonStream(realm, reader);
            objProxy.realmGet$bannerItems().add(item);
          }
          reader.endArray();
        }
      } else {
        // Keys other than bannerItems are skipped, along with any nested value they hold.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The caller receives the managed copy, not the unmanaged object that was built above.
    return realm.copyToRealm(obj);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ShopBannerItems", false, 1, 0);
    // The link target is named by class name, so it must match the ShopBannerItem table for the
    // schema to validate.
    builder.addPersistedLinkProperty(NO_ALIAS, "bannerItems", RealmFieldType.LIST, "ShopBannerItem");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * If the object is a non-frozen proxy already in a realm at this path, its existing key is
   * returned; otherwise a new row is always created, with no duplicate check, and only its key is
   * returned.
   */
  public static long insert(Realm realm, ShopBannerItems object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ShopBannerItems.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(ShopBannerItems.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before the list is walked, so an item that links back to this object finds
    // its key and does not cause endless recursion.
    cache.put(object, objKey);
    j1 objProxy = (j1) object;

    RealmList<ShopBannerItem> bannerItemsList = objProxy.realmGet$bannerItems();
    if (bannerItemsList != null) {
      OsList bannerItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bannerItemsColumnIndex);
      for (ShopBannerItem bannerItemsItem : bannerItemsList) {
        // An item already in the cache reuses its key, so the same item listed twice yields two
        // links to one row.
        Long cacheItemIndexbannerItems = cache.get(bannerItemsItem);
        if (cacheItemIndexbannerItems == null) {
          cacheItemIndexbannerItems = g1.insert(realm, bannerItemsItem, cache);
        }
        bannerItemsOsList.addRow(cacheItemIndexbannerItems);
      }
    }
    return objKey;
  }

  /**
   * Objects already in the cache are skipped, and managed objects from this realm only have their
   * key recorded, so later links to them resolve without creating new rows.
   */
  public static void insertList(Realm realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ShopBannerItems.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(ShopBannerItems.class);
    ShopBannerItems object = null;
    while (objects.hasNext()) {
      object = (ShopBannerItems) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      j1 objProxy = (j1) object;

      RealmList<ShopBannerItem> bannerItemsList = objProxy.realmGet$bannerItems();
      if (bannerItemsList != null) {
        OsList bannerItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bannerItemsColumnIndex);
        for (ShopBannerItem bannerItemsItem : bannerItemsList) {
          Long cacheItemIndexbannerItems = cache.get(bannerItemsItem);
          if (cacheItemIndexbannerItems == null) {
            cacheItemIndexbannerItems = g1.insert(realm, bannerItemsItem, cache);
          }
          bannerItemsOsList.addRow(cacheItemIndexbannerItems);
        }
      }
    }
  }

  /**
   * Differs from insert in sending items to g1.insertOrUpdate, and in overwriting list positions
   * in place when the new row's list already has the same length.
   */
  public static long insertOrUpdate(Realm realm, ShopBannerItems object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ShopBannerItems.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(ShopBannerItems.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    j1 objProxy = (j1) object;

    OsList bannerItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bannerItemsColumnIndex);
    RealmList<ShopBannerItem> bannerItemsList = objProxy.realmGet$bannerItems();
    // With equal sizes each position is replaced with setRow; otherwise the list is emptied and
    // refilled, or just left empty when the source list is null.
    if (bannerItemsList != null && bannerItemsList.size() == bannerItemsOsList.size()) {
      int objects = bannerItemsList.size();
      for (int i = 0; i < objects; i++) {
        ShopBannerItem bannerItemsItem = bannerItemsList.get(i);
        Long cacheItemIndexbannerItems = cache.get(bannerItemsItem);
        if (cacheItemIndexbannerItems == null) {
          cacheItemIndexbannerItems = g1.insertOrUpdate(realm, bannerItemsItem, cache);
        }
        bannerItemsOsList.setRow(i, cacheItemIndexbannerItems);
      }
    } else {
      bannerItemsOsList.removeAll();
      if (bannerItemsList != null) {
        for (ShopBannerItem bannerItemsItem : bannerItemsList) {
          Long cacheItemIndexbannerItems = cache.get(bannerItemsItem);
          if (cacheItemIndexbannerItems == null) {
            cacheItemIndexbannerItems = g1.insertOrUpdate(realm, bannerItemsItem, cache);
          }
          bannerItemsOsList.addRow(cacheItemIndexbannerItems);
        }
      }
    }
    return objKey;
  }

  /**
   * Applies the insertOrUpdate steps to each object from the iterator, sharing one table lookup
   * and one cache across all of them.
   */
  public static void insertOrUpdateList(Realm realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ShopBannerItems.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(ShopBannerItems.class);
    ShopBannerItems object = null;
    while (objects.hasNext()) {
      object = (ShopBannerItems) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      j1 objProxy = (j1) object;

      OsList bannerItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bannerItemsColumnIndex);
      RealmList<ShopBannerItem> bannerItemsList = objProxy.realmGet$bannerItems();
      // The size rule is the same as in insertOrUpdate: equal lengths overwrite by position,
      // anything else empties the list and appends.
      if (bannerItemsList != null && bannerItemsList.size() == bannerItemsOsList.size()) {
        int objectsSize = bannerItemsList.size();
        for (int i = 0; i < objectsSize; i++) {
          ShopBannerItem bannerItemsItem = bannerItemsList.get(i);
          Long cacheItemIndexbannerItems = cache.get(bannerItemsItem);
          if (cacheItemIndexbannerItems == null) {
            cacheItemIndexbannerItems = g1.insertOrUpdate(realm, bannerItemsItem, cache);
          }
          bannerItemsOsList.setRow(i, cacheItemIndexbannerItems);
        }
      } else {
        bannerItemsOsList.removeAll();
        if (bannerItemsList != null) {
          for (ShopBannerItem bannerItemsItem : bannerItemsList) {
            Long cacheItemIndexbannerItems = cache.get(bannerItemsItem);
            if (cacheItemIndexbannerItems == null) {
              cacheItemIndexbannerItems = g1.insertOrUpdate(realm, bannerItemsItem, cache);
            }
            bannerItemsOsList.addRow(cacheItemIndexbannerItems);
          }
        }
      }
    }
  }

  /**
   * realm$injectObjectContext reads the thread-local context set here, so it must be filled before
   * the proxy is built.
   */
  static i1 createProxy(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // acceptDefaultValue is false and no fields are excluded, so any realmSet$bannerItems call
    // made while the proxy is being built returns early.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ShopBannerItems.class), false, Collections.<String>emptyList());
    i1 obj = new i1();
    // Clearing the context stops a later construction on this thread from binding to the same row.
    objectContext.clear();
    return obj;
  }

  /**
   * A cached copy is returned at once; otherwise a new row is created and its proxy is cached
   * before the list is copied, so cycles resolve to the new copy. The update flag is only passed
   * on to g1.copyOrUpdate.
   */
  public static ShopBannerItems copyOrUpdateInternal(Realm realm, b_2 columnInfo, ShopBannerItems newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (ShopBannerItems) realmObjectProxy;
    }
    Table table = realm.getTable(ShopBannerItems.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    i1 realmObjectCopy = createProxy(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);
    j1 realmObjectSource = (j1) newObject;
    j1 realmObjectCopyProxy = (j1) realmObjectCopy;
    RealmList<ShopBannerItem> bannerItemsList = realmObjectSource.realmGet$bannerItems();
    if (bannerItemsList != null) {
      RealmList<ShopBannerItem> bannerItemsRealmList = realmObjectCopyProxy.realmGet$bannerItems();
      // The new object's list is cleared first, so only the source's items end up in it.
      bannerItemsRealmList.clear();
      for (int i = 0; i < bannerItemsList.size(); i++) {
        ShopBannerItem bannerItemsItem = bannerItemsList.get(i);
        // Items already copied during this call are linked from the cache rather than copied
        // again.
        ShopBannerItem cachebannerItems = (ShopBannerItem) cache.get(bannerItemsItem);
        if (cachebannerItems != null) {
          bannerItemsRealmList.add(cachebannerItems);
        } else {
          bannerItemsRealmList.add(g1.copyOrUpdate(realm, (g1.b_2) realm.getSchema().getColumnInfo(ShopBannerItem.class), bannerItemsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * An object bound to a realm on another thread throws, a non-frozen object already in a realm at
   * this path is returned as is, and frozen or unmanaged objects are copied.
   */
  public static ShopBannerItems copyOrUpdate(Realm realm, b_2 columnInfo, ShopBannerItems object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
        // Objects from a realm on another thread are refused, so a row is never read from the
        // wrong thread.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    RealmObjectProxy realmObjectProxy = cache.get(object);
    if (realmObjectProxy != null) {
      return (ShopBannerItems) realmObjectProxy;
    }

    return copyOrUpdateInternal(realm, columnInfo, object, update, cache, flags);
  }

  public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new b_2(schemaInfo);
  }

  public static String getTableName() {
    return "ShopBannerItems";
  }

  /**
   * Builds an unmanaged copy that follows links up to maxDepth levels and uses the cache to share
   * copies of objects reached more than once.
   */
  @SuppressWarnings("cast")
  public static ShopBannerItems createDetachedCopy(ShopBannerItems realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past maxDepth or for a null input; the caller adds that null to its list.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ShopBannerItems unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ShopBannerItems();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // If the object was first reached at this depth or shallower, the cached copy is returned.
      // If it is now reached shallower, the copy is refilled; with maxDepth 2, an object first met
      // at depth 2 has a null list, and meeting it again at depth 1 fills it with items at depth
      // 2.
      if (currentDepth >= cachedObject.minDepth) {
        return (ShopBannerItems) cachedObject.object;
      } else {
        unmanagedObject = (ShopBannerItems) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    j1 unmanagedCopy = (j1) unmanagedObject;
    j1 realmSource = (j1) realmObject;
    // At maxDepth the list is set to null rather than empty, so the copy shows where traversal
    // stopped.
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$bannerItems(null);
    } else {
      RealmList<ShopBannerItem> managedbannerItemsList = realmSource.realmGet$bannerItems();
      RealmList<ShopBannerItem> unmanagedbannerItemsList = new RealmList<ShopBannerItem>();
      unmanagedCopy.realmSet$bannerItems(unmanagedbannerItemsList);
      int nextDepth = currentDepth + 1;
      int size = managedbannerItemsList.size();
      for (int i = 0; i < size; i++) {
        ShopBannerItem item = g1.createDetachedCopy(managedbannerItemsList.get(i), nextDepth, maxDepth, cache);
        unmanagedbannerItemsList.add(item);
      }
    }
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An invalid object yields fixed text, and a valid one shows only the list size, for example
    // RealmList<ShopBannerItem>[3].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ShopBannerItems = proxy[");
    stringBuilder.append("{bannerItems:");
    stringBuilder.append("RealmList<ShopBannerItem>[").append(realmGet$bannerItems().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

    /**
     * The hash mixes the realm path, table name and object key, so proxies of the same row in the
     * same realm hash alike. For key 4294967297 (2^32 + 1), folding the high and low halves gives
     * 4294967296, and the int cast gives 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality needs the same proxy class, path, frozen state, realm version, table name and
     * object key.
     */
    @Override
    public boolean equals(Object o1) {
        if (this == o1) return true;
        if (o1 == null || getClass() != o1.getClass()) return false;

        i1 aShopBannerItems = (i1) o1;

        BaseRealm otherRealm = aShopBannerItems.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();

        String otherRealmName = otherRealm.getPath();
        String thisRealmName = thisRealm.getPath();
        if (otherRealmName != null ? !otherRealmName.equals(thisRealmName) : thisRealmName != null) {
            return false;
        }

        if (otherRealm.isFrozen() != thisRealm.isFrozen()) {
            return false;
        }

        // Two proxies of the same row whose realms are at different versions compare unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String table1 = proxyState.getRow$realm().getTable().getName();
        String table2 = aShopBannerItems.proxyState.getRow$realm().getTable().getName();

        if (table1 != null ? !table1.equals(table2) : table2 != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aShopBannerItems.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }


}

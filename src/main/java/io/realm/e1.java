package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopType;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;

import io.realm.exceptions.RealmException;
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
 * Implements a() and b() of io.realm.internal.m; the realmGet$/realmSet$ accessors override those
 * of ShopType so that field access goes to the row instead of plain Java fields.
 */
@SuppressWarnings("all")
public class e1 extends ShopType
    implements io.realm.internal.m, f1 {

  /**
   * Holds the two column keys for ShopType, taken from the "ShopType" object schema when built
   * from an OsSchemaInfo; c(mutable) clones it through the copy constructor, which copies both
   * keys via d.
   */
  static final class b_2 extends io.realm.internal.c_2 {
    // column of "title"
    long e;
    // column of "shopRealmList"
    long f;

    b_2(OsSchemaInfo schemaInfo) {
      // The argument 2 matches the two column fields e and f that this class stores.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ShopType");
      this.e = b("title", "title", objectSchemaInfo);
      this.f = b("shopRealmList", "shopRealmList", objectSchemaInfo);
    }

    b_2(io.realm.internal.c_2 src, boolean mutable) {
      super(src, mutable);
      // Copying through d gives the clone the same key values as src, so a clone reads the same
      // columns.
      d(src, this);
    }

    @Override
    protected final io.realm.internal.c_2 c(boolean mutable) {
      return new b_2(this, mutable);
    }

    @Override
    protected final void d(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
      final b_2 src = (b_2) rawSrc;
      final b_2 dst = (b_2) rawDst;
      // Every column field must be copied here; a new column added to the schema constructor and
      // not copied here would keep its default of 0 in clones.
      dst.e = src.e;
      dst.f = src.f;
    }
  }

  private static final String a = "";
  /**
   * Built once when the class loads and handed out by E(), so every caller shares this one schema
   * description.
   */
  private static final OsObjectSchemaInfo b = t();

  // column info of this object
  private b_2 c;
  // state of this proxy
  private x<ShopType> d;
  // cached managed list of "shopRealmList"
  private f0<SimpleShop> e;

  e1() {
    // d must already be non-null here, and b() is the only method in this class that assigns d, so
    // b() has to have run before this line or it throws NullPointerException.
    d.p();
  }

  @Override
  public void b() {
    // Returning early when d is set makes repeated calls keep the first state; otherwise the
    // column info and four values from the current context are copied into a new x, which is why
    // the context must be filled before the proxy is made.
    if (d != null) {
      return;
    }
    final io.realm.a_2.h_2 context = io.realm.a_2.j.get();
    c = (b_2) context.c();
    d = new x<ShopType>(this);
    d.r(context.e());
    d.s(context.f());
    d.o(context.b());
    d.q(context.d());
  }

  @Override
  public x<?> a() {
    return d;
  }

  @Override
  public String realmGet$title() {
    // Each accessor calls d.f().t() before touching the row; the title is then read as a string at
    // column key c.e.
    d.f().t();
    return d.g().F(c.e);
  }

  @Override
  public void realmSet$title(String value) {
    // title is the primary key: outside the d.i() case any attempt to set it throws, and in the
    // d.i() case the value is dropped and nothing is written.
    if (!d.i()) {
      d.f().t();
      // Primary Key
      throw new RealmException("Primary key field 'title' cannot be changed after object was created.");
    }
    // default value of the primary key is always ignored.
  }

  @Override
  public f0<SimpleShop> realmGet$shopRealmList() {
    d.f().t();
    // use the cached value if available
    if (e != null) {
      return e;
    } else {
      OsList osList = d.g().y(c.f);
      e = new f0<SimpleShop>(SimpleShop.class, osList, d.f());
      return e;
    }
  }

  @Override
  public void realmSet$shopRealmList(f0<SimpleShop> value) {
    // In the d.i() case the call does nothing when d.d() is false or d.e() names "shopRealmList";
    // otherwise an unmanaged value is rebuilt in the same order, with null and managed items kept
    // as they are and every other item passed through realm.r2 first.
    if (d.i()) {
      if (!d.d() || d.e().contains("shopRealmList")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final a0 realm = (a0) d.f();
        final f0<SimpleShop> original = value;
        value = new f0<SimpleShop>();
        for (SimpleShop item : original) {
          if (item == null || j0.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.r2(item));
          }
        }
      }
    }

    d.f().t();
    OsList links = d.g().y(c.f);
    // When the new list and the stored list have the same length, each position is overwritten in
    // place; for example 3 new items over 3 stored links gives three calls at positions 0, 1 and 2
    // and no clearing.
    if (value != null && value.size() == links.b0()) {
      // For lists of equal lengths we are able to just replace the items in the existing list
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        h0 linkedObject = value.get(i);
        // d.c is applied to each element before its row index is read, so every element goes
        // through it before being linked.
        d.c(linkedObject);
        // The cast needs every element to implement io.realm.internal.m, which is why unmanaged
        // items were passed through realm.r2 above; J() gives the row index stored in the link.
        links.Z(i, ((io.realm.internal.m) linkedObject).a().g().J());
      }
    } else {
      // In all other cases clear the list and replace with the new objects
      links.M();
      // A null value leaves the list emptied by M rather than skipping the change, so setting null
      // drops every link.
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        h0 linkedObject = value.get(i);
        d.c(linkedObject);
        links.l(((io.realm.internal.m) linkedObject).a().g().J());
      }
    }
  }

  private static OsObjectSchemaInfo t() {
    // Describes the "ShopType" class with the two properties added below; the 2 matches their
    // count.
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "ShopType", false, 2, 0);
    builder.c("", "title", RealmFieldType.STRING, true, false, false);
    // The list property links to the "SimpleShop" class, so that class must be in the same schema.
    builder.b("", "shopRealmList", RealmFieldType.LIST, "SimpleShop");
    return builder.e();
  }

  public static OsObjectSchemaInfo E() {
    return b;
  }

  public static b_2 e(OsSchemaInfo schemaInfo) {
    return new b_2(schemaInfo);
  }

  /**
   * Returns the same name used by t() and by the b_2 schema lookup.
   */
  public static String F() {
    return "ShopType";
  }

  public static final class a_2 {
    public static final String a = "ShopType";
  }

  /**
   * Imports one ShopType from a JSONObject, updating the row with the same title when update is
   * true, else creating one through realm.I2.
   */
  @SuppressWarnings("cast")
  public static ShopType C(a0 realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(1);
    e1 obj = null;
    if (update) {
      Table table = realm.g3(ShopType.class);
      long pkColumnIndex = ((b_2) realm.U0().j(ShopType.class)).e;
      long rowIndex = -1L;
      // org.json's isNull also returns true when the key is absent, so with update true and no
      // "title" key the row with a null title is searched for, and if one is found the object is
      // updated without the exception thrown further down.
      if (json.isNull("title")) {
        rowIndex = table.s(pkColumnIndex);
      } else {
        rowIndex = table.u(pkColumnIndex, json.getString("title"));
      }
      if (rowIndex != -1L) {
        // The context is filled for the found row before the proxy is built and released in
        // finally, so a failing constructor cannot leave it set.
        final io.realm.a_2.h_2 objectContext = io.realm.a_2.j.get();
        try {
          objectContext.g(realm, table.R(rowIndex), realm.U0().j(ShopType.class), false, Collections.<String> emptyList());
          obj = new e1();
        } finally {
          objectContext.a();
        }
      }
    }
    if (obj == null) {
      if (json.has("shopRealmList")) {
        // The list field is named in excludeFields when the JSON carries it, since it is filled
        // from the JSON below instead of at creation.
        excludeFields.add("shopRealmList");
      }
      if (json.has("title")) {
        if (json.isNull("title")) {
          obj = (e1) realm.I2(ShopType.class, null, true, excludeFields);
        } else {
          obj = (e1) realm.I2(ShopType.class, json.getString("title"), true, excludeFields);
        }
      } else {
        // Reached only when creating a new object; an update that found its row never gets here.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'title'.");
      }
    }
    // A JSON null clears the list through realmSet$shopRealmList(null); an array first clears the
    // stored list and then appends one converted item per element, so an array of 2 leaves exactly
    // 2 links.
    if (json.has("shopRealmList")) {
      if (json.isNull("shopRealmList")) {
        obj.realmSet$shopRealmList(null);
      } else {
        obj.realmGet$shopRealmList().clear();
        JSONArray array = json.getJSONArray("shopRealmList");
        for (int i = 0; i < array.length(); i++) {
          // Each element is converted by w1.C with the same update flag, so nested shops are
          // updated or created by the same rule.
          SimpleShop item = w1.C(realm, array.getJSONObject(i), update);
          obj.realmGet$shopRealmList().add(item);
        }
      }
    }
    return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static ShopType D(a0 realm, JsonReader reader)
      throws IOException {
    ShopType obj = new ShopType();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("title")) {
        if (reader.peek() != JsonToken.NULL) {
          // Any "title" key counts as the primary key being present, even when its value is null.
          obj.realmSet$title((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$title(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("shopRealmList")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$shopRealmList(null);
        } else {
          // The list is replaced by a new empty f0 before the array is read, so the items come
          // only from this array.
          obj.realmSet$shopRealmList(new f0<SimpleShop>());
          reader.beginArray();
          while (reader.hasNext()) {
            SimpleShop item = w1.D(realm, reader);
            obj.realmGet$shopRealmList().add(item);
          }
          reader.endArray();
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      // The missing-key check runs after endObject, so the whole object has been consumed from the
      // reader even when it throws.
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'title'.");
    }
    return realm.t2(obj);
  }

  /**
   * Builds a proxy for an existing row: the context is set for that row, the constructor runs b()
   * against it, and the context is released right after.
   */
  static e1 K(io.realm.a_2 realm, io.realm.internal.o row) {
    final io.realm.a_2.h_2 objectContext = io.realm.a_2.j.get();
    objectContext.g(realm, row, realm.U0().j(ShopType.class), false, Collections.<String> emptyList());
    e1 proxy = new e1();
    objectContext.a();
    return proxy;
  }

  /**
   * Copies a ShopType into realm: a non-frozen proxy with a non-null realm of the same path is
   * returned unchanged, one whose realm has a different l_2 is rejected, and otherwise the cache,
   * then the title lookup, decide between creating (c) and updating (L).
   */
  public static ShopType d(a0 realm, b_2 columnInfo,
      ShopType object, boolean update, Map<h0,io.realm.internal.m> cache,
      Set<ImportFlag> flags) {
    if (object instanceof io.realm.internal.m
        && !j0.isFrozen(object)) {
      final io.realm.internal.m realmObject = (io.realm.internal.m) object;
      if (realmObject.a().f() != null) {
        final io.realm.a_2 otherRealm = realmObject.a().f();
        if (otherRealm.l_2 != realm.l_2) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.R0().equals(realm.R0())) {
          return object;
        }
      }
    }
    final io.realm.a_2.h_2 objectContext = io.realm.a_2.j.get();
    // The cache is checked before any lookup, so an object met twice in one copy, for example the
    // same shop type reached through two lists, maps to one result.
    io.realm.internal.m cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ShopType) cachedRealmObject;
    }

    ShopType realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.g3(ShopType.class);
      long pkColumnIndex = columnInfo.e;
      String value = object.realmGet$title();
      long rowIndex = -1L;
      if (value == null) {
        rowIndex = table.s(pkColumnIndex);
      } else {
        rowIndex = table.u(pkColumnIndex, value);
      }
      // With update true but no row holding this title, canUpdate turns false and the object is
      // created by c, still with update passed on for the nested shops.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          objectContext.g(realm, table.R(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new e1();
          // The proxy is cached before L copies the list, so a list path leading back to this
          // object resolves to it from the cache.
          cache.put(object, (io.realm.internal.m) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? L(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row for newObject; the title is written by the builder, and the list is filled
   * afterwards through the new proxy.
   */
  public static ShopType c(a0 realm, b_2 columnInfo,
      ShopType newObject, boolean update, Map<h0,io.realm.internal.m> cache,
      Set<ImportFlag> flags) {
    io.realm.internal.m cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ShopType) cachedRealmObject;
    }

    Table table = realm.g3(ShopType.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.V1(columnInfo.e, newObject.realmGet$title());
    e1 realmObject = K(realm, builder.d2());
    // Caching right after the row exists, before the list loop, lets nested copies that refer back
    // to this object find it instead of creating a second row.
    cache.put(newObject, realmObject);

    f0<SimpleShop> shopRealmListList = newObject.realmGet$shopRealmList();
    if (shopRealmListList != null) {
      f0<SimpleShop> shopRealmListRealmList = realmObject.realmGet$shopRealmList();
      // The fresh row's list is cleared before items are appended, so it ends with exactly the
      // source items in the source order.
      shopRealmListRealmList.clear();
      for (int i = 0; i < shopRealmListList.size(); i++) {
        SimpleShop shopRealmListItem = shopRealmListList.get(i);
        SimpleShop cachedshopRealmList = (SimpleShop) cache.get(shopRealmListItem);
        if (cachedshopRealmList != null) {
          shopRealmListRealmList.add(cachedshopRealmList);
        } else {
          shopRealmListRealmList.add(w1.d(realm, (w1.b_2) realm.U0().j(SimpleShop.class), shopRealmListItem, update, cache, flags));
        }
      }
    }

    return realmObject;
  }

  /**
   * Inserts one ShopType straight into the table and returns its row index; a non-frozen proxy
   * whose realm has the same path just returns its own row index.
   */
  public static long G(a0 realm, ShopType object, Map<h0, Long> cache) {
    if (object instanceof io.realm.internal.m
        && !j0.isFrozen(object)) {
      io.realm.internal.m realmObject = (io.realm.internal.m) object;
      if (realmObject.a().f() != null && realmObject.a().f().R0().equals(realm.R0())) {
        return realmObject.a().g().J();
      }
    }
    Table table = realm.g3(ShopType.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.U0().j(ShopType.class);
    long pkColumnIndex = columnInfo.e;
    String primaryKeyValue = object.realmGet$title();
    long rowIndex = -1L;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A title not found creates a new row keyed by it; a title already present calls Table.v0 with
    // the key instead of creating a row.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.v0(primaryKeyValue);
    }
    // The row index is cached before the list is written, so SimpleShop items whose links lead
    // back here reuse this index.
    cache.put(object, rowIndex);

    f0<SimpleShop> shopRealmListList = object.realmGet$shopRealmList();
    if (shopRealmListList != null) {
      OsList shopRealmListOsList = new OsList(table.R(rowIndex), columnInfo.f);
      // Each item's row index comes from the cache or from w1.G and is appended with l; the list
      // is not cleared first.
      for (SimpleShop shopRealmListItem : shopRealmListList) {
        Long cacheItemIndexshopRealmList = cache.get(shopRealmListItem);
        if (cacheItemIndexshopRealmList == null) {
          cacheItemIndexshopRealmList = w1.G(realm, shopRealmListItem, cache);
        }
        shopRealmListOsList.l(cacheItemIndexshopRealmList);
      }
    }

    return rowIndex;
  }

  /**
   * Runs the G steps for each object from the iterator, skipping objects already in the cache and
   * caching same-realm proxies under their own row index without writing anything.
   */
  public static void H(a0 realm, Iterator<? extends h0> objects,
      Map<h0, Long> cache) {
    Table table = realm.g3(ShopType.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.U0().j(ShopType.class);
    long pkColumnIndex = columnInfo.e;
    ShopType object = null;
    while (objects.hasNext()) {
      object = (ShopType) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof io.realm.internal.m
          && !j0.isFrozen(object)) {
        io.realm.internal.m realmObject = (io.realm.internal.m) object;
        if (realmObject.a().f() != null && realmObject.a().f().R0().equals(realm.R0())) {
          cache.put(object, realmObject.a().g().J());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$title();
      long rowIndex = -1L;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        Table.v0(primaryKeyValue);
      }
      cache.put(object, rowIndex);

      f0<SimpleShop> shopRealmListList = object.realmGet$shopRealmList();
      if (shopRealmListList != null) {
        OsList shopRealmListOsList = new OsList(table.R(rowIndex), columnInfo.f);
        for (SimpleShop shopRealmListItem : shopRealmListList) {
          Long cacheItemIndexshopRealmList = cache.get(shopRealmListItem);
          if (cacheItemIndexshopRealmList == null) {
            cacheItemIndexshopRealmList = w1.G(realm, shopRealmListItem, cache);
          }
          shopRealmListOsList.l(cacheItemIndexshopRealmList);
        }
      }

    }
  }

  /**
   * Insert-or-update for one ShopType: an existing row with the same title is reused, and its list
   * is then made to match the object's list.
   */
  public static long I(a0 realm, ShopType object, Map<h0, Long> cache) {
    if (object instanceof io.realm.internal.m
        && !j0.isFrozen(object)) {
      io.realm.internal.m realmObject = (io.realm.internal.m) object;
      if (realmObject.a().f() != null && realmObject.a().f().R0().equals(realm.R0())) {
        return realmObject.a().g().J();
      }
    }
    Table table = realm.g3(ShopType.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.U0().j(ShopType.class);
    long pkColumnIndex = columnInfo.e;
    String primaryKeyValue = object.realmGet$title();
    long rowIndex = -1L;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Unlike G, a title already present is neither rejected nor checked here; the found row is
    // simply reused.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);

    // The OsList is opened whether or not the object has a list, so a null list still reaches the
    // clearing branch below.
    OsList shopRealmListOsList = new OsList(table.R(rowIndex), columnInfo.f);
    f0<SimpleShop> shopRealmListList = object.realmGet$shopRealmList();
    // Equal lengths overwrite positions in place; any other case clears first, so an object with a
    // null list over a row holding 4 links leaves that row with 0 links.
    if (shopRealmListList != null && shopRealmListList.size() == shopRealmListOsList.b0()) {
      // For lists of equal lengths we are able to just replace the items in the existing list
      int objects = shopRealmListList.size();
      for (int i = 0; i < objects; i++) {
        SimpleShop shopRealmListItem = shopRealmListList.get(i);
        Long cacheItemIndexshopRealmList = cache.get(shopRealmListItem);
        if (cacheItemIndexshopRealmList == null) {
          // Nested items go through w1.I, so shops in the list are also inserted or updated by
          // primary key rather than only inserted.
          cacheItemIndexshopRealmList = w1.I(realm, shopRealmListItem, cache);
        }
        shopRealmListOsList.Z(i, cacheItemIndexshopRealmList);
      }
    } else {
      // In all other cases clear the list and replace with the new objects
      shopRealmListOsList.M();
      if (shopRealmListList != null) {
        for (SimpleShop shopRealmListItem : shopRealmListList) {
          Long cacheItemIndexshopRealmList = cache.get(shopRealmListItem);
          if (cacheItemIndexshopRealmList == null) {
            cacheItemIndexshopRealmList = w1.I(realm, shopRealmListItem, cache);
          }
          shopRealmListOsList.l(cacheItemIndexshopRealmList);
        }
      }
    }

    return rowIndex;
  }

  public static void J(a0 realm, Iterator<? extends h0> objects,
      Map<h0, Long> cache) {
    Table table = realm.g3(ShopType.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.U0().j(ShopType.class);
    long pkColumnIndex = columnInfo.e;
    ShopType object = null;
    while (objects.hasNext()) {
      object = (ShopType) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof io.realm.internal.m
          && !j0.isFrozen(object)) {
        io.realm.internal.m realmObject = (io.realm.internal.m) object;
        if (realmObject.a().f() != null && realmObject.a().f().R0().equals(realm.R0())) {
          cache.put(object, realmObject.a().g().J());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$title();
      long rowIndex = -1L;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);

      OsList shopRealmListOsList = new OsList(table.R(rowIndex), columnInfo.f);
      f0<SimpleShop> shopRealmListList = object.realmGet$shopRealmList();
      if (shopRealmListList != null && shopRealmListList.size() == shopRealmListOsList.b0()) {
        // For lists of equal lengths we are able to just replace the items in the existing list
        int objectsCount = shopRealmListList.size();
        for (int i = 0; i < objectsCount; i++) {
          SimpleShop shopRealmListItem = shopRealmListList.get(i);
          Long cacheItemIndexshopRealmList = cache.get(shopRealmListItem);
          if (cacheItemIndexshopRealmList == null) {
            cacheItemIndexshopRealmList = w1.I(realm, shopRealmListItem, cache);
          }
          shopRealmListOsList.Z(i, cacheItemIndexshopRealmList);
        }
      } else {
        // In all other cases clear the list and replace with the new objects
        shopRealmListOsList.M();
        if (shopRealmListList != null) {
          for (SimpleShop shopRealmListItem : shopRealmListList) {
            Long cacheItemIndexshopRealmList = cache.get(shopRealmListItem);
            if (cacheItemIndexshopRealmList == null) {
              cacheItemIndexshopRealmList = w1.I(realm, shopRealmListItem, cache);
            }
            shopRealmListOsList.l(cacheItemIndexshopRealmList);
          }
        }
      }

    }
  }

  /**
   * Builds a detached ShopType from realmObject, going down to maxDepth levels of links and
   * sharing one copy per source object through cache.
   */
  public static ShopType l(ShopType realmObject, int currentDepth,
      int maxDepth, Map<h0, io.realm.internal.m.a_2<h0>> cache) {
    // Past maxDepth the reference becomes null; with maxDepth 1, a root at depth 0 gets its shops
    // copied at depth 1, and their own links stop there.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.m.a_2<h0> cachedObject = cache.get(realmObject);
    ShopType unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ShopType();
      cache.put(realmObject, new io.realm.internal.m.a_2<h0>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (ShopType) cachedObject.b;
      } else {
        unmanagedObject = (ShopType) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$title(realmObject.realmGet$title());
    if (currentDepth == maxDepth) {
      // At exactly maxDepth the list is set to null rather than empty, so a copy's null list means
      // links were cut off here.
      unmanagedObject.realmSet$shopRealmList(null);
    } else {
      f0<SimpleShop> managedshopRealmListList = realmObject.realmGet$shopRealmList();
      f0<SimpleShop> unmanagedshopRealmListList = new f0<SimpleShop>();
      unmanagedObject.realmSet$shopRealmList(unmanagedshopRealmListList);
      int nextDepth = currentDepth + 1;
      int size = managedshopRealmListList.size();
      for (int i = 0; i < size; i++) {
        SimpleShop item = w1.l(managedshopRealmListList.get(i), nextDepth, maxDepth, cache);
        unmanagedshopRealmListList.add(item);
      }
    }
    return unmanagedObject;
  }

  /**
   * Writes newObject's values onto the existing row of realmObject through one builder, and
   * returns realmObject itself rather than a new proxy.
   */
  static ShopType L(a0 realm, b_2 columnInfo, ShopType realmObject,
      ShopType newObject, Map<h0, io.realm.internal.m> cache,
      Set<ImportFlag> flags) {
    Table table = realm.g3(ShopType.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.V1(columnInfo.e, newObject.realmGet$title());

    f0<SimpleShop> shopRealmListList = newObject.realmGet$shopRealmList();
    if (shopRealmListList != null) {
      f0<SimpleShop> shopRealmListManagedCopy = new f0<SimpleShop>();
      for (int i = 0; i < shopRealmListList.size(); i++) {
        SimpleShop shopRealmListItem = shopRealmListList.get(i);
        SimpleShop cacheshopRealmList = (SimpleShop) cache.get(shopRealmListItem);
        if (cacheshopRealmList != null) {
          shopRealmListManagedCopy.add(cacheshopRealmList);
        } else {
          // Nested shops not yet in the cache are copied with update set to true, whatever flag
          // the caller of d passed.
          shopRealmListManagedCopy.add(w1.d(realm, (w1.b_2) realm.U0().j(SimpleShop.class), shopRealmListItem, true, cache, flags));
        }
      }
      builder.O1(columnInfo.f, shopRealmListManagedCopy);
    } else {
      // A null source list is written as an empty list, so the stored list ends up with no links.
      builder.O1(columnInfo.f, new f0<SimpleShop>());
    }

    // The title and list written to the builder are applied to the row only by this call.
    builder.i2();
    return realmObject;
  }

  @Override
  public String toString() {
    // For a row that is still valid the result has this form, e.g. title "Cafe" with 2 shops gives
    // ShopType = proxy[{title:Cafe},{shopRealmList:RealmList<SimpleShop>[2]}].
    if (!j0.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ShopType = proxy[");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shopRealmList:");
    stringBuilder.append("RealmList<SimpleShop>[").append(realmGet$shopRealmList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash combines the realm path, table name and row index with the usual 17 and 31 steps;
    // the 64-bit row index is folded by XOR of its high and low halves.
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
   * Two proxies are equal only when they share realm path, the u1() flag, version ID, table name
   * and row index; hashCode uses a subset of these, so equal proxies get equal hashes.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    e1 aShopType = (e1)o;

    io.realm.a_2 realm = d.f();
    io.realm.a_2 otherRealm = aShopType.d.f();
    String path = realm.R0();
    String otherPath = otherRealm.R0();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.u1() != otherRealm.u1()) return false;
    if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
      return false;
    }

    String tableName = d.g().c().M();
    String otherTableName = aShopType.d.g().c().M();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (d.g().J() != aShopType.d.g().J()) return false;

    return true;
  }
}

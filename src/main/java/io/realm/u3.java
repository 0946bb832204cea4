package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserToken;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class u3 extends UserToken
    implements RealmObjectProxy, v3 {

  // Column keys of the UserToken table.
  static final class b_2 extends ColumnInfo {
    /**
     * Column key of redisToken, the primary key; f holds password's key and g holds userId's. All
     * three are filled from the schema by the constructor and moved together by copy.
     */
    long e;
    long f;
    long g;

    /**
     * super(3) sizes the info for the three columns registered below; addColumnDetails looks each
     * property up in the UserToken object schema and returns its column key.
     */
    b_2(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserToken");
      this.e = addColumnDetails("redisToken", "redisToken", objectSchemaInfo);
      this.f = addColumnDetails("password", "password", objectSchemaInfo);
      this.g = addColumnDetails("userId", "userId", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean): the superclass keeps the mutable flag, then copy moves the three keys
     * over from src.
     */
    b_2(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new b_2(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be b_2 instances, or these casts throw ClassCastException.
      final b_2 src = (b_2) rawSrc;
      final b_2 dst = (b_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
    }
  }

  public static final class a_2 {
    public static final String a = "UserToken";
  }

  private static final String a = "";
  /**
   * Built once, when the class loads, by t(); E hands out this same instance.
   */
  private static final OsObjectSchemaInfo b = t();

  // Builds the expected schema of the UserToken table.
  private static OsObjectSchemaInfo t() {
    // The false marks the class as not embedded; 3 and 0 are the counts of persisted and computed
    // properties, matching the three addPersistedProperty calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(a, "UserToken", false, 3, 0);
    // The flags mark redisToken as the primary key, not indexed and not required, so a null key is
    // allowed.
    builder.addPersistedProperty(a, "redisToken", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty(a, "password", RealmFieldType.STRING, false, false, false);
    // userId is the only required property, which is why C and D reject a JSON null for it.
    builder.addPersistedProperty(a, "userId", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * c holds the column keys and d the Realm, row and construction state; both stay null until
   * realm$injectObjectContext runs.
   */
  private b_2 c;
  private ProxyState<UserToken> d;

  u3() {
    // Expects d to exist already; it is filled from the thread-local object context, which callers
    // such as K and C set right before new u3() and clear right after.
    d.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs at most once per instance: once d is set, later calls return early and never read the
    // context again.
    if (d != null) {
      return;
    }
    // Reads the values that objectContext.set stored on this thread, namely the target row, its
    // column info, its Realm and the default-value and excluded-field settings.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.c = (b_2) context.getColumnInfo();
    this.d = new ProxyState<UserToken>(this);
    d.setRow$realm(context.getRow());
    d.setRealm$realm(context.getRealm());
    d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    d.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public String realmGet$redisToken() {
    // checkIfValid guards every read, so a getter fails before touching the row if the Realm
    // cannot be used.
    d.getRealm$realm().checkIfValid();
    return (java.lang.String) d.getRow$realm().getString(c.e);
  }

  public void realmSet$redisToken(String value) {
    // A key passed in during construction is dropped, because the row was already created with its
    // key (createObjectInternal in C, createRowWithPrimaryKey in G, I).
    if (d.isUnderConstruction()) {
      // Ignored while the object is being constructed.
      return;
    }
    // Once construction is over, any write throws, even one with the same value, so a row's key
    // never changes through this proxy.
    d.getRealm$realm().checkIfValid();
    // This is primary key. It cannot change once the object is created.
    throw new RealmException("Primary key field 'redisToken' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public String realmGet$password() {
    d.getRealm$realm().checkIfValid();
    return (java.lang.String) d.getRow$realm().getString(c.f);
  }

  public void realmSet$password(String value) {
    // During construction the value goes straight to the table, with the trailing true flag passed
    // to setString or setNull; afterwards it goes to the live row after a validity check. Null
    // clears the column on both paths.
    if (d.isUnderConstruction()) {
      // When default values are not accepted, the value set during construction is ignored and the
      // row keeps what it was built with.
      if (!d.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = d.getRow$realm();
      if (value == null) {
        row.getTable().setNull(c.f, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(c.f, row.getObjectKey(), value, true);
      return;
    }
    d.getRealm$realm().checkIfValid();
    if (value == null) {
      d.getRow$realm().setNull(c.f);
      return;
    }
    d.getRow$realm().setString(c.f, value);
  }

  public long realmGet$userId() {
    d.getRealm$realm().checkIfValid();
    return (long) d.getRow$realm().getLong(c.g);
  }

  public void realmSet$userId(long value) {
    // Follows the same two paths as the password setter, with no null branch because the value is
    // a primitive long.
    if (d.isUnderConstruction()) {
      if (!d.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = d.getRow$realm();
      row.getTable().setLong(c.g, row.getObjectKey(), value, true);
      return;
    }
    d.getRealm$realm().checkIfValid();
    d.getRow$realm().setLong(c.g, value);
  }

  // Creates or updates a managed UserToken from a JSON object.
  @SuppressWarnings("cast")
  public static UserToken C(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // This list is local and empty, so createObjectInternal below excludes no fields.
    final List<String> excludeFields = Collections.<String> emptyList();
    UserToken obj = null;
    // With update, an existing row is searched by redisToken. JSONObject.isNull is also true when
    // the key is absent, so an object without redisToken matches a row whose key is null. Example:
    // {"redisToken":"abc","userId":5} finds the row keyed "abc", wraps it and sets userId to 5.
    if (update) {
      Table table = realm.getTable(UserToken.class);
      long pkColumnIndex = ((b_2) realm.getSchema().getColumnInfo(UserToken.class)).e;
      long rowIndex = Table.NO_MATCH;
      if (json.isNull("redisToken")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("redisToken"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context holds values only while the constructor runs; clearing it in finally keeps a
        // failed construction from leaving stale values for the next proxy on this thread.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserToken.class), false, Collections.<String> emptyList());
          obj = new io.realm.u3();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. A missing key is an error, while a JSON null
    // creates a row with a null key.
    if (obj == null) {
      if (!json.has("redisToken")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'redisToken'.");
      }
      if (json.isNull("redisToken")) {
        obj = (io.realm.u3) realm.createObjectInternal(UserToken.class, null, true, excludeFields);
      } else {
        obj = (io.realm.u3) realm.createObjectInternal(UserToken.class, json.getString("redisToken"), true, excludeFields);
      }
    }
    // Fields absent from the JSON keep their current or default value; password accepts null,
    // while userId does not.
    if (json.has("password")) {
      if (json.isNull("password")) {
        ((v3) obj).realmSet$password(null);
      } else {
        ((v3) obj).realmSet$password((String) json.getString("password"));
      }
    }
    if (json.has("userId")) {
      if (json.isNull("userId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
      } else {
        ((v3) obj).realmSet$userId((long) json.getLong("userId"));
      }
    }
    return obj;
  }

  // Reads a UserToken from a JSON stream and copies it into the Realm.
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static UserToken D(Realm realm, JsonReader reader)
      throws IOException {
    // Parses into an unmanaged UserToken first and copies it with copyToRealm only at the end, so
    // a parse error leaves the Realm untouched.
    boolean jsonHasPrimaryKey = false;
    final UserToken obj = new UserToken();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("redisToken")) {
        if (reader.peek() != JsonToken.NULL) {
          ((v3) obj).realmSet$redisToken((String) reader.nextString());
        } else {
          reader.skipValue();
          ((v3) obj).realmSet$redisToken(null);
        }
        // Set for a JSON null too, because null is a valid key; only an absent key fails the check
        // after the loop.
        jsonHasPrimaryKey = true;
      } else if (name.equals("password")) {
        if (reader.peek() != JsonToken.NULL) {
          ((v3) obj).realmSet$password((String) reader.nextString());
        } else {
          reader.skipValue();
          ((v3) obj).realmSet$password(null);
        }
      } else if (name.equals("userId")) {
        if (reader.peek() != JsonToken.NULL) {
          ((v3) obj).realmSet$userId((long) reader.nextLong());
        } else {
          // The null token is consumed before the exception is thrown.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
      } else {
        // Unknown names are skipped, so extra JSON properties are ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'redisToken'.");
    }
    return realm.copyToRealm(obj);
  }

  // Returns the expected schema of the UserToken table.
  public static OsObjectSchemaInfo E() {
    return b;
  }

  // Creates the column info for the UserToken table.
  public static b_2 e(OsSchemaInfo schemaInfo) {
    return new b_2(schemaInfo);
  }

  // Returns the internal class name of the model.
  public static String F() {
    return "UserToken";
  }

  // Wraps an existing row in a new proxy instance.
  static u3 K(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context is filled just long enough for the new proxy to bind to row and column info,
    // then cleared so later constructions on this thread start empty.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserToken.class), false, Collections.<String> emptyList());
    io.realm.u3 obj = new io.realm.u3();
    objectContext.clear();
    return obj;
  }

  // Copies the object into the Realm, or updates the existing row with the same primary key.
  public static UserToken d(Realm realm, b_2 columnInfo, UserToken object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live proxy of a Realm at the same path is returned unchanged; one from another thread's
    // Realm is rejected. Frozen objects bypass this and are copied like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed copies, so an object met earlier in the same
    // operation yields the proxy already made.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserToken) cachedRealmObject;
    }

    UserToken realmObject = null;
    boolean canUpdate = update;
    // With update, the primary key decides the path. Example: redisToken "abc" with an existing
    // "abc" row goes to L, which overwrites it; with no "abc" row, canUpdate turns false and c
    // creates one.
    if (canUpdate) {
      Table table = realm.getTable(UserToken.class);
      long pkColumnIndex = columnInfo.e;
      long rowIndex = Table.NO_MATCH;
      String value = ((v3) object).realmGet$redisToken();
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.u3();
          // The proxy is cached before L runs, so later lookups of the same source during this
          // operation return it.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? L(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
  }

  // Creates a new managed copy of the object.
  public static UserToken c(Realm realm, b_2 columnInfo, UserToken newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Same cache check as in d, for callers that reach c directly.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserToken) cachedRealmObject;
    }

    // The builder gathers every column value first, and createNewObject writes them as one new
    // row.
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(UserToken.class), flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.e, ((v3) newObject).realmGet$redisToken());
    builder.addString(columnInfo.f, ((v3) newObject).realmGet$password());
    builder.addInteger(columnInfo.g, ((v3) newObject).realmGet$userId());


    // Create the underlying object and cache it
    Row row = builder.createNewObject();
    // K binds a proxy to the new row, and the cache entry ties the source to that proxy.
    u3 realmObjectCopy = K(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  // Inserts the object, failing on a duplicate primary key.
  public static long G(Realm realm, UserToken object, Map<RealmModel,Long> cache) {
    // An object already managed by a Realm at this path keeps its row; its key is returned and
    // nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(UserToken.class);
    // Writes go through the native table pointer and column keys, with no proxy built for the new
    // row.
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(UserToken.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((v3) object).realmGet$redisToken();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    // A missing key creates a row; an existing key is passed to
    // Table.throwDuplicatePrimaryKeyException instead of the row being reused.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$password = ((v3)object).realmGet$password();
    if (realmGet$password != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$password, false);
    }
    // userId is written every time, so a never-set field is stored as 0.
    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((v3)object).realmGet$userId(), false);
    return rowIndex;
  }

  // Inserts the objects, failing on a duplicate primary key.
  public static void H(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(UserToken.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(UserToken.class);
    long pkColumnIndex = columnInfo.e;
    UserToken object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException for any element that is not a UserToken.
      object = (UserToken) objects.next();
      // Any object already in the cache is skipped, so an instance occurring twice in the iterator
      // is inserted once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy)object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object is recorded under its existing key, so callers can still look it up
          // in the cache.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // The rest of the loop body repeats G for each object: look up the key, create the row or
      // refuse a duplicate, then write password and userId.
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((v3) object).realmGet$redisToken();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$password = ((v3)object).realmGet$password();
      if (realmGet$password != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$password, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((v3)object).realmGet$userId(), false);
    }
  }

  // Inserts the object or overwrites the row with the same primary key.
  public static long I(Realm realm, UserToken object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(UserToken.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(UserToken.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((v3) object).realmGet$redisToken();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    // Unlike G, a row with the same key is reused and its columns are overwritten.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$password = ((v3)object).realmGet$password();
    if (realmGet$password != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$password, false);
    } else {
      // The explicit null clears any password left from the row being overwritten.
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((v3)object).realmGet$userId(), false);
    return rowIndex;
  }

  // Inserts the objects or overwrites rows with the same primary keys.
  public static void J(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(UserToken.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(UserToken.class);
    long pkColumnIndex = columnInfo.e;
    UserToken object = null;
    while (objects.hasNext()) {
      // Same skipping rules as H: cached objects and objects already managed by this Realm write
      // nothing.
      object = (UserToken) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy)object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((v3) object).realmGet$redisToken();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
      }
      // As in I, an existing row with the key is reused rather than refused.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$password = ((v3)object).realmGet$password();
      if (realmGet$password != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$password, false);
      } else {
        // Clearing the column stops a password from the overwritten row from surviving a null in
        // the new object.
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((v3)object).realmGet$userId(), false);
    }
  }

  // Creates an unmanaged copy of the object.
  public static UserToken l(UserToken realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past maxDepth or for null input. The cache records the shallowest depth each
    // source was copied at: a visit at the same or a greater depth returns the cached copy, while
    // a shallower one refills that copy and lowers minDepth. Example: copied at depth 2, then met
    // at depth 1, the copy is refilled and minDepth becomes 1.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserToken unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new UserToken();
      // The copy is cached before its fields are filled, so a later visit of the same source finds
      // it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (UserToken)cachedObject.object;
      }
      unmanagedObject = (UserToken)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ((v3) unmanagedObject).realmSet$redisToken(((v3) realmObject).realmGet$redisToken());
    ((v3) unmanagedObject).realmSet$password(((v3) realmObject).realmGet$password());
    ((v3) unmanagedObject).realmSet$userId(((v3) realmObject).realmGet$userId());
    return unmanagedObject;
  }

  // Overwrites the existing row with the values of the new object.
  static UserToken L(Realm realm, b_2 columnInfo, UserToken realmObject, UserToken newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // All three values are built, including the unchanged primary key, and written over the row
    // realmObject already points to; realmObject itself is returned as it was.
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(UserToken.class), flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.e, ((v3) newObject).realmGet$redisToken());
    builder.addString(columnInfo.f, ((v3) newObject).realmGet$password());
    builder.addInteger(columnInfo.g, ((v3) newObject).realmGet$userId());

    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid proxy prints a fixed text instead of reading its row, which the getters' validity
    // checks would refuse.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("UserToken = proxy[");
    stringBuilder.append("{redisToken:");
    // Null strings print as the word null.
    stringBuilder.append(realmGet$redisToken() != null ? realmGet$redisToken() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{password:");
    stringBuilder.append(realmGet$password() != null ? realmGet$password() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return d;
  }

  @Override
  public int hashCode() {
    // Combines Realm path, table name and object key with the usual 31 multiplier. The 64-bit key
    // is folded by XORing its halves: 0x100000002 gives 0x100000003, whose int cast is 3. Proxies
    // of one row in one file therefore hash alike, as equals needs.
    String realmName = d.getRealm$realm().getPath();
    String tableName = d.getRow$realm().getTable().getName();
    long rowIndex = d.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another u3 can be equal; a plain UserToken with the same values never is.
    if (o == null || getClass() != o.getClass()) return false;

    u3 aUserToken = (u3)o;

    @SuppressWarnings("cast")
    String path = (String)d.getRealm$realm().getPath();
    @SuppressWarnings("cast")
    String otherPath = (String)aUserToken.d.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    BaseRealm otherRealm = d.getRealm$realm();
    // Both proxies must also see the same Realm version, so one row read at two different versions
    // compares unequal.
    if (otherRealm.getVersion() != aUserToken.d.getRealm$realm().getVersion()) return false;
    if (!otherRealm.sharedRealm.getVersionID().equals(aUserToken.d.getRealm$realm().sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = d.getRow$realm().getTable().getName();
    String otherTableName = aUserToken.d.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same file, version and table leave the object key as the final test of row identity.
    if (d.getRow$realm().getObjectKey() != aUserToken.d.getRow$realm().getObjectKey()) return false;

    return true;
  }

}

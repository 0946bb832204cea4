/*
 * Maps the NewsItem model onto a Realm table with five columns: four strings that accept null and
 * one long, postedTime, that the JSON readers never set to null. Data enters the table in four
 * ways: from a JSONObject, from a streaming JsonReader, through OsObjectBuilder when an unmanaged
 * object is copied in, or by writing rows directly with the native Table setters in the bulk
 * insert methods. createProxy puts the realm, row and column info into the thread-local object
 * context before constructing, and realm$injectObjectContext reads them from there. After that,
 * the instance's getters and setters read and write that one row through the shared column keys.
 * createDetachedCopy turns a row back into a plain NewsItem.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.NewsItem;

import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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

public class NewsItemRealmProxy extends NewsItem
    implements RealmObjectProxy, NewsItemRealmProxyInterface {

    /**
     * Holds the native column keys of the five persisted properties, resolved once from the
     * schema; the getters, the setters and the insert methods all address row cells through these
     * keys.
     */
    static final class NewsItemColumnInfo extends ColumnInfo
      {
        long titleColumnIndex;
        long imageCoverColumnIndex;
        long linkingColumnIndex;
        long briefIntroductionColumnIndex;
        long postedTimeColumnIndex;

        /**
         * super(5) sizes the info for five columns, and each addColumnDetails call looks a
         * property up by name in the "NewsItem" object schema and returns its column key.
         * titleColumnIndex is resolved under the name "titile", the same name createSchemaInfo
         * registers and the JSON readers use, so these names must stay in step or the lookup
         * fails.
         */
        NewsItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewsItem");
            this.titleColumnIndex = addColumnDetails("titile", "titile", objectSchemaInfo);
            this.imageCoverColumnIndex = addColumnDetails("imageCover", "imageCover", objectSchemaInfo);
            this.linkingColumnIndex = addColumnDetails("linking", "linking", objectSchemaInfo);
            this.briefIntroductionColumnIndex = addColumnDetails("briefIntroduction", "briefIntroduction", objectSchemaInfo);
            this.postedTimeColumnIndex = addColumnDetails("postedTime", "postedTime", objectSchemaInfo);
        }

        /**
         * super records the mutability flag, and copy then moves the five keys across, so the
         * result addresses the same columns as src.
         */
        NewsItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NewsItemColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to NewsItemColumnInfo, so passing column info of another model
         * throws ClassCastException; a new column needs a matching line here or copies would lose
         * its key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            NewsItemColumnInfo src = (NewsItemColumnInfo) rawSrc;
            NewsItemColumnInfo dst = (NewsItemColumnInfo) rawDst;
            dst.titleColumnIndex = src.titleColumnIndex;
            dst.imageCoverColumnIndex = src.imageCoverColumnIndex;
            dst.linkingColumnIndex = src.linkingColumnIndex;
            dst.briefIntroductionColumnIndex = src.briefIntroductionColumnIndex;
            dst.postedTimeColumnIndex = src.postedTimeColumnIndex;
        }
    }

    /**
     * Built once when the class initializes; getSchemaInfo hands out this same instance each time.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createSchemaInfo();

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Initializes the proxy state once from the thread-local object context.

        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (NewsItemColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(objectContext.getRealm());
        this.proxyState.setRow$realm(objectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Column keys used by every getter and setter; assigned only in realm$injectObjectContext.
     */
    private NewsItemColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy; null until realm$injectObjectContext runs.
     */
    private ProxyState<NewsItem> proxyState;
    private static final String EMPTY_STRING = "";

    /**
     * The body needs proxyState to be non-null already, so realm$injectObjectContext must have run
     * during construction; these fields have no initializers, so a value assigned before the body
     * runs is kept. Marking construction finished moves the setters from the default-value path to
     * the checked write path.
     */
    NewsItemRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Creates a managed row first, then sets only the keys that json contains; a key that is
     * absent leaves that column as the new row holds it. An explicit JSON null clears a string
     * column but throws IllegalArgumentException for postedTime.
     */
    public static NewsItem createOrUpdateUsingJsonObject(Realm realm,
                                                                 JSONObject json,
                                                                 boolean update)
        throws JSONException {
        // An empty list means no field is excluded when the new object is created.
        final List<String> excludeFields = Collections.<String>emptyList();

        // The row already exists in the realm before any key is parsed, so a JSONException or
        // IllegalArgumentException thrown below leaves a partly filled row unless the caller
        // cancels the write transaction.
        NewsItem obj = realm.createObjectInternal(NewsItem.class, true, excludeFields);
        final NewsItemRealmProxyInterface objProxy = (NewsItemRealmProxyInterface) obj;
        // has and isNull are checked separately: {"titile": null} writes null, while {} leaves the
        // column untouched.
        if (json.has("titile")) {
            if (json.isNull("titile")) {
                objProxy.realmSet$titile(null);
            } else {
                // Android's JSONObject.getString coerces non-string values, so a number 12 is
                // stored as the string "12".
                objProxy.realmSet$titile(json.getString("titile"));
            }
        }
        if (json.has("imageCover")) {
            if (json.isNull("imageCover")) {
                objProxy.realmSet$imageCover(null);
            } else {
                objProxy.realmSet$imageCover(json.getString("imageCover"));
            }
        }
        if (json.has("linking")) {
            if (json.isNull("linking")) {
                objProxy.realmSet$linking(null);
            } else {
                objProxy.realmSet$linking(json.getString("linking"));
            }
        }
        if (json.has("briefIntroduction")) {
            if (json.isNull("briefIntroduction")) {
                objProxy.realmSet$briefIntroduction(null);
            } else {
                objProxy.realmSet$briefIntroduction(json.getString("briefIntroduction"));
            }
        }
        if (json.has("postedTime")) {
            if (json.isNull("postedTime")) {
                // postedTime is a primitive long with no null path, so null is rejected rather
                // than silently stored as 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'postedTime' to null.");
            } else {
                // getLong converts numbers and numeric strings, so 1.9 becomes 1 and "42" becomes
                // 42; a value that cannot be converted throws JSONException.
                objProxy.realmSet$postedTime(json.getLong("postedTime"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged NewsItem and only then copies it into realm, so
     * nothing is written until the whole object has been read. Fields missing from the stream keep
     * NewsItem's own defaults, and names the switch does not know are skipped. JsonReader needs
     * API level 11, hence the TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static NewsItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        NewsItem obj = new NewsItem();
        final NewsItemRealmProxyInterface objProxy = (NewsItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("titile")) {
                // The reader is peeked first because nextString throws IllegalStateException on a
                // NULL token; a null is consumed with skipValue so the reader moves on to the next
                // name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$titile(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$titile(null);
                }
            } else if (name.equals("imageCover")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageCover(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageCover(null);
                }
            } else if (name.equals("linking")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$linking(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$linking(null);
                }
            } else if (name.equals("briefIntroduction")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$briefIntroduction(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$briefIntroduction(null);
                }
            } else if (name.equals("postedTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong accepts a number or a numeric string and throws
                    // NumberFormatException when the value does not fit in a long.
                    objProxy.realmSet$postedTime(reader.nextLong());
                } else {
                    // The null token is consumed before throwing; since no row has been written
                    // yet at this point, the realm is left unchanged.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'postedTime' to null.");
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns a managed copy; the unmanaged obj built above is not itself attached
        // to the realm.
        NewsItem result = realm.copyToRealm(obj);
        return result;
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static String getTableName() {
        return "NewsItem";
    }

    /**
     * Returns the object key of the row that holds object, writing a new row unless object is
     * already an unfrozen proxy in a realm at the same path. Null strings are skipped, so those
     * columns keep whatever the newly created row holds, while postedTime is always written. The
     * source object is mapped to its new key in cache.
     */
    public static long insert(Realm realm, NewsItem object, Map<RealmModel,Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Realms are matched by file path, so a proxy from another realm file, or a frozen
            // proxy, falls through and is written as a fresh row here.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NewsItem.class);
        long tableNativePtr = table.getNativePtr();
        NewsItemColumnInfo columnInfo = (NewsItemColumnInfo) realm.getSchema().getColumnInfo(NewsItem.class);
        long rowIndex = OsObject.createRow(table);
        // The mapping is stored before the fields are written, so the cache already holds the key
        // even if a later setter fails.
        cache.put(object, rowIndex);
        String realmGet$titile = ((NewsItemRealmProxyInterface) object).realmGet$titile();
        if (realmGet$titile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$titile, false);
        }
        String realmGet$imageCover = ((NewsItemRealmProxyInterface) object).realmGet$imageCover();
        if (realmGet$imageCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageCoverColumnIndex, rowIndex, realmGet$imageCover, false);
        }
        String realmGet$linking = ((NewsItemRealmProxyInterface) object).realmGet$linking();
        if (realmGet$linking != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkingColumnIndex, rowIndex, realmGet$linking, false);
        }
        String realmGet$briefIntroduction = ((NewsItemRealmProxyInterface) object).realmGet$briefIntroduction();
        if (realmGet$briefIntroduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.briefIntroductionColumnIndex, rowIndex, realmGet$briefIntroduction, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.postedTimeColumnIndex, rowIndex, ((NewsItemRealmProxyInterface) object).realmGet$postedTime(), false);
        return rowIndex;
    }

    /**
     * Does the per-object work of insert for a whole iterator, resolving the table, native pointer
     * and column info only once. Objects already in cache are skipped, so an iterator yielding a,
     * b, a writes two rows, with a written only once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long rowIndex;
        Table table = realm.getTable(NewsItem.class);
        long tableNativePtr = table.getNativePtr();
        NewsItemColumnInfo columnInfo = (NewsItemColumnInfo) realm.getSchema().getColumnInfo(NewsItem.class);
        NewsItem object = null;
        while (objects.hasNext()) {
            // Each element is cast to NewsItem, so an iterator holding another model type throws
            // ClassCastException partway through the batch.
            object = (NewsItem) objects.next();
            if(!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object that is already managed records its existing key and needs no
                        // new row.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$titile = ((NewsItemRealmProxyInterface) object).realmGet$titile();
                if (realmGet$titile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$titile, false);
                }
                String realmGet$imageCover = ((NewsItemRealmProxyInterface) object).realmGet$imageCover();
                if (realmGet$imageCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageCoverColumnIndex, rowIndex, realmGet$imageCover, false);
                }
                String realmGet$linking = ((NewsItemRealmProxyInterface) object).realmGet$linking();
                if (realmGet$linking != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkingColumnIndex, rowIndex, realmGet$linking, false);
                }
                String realmGet$briefIntroduction = ((NewsItemRealmProxyInterface) object).realmGet$briefIntroduction();
                if (realmGet$briefIntroduction != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.briefIntroductionColumnIndex, rowIndex, realmGet$briefIntroduction, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.postedTimeColumnIndex, rowIndex, ((NewsItemRealmProxyInterface) object).realmGet$postedTime(), false);
            } else {
                continue;
            }

        }
    }

    /**
     * Works like insert, except a null string is written explicitly with nativeSetNull instead of
     * being skipped, so every column of the new row is set from object. Like insert, it creates a
     * new row each time it reaches createRow.
     */
    public static long insertOrUpdate(Realm realm, NewsItem object, Map<RealmModel,Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NewsItem.class);
        long tableNativePtr = table.getNativePtr();
        NewsItemColumnInfo columnInfo = (NewsItemColumnInfo) realm.getSchema().getColumnInfo(NewsItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$titile = ((NewsItemRealmProxyInterface) object).realmGet$titile();
        if (realmGet$titile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$titile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
        }
        String realmGet$imageCover = ((NewsItemRealmProxyInterface) object).realmGet$imageCover();
        if (realmGet$imageCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageCoverColumnIndex, rowIndex, realmGet$imageCover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageCoverColumnIndex, rowIndex, false);
        }
        String realmGet$linking = ((NewsItemRealmProxyInterface) object).realmGet$linking();
        if (realmGet$linking != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkingColumnIndex, rowIndex, realmGet$linking, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkingColumnIndex, rowIndex, false);
        }
        String realmGet$briefIntroduction = ((NewsItemRealmProxyInterface) object).realmGet$briefIntroduction();
        if (realmGet$briefIntroduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.briefIntroductionColumnIndex, rowIndex, realmGet$briefIntroduction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.briefIntroductionColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.postedTimeColumnIndex, rowIndex, ((NewsItemRealmProxyInterface) object).realmGet$postedTime(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping of repeated objects as
     * insertList and explicit null writes for string columns.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long rowIndex;
        Table table = realm.getTable(NewsItem.class);
        long tableNativePtr = table.getNativePtr();
        NewsItemColumnInfo columnInfo = (NewsItemColumnInfo) realm.getSchema().getColumnInfo(NewsItem.class);
        NewsItem object = null;
        while (objects.hasNext()) {
            object = (NewsItem) objects.next();
            if(!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$titile = ((NewsItemRealmProxyInterface) object).realmGet$titile();
                if (realmGet$titile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$titile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
                }
                String realmGet$imageCover = ((NewsItemRealmProxyInterface) object).realmGet$imageCover();
                if (realmGet$imageCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageCoverColumnIndex, rowIndex, realmGet$imageCover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageCoverColumnIndex, rowIndex, false);
                }
                String realmGet$linking = ((NewsItemRealmProxyInterface) object).realmGet$linking();
                if (realmGet$linking != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkingColumnIndex, rowIndex, realmGet$linking, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkingColumnIndex, rowIndex, false);
                }
                String realmGet$briefIntroduction = ((NewsItemRealmProxyInterface) object).realmGet$briefIntroduction();
                if (realmGet$briefIntroduction != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.briefIntroductionColumnIndex, rowIndex, realmGet$briefIntroduction, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.briefIntroductionColumnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.postedTimeColumnIndex, rowIndex, ((NewsItemRealmProxyInterface) object).realmGet$postedTime(), false);
            } else {
                continue;
            }
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or realmObject is null. Otherwise it builds
     * or reuses one unmanaged NewsItem per managed source. cache records the shallowest depth at
     * which each source was copied. A hit at that depth or deeper returns the cached copy
     * unchanged. A hit from a shallower call than before reuses the same instance, lowers minDepth
     * and copies the fields again. For example, if a source was first cached at depth 3, a call at
     * depth 1 refills that copy and sets minDepth to 1, and a later call at depth 3 returns it as
     * is. NewsItem has no link fields, so the depth only matters for the early null return.
     */
    public static NewsItem createDetachedCopy(NewsItem realmObject,
                                                      int currentDepth,
                                                      int maxDepth,
                                                      Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewsItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NewsItem();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (NewsItem) cachedObject.object;
            } else {
                unmanagedObject = (NewsItem) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final NewsItemRealmProxyInterface unmanagedCopy = (NewsItemRealmProxyInterface) unmanagedObject;
        final NewsItemRealmProxyInterface realmSource = (NewsItemRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$titile(realmSource.realmGet$titile());
        unmanagedCopy.realmSet$imageCover(realmSource.realmGet$imageCover());
        unmanagedCopy.realmSet$linking(realmSource.realmGet$linking());
        unmanagedCopy.realmSet$briefIntroduction(realmSource.realmGet$briefIntroduction());
        unmanagedCopy.realmSet$postedTime(realmSource.realmGet$postedTime());
        return unmanagedObject;
    }

    /**
     * The thread-local context must be set before the constructor runs, since
     * realm$injectObjectContext reads it during construction. It is cleared right after so the
     * next construction on this thread does not pick up this row. acceptDefaultValue false makes
     * any setter called during construction return early, so the stored row values are not
     * overwritten.
     */
    static NewsItemRealmProxy createProxy(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NewsItem.class), false, Collections.<String>emptyList());
        NewsItemRealmProxy obj = new NewsItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // The counts five and zero must match the persisted and computed properties added below,
        // or the built schema will not agree with NewsItemColumnInfo, which also expects five
        // columns.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NewsItem", false, 5, 0);
        builder.addPersistedProperty("", "titile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageCover", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "linking", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "briefIntroduction", RealmFieldType.STRING, false, false, false);
        // postedTime differs from the string columns in its type and in its final flag.
        builder.addPersistedProperty("", "postedTime", RealmFieldType.INTEGER, false, false, true);

        return builder.build();
    }

    @SuppressWarnings("cast")
    public static NewsItem copy(Realm realm, NewsItemColumnInfo originalColumnInfo, NewsItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewsItem) cachedRealmObject;
        }
        @SuppressWarnings("cast")
        final NewsItemRealmProxyInterface realmSource = (NewsItemRealmProxyInterface) newObject;
        Table table = realm.getTable(NewsItem.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(originalColumnInfo.titleColumnIndex, realmSource.realmGet$titile());
        builder.addString(originalColumnInfo.imageCoverColumnIndex, realmSource.realmGet$imageCover());
        builder.addString(originalColumnInfo.linkingColumnIndex, realmSource.realmGet$linking());
        builder.addString(originalColumnInfo.briefIntroductionColumnIndex, realmSource.realmGet$briefIntroduction());
        builder.addInteger(originalColumnInfo.postedTimeColumnIndex, realmSource.realmGet$postedTime());
        final Row row = builder.createNewObject();
        NewsItemRealmProxy realmObjectCopy = NewsItemRealmProxy.createProxy(realm, row);
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    @SuppressWarnings("cast")
    public static NewsItem copyOrUpdate(Realm realm, NewsItemColumnInfo columnInfo, NewsItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewsItem) cachedRealmObject;
 } else { return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Each call builds a new NewsItemColumnInfo, resolving the keys from schemaInfo.
     */
    public static NewsItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsItemColumnInfo(schemaInfo);
    }

    @Override
    public String realmGet$briefIntroduction() {
        // checkIfValid runs before every read, so an unusable realm fails here before the row is
        // accessed.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.briefIntroductionColumnIndex);
    }

    @Override
    public String realmGet$imageCover() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageCoverColumnIndex);
    }

    @Override
    public String realmGet$linking() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkingColumnIndex);
    }

    @Override
    public long realmGet$postedTime() {
        // The column holds a long, so this getter has no null case, unlike the string getters.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.postedTimeColumnIndex);
    }

    @Override
    public String realmGet$titile() {
        // Reads the column registered as "titile" through titleColumnIndex.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColumnIndex);
    }

    /**
     * Works in one of two ways. While the proxy is under construction, it writes only when default
     * values are accepted, going through the table with the final flag set to true and without a
     * validity check. After construction it checks the realm and writes through the row, with null
     * clearing the cell.
     */
    @Override
    public void realmSet$briefIntroduction(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.briefIntroductionColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.briefIntroductionColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.briefIntroductionColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.briefIntroductionColumnIndex, value);
    }

    @Override
    public void realmSet$imageCover(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageCoverColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageCoverColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageCoverColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageCoverColumnIndex, value);
    }

    @Override
    public void realmSet$linking(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkingColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkingColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkingColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkingColumnIndex, value);
    }

    /**
     * Has the same two paths as the string setters but no null branch, since the value is a
     * primitive long.
     */
    @Override
    public void realmSet$postedTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.postedTimeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.postedTimeColumnIndex, value);
    }

    /**
     * Writes the column registered as "titile"; null clears the cell in both the construction path
     * and the normal path.
     */
    @Override
    public void realmSet$titile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColumnIndex, value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            NewsItemRealmProxy otherProxy = (NewsItemRealmProxy) o;
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = otherProxy.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return proxyState.getRow$realm().getObjectKey() == otherProxy.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public String toString() {
        // An invalid object returns early so that no getter touches a deleted or closed row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: NewsItem =
        // proxy[{titile:A},{imageCover:null},{linking:null},{briefIntroduction:null},{postedTime:0}].
        // Each string getter is called twice here, and each call checks the realm again.
        StringBuilder stringBuilder = new StringBuilder("NewsItem = proxy[");
        stringBuilder.append("{titile:");
        stringBuilder.append(realmGet$titile() != null ? realmGet$titile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageCover:");
        stringBuilder.append(realmGet$imageCover() != null ? realmGet$imageCover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linking:");
        stringBuilder.append(realmGet$linking() != null ? realmGet$linking() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{briefIntroduction:");
        stringBuilder.append(realmGet$briefIntroduction() != null ? realmGet$briefIntroduction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postedTime:");
        stringBuilder.append(realmGet$postedTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the model's class name as a compile-time constant, the same string getTableName
     * returns.
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "NewsItem";
    }

}

/*
 * Maps the BigComment model onto a stored table and back. BigCommentColumnInfo looks up the column
 * index of each of the nine fields once, and every read, write and bulk operation below goes
 * through those indices. Objects reach storage in three ways: from JSON (tree or stream), from
 * insert or insertOrUpdate writing straight into the table, or from copyOrUpdate, which either
 * rewrites the row found by cId or builds a new one. The two user links go through UsersRealmProxy
 * with the same cache, so a user shared between comments is written once. A proxy works only after
 * BaseRealm.objectContext has been filled on the current thread, because its construction reads
 * the realm, row and column indices from there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigComment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one BigComment row. Each realmGet$ and realmSet$ override reads or writes the
 * row through columnInfo instead of a Java field, and first checks that the owning realm can still
 * be used.
 */
public class BigCommentRealmProxy extends BigComment
    implements RealmObjectProxy, BigCommentRealmProxyInterface {

    /**
     * Holds the column index of each stored field, so accessors use a number instead of looking up
     * a column name on every call. One instance is built from the schema, and duplicates are made
     * through copy when a different mutability is needed.
     */
    static final class BigCommentColumnInfo extends ColumnInfo {
        /**
         * Column of the link to the commenting user, read by realmGet$user and written by
         * realmSet$user and every bulk write.
         */
        long userIndex;
        /**
         * Column of the link to the user being replied to. It is handled exactly like userIndex
         * but is kept separate, so the two links can point at different users.
         */
        long replyUserIndex;
        /**
         * Primary-key column. createOrUpdateUsingJsonObject, insert, insertOrUpdate and
         * copyOrUpdate search it for a cId value to choose between reusing a row and creating one.
         */
        long cIdIndex;
        long replyTimeIndex;
        long comContentIndex;
        long isLikeIndex;
        /**
         * Stored as a 64-bit integer column and narrowed to int by realmGet$likedCount.
         */
        long likedCountIndex;
        long isTopIndex;
        long imageIndex;

        BigCommentColumnInfo(OsSchemaInfo schemaInfo) {
            // The number passed to super equals the count of the nine index fields declared above.
            // Adding a stored field means changing it, adding a lookup here and adding a line in
            // copy below.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BigComment");
            this.userIndex = this.b("user", "user", objectSchemaInfo);
            this.replyUserIndex = this.b("replyUser", "replyUser", objectSchemaInfo);
            this.cIdIndex = this.b("cId", "cId", objectSchemaInfo);
            this.replyTimeIndex = this.b("replyTime", "replyTime", objectSchemaInfo);
            this.comContentIndex = this.b("comContent", "comContent", objectSchemaInfo);
            this.isLikeIndex = this.b("isLike", "isLike", objectSchemaInfo);
            this.likedCountIndex = this.b("likedCount", "likedCount", objectSchemaInfo);
            this.isTopIndex = this.b("isTop", "isTop", objectSchemaInfo);
            this.imageIndex = this.b("image", "image", objectSchemaInfo);
        }

        /**
         * Copy constructor. super(src, mutable) sets up the base state, then copy(src, this) moves
         * the nine indices across, so the new instance resolves the same columns.
         */
        BigCommentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BigCommentColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BigCommentColumnInfo src = (BigCommentColumnInfo) rawSrc;
            final BigCommentColumnInfo dst = (BigCommentColumnInfo) rawDst;
            dst.userIndex = src.userIndex;
            dst.replyUserIndex = src.replyUserIndex;
            dst.cIdIndex = src.cIdIndex;
            dst.replyTimeIndex = src.replyTimeIndex;
            dst.comContentIndex = src.comContentIndex;
            dst.isLikeIndex = src.isLikeIndex;
            dst.likedCountIndex = src.likedCountIndex;
            dst.isTopIndex = src.isTopIndex;
            dst.imageIndex = src.imageIndex;
        }
    }

    private static final String EMPTY = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets the same description instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Set by realm$injectObjectContext from the thread's object context. Every accessor depends on
     * it for column indices.
     */
    private BigCommentColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row, and tracks whether construction is still running.
     * That flag decides which branch each setter takes.
     */
    private ProxyState<BigComment> proxyState;

    /**
     * Construction relies on realm$injectObjectContext having filled proxyState from
     * BaseRealm.objectContext. Every new BigCommentRealmProxy() in this file is preceded by
     * objectContext.set for that reason.
     */
    BigCommentRealmProxy() {
        // From here on, setters skip their construction branch and write straight through the row,
        // and realmSet$cId throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills a managed BigComment from a JSON tree. When update is true and a non-null cId matches
     * an existing row, that row is reused; otherwise a new object is created with the JSON's cId,
     * and JSON without a cId key is rejected. Each key present in the JSON is then written. Absent
     * keys leave the row's current values, and a null is rejected for replyTime, isLike,
     * likedCount and isTop. Nested user objects recurse into UsersRealmProxy with the same update
     * flag.
     */
    public static BigComment createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Link fields named here are skipped by the link setters while the new object is under
        // construction, because this method fills them itself further down. The capacity of 2
        // covers both links.
        final List<String> excludeFields = new ArrayList<String>(2);
        BigCommentRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(BigComment.class);
            // Column info is read from the realm's live schema rather than built locally, so the
            // indices match the opened file.
            final BigCommentColumnInfo columnInfo = (BigCommentColumnInfo) realm.getSchema().getColumnInfo(BigComment.class);
            long pkColumnIndex = columnInfo.cIdIndex;
            // rowIndex stays -1 when cId is JSON null, which forces creation of a new object even
            // in update mode.
            long rowIndex = -1;
            if (!json.isNull("cId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("cId"));
            }
            if (rowIndex != -1) {
                // The constructor takes its realm, row and column info from this thread-local
                // context. It is cleared in finally so that an exception cannot leave a stale row
                // for the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the proxy to the matched row with an empty exclude list. In this
                    // branch the links are never skipped at construction, but they are still only
                    // written if their keys appear in the JSON.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BigComment.class), false, Collections.<String> emptyList());
                    obj = new BigCommentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A new object is created, and any link
        // key present in the JSON is excluded from its construction-time values.
        if (obj == null) {
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("replyUser")) {
                excludeFields.add("replyUser");
            }
            if (json.has("cId")) {
                if (json.isNull("cId")) {
                    // A JSON null cId is passed on as a null primary key rather than rejected
                    // here. The stream parser below throws for the same input.
                    obj = (BigCommentRealmProxy) realm.createObjectInternal(BigComment.class, null, true, excludeFields);
                } else {
                    obj = (BigCommentRealmProxy) realm.createObjectInternal(BigComment.class, json.getLong("cId"), true, excludeFields);
                }
            } else {
                // Without the key the row can be neither found nor created, so this is an error
                // even when update is false.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cId'.");
            }
        }
        // Links are written after the object exists. A non-null nested object is first created or
        // updated through UsersRealmProxy and then linked; JSON null clears the link.
        if (json.has("user")) {
            if (json.isNull("user")) {
                ((BigCommentRealmProxyInterface) obj).realmSet$user(null);
            } else {
                // The nested call receives the same realm and update flag, so a user is matched by
                // its own key under the same rules as this comment.
                Users userObj = UsersRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                ((BigCommentRealmProxyInterface) obj).realmSet$user(userObj);
            }
        }
        if (json.has("replyUser")) {
            if (json.isNull("replyUser")) {
                ((BigCommentRealmProxyInterface) obj).realmSet$replyUser(null);
            } else {
                Users replyUserObj = UsersRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("replyUser"), update);
                ((BigCommentRealmProxyInterface) obj).realmSet$replyUser(replyUserObj);
            }
        }
        // These fields hold primitives, so a JSON null cannot be stored and raises
        // IllegalArgumentException. The same pattern repeats for isLike, likedCount and isTop.
        if (json.has("replyTime")) {
            if (json.isNull("replyTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'replyTime' to null.");
            } else {
                ((BigCommentRealmProxyInterface) obj).realmSet$replyTime((long) json.getLong("replyTime"));
            }
        }
        // String fields accept null and store it as null. comContent and image behave the same
        // way.
        if (json.has("comContent")) {
            if (json.isNull("comContent")) {
                ((BigCommentRealmProxyInterface) obj).realmSet$comContent(null);
            } else {
                ((BigCommentRealmProxyInterface) obj).realmSet$comContent((String) json.getString("comContent"));
            }
        }
        if (json.has("isLike")) {
            if (json.isNull("isLike")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLike' to null.");
            } else {
                ((BigCommentRealmProxyInterface) obj).realmSet$isLike((boolean) json.getBoolean("isLike"));
            }
        }
        if (json.has("likedCount")) {
            if (json.isNull("likedCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'likedCount' to null.");
            } else {
                ((BigCommentRealmProxyInterface) obj).realmSet$likedCount((int) json.getInt("likedCount"));
            }
        }
        if (json.has("isTop")) {
            if (json.isNull("isTop")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTop' to null.");
            } else {
                ((BigCommentRealmProxyInterface) obj).realmSet$isTop((boolean) json.getBoolean("isTop"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((BigCommentRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((BigCommentRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        // Returns the managed proxy, which is either the reused row or the newly created object.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged BigComment and then passes it to the
     * realm. Keys may come in any order, and unknown keys are skipped. A null for cId, replyTime,
     * isLike, likedCount or isTop throws once the null has been consumed; a null for user,
     * replyUser, comContent or image stores null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BigComment createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Starts as a plain unmanaged object, so the setters below only fill fields in memory
        // until the final call hands the object over.
        BigComment obj = new BigComment();
        // Set only when a non-null cId has been read. It is checked after the whole object has
        // been consumed.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Nested users are parsed and handed to UsersRealmProxy as soon as they appear, so
            // they are processed before this comment is passed to the realm at the end.
            if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before moving on; otherwise the reader would
                    // still sit on it when nextName is called for the next key.
                    reader.skipValue();
                    ((BigCommentRealmProxyInterface) obj).realmSet$user(null);
                } else {
                    Users userObj = UsersRealmProxy.createUsingJsonStream(realm, reader);
                    ((BigCommentRealmProxyInterface) obj).realmSet$user(userObj);
                }
            } else if (name.equals("replyUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BigCommentRealmProxyInterface) obj).realmSet$replyUser(null);
                } else {
                    Users replyUserObj = UsersRealmProxy.createUsingJsonStream(realm, reader);
                    ((BigCommentRealmProxyInterface) obj).realmSet$replyUser(replyUserObj);
                }
            } else if (name.equals("cId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null before throwing, so the reader is left past the offending
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cId' to null.");
                } else {
                    ((BigCommentRealmProxyInterface) obj).realmSet$cId((long) reader.nextLong());
                    // Only this branch sets the flag. A document that repeats cId keeps the last
                    // value read.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("replyTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'replyTime' to null.");
                } else {
                    ((BigCommentRealmProxyInterface) obj).realmSet$replyTime((long) reader.nextLong());
                }
            } else if (name.equals("comContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BigCommentRealmProxyInterface) obj).realmSet$comContent(null);
                } else {
                    ((BigCommentRealmProxyInterface) obj).realmSet$comContent((String) reader.nextString());
                }
            } else if (name.equals("isLike")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLike' to null.");
                } else {
                    ((BigCommentRealmProxyInterface) obj).realmSet$isLike((boolean) reader.nextBoolean());
                }
            } else if (name.equals("likedCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likedCount' to null.");
                } else {
                    ((BigCommentRealmProxyInterface) obj).realmSet$likedCount((int) reader.nextInt());
                }
            } else if (name.equals("isTop")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTop' to null.");
                } else {
                    ((BigCommentRealmProxyInterface) obj).realmSet$isTop((boolean) reader.nextBoolean());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BigCommentRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((BigCommentRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else {
                // An unrecognised key is skipped together with its whole value, including any
                // nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"cId":7,"likedCount":3} yields cId 7, likedCount 3 and default values
        // elsewhere, while {"likedCount":3} reaches this check without a cId and throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cId'.");
        }
        return realm.t2(obj);
    }

    /**
     * Returns the single description built by createExpectedObjectSchema at class load; it is not
     * rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes one BigComment straight into the table and returns its row key, calling
     * UsersRealmProxy.insert for linked users not yet in cache. A managed, non-frozen object
     * already in this realm file is not written again; its existing key is returned. If the cId
     * already exists, the call goes to Table.throwDuplicatePrimaryKeyException instead of
     * overwriting the row.
     */
    public static long insert(Realm realm, BigComment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Two realms count as the same when their file paths match. Proxies from another file
            // fall through and are written as new rows.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BigComment.class);
        // The native pointer is fetched once and reused for every column write below, rather than
        // going through the Table object on each call.
        long tableNativePtr = table.getNativePtr();
        BigCommentColumnInfo columnInfo = (BigCommentColumnInfo) realm.getSchema().getColumnInfo(BigComment.class);
        long pkColumnIndex = columnInfo.cIdIndex;
        Long primaryKeyValue = ((BigCommentRealmProxyInterface) object).realmGet$cId();
        // The primary-key column is searched for this cId. A result of -1 means no row has it yet,
        // and only then is a new row created with that key.
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BigCommentRealmProxyInterface) object).realmGet$cId());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((BigCommentRealmProxyInterface) object).realmGet$cId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before links are followed. A model reached again through another
        // path in the same call then reuses this row key instead of being inserted twice.
        cache.put(object, rowIndex);
        Users userObj = ((BigCommentRealmProxyInterface) object).realmGet$user();
        // A linked user already written in this pass is reused by its key. Otherwise it is
        // inserted first, so the link points at an existing row.
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = UsersRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
        }
        Users replyUserObj = ((BigCommentRealmProxyInterface) object).realmGet$replyUser();
        if (replyUserObj != null) {
            Long cachereplyUser = cache.get(replyUserObj);
            if (cachereplyUser == null) {
                cachereplyUser = UsersRealmProxy.insert(realm, replyUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.replyUserIndex, rowIndex, cachereplyUser, false);
        }
        // Primitive columns are written unconditionally because a primitive always has a value.
        Table.nativeSetLong(tableNativePtr, columnInfo.replyTimeIndex, rowIndex, ((BigCommentRealmProxyInterface) object).realmGet$replyTime(), false);
        String realmGet$comContent = ((BigCommentRealmProxyInterface) object).realmGet$comContent();
        // A null string is skipped. The row was just created, so the column keeps a fresh row's
        // value; insertOrUpdate differs by writing null explicitly.
        if (realmGet$comContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comContentIndex, rowIndex, realmGet$comContent, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikeIndex, rowIndex, ((BigCommentRealmProxyInterface) object).realmGet$isLike(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likedCountIndex, rowIndex, ((BigCommentRealmProxyInterface) object).realmGet$likedCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopIndex, rowIndex, ((BigCommentRealmProxyInterface) object).realmGet$isTop(), false);
        String realmGet$image = ((BigCommentRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that reuses one table handle and one column info for all objects.
     * Objects already in cache are skipped, so duplicates in the iterator are written once. A
     * same-realm managed proxy only has its existing key recorded. Every other object goes through
     * the same steps as insert, including the duplicate-key failure.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BigComment.class);
        long tableNativePtr = table.getNativePtr();
        BigCommentColumnInfo columnInfo = (BigCommentColumnInfo) realm.getSchema().getColumnInfo(BigComment.class);
        long pkColumnIndex = columnInfo.cIdIndex;
        BigComment object = null;
        while (objects.hasNext()) {
            // Each element must be a BigComment, or the cast throws ClassCastException partway
            // through and leaves earlier rows written.
            object = (BigComment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Caching the existing key lets later links to this object resolve without
                        // any write.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Long primaryKeyValue = ((BigCommentRealmProxyInterface) object).realmGet$cId();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BigCommentRealmProxyInterface) object).realmGet$cId());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((BigCommentRealmProxyInterface) object).realmGet$cId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before links are followed, for the same reason as in insert.
                cache.put(object, rowIndex);
                Users userObj = ((BigCommentRealmProxyInterface) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = UsersRealmProxy.insert(realm, userObj, cache);
                    }
                    table.setLink(columnInfo.userIndex, rowIndex, cacheuser, false);
                }
                Users replyUserObj = ((BigCommentRealmProxyInterface) object).realmGet$replyUser();
                if (replyUserObj != null) {
                    Long cachereplyUser = cache.get(replyUserObj);
                    if (cachereplyUser == null) {
                        cachereplyUser = UsersRealmProxy.insert(realm, replyUserObj, cache);
                    }
                    table.setLink(columnInfo.replyUserIndex, rowIndex, cachereplyUser, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.replyTimeIndex, rowIndex, ((BigCommentRealmProxyInterface) object).realmGet$replyTime(), false);
                String realmGet$comContent = ((BigCommentRealmProxyInterface) object).realmGet$comContent();
                if (realmGet$comContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.comContentIndex, rowIndex, realmGet$comContent, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikeIndex, rowIndex, ((BigCommentRealmProxyInterface) object).realmGet$isLike(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.likedCountIndex, rowIndex, ((BigCommentRealmProxyInterface) object).realmGet$likedCount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopIndex, rowIndex, ((BigCommentRealmProxyInterface) object).realmGet$isTop(), false);
                String realmGet$image = ((BigCommentRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same cId is overwritten instead of
     * rejected. That row may hold older data, so null links are cleared and null strings are
     * written as null instead of skipped. The stored row thus ends up matching the object field
     * for field. Linked users go through UsersRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, BigComment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BigComment.class);
        long tableNativePtr = table.getNativePtr();
        BigCommentColumnInfo columnInfo = (BigCommentColumnInfo) realm.getSchema().getColumnInfo(BigComment.class);
        long pkColumnIndex = columnInfo.cIdIndex;
        long rowIndex = -1;
        if (Long.valueOf(((BigCommentRealmProxyInterface) object).realmGet$cId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BigCommentRealmProxyInterface) object).realmGet$cId());
        }
        // A new row is created only when no row has this cId. Otherwise rowIndex already points at
        // the row to overwrite.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((BigCommentRealmProxyInterface) object).realmGet$cId());
        }
        // Cached before links are followed, so a second path to the same comment reuses this row.
        cache.put(object, rowIndex);
        Users userObj = ((BigCommentRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = UsersRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
        } else {
            // Clears a link left by an earlier version of the row when the object has no user.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
        }
        Users replyUserObj = ((BigCommentRealmProxyInterface) object).realmGet$replyUser();
        if (replyUserObj != null) {
            Long cachereplyUser = cache.get(replyUserObj);
            if (cachereplyUser == null) {
                cachereplyUser = UsersRealmProxy.insertOrUpdate(realm, replyUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.replyUserIndex, rowIndex, cachereplyUser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.replyUserIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.replyTimeIndex, rowIndex, ((BigCommentRealmProxyInterface) object).realmGet$replyTime(), false);
        String realmGet$comContent = ((BigCommentRealmProxyInterface) object).realmGet$comContent();
        if (realmGet$comContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comContentIndex, rowIndex, realmGet$comContent, false);
        } else {
            // Example: row 7 holds comContent "hi" and the object has null. This line clears it;
            // skipping it would leave "hi" beside the new values.
            Table.nativeSetNull(tableNativePtr, columnInfo.comContentIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikeIndex, rowIndex, ((BigCommentRealmProxyInterface) object).realmGet$isLike(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likedCountIndex, rowIndex, ((BigCommentRealmProxyInterface) object).realmGet$likedCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopIndex, rowIndex, ((BigCommentRealmProxyInterface) object).realmGet$isTop(), false);
        String realmGet$image = ((BigCommentRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skipping as insertList. Each object's
     * row is found by cId or created, then every column, link and null is written as in
     * insertOrUpdate.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BigComment.class);
        long tableNativePtr = table.getNativePtr();
        BigCommentColumnInfo columnInfo = (BigCommentColumnInfo) realm.getSchema().getColumnInfo(BigComment.class);
        long pkColumnIndex = columnInfo.cIdIndex;
        BigComment object = null;
        while (objects.hasNext()) {
            object = (BigComment) objects.next();
            // Objects already handled earlier in this call, or through a link from another object,
            // are not rewritten.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = -1;
                if (Long.valueOf(((BigCommentRealmProxyInterface) object).realmGet$cId()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BigCommentRealmProxyInterface) object).realmGet$cId());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((BigCommentRealmProxyInterface) object).realmGet$cId());
                }
                cache.put(object, rowIndex);
                Users userObj = ((BigCommentRealmProxyInterface) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = UsersRealmProxy.insertOrUpdate(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
                }
                Users replyUserObj = ((BigCommentRealmProxyInterface) object).realmGet$replyUser();
                if (replyUserObj != null) {
                    Long cachereplyUser = cache.get(replyUserObj);
                    if (cachereplyUser == null) {
                        cachereplyUser = UsersRealmProxy.insertOrUpdate(realm, replyUserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.replyUserIndex, rowIndex, cachereplyUser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.replyUserIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.replyTimeIndex, rowIndex, ((BigCommentRealmProxyInterface) object).realmGet$replyTime(), false);
                String realmGet$comContent = ((BigCommentRealmProxyInterface) object).realmGet$comContent();
                if (realmGet$comContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.comContentIndex, rowIndex, realmGet$comContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.comContentIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikeIndex, rowIndex, ((BigCommentRealmProxyInterface) object).realmGet$isLike(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.likedCountIndex, rowIndex, ((BigCommentRealmProxyInterface) object).realmGet$likedCount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopIndex, rowIndex, ((BigCommentRealmProxyInterface) object).realmGet$isTop(), false);
                String realmGet$image = ((BigCommentRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a proxy bound to an existing row. It fills the thread-local context the constructor
     * reads, then clears it so no later construction on this thread picks up this row. With false
     * passed as the default-value setting, setters called during construction store nothing.
     */
    static BigCommentRealmProxy createProxyFromRow(BaseRealm baseRealm, Row record) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(baseRealm, record, baseRealm.getSchema().getColumnInfo(BigComment.class), false, Collections.<String> emptyList());
        BigCommentRealmProxy realmObjectProxy = new BigCommentRealmProxy();
        objectContext.clear();
        return realmObjectProxy;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject. Links are resolved first: a null link takes its own builder call, a user
     * already copied in this pass is reused from cache, and any other user goes through
     * UsersRealmProxy.copyOrUpdate with update forced to true. All values are passed to a single
     * OsObjectBuilder, created for this table with the caller's import flags.
     */
    static BigComment updateUnmanagedObject(Realm realm, BigCommentColumnInfo columnInfo, BigComment realmObject, BigComment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(BigComment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        Users userObj = ((BigCommentRealmProxyInterface) newObject).realmGet$user();
        if (userObj == null) {
            builder.C1(columnInfo.userIndex);
        } else {
            // The cache maps source models to their managed counterparts, so a user shared by
            // several comments is copied once per operation.
            Users cacheuser = (Users) cache.get(userObj);
            if (cacheuser != null) {
                builder.G1(columnInfo.userIndex, cacheuser);
            } else {
                // The Users column info is fetched only when a user actually needs copying.
                UsersRealmProxy.UsersColumnInfo columnInfo1 = (UsersRealmProxy.UsersColumnInfo) realm.getSchema().getColumnInfo(Users.class);
                builder.G1(columnInfo.userIndex, UsersRealmProxy.copyOrUpdate(realm, columnInfo1, userObj, true, cache, flags));
            }
        }
        Users replyUserObj = ((BigCommentRealmProxyInterface) newObject).realmGet$replyUser();
        if (replyUserObj == null) {
            builder.C1(columnInfo.replyUserIndex);
        } else {
            Users cachereplyUser = (Users) cache.get(replyUserObj);
            if (cachereplyUser != null) {
                builder.G1(columnInfo.replyUserIndex, cachereplyUser);
            } else {
                UsersRealmProxy.UsersColumnInfo columnInfo1 = (UsersRealmProxy.UsersColumnInfo) realm.getSchema().getColumnInfo(Users.class);
                builder.G1(columnInfo.replyUserIndex, UsersRealmProxy.copyOrUpdate(realm, columnInfo1, replyUserObj, true, cache, flags));
            }
        }
        // cId is passed as well. When called from copyOrUpdate it equals the key the row was found
        // by, because that lookup used the same value.
        builder.a1(columnInfo.cIdIndex, ((BigCommentRealmProxyInterface) newObject).realmGet$cId());
        builder.a1(columnInfo.replyTimeIndex, ((BigCommentRealmProxyInterface) newObject).realmGet$replyTime());
        builder.V1(columnInfo.comContentIndex, ((BigCommentRealmProxyInterface) newObject).realmGet$comContent());
        builder.y(columnInfo.isLikeIndex, ((BigCommentRealmProxyInterface) newObject).realmGet$isLike());
        builder.U0(columnInfo.likedCountIndex, ((BigCommentRealmProxyInterface) newObject).realmGet$likedCount());
        builder.y(columnInfo.isTopIndex, ((BigCommentRealmProxyInterface) newObject).realmGet$isTop());
        builder.V1(columnInfo.imageIndex, ((BigCommentRealmProxyInterface) newObject).realmGet$image());
        builder.i2();
        // Returns the proxy bound to the existing row, not newObject.
        return realmObject;
    }

    /**
     * Creates a new row for an object that has no matching row and returns a managed proxy for it.
     * Scalar columns go to the builder first. The proxy is cached before links are followed, so a
     * path back to newObject finds it instead of copying again. Links are then set through the
     * proxy's own setters, which by this point take their post-construction branch.
     */
    public static BigComment copy(Realm realm, BigCommentColumnInfo columnInfo, BigComment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this object was already copied earlier in the current operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BigComment) cachedRealmObject;
        }
        Table table = realm.getTable(BigComment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.cIdIndex, ((BigCommentRealmProxyInterface) newObject).realmGet$cId());
        builder.a1(columnInfo.replyTimeIndex, ((BigCommentRealmProxyInterface) newObject).realmGet$replyTime());
        builder.V1(columnInfo.comContentIndex, ((BigCommentRealmProxyInterface) newObject).realmGet$comContent());
        builder.y(columnInfo.isLikeIndex, ((BigCommentRealmProxyInterface) newObject).realmGet$isLike());
        builder.U0(columnInfo.likedCountIndex, ((BigCommentRealmProxyInterface) newObject).realmGet$likedCount());
        builder.y(columnInfo.isTopIndex, ((BigCommentRealmProxyInterface) newObject).realmGet$isTop());
        builder.V1(columnInfo.imageIndex, ((BigCommentRealmProxyInterface) newObject).realmGet$image());
        // The Row returned by the builder is wrapped by createProxyFromRow, which leaves the proxy
        // out of construction, so the setters below write straight through it.
        BigCommentRealmProxy realmObject = createProxyFromRow(realm, builder.d2());
        cache.put(newObject, realmObject);
        Users userObj = ((BigCommentRealmProxyInterface) newObject).realmGet$user();
        if (userObj == null) {
            ((BigCommentRealmProxyInterface) realmObject).realmSet$user(null);
        } else {
            Users cacheuser = (Users) cache.get(userObj);
            if (cacheuser != null) {
                ((BigCommentRealmProxyInterface) realmObject).realmSet$user(cacheuser);
            } else {
                // A user not seen yet is copied or updated with the caller's update flag and the
                // same cache and flags, so shared users are processed once.
                UsersRealmProxy.UsersColumnInfo columnInfo1 = (UsersRealmProxy.UsersColumnInfo) realm.getSchema().getColumnInfo(Users.class);
                ((BigCommentRealmProxyInterface) realmObject).realmSet$user(UsersRealmProxy.copyOrUpdate(realm, columnInfo1, userObj, update, cache, flags));
            }
        }
        Users replyUserObj = ((BigCommentRealmProxyInterface) newObject).realmGet$replyUser();
        if (replyUserObj == null) {
            ((BigCommentRealmProxyInterface) realmObject).realmSet$replyUser(null);
        } else {
            Users cachereplyUser = (Users) cache.get(replyUserObj);
            if (cachereplyUser != null) {
                ((BigCommentRealmProxyInterface) realmObject).realmSet$replyUser(cachereplyUser);
            } else {
                UsersRealmProxy.UsersColumnInfo columnInfo1 = (UsersRealmProxy.UsersColumnInfo) realm.getSchema().getColumnInfo(Users.class);
                ((BigCommentRealmProxyInterface) realmObject).realmSet$replyUser(UsersRealmProxy.copyOrUpdate(realm, columnInfo1, replyUserObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Entry point for putting a BigComment into the realm. A managed object from another thread is
     * rejected, and one already in this realm file is returned unchanged. Otherwise, when update
     * is true and a row already holds the object's cId, updateUnmanagedObject overwrites that row;
     * in every other case copy creates a new row.
     */
    public static BigComment copyOrUpdate(Realm realm, BigCommentColumnInfo columnInfo, BigComment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are treated like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread is still refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = cache.get(object);
        // A cache hit returns the proxy made earlier in this same operation, which keeps shared
        // references pointing at one row.
        if (realmObject != null) {
            return (BigComment) realmObject;
        }
        BigCommentRealmProxy realmObject1 = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BigComment.class);
            long pkColumnIndex = columnInfo.cIdIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((BigCommentRealmProxyInterface) object).realmGet$cId());
            // Example: with update true and cId 7 absent, the search returns -1, canUpdate becomes
            // false, and copy runs with update still true, so linked users can still be updated.
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject1 = new BigCommentRealmProxy();
                    // Cached before updateUnmanagedObject runs, so links back to this object
                    // during the update resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject1);
                } finally {
                    // Cleared in finally so a failure while building the proxy cannot leave this
                    // row in the thread's context.
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return updateUnmanagedObject(realm, columnInfo, realmObject1, object, cache, flags);
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the index table for this class from the given schema. Proxies and the bulk writers
     * read their column positions from the result.
     */
    public static BigCommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BigCommentColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy of realmObject, following links at most maxDepth levels deep; links
     * past the limit come back null. cache maps each managed object to its copy and the shallowest
     * depth it was copied at, so an object reached twice shares one copy. Example: with maxDepth 0
     * the scalar fields are copied, but both user calls get depth 1, which exceeds 0, and return
     * null.
     */
    public static BigComment createDetachedCopy(BigComment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input yields null, the same value produced for links cut off by depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BigComment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BigComment();
            // The copy is registered before its fields are filled, so a cycle back to realmObject
            // returns this copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already complete enough. One made
            // deeper, for example at depth 2 and now reached at depth 1, is refilled below with
            // the lower depth so its links may go one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (BigComment) cachedObject.object;
            }
            unmanagedObject = (BigComment) cachedObject.object;
            // The smaller depth is stored before refilling, so later visits at depth 1 or deeper
            // return this copy at once.
            cachedObject.minDepth = currentDepth;
        }
        ((BigCommentRealmProxyInterface) unmanagedObject).realmSet$user(UsersRealmProxy.createDetachedCopy(((BigCommentRealmProxyInterface) realmObject).realmGet$user(), currentDepth + 1, maxDepth, cache));
        ((BigCommentRealmProxyInterface) unmanagedObject).realmSet$replyUser(UsersRealmProxy.createDetachedCopy(((BigCommentRealmProxyInterface) realmObject).realmGet$replyUser(), currentDepth + 1, maxDepth, cache));
        ((BigCommentRealmProxyInterface) unmanagedObject).realmSet$cId(((BigCommentRealmProxyInterface) realmObject).realmGet$cId());
        ((BigCommentRealmProxyInterface) unmanagedObject).realmSet$replyTime(((BigCommentRealmProxyInterface) realmObject).realmGet$replyTime());
        ((BigCommentRealmProxyInterface) unmanagedObject).realmSet$comContent(((BigCommentRealmProxyInterface) realmObject).realmGet$comContent());
        ((BigCommentRealmProxyInterface) unmanagedObject).realmSet$isLike(((BigCommentRealmProxyInterface) realmObject).realmGet$isLike());
        ((BigCommentRealmProxyInterface) unmanagedObject).realmSet$likedCount(((BigCommentRealmProxyInterface) realmObject).realmGet$likedCount());
        ((BigCommentRealmProxyInterface) unmanagedObject).realmSet$isTop(((BigCommentRealmProxyInterface) realmObject).realmGet$isTop());
        ((BigCommentRealmProxyInterface) unmanagedObject).realmSet$image(((BigCommentRealmProxyInterface) realmObject).realmGet$image());
        // The returned object is unmanaged; changing it does not touch the stored row.
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // Describes the two links to the class stored as Users and the seven value columns. This
        // list must stay in step with BigCommentColumnInfo, whose constructor looks up each of
        // these names.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BigComment", false, 9, 0);
        builder.b("", "user", RealmFieldType.OBJECT, "Users");
        builder.b("", "replyUser", RealmFieldType.OBJECT, "Users");
        builder.c("", "cId", RealmFieldType.INTEGER, true, false, true);
        builder.c("", "replyTime", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "comContent", RealmFieldType.STRING, false, false, false);
        builder.c("", "isLike", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "likedCount", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "isTop", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "image", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (BigCommentColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<BigComment>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another BigCommentRealmProxy can be equal; null and plain unmanaged BigComment
        // objects never are.
        if (o == null || getClass() != o.getClass()) return false;

        BigCommentRealmProxy aBigComment = (BigCommentRealmProxy)o;

        BaseRealm otherRealm = ((BigCommentRealmProxy)o).proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Proxies are equal only when their realm path, realm version and shared version ID match,
        // and when they point at the same row key in tables with the same name. The same row seen
        // through two realm instances at different versions is therefore unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.getVersion() != proxyState.getRealm$realm().getVersion()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBigComment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBigComment.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the path, table name and row key with the usual multiplier 31, starting from 17.
        // Version is left out, so objects that are equal under equals always share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves. Example: key 4294967297
        // (0x100000001) XOR 1 gives 0x100000000, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public long realmGet$cId() {
        // Every getter first checks that the realm can still be used and then reads the column by
        // index; all the scalar getters below follow this pattern.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.cIdIndex);
    }

    @Override
    public String realmGet$comContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.comContentIndex);
    }

    @Override
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageIndex);
    }

    @Override
    public boolean realmGet$isLike() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLikeIndex);
    }

    @Override
    public boolean realmGet$isTop() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTopIndex);
    }

    @Override
    public int realmGet$likedCount() {
        proxyState.getRealm$realm().checkIfValid();
        // likedCount is stored as a long column and narrowed to int here.
        return (int) proxyState.getRow$realm().getLong(columnInfo.likedCountIndex);
    }

    @Override
    public long realmGet$replyTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.replyTimeIndex);
    }

    @Override
    public Users realmGet$replyUser() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null. Otherwise the realm is asked for the Users object at the
        // linked row key, with default values off and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.replyUserIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Users.class, proxyState.getRow$realm().getLink(columnInfo.replyUserIndex), false, Collections.<String>emptyList());
    }

    @Override
    public Users realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null test and lookup as realmGet$replyUser, on the user column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.userIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Users.class, proxyState.getRow$realm().getLink(columnInfo.userIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$cId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction the field is read-only: the call checks validity and then throws
        // RealmException whatever the value.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new io.realm.exceptions.RealmException("Primary key field 'cId' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$comContent(String value) {
        // During construction, a value is written only when the context allows default values;
        // null is stored as null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.comContentIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.comContentIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction the realm is checked first; then null clears the column and any other
        // string is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.comContentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.comContentIndex, value);
    }

    @Override
    public void realmSet$image(String value) {
        // Same two-phase behaviour as realmSet$comContent, on the image column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageIndex, value);
    }

    @Override
    public void realmSet$isLike(boolean value) {
        // Same two-phase pattern as the string setters, without the null case, since a boolean
        // always has a value; isTop, likedCount and replyTime follow it too.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLikeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLikeIndex, value);
    }

    @Override
    public void realmSet$isTop(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTopIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTopIndex, value);
    }

    @Override
    public void realmSet$likedCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for storage, matching the long column that
            // realmGet$likedCount reads back.
            row.getTable().setLong(columnInfo.likedCountIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.likedCountIndex, value);
    }

    @Override
    public void realmSet$replyTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.replyTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.replyTimeIndex, value);
    }

    @Override
    public void realmSet$replyUser(Users value) {
        // Cast to Realm because the step below that handles unmanaged values needs a Realm
        // instance. During construction, the setter returns early when default values are off.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the link is ignored
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Links named in the context's excluded fields are left alone here.
            // createOrUpdateUsingJsonObject relies on this for links it writes itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("replyUser")) {
                return;
            }
            // A link stores the target's row key, which is read below through RealmObjectProxy. An
            // unmanaged value therefore cannot be linked as is and is replaced first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.r2(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.replyUserIndex);
                return;
            }

            // The target is validated before the write, so if validation fails the row keeps its
            // previous link.
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.replyUserIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // After construction, null removes the link and any other value must already be a valid
        // managed object. Unlike the construction branch, unmanaged values are not converted here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.replyUserIndex);
            return;
        }

        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.replyUserIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public void realmSet$user(Users value) {
        // Same flow as realmSet$replyUser, on the user column and with "user" as the
        // excluded-field name.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the link is ignored
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.r2(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.userIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userIndex);
            return;
        }

        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.userIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String toString() {
        // An object whose row or realm is no longer valid prints a fixed marker instead of
        // touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: BigComment =
        // proxy[{user:Users},{replyUser:null},{cId:7},{replyTime:0},{comContent:hi},{isLike:false},{likedCount:3},{isTop:false},{image:null}].
        // Links show only whether they are set, never the user's own fields.
        StringBuilder stringBuilder = new StringBuilder("BigComment = proxy[");
        stringBuilder.append("{").append("user:");
        stringBuilder.append(realmGet$user() != null ? "Users" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("replyUser:");
        stringBuilder.append(realmGet$replyUser() != null ? "Users" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("cId:");
        stringBuilder.append(realmGet$cId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("replyTime:");
        stringBuilder.append(realmGet$replyTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("comContent:");
        // A non-null string causes two reads of the column, one for the test and one for the
        // value.
        stringBuilder.append(realmGet$comContent() != null ? realmGet$comContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("isLike:");
        stringBuilder.append(realmGet$isLike());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("likedCount:");
        stringBuilder.append(realmGet$likedCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("isTop:");
        stringBuilder.append(realmGet$isTop());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the stored class name, the same text used for the schema lookup in
     * BigCommentColumnInfo and in createExpectedObjectSchema; all of them must change together.
     */
    public static String getClassName() {
        return "BigComment";
    }

    // Name of the model class as stored in the schema.
    public static final class ClassNameHolder {
        /**
         * Constant form of the same name. A static final String literal is a compile-time
         * constant, so it can be used in annotations and switch cases.
         */
        public static final String CLASS_NAME = "BigComment";
    }
}

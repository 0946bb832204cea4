/*
 * Maps the ChatExtras model, whose only stored field is the float audioTime, onto a single-column
 * database table. A proxy instance reads and writes that field in a table row through proxyState
 * and the column index cached in ChatExtrasColumnInfo. The static helpers declare the schema,
 * build objects from JSON, insert rows, and copy objects between unmanaged and managed form.
 * createProxyFromRow must fill the thread-local context before constructing a proxy, because b()
 * takes its column info and proxy state from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatExtras;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

@SuppressWarnings("all")
public class ChatExtrasRealmProxy extends ChatExtras
        implements io.realm.internal.m, ChatExtrasRealmProxyInterface {

    /**
     * Caches the column index of audioTime so accessors need no name lookup on each call; super(1)
     * sizes it for its one column.
     */
    static final class ChatExtrasColumnInfo extends io.realm.internal.c_2 {
        long audioTimeIndex;

        ChatExtrasColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);

            // The strings "audioTime" and "ChatExtras" must match the names registered in
            // createSchemaInfo, or this lookup resolves a different or missing column.
            this.audioTimeIndex = b("audioTime", "audioTime", schemaInfo.b("ChatExtras"));
        }

        ChatExtrasColumnInfo(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            // The super constructor alone does not copy the subclass field, so d copies
            // audioTimeIndex into the new instance.
            d(src, this);
        }

        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            return new ChatExtrasColumnInfo(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final ChatExtrasColumnInfo src = (ChatExtrasColumnInfo) rawSrc;
            final ChatExtrasColumnInfo dst = (ChatExtrasColumnInfo) rawDst;
            // With a single column this is the whole copy; any field added to the model needs its
            // index copied here as well.
            dst.audioTimeIndex = src.audioTimeIndex;
        }
    }

    private static final String emptyString = "";
    private ChatExtrasColumnInfo columnInfo;
    private x<ChatExtras> proxyState;
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createSchemaInfo();

    ChatExtrasRealmProxy() {
        // proxyState must already be assigned when this body runs; b() assigns it.
        proxyState.p();
    }

    /**
     * Fills columnInfo and proxyState from the current thread's context at most once, because the
     * null check returns early on later calls. The cast requires the context to hold a
     * ChatExtrasColumnInfo.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        io.realm.a_2.h_2 context = io.realm.a_2.j.get();
        columnInfo = (ChatExtrasColumnInfo) context.c();
        proxyState = new x<ChatExtras>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public x<?> a() {
        return proxyState;
    }

    /**
     * Reads the float straight from the backing row on each call, so the value is never held in
     * the proxy; columnInfo must already be set by b().
     */
    @Override
    public float realmGet$audioTime() {
        proxyState.f().t();
        return proxyState.g().n(columnInfo.audioTimeIndex);
    }

    /**
     * Has two write paths. When proxyState.i() is true, the value is written through the row's
     * table using the row index from J(), and the write is dropped with no error if d() is false.
     * Otherwise it goes directly to the row.
     */
    @Override
    public void realmSet$audioTime(float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.o row = proxyState.g();
            row.c().o0(columnInfo.audioTimeIndex, row.J(), value, true);
        } else {
            proxyState.f().t();
            proxyState.g().b(columnInfo.audioTimeIndex, value);
        }
    }

    public static String getSimpleClassName() {
        return "ChatExtras";
    }

    /** Holds the class name of the model. */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "ChatExtras";
    }

    @SuppressWarnings("cast")
    public static ChatExtras createOrUpdateUsingJsonObject(a0 realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // No field is excluded, and the update argument is not read in this method.
        ChatExtras obj = realm.J2(ChatExtras.class, true, excludeFields);

        // A missing key leaves the field at its default, while an explicit JSON null throws. The
        // number is read as a double and narrowed, so 2.5 stays exact but 0.1 becomes the nearest
        // float.
        if (json.has("audioTime")) {
            if (json.isNull("audioTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'audioTime' to null.");
            } else {
                obj.realmSet$audioTime((float) json.getDouble("audioTime"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged ChatExtras from the stream, ignores unknown keys, and returns the result
     * of passing it to realm.r2.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ChatExtras createUsingJsonStream(a0 realm, JsonReader reader)
            throws IOException {
        ChatExtras obj = new ChatExtras();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("audioTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing. The exception still escapes the
                    // loop, so endObject is never reached for this object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'audioTime' to null.");
                } else {
                    obj.realmSet$audioTime((float) reader.nextDouble());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.r2(obj);
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "ChatExtras", false, 1, 0);
        // This is the only field declared for the table; its name must match the one
        // ChatExtrasColumnInfo resolves.
        builder.c("", "audioTime", RealmFieldType.FLOAT, false, false, true);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A non-frozen proxy whose realm has the same R0() value as this realm already has a row, so
     * its row index is returned and nothing is written. Any other object gets a new row, and cache
     * maps the object to that index.
     */
    public static long insert(a0 realm, ChatExtras object, Map<h0, Long> cache) {
        if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
            io.realm.internal.m proxy = (io.realm.internal.m) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(ChatExtras.class);
        long tableNativePtr = table.getNativePtr();
        ChatExtrasColumnInfo columnInfo = (ChatExtrasColumnInfo) realm.U0().j(ChatExtras.class);
        long rowIndex = OsObject.createRow(table);
        // The row is recorded in cache before the value is written, so callers can find the index
        // even for an object that is still being filled.
        cache.put(object, rowIndex);
        Table.nativeSetFloat(tableNativePtr, columnInfo.audioTimeIndex, rowIndex, object.realmGet$audioTime(), false);
        return rowIndex;
    }

    /**
     * Looks up the table and column info once for the whole batch. Objects already in cache are
     * skipped, so an object repeated in the iterator yields one row. Any element that is not a
     * ChatExtras throws ClassCastException at the cast.
     */
    public static void insertList(a0 realm, Iterator<? extends h0> objects, Map<h0, Long> cache) {
        Table table = realm.g3(ChatExtras.class);
        long tableNativePtr = table.getNativePtr();
        ChatExtrasColumnInfo columnInfo = (ChatExtrasColumnInfo) realm.U0().j(ChatExtras.class);
        ChatExtras object = null;
        while (objects.hasNext()) {
            object = (ChatExtras) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
                io.realm.internal.m proxy = (io.realm.internal.m) object;
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetFloat(tableNativePtr, columnInfo.audioTimeIndex, rowIndex, object.realmGet$audioTime(), false);
        }
    }

    /**
     * Runs the same steps as insert: a plain object always gets a new row here, and no existing
     * row is searched for by value.
     */
    public static long insertOrUpdate(a0 realm, ChatExtras object, Map<h0, Long> cache) {
        if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
            io.realm.internal.m proxy = (io.realm.internal.m) object;
            if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.g3(ChatExtras.class);
        long tableNativePtr = table.getNativePtr();
        ChatExtrasColumnInfo columnInfo = (ChatExtrasColumnInfo) realm.U0().j(ChatExtras.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetFloat(tableNativePtr, columnInfo.audioTimeIndex, rowIndex, object.realmGet$audioTime(), false);
        return rowIndex;
    }

    /**
     * Runs the same steps as insertList, including the cache check that keeps a repeated object to
     * one row.
     */
    public static void insertOrUpdateList(a0 realm, Iterator<? extends h0> objects, Map<h0, Long> cache) {
        Table table = realm.g3(ChatExtras.class);
        long tableNativePtr = table.getNativePtr();
        ChatExtrasColumnInfo columnInfo = (ChatExtrasColumnInfo) realm.U0().j(ChatExtras.class);
        ChatExtras object = null;
        while (objects.hasNext()) {
            object = (ChatExtras) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
                io.realm.internal.m proxy = (io.realm.internal.m) object;
                if (proxy.a().f() != null && proxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetFloat(tableNativePtr, columnInfo.audioTimeIndex, rowIndex, object.realmGet$audioTime(), false);
        }
    }

    /**
     * Copies a managed object into a plain ChatExtras, returning null past maxDepth or for a null
     * input. cache stores the depth at which each source was copied. If a copy was made at depth 3
     * and the object is met again at depth 5, then 5 >= 3 returns the earlier copy. If it is met
     * at depth 1, the same instance is reused, its depth is lowered to 1 and its field is copied
     * again.
     */
    public static ChatExtras createDetachedCopy(ChatExtras realmObject, int currentDepth, int maxDepth, Map<h0, io.realm.internal.m.a_2<h0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.m.a_2<h0> cachedObject = cache.get(realmObject);
        ChatExtras unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatExtras();
            cache.put(realmObject, new io.realm.internal.m.a_2<h0>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ChatExtras) cachedObject.b;
            }
            unmanagedObject = (ChatExtras) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$audioTime(realmObject.realmGet$audioTime());
        return unmanagedObject;
    }

    /**
     * The context must be filled before the constructor runs, because b() takes the realm, row and
     * column info from it during construction; context.a() runs only after the proxy exists.
     */
    static ChatExtrasRealmProxy createProxyFromRow(io.realm.a_2 realm, io.realm.internal.o row) {
        io.realm.a_2.h_2 context = io.realm.a_2.j.get();
        context.g(realm, row, realm.U0().j(ChatExtras.class), false, Collections.<String>emptyList());
        ChatExtrasRealmProxy obj = new ChatExtrasRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Refuses a proxy whose realm has a different l_2 value, with a message naming other threads.
     * A proxy from a realm with the same R0() path is returned unchanged. Otherwise the cached
     * copy from this batch is reused, or a new one is made.
     */
    public static ChatExtras copyOrUpdate(a0 realm, ChatExtrasColumnInfo columnInfo, ChatExtras newObject, boolean update, Map<h0, io.realm.internal.m> cache, Set<ImportFlag> flags) {
        if (newObject instanceof io.realm.internal.m && !j0.isFrozen(newObject)) {
            io.realm.internal.m realmObjectProxy = (io.realm.internal.m) newObject;
            if (realmObjectProxy.a().f() != null) {
                io.realm.a_2 otherRealm = realmObjectProxy.a().f();
                if (otherRealm.l_2 != realm.l_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R0().equals(realm.R0())) {
                    return newObject;
                }
            }
        }

        io.realm.a_2.h_2 threadLocalRealmObjectContext = io.realm.a_2.j.get();
        h0 realmModel = (io.realm.internal.m) cache.get(newObject);
        if (realmModel != null) {
            return (ChatExtras) realmModel;
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Writes the field through OsObjectBuilder, wraps the resulting row in a new proxy, and caches
     * it. Later copyOrUpdate or copy calls in the same batch for the same source then return this
     * proxy without adding another row.
     */
    public static ChatExtras copy(a0 realm, ChatExtrasColumnInfo columnInfo, ChatExtras newObject, boolean update, Map<h0, io.realm.internal.m> cache, Set<ImportFlag> flags) {
        io.realm.internal.m realmObjectProxy = (io.realm.internal.m) cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ChatExtras) realmObjectProxy;
        }
        Table table = realm.g3(ChatExtras.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.M0(columnInfo.audioTimeIndex, newObject.realmGet$audioTime());

        ChatExtrasRealmProxy realmObjectCopy = createProxyFromRow(realm, builder.d2());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static ChatExtrasColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatExtrasColumnInfo(schemaInfo);
    }

    /**
     * Two proxies are equal only if the realm path, the u1() value, the version id, the table name
     * and the row index all match. Two proxies for the same row read at different versions are
     * therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatExtrasRealmProxy aChatExtras = (ChatExtrasRealmProxy)o;

        io.realm.a_2 otherRealm = aChatExtras.proxyState.f();
        io.realm.a_2 thisRealm = proxyState.f();
        String otherRealmPath = otherRealm.R0();
        String thisRealmPath = thisRealm.R0();
        if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) return false;
        if (otherRealm.u1() != thisRealm.u1()) return false;
        if (!otherRealm.o.getVersionID().equals(thisRealm.o.getVersionID())) return false;

        String tableName = proxyState.g().c().M();
        String otherTableName = aChatExtras.proxyState.g().c().M();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().J() != aChatExtras.proxyState.g().J()) return false;

        return true;
    }

    /**
     * Combines only the path, table name and row index. Every pair that equals accepts agrees on
     * all three, so equal proxies always share a hash code.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R0();
        String tableName = proxyState.g().c().M();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high and low halves of the row index; for row index 5 the high half is 0, so
        // this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}

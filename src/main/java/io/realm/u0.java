/*
 * Maps the ChatUser model onto a Realm table of six string columns, and uses "id" as the lookup
 * key in every create, update and insert path. ChatUserColumnInfo resolves the column indexes by
 * name from the schema. Each u0 instance holds one ChatUserColumnInfo plus its proxyState, and
 * every getter and setter reaches its row through them. The static methods bring data in four
 * ways: from a JSONObject or a JsonReader, by copying another ChatUser (copyOrUpdate, copy), or by
 * writing table cells through Table's native setters (the insert family), which records each
 * source object's row index in the caller's cache. createProxy and the update branches wrap an
 * existing row in three steps on the context from io.realm.a_2.j.get(): they call g(...),
 * construct u0, then call a(), and b() reads that context when it sets up proxyState.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatUser;

import io.realm.exceptions.RealmException;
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

/**
 * <p>表示【用户】
 */
public class u0 extends ChatUser
        implements io.realm.internal.m, v0 {

    /**
     * Holds the index of each of the six ChatUser columns so that accessors and inserts can
     * address cells by position. The 6 passed to super matches the six index fields and the six
     * columns declared in createExpectedObjectSchema.
     */
    static final class ChatUserColumnInfo extends io.realm.internal.c_2 {
        long avatarIndex;
        long idIndex;
        long nickIndex;
        long signIndex;
        long statusIndex;
        long terminalIndex;

        /**
         * Resolves each index by column name from the "ChatUser" object schema. This name must
         * match getTableName, ClassNameHolder and the expected schema, since all of them name the
         * same table.
         */
        ChatUserColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ChatUser");
            this.avatarIndex = b("avatar", "avatar", objectSchemaInfo);
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.nickIndex = b("nick", "nick", objectSchemaInfo);
            this.signIndex = b("sign", "sign", objectSchemaInfo);
            this.statusIndex = b("status", "status", objectSchemaInfo);
            this.terminalIndex = b("terminal", "terminal", objectSchemaInfo);
        }

        /**
         * Copy constructor: super receives src and the mutable flag, then d copies all six indexes
         * from src, so the new instance starts with the same column positions.
         */
        ChatUserColumnInfo(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Copies are made through the copy constructor. Any index field added to this class must
         * also be copied in d, or every copy will hold 0 for it.
         */
        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            return new ChatUserColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ChatUserColumnInfo, so column info of another model fails
         * with ClassCastException before anything is copied.
         */
        @Override
        protected final void d(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final ChatUserColumnInfo src = (ChatUserColumnInfo) rawSrc;
            final ChatUserColumnInfo dst = (ChatUserColumnInfo) rawDst;
            dst.avatarIndex = src.avatarIndex;
            dst.idIndex = src.idIndex;
            dst.nickIndex = src.nickIndex;
            dst.signIndex = src.signIndex;
            dst.statusIndex = src.statusIndex;
            dst.terminalIndex = src.terminalIndex;
        }
    }

    /**
     * Both fields stay null until b() assigns them, and every accessor dereferences them, so b()
     * must have run before any get or set on a u0.
     */
    private ChatUserColumnInfo columnInfo;
    private x<ChatUser> proxyState;

    private static final String EMPTY_STRING = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Declares six string columns in the order avatar, id, nick, sign, status, terminal. Only "id"
     * passes true as its first flag, and the rest of this class treats "id" as the key used to
     * find rows.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "ChatUser", false, 6, 0);
        builder.c("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.c("", "nick", RealmFieldType.STRING, false, false, false);
        builder.c("", "sign", RealmFieldType.STRING, false, false, false);
        builder.c("", "status", RealmFieldType.STRING, false, false, false);
        builder.c("", "terminal", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new ChatUserColumnInfo on each call by looking up the indexes in the given schema;
     * nothing is cached here.
     */
    public static ChatUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatUserColumnInfo(schemaInfo);
    }

    /**
     * The body calls p() on proxyState directly, so proxyState must already be assigned by the
     * time this constructor body runs.
     */
    u0() {
        proxyState.p();
    }

    /**
     * Runs its setup only once per object: a non-null proxyState means it has already run. It
     * takes the column info and four further values from the context returned by
     * io.realm.a_2.j.get(), so it must run between that context's g(...) call and its a() call, as
     * createProxy and the update paths arrange.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        io.realm.a_2.h_2 context = io.realm.a_2.j.get();
        // The cast throws ClassCastException if the context holds column info of a different
        // model.
        columnInfo = (ChatUserColumnInfo) context.c();
        proxyState = new x<>(this);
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
     * Calls proxyState.f().t() before reading the cell, the same order every getter and the
     * non-i() setter branch follow. The result is the string stored at avatarIndex in this
     * object's row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$avatar() {
        proxyState.f().t();
        return proxyState.g().F(columnInfo.avatarIndex);
    }

    /**
     * Chooses between two write paths by proxyState.i(). When i() is true, the value is written
     * through the table of the row, at row.J(), and the call is dropped without error if
     * proxyState.d() is false. Otherwise the row itself is written after the proxyState.f().t()
     * call. In both paths a null value goes to a separate null-writing call rather than being
     * passed on as a string.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.o row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.avatarIndex, row.J(), true);
            } else {
                row.c().t0(columnInfo.avatarIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.avatarIndex);
            } else {
                proxyState.g().a(columnInfo.avatarIndex, value);
            }
        }
    }

    /**
     * Reads idIndex, the key column that every lookup in the static methods searches.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.f().t();
        return proxyState.g().F(columnInfo.idIndex);
    }

    /**
     * Never writes the key. When proxyState.i() is true the call is ignored; otherwise it throws
     * after the proxyState.f().t() call. A row's id is therefore set only when the row is created,
     * through I2, the OsObjectBuilder in copy, or createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            return;
        } else {
            proxyState.f().t();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$nick() {
        proxyState.f().t();
        return proxyState.g().F(columnInfo.nickIndex);
    }

    /**
     * Same two-branch pattern as realmSet$avatar, aimed at nickIndex.
     */
    @Override
    public void realmSet$nick(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.o row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.nickIndex, row.J(), true);
            } else {
                row.c().t0(columnInfo.nickIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.nickIndex);
            } else {
                proxyState.g().a(columnInfo.nickIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$sign() {
        proxyState.f().t();
        return proxyState.g().F(columnInfo.signIndex);
    }

    /**
     * Same two-branch pattern as realmSet$avatar, aimed at signIndex; with i() true and d() false,
     * the value is silently discarded.
     */
    @Override
    public void realmSet$sign(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.o row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.signIndex, row.J(), true);
            } else {
                row.c().t0(columnInfo.signIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.signIndex);
            } else {
                proxyState.g().a(columnInfo.signIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$status() {
        proxyState.f().t();
        return proxyState.g().F(columnInfo.statusIndex);
    }

    /**
     * Same two-branch pattern as realmSet$avatar, aimed at statusIndex.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.o row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.statusIndex, row.J(), true);
            } else {
                row.c().t0(columnInfo.statusIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.statusIndex);
            } else {
                proxyState.g().a(columnInfo.statusIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$terminal() {
        proxyState.f().t();
        return proxyState.g().F(columnInfo.terminalIndex);
    }

    /**
     * Same two-branch pattern as realmSet$avatar, aimed at terminalIndex.
     */
    @Override
    public void realmSet$terminal(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.o row = proxyState.g();
            if (value == null) {
                row.c().r0(columnInfo.terminalIndex, row.J(), true);
            } else {
                row.c().t0(columnInfo.terminalIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().t();
            if (value == null) {
                proxyState.g().j(columnInfo.terminalIndex);
            } else {
                proxyState.g().a(columnInfo.terminalIndex, value);
            }
        }
    }

    /**
     * Returns the same "ChatUser" name as ClassNameHolder.CLASS_NAME, the expected schema and
     * ChatUserColumnInfo, so renaming the table means changing all four.
     */
    public static String getTableName() {
        return "ChatUser";
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "ChatUser";
    }

    /**
     * Finds or creates the object for json's id, then writes only the non-key fields the JSON
     * names. A key holding JSON null sets null; an absent key leaves the column as it is. For
     * example, {"id":"7","nick":null} with update true and an existing row "7" clears nick and
     * keeps avatar, sign, status and terminal. With update false, or when no row matches, a new
     * object is made through realm.I2.
     */
    @SuppressWarnings("cast")
    public static ChatUser createOrUpdateUsingJsonObject(a0 realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        u0 obj = null;
        if (update) {
            Table table = realm.g3(ChatUser.class);
            long pkColumnIndex = ((ChatUserColumnInfo) realm.U0().j(ChatUser.class)).idIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is also true when "id" is missing, so in update mode a missing id
            // searches for the row whose key is null instead of failing here.
            if (json.isNull("id")) {
                rowIndex = table.s(pkColumnIndex);
            } else {
                rowIndex = table.u(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row matched, which leaves obj null for the creation step below.
            if (rowIndex != -1L) {
                final io.realm.a_2.h_2 objectContext = io.realm.a_2.j.get();
                // The try/finally pairs the context's g(...) call with a(), even if constructing
                // u0 throws.
                try {
                    objectContext.g(realm, table.R(rowIndex), realm.U0().j(ChatUser.class), false, Collections.<String> emptyList());
                    obj = new u0();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Tests has rather than isNull, so a present but null "id" creates a null-keyed object
            // while a missing "id" is rejected with IllegalArgumentException.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (u0) realm.I2(ChatUser.class, null, true, excludeFields);
                } else {
                    obj = (u0) realm.I2(ChatUser.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                obj.realmSet$avatar(null);
            } else {
                obj.realmSet$avatar((String) json.getString("avatar"));
            }
        }
        if (json.has("nick")) {
            if (json.isNull("nick")) {
                obj.realmSet$nick(null);
            } else {
                obj.realmSet$nick((String) json.getString("nick"));
            }
        }
        if (json.has("sign")) {
            if (json.isNull("sign")) {
                obj.realmSet$sign(null);
            } else {
                obj.realmSet$sign((String) json.getString("sign"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("terminal")) {
            if (json.isNull("terminal")) {
                obj.realmSet$terminal(null);
            } else {
                obj.realmSet$terminal((String) json.getString("terminal"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged ChatUser, passes it to realm.t2 and returns that
     * call's result. Unknown keys are skipped, and for a repeated key the last value wins.
     * JsonReader.nextString also accepts numbers, so {"id":7} yields id "7", while an object or
     * array value throws IllegalStateException.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ChatUser createUsingJsonStream(a0 realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final ChatUser obj = new ChatUser();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("avatar")) {
                // For JSON null, skipValue consumes the null token before null is set, which keeps
                // the reader positioned at the next name; every field below follows this pattern.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$avatar((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$avatar(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set even when the value was null, so {"id":null} passes the key check and only a
                // missing key fails.
                jsonHasPrimaryKey = true;
            } else if (name.equals("nick")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nick((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$nick(null);
                }
            } else if (name.equals("sign")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sign((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sign(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("terminal")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$terminal((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$terminal(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a missing id is reported only once the whole object
        // has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.t2(obj);
    }

    /**
     * Returns object's counterpart in this realm. An object already managed by this realm (equal
     * R0()) comes back unchanged, and one whose realm has a different l_2 is rejected. Otherwise
     * cache maps each source to the result already produced for it. With update, an existing row
     * with the same id is wrapped and refilled by updateUnmanagedObject; when no such row exists,
     * update is turned off and copy creates a new row.
     */
    public static ChatUser copyOrUpdate(a0 realm, ChatUserColumnInfo columnInfo, ChatUser object, boolean update, Map<h0,io.realm.internal.m> cache, Set<ImportFlag> flags) {
        if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
            io.realm.internal.m proxy = (io.realm.internal.m) object;
            if (proxy.a().f() != null) {
                io.realm.a_2 otherRealm = ((io.realm.a_2) proxy.a().f());
                // This comparison comes before the R0() check, so an object whose realm has
                // another l_2 is rejected even if R0() would match.
                if (otherRealm.l_2 != realm.l_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R0().equals(realm.R0())) {
                    return object;
                }
            }
        }
        final io.realm.a_2.h_2 objectContext = io.realm.a_2.j.get();
        // A cache hit returns the earlier result without touching the table, so a source reached
        // twice in one operation yields a single result.
        Object realmObject = (io.realm.internal.m) cache.get(object);
        if (realmObject != null) {
            return (ChatUser) realmObject;
        }
        if (update) {
            Table table = realm.g3(ChatUser.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex = -1L;
            // A null id searches for the null-keyed row with table.s; a non-null id searches by
            // string with table.u.
            if (value == null) {
                rowIndex = table.s(pkColumnIndex);
            } else {
                rowIndex = table.u(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    objectContext.g(realm, table.R(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new u0();
                    cache.put(object, (io.realm.internal.m) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No matching row: fall through to copy, which creates the row.
                update = false;
            }
        }

        if (update) {
            return updateUnmanagedObject(realm, columnInfo, (ChatUser) realmObject, object, cache, flags);
        }
        else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Hands all six values from newObject, nulls included, to one OsObjectBuilder and finishes
     * with i2(). Unlike the JSON path, this skips no field. The returned object is realmObject,
     * the u0 that copyOrUpdate already built over the matched row.
     */
    static ChatUser updateUnmanagedObject(a0 realm, ChatUserColumnInfo columnInfo, ChatUser realmObject, ChatUser newObject, Map<h0, io.realm.internal.m> cache, Set<ImportFlag> flags) {
        final Table table = realm.g3(ChatUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.V1(columnInfo.avatarIndex, newObject.realmGet$avatar());
        builder.V1(columnInfo.idIndex, newObject.realmGet$id());
        builder.V1(columnInfo.nickIndex, newObject.realmGet$nick());
        builder.V1(columnInfo.signIndex, newObject.realmGet$sign());
        builder.V1(columnInfo.statusIndex, newObject.realmGet$status());
        builder.V1(columnInfo.terminalIndex, newObject.realmGet$terminal());
        builder.i2();
        return realmObject;
    }

    /**
     * Builds a row from all six values with an OsObjectBuilder; d2() returns that row and
     * createProxy wraps it in a u0. The result is cached under newObject before it is returned,
     * and the check at the top returns such an earlier copy directly.
     */
    public static ChatUser copy(a0 realm, ChatUserColumnInfo columnInfo, ChatUser newObject, boolean update, Map<h0,io.realm.internal.m> cache, Set<ImportFlag> flags) {
        io.realm.internal.m realmObjectSource = (io.realm.internal.m) cache.get(newObject);
        if (realmObjectSource != null) {
            return (ChatUser) realmObjectSource;
        }
        final Table table = realm.g3(ChatUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.V1(columnInfo.avatarIndex, newObject.realmGet$avatar());
        builder.V1(columnInfo.idIndex, newObject.realmGet$id());
        builder.V1(columnInfo.nickIndex, newObject.realmGet$nick());
        builder.V1(columnInfo.signIndex, newObject.realmGet$sign());
        builder.V1(columnInfo.statusIndex, newObject.realmGet$status());
        builder.V1(columnInfo.terminalIndex, newObject.realmGet$terminal());
        io.realm.internal.o row = builder.d2();
        u0 realmObjectCopy = createProxy(realm, row);
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object into the table and returns its row index, also storing that index in cache. An
     * object already managed by this realm just returns its own row index. Otherwise the row is
     * found by id or created with that key; if it already exists, Table.v0 is called with the key
     * instead. Only non-null fields are written, so an existing row "7" with nick "a" keeps "a"
     * when the source's nick is null.
     */
    public static long insert(a0 realm, ChatUser object, Map<h0,Long> cache) {
        if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
            io.realm.internal.m realmObjectProxy = (io.realm.internal.m) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().R0().equals(realm.R0())) {
                return realmObjectProxy.a().g().J();
            }
        }
        Table table = realm.g3(ChatUser.class);
        // The native pointer is fetched once and reused for every lookup and write below.
        long tableNativePtr = table.getNativePtr();
        ChatUserColumnInfo columnInfo = (ChatUserColumnInfo) realm.U0().j(ChatUser.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Only a missing row is created here, with its key given at creation time.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.v0(primaryKeyValue);
        }
        // The cache maps the source to its row index; insertList checks this same map to skip
        // objects already handled.
        cache.put(object, rowIndex);
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        }
        String realmGet$nick = object.realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
        }
        String realmGet$sign = object.realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$terminal = object.realmGet$terminal();
        if (realmGet$terminal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.terminalIndex, rowIndex, realmGet$terminal, false);
        }
        return rowIndex;
    }

    /**
     * Applies insert's logic to each element, without returning row indexes. Elements already in
     * cache are skipped, which covers repeats within the iterator. Elements managed by this realm
     * are cached with their own row index and skipped. Each element is cast to ChatUser, so any
     * other type in the iterator throws ClassCastException.
     */
    public static void insertList(a0 realm, Iterator<? extends h0> objects, Map<h0,Long> cache) {
        Table table = realm.g3(ChatUser.class);
        long tableNativePtr = table.getNativePtr();
        ChatUserColumnInfo columnInfo = (ChatUserColumnInfo) realm.U0().j(ChatUser.class);
        long pkColumnIndex = columnInfo.idIndex;
        h0 object = null;
        while (objects.hasNext()) {
            object = (ChatUser) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
                io.realm.internal.m realmObjectProxy = (io.realm.internal.m) object;
                if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, realmObjectProxy.a().g().J());
                    continue;
                }
            }
            String primaryKeyValue = ((v0) object).realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // An existing row goes through Table.v0 with the key, as in insert, instead of
                // being created again.
                Table.v0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$avatar = ((v0) object).realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
            }
            String realmGet$nick = ((v0) object).realmGet$nick();
            if (realmGet$nick != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
            }
            String realmGet$sign = ((v0) object).realmGet$sign();
            if (realmGet$sign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
            }
            String realmGet$status = ((v0) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            }
            String realmGet$terminal = ((v0) object).realmGet$terminal();
            if (realmGet$terminal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.terminalIndex, rowIndex, realmGet$terminal, false);
            }
        }
    }

    /**
     * Same lookup and creation as insert, but an existing row is used as is, with no Table.v0
     * call, and every column is written. With an existing row "7" holding nick "a", a source with
     * nick null leaves nick null here, whereas insert keeps "a".
     */
    public static long insertOrUpdate(a0 realm, ChatUser object, Map<h0,Long> cache) {
        if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
            io.realm.internal.m realmObjectProxy = (io.realm.internal.m) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().R0().equals(realm.R0())) {
                return realmObjectProxy.a().g().J();
            }
        }
        Table table = realm.g3(ChatUser.class);
        long tableNativePtr = table.getNativePtr();
        ChatUserColumnInfo columnInfo = (ChatUserColumnInfo) realm.U0().j(ChatUser.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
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
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
            // Setting null explicitly makes the stored column match the source even where a value
            // existed before.
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        String realmGet$nick = object.realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, rowIndex, false);
        }
        String realmGet$sign = object.realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signIndex, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$terminal = object.realmGet$terminal();
        if (realmGet$terminal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.terminalIndex, rowIndex, realmGet$terminal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.terminalIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each element, with insertList's skipping of cached and same-realm
     * elements; null source fields clear the stored values.
     */
    public static void insertOrUpdateList(a0 realm, Iterator<? extends h0> objects, Map<h0,Long> cache) {
        Table table = realm.g3(ChatUser.class);
        long tableNativePtr = table.getNativePtr();
        ChatUserColumnInfo columnInfo = (ChatUserColumnInfo) realm.U0().j(ChatUser.class);
        long pkColumnIndex = columnInfo.idIndex;
        h0 object = null;
        while (objects.hasNext()) {
            object = (ChatUser) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.m && !j0.isFrozen(object)) {
                io.realm.internal.m realmObjectProxy = (io.realm.internal.m) object;
                if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().R0().equals(realm.R0())) {
                    cache.put(object, realmObjectProxy.a().g().J());
                    continue;
                }
            }
            String primaryKeyValue = ((v0) object).realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Missing rows are created with the key; existing ones are reused without any extra
            // call.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$avatar = ((v0) object).realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
            }
            String realmGet$nick = ((v0) object).realmGet$nick();
            if (realmGet$nick != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, rowIndex, false);
            }
            String realmGet$sign = ((v0) object).realmGet$sign();
            if (realmGet$sign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signIndex, rowIndex, false);
            }
            String realmGet$status = ((v0) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }
            String realmGet$terminal = ((v0) object).realmGet$terminal();
            if (realmGet$terminal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.terminalIndex, rowIndex, realmGet$terminal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.terminalIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain ChatUser. It returns null for a null source, or when
     * currentDepth exceeds maxDepth. cache keys each source to an entry built from the depth and
     * the copy. A source met again at the same or a deeper level returns the stored copy; one met
     * at a shallower level refills that copy and stores the smaller depth.
     */
    public static ChatUser createDetachedCopy(ChatUser realmObject, int currentDepth, int maxDepth, Map<h0, io.realm.internal.m.a_2<h0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.m.a_2<h0> cachedObject = cache.get(realmObject);
        ChatUser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatUser();
            cache.put(realmObject, new io.realm.internal.m.a_2<h0>(currentDepth, unmanagedObject));
        } else {
            // Example: first reached at depth 2, the entry's a is 2. Reached again at depth 1, 1 <
            // 2, so the copy is refilled and a becomes 1. Reached at depth 3, 3 >= 1, so the
            // stored copy is returned at once.
            if (currentDepth >= cachedObject.a) {
                return (ChatUser) cachedObject.b;
            }
            unmanagedObject = (ChatUser) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All six fields are copied, including id, so the copy keeps the source's key.
        unmanagedObject.realmSet$avatar(realmObject.realmGet$avatar());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$nick(realmObject.realmGet$nick());
        unmanagedObject.realmSet$sign(realmObject.realmGet$sign());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$terminal(realmObject.realmGet$terminal());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a u0. It calls g(...) on the context with the realm, the row and
     * ChatUser's column info from realm.U0().j, constructs the u0, and then calls a(), so
     * construction always happens between those two calls.
     */
    static u0 createProxy(io.realm.a_2 realm, io.realm.internal.o row) {
        final io.realm.a_2.h_2 objectContext = io.realm.a_2.j.get();
        objectContext.g(realm, row, realm.U0().j(ChatUser.class), false, Collections.<String> emptyList());
        u0 obj = new u0();
        objectContext.a();
        return obj;
    }
}

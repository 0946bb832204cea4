/*
 * Maps the ChatP2PBean model onto a ten-column table keyed by the createTime column, and gives
 * each managed object typed reads and writes of its row. The nested column-info class looks up
 * each field's column key from the schema once, and every getter and setter on the proxy goes
 * through those keys. Static methods create managed objects from a JSONObject or a streaming
 * JsonReader, bulk-insert or upsert plain objects through native table calls, copy objects in or
 * refresh an existing row, and build detached copies. A cache map passed down every recursive call
 * for the from, to and extras links makes each linked object handled once per operation. Proxies
 * get their state in b() from BaseRealm.j.get(), which newProxyInstance, copyOrUpdate and the JSON
 * path prepare with g(...) before construction and finish with a() afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatExtras;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatP2PBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatUser;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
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
 * Extends the model class, so a proxy can be returned wherever a ChatP2PBean is expected, while
 * every field access is sent to the underlying row instead of Java fields.
 */
public class ChatP2PBeanRealmProxy extends ChatP2PBean
    implements RealmObjectProxy, ChatP2PBeanRealmProxyInterface {

  /**
   * Holds one long column key per persisted field; every accessor and bulk writer reads its column
   * through these keys rather than by name.
   */
  static final class ChatP2PBeanColumnInfo extends ColumnInfo {
    /**
     * The key of the column that every lookup, insert and copy in this class treats as the primary
     * key.
     */
    long createTimeColumn;
    long idColumn;
    long fromColumn;
    long toColumn;
    long contentColumn;
    long chatTypeColumn;
    long msgTypeColumn;
    long group_idColumn;
    long extrasColumn;
    long isReadColumn;

    /**
     * The 10 passed to super matches the ten key fields below and the ten properties declared in
     * buildExpectedObjectSchemaInfo; all three must change together when a field is added.
     */
    ChatP2PBeanColumnInfo(OsSchemaInfo schemaInfo) {
      super(10);
      // The table name here must stay the same as getTableName, ClassNameHelper and the schema
      // builder, or the lookups below resolve against a different table.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ChatP2PBean");
      // Each call passes the Java field name and the stored property name, identical here for all
      // ten fields, together with the object schema info fetched above.
      this.createTimeColumn = b("createTime", "createTime", objectSchemaInfo);
      this.idColumn = b("id", "id", objectSchemaInfo);
      this.fromColumn = b("from", "from", objectSchemaInfo);
      this.toColumn = b("to", "to", objectSchemaInfo);
      this.contentColumn = b("content", "content", objectSchemaInfo);
      this.chatTypeColumn = b("chatType", "chatType", objectSchemaInfo);
      this.msgTypeColumn = b("msgType", "msgType", objectSchemaInfo);
      this.group_idColumn = b("group_id", "group_id", objectSchemaInfo);
      this.extrasColumn = b("extras", "extras", objectSchemaInfo);
      this.isReadColumn = b("isRead", "isRead", objectSchemaInfo);
    }

    /**
     * Copy constructor: the base class takes the source and the mutable flag, then d(src, this)
     * copies the ten column keys into the new instance.
     */
    ChatP2PBeanColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      d(src, this);
    }

    @Override
    protected final ColumnInfo c(boolean mutable) {
      return new ChatP2PBeanColumnInfo(this, mutable);
    }

    @Override
    protected final void d(ColumnInfo src, ColumnInfo dst) {
      final ChatP2PBeanColumnInfo srcInfo = (ChatP2PBeanColumnInfo) src;
      final ChatP2PBeanColumnInfo dstInfo = (ChatP2PBeanColumnInfo) dst;
      // All ten keys are copied one by one; a field added to the class but left out here would
      // stay zero in every copy.
      dstInfo.createTimeColumn = srcInfo.createTimeColumn;
      dstInfo.idColumn = srcInfo.idColumn;
      dstInfo.fromColumn = srcInfo.fromColumn;
      dstInfo.toColumn = srcInfo.toColumn;
      dstInfo.contentColumn = srcInfo.contentColumn;
      dstInfo.chatTypeColumn = srcInfo.chatTypeColumn;
      dstInfo.msgTypeColumn = srcInfo.msgTypeColumn;
      dstInfo.group_idColumn = srcInfo.group_idColumn;
      dstInfo.extrasColumn = srcInfo.extrasColumn;
      dstInfo.isReadColumn = srcInfo.isReadColumn;
    }
  }

  /**
   * Exposes the stored table name as a constant, matching getTableName.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ChatP2PBean";
  }

  /**
   * Passed as the first argument of every builder call in buildExpectedObjectSchemaInfo.
   */
  private static final String NO_ALIAS = "";
  /**
   * Built once during class initialisation and shared by every caller of
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo objectSchemaInfo = buildExpectedObjectSchemaInfo();

  /**
   * Set by b() from the thread's object context; each accessor uses it to find its column.
   */
  private ChatP2PBeanColumnInfo columnInfo;
  /**
   * Set by b(); every accessor, equals and hashCode reach the realm and row through this state, so
   * none of them can run before b() has been called.
   */
  private ProxyState<ChatP2PBean> proxyState;

  ChatP2PBeanRealmProxy() {
    proxyState.p();
  }

  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    // Column info and state values come from BaseRealm.j.get(), so a caller must call g(...) on
    // that context before constructing the proxy and call b(), as newProxyInstance does.
    final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
    // The cast requires the context to hold ChatP2PBeanColumnInfo; column info of another model
    // throws ClassCastException here.
    this.columnInfo = (ChatP2PBeanColumnInfo) context.c();
    this.proxyState = new ProxyState<ChatP2PBean>(this);
    // The four values the context gives are copied into the new ProxyState in this order, through
    // r, s, o and q.
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public Long realmGet$createTime() {
    // Every getter calls t() on the realm from proxyState before reading the row.
    proxyState.f().t();
    // When the row's g check on the createTime column is true the getter returns null; otherwise
    // the value read with x is narrowed to long and boxed.
    if (proxyState.g().g(columnInfo.createTimeColumn)) {
      return null;
    }
    return (long) proxyState.g().x(columnInfo.createTimeColumn);
  }

  @Override
  public void realmSet$createTime(Long value) {
    if (proxyState.i()) {
      // Primary Key
      return;
    }
    proxyState.f().t();
    throw new RealmException("Primary key field 'createTime' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$id() {
    proxyState.f().t();
    return proxyState.g().F(columnInfo.idColumn);
  }

  @Override
  public void realmSet$id(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        // A null id uses r0 on the table, while a non-null id uses t0 with the string.
        row.c().r0(columnInfo.idColumn, row.J(), true);
      } else {
        row.c().t0(columnInfo.idColumn, row.J(), value, true);
      }
      return;
    }
    proxyState.f().t();
    if (value == null) {
      // On the direct path a null value is written with j and a non-null value with a, so null
      // never reaches a.
      proxyState.g().j(columnInfo.idColumn);
      return;
    }
    proxyState.g().a(columnInfo.idColumn, value);
  }

  @Override
  public ChatUser realmGet$from() {
    proxyState.f().t();
    if (proxyState.g().D(columnInfo.fromColumn)) {
      return null;
    }
    return proxyState.f().m0(ChatUser.class, proxyState.g().m(columnInfo.fromColumn), false, Collections.<String> emptyList());
  }

  @Override
  public void realmSet$from(ChatUser value) {
    Realm realm = (Realm) proxyState.f();
    if (!proxyState.i()) {
      proxyState.f().t();
      if (value == null) {
        // A null value clears the link with B and returns before c(value) is called.
        proxyState.g().B(columnInfo.fromColumn);
        return;
      }
      proxyState.c(value);
      // The value must itself be a RealmObjectProxy; a plain ChatUser reaching this cast throws
      // ClassCastException, since the link is set from the linked row's J().
      proxyState.g().e(columnInfo.fromColumn, ((RealmObjectProxy) value).a().g().J());
      return;
    }
    // On this path nothing happens while d() is false, and a from listed in e() is also left
    // untouched.
    if (proxyState.d()) {
      if (proxyState.e().contains("from")) {
        return;
      }
      // An unmanaged ChatUser is first passed to realm.t2 and the result is linked; a managed one
      // is linked as given.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.t2(value);
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.B(columnInfo.fromColumn);
        return;
      }
      proxyState.c(value);
      // The link is written through the table's p0 with this row's J(), the linked row's J() and a
      // final true, unlike the direct e call on the other path.
      row.c().p0(columnInfo.fromColumn, row.J(), ((RealmObjectProxy) value).a().g().J(), true);
    }
  }

  @Override
  public ChatUser realmGet$to() {
    proxyState.f().t();
    if (proxyState.g().D(columnInfo.toColumn)) {
      return null;
    }
    return proxyState.f().m0(ChatUser.class, proxyState.g().m(columnInfo.toColumn), false, Collections.<String> emptyList());
  }

  @Override
  public void realmSet$to(ChatUser value) {
    Realm realm = (Realm) proxyState.f();
    if (!proxyState.i()) {
      proxyState.f().t();
      if (value == null) {
        proxyState.g().B(columnInfo.toColumn);
        return;
      }
      proxyState.c(value);
      proxyState.g().e(columnInfo.toColumn, ((RealmObjectProxy) value).a().g().J());
      return;
    }
    if (proxyState.d()) {
      if (proxyState.e().contains("to")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.t2(value);
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.B(columnInfo.toColumn);
        return;
      }
      proxyState.c(value);
      row.c().p0(columnInfo.toColumn, row.J(), ((RealmObjectProxy) value).a().g().J(), true);
    }
  }

  @Override
  public String realmGet$content() {
    proxyState.f().t();
    return proxyState.g().F(columnInfo.contentColumn);
  }

  @Override
  public void realmSet$content(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().r0(columnInfo.contentColumn, row.J(), true);
      } else {
        row.c().t0(columnInfo.contentColumn, row.J(), value, true);
      }
      return;
    }
    proxyState.f().t();
    if (value == null) {
      proxyState.g().j(columnInfo.contentColumn);
      return;
    }
    proxyState.g().a(columnInfo.contentColumn, value);
  }

  @Override
  public Integer realmGet$chatType() {
    proxyState.f().t();
    if (proxyState.g().g(columnInfo.chatTypeColumn)) {
      return null;
    }
    return (int) proxyState.g().x(columnInfo.chatTypeColumn);
  }

  @Override
  public void realmSet$chatType(Integer value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().r0(columnInfo.chatTypeColumn, row.J(), true);
      } else {
        row.c().q0(columnInfo.chatTypeColumn, row.J(), value, true);
      }
      return;
    }
    proxyState.f().t();
    if (value == null) {
      proxyState.g().j(columnInfo.chatTypeColumn);
      return;
    }
    proxyState.g().f(columnInfo.chatTypeColumn, value);
  }

  @Override
  public Integer realmGet$msgType() {
    proxyState.f().t();
    if (proxyState.g().g(columnInfo.msgTypeColumn)) {
      return null;
    }
    return (int) proxyState.g().x(columnInfo.msgTypeColumn);
  }

  @Override
  public void realmSet$msgType(Integer value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().r0(columnInfo.msgTypeColumn, row.J(), true);
      } else {
        row.c().q0(columnInfo.msgTypeColumn, row.J(), value, true);
      }
      return;
    }
    proxyState.f().t();
    if (value == null) {
      proxyState.g().j(columnInfo.msgTypeColumn);
      return;
    }
    proxyState.g().f(columnInfo.msgTypeColumn, value);
  }

  @Override
  public String realmGet$group_id() {
    proxyState.f().t();
    return proxyState.g().F(columnInfo.group_idColumn);
  }

  @Override
  public void realmSet$group_id(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().r0(columnInfo.group_idColumn, row.J(), true);
      } else {
        row.c().t0(columnInfo.group_idColumn, row.J(), value, true);
      }
      return;
    }
    proxyState.f().t();
    if (value == null) {
      proxyState.g().j(columnInfo.group_idColumn);
      return;
    }
    proxyState.g().a(columnInfo.group_idColumn, value);
  }

  @Override
  public ChatExtras realmGet$extras() {
    proxyState.f().t();
    if (proxyState.g().D(columnInfo.extrasColumn)) {
      return null;
    }
    return proxyState.f().m0(ChatExtras.class, proxyState.g().m(columnInfo.extrasColumn), false, Collections.<String> emptyList());
  }

  @Override
  public void realmSet$extras(ChatExtras value) {
    Realm realm = (Realm) proxyState.f();
    if (!proxyState.i()) {
      proxyState.f().t();
      if (value == null) {
        proxyState.g().B(columnInfo.extrasColumn);
        return;
      }
      proxyState.c(value);
      proxyState.g().e(columnInfo.extrasColumn, ((RealmObjectProxy) value).a().g().J());
      return;
    }
    if (proxyState.d()) {
      if (proxyState.e().contains("extras")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.r2(value);
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.B(columnInfo.extrasColumn);
        return;
      }
      proxyState.c(value);
      row.c().p0(columnInfo.extrasColumn, row.J(), ((RealmObjectProxy) value).a().g().J(), true);
    }
  }

  @Override
  public boolean realmGet$isRead() {
    proxyState.f().t();
    return (boolean) proxyState.g().w(columnInfo.isReadColumn);
  }

  @Override
  public void realmSet$isRead(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.c().j0(columnInfo.isReadColumn, row.J(), value, true);
      return;
    }
    proxyState.f().t();
    proxyState.g().s(columnInfo.isReadColumn, value);
  }

  private static OsObjectSchemaInfo buildExpectedObjectSchemaInfo() {
    // Declares the ten properties in the same order as the column-info fields, with 10 matching
    // that count.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChatP2PBean", false, 10, 0);
    // createTime is the only property whose first boolean flag is true, and it is the column every
    // other method uses as the primary key.
    builder.c(NO_ALIAS, "createTime", RealmFieldType.INTEGER, true, false, false);
    builder.c(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
    // Link properties are declared with b and the target class name, ChatUser for from and to and
    // ChatExtras for extras; scalar properties use c.
    builder.b(NO_ALIAS, "from", RealmFieldType.OBJECT, "ChatUser");
    builder.b(NO_ALIAS, "to", RealmFieldType.OBJECT, "ChatUser");
    builder.c(NO_ALIAS, "content", RealmFieldType.STRING, false, false, false);
    builder.c(NO_ALIAS, "chatType", RealmFieldType.INTEGER, false, false, false);
    builder.c(NO_ALIAS, "msgType", RealmFieldType.INTEGER, false, false, false);
    builder.c(NO_ALIAS, "group_id", RealmFieldType.STRING, false, false, false);
    builder.b(NO_ALIAS, "extras", RealmFieldType.OBJECT, "ChatExtras");
    // isRead is the only property whose last boolean flag is true.
    builder.c(NO_ALIAS, "isRead", RealmFieldType.BOOLEAN, false, false, true);
    return builder.e();
  }

  /**
   * Returns the instance built once at class initialisation rather than building a new one per
   * call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return objectSchemaInfo;
  }

  /**
   * Creates fresh column info by looking up each column key in the given schema.
   */
  public static ChatP2PBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ChatP2PBeanColumnInfo(schemaInfo);
  }

  public static String getTableName() {
    return "ChatP2PBean";
  }

  /**
   * Finds or creates the managed object for the JSON primary key, then writes only the keys the
   * JSON contains; absent keys leave the stored values as they are.
   */
  public static ChatP2PBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 3 matches the three link fields that may be added below.
    final List<String> excludeFields = new ArrayList<String>(3);
    ChatP2PBean obj = null;
    if (update) {
      // Only in update mode is an existing row looked up by createTime: s is used for a JSON null
      // key and r for a numeric one.
      Table table = realm.g3(ChatP2PBean.class);
      final ChatP2PBeanColumnInfo columnInfo = (ChatP2PBeanColumnInfo) realm.U0().j(ChatP2PBean.class);
      long pkColumnIndex = columnInfo.createTimeColumn;
      long rowIndex;
      if (json.isNull("createTime")) {
        rowIndex = table.s(pkColumnIndex);
      } else {
        rowIndex = table.r(pkColumnIndex, json.getLong("createTime"));
      }
      // A result of -1 means no row matched, so obj stays null and the object is created below
      // even though update is true.
      if (rowIndex != -1) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        try {
          // The context is prepared for the found row before the proxy is constructed, because the
          // constructor and b() read their state from it.
          objectContext.g(realm, table.R(rowIndex), realm.U0().j(ChatP2PBean.class), false, Collections.<String>emptyList());
          obj = new ChatP2PBeanRealmProxy();
        } finally {
          // a() runs in finally, so the thread's context is finished even if constructing the
          // proxy throws.
          objectContext.a();
        }
      }
    }
    if (obj == null) {
      // Link fields present in the JSON are added to excludeFields before the object is obtained,
      // since they are set from nested JSON further down.
      if (json.has("from")) {
        excludeFields.add("from");
      }
      if (json.has("to")) {
        excludeFields.add("to");
      }
      if (json.has("extras")) {
        excludeFields.add("extras");
      }
      // A JSON without createTime cannot be created and throws here, but only when no existing row
      // was found first.
      if (json.has("createTime")) {
        if (json.isNull("createTime")) {
          // An explicit JSON null key passes null to I2, while a number passes the long from
          // getLong.
          obj = (ChatP2PBeanRealmProxy) realm.I2(ChatP2PBean.class, null, true, excludeFields);
        } else {
          obj = (ChatP2PBeanRealmProxy) realm.I2(ChatP2PBean.class, json.getLong("createTime"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'createTime'.");
      }
    }

    // From here each field is written only when its key exists; a JSON null writes null through
    // the setter, and any other value is read with the matching getter.
    if (json.has("id")) {
      if (json.isNull("id")) {
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$id(null);
      } else {
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
      }
    }
    if (json.has("from")) {
      if (json.isNull("from")) {
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$from(null);
      } else {
        // The nested object is created or updated recursively with the same update flag and then
        // linked; a non-object value makes getJSONObject throw JSONException.
        ChatUser fromObj = ChatUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("from"), update);
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$from(fromObj);
      }
    }
    if (json.has("to")) {
      if (json.isNull("to")) {
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$to(null);
      } else {
        ChatUser toObj = ChatUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("to"), update);
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$to(toObj);
      }
    }
    if (json.has("content")) {
      if (json.isNull("content")) {
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$content(null);
      } else {
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
      }
    }
    if (json.has("chatType")) {
      if (json.isNull("chatType")) {
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$chatType(null);
      } else {
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$chatType((int) json.getInt("chatType"));
      }
    }
    if (json.has("msgType")) {
      if (json.isNull("msgType")) {
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$msgType(null);
      } else {
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$msgType((int) json.getInt("msgType"));
      }
    }
    if (json.has("group_id")) {
      if (json.isNull("group_id")) {
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$group_id(null);
      } else {
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$group_id((String) json.getString("group_id"));
      }
    }
    if (json.has("extras")) {
      if (json.isNull("extras")) {
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$extras(null);
      } else {
        ChatExtras extrasObj = ChatExtrasRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("extras"), update);
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$extras(extrasObj);
      }
    }
    // A null isRead throws only after the fields before it have been written; with
    // {"createTime":5,"content":"x","isRead":null} and no existing row, the object for key 5
    // already has content "x" when the exception is thrown.
    if (json.has("isRead")) {
      if (json.isNull("isRead")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
      } else {
        ((ChatP2PBeanRealmProxyInterface) obj).realmSet$isRead((boolean) json.getBoolean("isRead"));
      }
    }
    // Returns the existing proxy in update mode, or the object from I2 otherwise.
    return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static ChatP2PBean createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Fields are collected on a plain object first, so keys can arrive in any order and nothing
    // touches the database until the whole JSON object has been read.
    ChatP2PBean obj = new ChatP2PBean();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("createTime")) {
        // peek() is checked before reading, since nextLong on a null token would throw.
        if (reader.peek() != JsonToken.NULL) {
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$createTime((long) reader.nextLong());
        } else {
          // skipValue consumes the null token; without it the reader would still be on the value
          // when nextName runs on the next loop pass.
          reader.skipValue();
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$createTime(null);
        }
        // Set for an explicit null key too, so {"createTime":null} passes the check below and a
        // null key is used.
        jsonHasPrimaryKey = true;
      } else if (name.equals("id")) {
        if (reader.peek() != JsonToken.NULL) {
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
        } else {
          reader.skipValue();
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$id(null);
        }
      } else if (name.equals("from")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$from(null);
        } else {
          // The nested reader call consumes the whole nested object from the same stream before
          // the loop continues with the next name.
          ChatUser fromObj = ChatUserRealmProxy.createUsingJsonStream(realm, reader);
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$from(fromObj);
        }
      } else if (name.equals("to")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$to(null);
        } else {
          ChatUser toObj = ChatUserRealmProxy.createUsingJsonStream(realm, reader);
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$to(toObj);
        }
      } else if (name.equals("content")) {
        if (reader.peek() != JsonToken.NULL) {
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$content((String) reader.nextString());
        } else {
          reader.skipValue();
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$content(null);
        }
      } else if (name.equals("chatType")) {
        if (reader.peek() != JsonToken.NULL) {
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$chatType((int) reader.nextInt());
        } else {
          reader.skipValue();
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$chatType(null);
        }
      } else if (name.equals("msgType")) {
        if (reader.peek() != JsonToken.NULL) {
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$msgType((int) reader.nextInt());
        } else {
          reader.skipValue();
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$msgType(null);
        }
      } else if (name.equals("group_id")) {
        if (reader.peek() != JsonToken.NULL) {
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$group_id((String) reader.nextString());
        } else {
          reader.skipValue();
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$group_id(null);
        }
      } else if (name.equals("extras")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$extras(null);
        } else {
          ChatExtras extrasObj = ChatExtrasRealmProxy.createUsingJsonStream(realm, reader);
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$extras(extrasObj);
        }
      } else if (name.equals("isRead")) {
        // A null isRead is consumed and then rejected, which aborts the whole object; nothing has
        // been written to the database at this point.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
        } else {
          ((ChatP2PBeanRealmProxyInterface) obj).realmSet$isRead((boolean) reader.nextBoolean());
        }
      } else {
        // Unknown keys are skipped with their whole value, including nested objects or arrays.
        reader.skipValue();
      }
    }
    // endObject runs before the key check, so a missing key is reported only after the full object
    // has been consumed.
    reader.endObject();
    // A JSON object with no createTime key at all is rejected here.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'createTime'.");
    }
    // The filled plain object is handed to realm.t2, and its result is returned.
    return realm.t2(obj);
  }

  /**
   * Writes one object into its row through native table calls and returns the row key; linked
   * objects are written recursively through the shared cache.
   */
  public static long insert(Realm realm, ChatP2PBean object, Map<RealmModel, Long> cache) {
    // An unfrozen proxy whose realm's R0() equals this realm's R0() is already stored here, so its
    // row key from J() is returned without any write and without adding it to the cache.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.a().f() != null && objProxy.a().f().R0().equals(realm.R0())) {
        return objProxy.a().g().J();
      }
    }
    Table table = realm.g3(ChatP2PBean.class);
    long tableNativePtr = table.getNativePtr();
    ChatP2PBeanColumnInfo columnInfo = (ChatP2PBeanColumnInfo) realm.U0().j(ChatP2PBean.class);
    long pkColumnIndex = columnInfo.createTimeColumn;
    long rowIndex = -1;
    // The key is read once for the null test; the non-null branch reads it again, which unboxes
    // the Long for nativeFindFirstInt.
    Object primaryKeyValue = ((ChatP2PBeanRealmProxyInterface) object).realmGet$createTime();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ChatP2PBeanRealmProxyInterface) object).realmGet$createTime());
    }
    // A -1 result means no row has this key, so a new row is created with it; with key 100 and no
    // such row, createRowWithPrimaryKey returns the new row's key.
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ChatP2PBeanRealmProxyInterface) object).realmGet$createTime());
    } else {
      // Reached only when a row with this key already exists, passing the key value to Table.v0;
      // insertOrUpdate has no such step and simply reuses the row.
      Table.v0(primaryKeyValue);
    }
    // The row is cached before any link is followed, so a later lookup of this same object in the
    // cache during the recursive inserts gets rowIndex instead of inserting it again.
    cache.put(object, rowIndex);
    String realmGet$id = ((ChatP2PBeanRealmProxyInterface) object).realmGet$id();
    // Null fields are skipped rather than written, so a null in the object leaves whatever the row
    // already holds in that column.
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
    }

    ChatUser fromObj = ((ChatP2PBeanRealmProxyInterface) object).realmGet$from();
    if (fromObj != null) {
      // A ChatUser already written in this operation is linked through its cached row key;
      // otherwise it is inserted now and the returned key is linked.
      Long cacheFrom = cache.get(fromObj);
      if (cacheFrom == null) {
        cacheFrom = ChatUserRealmProxy.insert(realm, fromObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.fromColumn, rowIndex, cacheFrom, false);
    }

    ChatUser toObj = ((ChatP2PBeanRealmProxyInterface) object).realmGet$to();
    if (toObj != null) {
      Long cacheTo = cache.get(toObj);
      if (cacheTo == null) {
        cacheTo = ChatUserRealmProxy.insert(realm, toObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.toColumn, rowIndex, cacheTo, false);
    }
    String realmGet$content = ((ChatP2PBeanRealmProxyInterface) object).realmGet$content();
    if (realmGet$content != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
    }
    Integer realmGet$chatType = ((ChatP2PBeanRealmProxyInterface) object).realmGet$chatType();
    if (realmGet$chatType != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.chatTypeColumn, rowIndex, realmGet$chatType, false);
    }
    Integer realmGet$msgType = ((ChatP2PBeanRealmProxyInterface) object).realmGet$msgType();
    if (realmGet$msgType != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.msgTypeColumn, rowIndex, realmGet$msgType, false);
    }
    String realmGet$group_id = ((ChatP2PBeanRealmProxyInterface) object).realmGet$group_id();
    if (realmGet$group_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.group_idColumn, rowIndex, realmGet$group_id, false);
    }

    ChatExtras extrasObj = ((ChatP2PBeanRealmProxyInterface) object).realmGet$extras();
    if (extrasObj != null) {
      Long cacheextras = cache.get(extrasObj);
      if (cacheextras == null) {
        cacheextras = ChatExtrasRealmProxy.insert(realm, extrasObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.extrasColumn, rowIndex, cacheextras, false);
    }
    // isRead has no null case and is written on every call.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColumn, rowIndex, ((ChatP2PBeanRealmProxyInterface) object).realmGet$isRead(), false);
    return rowIndex;
  }

  /**
   * Writes a sequence of objects as the single-object insert does, but fetches the table and
   * column info once for the whole loop.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.g3(ChatP2PBean.class);
    long tableNativePtr = table.getNativePtr();
    ChatP2PBeanColumnInfo columnInfo = (ChatP2PBeanColumnInfo) realm.U0().j(ChatP2PBean.class);
    long pkColumnIndex = columnInfo.createTimeColumn;
    ChatP2PBean object = null;
    while (objects.hasNext()) {
      // Every element is cast to ChatP2PBean, so an iterator holding any other model type throws
      // ClassCastException.
      object = (ChatP2PBean) objects.next();
      // An object already in the cache, whether written earlier in this loop or reached through
      // another object's link, is skipped entirely.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        // A proxy already stored in this realm only has its existing row key recorded in the
        // cache, so links to it from later objects resolve without a write.
        if (objProxy.a().f() != null && objProxy.a().f().R0().equals(realm.R0())) {
          cache.put(object, objProxy.a().g().J());
          continue;
        }
      }
      long rowIndex = -1;
      Object primaryKeyValue = ((ChatP2PBeanRealmProxyInterface) object).realmGet$createTime();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ChatP2PBeanRealmProxyInterface) object).realmGet$createTime());
      }
      if (rowIndex == -1) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ChatP2PBeanRealmProxyInterface) object).realmGet$createTime());
      } else {
        Table.v0(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$id = ((ChatP2PBeanRealmProxyInterface) object).realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
      }

      ChatUser fromObj = ((ChatP2PBeanRealmProxyInterface) object).realmGet$from();
      if (fromObj != null) {
        Long cacheFrom = cache.get(fromObj);
        if (cacheFrom == null) {
          cacheFrom = ChatUserRealmProxy.insert(realm, fromObj, cache);
        }
        // The batch loop writes links through the table's p0, while the single-object insert calls
        // nativeSetLink directly.
        table.p0(columnInfo.fromColumn, rowIndex, cacheFrom, false);
      }

      ChatUser toObj = ((ChatP2PBeanRealmProxyInterface) object).realmGet$to();
      if (toObj != null) {
        Long cacheTo = cache.get(toObj);
        if (cacheTo == null) {
          cacheTo = ChatUserRealmProxy.insert(realm, toObj, cache);
        }
        table.p0(columnInfo.toColumn, rowIndex, cacheTo, false);
      }
      String realmGet$content = ((ChatP2PBeanRealmProxyInterface) object).realmGet$content();
      if (realmGet$content != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
      }
      Integer realmGet$chatType = ((ChatP2PBeanRealmProxyInterface) object).realmGet$chatType();
      if (realmGet$chatType != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.chatTypeColumn, rowIndex, realmGet$chatType, false);
      }
      Integer realmGet$msgType = ((ChatP2PBeanRealmProxyInterface) object).realmGet$msgType();
      if (realmGet$msgType != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.msgTypeColumn, rowIndex, realmGet$msgType, false);
      }
      String realmGet$group_id = ((ChatP2PBeanRealmProxyInterface) object).realmGet$group_id();
      if (realmGet$group_id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.group_idColumn, rowIndex, realmGet$group_id, false);
      }

      ChatExtras extrasObj = ((ChatP2PBeanRealmProxyInterface) object).realmGet$extras();
      if (extrasObj != null) {
        Long cacheextras = cache.get(extrasObj);
        if (cacheextras == null) {
          cacheextras = ChatExtrasRealmProxy.insert(realm, extrasObj, cache);
        }
        table.p0(columnInfo.extrasColumn, rowIndex, cacheextras, false);
      }
      // As in the single insert, isRead is written for every object processed.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColumn, rowIndex, ((ChatP2PBeanRealmProxyInterface) object).realmGet$isRead(), false);
    }
  }

  /**
   * Like insert, but every column is written: null fields become null and null links are cleared,
   * so the row ends up matching the object exactly.
   */
  public static long insertOrUpdate(Realm realm, ChatP2PBean object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      // Returns the existing row key for an unfrozen proxy already in this realm, with no write
      // and no cache entry.
      if (objProxy.a().f() != null && objProxy.a().f().R0().equals(realm.R0())) {
        return objProxy.a().g().J();
      }
    }
    Table table = realm.g3(ChatP2PBean.class);
    long tableNativePtr = table.getNativePtr();
    ChatP2PBeanColumnInfo columnInfo = (ChatP2PBeanColumnInfo) realm.U0().j(ChatP2PBean.class);
    long pkColumnIndex = columnInfo.createTimeColumn;
    long rowIndex = -1;
    Object primaryKeyValue = ((ChatP2PBeanRealmProxyInterface) object).realmGet$createTime();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ChatP2PBeanRealmProxyInterface) object).realmGet$createTime());
    }
    // A found row is reused as is; only a missing key creates a row, and there is no Table.v0
    // step.
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ChatP2PBeanRealmProxyInterface) object).realmGet$createTime());
    }
    // Cached before links are followed, so recursive calls that meet this object again reuse the
    // row.
    cache.put(object, rowIndex);
    String realmGet$id = ((ChatP2PBeanRealmProxyInterface) object).realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
    } else {
      // With an existing row for key 100 holding id "a", an object with key 100 and a null id sets
      // the column to null here, whereas insert would leave "a".
      Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
    }

    ChatUser fromObj = ((ChatP2PBeanRealmProxyInterface) object).realmGet$from();
    if (fromObj != null) {
      Long cacheFrom = cache.get(fromObj);
      if (cacheFrom == null) {
        // Linked objects not yet in the cache are upserted recursively as well, never merely
        // inserted.
        cacheFrom = ChatUserRealmProxy.insertOrUpdate(realm, fromObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.fromColumn, rowIndex, cacheFrom, false);
    } else {
      // A null link is cleared instead of skipped, so a row that pointed to a ChatUser no longer
      // does.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.fromColumn, rowIndex);
    }

    ChatUser toObj = ((ChatP2PBeanRealmProxyInterface) object).realmGet$to();
    if (toObj != null) {
      Long cacheTo = cache.get(toObj);
      if (cacheTo == null) {
        cacheTo = ChatUserRealmProxy.insertOrUpdate(realm, toObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.toColumn, rowIndex, cacheTo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.toColumn, rowIndex);
    }
    String realmGet$content = ((ChatP2PBeanRealmProxyInterface) object).realmGet$content();
    if (realmGet$content != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.contentColumn, rowIndex, false);
    }
    Integer realmGet$chatType = ((ChatP2PBeanRealmProxyInterface) object).realmGet$chatType();
    if (realmGet$chatType != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.chatTypeColumn, rowIndex, realmGet$chatType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.chatTypeColumn, rowIndex, false);
    }
    Integer realmGet$msgType = ((ChatP2PBeanRealmProxyInterface) object).realmGet$msgType();
    if (realmGet$msgType != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.msgTypeColumn, rowIndex, realmGet$msgType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.msgTypeColumn, rowIndex, false);
    }
    String realmGet$group_id = ((ChatP2PBeanRealmProxyInterface) object).realmGet$group_id();
    if (realmGet$group_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.group_idColumn, rowIndex, realmGet$group_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.group_idColumn, rowIndex, false);
    }

    ChatExtras extrasObj = ((ChatP2PBeanRealmProxyInterface) object).realmGet$extras();
    if (extrasObj != null) {
      Long cacheextras = cache.get(extrasObj);
      if (cacheextras == null) {
        cacheextras = ChatExtrasRealmProxy.insertOrUpdate(realm, extrasObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.extrasColumn, rowIndex, cacheextras, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.extrasColumn, rowIndex);
    }
    // isRead is written for every object, as in insert.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColumn, rowIndex, ((ChatP2PBeanRealmProxyInterface) object).realmGet$isRead(), false);
    return rowIndex;
  }

  /**
   * Upserts a sequence of objects with the per-object steps of the single insertOrUpdate, fetching
   * the table and column info once.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.g3(ChatP2PBean.class);
    long tableNativePtr = table.getNativePtr();
    ChatP2PBeanColumnInfo columnInfo = (ChatP2PBeanColumnInfo) realm.U0().j(ChatP2PBean.class);
    long pkColumnIndex = columnInfo.createTimeColumn;
    ChatP2PBean object = null;
    while (objects.hasNext()) {
      object = (ChatP2PBean) objects.next();
      // Objects already in the cache are skipped entirely, so an object repeated in the iterator
      // is written once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.a().f() != null && objProxy.a().f().R0().equals(realm.R0())) {
          // A proxy already stored here is only recorded in the cache, with no columns rewritten.
          cache.put(object, objProxy.a().g().J());
          continue;
        }
      }
      long rowIndex = -1;
      Object primaryKeyValue = ((ChatP2PBeanRealmProxyInterface) object).realmGet$createTime();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ChatP2PBeanRealmProxyInterface) object).realmGet$createTime());
      }
      if (rowIndex == -1) {
        // Missing keys create a row; existing rows are overwritten column by column below.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ChatP2PBeanRealmProxyInterface) object).realmGet$createTime());
      }
      cache.put(object, rowIndex);
      String realmGet$id = ((ChatP2PBeanRealmProxyInterface) object).realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
      }

      ChatUser fromObj = ((ChatP2PBeanRealmProxyInterface) object).realmGet$from();
      if (fromObj != null) {
        Long cacheFrom = cache.get(fromObj);
        if (cacheFrom == null) {
          cacheFrom = ChatUserRealmProxy.insertOrUpdate(realm, fromObj, cache);
        }
        // Unlike the batch insert, the batch upsert writes links with nativeSetLink.
        Table.nativeSetLink(tableNativePtr, columnInfo.fromColumn, rowIndex, cacheFrom, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.fromColumn, rowIndex);
      }

      ChatUser toObj = ((ChatP2PBeanRealmProxyInterface) object).realmGet$to();
      if (toObj != null) {
        Long cacheTo = cache.get(toObj);
        if (cacheTo == null) {
          cacheTo = ChatUserRealmProxy.insertOrUpdate(realm, toObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.toColumn, rowIndex, cacheTo, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.toColumn, rowIndex);
      }
      String realmGet$content = ((ChatP2PBeanRealmProxyInterface) object).realmGet$content();
      if (realmGet$content != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.contentColumn, rowIndex, false);
      }
      Integer realmGet$chatType = ((ChatP2PBeanRealmProxyInterface) object).realmGet$chatType();
      if (realmGet$chatType != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.chatTypeColumn, rowIndex, realmGet$chatType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.chatTypeColumn, rowIndex, false);
      }
      Integer realmGet$msgType = ((ChatP2PBeanRealmProxyInterface) object).realmGet$msgType();
      if (realmGet$msgType != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.msgTypeColumn, rowIndex, realmGet$msgType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.msgTypeColumn, rowIndex, false);
      }
      String realmGet$group_id = ((ChatP2PBeanRealmProxyInterface) object).realmGet$group_id();
      if (realmGet$group_id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.group_idColumn, rowIndex, realmGet$group_id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.group_idColumn, rowIndex, false);
      }

      ChatExtras extrasObj = ((ChatP2PBeanRealmProxyInterface) object).realmGet$extras();
      if (extrasObj != null) {
        Long cacheextras = cache.get(extrasObj);
        if (cacheextras == null) {
          cacheextras = ChatExtrasRealmProxy.insertOrUpdate(realm, extrasObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.extrasColumn, rowIndex, cacheextras, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.extrasColumn, rowIndex);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColumn, rowIndex, ((ChatP2PBeanRealmProxyInterface) object).realmGet$isRead(), false);
    }
  }

  /**
   * Copies a managed object into plain ChatP2PBean instances, following links at most maxDepth
   * levels deep and sharing copies through the cache.
   */
  public static ChatP2PBean createDetachedCopy(ChatP2PBean realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past the depth limit; with maxDepth 1 the root is copied at depth 0, its from
    // at depth 1, and that ChatUser's own links at depth 2 come back null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ChatP2PBean unmanagedObject;
    // The first time an object is met, an empty copy is created and cached with its depth before
    // any field is set, so a link cycle back to it finds the cached copy.
    if (cachedObject == null) {
      unmanagedObject = new ChatP2PBean();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth is returned as is; an object reached now at a
      // shallower depth has its copy filled again and the cached a field lowered to currentDepth.
      if (currentDepth >= cachedObject.a) {
        return (ChatP2PBean) cachedObject.b;
      } else {
        // Refilling matters because a copy made near the limit has null links; with maxDepth 2, an
        // object first met at depth 2 and later at depth 1 gets its links copied on the second
        // visit.
        unmanagedObject = (ChatP2PBean) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    ((ChatP2PBeanRealmProxyInterface) unmanagedObject).realmSet$createTime(((ChatP2PBeanRealmProxyInterface) realmObject).realmGet$createTime());
    ((ChatP2PBeanRealmProxyInterface) unmanagedObject).realmSet$id(((ChatP2PBeanRealmProxyInterface) realmObject).realmGet$id());

    // Deep copy of from
    ((ChatP2PBeanRealmProxyInterface) unmanagedObject).realmSet$from(ChatUserRealmProxy.createDetachedCopy(((ChatP2PBeanRealmProxyInterface) realmObject).realmGet$from(), currentDepth + 1, maxDepth, cache));

    // Deep copy of to
    ((ChatP2PBeanRealmProxyInterface) unmanagedObject).realmSet$to(ChatUserRealmProxy.createDetachedCopy(((ChatP2PBeanRealmProxyInterface) realmObject).realmGet$to(), currentDepth + 1, maxDepth, cache));
    ((ChatP2PBeanRealmProxyInterface) unmanagedObject).realmSet$content(((ChatP2PBeanRealmProxyInterface) realmObject).realmGet$content());
    ((ChatP2PBeanRealmProxyInterface) unmanagedObject).realmSet$chatType(((ChatP2PBeanRealmProxyInterface) realmObject).realmGet$chatType());
    ((ChatP2PBeanRealmProxyInterface) unmanagedObject).realmSet$msgType(((ChatP2PBeanRealmProxyInterface) realmObject).realmGet$msgType());
    ((ChatP2PBeanRealmProxyInterface) unmanagedObject).realmSet$group_id(((ChatP2PBeanRealmProxyInterface) realmObject).realmGet$group_id());

    // Deep copy of extras
    ((ChatP2PBeanRealmProxyInterface) unmanagedObject).realmSet$extras(ChatExtrasRealmProxy.createDetachedCopy(((ChatP2PBeanRealmProxyInterface) realmObject).realmGet$extras(), currentDepth + 1, maxDepth, cache));
    ((ChatP2PBeanRealmProxyInterface) unmanagedObject).realmSet$isRead(((ChatP2PBeanRealmProxyInterface) realmObject).realmGet$isRead());
    // The plain copy is returned, carrying no link back to the managed row.
    return unmanagedObject;
  }

  /**
   * Wraps an existing row in a new proxy: the context is prepared for that row with this table's
   * column info, the constructor and b() read from it, and a() runs afterwards.
   */
  static ChatP2PBeanRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
    objectContext.g(otherRealm, row, otherRealm.U0().j(ChatP2PBean.class), false, Collections.<String>emptyList());
    ChatP2PBeanRealmProxy obj = new ChatP2PBeanRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Returns the stored version of an object: itself if it already lives in this realm, the cached
   * copy if one exists, the refreshed existing row when update finds one, or a new copy.
   */
  public static ChatP2PBean copyOrUpdate(Realm realm, ChatP2PBeanColumnInfo columnInfo, ChatP2PBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.a().f() != null) {
        final BaseRealm otherRealm = objProxy.a().f();
        // The l_2 values of the two realms are compared, and a mismatch throws
        // IllegalArgumentException before any data is read.
        if (otherRealm.l_2 != realm.l_2) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy of a realm whose R0() equals this one's is returned unchanged, with no copy and
        // no cache entry.
        if (otherRealm.R0().equals(realm.R0())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // A copy already made in this operation is returned, keeping one managed object per source
    // object.
    if (cachedRealmObject != null) {
      return (ChatP2PBean) cachedRealmObject;
    }

    ChatP2PBeanRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.g3(ChatP2PBean.class);
      long pkColumnIndex = columnInfo.createTimeColumn;
      Number value = ((ChatP2PBeanRealmProxyInterface) object).realmGet$createTime();
      long rowIndex;
      // The key lookup mirrors the JSON path: s for a null key, r with the long value otherwise.
      if (value == null) {
        rowIndex = table.s(pkColumnIndex);
      } else {
        rowIndex = table.r(pkColumnIndex, value.longValue());
      }
      if (rowIndex == -1) {
        // With no row for the key the object is copied instead, and copy still receives the
        // caller's update value.
        canUpdate = false;
      } else {
        try {
          objectContext.g(realm, table.R(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObject = new ChatP2PBeanRealmProxy();
          // The proxy for the existing row is cached before update runs, so links that lead back
          // to this object reuse it.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // update refreshes realmObject in place; copy creates a new row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new managed object from all scalar fields at once, then links its from, to and
   * extras through recursive copies.
   */
  public static ChatP2PBean copy(Realm realm, ChatP2PBeanColumnInfo columnInfo, ChatP2PBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ChatP2PBean) cachedRealmObject;
    }

    Table table = realm.g3(ChatP2PBean.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.a1(columnInfo.createTimeColumn, ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$createTime());
    // Scalars go to the builder before any row exists; the primary key is added first.
    builder.V1(columnInfo.idColumn, ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$id());
    builder.V1(columnInfo.contentColumn, ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$content());
    builder.U0(columnInfo.chatTypeColumn, ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$chatType());
    builder.U0(columnInfo.msgTypeColumn, ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$msgType());
    builder.V1(columnInfo.group_idColumn, ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$group_id());
    builder.y(columnInfo.isReadColumn, ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$isRead());

    // Create the underlying object and cache it before setting any object/objectlist references
    ChatP2PBeanRealmProxy managedCopy = newProxyInstance(realm, builder.d2());
    cache.put(newObject, managedCopy);

    // Finally add all fields that reference other Realm Objects
    ChatUser fromObj = ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$from();
    // Links are set through the managed copy's setters, so a null link is cleared on the new row.
    if (fromObj == null) {
      managedCopy.realmSet$from(null);
    } else {
      ChatUser cachefrom = (ChatUser) cache.get(fromObj);
      if (cachefrom != null) {
        managedCopy.realmSet$from(cachefrom);
      } else {
        // A ChatUser not yet copied is passed to copyOrUpdate with the same update flag and flags,
        // and the managed result is linked.
        managedCopy.realmSet$from(ChatUserRealmProxy.copyOrUpdate(realm, (ChatUserRealmProxy.ChatUserColumnInfo) realm.U0().j(ChatUser.class), fromObj, update, cache, flags));
      }
    }

    ChatUser toObj = ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$to();
    if (toObj == null) {
      managedCopy.realmSet$to(null);
    } else {
      ChatUser cacheto = (ChatUser) cache.get(toObj);
      if (cacheto != null) {
        managedCopy.realmSet$to(cacheto);
      } else {
        managedCopy.realmSet$to(ChatUserRealmProxy.copyOrUpdate(realm, (ChatUserRealmProxy.ChatUserColumnInfo) realm.U0().j(ChatUser.class), toObj, update, cache, flags));
      }
    }

    ChatExtras extrasObj = ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$extras();
    if (extrasObj == null) {
      managedCopy.realmSet$extras(null);
    } else {
      ChatExtras cacheextras = (ChatExtras) cache.get(extrasObj);
      if (cacheextras != null) {
        managedCopy.realmSet$extras(cacheextras);
      } else {
        managedCopy.realmSet$extras(ChatExtrasRealmProxy.copyOrUpdate(realm, (ChatExtrasRealmProxy.ChatExtrasColumnInfo) realm.U0().j(ChatExtras.class), extrasObj, update, cache, flags));
      }
    }

    // Returns the managed proxy, not the object passed in.
    return managedCopy;
  }

  /**
   * Rewrites every column of an existing row from newObject in a single builder pass and returns
   * the proxy that already wraps that row.
   */
  static ChatP2PBean update(Realm realm, ChatP2PBeanColumnInfo columnInfo, ChatP2PBean realmObject, ChatP2PBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.g3(ChatP2PBean.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // All ten columns are put on the builder, including the primary key and null values, so fields
    // that are null in newObject become null in the row.
    builder.a1(columnInfo.createTimeColumn, ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$createTime());
    builder.V1(columnInfo.idColumn, ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$id());

    ChatUser fromObj = ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$from();
    if (fromObj == null) {
      // A null link is recorded with C1; a present one with G1 and the managed ChatUser, taken
      // from the cache or from copyOrUpdate.
      builder.C1(columnInfo.fromColumn);
    } else {
      ChatUser cachefrom = (ChatUser) cache.get(fromObj);
      if (cachefrom != null) {
        builder.G1(columnInfo.fromColumn, cachefrom);
      } else {
        // Nested copies here always pass true for update, so linked objects with existing keys are
        // refreshed too.
        builder.G1(columnInfo.fromColumn, ChatUserRealmProxy.copyOrUpdate(realm, (ChatUserRealmProxy.ChatUserColumnInfo) realm.U0().j(ChatUser.class), fromObj, true, cache, flags));
      }
    }

    ChatUser toObj = ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$to();
    if (toObj == null) {
      builder.C1(columnInfo.toColumn);
    } else {
      ChatUser cacheto = (ChatUser) cache.get(toObj);
      if (cacheto != null) {
        builder.G1(columnInfo.toColumn, cacheto);
      } else {
        builder.G1(columnInfo.toColumn, ChatUserRealmProxy.copyOrUpdate(realm, (ChatUserRealmProxy.ChatUserColumnInfo) realm.U0().j(ChatUser.class), toObj, true, cache, flags));
      }
    }
    builder.V1(columnInfo.contentColumn, ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$content());
    builder.U0(columnInfo.chatTypeColumn, ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$chatType());
    builder.U0(columnInfo.msgTypeColumn, ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$msgType());
    builder.V1(columnInfo.group_idColumn, ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$group_id());

    ChatExtras extrasObj = ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$extras();
    if (extrasObj == null) {
      builder.C1(columnInfo.extrasColumn);
    } else {
      ChatExtras cacheextras = (ChatExtras) cache.get(extrasObj);
      if (cacheextras != null) {
        builder.G1(columnInfo.extrasColumn, cacheextras);
      } else {
        builder.G1(columnInfo.extrasColumn, ChatExtrasRealmProxy.copyOrUpdate(realm, (ChatExtrasRealmProxy.ChatExtrasColumnInfo) realm.U0().j(ChatExtras.class), extrasObj, true, cache, flags));
      }
    }
    builder.y(columnInfo.isReadColumn, ((ChatP2PBeanRealmProxyInterface) newObject).realmGet$isRead());

    // The builder's collected values are applied through i2() before the existing proxy is
    // returned.
    builder.i2();
    return realmObject;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.f().R0();
    String tableName = proxyState.g().c().M();
    long rowIndex = proxyState.g().J();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long row key into an int: row 5 gives 5 ^ 0 = 5, while row 4294967296 gives
    // (4294967296 ^ 1), which casts to 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance is equal to itself without touching the realm.
    if (this == o) return true;
    // getClass must match exactly, so a plain ChatP2PBean with identical field values is never
    // equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;
    ChatP2PBeanRealmProxy aChatP2PBean = (ChatP2PBeanRealmProxy)o;

    BaseRealm otherRealm = aChatP2PBean.proxyState.f();
    String path = proxyState.f().R0();
    String otherPath = otherRealm.R0();
    // The R0() values of the two realms are compared with nulls treated as equal only to each
    // other.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // The realms must also agree on u1().
    if (proxyState.f().u1() != otherRealm.u1()) return false;
    // The getVersionID() results of the two realms' o fields must be equal, so the same row seen
    // through realms at different versions is not equal.
    if (!proxyState.f().o.getVersionID().equals(otherRealm.o.getVersionID())) return false;

    String tableName = proxyState.g().c().M();
    String otherTableName = aChatP2PBean.proxyState.g().c().M();
    // Table names from M() are compared with the same null rule as the paths.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Finally the two row keys from J() must match; only then are the proxies equal.
    if (proxyState.g().J() != aChatP2PBean.proxyState.g().J()) return false;

    return true;
  }
}

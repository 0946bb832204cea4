/*
 * Binds the Comment model to a Realm table of seven columns keyed by the long cId, and moves
 * Comment data between unmanaged objects, JSON and that table. CommentColumnInfo resolves each
 * column's key from the schema once. Each proxy instance reads and writes its own row through
 * those keys and through the ProxyState that realm$injectObjectContext fills from the thread-local
 * object context. The static helpers create proxies by setting that context, constructing, then
 * clearing it. The insert helpers, JSON object import and copyOrUpdate in update mode look rows up
 * by cId before writing.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment;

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
 * Realm proxy for managed Comment objects.
 */
public class CommentRealmProxy extends com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment
    implements io.realm.internal.RealmObjectProxy, CommentRealmProxyInterface {

  /**
   * Built once when the class loads, so getExpectedObjectSchemaInfo hands every caller the same
   * schema description.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  private static final String emptyString = "";

  /**
   * Holds the column key of each persisted field, looked up by name in the Comment object schema.
   * Accessors and static helpers index the row through these keys instead of by position.
   */
  static final class CommentColumnInfo extends io.realm.internal.ColumnInfo {
    long cIdColKey;
    long replyTimeColKey;
    long comContentColKey;
    long isLikeColKey;
    long likedCountColKey;
    long isTopColKey;
    long imageColKey;

    /**
     * The capacity passed to super is 7, matching the seven addColumnDetails calls below; each
     * call records a column's details and returns its key.
     */
    CommentColumnInfo(OsSchemaInfo schemaInfo) {
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Comment");
      this.cIdColKey = addColumnDetails("cId", "cId", objectSchemaInfo);
      this.replyTimeColKey = addColumnDetails("replyTime", "replyTime", objectSchemaInfo);
      this.comContentColKey = addColumnDetails("comContent", "comContent", objectSchemaInfo);
      this.isLikeColKey = addColumnDetails("isLike", "isLike", objectSchemaInfo);
      this.likedCountColKey = addColumnDetails("likedCount", "likedCount", objectSchemaInfo);
      this.isTopColKey = addColumnDetails("isTop", "isTop", objectSchemaInfo);
      this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
    }

    /**
     * Builds a copy of another column info with the given mutability; the copy(src, dst) call then
     * moves the seven keys across.
     */
    CommentColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
      return new CommentColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final CommentColumnInfo src = (CommentColumnInfo) rawSrc;
      final CommentColumnInfo dst = (CommentColumnInfo) rawDst;
      dst.cIdColKey = src.cIdColKey;
      dst.replyTimeColKey = src.replyTimeColKey;
      dst.comContentColKey = src.comContentColKey;
      dst.isLikeColKey = src.isLikeColKey;
      dst.likedCountColKey = src.likedCountColKey;
      dst.isTopColKey = src.isTopColKey;
      dst.imageColKey = src.imageColKey;
    }
  }

  /**
   * Set only by realm$injectObjectContext; every accessor uses it to turn a field into a column
   * key.
   */
  private CommentColumnInfo columnInfo;
  /**
   * Holds the owning Realm, the bound row and the construction flags. A null value means the
   * context has not been injected yet.
   */
  private ProxyState<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment> proxyState;

  /**
   * proxyState must already be non-null here, so realm$injectObjectContext has to run during
   * construction before this body. Because the fields have no initializers, values assigned then
   * are not reset. Marking construction finished switches the setters from their construction path
   * to their normal path.
   */
  CommentRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * The null check makes repeated calls no-ops, so the first injection wins. The values come from
   * BaseRealm.objectContext, which the static factories set just before constructing and clear
   * right after. Called with no context set, this would pick up whatever the thread-local
   * currently holds.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (CommentColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Each getter first checks that the Realm is still valid, then reads straight from the bound
   * row, so values always reflect the current row contents.
   */
  @Override
  @SuppressWarnings("cast")
  public long realmGet$cId() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.cIdColKey);
  }

  /**
   * cId is the table's primary key, so it can never change on a managed object.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$cId(long value) {
    // Writes during construction are ignored, because the row was already created with its key.
    if (proxyState.isUnderConstruction()) {
      // The primary key is not written while the proxy is being constructed
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // After construction the setter always throws; the validity check only decides which exception
    // the caller sees first.
    throw new RealmException("Primary key field 'cId' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$replyTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.replyTimeColKey);
  }

  /**
   * Shows the setter pattern shared by the non-key fields. While under construction, a write is
   * dropped unless the context accepts default values; if it does, the write goes to the table
   * with the default flag set. After construction the Realm is checked and the row is written
   * directly.
   */
  @Override
  public void realmSet$replyTime(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.getRow$realm();
      // The final true marks this write as a default value, unlike the direct row write in the
      // else branch.
      row.getTable().setLong(columnInfo.replyTimeColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.replyTimeColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$comContent() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.comContentColKey);
  }

  /**
   * comContent is nullable, so null is stored as a real null through setNull rather than through
   * setString, on both paths.
   */
  @Override
  public void realmSet$comContent(java.lang.String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.comContentColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.comContentColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.comContentColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.comContentColKey, value);
      }
    }
  }

  @Override
  public boolean realmGet$isLike() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLikeColKey);
  }

  @Override
  public void realmSet$isLike(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isLikeColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.isLikeColKey, value);
    }
  }

  /**
   * The column holds a long and the value is narrowed to int here. The setter only ever stores int
   * values, so, for example, 42 round-trips unchanged.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$likedCount() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.likedCountColKey);
  }

  /**
   * The int argument is widened to long for storage, matching the getter's narrowing cast.
   */
  @Override
  public void realmSet$likedCount(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.likedCountColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.likedCountColKey, value);
    }
  }

  @Override
  public boolean realmGet$isTop() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTopColKey);
  }

  @Override
  public void realmSet$isTop(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isTopColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.isTopColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$image() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageColKey);
  }

  @Override
  public void realmSet$image(java.lang.String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.imageColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.imageColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.imageColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.imageColKey, value);
      }
    }
  }

  /**
   * Gives framework code access to this proxy's Realm and row, as the static helpers do through
   * realmGet$proxyState.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Two proxies are equal only when they point at the same row in the same view of the same file.
   * Path, frozen state, version ID, table name and object key must all match, so the same row seen
   * at two different versions compares unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (o == null || getClass() != o.getClass()) { return false; }

    CommentRealmProxy aComment = (CommentRealmProxy) o;

    final String path = proxyState.getRealm$realm().getPath();
    final String otherPath = aComment.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
    // A frozen and a live proxy of the same row are kept distinct.
    if (proxyState.getRealm$realm().isFrozen() != aComment.proxyState.getRealm$realm().isFrozen()) { return false; }
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aComment.proxyState.getRealm$realm().sharedRealm.getVersionID())) { return false; }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aComment.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }

    // The object key is compared last, after the cheaper checks have already ruled out rows from
    // other files or tables.
    if (proxyState.getRow$realm().getObjectKey() != aComment.proxyState.getRow$realm().getObjectKey()) { return false; }

    return true;
  }

  /**
   * Combines path, table name and object key, a subset of what equals compares, so equal proxies
   * always hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Uses the usual 31-multiplier scheme: 17, then 31*17 + hash(path) = 527 + hash(path), then
    // times 31 plus hash(table), then times 31 plus the folded key.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XORing its high and low halves; for a key of 5 the high
    // half is 0, so the fold adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * An invalid object prints as "Invalid object" without touching the row. Otherwise every field
   * is read and null strings are shown as the word null. For example, cId 5 with comContent null
   * gives text starting with "Comment = proxy[{cId:5},".
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Comment = proxy[");
    stringBuilder.append("{cId:");
    stringBuilder.append(realmGet$cId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{replyTime:");
    stringBuilder.append(realmGet$replyTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{comContent:");
    stringBuilder.append(realmGet$comContent() != null ? realmGet$comContent() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isLike:");
    stringBuilder.append(realmGet$isLike());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{likedCount:");
    stringBuilder.append(realmGet$likedCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isTop:");
    stringBuilder.append(realmGet$isTop());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image:");
    stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Describes the schema this class expects: cId is the primary key and required. replyTime,
   * isLike, likedCount and isTop are required. comContent and image are not required, which is why
   * their setters accept null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The property capacity of 7 equals the number of addPersistedProperty calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Comment", false, 7, 0);
    builder.addPersistedProperty("", "cId", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty("", "replyTime", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "comContent", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "isLike", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "likedCount", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "isTop", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "image", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the instance built at class load, not a fresh build.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against the given schema; the result is what the static helpers cast from
   * realm.getSchema().getColumnInfo(Comment.class).
   */
  public static CommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CommentColumnInfo(schemaInfo);
  }

  public static String getTableName() {
    return "Comment";
  }

  /**
   * Exposes the table name as a compile-time constant, the same value getTableName returns.
   */
  public static final class ClassName {
    public static final String NAME = "Comment";
  }

  /**
   * With update true and a non-null cId that matches a row, the existing row is wrapped and edited
   * in place. Otherwise a new object is created with the given key. Only keys present in the JSON
   * are applied, so {"cId":7,"likedCount":3} against an existing row 7 changes likedCount alone. A
   * JSON null for any non-nullable field other than cId throws IllegalArgumentException.
   */
  public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment createOrUpdateUsingJsonObject(
          Realm realm, JSONObject json, boolean update)
      throws JSONException {
    final List<String> excludeFields = Collections.emptyList();
    CommentRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(Comment.class);
      long pkColumnIndex = ((CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class)).cIdColKey;
      long rowIndex = Table.NO_MATCH;
      // A null cId skips the lookup, leaving rowIndex at NO_MATCH so the code falls through to
      // creating a new object.
      if (!json.isNull("cId")) {
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("cId"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context must be set before the proxy is constructed so that injection binds the
          // found row. The finally block clears it even if construction throws, so a stale context
          // does not leak to the next proxy on this thread.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Comment.class), false, Collections.<String> emptyList());
          obj = new io.realm.CommentRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. A JSON object without a cId key is rejected
    // here, before any field is written.
    if (obj == null) {
      if (json.has("cId")) {
        if (json.isNull("cId")) {
          obj = (io.realm.CommentRealmProxy) realm.createObjectInternal(Comment.class, null, true, excludeFields);
        } else {
          obj = (io.realm.CommentRealmProxy) realm.createObjectInternal(Comment.class, json.getLong("cId"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cId'.");
      }
    }
    // The setter calls below run after construction, so each writes directly to the row inside the
    // caller's transaction.
    if (json.has("replyTime")) {
      if (json.isNull("replyTime")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'replyTime' to null.");
      } else {
        obj.realmSet$replyTime((long) json.getLong("replyTime"));
      }
    }
    if (json.has("comContent")) {
      if (json.isNull("comContent")) {
        obj.realmSet$comContent(null);
      } else {
        obj.realmSet$comContent((java.lang.String) json.getString("comContent"));
      }
    }
    if (json.has("isLike")) {
      if (json.isNull("isLike")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isLike' to null.");
      } else {
        obj.realmSet$isLike((boolean) json.getBoolean("isLike"));
      }
    }
    if (json.has("likedCount")) {
      if (json.isNull("likedCount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'likedCount' to null.");
      } else {
        obj.realmSet$likedCount((int) json.getInt("likedCount"));
      }
    }
    if (json.has("isTop")) {
      if (json.isNull("isTop")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isTop' to null.");
      } else {
        obj.realmSet$isTop((boolean) json.getBoolean("isTop"));
      }
    }
    if (json.has("image")) {
      if (json.isNull("image")) {
        obj.realmSet$image(null);
      } else {
        obj.realmSet$image((java.lang.String) json.getString("image"));
      }
    }
    return obj;
  }

  /**
   * Parses one JSON object into an unmanaged Comment, then persists it with copyToRealmOrUpdate.
   * An existing row with the same cId is therefore updated rather than rejected.
   */
  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment createUsingJsonStream(Realm realm,
      JsonReader reader) throws IOException {
    final com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment obj = new com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment();
    boolean foundPrimaryKey = false;
    reader.beginObject();
    // Names not listed below are skipped. If a name repeats, the later value wins because the same
    // setter runs again.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("cId")) {
        // The null token is consumed before throwing, leaving the reader positioned after the
        // value.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'cId' to null.");
        } else {
          obj.realmSet$cId((long) reader.nextLong());
        }
        foundPrimaryKey = true;
      } else if (name.equals("replyTime")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'replyTime' to null.");
        } else {
          obj.realmSet$replyTime((long) reader.nextLong());
        }
      } else if (name.equals("comContent")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$comContent(null);
        } else {
          obj.realmSet$comContent((java.lang.String) reader.nextString());
        }
      } else if (name.equals("isLike")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isLike' to null.");
        } else {
          obj.realmSet$isLike((boolean) reader.nextBoolean());
        }
      } else if (name.equals("likedCount")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'likedCount' to null.");
        } else {
          obj.realmSet$likedCount((int) reader.nextInt());
        }
      } else if (name.equals("isTop")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isTop' to null.");
        } else {
          obj.realmSet$isTop((boolean) reader.nextBoolean());
        }
      } else if (name.equals("image")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$image(null);
        } else {
          obj.realmSet$image((java.lang.String) reader.nextString());
        }
      } else {
        // Skips the whole value of an unknown key, including any nested object or array.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The primary-key check happens only after the full object is read, so a missing cId is
    // reported even if all other fields were valid.
    if (!foundPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cId'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  // Creates a proxy bound to the given row of the Comment table.
  static CommentRealmProxy newProxyInstance(BaseRealm realm, io.realm.internal.Row row) {
    // The thread-local context carries the Realm, row and column info into the constructor; it is
    // cleared right after so later constructions start clean. Unlike the JSON path, no finally
    // block guards the clear.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Comment.class), false, Collections.<String> emptyList());
    CommentRealmProxy proxyObject = new CommentRealmProxy();
    objectContext.clear();
    return proxyObject;
  }

  /**
   * Objects already managed by a live Realm at the same path come back unchanged. Managed objects
   * from another thread are rejected. Frozen objects skip both checks and are copied like
   * unmanaged ones.
   */
  public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment copyOrUpdate(Realm realm,
      CommentColumnInfo columnInfo, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment object, boolean update,
      Map<RealmModel,io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
      io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // Thread IDs are compared before paths, so a managed object from another thread throws
        // even when it belongs to the same file.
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
    // The cache maps source objects to proxies already produced in this operation, so an object
    // met twice yields one row and one proxy.
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Comment) cachedRealmObject;
    }
    CommentRealmProxy realmObject = null;
    boolean canUpdate = update;
    // In update mode the cId is looked up first. A miss turns canUpdate off so the object is
    // inserted as new, and a hit wraps the existing row and caches it before updating.
    if (canUpdate) {
      Table table = realm.getTable(Comment.class);
      long pkColumnIndex = columnInfo.cIdColKey;
      long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$cId());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.CommentRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    // Update mode with a matching row goes to update. Every other case goes to copy, which always
    // creates a new row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds a brand-new row holding all seven values through one OsObjectBuilder, then wraps it in
   * a proxy and caches it. The cache check at the top returns the earlier proxy when the same
   * source object is met again.
   */
  public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment copy(
      Realm realm,
      CommentColumnInfo columnInfo,
      com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment newObject,
      boolean update,
      Map<RealmModel,io.realm.internal.RealmObjectProxy> cache,
      Set<ImportFlag> flags
  ) {
    io.realm.internal.RealmObjectProxy realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment) realmObject;
    }
    Table table = realm.getTable(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment.class);
    // The builder collects the values first, and createNewObject writes them as one new row in a
    // single step.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.cIdColKey, newObject.realmGet$cId());
    builder.addInteger(columnInfo.replyTimeColKey, newObject.realmGet$replyTime());
    builder.addString(columnInfo.comContentColKey, newObject.realmGet$comContent());
    builder.addBoolean(columnInfo.isLikeColKey, newObject.realmGet$isLike());
    builder.addInteger(columnInfo.likedCountColKey, newObject.realmGet$likedCount());
    builder.addBoolean(columnInfo.isTopColKey, newObject.realmGet$isTop());
    builder.addString(columnInfo.imageColKey, newObject.realmGet$image());
    // The source is cached only after the row exists, so the cache never points at a half-built
    // object.
    io.realm.CommentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes one object straight into the table and returns its object key, with no proxy created. A
   * managed object at the same path returns its existing key. A cId that already has a row causes
   * throwDuplicatePrimaryKeyException.
   */
  public static long insert(Realm realm, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment object, Map<RealmModel,Long> cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
      io.realm.internal.RealmObjectProxy realmObject = (io.realm.internal.RealmObjectProxy) object;
      if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return realmObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Comment.class);
    long tableNativePtr = table.getNativePtr();
    CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
    long pkColumnIndex = columnInfo.cIdColKey;
    long rowIndex = Table.NO_MATCH;
    // cId is a primitive long, so it is boxed here before the null check.
    Object primaryKeyValue = object.realmGet$cId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$cId());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$cId());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The source is cached before the remaining columns are written, mapping it to the new row
    // key.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.replyTimeColKey, rowIndex, object.realmGet$replyTime(), false);
    // Null strings are simply not written, so on the new row those columns keep the value the row
    // was created with.
    String realmGet$comContent = object.realmGet$comContent();
    if (realmGet$comContent != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.comContentColKey, rowIndex, realmGet$comContent, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikeColKey, rowIndex, object.realmGet$isLike(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.likedCountColKey, rowIndex, object.realmGet$likedCount(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopColKey, rowIndex, object.realmGet$isTop(), false);
    String realmGet$image = object.realmGet$image();
    if (realmGet$image != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
    }
    return rowIndex;
  }

  /**
   * Same per-object steps as the single insert, but the table, native pointer and column info are
   * fetched once for the whole iterator.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Comment.class);
    long tableNativePtr = table.getNativePtr();
    CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
    long pkColumnIndex = columnInfo.cIdColKey;
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment) objects.next();
      // Objects already in the cache are skipped, so an object repeated in the iterator is
      // inserted once and does not trip the duplicate-key check.
      if (!cache.containsKey(object)) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
          io.realm.internal.RealmObjectProxy realmObject = (io.realm.internal.RealmObjectProxy) object;
          // Managed objects at the same path are only recorded with their existing key and never
          // rewritten.
          if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, realmObject.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((io.realm.CommentRealmProxyInterface) object).realmGet$cId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io.realm.CommentRealmProxyInterface) object).realmGet$cId());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io.realm.CommentRealmProxyInterface) object).realmGet$cId());
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.replyTimeColKey, rowIndex, ((CommentRealmProxyInterface) object).realmGet$replyTime(), false);
        String realmGet$comContent = ((CommentRealmProxyInterface) object).realmGet$comContent();
        if (realmGet$comContent != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.comContentColKey, rowIndex, realmGet$comContent, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikeColKey, rowIndex, ((CommentRealmProxyInterface) object).realmGet$isLike(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likedCountColKey, rowIndex, ((CommentRealmProxyInterface) object).realmGet$likedCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopColKey, rowIndex, ((CommentRealmProxyInterface) object).realmGet$isTop(), false);
        String realmGet$image = ((CommentRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
        }
      }
    }
  }

  /**
   * Like insert, except that a cId with an existing row is reused and overwritten instead of
   * raising a duplicate-key error.
   */
  public static long insertOrUpdate(Realm realm, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment object,
      Map<RealmModel,Long> cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
      io.realm.internal.RealmObjectProxy realmObject = (io.realm.internal.RealmObjectProxy) object;
      if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return realmObject.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Comment.class);
    long tableNativePtr = table.getNativePtr();
    CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
    long pkColumnIndex = columnInfo.cIdColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$cId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$cId());
    }
    // Only a missing row is created; an existing row falls through and has every non-key column
    // overwritten below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$cId());
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.replyTimeColKey, rowIndex, object.realmGet$replyTime(), false);
    String realmGet$comContent = object.realmGet$comContent();
    if (realmGet$comContent != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.comContentColKey, rowIndex, realmGet$comContent, false);
    } else {
      // Unlike insert, a null string is written as an explicit null, so a value left from an
      // earlier version of the row is cleared.
      Table.nativeSetNull(tableNativePtr, columnInfo.comContentColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikeColKey, rowIndex, object.realmGet$isLike(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.likedCountColKey, rowIndex, object.realmGet$likedCount(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopColKey, rowIndex, object.realmGet$isTop(), false);
    String realmGet$image = object.realmGet$image();
    if (realmGet$image != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. It skips cached objects and same-path managed objects, and
   * otherwise creates or reuses the row keyed by cId, overwriting every non-key column including
   * nulls.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Comment.class);
    long tableNativePtr = table.getNativePtr();
    CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
    long pkColumnIndex = columnInfo.cIdColKey;
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment) objects.next();
      // The cache check keeps a repeated object from being written twice.
      if (!cache.containsKey(object)) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
          io.realm.internal.RealmObjectProxy realmObject = (io.realm.internal.RealmObjectProxy) object;
          if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, realmObject.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((io.realm.CommentRealmProxyInterface) object).realmGet$cId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io.realm.CommentRealmProxyInterface) object).realmGet$cId());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io.realm.CommentRealmProxyInterface) object).realmGet$cId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.replyTimeColKey, rowIndex, ((CommentRealmProxyInterface) object).realmGet$replyTime(), false);
        String realmGet$comContent = ((CommentRealmProxyInterface) object).realmGet$comContent();
        if (realmGet$comContent != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.comContentColKey, rowIndex, realmGet$comContent, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.comContentColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLikeColKey, rowIndex, ((CommentRealmProxyInterface) object).realmGet$isLike(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likedCountColKey, rowIndex, ((CommentRealmProxyInterface) object).realmGet$likedCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopColKey, rowIndex, ((CommentRealmProxyInterface) object).realmGet$isTop(), false);
        String realmGet$image = ((CommentRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, rowIndex, false);
        }
      }
    }
  }

  /**
   * Copies a managed Comment into a plain unmanaged one. Returns null when the object is null or
   * currentDepth exceeds maxDepth. The cache keyed by the source records the shallowest depth each
   * object was reached at.
   */
  public static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment createDetachedCopy(com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
    // For example, with maxDepth 0 a call at depth 0 still copies, but a call at depth 1 returns
    // null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realmObject);
    com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment unmanagedObject;
    // On the first visit a new unmanaged object is created and cached at the current depth before
    // its fields are copied.
    if (cachedObject == null) {
      unmanagedObject = new com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment();
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A later visit at the same or a greater depth returns the cached copy unchanged.
      if (currentDepth >= cachedObject.minDepth) {
        return (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment) cachedObject.object;
      } else {
        unmanagedObject = (com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment) cachedObject.object;
        // A visit at a shallower depth reuses the cached copy and lowers its recorded depth; the
        // fields are then copied again. For example, an object first reached at depth 3 and later
        // at depth 1 ends with minDepth 1.
        cachedObject.minDepth = currentDepth;
      }
    }
    unmanagedObject.realmSet$cId(realmObject.realmGet$cId());
    unmanagedObject.realmSet$replyTime(realmObject.realmGet$replyTime());
    unmanagedObject.realmSet$comContent(realmObject.realmGet$comContent());
    unmanagedObject.realmSet$isLike(realmObject.realmGet$isLike());
    unmanagedObject.realmSet$likedCount(realmObject.realmGet$likedCount());
    unmanagedObject.realmSet$isTop(realmObject.realmGet$isTop());
    unmanagedObject.realmSet$image(realmObject.realmGet$image());
    return unmanagedObject;
  }

  /**
   * Overwrites the existing object behind realmObject with all seven values taken from newObject,
   * then returns realmObject itself. The proxy was already bound to the row found by copyOrUpdate,
   * so no new proxy is created.
   */
  static com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment update(Realm realm, CommentColumnInfo columnInfo,
      com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment realmObject, com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment newObject,
      Map<RealmModel,io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(Comment.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The key is written along with the other fields; copyOrUpdate found this row by that same cId
    // value.
    builder.addInteger(columnInfo.cIdColKey, newObject.realmGet$cId());
    builder.addInteger(columnInfo.replyTimeColKey, newObject.realmGet$replyTime());
    builder.addString(columnInfo.comContentColKey, newObject.realmGet$comContent());
    builder.addBoolean(columnInfo.isLikeColKey, newObject.realmGet$isLike());
    builder.addInteger(columnInfo.likedCountColKey, newObject.realmGet$likedCount());
    builder.addBoolean(columnInfo.isTopColKey, newObject.realmGet$isTop());
    builder.addString(columnInfo.imageColKey, newObject.realmGet$image());
    // Applies the collected values to the existing object rather than creating a new row, the only
    // difference from copy's builder sequence.
    builder.updateExistingTopLevelObject();
    // The returned proxy reads from the row, so it now reflects the values just written.
    return realmObject;
  }

}

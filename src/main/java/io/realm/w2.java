/*
 * Maps a BigTalk model object onto a row of the BigTalk table. w2 subclasses BigTalk and overrides
 * its realmGet$/realmSet$ accessors so that reads and writes go to the row held in its ProxyState,
 * using column keys that BigTalkColumnInfo resolves once from the schema. Static helpers bring
 * data in from JSON objects, JSON streams and unmanaged objects (copyOrUpdate, copy, update), or
 * write rows straight through native table calls (insert, insertOrUpdate and their list forms);
 * createDetachedCopy goes the other way. The import and copy helpers pass one identity cache
 * through their recursion into the linked classes, so an object reached twice maps to one row. A
 * proxy gets its state only from the thread's object context in realm$injectObjectContext, so
 * every construction here is bracketed by objectContext.set and clear.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigComment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.TalkContent;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserIcon;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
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
 * Proxy for one BigTalk row. Once the proxy is built, the accessors call checkIfValid before they
 * touch the row. The two list fields cache the RealmList wrappers, so repeated getter calls return
 * the same live list.
 */
public class w2 extends BigTalk implements RealmObjectProxy, x2 {

    /**
     * Resolves the table's column keys for the nine persisted properties by name, once per schema.
     * Accessors, JSON import and the insert helpers all read their column keys from an instance of
     * this class.
     */
    static final class BigTalkColumnInfo extends ColumnInfo {
        /**
         * Each long is a column key returned by addColumnDetails, not a position. These fields
         * must stay in step with the property names declared in createExpectedObjectSchemaInfo, or
         * lookups will hit the wrong column.
         */
        long talkContentColumn;
        long userColumn;
        long tagItemColumn;
        long placeColumn;
        long userIconListColumn;
        long commentRealmListColumn;
        /**
         * type and talkId are the two integer columns. talkIdColumn is the primary key column that
         * copyOrUpdate, the JSON import and the insert helpers search with findFirstLong or
         * nativeFindFirstInt.
         */
        long typeColumn;
        long talkIdColumn;
        long bigCommentColumn;

        /**
         * super(9) sizes the base for nine columns, the same count given to the schema builder.
         * Adding a property means raising both numbers and adding a field, an addColumnDetails
         * call and a copy line.
         */
        BigTalkColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            // Uses the literal table name, the same string returned by getTableName, held in
            // ClassName and passed to the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BigTalk");
            // Both name arguments are the same here, because the Java field name and the stored
            // property name match for every column of this class.
            this.talkContentColumn = addColumnDetails("talkContent", "talkContent", objectSchemaInfo);
            this.userColumn = addColumnDetails("user", "user", objectSchemaInfo);
            this.tagItemColumn = addColumnDetails("tagItem", "tagItem", objectSchemaInfo);
            this.placeColumn = addColumnDetails("place", "place", objectSchemaInfo);
            this.userIconListColumn = addColumnDetails("userIconList", "userIconList", objectSchemaInfo);
            this.commentRealmListColumn = addColumnDetails("commentRealmList", "commentRealmList", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
            this.talkIdColumn = addColumnDetails("talkId", "talkId", objectSchemaInfo);
            this.bigCommentColumn = addColumnDetails("bigComment", "bigComment", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another column info. The base constructor handles the mutability
         * flag, and copy then transfers the nine keys into the new instance.
         */
        BigTalkColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BigTalkColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BigTalkColumnInfo src = (BigTalkColumnInfo) rawSrc;
            final BigTalkColumnInfo dst = (BigTalkColumnInfo) rawDst;
            dst.talkContentColumn = src.talkContentColumn;
            dst.userColumn = src.userColumn;
            dst.tagItemColumn = src.tagItemColumn;
            dst.placeColumn = src.placeColumn;
            dst.userIconListColumn = src.userIconListColumn;
            dst.commentRealmListColumn = src.commentRealmListColumn;
            dst.typeColumn = src.typeColumn;
            dst.talkIdColumn = src.talkIdColumn;
            dst.bigCommentColumn = src.bigCommentColumn;
        }
    }

    /**
     * Passed as the public-name argument for the class and for every property in the schema
     * builder.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation, so the expected schema exists before any proxy or
     * column info is created.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in realm$injectObjectContext from the thread's object context. Every accessor reads
     * its column keys from this field.
     */
    private BigTalkColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. It holds the realm, the row, the
     * construction flag, the default-value flag and the excluded field names that the setters
     * consult.
     */
    private ProxyState<BigTalk> proxyState;
    /**
     * Created on the first realmGet$userIconList call and reused afterwards, so callers share one
     * list that stays backed by the row.
     */
    private RealmList<UserIcon> userIconList;
    /**
     * Created on the first realmGet$commentRealmList call and reused afterwards, in the same way
     * as userIconList.
     */
    private RealmList<BigComment> commentRealmList;

    /**
     * Package-private constructor. proxyState must already be filled by realm$injectObjectContext
     * when this body runs, or setConstructionFinished fails with a NullPointerException. For that
     * reason the static helpers set the object context before new w2() and clear it afterwards.
     */
    w2() {
        // Ends the construction phase. After this line the setters take the live path with
        // validity checks, instead of the default-value path guarded by the accept and exclude
        // settings.
        proxyState.setConstructionFinished();
    }

    /**
     * Works in two phases. While the proxy is under construction, the link is written through the
     * table as part of the object's initial values. After construction it is written through the
     * row, following a validity check. Only the construction phase copies an unmanaged value into
     * the realm first.
     */
    @Override
    public void realmSet$bigComment(BigComment value) {
        // The cast is needed because copyToRealmOrUpdate is declared on Realm, not on BaseRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // When the object context did not accept default values, the setter returns without
            // writing, so the row keeps what it already holds for this column.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Field names in the exclude set are skipped. createOrUpdateUsingJsonObject adds every
            // link key present in its JSON, so a model default cannot overwrite a value that the
            // JSON supplies later.
            if (proxyState.getExcludeFields$realm().contains("bigComment")) {
                return;
            }

            // A link can only point at a managed row, so an unmanaged BigComment is stored first
            // with copyToRealmOrUpdate, and its managed result is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            // The construction path writes through row.getTable() with the row's object key and a
            // trailing true. The live path below calls the row directly.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bigCommentColumn);
            } else {
                // Checks the target before its proxy state is read for the object key that the
                // link stores.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.bigCommentColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Live path. The realm must pass checkIfValid before the row is changed, and a null value
        // clears the link instead of storing anything.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bigCommentColumn);
            return;
        }
        proxyState.checkValidObject(value);
        // Unlike the construction path, an unmanaged value is not copied in here. It goes straight
        // to checkValidObject, and the link is made to the target's object key.
        proxyState.getRow$realm().setLink(columnInfo.bigCommentColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * During construction, an unmanaged list is first rebuilt into a list that holds managed
     * items. In both phases the stored list is then rewritten to match the value. Setting null
     * empties the stored list and does not store a null.
     */
    @Override
    public void realmSet$commentRealmList(RealmList<BigComment> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("commentRealmList")) {
                return;
            }

            // Only an unmanaged list is rebuilt. A managed list is used as it is, and its items
            // are already rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BigComment> original = value;
                value = new RealmList<BigComment>();
                for (BigComment item : original) {
                    // Null items and already managed items are kept. Other items are copied in
                    // with copyToRealmOrUpdate. Example: [managed A, unmanaged B] becomes [A, B'],
                    // where B' is the managed copy of B, and the order is kept.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both phases reach this line, because the construction branch above has no return. The
        // converted list from that branch is written here.
        proxyState.getRealm$realm().checkIfValid();
        OsList targetList = proxyState.getRow$realm().getModelList(columnInfo.commentRealmListColumn);
        int index = 0;
        // Example: stored [c1, c2] and new [c3, c2] have the same size, so index 0 is set to c3
        // and index 1 to c2. The list keeps length two, and nothing is removed or appended.
        if (value != null && value.size() == targetList.size()) {
           // Lists of equal length are updated element by element
           int objects = value.size();
           for (index = 0; index < objects; index++) {
               BigComment linkedObject = value.get(index);
               proxyState.checkValidObject(linkedObject);
               targetList.setRow(index, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
           }
        } else {
            // On a size mismatch, or when the value is null, the stored list is emptied first. A
            // null value stops here, which leaves an empty list.
            targetList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (index = 0; index < objects; index++) {
                BigComment linkedObject = value.get(index);
                proxyState.checkValidObject(linkedObject);
                targetList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty link. Otherwise it asks the realm for a BigComment bound to the
     * linked object key. Nothing is cached, unlike the list getters, so each call performs a fresh
     * lookup.
     */
    @Override
    @SuppressWarnings("cast")
    public BigComment realmGet$bigComment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bigCommentColumn)) {
            return null;
        }
        // The false and empty-list arguments mean the returned object is built with no default
        // values and no excluded fields.
        return proxyState.getRealm$realm().get(BigComment.class, proxyState.getRow$realm().getLink(columnInfo.bigCommentColumn), false, Collections.<String>emptyList());
    }

    /**
     * The first call wraps the row's OsList for this column in a RealmList and stores it. Later
     * calls return that same instance, which still reflects the row because it is backed by the
     * OsList.
     */
    @Override
    public RealmList<BigComment> realmGet$commentRealmList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentRealmList != null) {
            return commentRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentRealmListColumn);
            commentRealmList = new RealmList<BigComment>(BigComment.class, osList, proxyState.getRealm$realm());
            return commentRealmList;
        }
    }

    /**
     * During construction the value is written only when default values are accepted. The exclude
     * set is not consulted for this integer field, unlike the link and list setters.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written through the table with the row's object key and a trailing true, like the
            // other construction-time writes. The live path below uses row.setLong.
            row.getTable().setLong(columnInfo.typeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColumn, value);
    }

    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer. The cast keeps only the low 32 bits, so a stored 4294967297
        // would read back as 1. Values written through realmSet$type always fit in an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColumn);
    }

    /**
     * Follows the same two phases as realmSet$bigComment, but an unmanaged Place is stored with
     * copyToRealm rather than copyToRealmOrUpdate before it is linked.
     */
    @Override
    public void realmSet$place(Place value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("place")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.placeColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.placeColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.placeColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.placeColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public Place realmGet$place() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.placeColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Place.class, proxyState.getRow$realm().getLink(columnInfo.placeColumn), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same two phases as realmSet$place, using copyToRealm for an unmanaged BannerItem
     * and the tagItem column.
     */
    @Override
    public void realmSet$tagItem(BannerItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("tagItem")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tagItemColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tagItemColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tagItemColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tagItemColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public BannerItem realmGet$tagItem() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tagItemColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BannerItem.class, proxyState.getRow$realm().getLink(columnInfo.tagItemColumn), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$commentRealmList for UserIcon items. Unmanaged items are converted with
     * copyToRealmOrUpdate during construction. The stored list is then overwritten in place on
     * equal sizes, or cleared and refilled otherwise.
     */
    @Override
    public void realmSet$userIconList(RealmList<UserIcon> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("userIconList")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UserIcon> original = value;
                value = new RealmList<UserIcon>();
                for (UserIcon item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList targetList = proxyState.getRow$realm().getModelList(columnInfo.userIconListColumn);
        int index = 0;
        if (value != null && value.size() == targetList.size()) {
           // Lists of equal length are updated element by element
           int objects = value.size();
           for (index = 0; index < objects; index++) {
               UserIcon linkedObject = value.get(index);
               proxyState.checkValidObject(linkedObject);
               targetList.setRow(index, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
           }
        } else {
            // Example: the stored list has three items and the new list has two, so all three are
            // removed and the two new keys are appended in order. A null value leaves the list
            // empty.
            targetList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (index = 0; index < objects; index++) {
                UserIcon linkedObject = value.get(index);
                proxyState.checkValidObject(linkedObject);
                targetList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the userIconList column in a RealmList and caches it in the field, so later
     * calls skip the OsList lookup.
     */
    @Override
    public RealmList<UserIcon> realmGet$userIconList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (userIconList != null) {
            return userIconList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userIconListColumn);
            userIconList = new RealmList<UserIcon>(UserIcon.class, osList, proxyState.getRealm$realm());
            return userIconList;
        }
    }

    /**
     * talkId is the primary key. During construction the row is already created with its key, so
     * this setter returns without writing. On a live object it throws RealmException after
     * checkIfValid, which means a stored key can never be changed through the proxy.
     */
    @Override
    public void realmSet$talkId(long value) {
        if (proxyState.isUnderConstruction()) {
            // nothing to do while the object is being constructed
            return;
        }

        // Primary key fields are not allowed to be changed after they are set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'talkId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$talkId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key column, the value that copyOrUpdate searches for when it looks for
        // a row to update.
        return (long) proxyState.getRow$realm().getLong(columnInfo.talkIdColumn);
    }

    /**
     * Follows the same two phases as realmSet$bigComment. An unmanaged TalkContent is stored with
     * copyToRealmOrUpdate during construction, and a null value clears the talkContent link.
     */
    @Override
    public void realmSet$talkContent(TalkContent value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("talkContent")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.talkContentColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.talkContentColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.talkContentColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.talkContentColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public TalkContent realmGet$talkContent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.talkContentColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TalkContent.class, proxyState.getRow$realm().getLink(columnInfo.talkContentColumn), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same two phases as realmSet$place. An unmanaged Users value is stored with
     * copyToRealm during construction before the user link is set.
     */
    @Override
    public void realmSet$user(Users value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.userColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public Users realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Users.class, proxyState.getRow$realm().getLink(columnInfo.userColumn), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if(proxyState != null) {
            // already injected
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with the BigTalk column info. A context set for
        // another class throws ClassCastException here.
        columnInfo = (BigTalkColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<BigTalk>(this);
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


    @SuppressWarnings("all")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Holds the class name as a constant. It matches the table name used by the schema builder,
     * the column lookup and getTableName.
     */
    public static final class ClassName {
        public static final String CLASS_NAME = "BigTalk";
    }

    /**
     * Declares the BigTalk class as not embedded, with nine persisted properties and no computed
     * ones: the false, 9 and 0 arguments. Link and list properties name their target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BigTalk", false, 9, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "talkContent", RealmFieldType.OBJECT, "TalkContent");
        builder.addPersistedLinkProperty(NO_ALIAS, "user", RealmFieldType.OBJECT, "Users");
        builder.addPersistedLinkProperty(NO_ALIAS, "tagItem", RealmFieldType.OBJECT, "BannerItem");
        builder.addPersistedLinkProperty(NO_ALIAS, "place", RealmFieldType.OBJECT, "Place");
        builder.addPersistedLinkProperty(NO_ALIAS, "userIconList", RealmFieldType.LIST, "UserIcon");
        builder.addPersistedLinkProperty(NO_ALIAS, "commentRealmList", RealmFieldType.LIST, "BigComment");
        // The three flags are primary key, indexed and required. type is a required integer that
        // is neither primary nor indexed, which is why JSON null is rejected for it.
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.INTEGER, false, false, true);
        // talkId is a required, non-indexed integer primary key. Every lookup by talkId in this
        // class goes through this column.
        builder.addPersistedProperty(NO_ALIAS, "talkId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "bigComment", RealmFieldType.OBJECT, "BigComment");
        return builder.build();
    }

    /**
     * Resolves the column keys against the given schema. The result is what the accessors and
     * static helpers later cast to BigTalkColumnInfo.
     */
    public static BigTalkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BigTalkColumnInfo(schemaInfo);
    }

    /**
     * Returns the same literal name as ClassName and the schema builder.
     */
    public static String getTableName() {
        return "BigTalk";
    }

    /**
     * With update true, an existing row whose talkId matches the JSON is wrapped in a proxy.
     * Otherwise a new object is created with that key. Then each key present in the JSON is
     * applied through the setters: null clears links and lists, nested values go to the
     * createOrUpdate calls of the linked classes with the same update flag, and absent keys are
     * left unchanged.
     */
    public static BigTalk createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 7 matches the seven link and list keys that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(7);
        BigTalk obj = null;
        if (update) {
            Table table = realm.getTable(BigTalk.class);
            BigTalkColumnInfo columnInfo = (BigTalkColumnInfo) realm.getSchema().getColumnInfo(BigTalk.class);
            long pkColumnIndex = columnInfo.talkIdColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so a null or missing talkId leaves
            // rowIndex at NO_MATCH and falls through to creation.
            if (!json.isNull("talkId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("talkId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Sets the thread context around the constructor so the proxy picks up the realm,
                // row and column info, and clears it in finally even if construction throws. The
                // false and empty-list arguments disable default values and exclusions for an
                // existing row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BigTalk.class), false, Collections.<String> emptyList());
                    obj = new io.realm.w2();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // New-object path. Every link or list key present in the JSON is added to excludeFields,
        // so model defaults for those fields are skipped during creation, and the JSON values are
        // written afterwards.
        if (obj == null) {
            if (json.has("talkContent")) {
                excludeFields.add("talkContent");
            }
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("tagItem")) {
                excludeFields.add("tagItem");
            }
            if (json.has("place")) {
                excludeFields.add("place");
            }
            if (json.has("userIconList")) {
                excludeFields.add("userIconList");
            }
            if (json.has("commentRealmList")) {
                excludeFields.add("commentRealmList");
            }
            if (json.has("bigComment")) {
                excludeFields.add("bigComment");
            }
            // talkId must be present. A JSON null is passed to createObjectInternal as a null key,
            // a number is passed as the key, and a missing key throws IllegalArgumentException
            // before any row is created.
            if (json.has("talkId")) {
                if (json.isNull("talkId")) {
                    obj = (io.realm.w2) realm.createObjectInternal(BigTalk.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.w2) realm.createObjectInternal(BigTalk.class, json.getLong("talkId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'talkId'.");
            }
        }

        // From here on the same code fills a new proxy or overwrites an existing one, and it only
        // touches the keys the JSON contains.
        if (json.has("talkContent")) {
            if (json.isNull("talkContent")) {
                ((x2) obj).realmSet$talkContent(null);
            } else {
                // The nested JSON object is passed to a3 with the same update flag. The object it
                // returns is then linked through the setter.
                TalkContent talkContentObj = a3.createOrUpdateUsingJsonObject(realm, json.getJSONObject("talkContent"), update);
                ((x2) obj).realmSet$talkContent(talkContentObj);
            }
        }
        if (json.has("user")) {
            if (json.isNull("user")) {
                ((x2) obj).realmSet$user(null);
            } else {
                Users userObj = w3.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                ((x2) obj).realmSet$user(userObj);
            }
        }
        if (json.has("tagItem")) {
            if (json.isNull("tagItem")) {
                ((x2) obj).realmSet$tagItem(null);
            } else {
                // tagItem goes through e3's createOrUpdateFromJson, whose name differs from the
                // createOrUpdateUsingJsonObject calls used for the other nested types.
                BannerItem tagItemObj = e3.createOrUpdateFromJson(realm, json.getJSONObject("tagItem"), update);
                ((x2) obj).realmSet$tagItem(tagItemObj);
            }
        }
        if (json.has("place")) {
            if (json.isNull("place")) {
                ((x2) obj).realmSet$place(null);
            } else {
                Place placeObj = o3.createOrUpdateUsingJsonObject(realm, json.getJSONObject("place"), update);
                ((x2) obj).realmSet$place(placeObj);
            }
        }
        // A JSON array replaces the list contents. The proxy's list is cleared, then each element
        // is resolved through q3 and appended in array order. JSON null clears the list through
        // the setter.
        if (json.has("userIconList")) {
            if (json.isNull("userIconList")) {
                ((x2) obj).realmSet$userIconList(null);
            } else {
                ((x2) obj).realmGet$userIconList().clear();
                JSONArray array = json.getJSONArray("userIconList");
                for (int i = 0; i < array.length(); i++) {
                    UserIcon item = q3.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((x2) obj).realmGet$userIconList().add(item);
                }
            }
        }
        // Same handling as userIconList: the comment list is cleared, then refilled in array order
        // with the objects u2 returns for each element.
        if (json.has("commentRealmList")) {
            if (json.isNull("commentRealmList")) {
                ((x2) obj).realmSet$commentRealmList(null);
            } else {
                ((x2) obj).realmGet$commentRealmList().clear();
                JSONArray array = json.getJSONArray("commentRealmList");
                for (int i = 0; i < array.length(); i++) {
                    BigComment item = u2.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((x2) obj).realmGet$commentRealmList().add(item);
                }
            }
        }
        // type cannot be null, so JSON null throws IllegalArgumentException. getInt follows
        // org.json coercion: for example, 7.9 or the string "7" both give 7.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((x2) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        // bigComment uses the same u2 call as the comment list items, so the same JSON comment
        // with update true resolves to one row.
        if (json.has("bigComment")) {
            if (json.isNull("bigComment")) {
                ((x2) obj).realmSet$bigComment(null);
            } else {
                BigComment bigCommentObj = u2.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bigComment"), update);
                ((x2) obj).realmSet$bigComment(bigCommentObj);
            }
        }
        // The returned object is a managed proxy, either the existing row or the newly created
        // one.
        return obj;
    }

    /**
     * Parses into a plain BigTalk first and stores it with copyToRealmOrUpdate only after the
     * whole object is read, so nothing reaches the table until parsing succeeds. Unknown keys are
     * skipped, and a missing talkId throws after the closing brace.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BigTalk createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain BigTalk rather than a proxy, so the setter calls below do not write to the
        // realm.
        final BigTalk obj = new BigTalk();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("talkContent")) {
                // The null token must be consumed with skipValue, or the next nextName call would
                // find the reader still on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((x2) obj).realmSet$talkContent(null);
                } else {
                    TalkContent talkContentObj = a3.createUsingJsonStream(realm, reader);
                    ((x2) obj).realmSet$talkContent(talkContentObj);
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((x2) obj).realmSet$user(null);
                } else {
                    Users userObj = w3.createUsingJsonStream(realm, reader);
                    ((x2) obj).realmSet$user(userObj);
                }
            } else if (name.equals("tagItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((x2) obj).realmSet$tagItem(null);
                } else {
                    BannerItem tagItemObj = e3.createFromJsonReader(realm, reader);
                    ((x2) obj).realmSet$tagItem(tagItemObj);
                }
            } else if (name.equals("place")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((x2) obj).realmSet$place(null);
                } else {
                    Place placeObj = o3.createUsingJsonStream(realm, reader);
                    ((x2) obj).realmSet$place(placeObj);
                }
            } else if (name.equals("userIconList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((x2) obj).realmSet$userIconList(null);
                } else {
                    ((x2) obj).realmSet$userIconList(new RealmList<UserIcon>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserIcon item = q3.createUsingJsonStream(realm, reader);
                        ((x2) obj).realmGet$userIconList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("commentRealmList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((x2) obj).realmSet$commentRealmList(null);
                } else {
                    ((x2) obj).realmSet$commentRealmList(new RealmList<BigComment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BigComment item = u2.createUsingJsonStream(realm, reader);
                        ((x2) obj).realmGet$commentRealmList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // type and talkId are non-nullable, so a JSON null consumes the token and then
                    // aborts the whole parse with IllegalArgumentException.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((x2) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("talkId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'talkId' to null.");
                } else {
                    ((x2) obj).realmSet$talkId((long) reader.nextLong());
                }
                // Records that the key was seen. It is checked once the object has ended, because
                // keys can arrive in any order.
                jsonHasPrimaryKey = true;
            } else if (name.equals("bigComment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((x2) obj).realmSet$bigComment(null);
                } else {
                    BigComment bigCommentObj = u2.createUsingJsonStream(realm, reader);
                    ((x2) obj).realmSet$bigComment(bigCommentObj);
                }
            } else {
                // The value of any other key is skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'talkId'.");
        }
        // copyToRealmOrUpdate lets a talkId already in the table update that row instead of
        // failing as a duplicate.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the object unchanged when it is already a live proxy of the same realm file, and
     * throws for a proxy from another thread. Otherwise it consults the cache. With update set, a
     * row holding the same talkId is wrapped and overwritten by update. If no such row exists, or
     * update is false, copy creates a new row.
     */
    public static BigTalk copyOrUpdate(Realm realm, BigTalkColumnInfo columnInfo, BigTalk object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this check and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm. The path is
                // compared, not the realm instance.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for one copy operation. A
        // source reached again through another link, or through a cycle, gets the same row back.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BigTalk) cachedRealmObject;
        }

        BigTalk realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's flag and drops to false when no row has this talkId,
        // which routes the call to copy below.
        if (canUpdate) {
            Table table = realm.getTable(BigTalk.class);
            long pkColumnIndex = columnInfo.talkIdColumn;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$talkId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.w2();
                    // The proxy is cached before update runs, so links that lead back to this
                    // source during update reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The update branch passes the proxy that wraps the found row. The copy branch receives
        // the original update flag so nested objects follow it.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Wraps an existing row in a new proxy using the thread's object context.
    static w2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the row with the realm's current column info, no default values and no excluded
        // fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BigTalk.class), false, Collections.<String>emptyList());
        w2 proxyObject = new w2();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Creates the row with its two integer columns, wraps and caches it, then sets each link and
     * list through the proxy's live setters. Each linked object is taken from the cache or passed
     * to its class's copyOrUpdate with the same update flag and cache.
     */
    public static BigTalk copy(Realm realm, BigTalkColumnInfo columnInfo, BigTalk newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BigTalk) cachedRealmObject;
        }

        x2 realmObjectSource = (x2) newObject;

        Table table = realm.getTable(BigTalk.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the integer columns go into the builder. Links are set after the row exists,
        // because the linked rows may need to be created first.
        builder.addInteger(columnInfo.typeColumn, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.talkIdColumn, realmObjectSource.realmGet$talkId());

        // The new object is cached before its links are set
        w2 realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching here lets a link cycle that returns to newObject find this proxy instead of
        // starting another copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        x2 realmObjectCopy = (x2) realmObject;

        TalkContent talkContentObj = realmObjectSource.realmGet$talkContent();
        if (talkContentObj == null) {
            realmObjectCopy.realmSet$talkContent(null);
        } else {
            // A linked object already handled in this operation is reused from the cache.
            // Otherwise its own copyOrUpdate runs, and the proxy it returns is linked.
            TalkContent cachetalkContent = (TalkContent) cache.get(talkContentObj);
            if (cachetalkContent != null) {
                realmObjectCopy.realmSet$talkContent(cachetalkContent);
            } else {
                realmObjectCopy.realmSet$talkContent(a3.copyOrUpdate(realm, (a3.TalkContentColumnInfo) realm.getSchema().getColumnInfo(TalkContent.class), talkContentObj, update, cache, flags));
            }
        }

        Users userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            Users cacheuser = (Users) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.realmSet$user(cacheuser);
            } else {
                realmObjectCopy.realmSet$user(w3.copyOrUpdate(realm, (io.realm.UsersColumnInfo) realm.getSchema().getColumnInfo(Users.class), userObj, update, cache, flags));
            }
        }

        BannerItem tagItemObj = realmObjectSource.realmGet$tagItem();
        if (tagItemObj == null) {
            realmObjectCopy.realmSet$tagItem(null);
        } else {
            BannerItem cachetagItem = (BannerItem) cache.get(tagItemObj);
            if (cachetagItem != null) {
                realmObjectCopy.realmSet$tagItem(cachetagItem);
            } else {
                realmObjectCopy.realmSet$tagItem(e3.copyOrUpdate(realm, (io.realm.BannerItemColumnInfo) realm.getSchema().getColumnInfo(BannerItem.class), tagItemObj, update, cache, flags));
            }
        }

        Place placeObj = realmObjectSource.realmGet$place();
        if (placeObj == null) {
            realmObjectCopy.realmSet$place(null);
        } else {
            Place cacheplace = (Place) cache.get(placeObj);
            if (cacheplace != null) {
                realmObjectCopy.realmSet$place(cacheplace);
            } else {
                realmObjectCopy.realmSet$place(o3.copyOrUpdate(realm, (o3.PlaceColumnInfo) realm.getSchema().getColumnInfo(Place.class), placeObj, update, cache, flags));
            }
        }

        RealmList<UserIcon> userIconListList = realmObjectSource.realmGet$userIconList();
        // A null source list leaves the new row's list untouched. A non-null list is cleared and
        // refilled in source order, with each item taken from the cache or copied in.
        if (userIconListList != null) {
            RealmList<UserIcon> userIconListRealmList = realmObjectCopy.realmGet$userIconList();
            userIconListRealmList.clear();
            for (int i = 0; i < userIconListList.size(); i++) {
                UserIcon userIconListItem = userIconListList.get(i);
                UserIcon cacheuserIconList = (UserIcon) cache.get(userIconListItem);
                if (cacheuserIconList != null) {
                    userIconListRealmList.add(cacheuserIconList);
                } else {
                    userIconListRealmList.add(q3.copyOrUpdate(realm, (q3.UserIconColumnInfo) realm.getSchema().getColumnInfo(UserIcon.class), userIconListItem, update, cache, flags));
                }
            }
        }

        RealmList<BigComment> commentRealmListList = realmObjectSource.realmGet$commentRealmList();
        if (commentRealmListList != null) {
            RealmList<BigComment> commentRealmListRealmList = realmObjectCopy.realmGet$commentRealmList();
            commentRealmListRealmList.clear();
            for (int i = 0; i < commentRealmListList.size(); i++) {
                BigComment commentRealmListItem = commentRealmListList.get(i);
                BigComment cachecommentRealmList = (BigComment) cache.get(commentRealmListItem);
                if (cachecommentRealmList != null) {
                    commentRealmListRealmList.add(cachecommentRealmList);
                } else {
                    commentRealmListRealmList.add(u2.copyOrUpdate(realm, (u2.BigCommentColumnInfo) realm.getSchema().getColumnInfo(BigComment.class), commentRealmListItem, update, cache, flags));
                }
            }
        }

        BigComment bigCommentObj = realmObjectSource.realmGet$bigComment();
        if (bigCommentObj == null) {
            realmObjectCopy.realmSet$bigComment(null);
        } else {
            BigComment cachebigComment = (BigComment) cache.get(bigCommentObj);
            if (cachebigComment != null) {
                realmObjectCopy.realmSet$bigComment(cachebigComment);
            } else {
                realmObjectCopy.realmSet$bigComment(u2.copyOrUpdate(realm, (u2.BigCommentColumnInfo) realm.getSchema().getColumnInfo(BigComment.class), bigCommentObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Writes the object and its links straight into the table without building proxies, and
     * returns the row's object key. A row already holding this talkId makes it throw a duplicate
     * key exception. Linked objects missing from the cache are inserted first with their own
     * insert.
     */
    public static long insert(Realm realm, BigTalk object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by this realm file is not written again, and its existing
            // object key is returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BigTalk.class);
        long tableNativePtr = table.getNativePtr();
        BigTalkColumnInfo columnInfo = (BigTalkColumnInfo) realm.getSchema().getColumnInfo(BigTalk.class);
        long pkColumnIndex = columnInfo.talkIdColumn;
        long rowIndex = Table.NO_MATCH;
        // Boxed so it can be passed to throwDuplicatePrimaryKeyException.
        Object primaryKeyValue = ((x2) object).realmGet$talkId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((x2) object).realmGet$talkId());
        }
        // Example: inserting talkId 5 when no row holds 5 creates one. A second insert with 5
        // finds that row and throws through throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((x2) object).realmGet$talkId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are written, so a linked object that leads back to this one gets
        // rowIndex instead of another insert.
        cache.put(object, rowIndex);

        TalkContent talkContentObj = ((x2) object).realmGet$talkContent();
        // A null link is not written at all, so the fresh row keeps an empty link.
        if (talkContentObj != null) {
            Long cachetalkContent = cache.get(talkContentObj);
            if (cachetalkContent == null) {
                cachetalkContent = a3.insert(realm, talkContentObj, cache);
            }
            // The trailing false writes the link as an ordinary value, not as a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.talkContentColumn, rowIndex, cachetalkContent, false);
        }

        Users userObj = ((x2) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = w3.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheuser, false);
        }

        BannerItem tagItemObj = ((x2) object).realmGet$tagItem();
        if (tagItemObj != null) {
            Long cachetagItem = cache.get(tagItemObj);
            if (cachetagItem == null) {
                cachetagItem = e3.insert(realm, tagItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tagItemColumn, rowIndex, cachetagItem, false);
        }

        Place placeObj = ((x2) object).realmGet$place();
        if (placeObj != null) {
            Long cacheplace = cache.get(placeObj);
            if (cacheplace == null) {
                cacheplace = o3.insert(realm, placeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.placeColumn, rowIndex, cacheplace, false);
        }

        RealmList<UserIcon> userIconListList = ((x2) object).realmGet$userIconList();
        // Items are appended in order to an OsList over this row's list column. An item already in
        // the cache reuses its key, and any other item is inserted first.
        if (userIconListList != null) {
            OsList userIconListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userIconListColumn);
            for (UserIcon userIconListItem : userIconListList) {
                Long cacheItemIndexuserIconList = cache.get(userIconListItem);
                if (cacheItemIndexuserIconList == null) {
                    cacheItemIndexuserIconList = q3.insert(realm, userIconListItem, cache);
                }
                userIconListOsList.addRow(cacheItemIndexuserIconList);
            }
        }

        RealmList<BigComment> commentRealmListList = ((x2) object).realmGet$commentRealmList();
        if (commentRealmListList != null) {
            OsList commentRealmListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentRealmListColumn);
            for (BigComment commentRealmListItem : commentRealmListList) {
                Long cacheItemIndexcommentRealmList = cache.get(commentRealmListItem);
                if (cacheItemIndexcommentRealmList == null) {
                    cacheItemIndexcommentRealmList = u2.insert(realm, commentRealmListItem, cache);
                }
                commentRealmListOsList.addRow(cacheItemIndexcommentRealmList);
            }
        }

        // Writes the type column with the trailing false, as an ordinary value like the links.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, ((x2) object).realmGet$type(), false);
        BigComment bigCommentObj = ((x2) object).realmGet$bigComment();
        if (bigCommentObj != null) {
            Long cachebigComment = cache.get(bigCommentObj);
            if (cachebigComment == null) {
                cachebigComment = u2.insert(realm, bigCommentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bigCommentColumn, rowIndex, cachebigComment, false);
        }
        return rowIndex;
    }

    /**
     * Does the same work as insert for each object from the iterator, but fetches the table,
     * native pointer and column info once. Objects already in the cache are skipped entirely, and
     * links are set with table.setLink rather than the static native call.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BigTalk.class);
        long tableNativePtr = table.getNativePtr();
        BigTalkColumnInfo columnInfo = (BigTalkColumnInfo) realm.getSchema().getColumnInfo(BigTalk.class);
        long pkColumnIndex = columnInfo.talkIdColumn;
        BigTalk object = null;
        while (objects.hasNext()) {
            object = (BigTalk) objects.next();
            // A cached object is not written again, so the same instance appearing twice in the
            // iterator produces one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm is recorded under its own key and not
                        // rewritten.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((x2) object).realmGet$talkId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((x2) object).realmGet$talkId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((x2) object).realmGet$talkId());
                } else {
                    // A talkId already in the table throws and stops the loop. Rows for earlier
                    // objects from the iterator have already been written by then.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                TalkContent talkContentObj = ((x2) object).realmGet$talkContent();
                if (talkContentObj != null) {
                    Long cachetalkContent = cache.get(talkContentObj);
                    if (cachetalkContent == null) {
                        cachetalkContent = a3.insert(realm, talkContentObj, cache);
                    }
                    table.setLink(columnInfo.talkContentColumn, rowIndex, cachetalkContent, false);
                }

                Users userObj = ((x2) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = w3.insert(realm, userObj, cache);
                    }
                    table.setLink(columnInfo.userColumn, rowIndex, cacheuser, false);
                }

                BannerItem tagItemObj = ((x2) object).realmGet$tagItem();
                if (tagItemObj != null) {
                    Long cachetagItem = cache.get(tagItemObj);
                    if (cachetagItem == null) {
                        cachetagItem = e3.insert(realm, tagItemObj, cache);
                    }
                    table.setLink(columnInfo.tagItemColumn, rowIndex, cachetagItem, false);
                }

                Place placeObj = ((x2) object).realmGet$place();
                if (placeObj != null) {
                    Long cacheplace = cache.get(placeObj);
                    if (cacheplace == null) {
                        cacheplace = o3.insert(realm, placeObj, cache);
                    }
                    table.setLink(columnInfo.placeColumn, rowIndex, cacheplace, false);
                }

                RealmList<UserIcon> userIconListList = ((x2) object).realmGet$userIconList();
                if (userIconListList != null) {
                    OsList userIconListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userIconListColumn);
                    for (UserIcon userIconListItem : userIconListList) {
                        Long cacheItemIndexuserIconList = cache.get(userIconListItem);
                        if (cacheItemIndexuserIconList == null) {
                            cacheItemIndexuserIconList = q3.insert(realm, userIconListItem, cache);
                        }
                        userIconListOsList.addRow(cacheItemIndexuserIconList);
                    }
                }

                RealmList<BigComment> commentRealmListList = ((x2) object).realmGet$commentRealmList();
                if (commentRealmListList != null) {
                    OsList commentRealmListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentRealmListColumn);
                    for (BigComment commentRealmListItem : commentRealmListList) {
                        Long cacheItemIndexcommentRealmList = cache.get(commentRealmListItem);
                        if (cacheItemIndexcommentRealmList == null) {
                            cacheItemIndexcommentRealmList = u2.insert(realm, commentRealmListItem, cache);
                        }
                        commentRealmListOsList.addRow(cacheItemIndexcommentRealmList);
                    }
                }

                // Writes type for this object's row. The remaining link follows the same
                // cache-or-insert rule as the others.
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, ((x2) object).realmGet$type(), false);
                BigComment bigCommentObj = ((x2) object).realmGet$bigComment();
                if (bigCommentObj != null) {
                    Long cachebigComment = cache.get(bigCommentObj);
                    if (cachebigComment == null) {
                        cachebigComment = u2.insert(realm, bigCommentObj, cache);
                    }
                    table.setLink(columnInfo.bigCommentColumn, rowIndex, cachebigComment, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same talkId is reused and
     * overwritten rather than rejected. Null links are cleared and lists are reconciled, so the
     * row ends up matching the object's current values.
     */
    public static long insertOrUpdate(Realm realm, BigTalk object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BigTalk.class);
        long tableNativePtr = table.getNativePtr();
        BigTalkColumnInfo columnInfo = (BigTalkColumnInfo) realm.getSchema().getColumnInfo(BigTalk.class);
        long pkColumnIndex = columnInfo.talkIdColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((x2) object).realmGet$talkId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((x2) object).realmGet$talkId());
        }
        // Only a missing key creates a row. A found row is kept and its columns are overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((x2) object).realmGet$talkId());
        }
        cache.put(object, rowIndex);

        TalkContent talkContentObj = ((x2) object).realmGet$talkContent();
        if (talkContentObj != null) {
            Long cachetalkContent = cache.get(talkContentObj);
            if (cachetalkContent == null) {
                cachetalkContent = a3.insertOrUpdate(realm, talkContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.talkContentColumn, rowIndex, cachetalkContent, false);
        } else {
            // Clearing matters here because the row may already exist with an old link, which a
            // null field must remove.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.talkContentColumn, rowIndex);
        }

        Users userObj = ((x2) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = w3.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheuser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColumn, rowIndex);
        }

        BannerItem tagItemObj = ((x2) object).realmGet$tagItem();
        if (tagItemObj != null) {
            Long cachetagItem = cache.get(tagItemObj);
            if (cachetagItem == null) {
                cachetagItem = e3.insertOrUpdate(realm, tagItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tagItemColumn, rowIndex, cachetagItem, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tagItemColumn, rowIndex);
        }

        Place placeObj = ((x2) object).realmGet$place();
        if (placeObj != null) {
            Long cacheplace = cache.get(placeObj);
            if (cacheplace == null) {
                cacheplace = o3.insertOrUpdate(realm, placeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.placeColumn, rowIndex, cacheplace, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.placeColumn, rowIndex);
        }

        // The list is reconciled with the stored list. Equal sizes are overwritten slot by slot
        // with setRow. Any other case clears the list and appends the items, and a null source
        // list leaves it empty.
        OsList userIconListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userIconListColumn);
        RealmList<UserIcon> userIconListList = ((x2) object).realmGet$userIconList();
        if (userIconListList != null && userIconListList.size() == userIconListOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = userIconListList.size();
            for (int i = 0; i < objects; i++) {
                UserIcon userIconListItem = userIconListList.get(i);
                Long cacheItemIndexuserIconList = cache.get(userIconListItem);
                if (cacheItemIndexuserIconList == null) {
                    cacheItemIndexuserIconList = q3.insertOrUpdate(realm, userIconListItem, cache);
                }
                userIconListOsList.setRow(i, cacheItemIndexuserIconList);
            }
        } else {
            // Example: stored [a, b, c] with a two-item source removes all three and appends both
            // in order. A null source stops after the removal, leaving an empty list.
            userIconListOsList.removeAll();
            if (userIconListList != null) {
                for (UserIcon userIconListItem : userIconListList) {
                    Long cacheItemIndexuserIconList = cache.get(userIconListItem);
                    if (cacheItemIndexuserIconList == null) {
                        cacheItemIndexuserIconList = q3.insertOrUpdate(realm, userIconListItem, cache);
                    }
                    userIconListOsList.addRow(cacheItemIndexuserIconList);
                }
            }
        }

        OsList commentRealmListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentRealmListColumn);
        RealmList<BigComment> commentRealmListList = ((x2) object).realmGet$commentRealmList();
        if (commentRealmListList != null && commentRealmListList.size() == commentRealmListOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = commentRealmListList.size();
            for (int i = 0; i < objects; i++) {
                BigComment commentRealmListItem = commentRealmListList.get(i);
                Long cacheItemIndexcommentRealmList = cache.get(commentRealmListItem);
                if (cacheItemIndexcommentRealmList == null) {
                    cacheItemIndexcommentRealmList = u2.insertOrUpdate(realm, commentRealmListItem, cache);
                }
                commentRealmListOsList.setRow(i, cacheItemIndexcommentRealmList);
            }
        } else {
            commentRealmListOsList.removeAll();
            if (commentRealmListList != null) {
                for (BigComment commentRealmListItem : commentRealmListList) {
                    Long cacheItemIndexcommentRealmList = cache.get(commentRealmListItem);
                    if (cacheItemIndexcommentRealmList == null) {
                        cacheItemIndexcommentRealmList = u2.insertOrUpdate(realm, commentRealmListItem, cache);
                    }
                    commentRealmListOsList.addRow(cacheItemIndexcommentRealmList);
                }
            }
        }

        // type is overwritten on every call. talkId is not written, because the row was found or
        // created by that key.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, ((x2) object).realmGet$type(), false);
        BigComment bigCommentObj = ((x2) object).realmGet$bigComment();
        if (bigCommentObj != null) {
            Long cachebigComment = cache.get(bigCommentObj);
            if (cachebigComment == null) {
                cachebigComment = u2.insertOrUpdate(realm, bigCommentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bigCommentColumn, rowIndex, cachebigComment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bigCommentColumn, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate rules to each object from the iterator. It fetches the table and
     * column info once and skips objects that the cache already holds.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BigTalk.class);
        long tableNativePtr = table.getNativePtr();
        BigTalkColumnInfo columnInfo = (BigTalkColumnInfo) realm.getSchema().getColumnInfo(BigTalk.class);
        long pkColumnIndex = columnInfo.talkIdColumn;
        BigTalk object = null;
        while (objects.hasNext()) {
            object = (BigTalk) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((x2) object).realmGet$talkId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((x2) object).realmGet$talkId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A talkId already in the table reuses that row instead of throwing, unlike
                    // insertList.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((x2) object).realmGet$talkId());
                }
                cache.put(object, rowIndex);

                TalkContent talkContentObj = ((x2) object).realmGet$talkContent();
                if (talkContentObj != null) {
                    Long cachetalkContent = cache.get(talkContentObj);
                    if (cachetalkContent == null) {
                        cachetalkContent = a3.insertOrUpdate(realm, talkContentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.talkContentColumn, rowIndex, cachetalkContent, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.talkContentColumn, rowIndex);
                }

                Users userObj = ((x2) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = w3.insertOrUpdate(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheuser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userColumn, rowIndex);
                }

                BannerItem tagItemObj = ((x2) object).realmGet$tagItem();
                if (tagItemObj != null) {
                    Long cachetagItem = cache.get(tagItemObj);
                    if (cachetagItem == null) {
                        cachetagItem = e3.insertOrUpdate(realm, tagItemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tagItemColumn, rowIndex, cachetagItem, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tagItemColumn, rowIndex);
                }

                Place placeObj = ((x2) object).realmGet$place();
                if (placeObj != null) {
                    Long cacheplace = cache.get(placeObj);
                    if (cacheplace == null) {
                        cacheplace = o3.insertOrUpdate(realm, placeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.placeColumn, rowIndex, cacheplace, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.placeColumn, rowIndex);
                }

                OsList userIconListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userIconListColumn);
                RealmList<UserIcon> userIconListList = ((x2) object).realmGet$userIconList();
                // On equal sizes the stored items are replaced in place, which keeps the list
                // length without removing rows from it.
                if (userIconListList != null && userIconListList.size() == userIconListOsList.size()) {
                    // Lists of equal length are updated element by element
                    int size = userIconListList.size();
                    for (int i = 0; i < size; i++) {
                        UserIcon userIconListItem = userIconListList.get(i);
                        Long cacheItemIndexuserIconList = cache.get(userIconListItem);
                        if (cacheItemIndexuserIconList == null) {
                            cacheItemIndexuserIconList = q3.insertOrUpdate(realm, userIconListItem, cache);
                        }
                        userIconListOsList.setRow(i, cacheItemIndexuserIconList);
                    }
                } else {
                    userIconListOsList.removeAll();
                    if (userIconListList != null) {
                        for (UserIcon userIconListItem : userIconListList) {
                            Long cacheItemIndexuserIconList = cache.get(userIconListItem);
                            if (cacheItemIndexuserIconList == null) {
                                cacheItemIndexuserIconList = q3.insertOrUpdate(realm, userIconListItem, cache);
                            }
                            userIconListOsList.addRow(cacheItemIndexuserIconList);
                        }
                    }
                }

                OsList commentRealmListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentRealmListColumn);
                RealmList<BigComment> commentRealmListList = ((x2) object).realmGet$commentRealmList();
                if (commentRealmListList != null && commentRealmListList.size() == commentRealmListOsList.size()) {
                    // Lists of equal length are updated element by element
                    int size = commentRealmListList.size();
                    for (int i = 0; i < size; i++) {
                        BigComment commentRealmListItem = commentRealmListList.get(i);
                        Long cacheItemIndexcommentRealmList = cache.get(commentRealmListItem);
                        if (cacheItemIndexcommentRealmList == null) {
                            cacheItemIndexcommentRealmList = u2.insertOrUpdate(realm, commentRealmListItem, cache);
                        }
                        commentRealmListOsList.setRow(i, cacheItemIndexcommentRealmList);
                    }
                } else {
                    commentRealmListOsList.removeAll();
                    if (commentRealmListList != null) {
                        for (BigComment commentRealmListItem : commentRealmListList) {
                            Long cacheItemIndexcommentRealmList = cache.get(commentRealmListItem);
                            if (cacheItemIndexcommentRealmList == null) {
                                cacheItemIndexcommentRealmList = u2.insertOrUpdate(realm, commentRealmListItem, cache);
                            }
                            commentRealmListOsList.addRow(cacheItemIndexcommentRealmList);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, ((x2) object).realmGet$type(), false);
                BigComment bigCommentObj = ((x2) object).realmGet$bigComment();
                if (bigCommentObj != null) {
                    Long cachebigComment = cache.get(bigCommentObj);
                    if (cachebigComment == null) {
                        cachebigComment = u2.insertOrUpdate(realm, bigCommentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bigCommentColumn, rowIndex, cachebigComment, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bigCommentColumn, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that reaches maxDepth levels of links, counting from currentDepth.
     * Links beyond the limit come back null. The cache records the shallowest depth at which each
     * object was copied, so a later, shallower visit refills the copy with more of its graph.
     */
    public static BigTalk createDetachedCopy(BigTalk realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 gives talkId and type only. The single links call into depth 1 and
        // receive null, and the lists are set to null by the depth checks below.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BigTalk unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BigTalk();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BigTalk)cachedObject.object;
            }
            unmanagedObject = (BigTalk)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        x2 unmanagedCopy = (x2) unmanagedObject;
        x2 realmSource = (x2) realmObject;
        int nextDepth = currentDepth + 1;

        // Deep copy of talkContent
        unmanagedCopy.realmSet$talkContent(a3.createDetachedCopy(realmSource.realmGet$talkContent(), nextDepth, maxDepth, cache));

        // Deep copy of user
        unmanagedCopy.realmSet$user(w3.createDetachedCopy(realmSource.realmGet$user(), nextDepth, maxDepth, cache));

        // Deep copy of tagItem
        unmanagedCopy.realmSet$tagItem(e3.createDetachedCopy(realmSource.realmGet$tagItem(), nextDepth, maxDepth, cache));

        // Deep copy of place
        unmanagedCopy.realmSet$place(o3.createDetachedCopy(realmSource.realmGet$place(), nextDepth, maxDepth, cache));

        // Deep copy of userIconList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than empty, because any items
            // would lie beyond maxDepth.
            unmanagedCopy.realmSet$userIconList(null);
        } else {
            RealmList<UserIcon> manageduserIconListList = realmSource.realmGet$userIconList();
            RealmList<UserIcon> unmanageduserIconListList = new RealmList<UserIcon>();
            unmanagedCopy.realmSet$userIconList(unmanageduserIconListList);
            // Items are copied in source order at nextDepth, and the same cache is shared across
            // the whole detached graph.
            int size = manageduserIconListList.size();
            for (int i = 0; i < size; i++) {
                UserIcon item = q3.createDetachedCopy(manageduserIconListList.get(i), nextDepth, maxDepth, cache);
                unmanageduserIconListList.add(item);
            }
        }

        // Deep copy of commentRealmList
        if (currentDepth == maxDepth) {
            // commentRealmList follows the same depth rule as userIconList: null at the limit,
            // otherwise a new list of detached copies.
            unmanagedCopy.realmSet$commentRealmList(null);
        } else {
            RealmList<BigComment> managedcommentRealmListList = realmSource.realmGet$commentRealmList();
            RealmList<BigComment> unmanagedcommentRealmListList = new RealmList<BigComment>();
            unmanagedCopy.realmSet$commentRealmList(unmanagedcommentRealmListList);
            int size = managedcommentRealmListList.size();
            for (int i = 0; i < size; i++) {
                BigComment item = u2.createDetachedCopy(managedcommentRealmListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentRealmListList.add(item);
            }
        }
        // Scalar values are copied at every depth, including maxDepth.
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$talkId(realmSource.realmGet$talkId());

        // Deep copy of bigComment
        unmanagedCopy.realmSet$bigComment(u2.createDetachedCopy(realmSource.realmGet$bigComment(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Rewrites every column of an existing row from newObject in one builder pass. Links come from
     * the cache or from copyOrUpdate with update forced to true, and null links are written as
     * null. A null list is written as an empty list. updateExistingTopLevelObject then applies the
     * collected values to the row.
     */
    static BigTalk update(Realm realm, BigTalkColumnInfo columnInfo, BigTalk realmObject, BigTalk newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        x2 realmObjectCopy = (x2) realmObject;
        x2 realmObjectSource = (x2) newObject;
        Table table = realm.getTable(BigTalk.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        TalkContent talkContentObj = realmObjectSource.realmGet$talkContent();
        if (talkContentObj == null) {
            builder.addNull(columnInfo.talkContentColumn);
        } else {
            TalkContent cachetalkContent = (TalkContent) cache.get(talkContentObj);
            if (cachetalkContent != null) {
                builder.addObject(columnInfo.talkContentColumn, cachetalkContent);
            } else {
                // update is passed as true regardless of the caller's flag, so nested objects with
                // matching keys are updated as well.
                builder.addObject(columnInfo.talkContentColumn, a3.copyOrUpdate(realm, (a3.TalkContentColumnInfo) realm.getSchema().getColumnInfo(TalkContent.class), talkContentObj, true, cache, flags));
            }
        }

        Users userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            builder.addNull(columnInfo.userColumn);
        } else {
            Users cacheuser = (Users) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userColumn, cacheuser);
            } else {
                builder.addObject(columnInfo.userColumn, w3.copyOrUpdate(realm, (io.realm.UsersColumnInfo) realm.getSchema().getColumnInfo(Users.class), userObj, true, cache, flags));
            }
        }

        BannerItem tagItemObj = realmObjectSource.realmGet$tagItem();
        if (tagItemObj == null) {
            builder.addNull(columnInfo.tagItemColumn);
        } else {
            BannerItem cachetagItem = (BannerItem) cache.get(tagItemObj);
            if (cachetagItem != null) {
                builder.addObject(columnInfo.tagItemColumn, cachetagItem);
            } else {
                builder.addObject(columnInfo.tagItemColumn, e3.copyOrUpdate(realm, (io.realm.BannerItemColumnInfo) realm.getSchema().getColumnInfo(BannerItem.class), tagItemObj, true, cache, flags));
            }
        }

        Place placeObj = realmObjectSource.realmGet$place();
        if (placeObj == null) {
            builder.addNull(columnInfo.placeColumn);
        } else {
            Place cacheplace = (Place) cache.get(placeObj);
            if (cacheplace != null) {
                builder.addObject(columnInfo.placeColumn, cacheplace);
            } else {
                builder.addObject(columnInfo.placeColumn, o3.copyOrUpdate(realm, (o3.PlaceColumnInfo) realm.getSchema().getColumnInfo(Place.class), placeObj, true, cache, flags));
            }
        }

        RealmList<UserIcon> userIconListList = realmObjectSource.realmGet$userIconList();
        if (userIconListList != null) {
            // The items are resolved into a new managed list, which addObjectList then writes as
            // the column's entire contents.
            RealmList<UserIcon> userIconListManagedCopy = new RealmList<UserIcon>();
            for (int i = 0; i < userIconListList.size(); i++) {
                UserIcon userIconListItem = userIconListList.get(i);
                UserIcon cacheuserIconList = (UserIcon) cache.get(userIconListItem);
                if (cacheuserIconList != null) {
                    userIconListManagedCopy.add(cacheuserIconList);
                } else {
                    userIconListManagedCopy.add(q3.copyOrUpdate(realm, (q3.UserIconColumnInfo) realm.getSchema().getColumnInfo(UserIcon.class), userIconListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.userIconListColumn, userIconListManagedCopy);
        } else {
            // A null source list is stored as an empty list, which clears the row's current items.
            builder.addObjectList(columnInfo.userIconListColumn, new RealmList<UserIcon>());
        }

        RealmList<BigComment> commentRealmListList = realmObjectSource.realmGet$commentRealmList();
        if (commentRealmListList != null) {
            RealmList<BigComment> commentRealmListManagedCopy = new RealmList<BigComment>();
            for (int i = 0; i < commentRealmListList.size(); i++) {
                BigComment commentRealmListItem = commentRealmListList.get(i);
                BigComment cachecommentRealmList = (BigComment) cache.get(commentRealmListItem);
                if (cachecommentRealmList != null) {
                    commentRealmListManagedCopy.add(cachecommentRealmList);
                } else {
                    commentRealmListManagedCopy.add(u2.copyOrUpdate(realm, (u2.BigCommentColumnInfo) realm.getSchema().getColumnInfo(BigComment.class), commentRealmListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.commentRealmListColumn, commentRealmListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.commentRealmListColumn, new RealmList<BigComment>());
        }

        builder.addInteger(columnInfo.typeColumn, realmObjectSource.realmGet$type());
        // talkId is included with the value newObject holds, which is also the value copyOrUpdate
        // used to find this row.
        builder.addInteger(columnInfo.talkIdColumn, realmObjectSource.realmGet$talkId());

        BigComment bigCommentObj = realmObjectSource.realmGet$bigComment();
        if (bigCommentObj == null) {
            builder.addNull(columnInfo.bigCommentColumn);
        } else {
            BigComment cachebigComment = (BigComment) cache.get(bigCommentObj);
            if (cachebigComment != null) {
                builder.addObject(columnInfo.bigCommentColumn, cachebigComment);
            } else {
                builder.addObject(columnInfo.bigCommentColumn, u2.copyOrUpdate(realm, (u2.BigCommentColumnInfo) realm.getSchema().getColumnInfo(BigComment.class), bigCommentObj, true, cache, flags));
            }
        }

        // The values collected above take effect only here. Until this call the row still holds
        // its old values.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that was passed in, which now reflects newObject's values.
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns the fixed text "Invalid object" for a deleted or closed proxy, instead of
        // reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links print as their class name or null, lists as their size, and the two integers as
        // numbers, so linked objects are never printed in full.
        StringBuilder stringBuilder = new StringBuilder("BigTalk = proxy[");
        {
            stringBuilder.append("{talkContent:");
            stringBuilder.append(realmGet$talkContent() != null ? "TalkContent" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{user:");
            stringBuilder.append(realmGet$user() != null ? "Users" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{tagItem:");
            stringBuilder.append(realmGet$tagItem() != null ? "BannerItem" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{place:");
            stringBuilder.append(realmGet$place() != null ? "Place" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{userIconList:");
            // Calls the list getter, which also creates and caches the list wrapper if it was not
            // built before.
            stringBuilder.append("RealmList<UserIcon>[").append(realmGet$userIconList().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{commentRealmList:");
            stringBuilder.append("RealmList<BigComment>[").append(realmGet$commentRealmList().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{type:");
            stringBuilder.append(realmGet$type());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{talkId:");
            stringBuilder.append(realmGet$talkId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{bigComment:");
            stringBuilder.append(realmGet$bigComment() != null ? "BigComment" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and object key, so two proxies for the same row in
        // the same file produce the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves. Example: key 0x100000002 gives
        // 0x100000003 after the XOR, and the int cast keeps 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the realm path, getVersion, the shared realm's version
     * id, the table name and the object key. A plain BigTalk never equals a proxy, because
     * getClass must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        w2 aBigTalk = (w2)o;

        BaseRealm otherRealm = aBigTalk.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.getVersion() != otherRealm.getVersion()) return false;
        // Proxies of the same row read at different version ids are not equal. hashCode ignores
        // versions, which is allowed, since unequal objects may share a hash.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aBigTalk.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;
        // The object key identifies the row within the table, so once path, versions and table
        // agree, it alone decides equality.
        return proxyState.getRow$realm().getObjectKey() == aBigTalk.proxyState.getRow$realm().getObjectKey();
    }

}

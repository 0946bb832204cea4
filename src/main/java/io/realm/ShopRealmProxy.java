/*
 * Binds the Shop model to its Realm table: ShopColumnInfo resolves the column keys of the fifteen
 * persisted fields, and the static methods move Shop data into the database from JSON objects,
 * JSON streams, unmanaged instances and iterators, and out of it as detached copies. Writes share
 * an identity cache that maps each visited object to its row key or managed copy, so an object
 * reached twice is stored once and cycles end. Linked SimpleShop, ShopParamGroup, ImageItem and
 * ShopGadgetGroup values are handed to their own proxy classes through that same cache. A managed
 * instance is only built while BaseRealm.objectContext holds a realm, row and column info; callers
 * set it, construct the proxy and clear it, and realm$injectObjectContext copies that context into
 * proxyState, which the constructor needs to be set. The instance accessors then read and write
 * the bound row directly, validate the realm first, and refuse to change shopId once construction
 * has finished.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.Shop;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopGadgetGroup;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopParamGroup;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;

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
 * 店铺信息
 */
@SuppressWarnings("all")
public class ShopRealmProxy extends Shop
    implements RealmObjectProxy, ShopRealmProxyInterface {

    /**
     * Holds the native column key of each persisted Shop field, looked up once per schema by name.
     * Every accessor and bulk writer in this class addresses columns through these keys rather
     * than by name, so a new persisted field needs a key field here, an addColumnDetails call in
     * the schema constructor and a line in copy.
     */
    static final class ShopColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; JSON import, insert, insertOrUpdate and copyOrUpdate all
         * search this column to find an existing row before deciding whether to create one.
         */
        long shopIdColKey;
        /**
         * simpleShop and shopServer are single-link columns and imageArr, detailImageArr and
         * shopParamGroupRealmList are list columns used through OsList; the remaining keys address
         * double or integer scalar columns.
         */
        long simpleShopColKey;
        long imageArrColKey;
        long detailImageArrColKey;
        long shopServerColKey;
        long shopParamGroupRealmListColKey;
        long priceStarColKey;
        long priceEndColKey;
        long allNumColKey;
        long cartNumColKey;
        long customerIdColKey;
        long serviceScoreColKey;
        long goodsScoreColKey;
        long shippingScoreColKey;
        long countEvaluateColKey;

        /**
         * Resolves every key from the live schema entry named Shop. The 15 passed to super is the
         * count of columns registered below; keep it equal to the number of addColumnDetails calls
         * if fields are added or removed.
         */
        ShopColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Shop");
            // Each call pairs a Java field name with its column name, identical in every case
            // here, and returns the key kept in the matching field.
            this.shopIdColKey = addColumnDetails("shopId", "shopId", objectSchemaInfo);
            this.simpleShopColKey = addColumnDetails("simpleShop", "simpleShop", objectSchemaInfo);
            this.imageArrColKey = addColumnDetails("imageArr", "imageArr", objectSchemaInfo);
            this.detailImageArrColKey = addColumnDetails("detailImageArr", "detailImageArr", objectSchemaInfo);
            this.shopServerColKey = addColumnDetails("shopServer", "shopServer", objectSchemaInfo);
            this.shopParamGroupRealmListColKey = addColumnDetails("shopParamGroupRealmList", "shopParamGroupRealmList", objectSchemaInfo);
            this.priceStarColKey = addColumnDetails("priceStar", "priceStar", objectSchemaInfo);
            this.priceEndColKey = addColumnDetails("priceEnd", "priceEnd", objectSchemaInfo);
            this.allNumColKey = addColumnDetails("allNum", "allNum", objectSchemaInfo);
            this.cartNumColKey = addColumnDetails("cartNum", "cartNum", objectSchemaInfo);
            this.customerIdColKey = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.serviceScoreColKey = addColumnDetails("serviceScore", "serviceScore", objectSchemaInfo);
            this.goodsScoreColKey = addColumnDetails("goodsScore", "goodsScore", objectSchemaInfo);
            this.shippingScoreColKey = addColumnDetails("shippingScore", "shippingScore", objectSchemaInfo);
            this.countEvaluateColKey = addColumnDetails("countEvaluate", "countEvaluate", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base receives the mutable flag, then copy(src, this)
         * transfers all fifteen keys so the new instance addresses the same columns as src.
         */
        ShopColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ShopColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShopColumnInfo src = (ShopColumnInfo) rawSrc;
            final ShopColumnInfo dst = (ShopColumnInfo) rawDst;
            dst.shopIdColKey = src.shopIdColKey;
            dst.simpleShopColKey = src.simpleShopColKey;
            dst.imageArrColKey = src.imageArrColKey;
            dst.detailImageArrColKey = src.detailImageArrColKey;
            dst.shopServerColKey = src.shopServerColKey;
            dst.shopParamGroupRealmListColKey = src.shopParamGroupRealmListColKey;
            dst.priceStarColKey = src.priceStarColKey;
            dst.priceEndColKey = src.priceEndColKey;
            dst.allNumColKey = src.allNumColKey;
            dst.cartNumColKey = src.cartNumColKey;
            dst.customerIdColKey = src.customerIdColKey;
            dst.serviceScoreColKey = src.serviceScoreColKey;
            dst.goodsScoreColKey = src.goodsScoreColKey;
            dst.shippingScoreColKey = src.shippingScoreColKey;
            dst.countEvaluateColKey = src.countEvaluateColKey;
        }
    }

    /**
     * Exposes the table name Shop, the same name used for the schema lookup in ShopColumnInfo and
     * in buildSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Shop";
    }

    private static final String emptyString = "";

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();

    /**
     * Column keys for the realm this instance is bound to; assigned together with proxyState in
     * realm$injectObjectContext and read by every getter and setter.
     */
    private ShopColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded field names for this instance; null
     * until realm$injectObjectContext runs, after which every accessor depends on it.
     */
    private ProxyState<Shop> proxyState;
    /**
     * Lazily created live wrappers over the three list columns; each is built on the first
     * realmGet call and then returned again, so repeated calls hand back the same RealmList
     * instance.
     */
    private RealmList<ImageItem> imageArrList;
    private RealmList<ImageItem> detailImageArrList;
    private RealmList<ShopGadgetGroup> shopParamGroupRealmList;

    /**
     * Only meaningful once the thread-local object context has been copied into proxyState; if it
     * was not, this line throws NullPointerException. Marking construction finished moves the
     * setters from their construction-time branch to the validated managed branch.
     */
    ShopRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates or updates a managed Shop from a JSON object inside the caller's write transaction.
     * With update true and a non-null shopId that matches a row, a proxy is bound to that row;
     * otherwise a new row is created with the JSON shopId, and a missing shopId key throws. Every
     * key present is then applied, absent keys leave the row as it is, nested objects and arrays
     * go through the child proxies with the same update flag, and an explicit null on a scalar
     * throws IllegalArgumentException.
     */
    public static Shop createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects the link and list fields that appear in the JSON; construction-time setters
        // skip these names, leaving the blocks further down as their only writers. Five is the
        // number of such fields.
        final List<String> excludeFields = new ArrayList<String>(5);
        ShopRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Shop.class);
            long pkColumnIndex = ((ShopColumnInfo) realm.getSchema().getColumnInfo(Shop.class)).shopIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A null shopId skips the lookup entirely, so even with update true the method falls
            // through to creating a new row.
            if (!json.isNull("shopId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("shopId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context must hold this row only while the proxy is constructed;
                // the finally clears it even if construction throws, so a later construction on
                // this thread cannot pick up a stale row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Shop.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ShopRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Link and list keys are recorded before
        // creation so setters run during construction leave those columns to the explicit
        // assignments below.
        if (obj == null) {
            if (json.has("simpleShop")) {
                excludeFields.add("simpleShop");
            }
            if (json.has("imageArr")) {
                excludeFields.add("imageArr");
            }
            if (json.has("detailImageArr")) {
                excludeFields.add("detailImageArr");
            }
            if (json.has("shopServer")) {
                excludeFields.add("shopServer");
            }
            if (json.has("shopParamGroupRealmList")) {
                excludeFields.add("shopParamGroupRealmList");
            }
            // A JSON null shopId becomes a null key for createObjectInternal; a missing key throws
            // before any row is written.
            if (json.has("shopId")) {
                if (json.isNull("shopId")) {
                    obj = (io.realm.ShopRealmProxy) realm.createObjectInternal(Shop.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ShopRealmProxy) realm.createObjectInternal(Shop.class, json.getLong("shopId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'shopId'.");
            }
        }
        // From here the same steps run for new and existing rows: a JSON null clears the link, and
        // an object is resolved by SimpleShopRealmProxy with the same update flag and then linked.
        if (json.has("simpleShop")) {
            if (json.isNull("simpleShop")) {
                obj.realmSet$simpleShop(null);
            } else {
                SimpleShop simpleShopObj = SimpleShopRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("simpleShop"), update);
                obj.realmSet$simpleShop(simpleShopObj);
            }
        }
        if (json.has("imageArr")) {
            if (json.isNull("imageArr")) {
                obj.realmSet$imageArr(null);
            } else {
                // The managed list is cleared before appending, so the JSON array replaces the
                // stored list rather than merging with it; a row holding 3 images given a
                // 2-element array ends with exactly those 2, and an empty array leaves it empty.
                obj.realmGet$imageArr().clear();
                JSONArray array = json.getJSONArray("imageArr");
                for (int i = 0; i < array.length(); i++) {
                    ImageItem item = ImageItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$imageArr().add(item);
                }
            }
        }
        if (json.has("detailImageArr")) {
            if (json.isNull("detailImageArr")) {
                obj.realmSet$detailImageArr(null);
            } else {
                // Same replace-not-merge rule as imageArr: clear first, then append each element
                // in array order as resolved by ImageItemRealmProxy.
                obj.realmGet$detailImageArr().clear();
                JSONArray array = json.getJSONArray("detailImageArr");
                for (int i = 0; i < array.length(); i++) {
                    ImageItem item = ImageItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$detailImageArr().add(item);
                }
            }
        }
        if (json.has("shopServer")) {
            if (json.isNull("shopServer")) {
                obj.realmSet$shopServer(null);
            } else {
                // The nested shopServer object is resolved by ShopParamGroupRealmProxy with the
                // caller's update flag, then linked in place of any earlier target.
                ShopParamGroup shopServerObj = ShopParamGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shopServer"), update);
                obj.realmSet$shopServer(shopServerObj);
            }
        }
        if (json.has("shopParamGroupRealmList")) {
            if (json.isNull("shopParamGroupRealmList")) {
                obj.realmSet$shopParamGroupRealmList(null);
            } else {
                // ShopGadgetGroup elements are resolved by ShopGadgetGroupProxy with the same
                // update flag and replace the stored list the same way as the image lists.
                obj.realmGet$shopParamGroupRealmList().clear();
                JSONArray array = json.getJSONArray("shopParamGroupRealmList");
                for (int i = 0; i < array.length(); i++) {
                    ShopGadgetGroup item = ShopGadgetGroupProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    obj.realmGet$shopParamGroupRealmList().add(item);
                }
            }
        }
        // Scalars are non-nullable: a present key holding JSON null throws, while an absent key
        // keeps whatever the row already holds.
        if (json.has("priceStar")) {
            if (json.isNull("priceStar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceStar' to null.");
            } else {
                obj.realmSet$priceStar((double) json.getDouble("priceStar"));
            }
        }
        if (json.has("priceEnd")) {
            if (json.isNull("priceEnd")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceEnd' to null.");
            } else {
                obj.realmSet$priceEnd((double) json.getDouble("priceEnd"));
            }
        }
        if (json.has("allNum")) {
            if (json.isNull("allNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allNum' to null.");
            } else {
                obj.realmSet$allNum((int) json.getInt("allNum"));
            }
        }
        if (json.has("cartNum")) {
            if (json.isNull("cartNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cartNum' to null.");
            } else {
                obj.realmSet$cartNum((int) json.getInt("cartNum"));
            }
        }
        // customerId is read with getLong and keeps the full long range, whereas allNum, cartNum
        // and countEvaluate are read with getInt.
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerId' to null.");
            } else {
                obj.realmSet$customerId((long) json.getLong("customerId"));
            }
        }
        if (json.has("serviceScore")) {
            if (json.isNull("serviceScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceScore' to null.");
            } else {
                obj.realmSet$serviceScore((double) json.getDouble("serviceScore"));
            }
        }
        if (json.has("goodsScore")) {
            if (json.isNull("goodsScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goodsScore' to null.");
            } else {
                obj.realmSet$goodsScore((double) json.getDouble("goodsScore"));
            }
        }
        if (json.has("shippingScore")) {
            if (json.isNull("shippingScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingScore' to null.");
            } else {
                obj.realmSet$shippingScore((double) json.getDouble("shippingScore"));
            }
        }
        if (json.has("countEvaluate")) {
            if (json.isNull("countEvaluate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countEvaluate' to null.");
            } else {
                obj.realmSet$countEvaluate((int) json.getInt("countEvaluate"));
            }
        }
        // Returns the proxy bound to the written row, so later changes to that row are visible
        // through it.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Shop createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Shop obj = new Shop();
        reader.beginObject();
        // Set when shopId is read; tested only after endObject, so the whole object is consumed
        // before a missing key is reported.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("shopId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader positioned
                    // past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shopId' to null.");
                } else {
                    // The value goes onto the unmanaged object, where setting shopId has no
                    // primary-key restriction.
                    obj.realmSet$shopId((long) reader.nextLong());
                }
                foundPrimaryKey = true;
            } else if (name.equals("simpleShop")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$simpleShop(null);
                } else {
                    SimpleShop simpleShopObj = SimpleShopRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$simpleShop(simpleShopObj);
                }
            } else if (name.equals("imageArr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageArr(null);
                } else {
                    // A fresh list replaces any earlier value, so if a key appears twice the last
                    // occurrence wins; items are appended as the reader walks between beginArray
                    // and endArray.
                    obj.realmSet$imageArr(new RealmList<ImageItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ImageItem item = ImageItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$imageArr().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("detailImageArr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$detailImageArr(null);
                } else {
                    obj.realmSet$detailImageArr(new RealmList<ImageItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ImageItem item = ImageItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$detailImageArr().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("shopServer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shopServer(null);
                } else {
                    ShopParamGroup shopServerObj = ShopParamGroupRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$shopServer(shopServerObj);
                }
            } else if (name.equals("shopParamGroupRealmList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shopParamGroupRealmList(null);
                } else {
                    obj.realmSet$shopParamGroupRealmList(new RealmList<ShopGadgetGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // ShopGadgetGroup elements are read through ShopGadgetGroupProxy's reader
                        // and appended in stream order.
                        ShopGadgetGroup item = ShopGadgetGroupProxy.createFromJsonReader(realm, reader);
                        obj.realmGet$shopParamGroupRealmList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("priceStar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priceStar' to null.");
                } else {
                    obj.realmSet$priceStar((double) reader.nextDouble());
                }
            } else if (name.equals("priceEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priceEnd' to null.");
                } else {
                    obj.realmSet$priceEnd((double) reader.nextDouble());
                }
            } else if (name.equals("allNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allNum' to null.");
                } else {
                    obj.realmSet$allNum((int) reader.nextInt());
                }
            } else if (name.equals("cartNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cartNum' to null.");
                } else {
                    obj.realmSet$cartNum((int) reader.nextInt());
                }
            } else if (name.equals("customerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customerId' to null.");
                } else {
                    obj.realmSet$customerId((long) reader.nextLong());
                }
            } else if (name.equals("serviceScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serviceScore' to null.");
                } else {
                    obj.realmSet$serviceScore((double) reader.nextDouble());
                }
            } else if (name.equals("goodsScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goodsScore' to null.");
                } else {
                    obj.realmSet$goodsScore((double) reader.nextDouble());
                }
            } else if (name.equals("shippingScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shippingScore' to null.");
                } else {
                    obj.realmSet$shippingScore((double) reader.nextDouble());
                }
            } else if (name.equals("countEvaluate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countEvaluate' to null.");
                } else {
                    obj.realmSet$countEvaluate((int) reader.nextInt());
                }
            } else {
                // Unrecognised keys are skipped whole, including nested objects or arrays, so
                // extra fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'shopId'.");
        }
        // The unmanaged graph, nested children included, is copied into the realm in one step; the
        // managed result is returned, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "Shop";
    }

    /**
     * Adds one unmanaged Shop and its reachable children as new rows without creating proxies, and
     * returns the new row key. An object already managed by this realm (same path, not frozen) is
     * not rewritten; its existing key is returned. A shopId that already has a row throws through
     * throwDuplicatePrimaryKeyException. The object is cached before its links are written, so a
     * child leading back to this Shop resolves to the row being built instead of recursing without
     * end.
     */
    public static long insert(Realm realm, Shop object, Map<RealmModel, Long> cache) {
        // A frozen object or one from another realm file fails this test and is written as if it
        // were unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Shop.class);
        long tableNativePtr = table.getNativePtr();
        ShopColumnInfo columnInfo = (ShopColumnInfo) realm.getSchema().getColumnInfo(Shop.class);
        long pkColumnIndex = columnInfo.shopIdColKey;
        long rowIndex = Table.NO_MATCH;
        // shopId is a primitive long, so the boxed value is never null and the primary-key lookup
        // always runs.
        Object primaryKeyValue = object.realmGet$shopId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$shopId());
        }
        // No match means a new row keyed by shopId; any match throws, unlike insertOrUpdate, which
        // reuses the row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$shopId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the row before walking links lets shared or cyclic references find this row in
        // the cache.
        cache.put(object, rowIndex);
        SimpleShop simpleShopObj = object.realmGet$simpleShop();
        if (simpleShopObj != null) {
            // A child already written in this batch reuses its cached key; otherwise it is
            // inserted first so the link has a target row.
            Long cacheSimpleShop = cache.get(simpleShopObj);
            if (cacheSimpleShop == null) {
                cacheSimpleShop = SimpleShopRealmProxy.insert(realm, simpleShopObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.simpleShopColKey, rowIndex, cacheSimpleShop, false);
        }
        RealmList<ImageItem> imageArrList = object.realmGet$imageArr();
        // A null list writes nothing. The row is new, so each element is appended onto an empty
        // list; an element listed twice is inserted once, through the cache, and linked twice.
        if (imageArrList != null) {
            OsList imageArrOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageArrColKey);
            for (ImageItem imageArrItem : imageArrList) {
                Long cacheItemIndex = cache.get(imageArrItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ImageItemRealmProxy.insert(realm, imageArrItem, cache);
                }
                imageArrOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<ImageItem> detailImageArrList = object.realmGet$detailImageArr();
        if (detailImageArrList != null) {
            OsList detailImageArrOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.detailImageArrColKey);
            for (ImageItem detailImageArrItem : detailImageArrList) {
                Long cacheItemIndex = cache.get(detailImageArrItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ImageItemRealmProxy.insert(realm, detailImageArrItem, cache);
                }
                detailImageArrOsList.addRow(cacheItemIndex);
            }
        }
        ShopParamGroup shopServerObj = object.realmGet$shopServer();
        if (shopServerObj != null) {
            Long cacheShopServer = cache.get(shopServerObj);
            if (cacheShopServer == null) {
                cacheShopServer = ShopParamGroupRealmProxy.insert(realm, shopServerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shopServerColKey, rowIndex, cacheShopServer, false);
        }
        RealmList<ShopGadgetGroup> shopParamGroupRealmList = object.realmGet$shopParamGroupRealmList();
        if (shopParamGroupRealmList != null) {
            OsList shopParamGroupRealmListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shopParamGroupRealmListColKey);
            for (ShopGadgetGroup shopParamGroupRealmListItem : shopParamGroupRealmList) {
                Long cacheItemIndex = cache.get(shopParamGroupRealmListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ShopGadgetGroupProxy.insert(realm, shopParamGroupRealmListItem, cache);
                }
                shopParamGroupRealmListOsList.addRow(cacheItemIndex);
            }
        }
        // Scalars are copied straight from the getters; the int fields are widened to long for the
        // integer columns.
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceStarColKey, rowIndex, object.realmGet$priceStar(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceEndColKey, rowIndex, object.realmGet$priceEnd(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allNumColKey, rowIndex, object.realmGet$allNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cartNumColKey, rowIndex, object.realmGet$cartNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customerIdColKey, rowIndex, object.realmGet$customerId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.serviceScoreColKey, rowIndex, object.realmGet$serviceScore(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.goodsScoreColKey, rowIndex, object.realmGet$goodsScore(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.shippingScoreColKey, rowIndex, object.realmGet$shippingScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countEvaluateColKey, rowIndex, object.realmGet$countEvaluate(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert sharing one table, column info and cache across the iterator. Objects
     * already in the cache are skipped, so a Shop listed twice or already written as another
     * object's child is stored once, and a managed object of this realm is only recorded under its
     * existing key. Each other object gets a new row; a duplicate shopId throws when it is
     * reached, and rows written for earlier objects are not undone by this method.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Shop.class);
        long tableNativePtr = table.getNativePtr();
        ShopColumnInfo columnInfo = (ShopColumnInfo) realm.getSchema().getColumnInfo(Shop.class);
        long pkColumnIndex = columnInfo.shopIdColKey;
        Shop object = null;
        while (objects.hasNext()) {
            // The cast expects the iterator to yield only Shop instances; anything else throws
            // ClassCastException.
            object = (Shop) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ShopRealmProxyInterface) object).realmGet$shopId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ShopRealmProxyInterface) object).realmGet$shopId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ShopRealmProxyInterface) object).realmGet$shopId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Caching before the links are written protects against cycles the same way as in
                // insert.
                cache.put(object, rowIndex);
                SimpleShop simpleShopObj = ((ShopRealmProxyInterface) object).realmGet$simpleShop();
                if (simpleShopObj != null) {
                    Long cacheSimpleShop = cache.get(simpleShopObj);
                    if (cacheSimpleShop == null) {
                        cacheSimpleShop = SimpleShopRealmProxy.insert(realm, simpleShopObj, cache);
                    }
                    table.setLink(columnInfo.simpleShopColKey, rowIndex, cacheSimpleShop, false);
                }
                RealmList<ImageItem> imageArrList = ((ShopRealmProxyInterface) object).realmGet$imageArr();
                if (imageArrList != null) {
                    OsList imageArrOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageArrColKey);
                    for (ImageItem imageArrItem : imageArrList) {
                        Long cacheItemIndex = cache.get(imageArrItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = ImageItemRealmProxy.insert(realm, imageArrItem, cache);
                        }
                        imageArrOsList.addRow(cacheItemIndex);
                    }
                }
                RealmList<ImageItem> detailImageArrList = ((ShopRealmProxyInterface) object).realmGet$detailImageArr();
                if (detailImageArrList != null) {
                    OsList detailImageArrOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.detailImageArrColKey);
                    for (ImageItem detailImageArrItem : detailImageArrList) {
                        Long cacheItemIndex = cache.get(detailImageArrItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = ImageItemRealmProxy.insert(realm, detailImageArrItem, cache);
                        }
                        detailImageArrOsList.addRow(cacheItemIndex);
                    }
                }
                ShopParamGroup shopServerObj = ((ShopRealmProxyInterface) object).realmGet$shopServer();
                if (shopServerObj != null) {
                    Long cacheShopServer = cache.get(shopServerObj);
                    if (cacheShopServer == null) {
                        cacheShopServer = ShopParamGroupRealmProxy.insert(realm, shopServerObj, cache);
                    }
                    table.setLink(columnInfo.shopServerColKey, rowIndex, cacheShopServer, false);
                }

                RealmList<ShopGadgetGroup> shopParamGroupRealmList = ((ShopRealmProxyInterface) object).realmGet$shopParamGroupRealmList();
                if (shopParamGroupRealmList != null) {
                    OsList shopParamGroupRealmListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shopParamGroupRealmListColKey);
                    for (ShopGadgetGroup shopParamGroupRealmListItem : shopParamGroupRealmList) {
                        Long cacheItemIndex = cache.get(shopParamGroupRealmListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = ShopGadgetGroupProxy.insert(realm, shopParamGroupRealmListItem, cache);
                        }
                        shopParamGroupRealmListOsList.addRow(cacheItemIndex);
                    }
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceStarColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$priceStar(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceEndColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$priceEnd(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allNumColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$allNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cartNumColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$cartNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.customerIdColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$customerId(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.serviceScoreColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$serviceScore(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.goodsScoreColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$goodsScore(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.shippingScoreColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$shippingScore(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countEvaluateColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$countEvaluate(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same shopId is overwritten in place instead of
     * rejected, and every column is rewritten: a null link is cleared and a null list empties the
     * stored list. Children go through their own insertOrUpdate so they are upserted as well.
     * Returns the key of the row used.
     */
    public static long insertOrUpdate(Realm realm, Shop object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Shop.class);
        long tableNativePtr = table.getNativePtr();
        ShopColumnInfo columnInfo = (ShopColumnInfo) realm.getSchema().getColumnInfo(Shop.class);
        long pkColumnIndex = columnInfo.shopIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$shopId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$shopId());
        }
        // Only a missing key creates a row; a match is reused, so this path never raises a
        // duplicate-key error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$shopId());
        }
        cache.put(object, rowIndex);
        SimpleShop simpleShopObj = object.realmGet$simpleShop();
        if (simpleShopObj != null) {
            Long cacheSimpleShop = cache.get(simpleShopObj);
            if (cacheSimpleShop == null) {
                cacheSimpleShop = SimpleShopRealmProxy.insertOrUpdate(realm, simpleShopObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.simpleShopColKey, rowIndex, cacheSimpleShop, false);
        } else {
            // Clearing on null makes the stored link mirror the object, whereas insert leaves an
            // absent link untouched on its new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.simpleShopColKey, rowIndex);
        }
        OsList imageArrOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageArrColKey);
        RealmList<ImageItem> imageArrList = object.realmGet$imageArr();
        // Same-length lists are overwritten slot by slot with setRow; every other case, a null
        // source included, clears the stored list and appends. Stored 3 and source 3 replaces
        // positions 0 to 2; stored 3 and source 1 clears then adds one; a null source leaves the
        // list empty.
        if (imageArrList != null && imageArrList.size() == imageArrOsList.size()) {
            int objects = imageArrList.size();
            for (int i = 0; i < objects; i++) {
                ImageItem imageArrItem = imageArrList.get(i);
                Long cacheItemIndex = cache.get(imageArrItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ImageItemRealmProxy.insertOrUpdate(realm, imageArrItem, cache);
                }
                imageArrOsList.setRow(i, cacheItemIndex);
            }
        } else {
            imageArrOsList.removeAll();
            if (imageArrList != null) {
                for (ImageItem imageArrItem : imageArrList) {
                    Long cacheItemIndex = cache.get(imageArrItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ImageItemRealmProxy.insertOrUpdate(realm, imageArrItem, cache);
                    }
                    imageArrOsList.addRow(cacheItemIndex);
                }
            }
        }
        OsList detailImageArrOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.detailImageArrColKey);
        RealmList<ImageItem> detailImageArrList = object.realmGet$detailImageArr();
        // detailImageArr follows the same rule: in-place overwrite when lengths match, otherwise
        // clear and refill, ending empty for a null source.
        if (detailImageArrList != null && detailImageArrList.size() == detailImageArrOsList.size()) {
            int objects = detailImageArrList.size();
            for (int i = 0; i < objects; i++) {
                ImageItem detailImageArrItem = detailImageArrList.get(i);
                Long cacheItemIndex = cache.get(detailImageArrItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ImageItemRealmProxy.insertOrUpdate(realm, detailImageArrItem, cache);
                }
                detailImageArrOsList.setRow(i, cacheItemIndex);
            }
        } else {
            detailImageArrOsList.removeAll();
            if (detailImageArrList != null) {
                for (ImageItem detailImageArrItem : detailImageArrList) {
                    Long cacheItemIndex = cache.get(detailImageArrItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ImageItemRealmProxy.insertOrUpdate(realm, detailImageArrItem, cache);
                    }
                    detailImageArrOsList.addRow(cacheItemIndex);
                }
            }
        }
        ShopParamGroup shopServerObj = object.realmGet$shopServer();
        if (shopServerObj != null) {
            Long cacheShopServer = cache.get(shopServerObj);
            if (cacheShopServer == null) {
                cacheShopServer = ShopParamGroupRealmProxy.insertOrUpdate(realm, shopServerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shopServerColKey, rowIndex, cacheShopServer, false);
        } else {
            // A null shopServer removes any existing link so the row matches the object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shopServerColKey, rowIndex);
        }
        OsList shopParamGroupRealmListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shopParamGroupRealmListColKey);
        RealmList<ShopGadgetGroup> shopParamGroupRealmList = object.realmGet$shopParamGroupRealmList();
        // The ShopGadgetGroup list uses the same overwrite-or-rebuild rule, with elements upserted
        // through ShopGadgetGroupProxy.
        if(shopParamGroupRealmList != null && shopParamGroupRealmList.size() == shopParamGroupRealmListOsList.size()){
            int objects = shopParamGroupRealmList.size();
            for(int i = 0; i < objects; i ++){
                ShopGadgetGroup shopParamGroupRealmListItem = shopParamGroupRealmList.get(i);
                Long cacheItemIndex = cache.get(shopParamGroupRealmListItem);
                if(cacheItemIndex == null){
                    cacheItemIndex = ShopGadgetGroupProxy.insertOrUpdate(realm, shopParamGroupRealmListItem, cache);
                }
                shopParamGroupRealmListOsList.setRow(i, cacheItemIndex);
            }
        }else{
            shopParamGroupRealmListOsList.removeAll();
            if(shopParamGroupRealmList != null){
                for(ShopGadgetGroup shopParamGroupRealmListItem : shopParamGroupRealmList){
                    Long cacheItemIndex = cache.get(shopParamGroupRealmListItem);
                    if(cacheItemIndex == null){
                        cacheItemIndex = ShopGadgetGroupProxy.insertOrUpdate(realm, shopParamGroupRealmListItem, cache);
                    }
                    shopParamGroupRealmListOsList.addRow(cacheItemIndex);
                }
            }
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.priceStarColKey, rowIndex, object.realmGet$priceStar(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceEndColKey, rowIndex, object.realmGet$priceEnd(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allNumColKey, rowIndex, object.realmGet$allNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cartNumColKey, rowIndex, object.realmGet$cartNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.customerIdColKey, rowIndex, object.realmGet$customerId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.serviceScoreColKey, rowIndex, object.realmGet$serviceScore(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.goodsScoreColKey, rowIndex, object.realmGet$goodsScore(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.shippingScoreColKey, rowIndex, object.realmGet$shippingScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countEvaluateColKey, rowIndex, object.realmGet$countEvaluate(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate over the iterator with one shared cache. Objects already cached
     * are skipped, managed objects of this realm are only recorded under their key, and each
     * remaining Shop upserts its row and rewrites links, lists and scalars exactly as the
     * single-object method does.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Shop.class);
        long tableNativePtr = table.getNativePtr();
        ShopColumnInfo columnInfo = (ShopColumnInfo) realm.getSchema().getColumnInfo(Shop.class);
        long pkColumnIndex = columnInfo.shopIdColKey;
        Shop object = null;
        while (objects.hasNext()) {
            object = (Shop) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ShopRealmProxyInterface) object).realmGet$shopId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ShopRealmProxyInterface) object).realmGet$shopId());
                }
                // As in insertOrUpdate, a match is reused and only a missing key creates a row, so
                // duplicates in the database never throw here.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ShopRealmProxyInterface) object).realmGet$shopId());
                }
                cache.put(object, rowIndex);
                SimpleShop simpleShopObj = ((ShopRealmProxyInterface) object).realmGet$simpleShop();
                if (simpleShopObj != null) {
                    Long cacheSimpleShop = cache.get(simpleShopObj);
                    if (cacheSimpleShop == null) {
                        cacheSimpleShop = SimpleShopRealmProxy.insertOrUpdate(realm, simpleShopObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.simpleShopColKey, rowIndex, cacheSimpleShop, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.simpleShopColKey, rowIndex);
                }
                OsList imageArrOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageArrColKey);
                RealmList<ImageItem> imageArrList = ((ShopRealmProxyInterface) object).realmGet$imageArr();
                // Lengths equal means in-place overwrite; a null source or differing length clears
                // and rebuilds, as in the single-object method.
                if (imageArrList != null && imageArrList.size() == imageArrOsList.size()) {
                    int size = imageArrList.size();
                    for (int i = 0; i < size; i++) {
                        ImageItem imageArrItem = imageArrList.get(i);
                        Long cacheItemIndex = cache.get(imageArrItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = ImageItemRealmProxy.insertOrUpdate(realm, imageArrItem, cache);
                        }
                        imageArrOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    imageArrOsList.removeAll();
                    if (imageArrList != null) {
                        for (ImageItem imageArrItem : imageArrList) {
                            Long cacheItemIndex = cache.get(imageArrItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = ImageItemRealmProxy.insertOrUpdate(realm, imageArrItem, cache);
                            }
                            imageArrOsList.addRow(cacheItemIndex);
                        }
                    }
                }
                OsList detailImageArrOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.detailImageArrColKey);
                RealmList<ImageItem> detailImageArrList = ((ShopRealmProxyInterface) object).realmGet$detailImageArr();
                if (detailImageArrList != null && detailImageArrList.size() == detailImageArrOsList.size()) {
                    int size = detailImageArrList.size();
                    for (int i = 0; i < size; i++) {
                        ImageItem detailImageArrItem = detailImageArrList.get(i);
                        Long cacheItemIndex = cache.get(detailImageArrItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = ImageItemRealmProxy.insertOrUpdate(realm, detailImageArrItem, cache);
                        }
                        detailImageArrOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    detailImageArrOsList.removeAll();
                    if (detailImageArrList != null) {
                        for (ImageItem detailImageArrItem : detailImageArrList) {
                            Long cacheItemIndex = cache.get(detailImageArrItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = ImageItemRealmProxy.insertOrUpdate(realm, detailImageArrItem, cache);
                            }
                            detailImageArrOsList.addRow(cacheItemIndex);
                        }
                    }
                }
                ShopParamGroup shopServerObj = ((ShopRealmProxyInterface) object).realmGet$shopServer();
                if (shopServerObj != null) {
                    Long cacheShopServer = cache.get(shopServerObj);
                    if (cacheShopServer == null) {
                        cacheShopServer = ShopParamGroupRealmProxy.insertOrUpdate(realm, shopServerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shopServerColKey, rowIndex, cacheShopServer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.shopServerColKey, rowIndex);
                }
                OsList shopParamGroupRealmListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shopParamGroupRealmListColKey);
                RealmList<ShopGadgetGroup> shopParamGroupRealmList = ((ShopRealmProxyInterface)object).realmGet$shopParamGroupRealmList();
                if(shopParamGroupRealmList != null && shopParamGroupRealmList.size() == shopParamGroupRealmListOsList.size()){
                    int size = shopParamGroupRealmList.size();
                    for(int i = 0; i < size; i++){
                        ShopGadgetGroup shopParamGroupRealmListItem = shopParamGroupRealmList.get(i);
                        Long cacheItemIndex = cache.get(shopParamGroupRealmListItem);
                        if(cacheItemIndex == null){
                            cacheItemIndex = ShopGadgetGroupProxy.insertOrUpdate(realm, shopParamGroupRealmListItem, cache);
                        }
                        shopParamGroupRealmListOsList.setRow(i, cacheItemIndex);
                    }
                }else{
                    shopParamGroupRealmListOsList.removeAll();
                    if(shopParamGroupRealmList != null){
                        for(ShopGadgetGroup shopParamGroupRealmListItem : shopParamGroupRealmList){
                            Long cacheItemIndex = cache.get(shopParamGroupRealmListItem);
                            if(cacheItemIndex == null){
                                cacheItemIndex = ShopGadgetGroupProxy.insertOrUpdate(realm, shopParamGroupRealmListItem, cache);
                            }
                            shopParamGroupRealmListOsList.addRow(cacheItemIndex);
                        }
                    }
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceStarColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$priceStar(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceEndColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$priceEnd(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allNumColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$allNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cartNumColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$cartNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.customerIdColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$customerId(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.serviceScoreColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$serviceScore(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.goodsScoreColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$goodsScore(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.shippingScoreColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$shippingScore(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countEvaluateColKey, rowIndex, ((ShopRealmProxyInterface) object).realmGet$countEvaluate(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context around the
     * constructor, with column info from the realm's schema and no excluded fields. The context is
     * cleared straight after so it cannot leak into the next construction on this thread.
     */
    static ShopRealmProxy createProxyFromRow(final BaseRealm realm, final Row row) {
        BaseRealm.RealmObjectContext objcontext = BaseRealm.objectContext.get();
        objcontext.set(realm, row, realm.getSchema().getColumnInfo(Shop.class), false, Collections.<String>emptyList());
        ShopRealmProxy ret = new io.realm.ShopRealmProxy();
        objcontext.clear();
        return ret;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * pass and returns realmObject. Links and list elements come from the cache when already
     * copied, otherwise from the child copyOrUpdate with update forced true. A null link is staged
     * as null and a null list as an empty list, so newObject with imageArr null leaves the row
     * with no images.
     */
    static Shop updateUnmanagedObject(Realm realm, ShopColumnInfo columnInfo, Shop realmObject, Shop newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags){
        Table table = realm.getTable(Shop.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // shopId is staged too; it is the value copyOrUpdate just found in the table, so the key
        // itself does not change.
        builder.addInteger(columnInfo.shopIdColKey, newObject.realmGet$shopId());

        SimpleShop simpleShopObj = newObject.realmGet$simpleShop();
        if (simpleShopObj == null) {
            builder.addNull(columnInfo.simpleShopColKey);
        } else {
            // A cached managed copy is linked directly, keeping one row per source object even
            // when several fields share it.
            SimpleShop cachesimpleShop = (SimpleShop) cache.get(simpleShopObj);
            if (cachesimpleShop != null) {
                builder.addObject(columnInfo.simpleShopColKey, cachesimpleShop);
            } else {
                builder.addObject(columnInfo.simpleShopColKey, SimpleShopRealmProxy.copyOrUpdate(realm, (SimpleShopRealmProxy.SimpleShopColumnInfo) realm.getSchema().getColumnInfo(SimpleShop.class), simpleShopObj, true, cache, flags));
            }
        }

        RealmList<ImageItem> imageArrList = newObject.realmGet$imageArr();
        if(imageArrList != null){
            RealmList<ImageItem> imageArrCopy = new RealmList<ImageItem>();
            for(int i = 0; i < imageArrList.size(); i++){
                ImageItem imageArrItem = imageArrList.get(i);
                ImageItem cacheImageItem = (ImageItem) cache.get(imageArrItem);
                if(cacheImageItem != null){
                    imageArrCopy.add(cacheImageItem);
                }else{
                    imageArrCopy.add(ImageItemRealmProxy.copyOrUpdate(realm, (ImageItemRealmProxy.ImageItemColumnInfo)realm.getSchema().getColumnInfo(ImageItem.class), imageArrItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imageArrColKey, imageArrCopy);
        }else{
            // An empty list rather than nothing is staged, so a null source clears the stored list
            // instead of keeping it.
            builder.addObjectList(columnInfo.imageArrColKey, new RealmList<ImageItem>());
        }

        RealmList<ImageItem> detailImageArrList = newObject.realmGet$detailImageArr();
        if(detailImageArrList != null){
            RealmList<ImageItem> detailImageArrCopy = new RealmList<ImageItem>();
            for(int i = 0; i < detailImageArrList.size(); i++){
                ImageItem detailImageArrItem = detailImageArrList.get(i);
                ImageItem cacheDetailImageArrItem = (ImageItem) cache.get(detailImageArrItem);
                if(cacheDetailImageArrItem != null) {
                    detailImageArrCopy.add(cacheDetailImageArrItem);
                }else{
                   detailImageArrCopy.add(ImageItemRealmProxy.copyOrUpdate(realm, (ImageItemRealmProxy.ImageItemColumnInfo) realm.getSchema().getColumnInfo(ImageItem.class), detailImageArrItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.detailImageArrColKey, detailImageArrCopy);
        }else{
            builder.addObjectList(columnInfo.detailImageArrColKey, new RealmList<ImageItem>());
        }

        ShopParamGroup shopServerObj = newObject.realmGet$shopServer();
        if (shopServerObj == null) {
            builder.addNull(columnInfo.shopServerColKey);
        } else {
            ShopParamGroup cacheshopServer = (ShopParamGroup) cache.get(shopServerObj);
            if (cacheshopServer != null) {
                builder.addObject(columnInfo.shopServerColKey, cacheshopServer);
            } else {
                builder.addObject(columnInfo.shopServerColKey, ShopParamGroupRealmProxy.copyOrUpdate(realm, (ShopParamGroupRealmProxy.ShopParamGroupColumnInfo) realm.getSchema().getColumnInfo(ShopParamGroup.class), shopServerObj, true, cache, flags));
            }
        }

        RealmList<ShopGadgetGroup> shopParamGroupRealmList = newObject.realmGet$shopParamGroupRealmList();
        if(shopParamGroupRealmList != null){
            RealmList<ShopGadgetGroup> shopParamGroupRealmListCopy = new RealmList<ShopGadgetGroup>();
            for(int i = 0; i < shopParamGroupRealmList.size(); i++){
                ShopGadgetGroup shopParamGroupRealmListItem = shopParamGroupRealmList.get(i);
                ShopGadgetGroup cacheShopGadgetGroup = (ShopGadgetGroup)cache.get(shopParamGroupRealmListItem);
                if(cacheShopGadgetGroup != null){
                    shopParamGroupRealmListCopy.add(cacheShopGadgetGroup);
                }else{
                    shopParamGroupRealmListCopy.add(ShopGadgetGroupProxy.copyOrUpdate(realm, (ShopGadgetGroupProxy.ColumnInfo)realm.getSchema().getColumnInfo(ShopGadgetGroup.class), shopParamGroupRealmListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.shopParamGroupRealmListColKey, shopParamGroupRealmListCopy);
        }else{
            builder.addObjectList(columnInfo.shopParamGroupRealmListColKey, new RealmList<ShopGadgetGroup>());
        }

        builder.addDouble(columnInfo.priceStarColKey, newObject.realmGet$priceStar());
        builder.addDouble(columnInfo.priceEndColKey, newObject.realmGet$priceEnd());
        builder.addInteger(columnInfo.allNumColKey, newObject.realmGet$allNum());
        builder.addInteger(columnInfo.cartNumColKey, newObject.realmGet$cartNum());
        builder.addInteger(columnInfo.customerIdColKey, newObject.realmGet$customerId());
        builder.addDouble(columnInfo.serviceScoreColKey, newObject.realmGet$serviceScore());
        builder.addDouble(columnInfo.goodsScoreColKey, newObject.realmGet$goodsScore());
        builder.addDouble(columnInfo.shippingScoreColKey, newObject.realmGet$shippingScore());
        builder.addInteger(columnInfo.countEvaluateColKey, newObject.realmGet$countEvaluate());
        // Applies every staged value to the row that already carries this primary key; nothing
        // reaches the table before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a new row from an unmanaged Shop and returns its proxy, or returns the cached proxy
     * if this object was already copied in this pass. The primary key and scalars go in through
     * the builder when the row is created; the proxy is cached before links and lists are filled
     * so cycles back to this Shop reuse it. Links and list elements come from the cache or from
     * the child copyOrUpdate with the caller's update flag.
     */
    public static Shop copy(Realm realm, ShopColumnInfo columnInfo, Shop newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags){
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if(cachedRealmObject != null){
            return (Shop) cachedRealmObject;
        }
        Table table = realm.getTable(Shop.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.shopIdColKey, newObject.realmGet$shopId());
        builder.addDouble(columnInfo.priceStarColKey, newObject.realmGet$priceStar());
        builder.addDouble(columnInfo.priceEndColKey, newObject.realmGet$priceEnd());
        builder.addInteger(columnInfo.allNumColKey, newObject.realmGet$allNum());
        builder.addInteger(columnInfo.cartNumColKey, newObject.realmGet$cartNum());
        builder.addInteger(columnInfo.customerIdColKey, newObject.realmGet$customerId());
        builder.addDouble(columnInfo.serviceScoreColKey, newObject.realmGet$serviceScore());
        builder.addDouble(columnInfo.goodsScoreColKey, newObject.realmGet$goodsScore());
        builder.addDouble(columnInfo.shippingScoreColKey, newObject.realmGet$shippingScore());
        builder.addInteger(columnInfo.countEvaluateColKey, newObject.realmGet$countEvaluate());

        // createNewObject inserts the row with the staged key and scalars in one step; links and
        // lists are set afterwards through the proxy, whose setters now take the managed branch
        // since construction has finished.
        Row row = builder.createNewObject();
        ShopRealmProxy realmObjectCopy = createProxyFromRow(realm, row);
        // Cached before any child is visited, so a child whose links lead back to newObject gets
        // this proxy instead of a second row.
        cache.put(newObject, realmObjectCopy);

        SimpleShop simpleShopObj = newObject.realmGet$simpleShop();
        if (simpleShopObj == null) {
            realmObjectCopy.realmSet$simpleShop(null);
        } else {
            SimpleShop cacheSimpleShop = (SimpleShop) cache.get(simpleShopObj);
            if (cacheSimpleShop != null) {
                realmObjectCopy.realmSet$simpleShop(cacheSimpleShop);
            } else {
                realmObjectCopy.realmSet$simpleShop(SimpleShopRealmProxy.copyOrUpdate(realm, (SimpleShopRealmProxy.SimpleShopColumnInfo) realm.getSchema().getColumnInfo(SimpleShop.class), simpleShopObj, update, cache, flags));
            }
        }

        RealmList<ImageItem> imageArrList = newObject.realmGet$imageArr();
        if(imageArrList != null){
            // Appending to the proxy's live list writes straight to the row; clearing first
            // guarantees it ends with exactly the source elements in source order.
            RealmList<ImageItem> imageArrCopy = realmObjectCopy.realmGet$imageArr();
            imageArrCopy.clear();
            for(int i = 0; i < imageArrList.size(); i ++){
                ImageItem imageArrItem = imageArrList.get(i);
                ImageItem cacheImageArrItem = (ImageItem) cache.get(imageArrItem);
                if(cacheImageArrItem != null){
                    imageArrCopy.add(cacheImageArrItem);
                }else{
                    imageArrCopy.add(ImageItemRealmProxy.copyOrUpdate(realm, (ImageItemRealmProxy.ImageItemColumnInfo)realm.getSchema().getColumnInfo(ImageItem.class), imageArrItem, update, cache, flags));
                }
            }
        }

        RealmList<ImageItem> detailImageArrList = newObject.realmGet$detailImageArr();
        if(detailImageArrList != null){
            RealmList<ImageItem> detailImageArrCopy = realmObjectCopy.realmGet$detailImageArr();
            detailImageArrCopy.clear();
            for(int i = 0; i < detailImageArrList.size(); i++){
                ImageItem detailImageArrItem = detailImageArrList.get(i);
                ImageItem cacheDetailImageArrItem = (ImageItem) cache.get(detailImageArrItem);
                if(cacheDetailImageArrItem != null){
                    detailImageArrCopy.add(cacheDetailImageArrItem);
                }else{
                    detailImageArrCopy.add(ImageItemRealmProxy.copyOrUpdate(realm, (ImageItemRealmProxy.ImageItemColumnInfo) realm.getSchema().getColumnInfo(ImageItem.class), detailImageArrItem, update, cache, flags));
                }
            }
        }

        // A null shopServer clears the link; otherwise the cached copy or a fresh copyOrUpdate
        // result is linked.
        ShopParamGroup shopServerObj = newObject.realmGet$shopServer();
        if(shopServerObj == null){
            realmObjectCopy.realmSet$shopServer(null);
        }else{
            ShopParamGroup cacheShopParamGroup = (ShopParamGroup) cache.get(shopServerObj);
            if(cacheShopParamGroup != null){
                realmObjectCopy.realmSet$shopServer(cacheShopParamGroup);
            }else{
                realmObjectCopy.realmSet$shopServer(ShopParamGroupRealmProxy.copyOrUpdate(realm, (ShopParamGroupRealmProxy.ShopParamGroupColumnInfo)realm.getSchema().getColumnInfo(ShopParamGroup.class), shopServerObj, update, cache, flags));
            }
        }

        RealmList<ShopGadgetGroup> shopParamGroupRealmList = newObject.realmGet$shopParamGroupRealmList();
        if(shopParamGroupRealmList != null){
            RealmList<ShopGadgetGroup> shopParamGroupRealmListCopy = realmObjectCopy.realmGet$shopParamGroupRealmList();
            shopParamGroupRealmListCopy.clear();
            for(int i = 0; i < shopParamGroupRealmList.size(); i++){
                ShopGadgetGroup shopParamGroupRealmListItem = shopParamGroupRealmList.get(i);
                ShopGadgetGroup cacheShopParamGroupItem = (ShopGadgetGroup)cache.get(shopParamGroupRealmListItem);
                if(cacheShopParamGroupItem != null){
                    shopParamGroupRealmListCopy.add(cacheShopParamGroupItem);
                }else{
                    shopParamGroupRealmListCopy.add(ShopGadgetGroupProxy.copyOrUpdate(realm, (ShopGadgetGroupProxy.ColumnInfo)realm.getSchema().getColumnInfo(ShopGadgetGroup.class), shopParamGroupRealmListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Entry point for copying a Shop into this realm. A managed object from a realm on another
     * thread is rejected, one already in this realm (same path, not frozen) is returned unchanged,
     * and an object already handled in this pass returns its cached copy. With update true, a row
     * with the same shopId is bound to a proxy and overwritten by updateUnmanagedObject;
     * otherwise, or when no row matches, copy creates a new row.
     */
    public static Shop copyOrUpdate(Realm realm, ShopColumnInfo columnInfo, Shop object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from the same file but another
            // thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Shop) cachedRealmObject;
        }

        Shop realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Shop.class);
            long pkColumnIndex = columnInfo.shopIdColKey;
            // findFirstLong searches the primary-key column; NO_MATCH drops back to copy, which
            // creates the row.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$shopId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ShopRealmProxy();
                    // The proxy is cached before the overwrite so references inside the graph that
                    // lead back to this object resolve to the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? updateUnmanagedObject(realm, columnInfo, realmObject, object, cache, flags)
                           : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ShopColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ShopColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed Shop, following links down to maxDepth. Scalars and
     * shopId are always copied; at currentDepth equal to maxDepth the lists are set to null and
     * the single links are handed depth currentDepth plus one for the child's own depth check.
     * With maxDepth 0, for example, the lists come back null, and a call whose depth is past
     * maxDepth or whose object is null returns null.
     */
    public static Shop createDetachedCopy(Shop realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps the shallowest depth at which each object was copied. A hit at the same
        // or a greater depth returns that copy; a hit from a shallower depth reuses the instance
        // but refills it, since it can now reach further. First met at depth 2 with maxDepth 3 and
        // later at depth 1, minDepth becomes 1 and the children are copied again from depth 2.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Shop unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Shop();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Shop)cachedObject.object;
            }
            unmanagedObject = (Shop) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        unmanagedObject.realmSet$shopId(realmObject.realmGet$shopId());

        unmanagedObject.realmSet$simpleShop(SimpleShopRealmProxy.createDetachedCopy(realmObject.realmGet$simpleShop(), currentDepth + 1, maxDepth, cache));
        // The depth test guards only the lists here; the simpleShop link above and shopServer
        // below always delegate with the next depth.
        if(currentDepth == maxDepth){
            unmanagedObject.realmSet$imageArr(null);
        }else{
            RealmList<ImageItem> imageArrList = realmObject.realmGet$imageArr();
            RealmList<ImageItem> imageArrGroup = new RealmList<ImageItem>();
            unmanagedObject.realmSet$imageArr(imageArrGroup);
            // Each element is copied one level deeper; an element shared with another part of the
            // graph comes back as the same unmanaged instance through the cache.
            for(int i = 0, size = imageArrList.size(); i < size; i++){
                imageArrGroup.add(ImageItemRealmProxy.createDetachedCopy(imageArrList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }

        if(currentDepth == maxDepth){
            unmanagedObject.realmSet$detailImageArr(null);
        }else{
            RealmList<ImageItem> detailImageArrList = realmObject.realmGet$detailImageArr();
            RealmList<ImageItem> detailImageArrGroup = new RealmList<ImageItem>();
            unmanagedObject.realmSet$detailImageArr(detailImageArrGroup);
            for(int i = 0, size = detailImageArrList.size(); i < size; i++){
                detailImageArrGroup.add(ImageItemRealmProxy.createDetachedCopy(detailImageArrList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedObject.realmSet$shopServer(ShopParamGroupRealmProxy.createDetachedCopy(realmObject.realmGet$shopServer(), currentDepth + 1, maxDepth, cache));
        if(currentDepth == maxDepth){
            unmanagedObject.realmSet$shopParamGroupRealmList(null);
        }else{
            RealmList<ShopGadgetGroup> shopParamGroupRealmListObj = realmObject.realmGet$shopParamGroupRealmList();
            RealmList<ShopGadgetGroup> shopParamGroupRealmListUnmanaged = new RealmList<>();
            unmanagedObject.realmSet$shopParamGroupRealmList(shopParamGroupRealmListUnmanaged);
            for(int i = 0, size = shopParamGroupRealmListObj.size(); i < size; i ++){
                ShopGadgetGroup item = shopParamGroupRealmListObj.get(i);
                // ShopGadgetGroup elements are detached through ShopGadgetGroupProxy with the same
                // depth and shared cache.
                ShopGadgetGroup shopParamGroupItem = ShopGadgetGroupProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache);
                shopParamGroupRealmListUnmanaged.add(shopParamGroupItem);
            }
        }
        // Scalars are plain values and are copied at every depth, including maxDepth.
        unmanagedObject.realmSet$priceStar(realmObject.realmGet$priceStar());
        unmanagedObject.realmSet$priceEnd(realmObject.realmGet$priceEnd());
        unmanagedObject.realmSet$allNum(realmObject.realmGet$allNum());
        unmanagedObject.realmSet$cartNum(realmObject.realmGet$cartNum());
        unmanagedObject.realmSet$customerId(realmObject.realmGet$customerId());
        unmanagedObject.realmSet$serviceScore(realmObject.realmGet$serviceScore());
        unmanagedObject.realmSet$goodsScore(realmObject.realmGet$goodsScore());
        unmanagedObject.realmSet$shippingScore(realmObject.realmGet$shippingScore());
        unmanagedObject.realmSet$countEvaluate(realmObject.realmGet$countEvaluate());

        return unmanagedObject;
    }

    /**
     * Declares the expected layout of the Shop table, with each link property naming its target
     * table. The 15 passed to the builder matches the fifteen properties added below. The first
     * boolean is true only for shopId, which the rest of this class treats as the primary key, and
     * the last is true for every scalar, matching the non-nullable checks in both JSON readers.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Shop", false, 15, 0);
        builder.addPersistedProperty("", "shopId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("", "simpleShop", RealmFieldType.OBJECT, "SimpleShop");
        builder.addPersistedLinkProperty("", "imageArr", RealmFieldType.LIST, "ImageItem");
        builder.addPersistedLinkProperty("", "detailImageArr", RealmFieldType.LIST, "ImageItem");
        builder.addPersistedLinkProperty("", "shopServer", RealmFieldType.OBJECT, "ShopParamGroup");
        builder.addPersistedLinkProperty("", "shopParamGroupRealmList", RealmFieldType.LIST, "ShopGadgetGroup");
        builder.addPersistedProperty("", "priceStar", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceEnd", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "allNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cartNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "customerId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "serviceScore", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "goodsScore", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "shippingScore", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "countEvaluate", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ShopColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Shop>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$allNum() {
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid guards every read and throws when the owning realm can no longer be used.
        // The integer column is narrowed to int by the cast, so a stored value outside int range
        // would wrap.
        return (int) proxyState.getRow$realm().getLong(columnInfo.allNumColKey);
    }

    @Override
    public int realmGet$cartNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cartNumColKey);
    }

    @Override
    public int realmGet$countEvaluate() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countEvaluateColKey);
    }

    @Override
    public long realmGet$customerId() {
        proxyState.getRealm$realm().checkIfValid();
        // customerId is returned as the full long with no narrowing, unlike the three int fields.
        return (long) proxyState.getRow$realm().getLong(columnInfo.customerIdColKey);
    }

    @Override
    public RealmList<ImageItem> realmGet$detailImageArr() {
        // Returns a live RealmList over the stored list, created on first access and then reused;
        // because it wraps the native list, writes made through any path show up in it.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (detailImageArrList != null) {
            return detailImageArrList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.detailImageArrColKey);
            detailImageArrList = new RealmList<ImageItem>(ImageItem.class, osList, proxyState.getRealm$realm());
            return detailImageArrList;
        }
    }

    @Override
    public double realmGet$goodsScore() {
        proxyState.getRealm$realm().checkIfValid();
        // The double column is returned as stored, with no conversion.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.goodsScoreColKey);
    }

    @Override
    public RealmList<ImageItem> realmGet$imageArr() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imageArrList != null) {
            return imageArrList;
        } else {
            // The wrapper is built from the row's list at first use and cached in imageArrList for
            // later calls.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imageArrColKey);
            imageArrList = new RealmList<ImageItem>(ImageItem.class, osList, proxyState.getRealm$realm());
            return imageArrList;
        }
    }

    @Override
    public double realmGet$priceEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.priceEndColKey);
    }

    @Override
    public double realmGet$priceStar() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.priceStarColKey);
    }

    @Override
    public double realmGet$serviceScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.serviceScoreColKey);
    }

    @Override
    public double realmGet$shippingScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.shippingScoreColKey);
    }

    @Override
    public long realmGet$shopId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key from the bound row; realmSet$shopId refuses to change it once the
        // object is built.
        return (long) proxyState.getRow$realm().getLong(columnInfo.shopIdColKey);
    }

    @Override
    public RealmList<ShopGadgetGroup> realmGet$shopParamGroupRealmList() {
        proxyState.getRealm$realm().checkIfValid();
        // Same lazy caching as the image lists; the cached wrapper stays tied to this row.
        if(shopParamGroupRealmList != null){
            return shopParamGroupRealmList;
        }else{
            OsList shopParamGroupRealmListOsList = proxyState.getRow$realm().getModelList(columnInfo.shopParamGroupRealmListColKey);
            shopParamGroupRealmList = new RealmList<ShopGadgetGroup>(ShopGadgetGroup.class, shopParamGroupRealmListOsList, proxyState.getRealm$realm());
            return shopParamGroupRealmList;
        }

    }

    @Override
    public ShopParamGroup realmGet$shopServer() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null; otherwise realm.get builds a new proxy for the target row on
        // every call, so two calls do not return the same instance.
        if (proxyState.getRow$realm().isNullLink(columnInfo.shopServerColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ShopParamGroup.class, proxyState.getRow$realm().getLink(columnInfo.shopServerColKey), false, Collections.<String>emptyList());
    }

    @Override
    public SimpleShop realmGet$simpleShop() {
        proxyState.getRealm$realm().checkIfValid();
        // Like shopServer, the link is resolved on each call rather than cached in a field.
        if (proxyState.getRow$realm().isNullLink(columnInfo.simpleShopColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SimpleShop.class, proxyState.getRow$realm().getLink(columnInfo.simpleShopColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$allNum(int value) {
        // During construction the value is written only when default values are accepted, straight
        // to the table with the last flag set to true; afterwards the realm is validated and the
        // row updated. Either way the int is widened to long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.allNumColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.allNumColKey, (long) value);
        }
    }

    @Override
    public void realmSet$cartNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cartNumColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.cartNumColKey, (long) value);
        }
    }

    @Override
    public void realmSet$countEvaluate(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countEvaluateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.countEvaluateColKey, (long) value);
        }
    }

    @Override
    public void realmSet$customerId(long value) {
        // customerId takes a long and is written without narrowing, through the same
        // construction-time and managed branches as the int fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.customerIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.customerIdColKey, (long) value);
        }
    }

    @Override
    public void realmSet$detailImageArr(RealmList<ImageItem> value) {
        // Under construction nothing is written when defaults are not accepted or the field is in
        // excludeFields, which lets the JSON importer set it itself; an unmanaged list is first
        // rebuilt with each unmanaged element copied into the realm while managed or null elements
        // are kept as they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("detailImageArr")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ImageItem> detailImageArrOriginalList = new RealmList<ImageItem>();
                for (ImageItem detailImageArrItem : value) {
                    if (detailImageArrItem == null || RealmObject.isManaged(detailImageArrItem)) {
                        detailImageArrOriginalList.add(detailImageArrItem);
                    } else {
                        detailImageArrOriginalList.add(realm.copyToRealm(detailImageArrItem));
                    }
                }
                value = detailImageArrOriginalList;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList detailImageArrOsList = proxyState.getRow$realm().getModelList(columnInfo.detailImageArrColKey);
        // Same-length lists are overwritten slot by slot; otherwise the stored list is cleared and
        // refilled, and a null value leaves it empty. Every element must pass checkValidObject,
        // which requires a managed object usable with this realm, before its row key is stored.
        if (value != null && value.size() == detailImageArrOsList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                detailImageArrOsList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            detailImageArrOsList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                detailImageArrOsList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public void realmSet$goodsScore(double value) {
        // Same two branches as the integer setters, writing the double column directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.goodsScoreColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.goodsScoreColKey, (double) value);
        }
    }

    @Override
    public void realmSet$imageArr(RealmList<ImageItem> value) {
        // Same construction-time handling as detailImageArr: skipped when defaults are refused or
        // the field is excluded, and unmanaged elements are copied into the realm before linking.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("imageArr")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ImageItem> imageArrOriginalList = new RealmList<ImageItem>();
                for (ImageItem imageArrItem : value) {
                    if (imageArrItem == null || RealmObject.isManaged(imageArrItem)) {
                        imageArrOriginalList.add(imageArrItem);
                    } else {
                        imageArrOriginalList.add(realm.copyToRealm(imageArrItem));
                    }
                }
                value = imageArrOriginalList;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList imageArrOsList = proxyState.getRow$realm().getModelList(columnInfo.imageArrColKey);
        // Overwrite in place when lengths match, otherwise clear and append; a stored list of 4
        // given 4 new items is rewritten at positions 0 to 3, given 2 it is cleared and 2 are
        // appended.
        if (value != null && value.size() == imageArrOsList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                imageArrOsList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            imageArrOsList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                imageArrOsList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public void realmSet$priceEnd(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceEndColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.priceEndColKey, (double) value);
        }
    }

    @Override
    public void realmSet$priceStar(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceStarColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.priceStarColKey, (double) value);
        }
    }

    @Override
    public void realmSet$serviceScore(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.serviceScoreColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.serviceScoreColKey, (double) value);
        }
    }

    @Override
    public void realmSet$shippingScore(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.shippingScoreColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.shippingScoreColKey, (double) value);
        }
    }

    @Override
    public void realmSet$shopId(long value) {
        // Construction ignores the value because the key is written when the row is created; on a
        // built object the call throws after the validity check, so shopId cannot change through
        // the proxy.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field will be set elsewhere.
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'shopId' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$shopParamGroupRealmList(RealmList<ShopGadgetGroup> value) {
        // Same rules as the image list setters, applied to ShopGadgetGroup elements.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("shopParamGroupRealmList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ShopGadgetGroup> shopParamGroupRealmListOriginalList = new RealmList<ShopGadgetGroup>();
                for (ShopGadgetGroup shopParamGroupRealmListItem : value) {
                    if (shopParamGroupRealmListItem == null || RealmObject.isManaged(shopParamGroupRealmListItem)) {
                        shopParamGroupRealmListOriginalList.add(shopParamGroupRealmListItem);
                    } else {
                        shopParamGroupRealmListOriginalList.add(realm.copyToRealm(shopParamGroupRealmListItem));
                    }
                }
                value = shopParamGroupRealmListOriginalList;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList shopParamGroupRealmListOsList = proxyState.getRow$realm().getModelList(columnInfo.shopParamGroupRealmListColKey);
        if (value != null && value.size() == shopParamGroupRealmListOsList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                shopParamGroupRealmListOsList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            shopParamGroupRealmListOsList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                shopParamGroupRealmListOsList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public void realmSet$shopServer(ShopParamGroup value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("shopServer")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.shopServerColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.shopServerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.shopServerColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.shopServerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public void realmSet$simpleShop(SimpleShop value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("simpleShop")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.simpleShopColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.simpleShopColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.simpleShopColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.simpleShopColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object yields the fixed text Invalid object without touching the row, since
        // every getter would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Shop = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("shopId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$shopId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("simpleShop");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$simpleShop() != null ? "SimpleShop" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imageArr");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<ImageItem>[").append(realmGet$imageArr().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("detailImageArr");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<ImageItem>[").append(realmGet$detailImageArr().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shopServer");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$shopServer() != null ? "ShopParamGroup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shopParamGroupRealmList");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<ShopGadgetGroup>[").append(realmGet$shopParamGroupRealmList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("priceStar");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$priceStar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("priceEnd");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$priceEnd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("allNum");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$allNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cartNum");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$cartNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("customerId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$customerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("serviceScore");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$serviceScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("goodsScore");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$goodsScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shippingScore");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$shippingScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("countEvaluate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$countEvaluate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShopRealmProxy aShop = (ShopRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aShop.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check runs before the row keys are compared, so two proxies of the same row
        // at different versions are unequal even though their hashCode values match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShop.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aShop.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

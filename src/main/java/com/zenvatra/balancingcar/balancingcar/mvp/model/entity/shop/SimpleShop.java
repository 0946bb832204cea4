/*
 * Product summary record stored through Realm and filled from JSON by Gson. Its image field holds
 * a JSON string that getFirstImage decodes on demand. The array factory converts a whole JSONArray
 * in one Gson call, and the object factory converts a single JSONObject; both pass the object's
 * toString to Gson, so the JSON keys must match the field names. Gson writes the private fields by
 * reflection, so values parsed this way do not pass through the realmSet$ methods, while the
 * getters read them back through realmGet$.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.SimpleShopRealmProxyInterface;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SimpleShop extends RealmObject implements SimpleShopRealmProxyInterface {

    /**
     * Null input returns an empty list. A malformed array is not caught here, so Gson's
     * JsonSyntaxException reaches the caller, unlike in the object factory below.
     */
    public static RealmList<SimpleShop> creatBeanByJson(JSONArray prodListForPage) {
        RealmList<SimpleShop> list = new RealmList<>();
        if (prodListForPage != null) {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds SimpleShop elements instead of plain maps.
            Type type = new TypeToken<RealmList<SimpleShop>>() {
            }.getType();
            Gson gson = new Gson();
            list = gson.fromJson(prodListForPage.toString(), type);
        }
        return list;
    }

    public String getBarcode() {
        return realmGet$barcode();
    }

    public long getCid() {
        return realmGet$cid();
    }

    public long getCreated() {
        return realmGet$created();
    }

    /**
     * Decodes the image string into ImageItem objects on every call and returns the path of the
     * first one. An empty decoded list gives an empty string. The result of creatBeanByJsonStr is
     * used without a null check.
     */
    public String getFirstImage() {
        List<ImageItem> imageItem = ImageItem.creatBeanByJsonStr(getImage());
        if (imageItem.size() > 0) {
            return imageItem.get(0).getImagePath();
        } else return "";
    }

    public long getId() {
        return realmGet$id();
    }

    public String getImage() {
        return realmGet$image();
    }

    public int getNum() {
        return realmGet$num();
    }

    public double getPrice() {
        return realmGet$price();
    }

    public String getSellPoint() {
        return realmGet$sellPoint();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public long getUpdated() {
        return realmGet$updated();
    }

    public void setBarcode(String barcode) {
        realmSet$barcode(barcode);
    }

    public void setCid(long cid) {
        realmSet$cid(cid);
    }

    public void setCreated(long created) {
        realmSet$created(created);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setNum(int num) {
        realmSet$num(num);
    }

    public void setPrice(double price) {
        realmSet$price(price);
    }

    public void setSellPoint(String sellPoint) {
        realmSet$sellPoint(sellPoint);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUpdated(long updated) {
        realmSet$updated(updated);
    }

    /**
     * Gson matches these names to JSON keys. A key absent from the input leaves a numeric field at
     * 0 and a string field at null.
     */
    private long id;
    private long cid;
    private String title;
    private String sellPoint;
    private double price;
    private int num;
    private String barcode;
    private String image;
    private int status;
    private long created;
    private long updated;

    /**
     * Gson uses this no-arg constructor when it creates instances; the proxy check injects Realm's
     * context only when this is a Realm proxy subclass.
     */
    public SimpleShop() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Writes every field through the realmSet$ methods, in declaration order.
     */
    public SimpleShop(long id, long cid, String title, String sellPoint, double price, int num, String barcode, String image, int status, long created, long updated) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$cid(cid);
        realmSet$title(title);
        realmSet$sellPoint(sellPoint);
        realmSet$price(price);
        realmSet$num(num);
        realmSet$barcode(barcode);
        realmSet$image(image);
        realmSet$status(status);
        realmSet$created(created);
        realmSet$updated(updated);
    }

    /**
     * Needs a non-null jsonObject, since toString is called on it inside the try, where only
     * JsonSyntaxException is caught. On that exception this returns null, not an empty object as
     * the other entity factories do.
     */
    public static SimpleShop creatBeanByJson(JSONObject jsonObject) {
        SimpleShop shopTimeLine = null;
        Gson gson = new Gson();
        try {
            shopTimeLine = gson.fromJson(jsonObject.toString(), SimpleShop.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return shopTimeLine;
    }

    @Override
    public String realmGet$barcode() {
        return barcode;
    }

    @Override
    public long realmGet$cid() {
        return cid;
    }

    @Override
    public long realmGet$created() {
        return created;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public int realmGet$num() {
        return num;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$sellPoint() {
        return sellPoint;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public long realmGet$updated() {
        return updated;
    }

    @Override
    public void realmSet$barcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public void realmSet$cid(long cid) {
        this.cid = cid;
    }

    @Override
    public void realmSet$created(long created) {
        this.created = created;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$num(int num) {
        this.num = num;
    }

    @Override
    public void realmSet$price(double price) {
        this.price = price;
    }

    @Override
    public void realmSet$sellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$updated(long updated) {
        this.updated = updated;
    }
}

/*
 * Realm-persisted banner entry parsed from server JSON. The array factory walks a JSONArray and
 * calls the object factory for each element. The object factory builds the whole item in one
 * constructor call, so a missing key yields a default item rather than a partly filled one. Public
 * getters and setters delegate to realmGet$ and realmSet$, which a managed proxy subclass can
 * override to reach the database.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopBannerItem extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxyInterface {

    /**
     * Neither field is marked as a Realm primary key.
     */
    private int id, categoryId;

    private String title;

    private String subTitle;

    private String titleDesc;

    private String url;

    private String pic;

    private String pic2;

    /**
     * A JSON double is cut to its whole part by getLong, so 12.9 becomes 12 while 1.7E12 stays
     * 1700000000000.
     */
    private long created, updated;

    private String content;

    /**
     * Null input gives an empty RealmList. An element that is not a JSON object makes
     * getJSONObject throw, so it is logged and skipped; an object with missing keys is still
     * added, as the default item the object factory returns. For example, [validObject, 5, {}]
     * yields two items, the second with id 0 and null strings.
     */
    public static RealmList<ShopBannerItem> creatBeanByJson(JSONArray json) {
        RealmList<ShopBannerItem> list = new RealmList<>();

        if (json != null) {
            for (int i = 0; i < json.length(); i++) {
                try {
                    // The inner call catches its own JSONException, so only the getJSONObject
                    // lookup can reach the catch below.
                    list.add(creatBeanByJson(json.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }


    /**
     * Returns a default item (id 0, null strings, created 0) for null input or on any
     * JSONException, and never returns null.
     */
    public static ShopBannerItem creatBeanByJson(JSONObject json) {
        ShopBannerItem data = new ShopBannerItem();

        if (json != null) {
            // Every key must be present: json.get on created, updated or content also throws when
            // the key is missing, so for those fields only an unexpected value type is tolerated,
            // not absence.
            try {
                // created and updated are kept whenever org.json parsed them as a number, whether
                // Integer, Long or Double; any other value becomes 0. A non-string content, such as
                // JSON null, becomes an empty string.
                data = new ShopBannerItem(
                        json.getInt("id"),
                        json.getInt("categoryId"),
                        json.getString("title"),
                        json.getString("subTitle"),
                        json.getString("titleDesc"),
                        json.getString("url"),
                        json.getString("pic"),
                        json.getString("pic2"),
                        json.get("created") instanceof Number ? json.getLong("created") : 0,
                        json.get("updated") instanceof Number ? json.getLong("updated") : 0,
                        json.get("content") instanceof String ? json.getString("content") : ""
                );

            } catch (JSONException e) {
                // Only logged; data still holds the empty instance created above.
                e.printStackTrace();
            }
        }

        return data;
    }

    /**
     * Realm needs this no-argument form to instantiate the class; it is also the fallback result
     * of the object factory.
     */
    public ShopBannerItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the proxy context first, then writes every field through realmSet$, so the same
     * constructor works for plain and proxy instances.
     */
    public ShopBannerItem(int id, int categoryId, String title, String subTitle, String titleDesc, String url, String pic, String pic2, long created, long updated, String content) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(id);
        this.realmSet$categoryId(categoryId);
        this.realmSet$title(title);
        this.realmSet$subTitle(subTitle);
        this.realmSet$titleDesc(titleDesc);
        this.realmSet$url(url);
        this.realmSet$pic(pic);
        this.realmSet$pic2(pic2);
        this.realmSet$created(created);
        this.realmSet$updated(updated);
        this.realmSet$content(content);
    }

    /**
     * Direct field access for unmanaged instances; the public getters and setters further down go
     * through these methods.
     */
    @Override
    public int realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public long realmGet$created() {
        return created;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$pic() {
        return pic;
    }

    @Override
    public String realmGet$pic2() {
        return pic2;
    }

    @Override
    public String realmGet$subTitle() {
        return subTitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$titleDesc() {
        return titleDesc;
    }

    @Override
    public long realmGet$updated() {
        return updated;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$categoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$created(long created) {
        this.created = created;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$pic(String pic) {
        this.pic = pic;
    }

    @Override
    public void realmSet$pic2(String pic2) {
        this.pic2 = pic2;
    }

    @Override
    public void realmSet$subTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$titleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
    }

    @Override
    public void realmSet$updated(long updated) {
        this.updated = updated;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    /**
     * The public getters delegate to the realmGet$ layer instead of the fields, so a managed proxy
     * returns its stored values.
     */
    public int getCategoryId() {
        return realmGet$categoryId();
    }

    public String getContent() {
        return realmGet$content();
    }

    public long getCreated() {
        return realmGet$created();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getPic() {
        return realmGet$pic();
    }

    public String getPic2() {
        return realmGet$pic2();
    }

    public String getSubTitle() {
        return realmGet$subTitle();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getTitleDesc() {
        return realmGet$titleDesc();
    }

    public long getUpdated() {
        return realmGet$updated();
    }

    public String getUrl() {
        return realmGet$url();
    }

    /**
     * The setters likewise go through realmSet$, so on a managed proxy a write reaches the
     * database instead of the plain field.
     */
    public void setCategoryId(int categoryId) {
        this.realmSet$categoryId(categoryId);
    }

    public void setContent(String content) {
        this.realmSet$content(content);
    }

    public void setCreated(long created) {
        this.realmSet$created(created);
    }

    public void setId(int id) {
        this.realmSet$id(id);
    }

    public void setPic(String pic) {
        this.realmSet$pic(pic);
    }

    public void setPic2(String pic2) {
        this.realmSet$pic2(pic2);
    }

    public void setSubTitle(String subTitle) {
        this.realmSet$subTitle(subTitle);
    }

    public void setTitle(String title) {
        this.realmSet$title(title);
    }

    public void setTitleDesc(String titleDesc) {
        this.realmSet$titleDesc(titleDesc);
    }

    public void setUpdated(long updated) {
        this.realmSet$updated(updated);
    }

    public void setUrl(String url) {
        this.realmSet$url(url);
    }
}

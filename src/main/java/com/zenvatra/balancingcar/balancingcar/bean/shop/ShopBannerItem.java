/*
 * Banner entry stored in Realm and parsed from a server JSON array. The array parser calls the
 * object parser once per element and keeps the results in array order. An element that is not a
 * JSON object is dropped. An object that is missing a required key still produces an entry: an
 * empty ShopBannerItem with zero ids and null strings.
 */
package com.zenvatra.balancingcar.balancingcar.bean.shop;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopBannerItem extends RealmObject {

    /**
     * id : 1
     * categoryId : 2
     * title : 标题
     * subTitle : 副标题
     * titleDesc : 主标题的描述
     * url : 点击的url
     * pic : 图片位置
     * pic2 :
     * created :
     * updated :
     * content : 文字描述
     */

    private int id;
    private int categoryId;
    private String title;
    private String subTitle;
    private String titleDesc;
    private String url;
    private String pic;
    private String pic2;
    private long created;
    private long updated;
    private String content;

    /**
     * A null array gives an empty list. For example, the array [validObject, "x", {}] gives two
     * entries: the full item for the first element, then an empty item for {}. The string "x" is
     * skipped because getJSONObject throws on it.
     */
    public static RealmList<ShopBannerItem> creatBeanByJson(JSONArray jsonArray) {
        RealmList<ShopBannerItem> shopBannerItems = new RealmList<>();
        if (jsonArray != null) {
            for (int i=0;i<jsonArray.length();i++){
                try {
                    shopBannerItems.add(creatBeanByJson(jsonArray.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return shopBannerItems;
    }

    /**
     * id, categoryId and all string fields except content are required. created and updated are
     * kept whenever org.json parsed them as a number, whether Integer, Long or Double; any other
     * value becomes 0. A JSON null content becomes "".
     */
    public static ShopBannerItem creatBeanByJson(JSONObject jsonObject) {
        // This empty item is returned when jsonObject is null or any getter throws. Every argument
        // is read before the constructor runs, so no half-filled item is ever returned.
        ShopBannerItem shopBannerItem = new ShopBannerItem();
        if (jsonObject!=null) {
            try {
                shopBannerItem = new ShopBannerItem(jsonObject.getInt("id"),jsonObject.getInt("categoryId"),
                        jsonObject.getString("title"),jsonObject.getString("subTitle"),
                        jsonObject.getString("titleDesc"),jsonObject.getString("url"),
                        jsonObject.getString("pic"),jsonObject.getString("pic2"),
                        jsonObject.opt("created") instanceof Number?jsonObject.getLong("created"):0,
                        jsonObject.opt("updated") instanceof Number?jsonObject.getLong("updated"):0,
                        jsonObject.opt("content") instanceof String?jsonObject.getString("content"):"");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return shopBannerItem;
    }

    public ShopBannerItem() {
    }

    public ShopBannerItem(int id, int categoryId, String title, String subTitle, String titleDesc, String url, String pic, String pic2, long created, long updated, String content) {
        this.id = id;
        this.categoryId = categoryId;
        this.title = title;
        this.subTitle = subTitle;
        this.titleDesc = titleDesc;
        this.url = url;
        this.pic = pic;
        this.pic2 = pic2;
        this.created = created;
        this.updated = updated;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTitleDesc() {
        return titleDesc;
    }

    public void setTitleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public long getUpdated() {
        return updated;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

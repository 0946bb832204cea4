/*
 * Realm-storable record with an id, title, content, image and action, built from org.json objects
 * that must carry all five keys. The array factory feeds each element to the object factory, which
 * falls back to an empty instance when a key is missing. The setters trim strings, but both
 * constructors and the factory store values through realmSet$ untrimmed. The same input can
 * therefore be stored differently depending on which path it takes.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import io.realm.StyleTabDataRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StyleTabData extends RealmObject implements StyleTabDataRealmProxyInterface {


    /**
     * Null input gives an empty list. Elements that are not JSON objects are skipped, while
     * objects missing a key are added as empty instances.
     */
    public static RealmList<StyleTabData> creatBeanByJson(JSONArray jsonArray) {
        RealmList<StyleTabData> groups = new RealmList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    groups.add(StyleTabData.creatBeanByJson(jsonArray.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return groups;
    }

    /**
     * Boxed Integer, so an instance made by the no-arg or two-argument constructor has a null id
     * rather than 0, and getId returns that null.
     */
    private Integer id;
    private String title;
    private String content;
    private String image;
    private String action;

    public String getAction() {
        return realmGet$action();
    }

    public String getContent() {
        return realmGet$content();
    }

    public Integer getId() {
        return realmGet$id();
    }

    public String getImage() {
        return realmGet$image();
    }

    public String getTitle() {
        return realmGet$title();
    }

    /**
     * Null stays null; otherwise surrounding whitespace is dropped, so " go " is stored as "go".
     * The other string setters below follow the same rule.
     */
    public void setAction(String action) {
        realmSet$action(action == null ? null : action.trim());
    }

    public void setContent(String content) {
        realmSet$content(content == null ? null : content.trim());
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public void setImage(String image) {
        realmSet$image(image == null ? null : image.trim());
    }

    public void setTitle(String title) {
        realmSet$title(title == null ? null : title.trim());
    }


    public StyleTabData(Integer id, String title, String content, String image, String action) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$title(title);
        realmSet$content(content);
        realmSet$image(image);
        realmSet$action(action);
    }

    public StyleTabData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * getInt accepts a number or a numeric string for id, as org.json coerces it. An absent key
     * throws inside the try and leaves the empty default, with every field null. Example: a full
     * object with id 3 and title " A " gives id 3 and title " A ", untrimmed, because the setters
     * are bypassed.
     */
    public static StyleTabData creatBeanByJson(JSONObject jsonObject) {
        StyleTabData shopTimeLine = new StyleTabData();
        if (jsonObject != null) {
            try {
                shopTimeLine = new StyleTabData(jsonObject.getInt("id"), jsonObject.getString("title"), jsonObject.getString("content"), jsonObject.getString("image"), jsonObject.getString("action"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return shopTimeLine;
    }

    /**
     * Leaves id, content and action null.
     */
    public StyleTabData(String title, String image) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title(title);
        realmSet$image(image);
    }

    @Override
    public String realmGet$action() {
        return action;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$action(String action) {
        this.action = action;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}

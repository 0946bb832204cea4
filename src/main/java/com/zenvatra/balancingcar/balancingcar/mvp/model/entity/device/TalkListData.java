/*
 * Turns one page of a feed response into a list of Realm entities plus paging data (next page
 * number and whether more pages exist). creatBeanByJson reads an org.json JSONObject, and
 * creatTalkListByJson reads a Gson JsonObject. Both walk the "list" array, let each element's
 * numeric "type" pick the entity class, deserialize it with GsonUtils and drop any type outside 1
 * to 12. In the org.json path, an element without "type" is built into a Talk by getTalk. isSearch
 * never comes from the JSON; it changes only through setSearch.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.zenvatra.balancingcar.balancingcar.app.utils.GsonUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShops;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabDatas;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigComment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Talk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerList;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserIcon;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserList;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TalkListData {
    @SerializedName("nextPage")
    private int nextPage;
    /**
     * Gson fills this from the JSON key "hasMore"; the parsers below pass the same key to the
     * constructor.
     */
    @SerializedName("hasMore")
    private boolean hasNextPage;
    /**
     * Not mapped from the response; stays false until setSearch is called.
     */
    private boolean isSearch;

    public TalkListData() {}

    /**
     * Returns an empty list with page 0 and hasMore false when json is null or when any
     * JSONException occurs. Because the result is replaced only at the end, one bad element
     * discards every element parsed before it.
     */
    public static TalkListData creatBeanByJson(JSONObject json,String listTag){
        TalkListData talkListData = new TalkListData(new ArrayList<>(),0,false);

        if(json!=null){
            try {
                JSONArray list = json.getJSONArray("list");
                List<RealmObject> talks = new ArrayList<>();
                for (int i = 0; i <list.length() ; i++) {
                    // An element without "type" is taken as a full talk record rather than a typed
                    // wrapper.
                    if(list.getJSONObject(i).has("type")){
                        JSONObject jsonObject = list.getJSONObject(i);
                        int type =jsonObject.getInt("type");
                        // "item" is read before the switch, so it must be present even for types
                        // 6, 9, 10 and 11, which parse the whole element; a missing "item" throws
                        // and aborts the page.
                        String item = jsonObject.get("item").toString();
                        RealmObject t = null;
                        switch (type){
                            case 1:
                                t = GsonUtils.fromJson(item, NewsItem.class);
                                break;
                            case 2:
                                t =   GsonUtils.fromJson(item, StyleTabData.class);
                                break;
                            case 3:
                                // Types 3, 4, 7 and 8 all become BigTalk, with the element's own
                                // type stored on it and setTalkId called before it is added.
                                t = GsonUtils.fromJson(item, BigTalk.class).setType(type).setTalkId();
                                break;
                            case 4:
                                t =   GsonUtils.fromJson(item, BigTalk.class).setType(type).setTalkId();
                                break;
                            case 5:
                                t = GsonUtils.fromJson(item, SimpleShop.class);
                                break;
                            case 6:
                                // Types 6, 9, 10 and 11 deserialize the whole wrapper element, not
                                // its "item", unlike the Gson parser below.
                                t =  GsonUtils.fromJson(jsonObject.toString(), SimpleShops.class);
                                break;
                            case 7:
                                t =  GsonUtils.fromJson(item, BigTalk.class).setType(type).setTalkId();
                                break;
                            case 8:
                                t =  GsonUtils.fromJson(item, BigTalk.class).setType(type).setTalkId();
                                break;
                            case 9:
                                t =  GsonUtils.fromJson(jsonObject.toString(), UserList.class);
                                break;
                            case 10:
                                t =  GsonUtils.fromJson(jsonObject.toString(), BannerList.class);
                                break;
                            case 11:
                                t =  GsonUtils.fromJson(jsonObject.toString(), StyleTabDatas.class);
                                break;
                            case 12:
                                t =  GsonUtils.fromJson(item, Users.class);
                                break;

                        }

                        // An unlisted type leaves t null, so that element is skipped rather than
                        // added as null.
                        if(t!=null){
                            talks.add(t);
                        }
                    }else {
                        talks.add(getTalk(list.getJSONObject(i)));
                    }
                }

                // getInt and getBoolean throw when "nextPage" or "hasMore" is missing, which falls
                // back to the empty default.
                talkListData = new TalkListData(talks,json.getInt("nextPage"),json.getBoolean("hasMore"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return talkListData;
    }

    public static TalkListData creatTalkListByJson(JsonObject json) {
        return creatTalkListByJson(json,false);
    }

    /**
     * Unlike creatBeanByJson, it catches nothing except in cases 9 to 11, so a missing "list",
     * "type", "item", "nextPage" or "hasMore" ends in an exception for the caller.
     */
    public static TalkListData creatTalkListByJson(JsonObject json, boolean isSimpleSearch) {
        List<RealmObject> talks = new ArrayList<>();
        JsonArray list = json.getAsJsonArray("list");
        for (int i = 0; i < list.size(); i++) {
            JsonObject jsonObject = list.get(i).getAsJsonObject();
            int type = jsonObject.get("type").getAsInt();
            // toString on the Gson element yields its JSON text, which GsonUtils parses again for
            // the chosen class.
            String item = jsonObject.get("item").toString();
            RealmObject t = null;
            // in a simple search every talk gets type 110 instead of its own type
            switch (type) {
                case 1:
                    t = GsonUtils.fromJson(item, NewsItem.class);
                    break;
                case 2:
                    t = GsonUtils.fromJson(item, StyleTabData.class);
                    break;
                case 3:
                    t = GsonUtils.fromJson(item, BigTalk.class).setType(isSimpleSearch?110:type).setTalkId();
                    break;
                case 4:
                    t = GsonUtils.fromJson(item, BigTalk.class).setType(isSimpleSearch?110:type).setTalkId();
                    break;
                case 5:
                    t = GsonUtils.fromJson(item, SimpleShop.class);
                    break;
                case 6:
                    // Type 6 reads the "item" value here, while creatBeanByJson reads the whole
                    // element for the same type.
                    t = GsonUtils.fromJson(item, SimpleShops.class);
                    break;
                case 7:
                    t = GsonUtils.fromJson(item, BigTalk.class).setType(isSimpleSearch?110:type).setTalkId();
                    break;
                case 8:
                    t = GsonUtils.fromJson(item, BigTalk.class).setType(isSimpleSearch?110:type).setTalkId();
                    break;
                case 9:
                    // Types 9, 10 and 11 try "item" first; if that throws, the whole element is
                    // parsed instead, so both response shapes are accepted.
                    try {
                        t = GsonUtils.fromJson(item, UserList.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        t = GsonUtils.fromJson(jsonObject.toString(), UserList.class);
                    }

                    break;
                case 10:
                    try {
                        t = GsonUtils.fromJson(item, BannerList.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        t = GsonUtils.fromJson(jsonObject.toString(), BannerList.class);
                    }

                    break;
                case 11:

                    try {
                        t = GsonUtils.fromJson(item, StyleTabDatas.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        t = GsonUtils.fromJson(jsonObject.toString(), StyleTabDatas.class);
                    }

                    break;
                case 12:
                    t = GsonUtils.fromJson(item, Users.class);
                    break;

            }

            if (t != null) {
                talks.add(t);
            }
        }

        return new TalkListData(talks, json.get("nextPage").getAsInt(),
                json.get("hasMore").getAsBoolean());
    }

    /**
     * Builds a Talk from a record that has "talk", "user" and "talkLikes" plus optional
     * "isAttention", "place", "tag", "readNum" and "list". Any failure is caught, and whatever was
     * assigned before it is kept.
     */
    private static Talk getTalk(JSONObject jsonObject) {
        Talk t = new Talk();
        RealmList<BigComment> comments = new RealmList<>();
        RealmList<UserIcon> userIcons = new RealmList<>();
        Users users = null;
        BannerItem tagItem = null;
        boolean attention =false;
        Place place = null;
        try {
            // If "talk" is missing, t stays the empty Talk created above and users stays null, so
            // none of the extra fields are attached below.
            t = Talk.creatBeanByJson(jsonObject.getJSONObject("talk"));
            users = Users.creatBeanByJson(jsonObject.getJSONObject("user"));
            // Optional values are read only when present with the expected JSON type; for example,
            // "isAttention" given as the string "true" is ignored and attention stays false.
            if (jsonObject.has("isAttention") && jsonObject.get("isAttention") instanceof Boolean) {
                attention =jsonObject.getBoolean("isAttention");
            }


            if (jsonObject.has("place") && jsonObject.get("place") instanceof JSONObject) {
                place = Place.creatBeanByJson(jsonObject.getJSONObject("place"));
            }

            if (jsonObject.has("tag") && jsonObject.get("tag") instanceof JSONObject) {
                tagItem = BannerItem.creatBeanByJson(jsonObject.getJSONObject("tag"));
            }

            // readNum is written onto t right away, so it survives even if a later step throws.
            if (jsonObject.has("readNum") && jsonObject.get("readNum") instanceof Integer) {
                t.setReadNum(jsonObject.getInt("readNum"));
            }


            // "talkLikes" has no has() check, so a missing array throws here; by then users is
            // set, so the Talk still gets the user with empty like and comment lists.
            userIcons  =  UserIcon.creatBeanByJson(jsonObject.getJSONArray("talkLikes"));
            if (jsonObject.has("list") && jsonObject.get("list") instanceof JSONArray) {
                comments = Comment.creatBeanByJson(jsonObject.getJSONArray("list"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Extra fields are attached only when the user parsed, which also means "talk" parsed
        // before it.
        if (users != null) {
            t.setAttention(attention);
            t.setUserIconList(userIcons);
            t.setUser(users);
            t.setCommentRealmList(comments);
            t.setPlace(place);
            t.setTagItem(tagItem);
        }

        return t;
    }

    /**
     * Mixed entity list in response order; it may hold NewsItem, BigTalk, Talk, SimpleShop and the
     * other parsed classes.
     */
    private List<RealmObject> list;

    /**
     * Stores the given list itself, so later changes to that list show through getList.
     */
    public TalkListData(List<RealmObject> list, int nextPage, boolean hasNextPage) {
        this.list = list;
        this.nextPage = nextPage;
        this.hasNextPage = hasNextPage;
    }

    public List<RealmObject> getList() {
        return list;
    }

    public int getNextPage() {
        return nextPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setList(List<RealmObject> list) {
        this.list = list;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }
}

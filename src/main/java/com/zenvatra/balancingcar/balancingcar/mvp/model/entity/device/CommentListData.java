/*
 * Turns a server JSON object into one page of comments and, for a post-detail payload, the post
 * those comments belong to. creatBeanByJson picks between two payload shapes: a plain comment page
 * with a top-level "list", or a post payload whose "talk" object is built into a Talk, filled in
 * with user, place, tag, attention, read count and likes, and paired with the first comment page
 * nested under "commentList". Both paths pass the comment array to Comment.creatBeanByJson and
 * carry a nextPage cursor and a hasMore flag into the result. Gson elements are written back to
 * text and re-parsed with org.json wherever a helper takes org.json types.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.zenvatra.balancingcar.balancingcar.app.utils.GsonUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigComment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Talk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserIcon;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;

import io.realm.RealmList;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of comments plus, when built from a post-detail payload, the post itself; talk stays
 * null for follow-up pages.
 */
public class CommentListData {

    /**
     * list
     */
    private List<BigComment> list;

    /**
     * 帖子详情实体
     */
    private BigTalk talk;

    /**
     * nextPage
     */
    @SerializedName(value = "nextPage")
    private int nextPage;
    /**
     * hasNextPage
     */
    @SerializedName(value = "hasMore", alternate = "hasNextPage")
    private boolean hasNextPage;

    /**
     * No-argument constructor, used when Gson builds the object directly.
     */
    public CommentListData() {
    }

    /**
     * @param jsonObj CommentList的json数据
     * @return CommentListData @see CommentListData
     */
    public static CommentListData creatBeanByJson(JsonObject jsonObj) {
        // Callers must handle a null result: when a JSONException is caught, the stack trace is
        // printed and this variable is returned.
        CommentListData data = null;
        try {
            // A top-level "list" marks a follow-up comment page. Without it the object is treated
            // as a post-detail payload, and "talk", "talkLikes" and "commentList" must then be
            // present, or the calls below fail.
            if(jsonObj.has("list"))
            {
                // The Gson array is written back to text and parsed as an org.json JSONArray,
                // because Comment.creatBeanByJson takes that type.
                JSONArray commentListArr = new JSONArray(jsonObj.getAsJsonArray("list").toString());
                RealmList<BigComment> list = Comment.creatBeanByJson(commentListArr);
                data = GsonUtils.fromJson(jsonObj.toString(), CommentListData.class);
                // In this shape the paging values come from the top-level "nextPage" and "hasMore"
                // keys. Both must be present. No post is attached.
                return  new CommentListData(list,null , jsonObj.get("nextPage").getAsInt(), jsonObj.get("hasMore").getAsBoolean());
            }else {
                // The post is parsed first so that the optional fields below can be set on it.
                JSONObject jsonObject = new JSONObject(jsonObj.get("talk").toString());
                Talk talkBean = Talk.creatBeanByJson(jsonObject);

                // User, place and tag each stay null unless their key holds a JSON object, so a
                // JSON null or a plain string is skipped rather than parsed.
                Users user = null;
                if (jsonObj.has("user") && jsonObj.get("user").isJsonObject()) {
                    user = GsonUtils.fromJson(jsonObj.get("user").toString(), Users.class);
                }

                Place place = null;
                if (jsonObj.has("place") && jsonObj.get("place").isJsonObject()) {
                    place = Place.creatBeanByJson(new JSONObject(jsonObj.get("place").toString()));
                }
                BannerItem tag = null;
                if (jsonObj.has("tag") && jsonObj.get("tag").isJsonObject()) {
                    tag = BannerItem.creatBeanByJson(new JSONObject(jsonObj.get("tag").toString()));
                }

                // Defaults to false when "isAttention" is absent.
                boolean isA = false;
                if (jsonObj.has("isAttention")) {
                    isA = jsonObj.get("isAttention").getAsBoolean();
                }

                // The read count is overwritten only when "readNum" is present.
                if (jsonObj.has("readNum")) {
                    talkBean.setReadNum(jsonObj.get("readNum").getAsInt());
                }

                // "talkLikes" is required here. Its entries become the post's user icon list.
                JSONArray jsonTalkLikes = new JSONArray(jsonObj.get("talkLikes").toString());
                talkBean.setUserIconList(UserIcon.creatBeanByJson(jsonTalkLikes));

                // In the post shape, the paging fields are read from the nested "commentList"
                // object, not from the top level.
                JSONObject JsonCommentList = new JSONObject(jsonObj.get("commentList").toString());
                JSONArray jsonList = JsonCommentList.getJSONArray("list");
                RealmList<BigComment> list = Comment.creatBeanByJson(jsonList);

                // These setters run even when the value is null, so a post without a tag ends up
                // with a null tag item.
                talkBean.setAttention(isA);
                talkBean.setTagItem(tag);
                talkBean.setUser(user);
                talkBean.setPlace(place);
                return new CommentListData(list,new BigTalk(talkBean) , JsonCommentList.getInt("nextPage"), JsonCommentList.getBoolean("hasMore"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public List<BigComment> getList() {
        return list;
    }

    public int getNextPage() {
        return nextPage;
    }

    public BigTalk getTalk() {
        return talk;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setList(List<BigComment> list) {
        this.list = list;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setTalk(BigTalk talk) {
        this.talk = talk;
    }

    /**
     * All-fields constructor used by both branches of creatBeanByJson.
     */
    public CommentListData(List<BigComment> list, BigTalk talk, int nextPage, boolean hasNextPage) {
        this.list = list;
        this.talk = talk;
        this.nextPage = nextPage;
        this.hasNextPage = hasNextPage;
    }
}

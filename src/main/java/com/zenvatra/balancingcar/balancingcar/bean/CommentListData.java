/*
 * Turns one JSON response for a single talk and its comment page into a CommentListData. The
 * result holds the talk with its author, optional place, tag, follow flag and like icons, plus the
 * parsed comments with their authors and reply targets. Paging values come from the nested
 * commentList object. Any JSONException from a required key aborts the whole parse and the method
 * returns null, so callers must null-check the result.
 */
package com.zenvatra.balancingcar.balancingcar.bean;

import com.zenvatra.balancingcar.balancingcar.bean.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.bean.user.Comment;
import com.zenvatra.balancingcar.balancingcar.bean.user.Place;
import com.zenvatra.balancingcar.balancingcar.bean.user.Talk;
import com.zenvatra.balancingcar.balancingcar.bean.user.UserIcon;
import com.zenvatra.balancingcar.balancingcar.bean.user.Users;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentListData {
    private Talk talk;
    private List<Comment> list;
    private int nextPage;
    private boolean hasNextPage;

    /**
     * Returns null both for a null argument and when a required key (user, talk, commentList, its
     * list, talkLikes, nextPage or hasMore) is missing or has the wrong type.
     */
    public static CommentListData creatBeanByJson(JSONObject jo) {
        CommentListData commentListData = null;
        if (jo != null) {
            try {
                List<Comment> list = new ArrayList<>();
                Users user = null;
                Place place = null;
                BannerItem bannerItem = null;
                boolean isAttention = false;
                Users user1 = Users.creatBeanByJson(jo.getJSONObject("user"));
                Talk talk1 = Talk.creatBeanByJson(jo.getJSONObject("talk"));
                // place and tag are optional: they are parsed only when present as JSON objects,
                // and are otherwise left null on the talk.
                if (jo.has("place") && jo.get("place") instanceof JSONObject)
                    place = Place.creatBeanByJson(jo.getJSONObject("place"));

                if (jo.has("tag") && jo.get("tag") instanceof JSONObject)
                    bannerItem = BannerItem.creatBeanByJson(jo.getJSONObject("tag"));

                // A missing or non-boolean isAttention leaves the flag false instead of throwing.
                if (jo.has("isAttention") && jo.get("isAttention") instanceof Boolean) {
                    isAttention = jo.getBoolean("isAttention");
                }
                JSONObject jo1 = jo.getJSONObject("commentList");

                JSONArray ja = jo1.getJSONArray("list");
                // Like icons are read from the top-level object, not from commentList.
                talk1.setUserIconList(UserIcon.creatBeanByJson(jo.getJSONArray("talkLikes")));
                for (int i = 0; i < ja.length(); i++) {
                    user = new Users();
                    Comment comment = new Comment();
                    comment = Comment.creatBeanByJson(ja.getJSONObject(i).getJSONObject("comment"));
                    // A comment entry without a users object is left out, so a page of three
                    // entries where one lacks users yields a two-element list; replyUser is
                    // optional and stays null when absent.
                    if (ja.getJSONObject(i).has("users") && ja.getJSONObject(i).get("users") instanceof JSONObject) {
                        user = Users.creatBeanByJson(ja.getJSONObject(i).getJSONObject("users"));
                        Users user2 = null;
                        if (ja.getJSONObject(i).has("replyUser") && ja.getJSONObject(i).get("replyUser") instanceof JSONObject)
                            user2 = Users.creatBeanByJson(ja.getJSONObject(i).getJSONObject("replyUser"));
                        comment.setReplyUser(user2);
                        comment.setUser(user);
                        list.add(comment);
                    }
                }
                talk1.setAttention(isAttention);
                talk1.setTagItem(bannerItem);
                talk1.setUser(user1);
                talk1.setPlace(place);
                // The hasMore value from commentList becomes hasNextPage.
                commentListData = new CommentListData(list, talk1, jo1.getInt("nextPage"), jo1.getBoolean("hasMore"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return commentListData;
    }

    public CommentListData() {
    }

    public CommentListData(List<Comment> list, Talk talk, int nextPage, boolean hasNextPage) {
        this.list = list;
        this.talk = talk;
        this.nextPage = nextPage;
        this.hasNextPage = hasNextPage;
    }

    public Talk getTalk() {
        return talk;
    }

    public void setTalk(Talk talk) {
        this.talk = talk;
    }

    public List<Comment> getList() {
        return list;
    }

    public void setList(List<Comment> list) {
        this.list = list;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}

/*
 * Parses a paged talk feed JSON into a TalkListData whose list holds Talk objects as RealmObjects.
 * For each entry it builds the talk, its author, follow flag, optional place and tag, like icons
 * and comments, then attaches them to the talk. Errors are caught per entry, so one bad entry does
 * not stop the rest, and a talk is kept only when its author parsed. A JSONException on the outer
 * list, nextPage or hasMore returns the default instance with an empty list, page 0 and no more
 * pages.
 */
package com.zenvatra.balancingcar.balancingcar.bean;

import com.zenvatra.balancingcar.balancingcar.bean.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.bean.user.Comment;
import com.zenvatra.balancingcar.balancingcar.bean.user.Place;
import com.zenvatra.balancingcar.balancingcar.bean.user.Talk;
import com.zenvatra.balancingcar.balancingcar.bean.user.UserIcon;
import com.zenvatra.balancingcar.balancingcar.bean.user.Users;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 *
 * 生成最终的TL(TalkList)
 */

public class TalkListData {

    private List<RealmObject> list;
    private int nextPage;
    private boolean hasNextPage;

    /*
     *  json转为bean 的方法
     */
    public static TalkListData creatBeanByJson(JSONObject json,String myId){
        // Default for null input or an outer parse failure; the method never returns null.
        TalkListData talkListData = new TalkListData(new ArrayList<RealmObject>(),0,false);
        if(json != null){
            try {
                List<Talk> list = new ArrayList<>();
                JSONArray ja = json.getJSONArray("list");
                for (int i = 0; i < ja.length(); i++) {
                    // Per-entry locals are reset on each iteration, so values from the previous
                    // talk do not carry into the next one.
                    Talk talk = new Talk();
                    RealmList<Comment> commentList = new RealmList<>();
                    Users user = null;
                    List<UserIcon> icons = new ArrayList<>();
                    boolean isAttention = false;
                    Place place = null;
                    BannerItem bannerItem = null;

                    try {
                        //添加Talk
                        talk = Talk.creatBeanByJson(ja.getJSONObject(i).getJSONObject("talk"),myId);
                        user = Users.creatBeanByJson(ja.getJSONObject(i).getJSONObject("user"));

                        if (ja.getJSONObject(i).has("isAttention") && ja.getJSONObject(i).get("isAttention") instanceof Boolean) {
                            isAttention = ja.getJSONObject(i).getBoolean("isAttention");
                        }

                        if (ja.getJSONObject(i).has("place") && ja.getJSONObject(i).get("place") instanceof JSONObject) {
                            place = Place.creatBeanByJson(ja.getJSONObject(i).getJSONObject("place"));
                        }

                        if (ja.getJSONObject(i).has("tag") && ja.getJSONObject(i).get("tag") instanceof JSONObject) {
                            bannerItem = BannerItem.creatBeanByJson(ja.getJSONObject(i).getJSONObject("tag"));
                        }

                        //添加用户点赞信息
                        try {
                            // Like icons have their own catch: on failure icons stays the empty
                            // list and the talk is still kept.
                            icons = UserIcon.creatBeanByJson(ja.getJSONObject(i).getJSONArray("talkLikes"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        //添加评论列表
                        try {
                            // A failure in the middle of the comments keeps those already added;
                            // for example, if the third comment lacks users, the talk keeps two
                            // comments.
                            if (ja.getJSONObject(i).has("list") && ja.getJSONObject(i).get("list") instanceof JSONArray) {
                                JSONArray ja1 = ja.getJSONObject(i).getJSONArray("list");
                                for (int j = 0; j < ja1.length(); j++) {
                                    Comment comment = Comment.creatBeanByJson(ja1.getJSONObject(j).getJSONObject("comment"));
                                    Users user2 = Users.creatBeanByJson(ja1.getJSONObject(j).getJSONObject("users"));
                                    Users user3 = null;
                                    if (ja1.getJSONObject(j).has("replyUser") && ja1.getJSONObject(j).get("replyUser") instanceof JSONObject)
                                        user3 = Users.creatBeanByJson(ja1.getJSONObject(j).getJSONObject("replyUser"));
                                    comment.setUser(user2);
                                    comment.setReplyUser(user3);
                                    commentList.add(comment);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        // If place or tag parsing throws, the talk is still kept, with place and
                        // tag null and with empty icons and comments, because those steps come
                        // later.
                        e.printStackTrace();
                    }

                    // user marks a usable entry: it is set only after the talk parsed, so a null
                    // user means the talk data is incomplete.
                    if(user != null) {
                        talk.setAttention(isAttention);
                        talk.setUserIconList(icons);
                        talk.setUser(user);
                        talk.setCommentRealmList(commentList);
                        talk.setPlace(place);
                        talk.setTagItem(bannerItem);
                        list.add(talk);
                    }
                }

                // A List<Talk> cannot be passed as a List<RealmObject>, so the entries are copied one by
                // one.
                List<RealmObject> list2 = new ArrayList<>();
                for (Talk talk :
                        list) {
                    list2.add(talk);
                }

                // nextPage and hasMore are read after the loop, so a missing key discards every
                // parsed talk.
                talkListData = new TalkListData(list2, json.getInt("nextPage"), json.getBoolean("hasMore"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return talkListData;
    }


    public TalkListData() {
    }

    /**
     * The list is stored as given, not copied.
     */
    public TalkListData(List<RealmObject> list, int nextPage, boolean hasNextPage) {
        this.list = list;
        this.nextPage = nextPage;
        this.hasNextPage = hasNextPage;
    }

    public List<RealmObject> getList() {
        return list;
    }

    public void setList(List<RealmObject> list) {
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

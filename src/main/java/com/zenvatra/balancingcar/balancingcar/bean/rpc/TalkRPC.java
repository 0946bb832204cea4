/*
 * Wraps the app's social-feed server calls (tags, banners, posts, comments, likes and deletions)
 * around HttpUtil, turning JSON replies into beans and handing results to caller callbacks. Most
 * methods first check App.redisToken and, when it is empty, report onFail(500, ...) without
 * sending anything; showTags needs no token and getTalkTopList sends an empty one instead. Posting
 * is a chain: sendTalk creates the post, then uses the returned id to call uploadTalkImageFile for
 * the photos and again for the video. That method compresses each file on a background thread and,
 * once all have compressed, passes them to toUploadTalkFile for one upload request. Result
 * callbacks are null-checked before each use, so callers may pass null when they don't need a
 * result.
 */
package com.zenvatra.balancingcar.balancingcar.bean.rpc;

import android.content.Context;
import android.text.TextUtils;

import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.PrefsHelper;
import com.zenvatra.balancingcar.balancingcar.bean.CommentListData;
import com.zenvatra.balancingcar.balancingcar.bean.TalkListData;
import com.zenvatra.balancingcar.balancingcar.bean.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.bean.user.Comment;
import com.zenvatra.balancingcar.balancingcar.bean.user.Place;
import com.zenvatra.balancingcar.balancingcar.bean.user.Talk;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.LogUtil;
import com.zenvatra.balancingcar.balancingcar.video.videocompress.CompressListener;
import com.zenvatra.balancingcar.balancingcar.video.videocompress.VideoCompressor;
import com.yanzhenjie.nohttp.OnUploadListener;

import io.realm.RealmObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All members are static, so there is no per-instance state; the shared inputs are App.redisToken
 * and one PrefsHelper flag read after uploads.
 */
public class TalkRPC {

    /**
     * 获取标签列表
     */
    public static void showTags(final OnHttpBannerListInterFace onHttpInterFace) {
        // An empty parameter map is sent, so tags load even when no user is logged in.
        HttpUtil.request(new HashMap<String, Object>(), "home/showTags", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int status, String msg, Object object) {
                List<BannerItem> list = new ArrayList<>();
                try {
                    JSONArray jsonArray = (JSONArray) object;
                    list = BannerItem.creatBeanByJson(jsonArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (onHttpInterFace != null) {
                    onHttpInterFace.onSuccess(list);
                }
            }

            @Override
            public void onFail(int status, String msg) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(status, msg);
                }
            }
        });
    }

    /**
     * 获取Banner列表
     */
    public static void getBannerList(final OnHttpBannerListInterFace onHttpInterFace) {
        // Login guard: with no token, onFail(500, ...) is called directly on the caller's thread
        // and no request is made.
        if (TextUtils.isEmpty(App.redisToken)) {
            if (onHttpInterFace != null) {
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", App.redisToken);
        // Parses the reply exactly like showTags, so a malformed reply also yields onSuccess with
        // an empty list.
        HttpUtil.request(paramsMap, "home/showBanner", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int status, String msg, Object object) {
                List<BannerItem> list = new ArrayList<>();
                try {
                    JSONArray jsonArray = (JSONArray) object;
                    list = BannerItem.creatBeanByJson(jsonArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (onHttpInterFace != null) {
                    onHttpInterFace.onSuccess(list);
                }
            }

            @Override
            public void onFail(int status, String msg) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(status, msg);
                }
            }
        });
    }

    /**
     * 发表说说，成功后上传图片和视频
     */
    public static void sendTalk(final Context context, String textContent, Place place, BannerItem item, String video_path, final List<String> photos, final HttpUtil.OnHttpInterFace onHttpInterFace, final OnUploadListener mOnUploadListener, final HttpUtil.OnUploadInterFace onUploadInterFace) {
        // The login guard reports only to onHttpInterFace; the upload callbacks hear nothing when
        // the post is refused here.
        if (TextUtils.isEmpty(App.redisToken)) {
            if (onHttpInterFace != null) {
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", App.redisToken);
        paramsMap.put("textContent", textContent);
        // Location fields are sent only when a place is given; with a null place the post carries
        // text only.
        if (place != null) {
            paramsMap.put("placeName", place.getPlaceName());
            paramsMap.put("latitude", place.getLatitude());
            paramsMap.put("lonitude", place.getLonitude());
        }
        if (item != null) {
            // The tag id is attached only when a tag item was chosen.
            paramsMap.put("bId", item.getbId());
        }
        HttpUtil.request(paramsMap, "report/talk/creatTalk", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int status, String msg, Object obj) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onSuccess(status, msg, obj);
                }
                // The reply object is the new post's id, and the (long) cast requires it to be a
                // Long. photos must be non-null even when empty. Photos and video go up as two
                // separate uploads, so onUploadInterFace can fire twice for one post that has
                // both.
                if (photos.size() > 0) {
                    uploadTalkImageFile(context, (long) obj, photos, mOnUploadListener, onUploadInterFace);
                }
                // The single video path is wrapped in a one-element list so it follows the same
                // compress-then-upload route as the photos.
                if (!TextUtils.isEmpty(video_path)) {
                    List<String> videoList = new ArrayList<>();
                    videoList.add(video_path);
                    uploadTalkImageFile(context, (long) obj, videoList, mOnUploadListener, onUploadInterFace);
                }
            }

            @Override
            public void onFail(int status, String msg) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(status, msg);
                }
            }
        });
    }

    /**
     * Matching is case-insensitive because the path is upper-cased first: "a.JpG" becomes "A.JPG"
     * and returns true, while "clip.mp4" or a name with no extension returns false.
     */
    public static boolean isImage(String file) {
        String path = file.toUpperCase();
        return path.endsWith(".PNG") || path.endsWith(".JPG") || path.endsWith(".JPEG") || path.endsWith(".BMP");
    }

    /**
     * 压缩并上传说说文件
     */
    public static void uploadTalkImageFile(final Context context, final long talkId, List<String> photos, final OnUploadListener mOnUploadListener, final HttpUtil.OnUploadInterFace onUploadInterFace) {
        // Compression runs on a new thread so the caller, often the HTTP success callback, is not
        // blocked; one compress call is started for each path in turn.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // files collects the compressed output paths as success callbacks arrive, so its
                // order follows completion rather than input order.
                final List<File> files = new ArrayList<>();
                int size = photos.size();
                for (int i = 0; i < size; i++) {
                    VideoCompressor.getInstance(context).compress(context, photos.get(i), new CompressListener() {
                        @Override
                        public void onExecSuccess(String path) {
                            files.add(new File(path));
                            LogUtil.log("单个压缩完毕" + path);
                            // 全部压缩完成后再统一上传
                            if (files.size() == photos.size()) {
                                LogUtil.log("所有文件压缩完毕");
                                toUploadTalkFile(files, talkId, mOnUploadListener, onUploadInterFace);
                            }
                        }

                        @Override
                        public void onExecFail(String path) {
                            // A failed file is reported to the caller and adds nothing to files.
                            if (onUploadInterFace != null) {
                                onUploadInterFace.onFail(500, "图片压缩失败,我们竟然会在这里失误，实在抱歉哟o(╥﹏╥)o");
                            }
                        }

                        @Override
                        public void onExecProgress(String path) {

                        }
                    });
                }

            }
        }).start();
    }

    /**
     * Sends the compressed files for one post in a single upload and then deletes the local copies
     * depending on the outcome and a user setting.
     */
    private static void toUploadTalkFile(List<File> files, long talkId, final OnUploadListener mOnUploadListener, final HttpUtil.OnUploadInterFace onUploadInterFace) {
        List<File> filesList = new ArrayList<>();
        for (File file :
                files) {
            // Entries whose path is exactly the literal "tolang" are left out of the upload, but
            // they stay in files and are still visited by the deletion loops below.
            if (!file.getPath().equals("tolang")) {
                filesList.add(file);
            }
        }
        Map<String, Object> map = new HashMap<>();
        // The post id travels as a form field, while the token is appended to the URL path rather
        // than sent as a parameter.
        map.put("talkId", talkId);
        HttpUtil.upload(map, "upload/talk/" + App.redisToken, filesList, mOnUploadListener, new HttpUtil.OnUploadInterFace() {
            @Override
            public void onSuccess(int status, String msg, Object obj) {
                // The caller is notified before the local files are deleted, so it may still read
                // them inside its onSuccess.
                if (onUploadInterFace != null) {
                    onUploadInterFace.onSuccess(status, msg, obj);
                }
                // 未设置保留压缩文件时删除
                if (!PrefsHelper.getInstance().getBoolean("check_checkboxCompressSave", false)) {
                    for (File file : files) {
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
            }

            @Override
            public void onFail(int status, String msg) {
                // On failure the compressed files are always deleted, whatever the keep setting
                // says, so a retry must compress again from the original paths.
                if (onUploadInterFace != null) {
                    onUploadInterFace.onFail(status, msg);
                }
                for (File file : files) {
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 获取说说列表
     */
    public static void getTalkTopList(String url, String lastId, final String flag, final OnHttpTalkListInterFace onHttpInterFace) {
        Map<String, Object> map = new HashMap<>();
        // An empty string stands in for a missing token, so lists can be fetched without login;
        // the server decides what an anonymous caller sees.
        map.put("token", !TextUtils.isEmpty(App.redisToken) ? App.redisToken : "");
        // lastId is the paging cursor from the previous page. flag is sent to the server and also
        // passed to TalkListData so the parser knows which kind of list it is reading.
        map.put("lastId", lastId);
        map.put("flag", flag);
        HttpUtil.request(map, url, new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int status, String msg, Object object) {
                TalkListData talkListData = null;
                try {
                    // If the cast or parsing throws, the caller gets an empty page with
                    // hasNextPage false and nextPage 0. The early return is inside the null check,
                    // so with a null callback control falls through to the block below, which does
                    // nothing.
                    JSONObject jsonObject = (JSONObject) object;
                    talkListData = TalkListData.creatBeanByJson(jsonObject, flag);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (onHttpInterFace != null) {
                        onHttpInterFace.onSuccess(false, 0, new ArrayList<RealmObject>());
                        return;
                    }
                }
                if (onHttpInterFace != null) {
                    if (talkListData != null) {
                        // The parsed page supplies the paging state the caller should hand back as
                        // lastId on its next call.
                        onHttpInterFace.onSuccess(talkListData.isHasNextPage(), talkListData.getNextPage(), talkListData.getList());
                    } else {
                        onHttpInterFace.onSuccess(false, 0, new ArrayList<RealmObject>());
                    }
                }
            }

            @Override
            public void onFail(int status, String msg) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(status, msg);
                }
            }
        });
    }

    /**
     * 获取说说详情
     */
    public static void getDetailCommentList(String talkId, int lastId, final OnHttpCommentListInterFace onHttpInterFace) {
        // Unlike the post list, comment details require login and fail with 500 before any request
        // when the token is empty.
        if (TextUtils.isEmpty(App.redisToken)) {
            if (onHttpInterFace != null) {
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", App.redisToken);
        map.put("talkId", talkId);
        // lastId is an int here, unlike the String cursor used for post lists.
        map.put("lastId", lastId);
        HttpUtil.request(map, "home/mine/talk/single", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int status, String msg, Object object) {
                CommentListData commentListData = null;
                try {
                    JSONObject jsonObject = (JSONObject) object;
                    // The reply is one JSON object holding both the post itself and one page of
                    // its comments.
                    commentListData = CommentListData.creatBeanByJson(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (onHttpInterFace != null) {
                        // On a parse error the fallback passes a null Talk with an empty comment
                        // list, so callers must allow talk to be null.
                        onHttpInterFace.onSuccess(false, 0, new ArrayList<Comment>(), null);
                        return;
                    }
                }
                if (onHttpInterFace != null) {
                    if (onHttpInterFace != null) {
                        if (commentListData != null) {
                            // The post comes back with every page, so the caller can refresh the
                            // post's header along with the comments.
                            onHttpInterFace.onSuccess(commentListData.isHasNextPage(), commentListData.getNextPage(), commentListData.getList(), commentListData.getTalk());
                        } else {
                            onHttpInterFace.onSuccess(false, 0, new ArrayList<Comment>(), null);
                        }
                    }
                }
            }

            @Override
            public void onFail(int status, String msg) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(status, msg);
                }
            }
        });
    }

    /**
     * 发表说说评论
     */
    public static void creatTalkComment(String talkId, String comContent, long replyUserId, final HttpUtil.OnHttpInterFace onHttpInterFace) {
        // Same login guard as the other write calls: the callback gets onFail(500, ...) and no
        // request is sent.
        if (TextUtils.isEmpty(App.redisToken)) {
            if (onHttpInterFace != null) {
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", App.redisToken);
        map.put("talkId", talkId);
        // The replied-to user's id is sent under the key "replyuserId"; the value is forwarded
        // unchanged whatever it is.
        map.put("replyuserId", replyUserId);
        map.put("comContent", comContent);
        HttpUtil.request(map, "report/comment/creatComm", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int status, String msg, Object object) {
                if (onHttpInterFace != null) {
                    // The reply is passed through unparsed, so the caller interprets the object
                    // itself.
                    onHttpInterFace.onSuccess(status, msg, object);
                }
            }

            @Override
            public void onFail(int status, String msg) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(status, msg);
                }
            }
        });
    }

    /**
     * 删除说说
     */
    public static void deleteTalk(long talkId, final HttpUtil.OnHttpInterFace onHttpInterFace) {
        // Deleting requires a login; with no token the callback gets onFail(500, ...) and no
        // request is made.
        if (TextUtils.isEmpty(App.redisToken)) {
            if (onHttpInterFace != null) {
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", App.redisToken);
        map.put("talkId", talkId);
        HttpUtil.request(map, "report/talk/delete", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int status, String msg, Object object) {
                if (onHttpInterFace != null) {
                    // Status, message and the raw reply object are forwarded unchanged; nothing is
                    // parsed or cached here.
                    onHttpInterFace.onSuccess(status, msg, object);
                }
            }

            @Override
            public void onFail(int status, String msg) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(status, msg);
                }
            }
        });
    }

    /**
     * 说说点赞
     */
    public static void likeTalk(long talkId, final HttpUtil.OnHttpInterFace onHttpInterFace) {
        // Like and unlike for posts send the same parameters and differ only in the endpoint path.
        if (TextUtils.isEmpty(App.redisToken)) {
            if (onHttpInterFace != null) {
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", App.redisToken);
        map.put("talkId", talkId);
        HttpUtil.request(map, "like/talk", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int status, String msg, Object object) {
                if (onHttpInterFace != null) {
                    // No local like count is changed here; the caller updates its display from the
                    // reply.
                    onHttpInterFace.onSuccess(status, msg, object);
                }
            }

            @Override
            public void onFail(int status, String msg) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(status, msg);
                }
            }
        });
    }

    /**
     * 说说取消点赞
     */
    public static void unlikeTalk(long talkId, final HttpUtil.OnHttpInterFace onHttpInterFace) {
        // Mirror of likeTalk on the "/no" path; the same token guard applies.
        if (TextUtils.isEmpty(App.redisToken)) {
            if (onHttpInterFace != null) {
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", App.redisToken);
        map.put("talkId", talkId);
        HttpUtil.request(map, "like/talk/no", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int status, String msg, Object object) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onSuccess(status, msg, object);
                }
            }

            @Override
            public void onFail(int status, String msg) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(status, msg);
                }
            }
        });
    }

    /**
     * 评论点赞
     */
    public static void likeComment(long commId, final HttpUtil.OnHttpInterFace onHttpInterFace) {
        // Comment likes use commId as the key, whereas delComment sends its id under "commentId".
        if (TextUtils.isEmpty(App.redisToken)) {
            if (onHttpInterFace != null) {
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", App.redisToken);
        map.put("commId", commId);
        // The raw reply object is passed on without parsing, the same as the post-like calls.
        HttpUtil.request(map, "like/comm", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int status, String msg, Object object) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onSuccess(status, msg, object);
                }
            }

            @Override
            public void onFail(int status, String msg) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(status, msg);
                }
            }
        });
    }

    /**
     * 评论取消点赞
     */
    public static void unlikeComment(long commId, final HttpUtil.OnHttpInterFace onHttpInterFace) {
        // Mirror of likeComment on the "/no" path, with the same guard and raw pass-through.
        if (TextUtils.isEmpty(App.redisToken)) {
            if (onHttpInterFace != null) {
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", App.redisToken);
        map.put("commId", commId);
        HttpUtil.request(map, "like/comm/no", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int status, String msg, Object object) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onSuccess(status, msg, object);
                }
            }

            @Override
            public void onFail(int status, String msg) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(status, msg);
                }
            }
        });
    }

    /**
     * 删除评论
     */
    public static void delComment(long commentId, final HttpUtil.OnHttpInterFace onHttpInterFace) {
        // Requires a login like the other write calls; only the caller's callback reports the
        // outcome.
        if (TextUtils.isEmpty(App.redisToken)) {
            if (onHttpInterFace != null) {
                onHttpInterFace.onFail(500, "请登录...");
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", App.redisToken);
        map.put("commentId", commentId);
        // The reply object is forwarded unparsed; this class keeps no local comment list to
        // update.
        HttpUtil.request(map, "report/comment/delete", new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int status, String msg, Object object) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onSuccess(status, msg, object);
                }
            }

            @Override
            public void onFail(int status, String msg) {
                if (onHttpInterFace != null) {
                    onHttpInterFace.onFail(status, msg);
                }
            }
        });
    }

    /**
     * 标签/Banner列表
     */
    public interface OnHttpBannerListInterFace {
        /**
         * Called with the parsed items; the list is empty, never null, when the reply could not be
         * parsed.
         */
        void onSuccess(List<BannerItem> items);

        void onFail(int status, String msg);
    }

    /**
     * 说说列表
     */
    public interface OnHttpTalkListInterFace {
        /**
         * nextPage and hasNextPage drive the next request; on a parse failure they arrive as 0 and
         * false with an empty list.
         */
        void onSuccess(boolean hasNextPage, int nextPage, List<RealmObject> talkList);

        void onFail(int status, String msg);
    }

    /**
     * 评论列表
     */
    public interface OnHttpCommentListInterFace {
        /**
         * talk may be null when the reply could not be parsed, and the list is then empty.
         */
        void onSuccess(boolean hasNextPage, int nextPage, List<Comment> commentList, Talk talk);

        void onFail(int status, String msg);
    }

}

/*
 * Declares the Retrofit endpoints for the community feed: post lists, topics, search, posting with
 * image upload, likes and comments. Each returns an Observable of a ResponseResult that sends its
 * request on subscription. List calls take a lastId form field. Many calls pass a token form
 * field, while uploadTalkImageFile puts the token in the URL path and getCommentList uses a userId
 * instead. Only the two getSearchList overloads carry a Domain-Name header ("search").
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.api.service;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.CommentListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.TalkListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Path parameters such as {token} and {api} are URL-encoded by Retrofit before substitution, so
 * each value fills a single path segment.
 */
public interface TalkRPC {


    /**
     * 社区最新列表
     */

    @FormUrlEncoded
    @POST("/community/popType")
    Observable<ResponseResult<TalkListData>> getNewTalkList(@Field("flag") int flag, @Field("lastId") int lastId, @Field("publicId") String publicId, @Field("version") int version);
    /**
     * Overloads the method above on the same /community/popType path but has no version parameter.
     * Retrofit builds the form only from declared parameters, so this call sends no version field,
     * e.g. flag=1&lastId=0&publicId=abc. A null publicId is dropped from the form.
     */
    @FormUrlEncoded
    @POST("/community/popType")
    Observable<ResponseResult<TalkListData>> getNewTalkList(@Field("flag") int flag, @Field("lastId") int lastId, @Field("publicId") String publicId);


    /**
     * 社区话题
     *
     * @param flag
     */

    @FormUrlEncoded
    @POST("/community/labelRankList")
    Observable<ResponseResult<TalkListData>> labelRankList(@Field("flag") String flag);


    /**
     * 请求路径由 api 参数指定
     */
    @FormUrlEncoded
    @POST("/{api}")
    Observable<ResponseResult<TalkListData>> getTalkTopList(@Path("api") String api,
                                                            @Field("token") String token,
                                                            @Field("lastId") String lastId,
                                                            @Field("flag") String flag);
    /**
     * 搜索页
     */
    @Headers({"Domain-Name: search"})
    @FormUrlEncoded
    @POST("/search")
    Observable<ResponseResult<TalkListData>> getSearchList(@Field("keywords") String keywords,
                                                           @Field("lastId") int lastId,
                                                           @Field("coreType") int coreType);

    /**
     * 搜索页
     */
    @Headers({"Domain-Name: search"})
    @FormUrlEncoded
    @POST("/search")
    Observable<ResponseResult<TalkListData>> getSearchList(@Field("keywords") String keywords,
                                                           @Field("token") String token,
                                                           @Field("lastId") int lastId,
                                                           @Field("coreType") int coreType);

    /**
     * Deletes a post by talkId, sent as token=...&talkId=42. The reply payload is typed as Object,
     * so no data comes back in typed form.
     */
    @FormUrlEncoded
    @POST("/report/talk/delete")
    Observable<ResponseResult<Object>> deleteTalk(@Field("token") String token, @Field("talkId") long talkId);


    /**
     * Not form-encoded: the caller's RequestBody, typically multipart, is sent untouched. The
     * token becomes the last path segment after URL encoding.
     */
    @POST("/upload/talk/{token}")
    Observable<ResponseResult<Object>> uploadTalkImageFile(@Body RequestBody requestBody, @Path("token") String token);

    /**
     * likeTalk and unlikeTalk send the same token and talkId pair and differ only by path. To
     * switch the like state, the caller picks the method; no field value changes.
     */
    @FormUrlEncoded
    @POST("/like/talk")
    Observable<ResponseResult<Object>> likeTalk(@Field("token") String token, @Field("talkId") long talkId);

    /**
     * Mirrors likeTalk under /like/talk/no. Its untyped Object payload leaves only the
     * ResponseResult wrapper to report the outcome.
     */
    @FormUrlEncoded
    @POST("/like/talk/no")
    Observable<ResponseResult<Object>> unlikeTalk(@Field("token") String token, @Field("talkId") long talkId);


    /**
     * 发布说说，参数以表单字段传入
     */


    @FormUrlEncoded
    @POST("/report/talk/creatTalk")
    Observable<ResponseResult<Long>> sendTalk(@FieldMap Map<String, Object> map);


    /**
     * 获取标签列表
     */
    @POST("/home/showTags")
    Observable<ResponseResult<List<BannerItem>>> showTags();

    /**
     * 获取轮播图片
     */
    @FormUrlEncoded
    @POST("/home/showBanner")
    Observable<ResponseResult<List<BannerItem>>> getBannerList(@Field("token") String token);

    /**
     * 删除评论接口
     */
    @FormUrlEncoded
    @POST("/report/comment/delete")
    Observable<ResponseResult<Object>> delComment(@Field("token") String token, @Field("commentId") long commentId);

    /**
     * 后台删除评论接口
     *
     * @param commentId 评论id
     */
    @FormUrlEncoded
    @POST("/report/comment/deleteBySys")
    Observable<ResponseResult<Object>> delCommentBySys(@Field("commentId") long commentId);


    /**
     * 获取评论列表
     */
    @FormUrlEncoded
    @POST("/home/commentDetails")
    Observable<ResponseResult<CommentListData>> getCommentList(@Field("userId") long userId,
                                                               @Field("talkId") long talkId,
                                                               @Field("lastId") int lastId,
                                                               @Field("aimUserId") long aimUserId,
                                                               @Field("aimReplyUserId") long aimReplyUserId);

    /**
     * 获取单条说说的评论列表
     */
    @FormUrlEncoded
    @POST("/home/mine/talk/single")
    Observable<ResponseResult<CommentListData>> getDetailCommentList(@Field("token") String token,
                                                                     @Field("talkId") String talkId, @Field("lastId") int lastId);
    /**
     * 上传单条内容评论
     */
    @POST("/upload/piccomment/upload")
    Observable<ResponseResult<Object>> uploadTalkCommentImage(@Body RequestBody body);


    /**
     * 创建评论
     *
     * @param token
     * @param talkId
     * @param replyUserId
     * @param comContent
     */
    @FormUrlEncoded
    @POST("/report/comment/creatComm")
    Observable<ResponseResult<Long>> creatTalkComment(@Field("token") String token,
                                                      @Field("talkId") long talkId,
                                                      @Field("replyuserId") long replyUserId,
                                                      @Field("comContent") String comContent);

    /**
     * 喜欢评论接口
     *
     * @param token
     * @param commId
     */
    @POST("/like/comm")
    @FormUrlEncoded
    Observable<ResponseResult<Object>> likeComment(@Field("token") String token, @Field("commId") long commId);

    /**
     * 不喜欢评论接口
     *
     * @param token
     * @param commId
     */

    @FormUrlEncoded
    @POST("/like/comm/no")
    Observable<ResponseResult<Object>> unlikeComment(@Field("token") String token, @Field("commId") long commId);


}

package com.zenvatra.balancingcar.balancingcar.mvp.model.api.service;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.NotificationListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Notification;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.NotifityUnread;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 动态消息
 */
public interface NotifityRPC {

    /**
     * 刷新赞和通知数
     */
    @FormUrlEncoded
    @POST("/notification/getNotifiUnRead")
    Observable<ResponseResult<NotifityUnread>> refreshNotificationUnread(@Field("token") String token);

    /**
     * 获取对应分类的消息信息
     * 评论和赞基本一致
     */
    @FormUrlEncoded
    @POST("/notification/my")
    Observable<ResponseResult<NotificationListData>> getNotiNews(@Field("userId") long userId,
                                                                 @Field("type") int type,
                                                                 @Field("nextPage") int nextPage);

    /**
     * 内容留言板
     */
    @FormUrlEncoded
    @POST("/report/msgBoard/creatMsg")
    Observable<ResponseResult<Notification>> leavingMessage(@Field("masterId")long masterId,
                                                            @Field("token") String token,
                                                            @Field("content") String content);

    /**
     * 删除留言
     */
    @FormUrlEncoded
    @POST("/report/msgBoard/delete")
    Observable<ResponseResult<Object>> delectLeavingMessage(@Field("noId") long noId,
                                                            @Field("token") String token);

    /**
     * 判断是否关注某人
     */
    @FormUrlEncoded
    @POST("/att/c")
    Observable<ResponseResult<Boolean>> isAttPeo(@Field("userId")long masterId,
                                                 @Field("token") String token);

    /**
     * 关注某人
     */
    @FormUrlEncoded
    @POST("/att/y")
    Observable<ResponseResult<Object>> attPeo(@Field("userId")long masterId,
                                              @Field("token") String token);

    /**
     * 取消关注某人
     */
    @FormUrlEncoded
    @POST("/att/n")
    Observable<ResponseResult<Object>> unAttPeo(@Field("userId")long masterId,
                                                @Field("token") String token);

    /**
     * 举报内容
     */
    @FormUrlEncoded
    @POST("notification/reportTalk")
    Observable<ResponseResult<Boolean>> reportTalk(@Field("userId") long masterId,
                                                @Field("talkId") long talkId,
                                                @Field("type") int reportType,
                                                @Field("content") String reportContent);
}

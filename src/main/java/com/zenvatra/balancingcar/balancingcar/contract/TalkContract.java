/*
 * Declares the contract for the post feed. The view receives error text, single responses and list
 * results, and an isMore flag is passed alongside both list results and status messages. The model
 * covers banners, keyword search, pinned and paged lists, liking, unliking and deleting posts, and
 * comment lists. It also covers comment likes and deletion, comment creation with image upload,
 * and the unread notification count, each returned as an RxJava Observable of a ResponseResult.
 * creatTalkComment yields a Long body, the same type as the commentId taken by
 * uploadTalkCommentImage, likeComment and delComment.
 */
package com.zenvatra.balancingcar.balancingcar.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.CommentListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.TalkListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.NotifityUnread;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TalkContract {
    interface TalkView extends IView {

        void showError(String error);

        void showResponse(ResponseResult responseResult);

        /**
         * Gets the untyped ResponseResult, so the view must know the body type. showStatus carries
         * the same isMore flag for plain text.
         */
        void showTalkResult(ResponseResult responseResult, boolean isMore);

        void showStatus(String msg, boolean isMore);

        Activity getActivity();

        /**
         * Named getHostFragment here and in UserView, while the login, send, shop and splash views
         * use getFragment.
         */
        Fragment getHostFragment();

    }

    /**
     * UserContract.UserModel2 extends this interface, so a method added here must be implemented
     * by every user model as well. Id types differ between calls: getDetailCommentList takes its
     * talk id as a String, while getCommentList takes a long.
     */
    interface TalkModel2 extends IModel {
        /**
         * 获取滚动广告
         */
        Observable<ResponseResult<List<BannerItem>>> getBannerList(String token);
        /**
         * 搜索动态
         */
        Observable<ResponseResult<TalkListData>> getSearchList(String keyword, int page, int type);

        /**
         * 获取置顶
         */
        Observable<ResponseResult<TalkListData>> getTalkTopList(String api, String token, String lastId, String flag);
        /**
         * 获取动态
         */
        Observable<ResponseResult<TalkListData>> getNewTalkList(int type, int page, String publicId);

        /**
         * 动态点赞
         */
        Observable<ResponseResult<Object>> likeTalk(String token, long talkId);

        /**
         * Shares the token and long talkId arguments of likeTalk and unlikeTalk, and like them
         * returns an untyped Object body.
         */
        Observable<ResponseResult<Object>> deleteTalk(String token, long talkId);

        /**
         * 取消动态点赞
         */
        Observable<ResponseResult<Object>> unlikeTalk(String token, long talkId);

        /**
         * 获得当前事件评论
         */
        Observable<ResponseResult<CommentListData>> getCommentList(long userId, long talkId, int page, long aimUserId, long aimReplyUserId);

        /**
         * 详情评论点赞
         */
        Observable<ResponseResult<Object>> likeComment(String token, long commentId);

        /**
         * 取消动态评论的点赞
         */
        Observable<ResponseResult<Object>> unlikeComment(String token, long commentId);

        /**
         * 删除动态详情评论
         */
        Observable<ResponseResult<Object>> delComment(String token, long commentId);

        /**
         * 动态评论请求
         */
        Observable<ResponseResult<Long>> creatTalkComment(String token, long talkId, long replyUserId, String content, List<String> paths);

        // 上传文件
        Observable<ResponseResult<Object>> uploadTalkCommentImage(long commentId, List<String> paths);

        /**
         * 获取详情评论列表
         */
        Observable<ResponseResult<CommentListData>> getDetailCommentList(String token, String talkId, int page);

        /**
         * @return 消息通知数
         */

        Observable<ResponseResult<NotifityUnread>> refreshUnread();

    }
}

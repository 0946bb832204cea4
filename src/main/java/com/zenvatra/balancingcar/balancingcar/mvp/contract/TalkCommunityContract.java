/*
 * Declares a community feed screen. The Model loads top, searched and new talk lists, likes and
 * unlikes talks and comments, loads and creates comments, deletes talks and comments, and loads
 * banners. The View has a plain success/failure pair and a second pair that carries isRefresh.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.contract;

import android.app.Activity;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.CommentListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.TalkListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TalkCommunityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadSucc1(ResponseResult responseResult);

        void loadFail1(String msg);

        void loadSucc2(ResponseResult responseResult, boolean isRefresh);

        void loadFail2(String msg, boolean isRefresh);


        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Every argument is a String, including lastId, which the other list calls take as an int.
         */
        Observable<ResponseResult<TalkListData>> getTalkTopList(String api, String token, String lastId, String flag);

        Observable<ResponseResult<TalkListData>> getSearchList(String keywords, int lastId, int coreType);

        Observable<ResponseResult<TalkListData>> getNewTalkList(int flag, int lastId, String publicId);

        /**
         * The like and unlike calls for talks and comments all take a String token plus a long ID,
         * so mixing up likeTalk and likeComment does not cause a compile error.
         */
        Observable<ResponseResult<Object>> likeTalk(String token, long talkId);

        Observable<ResponseResult<Object>> unlikeTalk(String token, long talkId);

        Observable<ResponseResult<Object>> likeComment(String token, long commId);

        /**
         * Takes talkId as a String, whereas getCommentList takes it as a long.
         */
        Observable<ResponseResult<CommentListData>> getDetailCommentList(String token, String talkId, int lastId);

        /**
         * Five numeric arguments, with lastId an int among longs. Order must match the
         * declaration.
         */
        Observable<ResponseResult<CommentListData>> getCommentList(long userId, long talkId, int lastId, long aimUserId, long aimReplyUserId);

        Observable<ResponseResult<Object>> unlikeComment(String token, long commId);

        Observable<ResponseResult<Object>> deleteTalk(String token, long talkId);

        Observable<ResponseResult<List<BannerItem>>> getBannerList(String token);

        /**
         * Its Long payload has the same type that uploadTalkCommentImage takes as commentId.
         */
        Observable<ResponseResult<Long>> creatTalkComment(String token, long talkId, long replyUserId, String comContent);

        Observable<ResponseResult<Object>> delComment(String token, long commId);

        Observable<ResponseResult<Object>> uploadTalkCommentImage(long commentId, List<String> imageList);
    }
}

/*
 * Serves community talk data for TalkContract.TalkModel2, and many methods simply forward to the
 * TalkRPC or NotifityRPC service from the repository manager. Some methods reshape the stream: the
 * top list and search responses pass through static mapping helpers, and search results tag
 * BigTalk items. Comment creation chains an image upload, which compresses the files with
 * ImageUtils and posts them as a multipart form keyed by the new comment id. The Gson and
 * Application fields are injected after construction and cleared in onDestroy.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.TalkRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.CommentListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.TalkListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.NotifityUnread;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.realm.RealmObject;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@com.jess.arms.di.scope.FragmentScope
public class TalkCommunityModel extends BaseModel implements TalkContract.TalkModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TalkCommunityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<ResponseResult<TalkListData>> getTalkTopList(String api, String token, String lastId, String flag) {
        // The service method runs when getTalkTopList is called. Wrapping its Observable in just
        // and flattening it emits the same responses unchanged, and errors from the inner stream
        // reach the subscriber as they are.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TalkRPC.class).getTalkTopList(api, token, lastId, flag))
                .flatMap(responseResultObservable -> responseResultObservable.map(TalkCommunityModel::passThrough));
    }

    /**
     * An identity mapping. Its throws clause lets it be used as an RxJava Function in map.
     */
    static <R extends ResponseResult> R passThrough(R r) throws Exception {
        return r;
    }

    // Big talk items in the list get display type 110
    static <R extends ResponseResult> R markBigTalks(R r) throws Exception {
        // Casts the payload to TalkListData, so a null payload or null list fails the stream with
        // an exception inside map. Only BigTalk elements are changed, and the same response object
        // is returned.
        for (RealmObject item : ((TalkListData) r.getData()).getList()) {
            if (item instanceof BigTalk) {
                ((BigTalk) item).setType(110);
            }
        }
        return r;
    }

    @Override
    public Observable<ResponseResult<TalkListData>> getSearchList(String keywords, int lastId, int coreType) {
        // With a non-empty token, the token is passed along. Otherwise the overload without a token
        // is used. Both paths mark BigTalk items with type 110.
        if (!TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisTokenOrEmpty())) {
            // Which overload runs is decided when getSearchList is called, not at subscription. A
            // token gained or lost in between is therefore not reflected.
            return Observable.just(mRepositoryManager.obtainRetrofitService(TalkRPC.class).getSearchList(keywords, AppStateManager.getSharedInstance().getRedisTokenOrEmpty(), lastId, coreType))
                    .flatMap(responseResultObservable -> responseResultObservable.map(TalkCommunityModel::markBigTalks));
        } else {
            return Observable.just(mRepositoryManager.obtainRetrofitService(TalkRPC.class).getSearchList(keywords, lastId, coreType))
                    .flatMap(responseResultObservable -> responseResultObservable.map(TalkCommunityModel::markBigTalksAgain));
        }
    }

    static <R extends ResponseResult> R markBigTalksAgain(R r) throws Exception {
        // Applies the same in-place change as markBigTalks. A null payload or list fails the
        // stream, and items that are not BigTalk are left as they are.
        for (RealmObject item : ((TalkListData) r.getData()).getList()) {
            if (item instanceof BigTalk) {
                ((BigTalk) item).setType(110);
            }
        }
        return r;
    }

    @Override
    public Observable<ResponseResult<NotifityUnread>> refreshUnread() {
        // The token is read with getRedisToken when refreshUnread is called. The
        // LoginCheckConsumer runs only once the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(NotifityRPC.class).refreshNotificationUnread(AppStateManager.getSharedInstance().getRedisToken()).doOnSubscribe(new RxUtils.LoginCheckConsumer(false));
    }

    @Override
    public Observable<ResponseResult<CommentListData>> getCommentList(long userId, long talkId, int lastId, long aimUserId, long aimReplyUserId) {
        return mRepositoryManager.obtainRetrofitService(TalkRPC.class).getCommentList(userId, talkId, lastId, aimUserId, aimReplyUserId);
    }

    @Override
    public Observable<ResponseResult<CommentListData>> getDetailCommentList(String token, String talkId, int lastId) {
        return mRepositoryManager.obtainRetrofitService(TalkRPC.class).getDetailCommentList(token, talkId, lastId);
    }

    @Override
    public Observable<ResponseResult<TalkListData>> getNewTalkList(int flag, int lastId, String publicId) {
        // Appends the installed app's version code as the fourth request argument, so callers pass
        // only flag, lastId and publicId.
        return mRepositoryManager.obtainRetrofitService(TalkRPC.class).getNewTalkList(flag, lastId, publicId, AppUtils.getAppVersionCode());
    }

    @Override
    public Observable<ResponseResult<Object>> likeTalk(String token, long talkId) {
        return mRepositoryManager.obtainRetrofitService(TalkRPC.class).likeTalk(token, talkId);
    }

    @Override
    public Observable<ResponseResult<Object>> deleteTalk(String token, long talkId) {
        return mRepositoryManager.obtainRetrofitService(TalkRPC.class).deleteTalk(token, talkId);

    }

    @Override
    public Observable<ResponseResult<Object>> unlikeTalk(String token, long talkId) {
        return mRepositoryManager.obtainRetrofitService(TalkRPC.class).unlikeTalk(token, talkId);
    }

    /**
     * Example: creation succeeds with id 7 and two image paths, so both images are uploaded with
     * cId 7. If the list were empty, the subscriber would instead get a fresh OK result carrying
     * 7.
     */
    @Override
    public Observable<ResponseResult<Long>> creatTalkComment(String token, long talkId, long replyuserId, String comContent, List<String> imageList) {
        // There are three outcomes. On success with images, the images are uploaded under the new
        // comment id and the original result is then emitted, or an error result with the
        // upload's status when the upload fails. On success without images, a new OK
        // result carrying the id is emitted. On failure, an error result with code 500 and the
        // server message is emitted, whatever status the server gave, and nothing is uploaded. An
        // upload error fails the stream even though the comment was created. imageList must not be
        // null, because size() is called on it.
        return mRepositoryManager.obtainRetrofitService(TalkRPC.class).creatTalkComment(token, talkId, replyuserId, comContent).flatMap(
                integerResponseResult -> imageList.size() > 0 && integerResponseResult.getStatusIsSuccess() ?
                        uploadTalkCommentImage(integerResponseResult.getData(), imageList).map(c -> c.getStatusIsSuccess()
                                ? integerResponseResult : ResponseResult.creatErrResult(c, Long.class))
                        : integerResponseResult.getStatusIsSuccess() ? Observable.just(ResponseResult.creatOkResult(integerResponseResult.getData())) : Observable.just(
                                ResponseResult.creatErrResult(500, integerResponseResult.getMsg())));
    }

    @Override
    public Observable<ResponseResult<Object>> uploadTalkCommentImage(long commentId, List<String> imageList) {
        // The form is built from the files that compressImageFiles emits, not from the given path
        // strings.
        return ImageUtils.compressImageFiles(imageList).map(files -> {
            // Example: commentId 7 with two files gives three form parts, cId=7 followed by two
            // uploadFile parts named after each file. An empty file list gives a body holding only
            // cId.
            MultipartBody.Builder part = new MultipartBody.Builder().setType(MultipartBody.FORM);
            part.addFormDataPart("cId", String.valueOf(commentId));
            for (File file : files) {
                // Every file is sent as application/octet-stream under the same field name, so the
                // server receives repeated uploadFile entries in list order.
                part.addFormDataPart("uploadFile", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
            return part.build();
        }).flatMap(body -> mRepositoryManager.obtainRetrofitService(TalkRPC.class).uploadTalkCommentImage(body));
    }

    @Override
    public Observable<ResponseResult<Object>> likeComment(String token, long commId) {
        // The comment like, unlike and delete calls pass the caller's token straight through, with
        // no login check in this class.
        return mRepositoryManager.obtainRetrofitService(TalkRPC.class).likeComment(token, commId);
    }

    @Override
    public Observable<ResponseResult<Object>> unlikeComment(String token, long commId) {
        return mRepositoryManager.obtainRetrofitService(TalkRPC.class).unlikeComment(token, commId);
    }

    @Override
    public Observable<ResponseResult<Object>> delComment(String token, long commId) {
        return mRepositoryManager.obtainRetrofitService(TalkRPC.class).delComment(token, commId);
    }

    @Override
    public Observable<ResponseResult<List<BannerItem>>> getBannerList(String token) {
        // The banner list uses the token the caller supplies, not the one held by AppStateManager.
        return mRepositoryManager.obtainRetrofitService(TalkRPC.class).getBannerList(token);
    }

}

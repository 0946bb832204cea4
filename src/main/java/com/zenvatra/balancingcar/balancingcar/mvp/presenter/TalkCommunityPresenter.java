/*
 * Drives a community screen. It follows, unfollows and checks other users, likes and unlikes
 * posts, creates and deletes comments, and loads banners, comment pages, search results and post
 * lists. Two request paths exist. The follow and like calls fetch a Retrofit service on every call
 * through the view activity's app component. All other calls go through the injected TalkModel2.
 * The callback-based methods drop the result when the callback is null. They pass the server
 * status and message on a failed status, and the fixed code 500 on a thrown error. The view-based
 * list methods pass isLoadMore back so the view can handle paging.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.TalkContract.TalkModel2;
import com.zenvatra.balancingcar.balancingcar.contract.TalkContract.TalkView;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.TalkRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.CommentListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.TalkListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped to a fragment component, so a fragment's injections share one instance.
 */
@FragmentScope
public class TalkCommunityPresenter extends BasePresenter<TalkModel2, TalkView> {


    @Inject
    public TalkCommunityPresenter(TalkModel2 model, TalkView rootView) {
        super(model, rootView);
    }

    /**
     * Field-injected by Dagger after construction, so these fields are null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;



    /**
     * Exposes the injected handler so that code outside the presenter can build its own
     * ErrorHandleSubscriber. It returns null once onDestroy has run.
     */
    public RxErrorHandler getErrorHandler() {
        return errorHandler;
    }
    public void attentionUser(Long userId, UserAdvancePresenter.ResultCallback<Object> callback) {
        // The service is looked up through the view's activity when the call is made, so the view
        // must still be attached. This call does not go through mModel and has no retryWhen, so a
        // failure on the transport is reported at once. The target user id comes before the token
        // here.
        ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity()).repositoryManager().obtainRetrofitService(NotifityRPC.class)
                .attPeo(userId,AppStateManager.getSharedInstance().getRedisTokenOrEmpty())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> objectResponseResult) {
                        // A null callback makes the call fire-and-forget. The request still runs
                        // and errors still reach RxErrorHandler, but the outcome is discarded.
                        if(callback == null) return;
                        if(objectResponseResult.getStatusIsSuccess()) {
                            callback.onSuccess(objectResponseResult.getData());
                        } else {
                            callback.onError(objectResponseResult.getStatus(),objectResponseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs before the null check, so the global error handling
                        // happens even when no callback was given.
                        super.onError(t);
                        if(callback == null) return;
                        // The code 500 is set locally rather than taken from a server status.
                        // Every transport failure in this class's callbacks reports the same
                        // value, and the text is whatever t.getMessage returns, which may be null.
                        callback.onError(500,t.getMessage());
                    }
                });
    }

    public void cancelAttentionUser(Long userId, UserAdvancePresenter.ResultCallback<Object> callback) {
        // Mirrors attentionUser step for step and differs only in the NotifityRPC method it calls,
        // so any change to the callback contract belongs in both.
        ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity()).repositoryManager().obtainRetrofitService(NotifityRPC.class)
                .unAttPeo(userId,AppStateManager.getSharedInstance().getRedisTokenOrEmpty())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> objectResponseResult) {
                        if(callback == null) return;
                        if(objectResponseResult.getStatusIsSuccess()) {
                            callback.onSuccess(objectResponseResult.getData());
                        } else {
                            callback.onError(objectResponseResult.getStatus(),objectResponseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if(callback == null) return;
                        callback.onError(500,t.getMessage());
                    }
                });
    }

    public void checkAttentionUser(Long userId, UserAdvancePresenter.ResultCallback<Boolean> callback) {
        // The Boolean in data is passed through unchanged. A failed status does not become false
        // but goes to onError with the server status.
        ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity()).repositoryManager().obtainRetrofitService(NotifityRPC.class)
                .isAttPeo(userId,AppStateManager.getSharedInstance().getRedisTokenOrEmpty())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Boolean> booleanResponseResult) {
                        // With a null callback the Boolean answer is lost, so callers that need
                        // the follow state must pass a callback.
                        if(callback == null) return;
                        if(booleanResponseResult.getStatusIsSuccess()) {
                            callback.onSuccess(booleanResponseResult.getData());
                        } else {
                            callback.onError(booleanResponseResult.getStatus(),booleanResponseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if(callback == null) return;
                        callback.onError(500,t.getMessage());
                    }
                });
    }

    public void likeTalk(long talkId, UserAdvancePresenter.ResultCallback<Object> callback) {
        // TalkRPC takes the token first and then talkId, which is the reverse of the NotifityRPC
        // calls above.
        ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity()).repositoryManager().obtainRetrofitService(TalkRPC.class)
                .likeTalk(AppStateManager.getSharedInstance().getRedisTokenOrEmpty(),talkId)
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> objectResponseResult) {
                        if(callback == null) return;
                        if(objectResponseResult.getStatusIsSuccess()) {
                            callback.onSuccess(objectResponseResult.getData());
                        } else {
                            callback.onError(objectResponseResult.getStatus(),objectResponseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if(callback == null) return;
                        callback.onError(500,t.getMessage());
                    }
                });
    }

    public void unlikeTalk(long talkId, UserAdvancePresenter.ResultCallback<Object> callback) {
        // Same flow as likeTalk, against the unlike endpoint, with identical callback mapping.
        ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity()).repositoryManager().obtainRetrofitService(TalkRPC.class)
                .unlikeTalk(AppStateManager.getSharedInstance().getRedisTokenOrEmpty(),talkId)
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> objectResponseResult) {
                        if(callback == null) return;
                        if(objectResponseResult.getStatusIsSuccess()) {
                            callback.onSuccess(objectResponseResult.getData());
                        } else {
                            callback.onError(objectResponseResult.getStatus(),objectResponseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if(callback == null) return;
                        callback.onError(500,t.getMessage());
                    }
                });
    }

    /**
     * 新增评论接口
     */
    public void createTalkComment(long talkId, List<String> imageList, String content, long replyUserId, UserAdvancePresenter.ResultCallback<Long> callback) {
        // The model receives talkId, replyUserId, content and imageList in that order, which
        // differs from this method's parameter order. RetryWithDelay(0, 2) allows no retries, so a
        // failed create is reported instead of being sent again.
        mModel.creatTalkComment(AppStateManager.getSharedInstance().getRedisTokenOrEmpty(),talkId,replyUserId,content,imageList)
                .retryWhen(new RetryWithDelay(0, 2)).doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Long>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Long> responseResult) {
                        if(callback == null) return;
                        if (responseResult.getStatusIsSuccess()) {
                            // The Long in data is passed to onSuccess unchanged, and it may be
                            // null if the server sends none.
                            callback.onSuccess(responseResult.getData());
                        } else {
                            callback.onError(responseResult.getStatus(),responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if(callback == null) return;
                        callback.onError(500,t.getMessage());
                    }
                });
    }

    /**
     * 删除评论
     */
    public void deleteComment(long commentId, int position) {
        // This call uses getRedisToken, while the other talk writes use getRedisTokenOrEmpty.
        mModel.delComment(AppStateManager.getSharedInstance().getRedisToken(),commentId).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<Object> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            // The server's data is discarded. The view gets a locally built OK
                            // result that wraps the caller's list position, for example 3, so it
                            // can locate the deleted row without a reload.
                            mRootView.showResponse(ResponseResult.creatOkResult(position));
                        } else {
                            mRootView.showError(responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Concatenating a null message yields the literal text "null" after the
                        // prefix.
                        mRootView.showError("delComment err:"+t.getMessage());
                    }
                });
    }

    public void loadBannerList() {
        // This chain constructs LoginCheckConsumer with false, whereas every other login-checked
        // call here uses the no-argument form.
        mModel.getBannerList(AppStateManager.getSharedInstance().getRedisTokenOrEmpty()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer(false))
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<List<BannerItem>>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<List<BannerItem>> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.showResponse(responseResult);
                        } else {
                            mRootView.showError(responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError("getBannerList err:"+t.getMessage());
                    }
                });
    }

    public void loadCommentList(long talkId, long aimUserId, long aimReplyUserId, int nextPage, boolean isLoadMore) {
        // Arguments are reordered, with nextPage sent before aimUserId and aimReplyUserId. The first
        // value comes from getUserId rather than a token.
        mModel.getCommentList(AppStateManager.getSharedInstance().getUserId(),
                talkId,nextPage,aimUserId,aimReplyUserId).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<CommentListData>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<CommentListData> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            // isLoadMore is forwarded on both success and failure so the view can
                            // tell a refresh from a next-page load.
                            mRootView.showTalkResult(responseResult, isLoadMore);
                        } else {
                            mRootView.showStatus(responseResult.getMsg(),isLoadMore);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Transport errors go to showStatus with the same isLoadMore flag as
                        // server failures, so the view clears its paging state the same way in
                        // both cases.
                        mRootView.showStatus("getCommentList err:"+t.getMessage(),isLoadMore);
                    }
                });
    }

    public void loadDetailCommentList(String talkId, int nextPage, boolean isLoadMore) {
        // Unlike loadCommentList, this call sends only a token, a string talkId and the page, with
        // no target user ids. The token comes from getRedisToken, not getRedisTokenOrEmpty.
        mModel.getDetailCommentList(AppStateManager.getSharedInstance().getRedisToken(),
                talkId,nextPage)
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<CommentListData>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<CommentListData> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.showTalkResult(responseResult, isLoadMore);
                        } else {
                            mRootView.showStatus(responseResult.getMsg(),isLoadMore);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showStatus("getDetailCommentList err:"+t.getMessage(),isLoadMore);
                    }
                });
    }


    public void searchTalks(String s, int nextPage, int coreType, boolean isLoadMore) {
        // Neither a token nor a user id is sent, and no login check is attached, so search runs
        // the same whether or not anyone is signed in.
        mModel.getSearchList(s,nextPage,coreType).retryWhen(new RetryWithDelay(1, 2))
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<TalkListData>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<TalkListData> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.showTalkResult(responseResult, isLoadMore);
                        } else {
                            mRootView.showStatus(responseResult.getMsg(),isLoadMore);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showStatus("getSearchList err:"+t.getMessage(),isLoadMore);
                    }
                });
    }

    public void loadNewTalkList(int flag, int nextPage, String publicId, boolean isLoadMore) {
        // As with search, there is no login check and no token. flag and publicId are passed to
        // the model unchanged.
        mModel.getNewTalkList(flag,nextPage,publicId).retryWhen(new RetryWithDelay(1, 2))
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<TalkListData>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<TalkListData> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.showTalkResult(responseResult, isLoadMore);
                        } else {
                            mRootView.showStatus(responseResult.getMsg(),isLoadMore);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error text's label names a different request than the model method
                        // that was called, so searches for this failure should use that exact
                        // string.
                        mRootView.showStatus("getTalkTopList err:"+t.getMessage(),isLoadMore);
                    }
                });
    }

    @Override public void onDestroy() {
        // The base teardown runs first. The collaborators are then released, and getErrorHandler
        // returns null from then on.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

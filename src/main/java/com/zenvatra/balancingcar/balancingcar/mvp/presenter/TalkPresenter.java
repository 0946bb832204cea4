/*
 * Posts a user's talk (text, place, a tag item, and an optional video and photos) and loads the
 * available tags, both through the injected SendTalkModel, and reports outcomes to the
 * SendTalkView. Each request runs a login check on subscribe and a loading transformer tied to the
 * view. An ErrorHandleSubscriber then separates a server success from a server failure. sendTalk
 * also registers an upload progress listener when media is attached. onDestroy clears the injected
 * references, so neither request should be started afterwards.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Talk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.zenvatra.balancingcar.balancingcar.contract.SendTalkContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class TalkPresenter extends BasePresenter<SendTalkContract.SendTalkModel, SendTalkContract.SendTalkView> {

    /**
     * Both subscribers share this handler, and their onError overrides pass the throwable through
     * it before the view is told.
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
     * Dagger supplies the model and view, and BasePresenter keeps them as mModel and mRootView for
     * the request methods.
     */
    @Inject
    public TalkPresenter(SendTalkContract.SendTalkModel model, SendTalkContract.SendTalkView rootView) {
        super(model, rootView);
    }

    /**
     * photos must be non-null, even when there are no files, because its size is read when
     * the request subscribes.
     */
    public void sendTalk(String content,
                          Place place,
                          BannerItem bannerItem,
                          final String videoPath,
                          final List<String> photos,
                          ProgressListener progressListener
    ) {
        // A failed request is not resent: a retry could post the talk twice.
        mModel.sendTalk(
                videoPath,
                photos,
                content,
                place,
                bannerItem
        )
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.<ResponseResult<Talk>>loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Talk>>(errorHandler) {
                    // A delivered response can still be a server-side failure, so its status flag
                    // chooses between showing the result and showing the server's message.
                    @Override
                    public void onNext(ResponseResult<Talk> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            mRootView.showSendResult(responseResult);
                        } else {
                            mRootView.showSendError(responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // This runs after the handler has processed the throwable, so the view
                        // gets a failure callback even for network or parsing errors.
                        mRootView.showSendError("sendTalk 出现异常");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Track upload progress only when there are photos or a video to send
                        if (photos.size() > 0 || !TextUtils.isEmpty(videoPath)) {
                            // ProgressManager routes progress by URL, so this key must equal the
                            // upload request's URL, built from the same server base and current
                            // token.
                            ProgressManager.getInstance().addRequestListener(Api.server1 + "/upload/talk/" + AppStateManager.getSharedInstance().getRedisToken(), progressListener);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Because these are cleared after super.onDestroy, a later sendTalk or loadTags would give
        // ErrorHandleSubscriber a null handler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadTags() {
        // RetryWithDelay(1, 2) allows one extra attempt two seconds after a failure, unlike
        // sendTalk, which allows none.
        mModel.showTags()
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.<ResponseResult<List<BannerItem>>>loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<List<BannerItem>>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<List<BannerItem>> responseResult) {
                        if (responseResult.getStatusIsSuccess()) {
                            // The tag list goes through the same showSendResult callback as a
                            // posted talk, so the view receives both response types there.
                            mRootView.showSendResult(responseResult);
                        } else {
                            mRootView.showSendError(responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showSendError("showTags 出现异常");
                    }
                });
    }
}

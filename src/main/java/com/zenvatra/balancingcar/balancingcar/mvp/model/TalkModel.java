/*
 * Publishes a text post and, when it carries photos or a video, uploads those files in a second
 * request tied to the new post's id. sendTalk sends the post fields and waits for the server to
 * return an id. It then builds a local Talk and either emits it at once or hands it to
 * uploadTalkImageFile, which compresses the files, packs them into one multipart form and wraps
 * the same Talk in a success or error result.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.contract.SendTalkContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.TalkRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigComment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Talk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.realm.RealmList;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class TalkModel extends BaseModel implements SendTalkContract.SendTalkModel{
    /**
     * Set by field injection after the constructor runs, and cleared in onDestroy, so nothing may
     * read it after destruction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TalkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 发说说，有图片或视频时接着上传文件
     * @param banner 话题，没有就传null
     */
    @Override
    public Observable<ResponseResult<Talk>> sendTalk(final String video_path, final List<String> photos, final String content, Place place,
                                                     BannerItem banner) {
        // The token is read from the shared app state when sendTalk is called, not when the
        // returned observable is subscribed.
        Map<String, Object> params = new HashMap<>();
        params.put("token", AppStateManager.getSharedInstance().getRedisToken());
        params.put("textContent", content);
        // Location and topic keys are added only when their objects are non-null; a post without
        // them just omits the keys.
        if(place != null){
            params.put("placeName", place.getPlaceName());
            params.put("latitude", place.getLatitude());
            params.put("lonitude", place.getLonitude());
        }
        if(banner != null){
            params.put("bId", banner.getbId());
        }
        params.put("channel", 1);

        // The service observable is wrapped with just and then flattened, so its single result,
        // whose data is the new post id, can be turned into a second observable.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TalkRPC.class).sendTalk(params))
                .flatMap(observable -> observable
                        .flatMap((Function<ResponseResult<Long>, ObservableSource<? extends ResponseResult<Talk>>>)
                                result-> {
                    // On a failed status no Talk is built, and the server's status is carried into
                    // an error result typed for Talk.
                    if(result.getStatusIsSuccess()){
                        // The Talk is assembled locally from the returned id, the signed-in user,
                        // the current time in milliseconds and the sent content, photos, place and
                        // topic, not fetched back from the server.
                        Talk talk = new Talk(result.getData(), Users.creatUserBySelf(AppStateManager.getSharedInstance()
                                .getUsersSelf()), new Date().getTime(), content, ImageItem.
                                list2ItemImages(photos), false, 0, 0, new RealmList<BigComment>(), 0
                                , place, banner);
                        // photos must be non-null because size() is called on it; two photos and
                        // no video take the upload path, while an empty list with an empty video
                        // path emits the local Talk at once.
                        if(photos.size() > 0 || !TextUtils.isEmpty(video_path)){
                            return uploadTalkImageFile(talk, video_path, photos, result.getData(), AppStateManager.getSharedInstance().getRedisTokenOrEmpty());
                        }else{
                            return Observable.just(ResponseResult.creatOkResult(talk));
                        }
                    }else{
                        return Observable.just(ResponseResult.creatErrResult(result, Talk.class));
                    }
                }));
    }

    /**
     * 获取话题列表
     */
    @Override
    public Observable<ResponseResult<List<BannerItem>>> showTags() {
        return mRepositoryManager.obtainRetrofitService(TalkRPC.class).showTags();
    }

    /**
     * 上传说说的图片和视频
     */
    @Override
    public Observable<ResponseResult<Talk>> uploadTalkImageFile(Talk talk, final String video_path, final List<String> photos, final long talkId, final String token) {
        // The video path is appended to the caller's photos list, so that list is changed and the
        // video goes out as one more uploadFile part after the photos.
        if(!TextUtils.isEmpty(video_path)){
            photos.add(video_path);
        }

        // Each compressed file becomes one part, all under the name uploadFile. The local talk is
        // emitted as a success only when the upload succeeds, otherwise the server's status is kept
        // in an error result. Compression or network errors still arrive as onError.
        return ImageUtils.compressImageFiles(photos).map(files -> {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("talkId", String.valueOf(talkId));
            builder.addFormDataPart("token", token);
            for (File file : files) { // 多张图片
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                builder.addFormDataPart("uploadFile", file.getName(), requestBody);
            }
            return builder.build();
        }).flatMap(part -> mRepositoryManager.obtainRetrofitService(TalkRPC.class).uploadTalkImageFile(part, token)
        .map(objectResponseResult -> objectResponseResult.getStatusIsSuccess()
                ? ResponseResult.creatOkResult(talk)
                : ResponseResult.creatErrResult(objectResponseResult, Talk.class)));
    }
}

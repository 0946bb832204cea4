/*
 * Declares the contract for publishing a post. The model loads selectable tags, sends the post
 * content with its place and tag, and uploads a video path and photo paths against a Talk and its
 * id, each as an RxJava Observable of a ResponseResult. The view gets either an error string or
 * the raw result.
 */
package com.zenvatra.balancingcar.balancingcar.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Talk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SendTalkContract {
    interface SendTalkView extends IView {
        void showSendError(String error);

        void showSendResult(ResponseResult responseResult);

        Fragment getFragment();

        Activity getActivity();
    }

    /**
     * showTags yields BannerItem, the same type that sendTalk takes as its tag.
     */
    interface SendTalkModel extends IModel {

        /**
         * 动态创建标签
         */
        Observable<ResponseResult<List<BannerItem>>> showTags();

        /**
         * 发布说说
         */
        Observable<ResponseResult<Talk>> sendTalk(final String videoPath,final List<String> photos, String content, Place place, BannerItem tag);


        /**
         * Repeats sendTalk's videoPath and photos parameters and adds the Talk, its talkId and a
         * token.
         */
        Observable<ResponseResult<Talk>> uploadTalkImageFile(Talk talk,final String videoPath, final List<String> photos, long talkId, String token);
    }
}

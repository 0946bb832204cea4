/*
 * Declares talk posting. The Model loads tags as BannerItem entries, sends a talk with a video
 * path, photos, place and banner, and uploads media for a given talk ID. The View gets the raw
 * ResponseResult or a message.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.contract;

import android.app.Activity;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Talk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TalkContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface DataListView extends IView {
        void loadSucc(ResponseResult responseResult);

        void loadFail(String msg);

        Activity getActivity();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ResponseResult<List<BannerItem>>> showTags();

        Observable<ResponseResult<Talk>> sendTalk(String videoPath, List<String> photos, String content, Place place, BannerItem banner);

        /**
         * Takes the Talk together with its long talkId and a String token, and repeats the
         * videoPath and photos arguments of sendTalk.
         */
        Observable<ResponseResult<Talk>> uploadTalkImageFile(Talk talk, String videoPath, List<String> photos, long talkId, String token);
    }
}

/*
 * Declares the main screen, whose View only exposes its Activity. Its Model checks the version,
 * uploads a head image, fetches a NotifityUnread and sends a token, and only uploadHeadImage takes
 * an argument.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.contract;

import android.app.Activity;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.UpdateBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.NotifityUnread;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes no version number, unlike UserContract.UserModel.checkVersion(int), though both
         * yield UpdateBean.
         */
        Observable<ResponseResult<UpdateBean>> checkVersion();

        Observable<ResponseResult<String>> uploadHeadImage(String file);

        Observable<ResponseResult<NotifityUnread>> refreshInfo();

        Observable<ResponseResult<Object>> sendUmengToken();
    }
}

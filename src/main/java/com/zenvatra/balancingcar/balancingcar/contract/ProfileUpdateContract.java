/*
 * Declares the MVP contract for a version check and a head-image upload by file path. Its View has
 * no result callbacks, only getters for the host Activity or Fragment.
 */
package com.zenvatra.balancingcar.balancingcar.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.UpdateBean;

import io.reactivex.Observable;

public interface ProfileUpdateContract {
    interface View extends com.jess.arms.mvp.IView {

        /**
         * 获取Activity
         */
        Activity getHostActivity();

        /**
         * 获取Fragment
         */
        Fragment getHostFragment();
    }

    /**
     * Neither call takes a user id or token.
     */
    interface Model extends com.jess.arms.mvp.IModel {
        // 检测是否有新版本
        Observable<ResponseResult<UpdateBean>> checkVersion();

        // 上传到服务器
        Observable<ResponseResult<String>> uploadHeadImage(String imagePath);
    }
}

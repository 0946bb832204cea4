/*
 * Declares the splash screen's contract. The model fetches a SplashImage wrapped in a
 * ResponseResult as an RxJava Observable, and the view shows an ad from a url for a long duration
 * while exposing its ImageView, Fragment, Activity and RxPermissions.
 */
package com.zenvatra.balancingcar.balancingcar.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.SplashImage;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface SplashContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface SplashView extends IView {

       void showSplashAd(String url,long duration);

        ImageView getSplashImageView();

        Fragment getFragment();

        Activity getActivity();

        RxPermissions getRxPermissions();

        ;
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface SplashModel extends IModel {

        Observable<ResponseResult<SplashImage>> getSplashImage();
    }
}

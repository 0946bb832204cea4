/*
 * Declares the MVP contract for the shipping-address screen. The View receives results and errors
 * and exposes its host and RxPermissions. The Model returns RxJava Observables of ResponseResult
 * for listing, adding, setting the default and deleting addresses.
 */
package com.zenvatra.balancingcar.balancingcar.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopAddress;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface AddressContract {
    interface View extends com.jess.arms.mvp.IView {
        /**
         * ResponseResult is raw here, so this one handler takes replies of any payload type, lists
         * and Object alike, and the View must tell them apart itself.
         */
        void handleResult(ResponseResult result);

        void showError(String errorMsg);


        /**
         * 获取RxPermissions 主要用于RxPermissions请求权限
         */
        RxPermissions getRxPermissions();

        /**
         * 获取Activity
         */
        Activity getHostActivity();

        /**
         * 获取Fragment
         */
        Fragment getHostFragment();
    }

    interface Model extends com.jess.arms.mvp.IModel {

        // 获取地址列表
        Observable<ResponseResult<List<ShopAddress>>> getAddrList(long userId);

        // 添加地址
        Observable<ResponseResult<Object>> addAddr(long userId,String addressLinkman,String addressPhone,String addressProv,String addressCity,String addressDetail,boolean addressDefault);

        // 设置默认地址
        Observable<ResponseResult<Object>> setDefultAddr(long userId,long addressId);

        // 删除地址
        Observable<ResponseResult<Object>> delAddr(long addressId);

    }
}

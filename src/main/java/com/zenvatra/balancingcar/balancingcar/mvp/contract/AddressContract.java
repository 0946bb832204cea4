/*
 * Declares the address screen's View and AddressModel pair. AddressModel lists, deletes and adds
 * addresses and marks one as the default, and each call returns an RxJava Observable of
 * ResponseResult. The View receives a raw ResponseResult on success or a message string on
 * failure.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.contract;

import android.app.Activity;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopAddress;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface AddressContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadSucc(ResponseResult responseResult);

        void loadFail(String msg);

        RxPermissions getRxPermissions();

        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface AddressModel extends IModel {

        Observable<ResponseResult<List<ShopAddress>>> getAddrList(long userId);

        Observable<ResponseResult<Object>> delAddr(long addressId);

        /**
         * The user ID comes first and the boolean last. The five Strings between them share a
         * type, so swapping two still compiles.
         */
        Observable<ResponseResult<Object>> addAddr(long userId, String addressLinkman, String addressPhone, String addressProv, String addressCity, String addressDetail, boolean addressDefault);

        /**
         * Takes both the user ID and the address ID, whereas delAddr takes only the address ID.
         * Both are long, so passing them in the wrong order still compiles.
         */
        Observable<ResponseResult<Object>> setDefultAddr(long userId, long addressId);
    }
}

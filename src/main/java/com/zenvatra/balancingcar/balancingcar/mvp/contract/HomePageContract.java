/*
 * Declares a user home page screen. The Model loads a page by user ID or refreshes it by token,
 * uploads a background image, edits the password and profile, and sends device info. The View gets
 * the raw ResponseResult or a failure message.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.contract;

import android.app.Activity;

import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface HomePageContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void loadSucc(ResponseResult responseResult);

    void loadFail(String msg);

    RxPermissions getRxPermissions();

    Activity getActivity();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<ResponseResult<Homepage>> getSomeoneUserPage(long userId);

    Observable<ResponseResult<Object>> getUserImage(long userId);

    Observable<ResponseResult<Object>> uploadBackgroundFile(String token, String filePath);

    /**
     * Returns the same Homepage payload as getSomeoneUserPage but is keyed by a String token
     * instead of a long user ID.
     */
    Observable<ResponseResult<Homepage>> refreshHomePage(String token);

    /**
     * Has the same signature as UserContract.UserModel.editUserPassword.
     */
    Observable<ResponseResult<Object>> editUserPassword(String phoneNo, String password);

    Observable<ResponseResult<Object>> editUserInfo(String nickname, String token, String descr);

    /**
     * Three String arguments follow the user ID in the order deviceToken, systemType, info.
     */
    Observable<ResponseResult<Object>> sendDeviceInfo(long userId, String deviceToken, String systemType, String info);
  }
}

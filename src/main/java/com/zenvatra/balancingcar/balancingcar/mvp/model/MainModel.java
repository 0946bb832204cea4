/*
 * Uploads a new profile head image and checks for an app update through the UserRPC service. The
 * upload compresses the file, wraps it in a multipart form with the session token and only then
 * makes the network call, all within one Observable chain. The version check sends this app's
 * version code. The injected Gson and Application are unused here and cleared in onDestroy.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.contract.ProfileUpdateContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.UserRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.UpdateBean;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class MainModel extends BaseModel implements ProfileUpdateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<ResponseResult<String>> uploadHeadImage(String filePath) {
        // Compression, form building and upload run only when the result is subscribed; a
        // compression error skips the later steps and reaches the subscriber.
        return ImageUtils.compressImageFile(filePath)
                .map(file -> {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                    MultipartBody.Builder builder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("token", AppStateManager.getSharedInstance().getRedisTokenOrEmpty());
                    builder.addFormDataPart("uploadFile", file.getName(), requestBody);
                    return builder.build();
                }).flatMap(requestBody ->
                        mRepositoryManager.obtainRetrofitService(UserRPC.class).uploadHeadFile(requestBody, AppStateManager.getSharedInstance().getRedisTokenOrEmpty()));
    }

    @Override
    public Observable<ResponseResult<UpdateBean>> checkVersion() {
        // Passes the installed app's version code as the only argument.
        return mRepositoryManager.obtainRetrofitService(UserRPC.class).checkVersion(AppUtils.getAppVersionCode());
    }
}

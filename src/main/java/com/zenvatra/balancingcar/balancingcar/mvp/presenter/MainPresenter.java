/*
 * Backs the main screen with two jobs: checking for an app update and uploading a new head image.
 * `checkVersion` treats a successful response as "an update exists" and hands it to
 * `showUpdateDialog`. That method builds a download-only task with a custom dialog and points it
 * at a cache folder cleared of old APK files. `updateHeadImage` uploads on an IO thread after a
 * login check, tells listeners about the new image by event and saves the returned photo on the
 * current user in Realm.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.blankj.utilcode.util.FileUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RealmManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.ProfileUpdateContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.UpdateBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.LayoutDialog;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class MainPresenter extends BasePresenter<ProfileUpdateContract.Model, ProfileUpdateContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MainPresenter(ProfileUpdateContract.Model model, ProfileUpdateContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Builds the library's update dialog from a custom layout. The layout must contain `tv_msg`,
     * which receives the version content. Touching outside the dialog does not close it.
     */
    static CustomVersionDialogListener createVersionDialogListener() {
        return (context, versionBundle) -> {
            Dialog dialog = new LayoutDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            TextView textView = dialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        };
    }


    //检查软件更新信息
    public void checkVersion(boolean isManualCheck){
        // A non-success status is read as "already up to date", not as an error. Messages appear
        // only when `isManualCheck` is true, so automatic checks stay silent on no-update and on
        // failure.
        mModel.checkVersion()
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<UpdateBean>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<UpdateBean> responseResult) {
                        //有更新
                        if(responseResult.getStatusIsSuccess()){
                            showUpdateDialog(responseResult.getData());
                        }else{
                            //手动检查才提示：已是最新版本
                            if (isManualCheck) com.jess.arms.utils.ArmsUtils.snackbarText("已是最新版本");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isManualCheck) com.jess.arms.utils.ArmsUtils.snackbarText("检查更新失败");
                    }
                });
    }


    /**
     * 下载路径
     */
    public String getDownloadPath() {
        // Creates the cache folder if it is missing. Otherwise it deletes files whose path ends in
        // ".apk" in any letter case, for example "App.Apk" becomes "APP.APK" and matches, while
        // other files are kept. It runs each time an update dialog is built, so earlier downloads
        // are cleared before a new one.
        String downloadPath = AppStateManager.getSharedInstance().getAppCacheDir();
            File file = new File(downloadPath);
        if (!file.exists()) {
            file.mkdirs();
        } else {
            FileUtils.deleteFilesInDirWithFilter(file, new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    if (pathname.getPath().toUpperCase().endsWith(".APK")) {
                        return true;
                    }
                    return false;
                }
            });
        }
        return downloadPath;
    }

    public RxErrorHandler getErrorHandler(){
        // Returns null once `onDestroy` has run.
        return this.errorHandler;
    }


    /**
     * The URL and text come from the server's `UpdateBean`. `downloadOnly` skips the library's own
     * version request, because the check has already been done. Progress shows as a notification
     * instead of a dialog, and a failed download shows a dialog. The task is started on the view's
     * host activity.
     */
    public void showUpdateDialog(UpdateBean updateBean){
        UIData uiData = UIData.create();
        uiData.setTitle("新版本更新提醒");
        uiData.setDownloadUrl(updateBean.getPath());
        uiData.setContent(updateBean.getInfo());
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(uiData);
        builder.setCustomVersionDialogListener(createVersionDialogListener());
        builder.setShowDownloadingDialog(false);
        builder.setShowNotification(true);
        builder.setShowDownloadFailDialog(true);
        builder.setDownloadAPKPath(getDownloadPath());
        builder.excuteMission(mRootView.getHostActivity());
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 上传头像，并通过事件通知界面更新
     * @param headImagePath 本地头像路径
     */
    public void updateHeadImage(String headImagePath){
        // The upload is subscribed on the IO scheduler, and `LoginCheckConsumer` runs at subscribe
        // time, before the request goes out.
        mModel.uploadHeadImage(headImagePath)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult<String>>(errorHandler) {
                    @Override
                    public void onNext(ResponseResult<String> stringResponseResult) {
                        if(stringResponseResult.getStatusIsSuccess()) {
                            // The event is posted twice. First it carries the local file path, so
                            // the screen can show the image at once. After the user record is
                            // updated, it carries the value the server returned.
                            EventBus.getDefault().post(new EventComm("userFragment_headImage",headImagePath));
                            // The Realm write happens only when the app state holds a current
                            // user. `setPhoto` returns the object that is inserted.
                            if (AppStateManager.getSharedInstance().getUsersSelf() != null)
                                RealmManager.getInstance().insertObject(AppStateManager.getSharedInstance().getUsersSelf().setPhoto(stringResponseResult.getData()));
                            EventBus.getDefault().post(new EventComm("userFragment_headImage", stringResponseResult.getData()));
                            com.jess.arms.utils.ArmsUtils.snackbarText("头像修改成功！");
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}

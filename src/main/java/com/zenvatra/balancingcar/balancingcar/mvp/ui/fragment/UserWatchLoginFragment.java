/*
 * Confirms a login from a scanned QR code. After the enter transition, startScan asks for camera
 * and storage access and opens CaptureActivity. The decoded text comes back through
 * onActivityResult and is kept in loginParams. loadUserInfo sends that text to loginByQRCode with
 * 1, fills in the avatar and nickname, and enables the login button on success. Tapping login
 * sends the same text again with 3; on success it shows a toast and closes the page one second
 * later.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerFragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 手表扫描登录
 */

public class UserWatchLoginFragment extends SwipeBackBaseFragment<UserAdvancePresenter> implements UserContract.UserView {

    @Inject
    RxPermissions rxPermissions;

    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.civ_head)
    RoundedImageView civHead;
    @BindView(R.id.st_cancel)
    SuperTextView stCancel;
    @BindView(R.id.st_login)
    SuperTextView stLogin;
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    private String loginParams;
    /**
     * Request code checked in onActivityResult to recognise the scanner's result.
     */
    private int scanRequestCode = 10886;

    public static SwipeBackBaseFragment newInstance() {
        return new UserWatchLoginFragment();
    }

    public static void launchLogin(ISupportFragment jumpPageInterFace) {
        // startDontHideSelf keeps the launching fragment shown beneath this one.
        jumpPageInterFace.extraTransaction().startDontHideSelf(UserWatchLoginFragment.newInstance(),1);

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter and rxPermissions, which the login calls and startScan depend on.
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectUserWatchLogin(this);

    }

    @Override
    protected void initView() {

    }

    @Override
    public void showLoading() {
        UserContract.UserView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        UserContract.UserView.super.hideLoading();
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        UserContract.UserView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        UserContract.UserView.super.killMyself();
    }

    @Override
    public void showUserStatus(String resultMsg, boolean isMore) {

    }

    @Override
    public void showUserResult(ResponseResult responseResult, boolean isloadMore) {

    }

    private void loadUserInfo(String content) {
        // Stored before the request so that the login button can resend the same scanned text.
        loginParams = content;
        mPresenter.loginByQRCode(context, content, 1, new UserAdvancePresenter.ResultCallback<UsersSelf>() {

            @Override
            public void onError(int code, String msg) {
                // On failure the login button is left untouched, because only onSuccess enables
                // it.
                tvName.setText("用户信息加载失败！");
            }

            @Override
            public void onSuccess(UsersSelf u) {
                ImageUtils.getInstance().loadUrlImage(context, civHead, u.getPhoto());
                tvName.setText(u.getNickname());
                stLogin.setEnabled(true);
            }
        });
    }

    /**
     * 启动扫描
     */
    private void startScan() {
        // Granting opens the scanner; a denial marked never-ask-again shows a snackbar, and a
        // plain denial does nothing, which leaves the page without a scan.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsDenied) {
                ArmsUtils.snackbarText("你已拒绝了授权操作！");
            }

            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(activity, CaptureActivity.class);
                // Passed as the zxingConfig extra; it turns on the beep, vibration and bar-code
                // decoding, and colors the scan frame and the scan line with the primary color.
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);
                config.setShake(true);
                config.setDecodeBarCode(true);
                config.setReactColor(R.color.colorPrimary);
                config.setScanLineColor(R.color.colorPrimary);
                intent.putExtra("zxingConfig", config);
                // Started from the fragment so that the result returns to this fragment's
                // onActivityResult under scanRequestCode.
                startActivityForResult(intent, scanRequestCode);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsDenied) {
            }
        }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler(), perms);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled scan and a null intent are all ignored.
        if (requestCode == scanRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                // An empty decode shows a toast and skips loadUserInfo, so loginParams keeps its
                // previous value.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("未扫出内容");
                } else {
                    Logger.e("扫描结果为：" + content);
                    loadUserInfo(content);
                }
            }
        }
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Scanning starts only after the enter transition ends, so the camera screen opens over a
        // page that is fully shown.
        startScan();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watch_login;
    }

    @Override
    protected void initData() {
        // Pads flHead for the status bar so that the header sits below it.
        ImmersionBar.setTitleBar(mActivity, flHead);

    }

    @OnClick({R.id.st_cancel, R.id.st_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.st_cancel:
                pop();
                break;
            case R.id.st_login:
                // Resends, with 3, the text that loadUserInfo stored.
                mPresenter.loginByQRCode(context, loginParams, 3, new UserAdvancePresenter.ResultCallback<UsersSelf>() {
                    @Override
                    public void onError(int code, String msg) {
                        // The error text replaces the nickname; a msg of timeout shows
                        // ERR:timeout.
                        tvName.setText("ERR:" + msg);
                    }

                    // 延迟1秒后关闭页面
                    @SuppressLint("CheckResult")
                    @Override
                    public void onSuccess(UsersSelf u) {
                        ToastUtils2.showToast(context, "已确认!");
                        // The one-shot timer passes through RxUtils.loadingTransformer bound to
                        // this fragment before its single tick reaches popAfterDelay.
                        Observable.timer(1, TimeUnit.SECONDS)
                                .compose(RxUtils.<Long>loadingTransformer(UserWatchLoginFragment.this))
                                .subscribe(l -> popAfterDelay(l));
                    }
                });
                break;
            case R.id.toolbar_back:
                pop();
                break;
        }
    }

    /**
     * Takes the timer's tick only to match the subscriber's signature; its value is unused and the
     * page is popped.
     */
    private void popAfterDelay(Long aLong) throws Exception {
        pop();
    }
}

/*
 * Login screen. initViews() wires the forgot-password, register, login and privacy-policy clicks.
 * The login click runs validateInputs(), asks UserLoginTipFragment for privacy consent, then
 * disables the button behind a spinning icon and hands the trimmed credentials to the injected
 * presenter. The presenter answers through LoginContract.LoginView: showRegisterResult() closes
 * the screen, and showErrorMessage() re-enables the button and restores its label. A language
 * check from UserSetLanguageFragment decides whether the account field is checked as a phone
 * number or as an e-mail address.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.RegexUtils;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.contract.LoginContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerUserActivityComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.LoginRegiestPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserLoginTipFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSetLanguageFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class LoginActivity extends SwipeSimpleActivity<LoginRegiestPresenter>
        implements LoginContract.LoginView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.phone_edt)
    EditText phoneEdt;
    @BindView(R.id.paw_edt)
    EditText pawEdt;
    @BindView(R.id.st_login)
    SuperIconTextView stLogin;
    @BindView(R.id.to_regiest)
    TextView toRegiest;
    @BindView(R.id.to_update_pass)
    TextView toUpdatePass;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.st_private)
    SuperTextView stPrivate;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    /**
     * Supplied by the injection in setupActivityComponent() and handed out through
     * getRxPermissions().
     */
    @Inject
    RxPermissions rxPermissions;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        initToolbarWithTitle(toolbar, "");
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        appBarLayout.setBackgroundColor(Color.TRANSPARENT);
        // The forgot-password link is shown only when the language check passes.
        if (UserSetLanguageFragment.isActivityLanguageSet(LoginActivity.this)) {
            toUpdatePass.setVisibility(View.VISIBLE);
        } else {
            toUpdatePass.setVisibility(View.GONE);
        }

        // Blocks emoji and caps the account at 50 characters. The password field gets no filters
        // here.
        phoneEdt.setFilters(new InputFilter[]{new UpdateInfoActivity.EmojiInputFilter(), new InputFilter.LengthFilter(50)});


        //忘记密码
        toUpdatePass.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Intent updataPasswordIntent = new Intent(context, UpdatePassActivity.class);
                startActivity(updataPasswordIntent);
            }
        });


        //注册
        toRegiest.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Intent regiestIntent = new Intent(context, RegiestActivity.class);
                startActivity(regiestIntent);
                // Closes the login screen, so leaving the registration screen does not return
                // here.
                finish();
            }
        });


        stLogin.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (validateInputs()) {
                    // If the privacy dialog returns false, login stops before the button or the
                    // presenter is touched.
                    if (!UserLoginTipFragment.showPrivacyDialog(context)) {
                        return;
                    }
                    // The button stays disabled until showErrorMessage() restores it, which blocks
                    // repeated submissions while a request is pending.
                    stLogin.setText("{fa-circle-o-notch spin} " + getString(R.string.login));
                    stLogin.setEnabled(false);
                    String username = phoneEdt.getText().toString().trim();
                    String password = pawEdt.getText().toString().trim();
                    // The first argument tells the presenter which language check applies,
                    // matching the one used by validateInputs().
                    mPresenter.login(UserSetLanguageFragment.isContextLanguageSet(context), username, password);
                }
            }
        });

        stPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy policy page under the server1 base address in a web view.
                WebviewActivity.startWithUrlAndTitle(context, Api.server1+"/privacy-word","隐私协议");
            }
        });

    }


    /**
     * Checks run in a fixed order and stop at the first failure: the account is not empty, then
     * its format by language, then the password is not empty, then the password has at least 6
     * characters. A failure focuses the field and shows an error; for example, a 5-character
     * password fails only the last check.
     */
    private boolean validateInputs() {

        if (TextUtils.isEmpty(phoneEdt.getText().toString())) {
            phoneEdt.requestFocus();
            ToastUtils2.showError(context, UserSetLanguageFragment.isActivityLanguageSet(this)?"请输入手机号":"Please input E-mail.");
            return false;
        }
        // With the language check passing, the account must satisfy RegiestActivity.isValidPhone;
        // otherwise it must be an e-mail address.
        if (UserSetLanguageFragment.isActivityLanguageSet(this)) {//中文
            if (!RegiestActivity.isValidPhone(phoneEdt.getText().toString())) {
                phoneEdt.requestFocus();
                ToastUtils2.showError(context, "手机号格式错误");
                return false;
            }
        } else {
            if (!RegexUtils.isEmail(phoneEdt.getText().toString())) {
                phoneEdt.requestFocus();
                ToastUtils2.showError(context, "E-mail format error!");
                return false;
            }
        }

        if (TextUtils.isEmpty(pawEdt.getText().toString())) {
            pawEdt.requestFocus();
            ToastUtils2.showError(context, getString(R.string.dtsast));
            return false;
        }
        if (pawEdt.getText().toString().length() < 6) {
            pawEdt.requestFocus();
            ToastUtils2.showError(context, getString(R.string.dttadtt));
            return false;
        }

        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter and rxPermissions. This must happen before any click reaches
        // mPresenter.
        DaggerUserActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectLogin(this);
    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        LoginContract.LoginView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showRegisterResult(ResponseResult responseResult) {
        ToastUtils2.showSuccess(context, getString(R.string.login_suc));
        finish();
    }

    @Override
    public void showErrorMessage(String message) {
        stLogin.setEnabled(true);
        stLogin.setText(R.string.login);
        ToastUtils2.showError(context, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void showLoading() {
        LoginContract.LoginView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        LoginContract.LoginView.super.hideLoading();
    }

    @Override
    public void showCheckResult(ResponseResult responseResult) {

    }

    @Override
    public void showVerifyMessage(String message) {

    }
}

/*
 * Registration screen that collects an account (a mobile number when the language check is true,
 * an e-mail otherwise), a verification code request, two more text fields and an optional avatar,
 * and hands them to LoginRegiestPresenter. Click handlers validate input and call the presenter.
 * The LoginContract.LoginView callbacks below reset the buttons, run a 60-second resend countdown
 * and, after a successful registration, post the chosen avatar for upload before closing. The
 * R.id.send_id tag on each button is a busy flag shared between the click handlers and those
 * callbacks.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.RegexUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.contract.LoginContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerUserActivityComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventUploadImage;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.LoginRegiestPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserLoginTipFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSetLanguageFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.durban.Durban;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RegiestActivity extends SwipeSimpleActivity<LoginRegiestPresenter> implements LoginContract.LoginView {
    /**
     * Filled by setupActivityComponent and returned through getRxPermissions; it is null until
     * injection has run.
     */
    @Inject
    RxPermissions rxPermissions;

    @BindView(R.id.des_edt)
    EditText des_edt;
    @BindView(R.id.phone_edt)
    EditText phoneEdt;
    @BindView(R.id.paw_edt)
    EditText pawEdt;
    @BindView(R.id.st_regiest)
    SuperIconTextView regiestBtn;
    @BindView(R.id.sendsms_btn)
    SuperIconTextView sendsmsBtn;
    @BindView(R.id.head_image)
    CircleImageView headImage;
    @BindView(R.id.cv_countdownView)
    CountdownView cvCountdownView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    /**
     * Local path of the avatar picked in onActivityResult. It stays null when no avatar is picked,
     * and then registration finishes without posting an upload.
     */
    private String imagePath;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_regiest;
    }

    @Override
    protected void initViews() {
        initToolbarWithTitle(toolbar, "");
        toolbar.setBackgroundColor(Color.TRANSPARENT);appBarLayout.setBackgroundColor(Color.TRANSPARENT);
        // Limits the account field to 50 characters and applies the emoji filter from
        // UpdateInfoActivity.
        phoneEdt.setFilters(new InputFilter[]{new UpdateInfoActivity.EmojiInputFilter(),new InputFilter.LengthFilter(50)});
        // Both send_id tags start as false, meaning no request is in flight. The click handlers
        // cast the tag to boolean, so it must be set before any click can arrive.
        sendsmsBtn.setTag(R.id.send_id,false);
        regiestBtn.setTag(R.id.send_id,false);
        // When the countdown runs out, the send button comes back.
        cvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                showSendButton();
            }
        });

        headImage.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                       mPresenter.requestPermissionsAndOpenAlbum();

            }
        });
        regiestBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // A true tag means a register request is still pending. Repeated taps are dropped
                // until showRegisterResult or showErrorMessage resets the tag.
                if ((boolean)regiestBtn.getTag(R.id.send_id)) {
                    return;
                }
                if (!checkInput()) {
                    return;
                }
                // Registration continues only when UserLoginTipFragment.showPrivacyDialog returns
                // true. Otherwise the tap ends here with the busy tag still false.
                if (!UserLoginTipFragment.showPrivacyDialog(context)) {

                    return;
                }
                // The icon prefix shows a spinning indicator in the SuperIconTextView while the
                // request runs.
                regiestBtn.setText("{fa-circle-o-notch spin} " + getString(R.string.regirst));
                regiestBtn.setTag(R.id.send_id, true);
                String phoneNumber = phoneEdt.getText().toString().trim();
                String corp_des = des_edt.getText().toString().trim();
                String code = pawEdt.getText().toString().trim();
                String nickname;
                try {
                    nickname = "user_" + phoneNumber.substring(0, 4) + phoneNumber.substring(7, 11);
                } catch (Exception e) {
                    e.printStackTrace();
                    nickname = "user_" + phoneNumber.substring(0, 5);
                }
                // The language flag is passed first; des_edt is sent as corp_des and pawEdt as
                // code.
                mPresenter.register(UserSetLanguageFragment.isContextLanguageSet(context), phoneNumber,nickname, corp_des, code);
            }
        });
        sendsmsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a code request is pending. The tag is cleared by
                // showCountdown or showSendButton.
                if ((boolean)sendsmsBtn.getTag(R.id.send_id)) {
                    return;
                }
                final String phone = phoneEdt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    phoneEdt.requestFocus();
                    ToastUtils2.showInfo(context, UserSetLanguageFragment.isContextLanguageSet(context) ? "请输入手机号":"Please input E-mail.");
                } else if(UserSetLanguageFragment.isContextLanguageSet(context)){
                    if(isValidPhone(phone)){
                        sendVerifyCode(phone);
                    }else {
                        phoneEdt.requestFocus();
                        ToastUtils2.showInfo(context, "Phone number format error!");
                    }
                }else {
                    if(RegexUtils.isEmail(phoneEdt.getText().toString())){
                        sendVerifyCode(phone);
                    }else {
                        phoneEdt.requestFocus();
                        ToastUtils2.showInfo(context, "E-mail format error!");
                    }
                }

            }
        });

    }

    private void sendVerifyCode(String phone) {
        // Marks the send button busy and shows a spinner before asking the presenter for a code.
        sendsmsBtn.setText("{fa-circle-o-notch spin} " + getString(R.string.dstat));
        sendsmsBtn.setTag(R.id.send_id, true);
        mPresenter.sendCode(UserSetLanguageFragment.isContextLanguageSet(context), phone, 1);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which fills rxPermissions.
        DaggerUserActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().injectRegiest(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
       LoginContract.LoginView.super.launchActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return this.rxPermissions;
    }

    @Override
    public void killMyself() {
        LoginContract.LoginView.super.killMyself();
    }

    /**
     * Runs after a code has been sent: moves focus to des_edt, starts a 60000 ms (60 s) countdown
     * and swaps the send button for the countdown view. The countdown end listener later reverses
     * this.
     */
    @Override
    public void showCheckResult(ResponseResult resultMsg) {
        des_edt.requestFocus();
        cvCountdownView.start(60000);
        showCountdown();
        ToastUtils2.showInfo(context, getString(R.string.tewta));
    }
    @Override
    public void showVerifyMessage(String verifyMsg) {
        com.jess.arms.utils.ArmsUtils.snackbarText(verifyMsg);
        ToastUtils2.showError(context, verifyMsg);
        showSendButton();
    }
    @Override
    public void showRegisterResult(ResponseResult resultMsg) {
        // Clears the busy tag first so the button works again. Then, if an avatar was picked, it
        // posts the avatar path to EventBus under uploadHeadImage and closes after 500 ms;
        // otherwise it finishes at once.
        regiestBtn.setTag(R.id.send_id, false);
        regiestBtn.setText(R.string.taest);
        ToastUtils2.showSuccess(context, getString(R.string.taest));

        if (!TextUtils.isEmpty(imagePath)) {
            List<String> paths = new ArrayList<>();
            paths.add(imagePath);
            EventBus.getDefault().post(new EventUploadImage(paths, "uploadHeadImage"));
            regiestBtn.setText("{fa-smile-o spin} " + getString(R.string.fdytart));
            // The delay keeps the success text visible briefly before the page closes.
            regiestBtn.postDelayed(this::closePage, 500);
        } else {
            finish();
        }
    }
    @Override
    public void showErrorMessage(String errorMsg) {
        // Restores the button label and busy flag so the user can retry.
        regiestBtn.setText("注册");
        regiestBtn.setTag(R.id.send_id, false);
        ToastUtils2.showError(context, errorMsg);
    }

    /**
     * showCountdown and showSendButton both clear the send busy tag. They differ only in which of
     * the send button and the countdown view is visible, and in whether the button is enabled.
     */
    private void showCountdown() {
        sendsmsBtn.setText(R.string.dstat);
        sendsmsBtn.setEnabled(false);
        sendsmsBtn.setVisibility(View.GONE);
        cvCountdownView.setVisibility(View.VISIBLE);
        sendsmsBtn.setTag(R.id.send_id, false);
    }

    private void showSendButton() {
        sendsmsBtn.setText(R.string.dstat);
        sendsmsBtn.setEnabled(true);
        sendsmsBtn.setVisibility(View.VISIBLE);
        cvCountdownView.setVisibility(View.GONE);
        sendsmsBtn.setTag(R.id.send_id, false);
    }
    /**
     * Checks the fields in order and stops at the first failure, focusing that field and showing
     * an error. The order is: account empty, account format (phone or e-mail by the language
     * check), des_edt empty, pawEdt empty, then pawEdt shorter than 6 characters after trimming.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(phoneEdt.getText().toString())) {
            phoneEdt.requestFocus();
            ToastUtils2.showError(context, UserSetLanguageFragment.isActivityLanguageSet(this) ? "请输入手机号":"Please input E-mail.");
            return false;
        } else {
            if(UserSetLanguageFragment.isActivityLanguageSet(this)){
                if(!isValidPhone(phoneEdt.getText().toString())){
                    phoneEdt.requestFocus();
                    ToastUtils2.showError(context, "手机号格式错误");
                    return false;
                }
            }else {
                if(!RegexUtils.isEmail(phoneEdt.getText().toString())){
                    phoneEdt.requestFocus();
                    ToastUtils2.showError(context, "E-mail format error!");
                    return false;
                }
            }

        }
        if (TextUtils.isEmpty(des_edt.getText().toString())) {
            des_edt.requestFocus();
            ToastUtils2.showError(context, getString(R.string.dtyeawe));
            return false;
        }
        if (TextUtils.isEmpty(pawEdt.getText().toString())) {
            pawEdt.requestFocus();
            ToastUtils2.showError(context, getString(R.string.dtsast));
            return false;
        }
        if (pawEdt.getText().toString().trim().length() < 6) {
            pawEdt.requestFocus();
            ToastUtils2.showError(context, getString(R.string.dttadtt));
            return false;
        }
        return true;
    }

    private void closePage() {
        finish();
    }
    /**
     * Accepts exactly 11 digits starting with 1 followed by a digit from 3 to 9. For example,
     * 13812345678 matches, while 12812345678 and 1381234567 do not. Empty input returns false
     * before any matching.
     */
    public static boolean isValidPhone(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) return false;

        Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a result with request code 109 and RESULT_OK. The first path in Durban's
        // result list becomes the avatar and is shown in headImage at once.
        if (requestCode == 109 && resultCode == RESULT_OK) {
            // 获取返回的图片列表
            List<String> paths = Durban.parseResult(data);
            this.imagePath = paths.get(0);
            timber.log.Timber.e("path image:" + this.imagePath);
            ImageUtils.getInstance().loadFileObjectImage(this.context, headImage, new File(imagePath));
        }
    }
}

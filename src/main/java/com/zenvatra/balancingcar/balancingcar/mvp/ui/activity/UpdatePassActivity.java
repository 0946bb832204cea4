/*
 * Lets a user change their password by requesting a verification code for a phone number or e-mail
 * and then submitting a new password. The send button runs sendSmsCode, which calls the
 * presenter's sendCode. The presenter answers through showCheckResult, which stores the code and
 * starts a 60-second countdown, or through showVerifyMessage, which restores the button. The
 * update button validates the inputs, compares the typed code with verifyCode and sends the MD5 of
 * the password to editPassword. showRegisterResult or showErrorMessage then ends that request.
 * Each button's R.id.send_id tag holds a Boolean busy flag that drops repeated clicks while a
 * request is pending.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.contract.LoginContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerUserActivityComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserToken;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserTokenManager;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSetLanguageFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.annotations.NonNull;

public class UpdatePassActivity extends SwipeSimpleActivity<UserPresenter> implements LoginContract.LoginView {

    @BindView(R.id.des_edt)
    EditText des_edt;

    @BindView(R.id.phone_edt)
    EditText phone_edt;

    @BindView(R.id.paw_edt)
    EditText pawEdt;

    @BindView(R.id.sendsms_btn)
    SuperIconTextView sendsmsBtn;

    @BindView(R.id.cv_countdownView)
    CountdownView cvCountdownView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.phone_tag)
    TextView phoneTag;

    @BindView(R.id.st_update)
    SuperIconTextView updatePassBtn;

    @BindView(R.id.head_image)
    CircleImageView headImage;

    @BindView(R.id.tv_tag)
    TextView tvTag;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.st_phone_tag)
    SuperTextView st_phone_tag;

    /**
     * Account the code is sent to and whose password is changed. It is filled from the logged-in
     * user's phone number in initViews, overwritten in sendSmsCode with the value actually used,
     * and passed to editPassword.
     */
    String currentPhone = "";
    /**
     * Code returned by the server in showCheckResult. It stays empty until a code arrives, so a
     * submit before that takes the mismatch branch, since validateInputs already rejects an empty
     * code.
     */
    String verifyCode = "";


    /**
     * Checks three things in order: the code is non-empty, the password is non-empty, and the
     * trimmed password has at least 6 characters. The first failure focuses its field, shows a
     * Snackbar and returns false. The emptiness check is untrimmed but the length check is
     * trimmed, so a password of three spaces passes the second check and fails the third, with a
     * trimmed length of 0.
     */
    private boolean validateInputs() {

        if (TextUtils.isEmpty(des_edt.getText().toString().trim())) {
            des_edt.requestFocus();
            Snackbar.make(des_edt, "请输入验证码", Snackbar.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(pawEdt.getText().toString())) {
            pawEdt.requestFocus();
            Snackbar.make(pawEdt, R.string.dtsast, Snackbar.LENGTH_SHORT).show();
            return false;
        }

        if (pawEdt.getText().toString().trim().length() < 6) {
            pawEdt.requestFocus();
            Snackbar.make(pawEdt, R.string.dttadtt, Snackbar.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    /**
     * The input is treated as a phone number or as an e-mail address depending on the language
     * setting, with a matching prompt when it is empty.
     */
    private void sendSmsCode(String phone) {


        if (TextUtils.isEmpty(phone)) {
            phone_edt.requestFocus();
            Snackbar.make(phone_edt,UserSetLanguageFragment.isActivityLanguageSet(this) ? "请输入手机号":"Please input E-mail.", Snackbar.LENGTH_SHORT).show();
            return;
        }

        // Chooses the validator: RegiestActivity.isValidPhone when the activity language is set,
        // otherwise RegexUtils.isEmail.
        if (UserSetLanguageFragment.isActivityLanguageSet(this)) {
            //判断手机号是否合法
            boolean isvilid = RegiestActivity.isValidPhone(phone);
            if (!isvilid) {
                phone_edt.requestFocus();
                Snackbar.make(phone_edt,"手机号格式错误", Snackbar.LENGTH_SHORT).show();
                return;
            }
        } else {
            boolean isvilid =  RegexUtils.isEmail(phone);
            if (!isvilid) {
                phone_edt.requestFocus();
                Snackbar.make(phone_edt,"E-mail format error!", Snackbar.LENGTH_SHORT).show();
                return;
            }
        }
        // Marks the button busy before the request. Only startCountdown or resetSendButton clears
        // the flag, through showCheckResult or showVerifyMessage.
        sendsmsBtn.setText("{fa-circle-o-notch spin} 发送");
        sendsmsBtn.setTag(R.id.send_id, true);

        // Stored before the request so that the later editPassword call uses the same address the
        // code went to.
        currentPhone = phone;
        mPresenter.sendCode(UserSetLanguageFragment.isContextLanguageSet(context), phone, 2);
    }


    /**
     * Hides the send button and shows the countdown. The timer itself is started by
     * showCheckResult, and its end listener calls resetSendButton.
     */
    private void startCountdown() {
        sendsmsBtn.setText("发送");

        sendsmsBtn.setEnabled(false);

        sendsmsBtn.setVisibility(View.GONE);
        cvCountdownView.setVisibility(View.VISIBLE);
        sendsmsBtn.setTag(R.id.send_id, false);

    }


    /**
     * Reverses startCountdown. It runs when the countdown ends and when sending fails, so the user
     * can request a new code.
     */
    private void resetSendButton() {
        sendsmsBtn.setText("发送");

        sendsmsBtn.setEnabled(true);
        sendsmsBtn.setVisibility(View.VISIBLE);
        cvCountdownView.setVisibility(View.GONE);
        sendsmsBtn.setTag(R.id.send_id, false);
    }

    @Override
    protected void initViews() {

        initToolbarWithTitle(toolbar, "");

        immersionBar.keyboardEnable(true);

        toolbar.setBackgroundColor(Color.TRANSPARENT);
        appBarLayout.setBackgroundColor(Color.TRANSPARENT);

        // The emoji filter runs first, then input is capped at 50 characters.
        InputFilter filter = new UpdateInfoActivity.EmojiInputFilter();

        /**第一个参数代表对表情的过滤，第二个代表设置的字符数*/
        phone_edt.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(50)});

        // With no logged-in user the editable field and its label are shown and phoneTag is
        // hidden. With a user the reverse applies, and the number comes from the profile.
        phone_edt.setVisibility(AppStateManager.getSharedInstance().getUsersSelf() == null ? View.VISIBLE : View.INVISIBLE);

        st_phone_tag.setVisibility(AppStateManager.getSharedInstance().getUsersSelf() == null ? View.VISIBLE : View.INVISIBLE);

        phoneTag.setVisibility(AppStateManager.getSharedInstance().getUsersSelf() == null ? View.INVISIBLE : View.VISIBLE);

        if (null != AppStateManager.getSharedInstance().getUsersSelf()) {
            currentPhone = String.valueOf(AppStateManager.getSharedInstance().getUsersSelf().getPhoneNo());
            ImageUtils.getInstance().loadUrlImage(context, headImage, AppStateManager.getSharedInstance().getUsersSelf().getPhoto());
            tvTag.setText(AppStateManager.getSharedInstance().getUsersSelf().getNickname());


            if (UserSetLanguageFragment.isContextLanguageSet(context)) {
                // Shows only the last four digits, so 13812345678 becomes "*** **** 5678".
                phoneTag.setText("当前账号绑定的手机号码:*** **** " +currentPhone.substring(currentPhone.length() - 4));
            }

        }


        // Both tags start as false because the click handlers cast getTag to Boolean, and unboxing
        // an unset null tag would throw.
        sendsmsBtn.setTag(R.id.send_id, false);
        updatePassBtn.setTag(R.id.send_id, false);

        cvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                resetSendButton();
            }
        });


        sendsmsBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View view) {

                // Ignores clicks while a send request is in flight.
                if ((Boolean) sendsmsBtn.getTag(R.id.send_id))
                    return;


                // Uses the typed value when the field is visible, meaning no user is logged in,
                // and otherwise uses the account's number.
                sendSmsCode(((phone_edt.getVisibility() == View.VISIBLE) ? phone_edt.getText().toString() : currentPhone));
            }
        });


        updatePassBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if ((Boolean) updatePassBtn.getTag(R.id.send_id))
                    return;


                if (!validateInputs())
                    return;


                // Sets the busy flag before the local code check. The mismatch branch below clears
                // it again so the user can retry.
                updatePassBtn.setText("{fa-circle-o-notch spin} 修改密码");
                updatePassBtn.setTag(R.id.send_id, true);


                String sms = des_edt.getText().toString().trim();
                String password = pawEdt.getText().toString().trim();

                // The trimmed password is sent only as its MD5 hex string.
                String encodePassword = EncryptUtils.encryptMD5ToString(password);

                // Both sides are trimmed, so stray spaces around a typed code still match.
                if (!verifyCode.trim().equals(sms.trim())) {
                    Snackbar.make(updatePassBtn, "验证码错误", Snackbar.LENGTH_SHORT).show();
                    updatePassBtn.setText("{fa-frown-o spin} 验证码错误,请重试.");
                    updatePassBtn.setTag(R.id.send_id, false);
                    return;
                }


                mPresenter.editPassword(currentPhone, encodePassword);

            }
        });

    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_update_pass;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectUpdatePass(this);

    }


    /**
     * Success path for editPassword. For a logged-in user it builds a new UserToken from the
     * stored redis token and the response data string, registers it with UserTokenManager and
     * makes it current. It then clears the busy flag and closes the screen after 1000 ms.
     */
    @Override
    public void showRegisterResult(ResponseResult responseResult) {

        if (null != AppStateManager.getSharedInstance().getUsersSelf()) {
            UserToken token = new UserToken(AppStateManager.getSharedInstance().getRedisToken(), (String) responseResult.getData());
            UserTokenManager.getManager().add(token);
            AppStateManager.getSharedInstance().setUserToken(token);
        }


        updatePassBtn.setTag(R.id.send_id, false);
        updatePassBtn.setText("修改成功");
        Snackbar.make(updatePassBtn, "修改成功", Snackbar.LENGTH_SHORT).show();

        updatePassBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() || !isDestroyed()) {
                    finish();
                }
            }
        }, 1000);
    }

    /**
     * Failure path for the update request. It shows the message on the button and clears the busy
     * flag so the user can submit again.
     */
    @Override
    public void showErrorMessage(String message) {
        Snackbar.make(updatePassBtn, message, Snackbar.LENGTH_SHORT).show();
        updatePassBtn.setText("{fa-frown-o spin} " + message);
        updatePassBtn.setTag(R.id.send_id, false);
    }


    /**
     * The response data is taken as the verification code string, which the update click later
     * compares against.
     */
    @Override
    public void showCheckResult(ResponseResult responseResult) {

        verifyCode = (String) responseResult.getData();

        Snackbar.make(sendsmsBtn, "验证码已发送", Snackbar.LENGTH_SHORT).show();
        des_edt.requestFocus();

        // 60 * 1000 gives a 60000 ms countdown.
        cvCountdownView.start(60 * 1000);

        startCountdown();
    }

    /**
     * Failure path for sendCode. It shows the message and restores the send button at once, with
     * no countdown.
     */
    @Override
    public void showVerifyMessage(String message) {
        Snackbar.make(sendsmsBtn, message, Snackbar.LENGTH_SHORT).show();
        resetSendButton();
    }


    @Override
    public void showLoading() {
        LoginContract.LoginView.super.showLoading();
    }


    @Override
    public void hideLoading() {
        LoginContract.LoginView.super.hideLoading();
    }


    /**
     * Generic messages from the presenter are ignored here, and results arrive through the
     * specific callbacks above.
     */
    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {
    }


    @Override
    public void launchActivity(Intent intent) {
        LoginContract.LoginView.super.launchActivity(intent);
    }


    @Override
    public void killMyself() {
        LoginContract.LoginView.super.killMyself();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

}

/*
 * Login screen. The button first checks the phone and password locally, then sends the trimmed
 * phone and an MD5 hex string of the trimmed password through UserRPC.login. On success, the
 * returned string is posted as an EventLogin on the default EventBus and the screen closes. On
 * failure, the button text is restored and the server message is shown. Two links open the
 * password-change and registration screens.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.EncryptUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.UserRPC;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.xw.repo.XEditText;

import org.greenrobot.eventbus.EventBus;

/**
 * 登陆功能
 */
public class LoginActivity extends SwipeSimpleActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.phone_edt)
    XEditText phoneEdt;
    @BindView(R.id.paw_edt)
    XEditText pawEdt;
    @BindView(R.id.login_btn)
    StateButton loginBtn;
    @BindView(R.id.to_regiest)
    TextView toRegiest;
    @BindView(R.id.to_update_pass)
    TextView toUpdatePass;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).keyboardEnable(true).init();
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "登陆");

        toUpdatePass.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens password change without finishing, so going back returns to this screen.
                startActivity(new Intent(mContext, UpdatePassActivity.class));
            }
        });

        toRegiest.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Registration replaces this screen: finish removes login from the back stack.
                startActivity(new Intent(mContext, RegiestActivity.class));
                finish();
            }
        });

        loginBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

                // Invalid input stops here, before the button text changes or any request is sent.
                if (!loginCheck()) return;
                // The button shows a spinning icon while the request runs; only onFail restores
                // the plain text, since success closes the activity.
                loginBtn.setText("{fa-circle-o-notch spin} 登陆");
                UserRPC.login(phoneEdt.getText().toString().trim(), EncryptUtils.encryptMD5ToString(pawEdt.getText().toString().trim()), new HttpUtil.OnHttpInterFace() {
                    @Override
                    public void onSuccess(int code, String msg, Object o) {
                        // The result object is cast to String for EventLogin, and the event is
                        // posted before the activity finishes.
                        EventBus.getDefault().post(new EventLogin((String) o));
                        // loginBtn becomes null once unbind clears the bindings, so the Snackbar
                        // is skipped if the response arrives after that.
                        if (loginBtn != null)
                            Snackbar.make(loginBtn, "登陆成功", Snackbar.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (loginBtn != null) {
                            loginBtn.setText("登陆");
                            Snackbar.make(loginBtn, msg, Snackbar.LENGTH_SHORT).show();
                        }

                    }
                });
            }
        });
    }

    /**
     * Checks run in order: phone empty, phone format via RegiestActivity.isMobileNO, password
     * empty, then password length. The first failure focuses its field, shows a Snackbar and
     * returns false. Length is counted on the raw, untrimmed text, so "12345" is rejected and
     * "123456" passes.
     */
    private boolean loginCheck() {
        if (TextUtils.isEmpty(phoneEdt.getText().toString())) {
            phoneEdt.requestFocus();
            Snackbar.make(phoneEdt, "请输入手机号", Snackbar.LENGTH_SHORT).show();
            return false;
        } else if (!RegiestActivity.isMobileNO(phoneEdt.getText().toString())) {
            phoneEdt.requestFocus();
            Snackbar.make(phoneEdt, "手机号格式错误", Snackbar.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(pawEdt.getText().toString())) {
            pawEdt.requestFocus();
            Snackbar.make(pawEdt, "请输入密码", Snackbar.LENGTH_SHORT).show();
            return false;
        } else if (pawEdt.getText().toString().length() < 6) {
            pawEdt.requestFocus();
            Snackbar.make(pawEdt, "为了您的账户安全，密码长度不能小于6位。", Snackbar.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }
}

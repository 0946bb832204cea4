/*
 * Changes the account password after the user confirms a code sent by SMS. The phone number comes
 * from App.users when signed in, shown masked, or from the phone field otherwise. The send button
 * validates the number, requests a code, keeps the reply in backCode and swaps itself for a
 * 60-second countdown. The update button validates the inputs, compares the typed code with
 * backCode, hashes the password with MD5 and sends it; on success a signed-in user's token is
 * replaced and the screen closes. Each button uses a boolean view tag under R.id.send_id as a busy
 * flag that ignores clicks while its request runs.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.EncryptUtils;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.HomePageRPC;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.UserRPC;
import com.zenvatra.balancingcar.balancingcar.bean.user.UserToken;
import com.zenvatra.balancingcar.balancingcar.bean.user.UserTokenManager;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.xw.repo.XEditText;

public class UpdatePassActivity extends SwipeSimpleActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.phone_edt)
    XEditText phone_edt;
    @BindView(R.id.phone_tag)
    TextView phoneTag;
    @BindView(R.id.des_edt)
    XEditText des_edt;
    @BindView(R.id.sendsms_btn)
    Button sendsmsBtn;
    @BindView(R.id.paw_edt)
    XEditText pawEdt;
    @BindView(R.id.update_pass_btn)
    StateButton updatePassBtn;
    @BindView(R.id.cv_countdownView)
    CountdownView cvCountdownView;

    /**
     * phone holds the number the code was sent to, and the password change uses that number, not
     * the field. backCode stays empty until a code arrives; checkPass rejects an empty code, so no
     * match is possible before a send.
     */
    String phone = "",backCode = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_update_pass;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(toolbar)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "修改密码");
        // Signed-in users see their masked number instead of the input field, and the field's
        // visibility later decides which number is used.
        phone_edt.setVisibility(App.users == null ? View.VISIBLE : View.GONE);
        phoneTag.setVisibility(App.users != null ? View.VISIBLE : View.GONE);
        if (App.users != null) {
            phone = String.valueOf(App.users.getPhoneNo());
            // Keeps the last four digits; for example, 12345678901 shows as *** **** 8901. A
            // number shorter than four characters would make substring throw.
            phoneTag.setText("当前账号绑定的手机号码:*** **** " + phone.substring(phone.length() - 4, phone.length()));
        }
        // Both tags start as false because the click handlers unbox them to boolean; an unset tag
        // is null and would throw.
        sendsmsBtn.setTag(R.id.send_id, false);
        updatePassBtn.setTag(R.id.send_id, false);

        cvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // When the countdown ends, the send button returns.
                enableSend();
            }
        });
        sendsmsBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Ignores taps while a code request is pending.
                if ((boolean) sendsmsBtn.getTag(R.id.send_id)) return;
                checkPhone(phone_edt.getVisibility() == View.VISIBLE ? phone_edt.getText().toString() : phone);
            }
        });

        updatePassBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if ((boolean) updatePassBtn.getTag(R.id.send_id)) return;
                if(!checkPass())return;
                updatePassBtn.setText("{fa-circle-o-notch spin} 修改密码");
                updatePassBtn.setTag(R.id.send_id, true);
                // The typed code is compared with the code that sendCode returned before any
                // request is made; a mismatch resets the label and the busy flag.
                final String code = des_edt.getText().toString().trim();
                // Only the MD5 hex digest of the trimmed password is sent and stored.
                final String pass = EncryptUtils.encryptMD5ToString(pawEdt.getText().toString().trim());
                if(!backCode.trim().equals(code.trim())){
                    Snackbar.make(updatePassBtn, "验证码错误", Snackbar.LENGTH_SHORT).show();
                    updatePassBtn.setText("修改密码");
                    updatePassBtn.setTag(R.id.send_id, false);
                    return;
                }
                HomePageRPC.editUserPassword(phone, pass, new HttpUtil.OnHttpInterFace() {
                    @Override
                    public void onSuccess(int code, String msg, Object obj) {
                        // For a signed-in user, a new UserToken pairs the current redisToken with
                        // the new hash, is added to the manager and replaces App.userToken.
                        if (App.users != null) {
                            UserToken userToken = new UserToken(App.redisToken, pass);
                            UserTokenManager.getManager().add(userToken);
                            App.userToken = userToken;
                        }
                        updatePassBtn.setTag(R.id.send_id, false);
                        updatePassBtn.setText("修改成功");
                        Snackbar.make(updatePassBtn, "修改成功", Snackbar.LENGTH_SHORT).show();
                        // Closes the screen 1000 ms after success.
                        updatePassBtn.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing() || !isDestroyed())
                                    finish();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Snackbar.make(updatePassBtn, msg, Snackbar.LENGTH_SHORT).show();
                        updatePassBtn.setText("{fa-frown-o spin} "+msg);
                        updatePassBtn.setTag(R.id.send_id, false);
                    }
                });

            }
        });
    }

    /**
     * Runs after a code is sent: it hides the button behind the countdown and clears the busy
     * flag, since the hidden button cannot be tapped.
     */
    private void disAbleSend() {
        sendsmsBtn.setText("发送");
        sendsmsBtn.setEnabled(false);
        sendsmsBtn.setVisibility(View.GONE);
        cvCountdownView.setVisibility(View.VISIBLE);
        sendsmsBtn.setTag(R.id.send_id, false);
    }

    /**
     * Restores the send button after the countdown ends or a send fails.
     */
    private void enableSend() {
        sendsmsBtn.setText("发送");
        sendsmsBtn.setEnabled(true);
        sendsmsBtn.setVisibility(View.VISIBLE);
        cvCountdownView.setVisibility(View.GONE);
        sendsmsBtn.setTag(R.id.send_id, false);
    }

    /**
     * Checks in this order: code present, password present, password at least six characters. The
     * first failure focuses its field and shows a message; for example, "abc12" has length 5 and
     * is rejected.
     */
    private boolean checkPass() {
        if (TextUtils.isEmpty(des_edt.getText().toString().trim())) {
            des_edt.requestFocus();
            Snackbar.make(des_edt, "请输入验证码", Snackbar.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(pawEdt.getText().toString())) {
            pawEdt.requestFocus();
            Snackbar.make(pawEdt, "请输入密码", Snackbar.LENGTH_SHORT).show();
            return false;
        }

        if (pawEdt.getText().toString().length() < 6) {
            pawEdt.requestFocus();
            Snackbar.make(pawEdt, "为了您的账户安全，密码长度不能小于6位。", Snackbar.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Snackbar.make(sendsmsBtn, "请输入手机号", Snackbar.LENGTH_SHORT).show();
            return;
        }
        if (!RegiestActivity.isMobileNO(phone)) {
            Snackbar.make(sendsmsBtn, "请输入正确的手机号", Snackbar.LENGTH_SHORT).show();
            return;
        }
        // The busy flag and this.phone are set before the request, so a typed number becomes the
        // one used for the password change.
        sendsmsBtn.setText("{fa-circle-o-notch spin} 发送");
        sendsmsBtn.setTag(R.id.send_id, true);
        this.phone = phone;

        UserRPC.sendCode(phone, 2, new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object obj) {
                // The reply object is cast to String and kept as the code to compare against.
                backCode = (String) obj;
                Snackbar.make(sendsmsBtn, "验证码已发送", Snackbar.LENGTH_SHORT).show();
                des_edt.requestFocus();
                // 60000 ms gives the 60-second wait before another code can be sent.
                cvCountdownView.start(60000);
                disAbleSend();
            }

            @Override
            public void onFail(int code, String msg) {
                Snackbar.make(sendsmsBtn, msg, Snackbar.LENGTH_SHORT).show();
                // On failure the button comes back at once with the busy flag cleared.
                enableSend();
            }
        });
    }
}

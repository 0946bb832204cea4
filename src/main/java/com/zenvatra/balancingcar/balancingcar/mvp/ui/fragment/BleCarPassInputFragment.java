/*
 * Collects a six-digit car password on a custom keypad, or reuses one stored for the same car
 * number, and sends it to the car as an EventBus SendDataComm with function 32 and a checksum from
 * Bluetooth2Service. Each submission starts a 10-second countdown whose 2-second interval callback
 * resends the same frame. onMessageEvent watches ReceivedFrame events with address 1 and function
 * 8 and, when the first byte shows the expected lock state, saves the password under
 * "car_lock_pass_<carNumber>" and closes the page. If the countdown ends without success, the
 * loading overlay hides and the input is cleared.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.ConvertUtils;
import com.clj.fastble.utils.HexUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ble.Bluetooth2Service;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ReceivedFrame;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.Keyboard;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.PayEditText;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** @描述: 蓝牙车辆密码输入 */

public class BleCarPassInputFragment extends SwipeBackBaseFragment implements CustomAdapt {

    /**
     * Drives the resend loop; the fragment also checks it for null to detect that its views have
     * been unbound.
     */
    @BindView(R.id.cv_countdownView) CountdownView cvCountdownView;

    @BindView(R.id.fl_loading) FrameLayout flLoading;

    @BindView(R.id.kb_input) Keyboard keyboard;

    @BindView(R.id.pet_pass) PayEditText payEditText;
    /**
     * Shows the car number passed in the arguments.
     */
    @BindView(R.id.tv_hex) TextView tvHex;
    @BindView(R.id.tv_tip) TextView tvTip;

    /**
     * Hex string with two characters per digit, for example "123456" becomes "010203040506"; it
     * can also hold the saved password from preferences.
     */
    private String password;
    /**
     * Read from the arguments; used for display and as the suffix of the preference key.
     */
    private long carNumber;
    private boolean usingSavedPassword;
    /**
     * Set on the first matching reply so that later replies to the repeated sends do not save and
     * pop twice.
     */
    private boolean unlocked;
    /**
     * Selects the success test in onMessageEvent: in unlock mode a first byte of 0 counts,
     * otherwise any non-zero first byte counts.
     */
    private boolean unlockMode;

    /**
     * Posts a ReceivedFrame built from 1, a two-byte buffer, 8 and 0; the buffer's first byte is 1
     * when BleMainFragment.locked is false and 0 when it is true. The Long parameter is ignored.
     */
    private static void sendUnlockCommand(Long aLong) throws Exception{
        EventBus.getDefault().post(new ReceivedFrame((byte) 1,
                                                     new byte[] { (byte) (!BleMainFragment.locked ? 1 : 0), 1 },
                                                     (byte) 8, (byte) 0));
    }

    /**
     * Stores the car number and the mode flag in the arguments, and initData reads them back under
     * the same keys.
     */
    public static SwipeBackBaseFragment newInstance(long number, boolean jiesuo) {
        BleCarPassInputFragment fragment = new BleCarPassInputFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("carNumber", number);
        bundle.putBoolean("",jiesuo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the page above the caller without hiding it, using request code 1 and the empty/exit
     * animation pair for both enter and pop.
     */
    public static void startInputPage(SwipeBackBaseFragment jumpPageInterFace, long carNumber,boolean jiesuo_dismiss) {
        jumpPageInterFace.extraTransaction()
                         .setCustomAnimations(R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim,
                                              R.anim.exit_anim)
                         .startDontHideSelf(newInstance(carNumber,jiesuo_dismiss),1);
    }

    /**
     * Posts one password frame: it converts the hex password to bytes, appends the checksum from
     * checkUpdateSafeCod and sends it with function 32. It runs once on confirm or on reuse, and
     * again at each 2-second countdown interval.
     */
    @SuppressLint("CheckResult") private void submitPassword() {
        // Callbacks from the countdown or the dialog can arrive after the views are unbound, so a
        // null view ends the call.
        if (cvCountdownView == null) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils2.show(context, "");
            cvCountdownView.stop();
            return;
        }
        cvCountdownView.setVisibility(View.VISIBLE);
        flLoading.setVisibility(View.VISIBLE);
        if (usingSavedPassword) {
            // For example, "010203040506" becomes the six bytes 1, 2, 3, 4, 5, 6 before the
            // checksum is added.
            byte[] data = HexUtil.hexStringToBytes(password);
            EventBus.getDefault()
                    .post(new SendDataComm((byte) 32, Bluetooth2Service.byteMerger(data, Bluetooth2Service.checkUpdateSafeCod(data)), true));
        } else {
            byte[] data = HexUtil.hexStringToBytes(password);
            byte[] checksum = Bluetooth2Service.checkUpdateSafeCod(data);
            EventBus.getDefault()
                    .post(new SendDataComm((byte) 32, Bluetooth2Service.byteMerger(data, checksum), true));
        }
    }

    @Override protected void initView() {
        // Swiping back is disabled, so the page is left only through pop on success or normal
        // navigation.
        setSwipeBackEnable(false);
    }

    /**
     * Runs on the main thread, and only frames with address 1 and function 8 matter. For example,
     * in unlock mode a buffer starting with 0 is treated as success and in lock mode a buffer
     * starting with 1 is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) @SuppressLint("CheckResult")
    public void onMessageEvent(ReceivedFrame event) {
        if (cvCountdownView == null) {
            return;
        }
        if (event.getAddrCode() != 1) {
            return;
        }
        char[] chars = ConvertUtils.bytes2Chars(event.getBuffer());
        switch (event.getFunction()) {
            case 8:
                if (unlockMode ? chars[0] == 0 : chars[0] != 0) {
                    if (unlocked) {
                        return;
                    }
                    unlocked = true;
                    if (cvCountdownView != null) {
                        cvCountdownView.stop();
                    }
                    // Saving under this key lets the next visit for the same car number offer the
                    // password in the reuse dialog.
                    PreferenceStore.getInstance().putString("car_lock_pass_" + carNumber, password);
                    pop();
                }
                break;
            default:
                break;
        }
    }

    @Override protected void initData() {

        ImmersionBar.setTitleBar(mActivity,tvTip);
        // Arguments are read here, so the fragment must be created through newInstance.
        carNumber = getArguments().getLong("carNumber");
        unlockMode = getArguments().getBoolean("");
        flLoading.setVisibility(View.GONE);
        cvCountdownView.setVisibility(View.GONE);
        usingSavedPassword = false;
        tvHex.setText(carNumber + "");
        tvTip.setText((unlockMode?"":"")+"");
        keyboard.setKeyboardKeys(keyLabels);
        keyboard.setOnClickKeyboardListener(new Keyboard.OnKeyboardClickListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // The index follows keyLabels: 0 to 8 and 10 are digits, 9 is the "<<" delete key
                // and 11 is the confirm key.
                if (position < 11 && position != 9) {
                    //数字
                    payEditText.add(value);
                } else if (position == 9) {
                    //删除键
                    payEditText.remove();
                } else if (position == 11) {
                    //确定键
                    Logger.e("您的密码是：******");
                    // Confirm requires exactly six characters; otherwise it only shows a toast.
                    if (payEditText.getText().length() != 6) {
                        ToastUtils2.show(context,"");
                    }else {
                        // Prefixes each digit with "0", so the digit 7 becomes "07" and six digits
                        // give twelve hex characters.
                        StringBuilder stringBuilder = new StringBuilder(0);
                        char[] passwordChars= payEditText.getText().toCharArray();

                        for (char c : passwordChars) {
                            stringBuilder.append("0"+c);
                        }

                        usingSavedPassword = false;
                        password = stringBuilder.toString();
                        // The countdown starts before the first send, so the 2-second interval
                        // listener resends until the 10 seconds end or a success stops it.
                        cvCountdownView.start(10000L);
                        submitPassword();
                    }
                }
            }
        });

        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String inputContent) {
                //密码输入完毕时的处理
                Logger.e("您的密码是：******");
            }
        });

        // Uses the same key as the save on success. The button labelled R.string.ok is set as the
        // negative button and triggers reuse; the one labelled cancel only dismisses the dialog.
        String savedPassword = PreferenceStore.getInstance().getString("car_lock_pass_" + carNumber, "");
        if (!TextUtils.isEmpty(savedPassword)) {
            new AlertDialog.Builder(activity).setTitle("")
                                             .setMessage("是否直接使用上一次的" + (unlockMode?"":"") + "")
                                             .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                 @Override public void onClick(DialogInterface dialog, int which) {
                                                     if (cvCountdownView == null) {
                                                         return;
                                                     }
                                                     usingSavedPassword = true;
                                                     password = savedPassword;
                                                     cvCountdownView.start(10000L);
                                                     submitPassword();
                                                 }
                                             })
                                             .setPositiveButton(R.string.cancel, null)
                                             .show();
        }

        // Each 2-second tick calls submitPassword again, which gives about five resends in the
        // 10-second window.
        cvCountdownView.setOnCountdownIntervalListener(2000L,
                                       new CountdownView.OnCountdownIntervalListener() {
                                           @Override public void onInterval(CountdownView cv, long remainTime) {
                                               submitPassword();
                                           }
                                       });
        // Hides the loading UI when time runs out. If a password was sent but no matching reply
        // set unlocked, it shows a toast and clears the input.
        cvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override public void onEnd(CountdownView cv) {
                flLoading.setVisibility(View.GONE);
                cvCountdownView.setVisibility(View.GONE);
                usingSavedPassword = false;
                if (TextUtils.isEmpty(password)) {
                    return;
                }
                if (!unlocked) {
                    ToastUtils2.show(context, "");
                    payEditText.clear();
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_pass_input;
    }

    /**
     * Twelve labels for the 4x3 keypad; their positions match the index checks in the key
     * listener.
     */
    private static final String[] keyLabels = new String[] {
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "<<", "0", ""
    };

    /** Screen adaptation is based on height. */
    @Override public boolean isBaseOnWidth() {
        return false;
    }

    /** @return the designed screen height in dp */
    @Override public float getSizeInDp() {
        return 667.0F;
    }
}

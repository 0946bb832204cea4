/*
 * Shows the live dashboard for a connected balancing car and turns EventBus Bluetooth events into
 * screen updates. BleStateEvent handling starts one of two animator sets on the connect button:
 * one gives the connected look, and the other gives the disconnected look and zeroes the readouts.
 * BleDataEvent handling decodes typed byte frames into readout text, the dashboard gauge, an error
 * banner, the lock image, and the mileage with its device type. The device number, mileage, error
 * code and lock image are held in fields shared by these handlers and the click listeners. Taps
 * post SendDataComm commands on the EventBus or open the settings and manual control screens with
 * the current device number.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.ContrlActivity;
import com.zenvatra.balancingcar.balancingcar.activity.DeviceSettings1Activity;
import com.zenvatra.balancingcar.balancingcar.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.HomePageRPC;
import com.zenvatra.balancingcar.balancingcar.ble.BleCommandEvent;
import com.zenvatra.balancingcar.balancingcar.ble.BleDataEvent;
import com.zenvatra.balancingcar.balancingcar.ble.BleStateEvent;
import com.zenvatra.balancingcar.balancingcar.ble.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.simple.SimpleFragment;
import com.zenvatra.balancingcar.balancingcar.util.LogUtil;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.view.ColorArcSimpleProgressBar;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Main2Fragment extends SimpleFragment {

    @BindView(R.id.star_stop_device)
    ImageView starStopDevice;
    @BindView(R.id.current_tag_number)
    TextView currentTagNumber;
    @BindView(R.id.current_tag)
    IconTextView currentTag;
    @BindView(R.id.electricity_tag_number)
    TextView electricityTagNumber;
    @BindView(R.id.electricity_tag)
    IconTextView electricityTag;
    @BindView(R.id.temperature_tag_number)
    TextView temperatureTagNumber;
    @BindView(R.id.temperature_tag)
    IconTextView temperatureTag;
    @BindView(R.id.this_tag_number)
    TextView thisTagNumber;
    @BindView(R.id.this_tag)
    IconTextView thisTag;
    @BindView(R.id.all_tag_number)
    TextView allTagNumber;
    @BindView(R.id.all_tag)
    IconTextView allTag;
    @BindView(R.id.dashboard_view)
    ColorArcSimpleProgressBar dashboardView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.star_stop_control)
    StateButton starStopControl;
    @BindView(R.id.star_stop_light)
    StateButton starStopLight;
    @BindView(R.id.connect_btn)
    IconTextView connectBtn;
    /**
     * Plays the rotation and fade animators over 2000 ms for the connected state; animSet1 reuses
     * the same two animators over 3000 ms for the disconnected state.
     */
    private AnimatorSet animSet;
    private AnimatorSet animSet1;
    /**
     * Last device carried by a BleStateEvent; the manual control screen reads its address and gets
     * an empty address while it is null.
     */
    private BluetoothDevice btDev;
    /**
     * Device type number, first taken from the host activity and later overwritten by the high
     * nibble of each type 16 frame.
     */
    private int device_no;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.seting_btn)
    IconTextView setingBtn;
    @BindView(R.id.error_text)
    IconTextView errorText;
    /**
     * Last error code from a type 7 frame; 0 hides the error banner and any other value shows it.
     */
    private int errorCode;
    /**
     * Mileage decoded from the last type 16 frame, passed to the host activity and to the car
     * update call.
     */
    private double number;

    public static Main2Fragment newInstance() {
        Main2Fragment fragment = new Main2Fragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a MainActivity; the device number is read here so the
        // settings and control screens have it before any mileage frame arrives.
        device_no = ((MainActivity) mActivity).getDevice_no();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the five readout texts under fixed keys; onViewStateRestored puts them back after
        // recreation.
        outState.putString("thisTagNumber", thisTagNumber.getText().toString());
        outState.putString("allTagNumber", allTagNumber.getText().toString());
        outState.putString("temperatureTagNumber", temperatureTagNumber.getText().toString());
        outState.putString("currentTagNumber", currentTagNumber.getText().toString());
        outState.putString("electricityTagNumber", electricityTagNumber.getText().toString());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        //更新车辆类型
        device_no = ((MainActivity) mActivity).getDevice_no();
        if (savedInstanceState != null) {
            thisTagNumber.setText(savedInstanceState.getString("thisTagNumber"));
            allTagNumber.setText(savedInstanceState.getString("allTagNumber"));
            temperatureTagNumber.setText(savedInstanceState.getString("temperatureTagNumber"));
            currentTagNumber.setText(savedInstanceState.getString("currentTagNumber"));
            electricityTagNumber.setText(savedInstanceState.getString("electricityTagNumber"));
            // Bundle.getFloat returns 0 when the key is absent, and the value goes through the
            // same speed check as live data.
            setProgressNumber(savedInstanceState.getFloat("number"));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtil.log("____________________");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main2;
    }


    @Override
    protected void initViewState() {
        ImmersionBar.setTitleBar(getActivity(), toolbar);
        initBleAnim();
    }

    @Override
    protected void initEventAndData() {
        // Passing false zeroes the readouts only when no Bluetooth link is up.
        clearView(false);
        setErrorText();
        initView();
        // Feeds a synthetic state event (3 when connected, otherwise 0) through the normal
        // handler, so the button animation and readouts match the current link before any real
        // event arrives.
        onMessageEvent(App.isConnectBle ?
                new BleStateEvent(btDev, 3) :
                new BleStateEvent(btDev, 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void initView() {
        connectBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // While connected, the user must confirm before the stop command is posted and the
                // search page opens; while disconnected, the search page opens directly.
                if (App.isConnectBle) {
                    new AlertDialog.Builder(mContext)
                            .setMessage("是否断开连接并重新搜索？")
                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Posts stop before switching pages, so the link is asked to
                                    // close before searching starts again.
                                    EventBus.getDefault().post(new BleCommandEvent(null, "stop"));
                                    ((MainActivity) mContext).updateSearchPage();
                                }
                            }).setNegativeButton("", null).show();
                } else {
                    ((MainActivity) mContext).updateSearchPage();
                }
            }
        });
        setingBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Defaults used for unknown device numbers: no image and a control value of 15.
                int image = 0;
                int crtl = 15;
                // Types 1 and 3 use control value 12 and types 2 and 4 keep 15; for example
                // device_no 3 opens settings with pingheng3 and 12.
                switch (device_no) {
                    case 1:
                        image = R.drawable.pingheng;
                        crtl = 12;
                        break;
                    case 2:
                        image = R.drawable.pingheng4;
                        break;
                    case 3:
                        image = R.drawable.pingheng3;
                        crtl = 12;
                        break;
                    case 4:
                        image = R.drawable.pingheng2;
                        break;
                }
                DeviceSettings1Activity.newInstance(mContext, image, crtl, device_no);
            }
        });
    }

    /**
     * 显示响应的报错
     */
    private void setErrorText() {
        // Called from initEventAndData and from type 7 frames, so it returns early whenever the
        // banner view is not bound.
        if (errorText == null) return;
        errorText.setVisibility(errorCode == 0 ? View.GONE : View.VISIBLE);
        String v = "";
        switch (errorCode) {
            case 1:
                v = "";
                break;
            case 2:
                v = "长线一侧静态电流故障";
                break;
            case 3:
                v = "电机相线有短路";
                break;
            case 4:
                v = "";
                break;
            case 5:
                v = "长线一侧电机霍尔故障";
                break;
            case 6:
                v = "";
                break;
            case 7:
                v = "长线一侧副板连接故障";
                break;
            case 8:
                v = "";
                break;
            case 9:
                v = "姿态板角度过大";
                break;
        }
        // Leaves the banner as it is when its text already holds the message, so repeated reports
        // of the same code do not reset it.
        if (errorText.getText().toString().contains(v)) return;
        // The prefix is an Iconify token that puts a spinning icon before the message.
        errorText.setText("{fa-medkit 20sp spin}" + v);
    }

    /**
     * 设置蓝牙连接动画
     */
    private void initBleAnim() {
        // These two animators are shared by both sets, so starting one set also restarts the
        // animation the other set was running on the button.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(connectBtn, "rotation", 0f, 360f);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(connectBtn, "alpha", 1.0f, 0f, 1.0f);
        animSet = new AnimatorSet();
        animSet.play(objectAnimator).with(objectAnimator1);
        animSet.setDuration(2000);
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Listener callbacks can fire after the view is unbound, so each one checks the
                // bound button first.
                if (connectBtn == null) return;
                connectBtn.setText("{fa-bluetooth @color/colorPrimary}");
                setCarTitle();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (connectBtn == null) return;
                connectBtn.setText("{fa-bluetooth @color/colorPrimary}");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (connectBtn == null) return;
                connectBtn.setText("{fa-bluetooth @color/colorPrimary}");
                setCarTitle();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animSet1 = new AnimatorSet();
        animSet1.play(objectAnimator).with(objectAnimator1);
        animSet1.setDuration(3000);
        animSet1.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                if (connectBtn == null) return;
                // The disconnected look zeroes the gauge, forces all readouts to 0, clears the
                // error banner and reports the current mileage to the host when the animation
                // starts.
                setProgressNumber(0);
                clearView(true);
                errorText.setText("");
                connectBtn.setText("{fa-bluetooth @color/gray}");
                setCarTitle();
                changeDeviceAndCulMil();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (connectBtn == null) return;
                connectBtn.setText("{fa-bluetooth @color/gray}");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancel repeats the start-time reset except for the gauge and readouts, so an
                // interrupted disconnect animation still leaves a gray icon and updated host data.
                if (connectBtn == null) return;
                errorText.setText("");
                connectBtn.setText("{fa-bluetooth @color/gray}");
                setCarTitle();
                changeDeviceAndCulMil();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void changeDeviceAndCulMil() {
        ((MainActivity) mContext).changeDeviceAndCulMil(number);
    }

    /**
     * Tracks which lock image is shown so that a type 8 frame with an unchanged lock state is
     * ignored without animating.
     */
    int defultLockImageRes = R.mipmap.lock1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BleStateEvent event) {
        // States handled: 0 and 1 play the disconnected animation, 2 shows a spinner, 3 plays the
        // connected animation, 888 resets on disconnect, 889 zeroes the gauge, and 890 warns about
        // repeated send failures.
        final int state = event.getState();
        LogUtil.log("stade---" + state);
        // Stored before the switch, so every state event, including the synthetic one from
        // initEventAndData, replaces the stored device.
        btDev = event.getDevice();
        switch (state) {
            case 0:
                animSet1.start();
                break;
            case 1:
                animSet1.start();
                break;
            case 2:
                //正在连接
                if (connectBtn != null) {
                    connectBtn.setText("{fa-circle-o-notch spin}");
                }
                break;
            case 3:
                animSet.start();
                // Snackbar.make needs a bound view to find its parent, so this path relies on
                // connectBtn being bound.
                Snackbar.make(connectBtn, "蓝牙连接成功", Snackbar.LENGTH_LONG).show();
                break;
            case 888:
                setProgressNumber(0);
                // Forces the five readouts to 0 whatever the link flag says.
                clearView(true);
                Snackbar.make(connectBtn, "蓝牙连接断开", Snackbar.LENGTH_LONG).show();
                break;
            case 889:
                setProgressNumber(0);
                break;
            case 890:
                //发送消息错误
                SnackbarUtils.with(dashboardView)
                        .setMessage("此设备发送数据失败了很多次,请不要与设备保持过远距离！")
                        .setBottomMargin(ScreenUtils.getScreenHeight() / 2)
                        .setDuration(500)
                        .showWarning();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final BleDataEvent event) {
        byte[] bb = event.getData();
        // Types 1 to 6 are three-byte numeric readings, 7 is an error code, 8 is the lock state,
        // and 16 is device type plus mileage; other types are ignored.
        byte type = event.getType();
        float v;
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // A wrong-length numeric frame ends the whole handler, so none of the later type
                // checks run for it.
                if(bb.length != 3) return;
                char[] cc = ConvertUtils.bytes2Chars(bb);
                // The first two bytes form a whole part and the third adds tenths; for example
                // bytes 1, 2, 5 give 1*256 + 2 + 0.5 = 258.5.
                v= cc[0] * 256 + cc[1] + (float) cc[2] * 0.1f;
                String format = String.format("", v);
                switch (type) {
                    case 1:
                        thisTagNumber.setText(format);
                        break;
                    case 2:
                        allTagNumber.setText(format);
                        break;
                    case 3:
                        temperatureTagNumber.setText(format);
                        break;
                    case 4:
                        currentTagNumber.setText(format);
                        break;
                    case 5:
                        electricityTagNumber.setText(format);
                        break;
                    case 6: {
                        // Type 6 goes to the gauge rather than a text field, and values above 10
                        // also trigger the warning snackbar.
                        setProgressNumber(v);
                        break;
                    }
                }
            }
            // Ends the shared case block, so after types 1 to 6 control falls to the type checks
            // below, none of which match.
            break;
        }
        if (type == 7) {
            //错误代码
            errorCode = bb[0];
            setErrorText();
        } else if (type == 8) {
            //锁
            if (bb[0] == 0) {
                // A 0 byte means unlocked and any other value means locked; the early returns skip
                // the pulse and image change when the state has not changed.
                if (defultLockImageRes == R.mipmap.unlock1) return;
                defultLockImageRes = R.mipmap.unlock1;
            } else {
                if (defultLockImageRes == R.mipmap.lock1) return;
                defultLockImageRes = R.mipmap.lock1;
            }
            // Pulses the lock icon up to 1.3 times size at half opacity for 300 ms, and the end
            // listener scales it back to normal over another 300 ms.
            starStopDevice.animate().scaleX(1.3f).scaleY(1.3f).alpha(0.5f)
                    .setDuration(300).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (starStopDevice != null) {
                        starStopDevice.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f)
                                .setDuration(300).start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();
            // The image is swapped at the start of the pulse, not after it ends.
            starStopDevice.setImageResource(defultLockImageRes);
        } else if (type == 16) {
            //里程碑
            if(bb.length != 3) return;
            // high nibble of the first byte is the device type, the rest is the mileage
            int dev = (bb[0] & 0xf0) >> 4;
            // The low nibble of byte 0 and the next two bytes form a 20-bit count; for example
            // 0x23, 0x01, 0x00 gives device 2 and 3*65536 + 1*256 + 0 = 196864.
            number = (bb[0] & 0xf) * 0x10000 + (bb[1] & 0xff) * 256 + (bb[2] & 0xff);
            // Compared before device_no is overwritten below; reordering these lines would hide
            // every device change.
            if (device_no != dev) {
                changeDeviceAndCulMil();
                ((MainActivity) mContext).changePage(0);
                setCarTitle();
            }
            device_no = dev;
            // The car update is sent only when the host's location has a non-empty address; it
            // carries coordinates, address, mileage and the newly stored device number.
            if (!TextUtils.isEmpty(MainActivity.location.getAddress().address))
                HomePageRPC.updateCar(MainActivity.location.getLatitude(),
                        MainActivity.location.getLongitude(),
                        MainActivity.location.getAddress().address,
                        number, device_no, null);
        }
    }

    private void setCarTitle() {
    }

    public static String getNameForNo(int no) {
        // Numbers 1 to 6 each have their own case; any other number returns the initial value of
        // v.
        String v = "";
        switch (no) {
            case 1:
                v = "";
                break;
            case 2:
                v = "";
                break;
            case 3:
                v = "";
                break;
            case 4:
                v = "";
                break;
            case 5:
                v = "";
                break;
            case 6:
                v = "";
                break;
        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void clearView(boolean b) {
        // True forces all five readouts to 0; false leaves them unless the Bluetooth link is down,
        // which zeroes them anyway.
        if (b) {
            thisTagNumber.setText(String.valueOf(0));
            allTagNumber.setText(String.valueOf(0));
            temperatureTagNumber.setText(String.valueOf(0));
            currentTagNumber.setText(String.valueOf(0));
            electricityTagNumber.setText(String.valueOf(0));
        }
        if (!App.isConnectBle) {
            thisTagNumber.setText(String.valueOf(0));
            allTagNumber.setText(String.valueOf(0));
            temperatureTagNumber.setText(String.valueOf(0));
            currentTagNumber.setText(String.valueOf(0));
            electricityTagNumber.setText(String.valueOf(0));
        }
    }

    private void setProgressNumber(int v) {
        // Widens the int to float so state handlers and restored state share the same speed check.
        setProgressNumber((float) v);
    }

    private void setProgressNumber(float v) {
        // Values above 10, for example 12.3, first show a half-second warning at mid-screen and
        // are then still drawn on the gauge.
        if (v > 10) {
            SnackbarUtils.with(dashboardView)
                    .setMessage("您当前骑行速度过快,请注意安全!!!")
                    .setBottomMargin(ScreenUtils.getScreenHeight() / 2)
                    .setDuration(500)
                    .showWarning();
        }
        dashboardView.setCurrentValues(v);
    }

    @OnClick({R.id.star_stop_control, R.id.star_stop_device, R.id.star_stop_light})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.star_stop_control:
                //手动控制电机启动
                ContrlActivity.newInstance(mContext, device_no,
                        btDev == null ? "" : btDev.getAddress());
                break;
            case R.id.star_stop_device:
                //启动电机
                EventBus.getDefault().post(new SendDataComm((byte) 1, new byte[0], true));
                // Same 300 ms pulse as the lock-state change, so a tap gets visual feedback before
                // any lock frame comes back.
                starStopDevice.animate().scaleX(1.3f).scaleY(1.3f).alpha(0.5f)
                        .setDuration(300).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (starStopDevice != null) {
                            starStopDevice.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f)
                                    .setDuration(300).start();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
                break;
            case R.id.star_stop_light:
                //灯光控制
                EventBus.getDefault().post(new SendDataComm((byte) 2, new byte[0], true));
                break;
        }
    }
}
